/*
 * Provides a generic base for screens. It inflates the subclass layout, gets a ViewModel whose
 * class is read from the subclass's type argument, and passes each lifecycle callback on to that
 * ViewModel. onCreate sets a fixed order: inflate and set the content, build the ViewModel, hand
 * it the intent extras, then call initView, log the screen event, then call viewEvent and
 * bindModelData. onStart adds a layout listener that keeps isKeyboardShowing up to date, and
 * onBackPressed reads that flag to close the keyboard before leaving. The logging helpers send
 * analytics events named from a screen name and an action.
 */
package jp.co.fenrovex.vendor_extra.core.view

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import jp.co.fenrovex.vendor_extra.core.ActivityNavigator
import jp.co.fenrovex.vendor_extra.core.adapter.BaseFragmentPagerAdapter
import jp.co.fenrovex.vendor_extra.core.base.CoreInterface
import jp.co.fenrovex.vendor_extra.core.viewmodel.CoreViewModel

/**
 * The direct superclass of the concrete activity must be parameterized with the ViewModel class as
 * its first type argument, because onCreate casts the generic superclass to ParameterizedType; a
 * non-generic intermediate class would make that cast throw.
 */
abstract class CoreActivity<V : CoreViewModel> : DaggerAppCompatActivity(), CoreInterface.AndroidView {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: ActivityNavigator

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    lateinit var viewModel: V

    /**
     * Written by the global layout listener added in onStart and cleared by onBackPressed.
     */
    internal var isKeyboardShowing: Boolean = false
    /**
     * First child of the content frame, captured in onStart; its window token is what the keyboard
     * is hidden from.
     */
    private var viewGroup: ViewGroup? = null

    override fun onPause() {
        viewModel.onViewPause()
        super.onPause()
    }

    override fun onStop() {
        viewModel.onViewStop()
        super.onStop()
        Log.e("TAG", "ONSTOP")
    }

    override fun onDestroy() {
        // Subscriptions that subclasses add to compositeDisposable are disposed here, before the
        // ViewModel gets its destroy event.
        compositeDisposable.clear()
        viewModel.onViewDestroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // While the keyboard is up, back only hides it and the activity stays; the flag is reset
        // at once, so the next press finishes normally even before a layout pass runs.
        if (isKeyboardShowing) {
            if (viewGroup != null) {
                val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(viewGroup!!.windowToken, 0)
            }
            isKeyboardShowing = false
        } else {
            super.onBackPressed()
        }

    }

    abstract val layoutResId: Int
    abstract fun getScreenName() : String
    abstract fun getScreenId() : String
    /**
     * container id for add/replace Fragment
     */
    private val fragmentContainerId: Int = android.R.id.content

    /**
     * Defaults to the window content frame; override to host fragments in a layout container.
     */
    open fun getFragmentContainerId(): Int = fragmentContainerId

    protected val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val layoutView = createView(
            layoutResId,
            savedInstanceState,
            layoutInflater,
            this.findViewById(android.R.id.content)
        )

        setContentView(layoutView)

        // init dagger view model
        viewModel = ViewModelProviders.of(this, viewModelFactory)[(((javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0])) as Class<V>]

        // Extras are null when the activity was started without any.
        viewModel.initArgument(intent.extras)
        // dispatch view create event
        viewModel.onViewCreate()
        // call to xxxActivity init all views
        initView()
        // log the screen display event
        handleEvent()

        viewEvent()

        bindModelData()

    }

    private fun handleEvent() {
        val screenName = getScreenName()
        // A blank screen name means no display event is logged for this screen.
        if (screenName.isBlank()) return
        logScreenEvent(screenName)
    }

    private fun logScreenOnEvent(screen : String){
        firebaseAnalytics.let { firebaseAnalytics ->
            firebaseAnalytics.logEvent(
                FirebaseAnalytics.Event.SELECT_ITEM,
                bundleOf(
                    "screen_action" to screen
                )
            )
        }

    }

    /**
     * Example: screen "Home" with no screenId logs the event "Home" plus the fixed suffix, with
     * screen_id set to getScreenId(). An empty screen logs nothing.
     */
    fun logScreenEvent(screen : String,screenId: String? = null){
        if (screen.isEmpty()) return
        val newScreenID = screenId ?: getScreenId()
        val eventName = "${screen}_画面表示"
        firebaseAnalytics.let { firebaseAnalytics ->
            firebaseAnalytics.logEvent(
                eventName,
                bundleOf(
                    "screen_id" to newScreenID
                )
            )
        }

    }

    /**
     * The screen name falls back to getScreenName() when screen is null or empty. Example: action
     * "tap" with screen "Menu" gives "Menu_tap", and with screen null gives
     * "<getScreenName()>_tap".
     */
    fun logActionEvent(action : String,screen : String? = null,screenId: String? = null){
        val newScreenID = screenId ?: getScreenId()
        val eventName = screen.takeIf { !it.isNullOrEmpty() }?.run {
            "${this}_${action}"
        } ?: "${getScreenName()}_${action}"
        firebaseAnalytics.let { firebaseAnalytics ->
            firebaseAnalytics.logEvent(
                eventName,
                bundleOf(
                    "screen_id" to newScreenID
                )
            )
        }
    }

    /**
     * The event name always uses the current screen name. font_name is sent only when fontName is
     * non-null; otherwise the bundle is empty.
     */
    fun logFontEvent(action : String,screen : String? = null,fontName: String? = null){
        val eventName = "${getScreenName()}_${action}"
        firebaseAnalytics.let { firebaseAnalytics ->
            firebaseAnalytics.logEvent(
                eventName,
                if (fontName != null) bundleOf(
                    "font_name" to fontName
                ) else bundleOf()
            )
        }
    }

    /**
     * Each non-null id sends its own event under the same name, so one call logs zero to three
     * events.
     */
    fun logActionEvent(action : String,screen : String? = null,stampID: String? = null,themeId: String? = null,templateId: String? = null){
        val eventName = screen.takeIf { !it.isNullOrEmpty() }?.run {
            "${this}_${action}"
        } ?: "${getScreenName()}_${action}"
        stampID?.let {
            firebaseAnalytics.let { firebaseAnalytics ->
                firebaseAnalytics.logEvent(
                    eventName,
                    bundleOf(
                        "stamp_id" to it
                    )
                )
            }

        }
        themeId?.let {
            firebaseAnalytics.let { firebaseAnalytics ->
                firebaseAnalytics.logEvent(
                    eventName,
                    bundleOf(
                        "theme_id" to it
                    )
                )
            }
        }
        templateId?.let {
            firebaseAnalytics.let { firebaseAnalytics ->
                firebaseAnalytics.logEvent(
                    eventName,
                    bundleOf(
                        "template_id" to it
                    )
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onViewStart()

        val mainParent =
            this.findViewById<View>(android.R.id.content) as ViewGroup
        // Requires the layout's root view to be a ViewGroup; otherwise this cast throws.
        viewGroup = mainParent.getChildAt(0) as ViewGroup
        viewGroup?.let { view ->
            // track whether the soft keyboard covers a noticeable part of the screen
            view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val heightDifference: Int
                    val r = Rect()
                    view.getWindowVisibleDisplayFrame(r)
                    val screenHeight = view.rootView.height
                    // The space between the visible frame's bottom and the root height is treated
                    // as keyboard height.
                    heightDifference = screenHeight - r.bottom
                    // Threshold is 15% of the root height. Example: with a height of 2000, a
                    // bottom of 1200 gives 800 > 300, so the keyboard is showing; a bottom of 1950
                    // gives 50, so it is not.
                    if (heightDifference > screenHeight * 0.15) {
                        if (!isKeyboardShowing) {
                            isKeyboardShowing = true
                        }
                    } else {
                        if (isKeyboardShowing) {
                            isKeyboardShowing = false
                        }
                    }
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onViewResume()
        Log.e("TAG","ONRESUME")
    }

    /**
     * This override and the ones after it only delegate to the CoreInterface defaults; subclasses
     * override them to run their own steps in the order onCreate calls them.
     */
    override fun bindModelData() {
        super.bindModelData()
    }

    override fun createView(
        layoutResourceID: Int,
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): View {
        return super.createView(layoutResourceID, savedInstanceState, inflater, parent)
    }

    override fun initView() {
        super.initView()
    }

    override fun viewEvent() {
        super.viewEvent()
    }

    /**
     * Adds a pager adapter for tabbed screens; subclasses must assign it before first use, since
     * it is lateinit.
     */
    abstract class CoreTabActivity<V : CoreViewModel> : CoreActivity<V>() {
        lateinit var pagerAdapter: BaseFragmentPagerAdapter<*>
    }

}
