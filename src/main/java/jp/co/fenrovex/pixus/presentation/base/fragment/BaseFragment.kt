/*
 * Base screen that connects each fragment's shared header, loading overlay and error reporting to
 * its view model. In bindModelData it reads the navigation flags from the fragment arguments
 * through BaseScreenArgsWrapper. It then observes the view model's title, loading, error and toast
 * LiveData and updates views found by id. Back and help clicks are wired in viewEvent.
 * isNewNavDestination is set in onCreate and used once in onViewCreated to raise a newly created
 * destination above the one it replaces. isBackToRoot, filled in bindModelData, turns that
 * layering off both there and in onDestroyView.
 */
package jp.co.fenrovex.pixus.presentation.base.fragment

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import javax.inject.Inject
import jp.co.fenrovex.pixus.AppActivityNavigator
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.activity.BaseActivity
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseDialog
import jp.co.fenrovex.pixus.presentation.base.dialog.CommonWarningDialog
import jp.co.fenrovex.pixus.presentation.main.MainActivity
import jp.co.fenrovex.util.onChange
import jp.co.fenrovex.vendor_extra.common.extension.gone
import jp.co.fenrovex.vendor_extra.common.extension.visible
import jp.co.fenrovex.vendor_extra.core.ActivityNavigator
import jp.co.fenrovex.vendor_extra.core.base.CoreInterface
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment
import timber.log.Timber

abstract class BaseFragment<V : BaseViewModel> : CoreFragment<V>(), CoreInterface.AndroidView {

    companion object {
        /**
         * Z for a screen returned to or leaving; the value 100 below keeps a freshly opened screen
         * drawn above it during transitions.
         */
        private const val DESTINATION_TRANSITION_ON_BOTTOM = 0f
        private const val DESTINATION_TRANSITION_ON_TOP = 100f
    }

    /**
     * Subclasses add their Rx subscriptions here; all are disposed together in onDestroyView.
     */
    protected val disposables = CompositeDisposable()

    @Inject
    lateinit var activityNavigator: ActivityNavigator
    /**
     * Resolved on first use; throws a ClassCastException if the injected navigator is not an
     * AppActivityNavigator.
     */
    val appActivityNavigator by lazy { activityNavigator as AppActivityNavigator }

    /**
     * Needs a created view; a layout without bn_back is skipped. A hidden button also makes
     * onActionBarBackClick do nothing, because that method acts only while the button is visible.
     */
    protected open fun setButtonBackInvisible(isInvisible: Boolean) {
        if (isInvisible) {
            requireView().findViewById<AppCompatImageView>(R.id.bn_back)?.gone()
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.bn_back)?.visible()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.tag(tags).d("onCreate: ${javaClass.simpleName}")
        // onCreate runs only for a new instance, so a fragment restored from the back stack keeps
        // false here and its recreated view goes to the bottom Z.
        isNewNavDestination = true
        // One dialog per fragment instance, reused by both error observers below.
        dialogWarning = CommonWarningDialog(requireContext()).build()
    }

    private val tags = this.javaClass.simpleName

    fun log(msg: String) {
        Timber.e("LOG-Canon: " + msg)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //Set trans Z position for Destination
        if (!isBackToRoot) {
            // Example: opening screen B gives B's view Z 100; when B is popped, A's view is
            // rebuilt with Z 0, so B stays on top while it animates out.
            if (isNewNavDestination) {
                ViewCompat.setTranslationZ(view, DESTINATION_TRANSITION_ON_TOP)
            } else {
                ViewCompat.setTranslationZ(view, DESTINATION_TRANSITION_ON_BOTTOM)
            }
            // Consumed once, so later view recreations of this instance use the bottom Z.
            isNewNavDestination = false
        }
        tvCommonTitle = view.findViewById(jp.co.fenrovex_mj.pixushagaki.R.id.tv_header_title)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Header views are optional; missing ids are skipped by the safe calls.
     */
    override fun viewEvent() {
        super<CoreFragment>.viewEvent()
        requireView().findViewById<RelativeLayout>(R.id.fl_bn_back)?.setOnClickListener {
            onActionBarBackClick()
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvHelp)?.setOnClickListener {
            onClickButtonHelp()
        }
    }

    //region ActionBar

    protected var startDestination: Int? = 0

    private var isNewNavDestination = false

    private var isBackToRoot = false
    //end region

    //region setup view
    open fun checkImageResource(ctx: Context?, imageView: ImageView?, imageResource: Int): Boolean {
        // Returns false when the context, the view or its current drawable is null.
        var result = false
        if (ctx == null || imageView == null || imageView.drawable == null) {
            return result
        }

        // Constant state of the requested resource
        val constantState = if (Build.VERSION.SDK_INT >= 21) {
            ctx.resources.getDrawable(imageResource, ctx.theme).constantState
        } else {
            ctx.resources.getDrawable(imageResource).constantState
        }
        // Compares ConstantState objects, so it is true when the view's drawable shares its state
        // with the freshly loaded resource.
        result = imageView.drawable.constantState == constantState
        return result
    }

    //region Live Data

    lateinit var dialogWarning: BaseDialog
        private set

    override fun bindModelData() {
        super<CoreFragment>.bindModelData()
        // Absent arguments give false, false and 0.
        val args = BaseScreenArgsWrapper(arguments)
        startDestination = args.startDestination
        isBackToRoot = args.backToRoot
        setButtonBackInvisible(args.hideBackNavButton)

        // Observed with the fragment as lifecycle owner; the title goes to the header TextView
        // when present.
        viewModel.screenTitleLiveData.observe(this, Observer<String> { title ->
            requireView().findViewById<AppCompatTextView>(R.id.tv_header_title)?.text = title
        })

        onChange(viewModel.isLoadingLiveData, this) { isLoading ->
            if (isLoading) {
                requireView().findViewById<FrameLayout>(R.id.fl_loading)?.visible()
            } else {
                requireView().findViewById<FrameLayout>(R.id.fl_loading)?.gone()
            }
        }

        // Null values are ignored, so clearMessageError resetting the LiveData does not reopen the
        // dialog.
        onChange(viewModel.messageErrorLiveData, this){
            if (it != null ) {
                // Hides any showing warning before reconfiguring the dialog as a single-button
                // message.
                this.dialogWarning.hide()
                dialogWarning.setMessage(it)
                dialogWarning.setGoneNegative(true)
                dialogWarning.setPositiveButtonText(getString(R.string.btn_cancel_new))
                dialogWarning.build()
                dialogWarning.show()
                dialogWarning.setOnPositiveClick {
                    handleMessageErrorOkButton()
                    viewModel.clearMessageError()

                }
            }
        }

        // Same dialog as above, but confirming closes the screen through the activity's back
        // handling.
        onChange(viewModel.messageErrorNeedBackScreenLiveData, this){
            if (it != null) {
                this.dialogWarning.hide()
                dialogWarning.setMessage(it)
                dialogWarning.setGoneNegative(true)
                dialogWarning.setPositiveButtonText(getString(R.string.btn_cancel_new))
                dialogWarning.build()
                dialogWarning.show()

                dialogWarning.setOnPositiveClick {
                    activity?.onBackPressed()
                    viewModel.clearMessageError()

                }
            }
        }

        onChange(viewModel.toastErrorLiveData, this){
            showToast(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs while the activity is still attached, so the keyboard is dismissed before the
        // screen goes away.
        hideKeyboard()
        disposables.dispose()
        if (!isBackToRoot) {
            ViewCompat.setTranslationZ(requireView(), DESTINATION_TRANSITION_ON_BOTTOM)
        }
        dialogWarning.hide()
    }

    //endregion

    //region help display

    open fun onClickButtonHelp() {
        // Base behaviour only hides the keyboard and logs; overrides add the help display.
        hideKeyboard()
        logActionEvent("ヘルプ押下")
    }
    //endregion

    protected fun showToast(s: String){
        if (this.activity is BaseActivity<*>) {
            (this.activity as BaseActivity<*>).showMessageToast(s)
        }
    }

    protected fun showToast(resId: Int){
        if (this.activity is BaseActivity<*>) {
            (this.activity as BaseActivity<*>).showMessageToast(resId)
        }
    }

    open fun onActionBarBackClick() {
        // Acts only while bn_back exists and is visible, so hiding it through
        // setButtonBackInvisible also disables this path.
        requireView().findViewById<AppCompatImageView>(R.id.bn_back)?.takeIf { it.visibility == View.VISIBLE }?.let {
            hideKeyboard()
            appActivityNavigator.onBackPressed()
            logActionEvent("戻る押下")
        }
    }

    /**
     * Empty hook for subclasses.
     */
    open fun handlerUserForbiddenErrorMessage(messageError: String) {}

    /**
     * Called when the user confirms a messageErrorLiveData dialog, before the error is cleared.
     */
    open fun handleMessageErrorOkButton(){}

    open fun getProjectDir(): File {
        // Resolves to the app's filesDir followed by /data, created on demand.
        val dir =
            File(activity?.applicationContext?.filesDir?.absolutePath + File.separator + "data")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    fun setScreenCommonTitle(title: String) {
        requireView().findViewById<AppCompatTextView>(R.id.tv_header_title)?.text = title
    }

    /**
     * Uses the fragment view's window token; flags 0 means no special hide conditions.
     */
    open fun hideKeyboard() {
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(
            view?.windowToken,
            0
        )
    }

    fun backToHome() {
        activity?.let { activity ->
            val intent = Intent(activity, MainActivity::class.java)
            // Clearing the task makes a new MainActivity the only activity in it; finish also
            // closes the current activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            activity.finish()
        }
    }

    /**
     * The TextView in header
     */
    var tvCommonTitle: TextView? = null
    //endregion
}
