/*
 * Runs the home screen: menu buttons navigate and log an action label, a consent dialog blocks
 * first use until the policy is accepted, and view-model streams fill in the background, rotating
 * notices and a banner carousel. One Handler carries two timed loops: the notice runnable reposts
 * itself every 5 s, and delaySlide advances the banner pager, re-armed on each page selection and
 * paused and resumed with the fragment. Banner lists with two or more entries get a copy added at
 * each end, and a scroll listener jumps from those copies to the real pages so swiping never
 * reaches an edge. Dialogs are built on first use and reused from fields.
 */
package jp.co.fenrovex.pixus.presentation.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

import javax.inject.Inject

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.data.local.repository.migratesql.DatabaseHelper
import jp.co.fenrovex.pixus.data.local.repository.preference.SharedPreferenceRepository
import jp.co.fenrovex.pixus.data.remote.serverHost
import jp.co.fenrovex.pixus.domain.model.BannerModel
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseDialog
import jp.co.fenrovex.pixus.presentation.base.dialog.CommonWarningDialog
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment
import jp.co.fenrovex.pixus.presentation.home.adapter.BannerAdapter
import jp.co.fenrovex.pixus.presentation.main.event.Event
import jp.co.fenrovex.pixus.presentation.migrate.DialogMigrationCompleted
import jp.co.fenrovex.pixus.presentation.review.AppRatingScript
import jp.co.fenrovex.util.ImageLoader
import jp.co.fenrovex.util.OnSingleClickListener
import jp.co.fenrovex.util.getFitTextSize
import jp.co.fenrovex.util.onChange
import jp.co.fenrovex.vendor_extra.common.utils.NetworkUtil
import jp.co.fenrovex.vendor_extra.core.event.RxEventBus
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

class HomeFragment : BaseFragment<HomeViewModel>() {

    /**
     * Each menu action and onDestroyView cancel this script before going on; viewEvent asks it to
     * show the review dialog.
     */
    @Inject
    lateinit var appRatingScript: AppRatingScript

    /**
     * Holds the two flags read here: whether the old contacts were migrated and whether the user
     * agreed to the policy.
     */
    @Inject
    lateinit var pref: SharedPreferenceRepository
    override val layoutResId = R.layout.fragment_home
    /**
     * These four dialogs are created on first show and then reused; a field stays null if context
     * or activity was absent at that moment, and the show is then skipped.
     */
    private var userGuideDialog: UserGuideDialog? = null
    private var optionDialog: DialogOptionHome? = null
    private var guideCSVDialog: DialogGuideCSV? = null
    private var confirmPolicyDialog: ConfirmPolicyDialog? = null
    private var dialog: BaseDialog? = null
    /**
     * Both listeners are kept so that a later banner emission can unregister the previous one
     * before adding its own; without that, each emission would stack another listener on the same
     * pager.
     */
    private var bannerScrollListener: RecyclerView.OnScrollListener? = null
    private var bannerPageCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Shared by the notice loop and the banner auto-slide; it uses the looper of the thread that
     * constructs the fragment, and myLooper()!! throws if that thread has none.
     */
    var handle: Handler = Handler(Looper.myLooper()!!)
    /**
     * Moves the banner one page forward; the page-change callback then reposts it, so each
     * automatic move schedules the next one MESSAGE_INTERVAL_TIME later.
     */
    val delaySlide: Runnable = Runnable {
        changeSlideBannerRightToLeft()
    }

    override fun onCreateFragment(savedInstanceState: Bundle?) {
        super.onCreateFragment(savedInstanceState)
        // The old address book is migrated once: only if its database is there and no migration
        // has succeeded yet.
        if (!pref.getBoolean(SharedPreferenceRepository.PREF_KEY_OLD_CONTACT_MIGRATED, false) &&
            requireContext().getDatabasePath(DatabaseHelper.DB_NAME).exists()) {
            // The result comes back through migrationContactData, observed in bindModelData.
            viewModel.migrationContact()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog = CommonWarningDialog(requireContext()).build()
        // Drops the previous view's notice runnable; homeSettingLiveData builds a fresh one for
        // this view.
        runnable = null

        val tvMainDesignView = requireView().findViewById<TextView>(R.id.tv_main_design)
        // Waits until the root view has been measured, fits one text size to tv_main_design's box
        // less dimen_10 on each axis, applies it to both menu labels, then removes itself so the
        // sizing runs once.
        tvMainDesignView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                    val paint = requireView().findViewById<TextView>(R.id.tv_main_design).paint
                    val fitTextSize = getFitTextSize(
                        paint = paint,
                        targetWidth = (requireView().findViewById<TextView>(R.id.tv_main_design).measuredWidth - requireActivity().resources.getDimension(
                            R.dimen.dimen_10
                        )).toInt(),
                        targetHeight = (requireView().findViewById<TextView>(R.id.tv_main_design).measuredHeight - requireActivity().resources.getDimension(
                            R.dimen.dimen_10
                        )).toInt(),
                        text = requireView().findViewById<TextView>(R.id.tv_main_design).text.toString()
                    )
                    requireView().findViewById<TextView>(R.id.tv_main_design)
                        .setTextSize(TypedValue.COMPLEX_UNIT_PX, fitTextSize)
                    // Receives the size computed from tv_main_design, not from its own bounds, so
                    // both labels end up the same size.
                    requireView().findViewById<TextView>(R.id.tv_main_create_address)
                        .setTextSize(TypedValue.COMPLEX_UNIT_PX, fitTextSize)
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })

        val isInternetConnected = NetworkUtil(requireActivity()).isConnected()
        val isPolicyConfirm = pref.isUserAgreePolicy()
        // Without prior agreement the consent dialog always opens; when offline, the network
        // warning is also shown over it.
        if (!isPolicyConfirm) {
            if (isInternetConnected) {
                showConfirmPolicyDialog()
            } else {
                run {
                    appRatingScript.cancelRatingScript()
                    showConfirmPolicyDialog()
                    // The warning is reconfigured before build() with only its positive button,
                    // then shown; the click handler is attached after show().
                    dialogWarning.hide()
                    dialogWarning.setMessage(getString(R.string.network_error_message))
                    dialogWarning.setGoneNegative(true)
                    dialogWarning.setPositiveButtonText(getString(R.string.btn_cancel_new))
                    dialogWarning.build()
                    dialogWarning.show()
                    dialogWarning.setOnPositiveClick {
                        // The view model's error is cleared only after handleMessageErrorOkButton
                        // has run.
                        handleMessageErrorOkButton()
                        viewModel.clearMessageError()
                    }
                }
            }
        }
    }

    override fun viewEvent() {
        super.viewEvent()
        // Requested each time viewEvent runs; every menu click below cancels the script before
        // navigating.
        appRatingScript.showReviewDialog(requireContext())
        /*宛名作る*/
        requireView().findViewById<LinearLayout>(R.id.main_create_address)
            .setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        appRatingScript.cancelRatingScript()
                        // Category index 0 is used from this button and 1 from the design button.
                        appActivityNavigator.gotoCategory(0)
                        logActionEvent(ACTION_CREATE_ADDRESS)
                    }
                }
            )
        /*デザイン作る*/
        requireView().findViewById<LinearLayout>(R.id.main_design).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                appRatingScript.cancelRatingScript()
                appActivityNavigator.gotoCategory(1)
                logActionEvent(ACTION_MAIN_DESIGN)
            }
        })

        /*住所録移行について*/
        requireView().findViewById<LinearLayout>(R.id.btn_migrate).setOnClickListener(object :
            OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                appRatingScript.cancelRatingScript()
                logActionEvent(ACTION_MIGRATE)
                // showGuideCSVDialog reuses the cached dialog and shows it only when it is not
                // already added.
                showGuideCSVDialog()
            }
        })

        /*住所録*/
        requireView().findViewById<LinearLayout>(R.id.main_address_book)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    appRatingScript.cancelRatingScript()
                    appActivityNavigator.gotoReceiverListFragmentFromHome()
                    logActionEvent(ACTION_ADDRESS_BOOK)
                }
            })

        /*アプリ情報*/
        requireView().findViewById<LinearLayout>(R.id.main_information_app)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    appRatingScript.cancelRatingScript()
                    logActionEvent(ACTION_INFORMATION_APP)
                    appActivityNavigator.gotoInformationAppFragmentFromHome()
                }
            })

        /*ヘルプ*/
        requireView().findViewById<LinearLayout>(R.id.main_help_app).setOnClickListener(object : View.OnClickListener {
            // Help is the only menu item here that logs no action event.
            override fun onClick(v: View) {
                appRatingScript.cancelRatingScript()
                appActivityNavigator.gotoHelpFromHome(
                    serverHost("https://cdn.example/prod/static/web/help-android.html"),
                    getString(R.string.help)
                )
            }
        })

        // Both arrows move the pager by one page; onPageSelected then restarts the auto-slide
        // timer.
        requireView().findViewById<ImageView>(R.id.img_next_banner).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                changeSlideBannerRightToLeft()
            }
        })

        requireView().findViewById<ImageView>(R.id.img_back_banner).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                changeSlideBannerLeftToRight()
            }
        })
    }
    override fun getEventType(): CoreFragment.FirebaseEventType = CoreFragment.FirebaseEventType.SCREEN

    override fun bindModelData() {
        super.bindModelData()
        viewModel.migrationContactData.onChange(this) { it ->
            it?.let {
                if (it.isNotEmpty()) {
                    activity?.let { it1 -> DialogMigrationCompleted(it1, it).show() }
                    // Shown once: the view made on the next visit observes an empty list.
                    viewModel.migrationContactData.value = emptyList()
                }
            }
        }

        // response.image is a path appended to the server host prefix; R.drawable.top_remote is
        // passed along with it to the loader.
        viewModel.homeSettingLiveData.onChange(this) {
            it?.let { response ->
                response.image?.let {
                    ImageLoader.loadImageOnline(
                        activity,
                        serverHost("https://cdn.example/prod") + it,
                        requireView().findViewById(R.id.imgBackground),
                        R.drawable.top_remote
                    )
                }

                // The notice bar stays INVISIBLE, so it still takes up layout space, when the list
                // is empty.
                if (!response.notices.isEmpty()) {
                    val message = response.notices
                    requireView().findViewById<LinearLayout>(R.id.linearNotificationHome).visibility = View.VISIBLE
                    noticeIndex = 0
                    // The runnable is rebuilt on each emission, against the notices just received.
                    // The pending step of the previous one is dropped first.
                    runnable?.let { handle.removeCallbacks(it) }
                    runnable = Runnable {
                        // Wraps around: with three notices the index goes 0, 1, 2, 0.
                        noticeIndex++
                        if (noticeIndex >= message.size) noticeIndex = 0
                        updateNotice(
                            message[noticeIndex].message,
                            message.size > 1
                        )
                    }
                    // The first notice is shown at once; with a single notice needUpdate is false,
                    // so no loop is scheduled.
                    updateNotice(message[noticeIndex].message, needUpdate = message.size > 1)
                } else requireView().findViewById<LinearLayout>(R.id.linearNotificationHome).visibility = View.INVISIBLE
            }
        }
        viewModel.listBannerLiveData.onChange(this) {
            // An empty list hides the whole banner row with GONE.
            if (it.isEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.ll_banner).visibility = View.GONE
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_banner).visibility = View.VISIBLE
                val bannerList = it.toMutableList()
                // A single banner gets no padding, arrows, scroll listener or page callback, so it
                // stays put.
                if (bannerList.size == 1) {
                    //only show content
                    requireView().findViewById<ViewPager2>(R.id.vpg_banner).adapter =
                        BannerAdapter(bannerList, requireActivity())
                    requireView().findViewById<ImageView>(R.id.img_back_banner).visibility =
                        View.INVISIBLE
                    requireView().findViewById<ImageView>(R.id.img_next_banner).visibility =
                        View.INVISIBLE
                    requireView().findViewById<ImageView>(R.id.img_back_banner).isEnabled =
                        false
                    requireView().findViewById<ImageView>(R.id.img_next_banner).isEnabled =
                        false
                } else {
                    //circle slide
                    bannerList.add(0, bannerList.last())
                    // Example: [A, B, C] becomes [C, A, B, C, A]; after the insert at 0,
                    // bannerList[1] is the original first item, so both ends hold copies of real
                    // neighbours.
                    bannerList.add(bannerList[1])

                    requireView().findViewById<ViewPager2>(R.id.vpg_banner).adapter =
                        BannerAdapter(bannerList, requireActivity())
                    requireView().findViewById<ImageView>(R.id.img_back_banner).visibility =
                        View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.img_next_banner).visibility =
                        View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.img_back_banner).isEnabled =
                        true
                    requireView().findViewById<ImageView>(R.id.img_next_banner).isEnabled =
                        true
                    // ViewPager2 keeps its pages in an internal RecyclerView as child 0; the cast
                    // gives access to its layout manager and scroll events.
                    val childView = requireView().findViewById<ViewPager2>(R.id.vpg_banner).getChildAt(0)
                    val recyclerView = childView as RecyclerView
                    val manager = recyclerView.layoutManager as LinearLayoutManager
                    // Captured once per emission; 5 in the example, and the listener below relies
                    // on it.
                    val itemCount = requireView().findViewById<ViewPager2>(R.id.vpg_banner).adapter?.itemCount ?: 0
                    // Starts on the first real page, not on the leading copy.
                    recyclerView.scrollToPosition(1)
                    bannerScrollListener?.let { recyclerView.removeOnScrollListener(it) }
                    bannerScrollListener = object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            val firstItemPosition = manager.findFirstVisibleItemPosition()
                            val lastItemPosition = manager.findLastVisibleItemPosition()

                            // Example with itemCount 5: moving forward onto index 4 (copy of A)
                            // jumps to 1 (real A); moving back until index 0 (copy of C) is the
                            // last visible page jumps to 3 (real C).
                            if (firstItemPosition == itemCount - 1 && dx > 0) {
                                requireView().findViewById<ViewPager2>(R.id.vpg_banner).currentItem = 1
                                recyclerView.scrollToPosition(1)
                            } else if (lastItemPosition == 0 && dx < 0) {
                                requireView().findViewById<ViewPager2>(R.id.vpg_banner).currentItem = itemCount - 2
                                recyclerView.scrollToPosition(itemCount - 2)
                            }
                        }
                    }
                    recyclerView.addOnScrollListener(bannerScrollListener!!)

                    requireView().findViewById<ViewPager2>(R.id.vpg_banner).orientation =
                        ViewPager2.ORIENTATION_HORIZONTAL
                    // Keeps up to three pages on each side bound, so the copies at either end are
                    // already laid out when a jump happens.
                    requireView().findViewById<ViewPager2>(R.id.vpg_banner).offscreenPageLimit =
                        3
                    bannerPageCallback?.let { requireView().findViewById<ViewPager2>(R.id.vpg_banner).unregisterOnPageChangeCallback(it) }
                    bannerPageCallback = object : ViewPager2.OnPageChangeCallback() {
                        // Any selection, manual or automatic, drops the pending slide and posts a
                        // new one, so a swipe restarts the full interval.
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            handle.removeCallbacks(delaySlide)
                            handle.postDelayed(delaySlide, MESSAGE_INTERVAL_TIME)
                        }
                    }
                    requireView().findViewById<ViewPager2>(R.id.vpg_banner).registerOnPageChangeCallback(bannerPageCallback!!)
                }
            }
        }
    }

    /**
     * Going past the last real page lands on the trailing copy, which the scroll listener turns
     * back into page 1.
     */
    private fun changeSlideBannerRightToLeft() {
        if (requireView().findViewById<ViewPager2>(R.id.vpg_banner) != null) {
            val currentItem = requireView().findViewById<ViewPager2>(R.id.vpg_banner).currentItem
            requireView().findViewById<ViewPager2>(R.id.vpg_banner).currentItem = currentItem + 1
        }
    }

    private fun changeSlideBannerLeftToRight() {
        // From page 1 this lands on the leading copy at 0, which the scroll listener turns into
        // the last real page.
        val currentItem = requireView().findViewById<ViewPager2>(R.id.vpg_banner).currentItem
        requireView().findViewById<ViewPager2>(R.id.vpg_banner).currentItem = currentItem - 1
    }

    /**
     * Position in the notice list most recently received; reset to 0 by each homeSettingLiveData
     * emission.
     */
    var noticeIndex = 0
    var runnable: Runnable? = null
    /**
     * Plays a fade-in on the message view, sets the text, and when needUpdate is true schedules
     * the next rotation step.
     */
    fun updateNotice(s: String, needUpdate: Boolean) {

        try {
            val tvMessage: TextView? = requireView().findViewById(R.id.tvMessage)
            if (tvMessage != null) {
                YoYo.with(Techniques.FadeInUp)
                    .duration(500)
                    .playOn(tvMessage)
            }
        } catch (e: Exception) {
            // the animation is optional; the text is still updated below
        }

        val tvMessage: TextView? = requireView().findViewById(R.id.tvMessage)
        if (tvMessage != null) {
            tvMessage.text = s
        }

        // Only with more than one notice is the next step scheduled. The runnable calls back into
        // this method, which forms a loop that reposts every 5 s on handle, which outlives the view.
        // Removing first keeps only one step pending.
        if (needUpdate) {
            val imgBackground: ImageView? = requireView().findViewById(R.id.imgBackground)
            if (imgBackground != null) {
                // Both callers set runnable before passing needUpdate = true: the first call
                // follows its assignment, and the rest come from inside it.
                handle.removeCallbacks(runnable!!)
            }
            val imgBackground1: ImageView? = requireView().findViewById(R.id.imgBackground)
            if (imgBackground1 != null) {
                // Posted only while imgBackground can be found in the current view.
                handle.postDelayed(runnable!!, 5000)
            }
        }
    }

    /**
     * Reached after the policy is agreed to; choice 1 opens the user guide, 2 the CSV guide, and
     * any other value does nothing. The listener is set again on each call.
     */
    private fun showOptionDialog() {
        if (optionDialog == null) {
            optionDialog =
                if (context == null || activity == null) null else DialogOptionHome(
                    requireContext(),
                    requireActivity()
                )
        }
        optionDialog?.show()
        optionDialog?.setOnOptionChooseListener { param ->

            when (param) {
                1 -> {
                    showUserGuideDialog()
                }

                2 -> {
                    showGuideCSVDialog()
                }

                else -> {}
            }
        }
    }

    private fun showUserGuideDialog() {
        if (userGuideDialog == null) {
            userGuideDialog =
                if (context == null || activity == null) null else UserGuideDialog(
                    requireContext(),
                    requireActivity()
                )
        }

        if (userGuideDialog != null) userGuideDialog?.show()
    }

    private fun showGuideCSVDialog() {
        if (guideCSVDialog == null) {
            // Unlike the other dialogs, this one is shown through the activity's fragment manager,
            // and isAdded guards against showing the same instance twice.
            guideCSVDialog = DialogGuideCSV.newInstance()
        }

        if (activity != null && !guideCSVDialog!!.isAdded) guideCSVDialog?.show(
            requireActivity().supportFragmentManager,
            ""
        )
        // A true result cancels the rating script and opens the receiver list; both outcomes
        // dismiss the dialog.
        guideCSVDialog?.setOnDialogGuideCSVListener { param ->
            if (param) {
                appRatingScript.cancelRatingScript()
                appActivityNavigator.gotoReceiverListFragmentFromHomeFragment()
                guideCSVDialog?.dismiss()
            } else {
                guideCSVDialog?.dismiss()
            }
        }
    }

    /**
     * The agree handler is attached only when the dialog is first built, and touching outside
     * cannot dismiss it.
     */
    private fun showConfirmPolicyDialog() {
        if (confirmPolicyDialog == null) {
            confirmPolicyDialog =
                if (context == null || activity == null) null else ConfirmPolicyDialog(
                    requireContext(),
                    requireActivity()
                )
            confirmPolicyDialog?.setCanceledOnTouchOutside(false)
            confirmPolicyDialog?.setOnAgreeClicked {
                // Saved first, so the next onViewCreated sees agreement and skips the dialog;
                // Event(confirm = true) is then published on RxEventBus and the option dialog
                // opens.
                pref.saveUserAgreePolicy(true)
                RxEventBus.publish(Event(confirm = true))
                showOptionDialog()
            }
        }
        confirmPolicyDialog?.show()
    }

    override fun onDestroyView() {
        // Stops the notice loop while requireView() is still valid, before super tears the view
        // down, since handle outlives the view.
        if (runnable != null) {
            val view: View? = requireView().findViewById(R.id.imgBackground)
            if (view != null) {
                handle.removeCallbacks(runnable!!)
            }
        }
        appRatingScript.cancelRatingScript()
        super.onDestroyView()
    }

    /**
     * Auto-slide pauses while the fragment is not resumed; onResume posts it again after a full
     * interval.
     */
    override fun onPause() {
        super.onPause()
        handle.removeCallbacks(delaySlide)
    }

    override fun onResume() {
        super.onResume()
        handle.postDelayed(delaySlide, MESSAGE_INTERVAL_TIME)
    }

    /**
     * The five action labels are the strings passed to logActionEvent by the menu clicks;
     * MESSAGE_INTERVAL_TIME is the banner interval in milliseconds, while the notice loop uses its
     * own literal 5000.
     */
    companion object {
        const val ACTION_CREATE_ADDRESS = "宛名面をつくる押下"
        const val ACTION_MAIN_DESIGN = "デザインを作る押下"
        const val ACTION_MIGRATE = "住所録移行について押下"
        const val ACTION_ADDRESS_BOOK = "住所録押下"
        const val ACTION_INFORMATION_APP = "アプリ情報押下"
        const val MESSAGE_INTERVAL_TIME = 5000L
    }

    /**
     * Screen id and name reported along with the SCREEN event type from getEventType.
     */
    override fun getScreenId(): String = "T001"

    override fun getScreenName(): String = "トップ画面"

}
