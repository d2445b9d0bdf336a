/*
 * Confirm handler for the removal dialog that SampleClickListener shows; confirming hands the
 * clicked item's sampleId to the adapter's XiaYangListener.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.adapter;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.dialog.MakeSureDialog;

class ConfirmDialogCallback implements MakeSureDialog.OnDialogCallback {
    final SampleClickListener clickListener;

    ConfirmDialogCallback(SampleClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onConfirm() {
        // The listener is dereferenced directly, so it must be set before the dialog is confirmed.
        clickListener.adapter.xiaYangListener.xiaYang(clickListener.vo.sampleId);
    }
}
