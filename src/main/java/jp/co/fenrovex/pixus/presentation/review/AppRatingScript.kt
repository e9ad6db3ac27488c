package jp.co.fenrovex.pixus.presentation.review

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper

import javax.inject.Inject

import jp.co.fenrovex.pixus.data.local.repository.preference.SharedPreferenceRepository
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseDialog

/**
 * The prompt asking the user to rate the app. Each showReviewDialog counts one opening of the top
 * screen and, when the user has opened it often enough, has not rated yet and has not been asked
 * lately, shows the prompt after a short delay. Any action the user starts in the meantime calls
 * cancelRatingScript, so the prompt never covers a screen the user is moving to.
 */
class AppRatingScript @Inject constructor(private val mPref: SharedPreferenceRepository) {

    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    fun showReviewDialog(ctx: Context) {
        cancelRatingScript()
        val count = mPref.getNumAppOpen() + 1
        mPref.saveNumAppOpen(count)
        if (mPref.isUserSelectedReviewed() || count < MIN_OPEN_COUNT ||
            System.currentTimeMillis() - mPref.appReviewShownWhen() < SHOW_INTERVAL_MILLIS
        ) return

        val runnable = Runnable {
            pending = null
            mPref.saveAppReviewShown(System.currentTimeMillis())
            val dialog = BaseDialog(ctx)
            dialog.setMessage("いつもご利用いただきありがとうございます。\nアプリの評価をお願いできますか？")
            dialog.setPositiveButtonText("評価する")
            dialog.setNegativeButtonText("あとで")
            dialog.setGravityCenterMessage(true)
            dialog.build()
            dialog.setOnPositiveClick {
                mPref.saveUserSelectedReviewed(true)
                openStore(ctx)
            }
            dialog.show()
        }
        pending = runnable
        handler.postDelayed(runnable, SHOW_DELAY_MILLIS)
    }

    /**
     * Drops a prompt that is still waiting to be shown; one already on screen stays.
     */
    fun cancelRatingScript() {
        pending?.let { handler.removeCallbacks(it) }
        pending = null
    }

    private fun openStore(ctx: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${ctx.packageName}"))
        try {
            ctx.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No store app on the device: the web page of the store opens instead.
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=${ctx.packageName}")
            ctx.startActivity(intent)
        }
    }

    companion object {
        private const val MIN_OPEN_COUNT = 5
        private const val SHOW_DELAY_MILLIS = 3000L
        private const val SHOW_INTERVAL_MILLIS = 7L * 24 * 60 * 60 * 1000
    }
}
