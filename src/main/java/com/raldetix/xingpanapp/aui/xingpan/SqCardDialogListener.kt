/*
 * Dialog callbacks for SqActivity: confirming calls reselectionCard, while cancel and dismiss do
 * nothing.
 */
package com.raldetix.xingpanapp.aui.xingpan

import android.view.View

import com.raldetix.xingpanapp.dialog.TishiDialog

/**
 * des : re-selects the cards when the dialog is confirmed
 */
class SqCardDialogListener(private val activity: SqActivity) : TishiDialog.TishiDialogListener {
    override fun onClickConfirm(v: View, dialog: TishiDialog) {
        activity.reselectionCard()
    }

    /**
     * Cancelling leaves the current cards untouched.
     */
    override fun onClickCancel(v: View, dialog: TishiDialog) {
    }

    override fun onDismiss(dialog: TishiDialog) {
    }
}
