/*
 * Shows printing progress as a bar that animates toward a target value, with a cancel control
 * while printing and a home or close button once printing ends. Hosts set the cancelPrint and
 * goBackHome callbacks, which the click listeners call only if they are non-null. onFinishInflate
 * binds the lateinit views, so it must run before setStage, updateProgress or finish. setStage
 * sets how many equal slices updateProgress divides the bar into, so it should be called before
 * progress updates begin.
 */
package jp.co.fenrovex.pixus.presentation.print.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.print.enums.PrintType

class PrintProgressView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private lateinit var mProgress: ProgressBar
    private lateinit var mKancelBt: TextView
    var cancelPrint: (() -> Unit)? = null
    var goBackHome: (() -> Unit)? = null
    private lateinit var printMessage: TextView

    private var mAnimator: ValueAnimator? = null

    /**
     * Number of equal slices of the bar. The default of 1 lets one stage fill the whole bar.
     */
    private var mNumStage = 1
    var printType: PrintType = PrintType.OTHER



    override fun onFinishInflate() {
        super.onFinishInflate()
        mProgress = findViewById(R.id.printProgressBar)
        mKancelBt = findViewById(R.id.btKancel)
        printMessage = findViewById(R.id.printMessage)

        findViewById<LinearLayout>(R.id.progressBox).visibility = VISIBLE
        findViewById<Button>(R.id.btnHome).visibility = GONE
        mKancelBt.setOnClickListener {
            cancelPrint?.invoke()
        }
        findViewById<Button>(R.id.btnHome).setOnClickListener {
            goBackHome?.invoke()
        }
    }

    fun setStage(num: Int) {
        mNumStage = num
    }
    fun finish(printType: PrintType){
        this.printType = printType
        // Hides the progress box and shows the button in its place, the reverse of the state set
        // in onFinishInflate.
        findViewById<LinearLayout>(R.id.progressBox).visibility = GONE
        findViewById<Button>(R.id.btnHome).visibility = VISIBLE
        // DESIGN gets a "close" label and every other type a "return home" label.
        if (printType == PrintType.DESIGN) {
            findViewById<Button>(R.id.btnHome).text = "閉じる"
        } else {
            findViewById<Button>(R.id.btnHome).text = "ホームに戻る"
        }
        printMessage.text = "印刷が終わりました"
    }

    @Synchronized
    fun updateProgress(progress: Float, stage: Int = 1) {
        // Maps this stage's progress into its slice of the bar. For example, with 2 stages, stage
        // 2 and progress 50: 50 * 0.5 + 1/2 * 100 = 25 + 50 = 75.
        val progressValue = progress * (1f / mNumStage) + (stage - 1).toFloat() / mNumStage * 100f
        // Stops any running animation so the new one starts from the value the bar shows now
        // rather than jumping.
        mAnimator?.cancel()
        val progressArr = intArrayOf(mProgress.progress, progressValue.toInt())
        // The animator is built once, and later calls only replace its start and end values.
        if (mAnimator == null) {
            mAnimator = ValueAnimator.ofInt(*progressArr)
            mAnimator!!.interpolator = DecelerateInterpolator()
            mAnimator!!.addUpdateListener { valueAnimator ->
                mProgress.progress = valueAnimator.animatedValue as Int
            }
        } else {
            mAnimator!!.setIntValues(*progressArr)
        }
        mAnimator!!.start()
    }
}
