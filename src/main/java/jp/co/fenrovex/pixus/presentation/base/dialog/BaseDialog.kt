/*
 * Builds a confirmation AlertDialog from a layout. Callers set text, flags and callbacks, then
 * call build(), which inflates the layout, binds the views and applies every setting; show() and
 * hide() follow. Subclasses may swap dialogLayout and extend initView. Each visible button runs
 * its callback, clears the stored title and message, and dismisses. A one-shot layout listener
 * caps the message height so everything fits, and the message scrolls beyond that cap. Analytics
 * is bound in build(), so logging needs build() first.
 */
package jp.co.fenrovex.pixus.presentation.base.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.util.ConvertUtil
import jp.co.fenrovex.vendor_extra.common.extension.gone
import jp.co.fenrovex.vendor_extra.common.extension.show
import jp.co.fenrovex.vendor_extra.common.extension.visible

import kotlin.math.min

open class BaseDialog(private val context: Context) {
    /**
     * Null until build(), so show(), hide() and isShowing do nothing or give false before it.
     */
    private var dialog: AlertDialog? = null

    var title: CharSequence? = null
    private var message: CharSequence? = null
    /**
     * Only true shows the warning icon; null hides it just like false.
     */
    var isWarning: Boolean? = null
    /**
     * Read only in build(), so it must be set beforehand.
     */
    var isBackGroundTransparent: Boolean = false
    private var negativeButtonText: String? = null
    private var positiveButtonText: String? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics

    private var vTitle: TextView? = null
    private var vMessage: TextView? = null
    private var vWarning: View? = null
    private lateinit var negativeButton: View
    private lateinit var positiveButton: CardView
    private lateinit var negativeTextView: TextView
    private lateinit var positiveTextView: TextView
    private lateinit var constraintRoot: ConstraintLayout
    private lateinit var linearButton: LinearLayout
    var checkboxText: CharSequence? = null
    /**
     * When true the negative button is hidden and gets no click listener.
     */
    private var isGoneNegative: Boolean = false
    // メッセージを中央表示にする
    private var isGravityCenterMessage: Boolean = false

    /**
     * Inflated by build(); an override must still hold every id that initView looks up.
     */
    protected open var dialogLayout: Int = R.layout.dialog_common

    private var onNegativeClick :(()-> Unit)? = null
    private var onPositiveClick :(()-> Unit)? = null
    var onReloadData :(()-> Unit)? = null

    fun setMessage(message: CharSequence?) { this.message = message }
    fun setGoneNegative(isGone: Boolean) { isGoneNegative = isGone }
    fun setGravityCenterMessage(isCenter: Boolean) { isGravityCenterMessage = isCenter }
    fun setPositiveButtonText(text: String?) { positiveButtonText = text }
    fun setNegativeButtonText(text: String?) { negativeButtonText = text }
    fun setOnPositiveClick(onClick: (() -> Unit)?) { onPositiveClick = onClick }
    fun setOnNegativeClick(onClick: (() -> Unit)?) { onNegativeClick = onClick }

    /**
     * Runs in build() before every setup step that reads these fields; overrides should call
     * super.
     */
    protected open fun initView(view: View) {
        vTitle = view.findViewById(R.id.tv_dialog_title)
        vMessage = view.findViewById(R.id.tv_dialog_message)
        negativeButton = view.findViewById(jp.co.fenrovex_mj.pixushagaki.R.id.btn_dialog_negative)
        positiveButton = view.findViewById(jp.co.fenrovex_mj.pixushagaki.R.id.btn_dialog_positive)
        negativeTextView = view.findViewById(R.id.tv_dialog_negative)
        positiveTextView = view.findViewById(R.id.tv_dialog_positive)
        constraintRoot = view.findViewById(R.id.constraintRoot)
        linearButton = view.findViewById(jp.co.fenrovex_mj.pixushagaki.R.id.linearButton)
        vWarning = view.findViewById(R.id.iv_warning)
    }



    /**
     * Setup steps read the stored fields, so setters called after build() don't reach the views;
     * setupTitle and setupMessage do.
     */
    private fun initDialogView(): View {
        val view = LayoutInflater.from(context).inflate(dialogLayout, null)
        initFireBase()
        initView(view)
        setupTitle(title)
        setupMessage(message)
        setupPositiveButton()
        setupNegativeButton()
        setupImageWarning()
        setupScrollTextView()
        setupGravityMessage()
        return view
    }

    private fun initFireBase() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    /**
     * An empty screen logs nothing; otherwise the event name is the screen name, an underscore and
     * a fixed suffix, with screenId as screen_id.
     */
    fun logScreenEvent(screen: String, screenId: String) {
        if (screen.isEmpty()) {
            return
        }
        val param = screen + "_" + "画面表示"
        firebaseAnalytics.logEvent(param,
            ParametersBuilder().apply {
                param("screen_id", screenId)
            }.getBundle()
        )
    }

    /**
     * Unlike logScreenEvent it logs even with empty names, e.g. screen "Home" and action "tap"
     * give the event "Home_tap".
     */
    fun logActionScreenEvent(action: String, screenId: String, screen: String) {
        val param = screen + "_" + action
        firebaseAnalytics.logEvent(param,
            ParametersBuilder().apply {
                param("screen_id", screenId)
            }.getBundle()
        )
    }

    /**
     * Before build() vTitle is null and only the field is stored; afterwards it also updates the
     * view. Null or blank text such as " " hides the view.
     */
    fun setupTitle(title: CharSequence?) {
        this.title = title
        title?.let {
            if (title.isBlank()) {
                vTitle?.gone()
            } else {
                vTitle?.apply {
                    visible()
                    text = it
                }
            }
        } ?: vTitle?.gone()
    }

    /**
     * Same rules as setupTitle; a shown message also scrolls when its text is longer than the
     * view.
     */
    fun setupMessage(message: CharSequence?) {
        this.message = message
        message?.let {
            if (message.isBlank()) {
                vMessage?.gone()
            } else {
                vMessage?.apply {
                    visible()
                    text = it
                    movementMethod = ScrollingMovementMethod()
                }
            }
        } ?: vMessage?.gone()
    }

    private fun setupNegativeButton() {
        if (isGoneNegative) {
            negativeButton.gone()
        } else {
            // The positive button's background changes only when the negative button is shown.
            positiveButton.setBackgroundResource(R.color.color_screen_infor)
            negativeButton.visible()
            // Null or blank text keeps the text from the layout.
            negativeButtonText?.let {
                if (!it.isBlank()) {
                    negativeTextView.text = it
                }
            }
            negativeButton.setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    onNegativeClick?.invoke()
                    // A later build() on this object then shows no title or message unless they
                    // are set again.
                    message = null
                    title = null
                    hide()
                }
            })
        }
    }

    private fun setupPositiveButton() {
        positiveButtonText?.let {
            if (!it.isBlank()) {
                positiveTextView.text = it
            }
        }
        // Always set, so the positive button runs onPositiveClick, then onReloadData, then closes.
        positiveButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                onPositiveClick?.invoke()
                onReloadData?.invoke()
                message = null
                title = null
                hide()
            }
        })
    }

    private fun setupGravityMessage() {
        if (isGravityCenterMessage) {
            vMessage?.gravity = Gravity.CENTER_HORIZONTAL
        } else {
            vMessage?.gravity = Gravity.CENTER_VERTICAL
        }
    }

    private fun setupImageWarning() {
        vWarning?.show(isWarning == true)
    }

    fun build(): BaseDialog {
        val view = initDialogView()
        // Not cancelable: back presses and outside taps don't close it, only the buttons or hide()
        // do.
        dialog = AlertDialog.Builder(context, R.style.DialogTheme)
            .setView(view)
            .setCancelable(false)
            .create()
        if (isBackGroundTransparent) {
            // The transparent background is inset by the dimen_20 size on every side.
            dialog?.window?.setBackgroundDrawable(
                InsetDrawable(
                    ColorDrawable(Color.TRANSPARENT),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_20)
                )
            )
        }
        return this
    }



    fun show() {
        dialog?.show()
    }

    fun hide() {
        dialog?.dismiss()
    }

    val isShowing: Boolean get() {
        return dialog?.isShowing ?: false;
    }

    private var constraintViewTreeObserver: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * レイアウト完了後、ダイアログ内に収まるようにメッセージの高さを制限する
     */
    private fun setupScrollTextView() {
        constraintViewTreeObserver = ViewTreeObserver.OnGlobalLayoutListener {
            // レイアウト完了時の処理を記述
            // ここでViewの幅や高さを取得
            constraintRoot.viewTreeObserver.removeOnGlobalLayoutListener(constraintViewTreeObserver)
            val constraintRootHeight = constraintRoot.height - ConvertUtil.dpToPx(context, 15F)
            val messageHeight = vMessage?.let { it.height + ConvertUtil.dpToPx(context, 8f) } ?: 0
            val linearButtonHeight = linearButton.height + ConvertUtil.dpToPx(context, 30f)
            val warningHeight = vWarning?.let {
                if (it.visibility != View.GONE) {
                    it.height + ConvertUtil.dpToPx(context, 8f)
                } else {
                    0
                }
            } ?: 0
            // A null vTitle also passes this check; the let then gives 0.
            val titleHeight = if (vTitle?.visibility != View.GONE) {
                vTitle?.let { it.height + ConvertUtil.dpToPx(context, 8f) } ?: 0
            } else {
                0
            }
            // Example, assuming dpToPx gives 30 for 15, 16 for 8 and 60 for 30: a 600 px root
            // gives 570, 100 px buttons give 160, a 40 px title gives 56, and there is no warning.
            // The cap is then 570 - 160 - 0 - 56 = 354, so a 700 px message (716) is cut to 354,
            // while a 200 px one (216) keeps 216.
            val hViewConfig = min(messageHeight, (constraintRootHeight - linearButtonHeight - warningHeight - titleHeight))
            vMessage?.layoutParams?.height = hViewConfig
            vMessage?.requestLayout()
        }

        constraintViewTreeObserver?.let {
            constraintRoot.viewTreeObserver.addOnGlobalLayoutListener(constraintViewTreeObserver)
        }
    }

}
