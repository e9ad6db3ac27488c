/*
 * Offers album, take-photo and cancel choices, plus an optional edit row, and passes each tap to a
 * handler the caller registered. The caller sets the handlers, then calls show(Boolean), which
 * records whether editing applies before showing the dialog. initView uses that flag to show or
 * hide the edit row and its divider and to choose the take-photo label. Every choice, cancel
 * included, dismisses the dialog after any handler runs.
 */
package jp.co.fenrovex.pixus.presentation.design.camera.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseCustomDialog
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

class DialogAddPictureOptions(context: Context) : BaseCustomDialog(context) {
    override fun getLayoutId(): Int = R.layout.layout_dialog_choose_camera

    override fun getEventType(): CoreFragment.FirebaseEventType = CoreFragment.FirebaseEventType.SCREEN

    override fun getDialogName(): String = ""

    override fun getScreenId(): String = ""

    /**
     * Each handler stays null until its setter is called, and tapping an option with no handler
     * still dismisses the dialog.
     */
    private var onClickSelectPhoto: (() -> Unit)? = null

    private var onClickTakePhoto: (() -> Unit)? = null

    private var onClickEditPhoto: (() -> Unit)? = null

    fun setOnClickSelectPhoto(callback: () -> Unit) {
        onClickSelectPhoto = callback
    }

    fun setOnClickTakePhoto(callback: () -> Unit) {
        onClickTakePhoto = callback
    }

    fun setOnClickEditPhoto(callback: () -> Unit) {
        onClickEditPhoto = callback
    }

    /**
     * This must be set through show(Boolean) before initView runs; otherwise the edit row, divider
     * and label follow the default of false.
     */
    private var hasEdit: Boolean = false

    override fun initView() {
        super.initView()
        if (hasEdit) {
            findViewById<TextView>(R.id.tvEdit)?.visibility = View.VISIBLE
            findViewById<View>(R.id.editDivider)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvTakePhoto)?.text = context.getString(R.string.camera_take_edit)
        } else {
            findViewById<TextView>(R.id.tvEdit)?.visibility = View.GONE
            findViewById<View>(R.id.editDivider)?.visibility = View.GONE
            findViewById<TextView>(R.id.tvTakePhoto)?.text = context.getString(R.string.camera_take_add)
        }

        findViewById<TextView>(R.id.tvEdit).setOnClickListener { onClickEditPhoto() }
        findViewById<TextView>(R.id.tvTakePhoto).setOnClickListener { onClickTakePhoto() }
        findViewById<TextView>(R.id.tvAlbum).setOnClickListener { onClickOpenAlbum() }
        findViewById<TextView>(R.id.tvCancel).setOnClickListener { onClickCancel() }

    }

    /**
     * The handler runs before dismiss, so it is called while the dialog is still on screen.
     */
    private fun onClickEditPhoto() {
        onClickEditPhoto?.invoke()
        dismiss()
    }

    private fun onClickTakePhoto() {
        onClickTakePhoto?.invoke()
        dismiss()
    }

    private fun onClickOpenAlbum() {
        onClickSelectPhoto?.invoke()
        dismiss()
    }

    private fun onClickCancel() {
        dismiss()
    }

    /**
     * It also toggles tvEdit directly, so views that already exist follow the new flag; the
     * divider and label change only through initView.
     */
    fun show(hasEdit: Boolean) {
        this.hasEdit = hasEdit
        if (hasEdit) {
            findViewById<TextView>(R.id.tvEdit)?.visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvEdit)?.visibility = View.GONE
        }
        show()
    }
}
