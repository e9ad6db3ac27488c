/*
 * Base fragment that pairs each screen with a view model of type V and forwards every lifecycle
 * step to matching view-model hooks. onCreate resolves the view model through the injected factory
 * from the subclass's first type argument, hands it the fragment arguments, then calls
 * onCreateFragment and onViewCreate. onViewCreated runs binding, initView, screen logging and
 * viewEvent in that order. Screen and action events go to Firebase Analytics through the hosting
 * CoreActivity, and nothing is sent when the host is a different activity.
 */
package jp.co.fenrovex.vendor_extra.core.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentX
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.transition.Transition

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent

import io.reactivex.disposables.CompositeDisposable

import java.lang.reflect.ParameterizedType

import javax.inject.Inject

import jp.co.fenrovex.vendor_extra.core.FragmentNavigator
import jp.co.fenrovex.vendor_extra.core.base.CoreInterface
import jp.co.fenrovex.vendor_extra.core.viewmodel.CoreViewModel

import timber.log.Timber

abstract class CoreFragment<V : CoreViewModel> : FragmentX(), CoreInterface.AndroidView {

    /**
     * ID of fragment's container.
     */
    private var fragmentContainerId: Int = 0

    @Inject
    lateinit var navigator: FragmentNavigator

    @Inject
    lateinit var viewModel: V

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Tightly coupled to this fragment.
     * Make sure you clear it when view is recreated!
     */
    protected val compositeDisposable = CompositeDisposable()

    /**
     * Layout inflated by onCreateView through createView.
     */
    abstract val layoutResId: Int

    abstract fun getEventType(): FirebaseEventType
    abstract fun getScreenName(): String
    abstract fun getScreenId(): String

    // Extra parameters sent with screen action events
    open fun getAnotherParam() : Map<String,String>? {
        return HashMap()
    }

    open fun onCreateFragment(savedInstanceState: Bundle?) {
    }

    enum class FirebaseEventType {
        THEME,
        TEMPLATE,
        SCREEN,
        STAMP
    }

    /**
     * Builds fragments reflectively, so every subclass passed here needs a public no-argument
     * constructor.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            fragmentClass: Class<out CoreFragment<*>>,
            argument: Bundle? = null,
            sharedElementEnterTransition: Transition? = null,
            enterTransition: Transition? = null,
            exitTransition: Transition? = null
        ): CoreFragment<*> {
            // A failure to instantiate is thrown from here, outside the try below.
            val fragment: CoreFragment<*> = fragmentClass.newInstance()

            // If one of these setters throws, the trace is printed and the fragment is still
            // returned with only the values set before the failure.
            try {
                fragment.arguments = argument
                fragment.sharedElementEnterTransition = sharedElementEnterTransition
                fragment.enterTransition = enterTransition
                fragment.exitTransition = exitTransition
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return fragment
        }
    }

    /**
     * The cast holds only when the concrete class directly extends CoreFragment with a concrete
     * view model class as its type argument. Otherwise the cast throws a ClassCastException. The
     * injected viewModel is replaced by the provider's instance, so it survives configuration
     * changes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model class is the first type argument of the concrete subclass
        viewModel = ViewModelProviders.of(this, viewModelFactory)[(javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<V>]

        // Save argument
        arguments?.let {
            // Arguments reach the view model before onCreateFragment and onViewCreate, so both can
            // rely on them.
            viewModel.initArgument(it)
        }
        onCreateFragment(savedInstanceState)
        viewModel.onViewCreate()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = createView(layoutResId, savedInstanceState, inflater, container)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Model binding looks views up through requireView(), which has the view only from here on.
        bindModelData()
        viewModel.onViewCreatedView()
        initView()
        handleScreenOnEvent()
        viewEvent()
    }

    /**
     * Tracking firebase event
     * */
    private fun handleScreenOnEvent() {
        val screenName = getScreenName()
        // A blank screen name disables screen logging for the fragment.
        if (screenName.isBlank())
            return
        logScreenEvent(screenName)
    }

    private fun getFirebase(): FirebaseAnalytics? {
        return if (activity is CoreActivity<*>) {
            (activity as CoreActivity<*>).firebaseAnalytics
        } else {
            null
        }
    }

    /**
     * With screen "Home" and an empty screenId, the id comes from getScreenId() and the event is
     * named "Home" plus the fixed suffix, carrying one screen_id parameter.
     */
    fun logScreenEvent(screen: String, screenId: String = "") {
        if (screen.isEmpty()) return
        var id = screenId
        if (id.isEmpty()) {
            id = getScreenId()
        }

        val nameEvent = "${screen}_画面表示"
        Timber.i("--- Log: $id ,  $nameEvent")
        getFirebase()?.logEvent(nameEvent) {
            param("screen_id", id)
        }
    }

    /**
     * Only the first non-empty id among stampID, themeId and templateId is sent, in that order.
     * The screen-id branch runs only when all three are empty. If getScreenId() is also empty,
     * nothing is logged. For example, action "tap" with stampID "s1" and themeId "t1" logs
     * "<screen name>_tap" with stamp_id only.
     */
    fun logActionEvent(action: String, screen: String = "", stampID : String? = null, themeId : String? = null, templateId : String? = null) {
        val nameEvent: String
        nameEvent = if (screen.isEmpty())
            "${getScreenName()}_$action"
        else
            "${screen}_$action"

        when {
            !stampID.isNullOrEmpty() -> {
                getFirebase()?.logEvent(nameEvent) {
                    param("stamp_id", stampID)
                }
            }
            !themeId.isNullOrEmpty() -> {
                getFirebase()?.logEvent(nameEvent) {
                    param("theme_id", themeId)
                }
            }
            !templateId.isNullOrEmpty() -> {
                getFirebase()?.logEvent(nameEvent) {
                    param("template_id", templateId)
                }
            }
            getScreenId().isNotEmpty() -> {
                val id = getScreenId()
                getFirebase()?.logEvent(nameEvent) {
                    // Extra parameters are added before screen_id. A "screen_id" key in the map is
                    // therefore replaced by the later put into the same bundle.
                    getAnotherParam()?.apply {
                        if(isNotEmpty()){
                            for ((key,value) in this) {
                                param(key, value)
                            }
                        }
                    }
                    param("screen_id", getScreenId())
                    Timber.i("--- Log: $id, $nameEvent")
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onViewStart()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onViewResume()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * The view model is told before super runs, the reverse of the start and resume order.
     */
    override fun onPause() {
        viewModel.onViewPause()
        super.onPause()
    }

    override fun onStop() {
        viewModel.onViewStop()
        super.onStop()
    }

    override fun bindModelData() {
        super<CoreInterface.AndroidView>.bindModelData()
    }

    override fun initView() {
        super<CoreInterface.AndroidView>.initView()
    }

    override fun viewEvent() {
        super<CoreInterface.AndroidView>.viewEvent()
    }

    override fun onDestroyView() {
        // clear() disposes current subscriptions but leaves the container usable, so a recreated
        // view can add new ones to the same field.
        compositeDisposable.clear()
        viewModel.onViewDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun createView(
        layoutResId: Int,
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        return super.createView(layoutResId, savedInstanceState, inflater, container)
    }

    /**
     * Returns 0 unless a subclass overrides this, because the field is not assigned in this class.
     */
    open fun getFragmentContainerId(): Int {
        return fragmentContainerId
    }

    /**
     * The navigator's result decides whether the back press was consumed.
     */
    open fun onBackPressed(): Boolean {
        return navigator.onBackPressed()
    }

}
