/*
 * Shows the fragment's content in a Material bottom sheet dialog that closes on the back key. It
 * also holds a sheet callback that a subclass can register so a dragged sheet snaps back to
 * expanded.
 */
package com.mivaro.mobile.lsy.base.customview.bottomsheet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;

public class BottomSheetDialogFragment extends SuningDialogFragment {

    /**
     * Never assigned in this class, so a subclass must set it before registering the callback
     * below, which calls setState on it.
     */
    protected BottomSheetBehavior mBottomSheetBehavior;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getTheme() lets a subclass choose the style handed to BottomSheetDialog.
        Dialog dialog = new BottomSheetDialog(getActivity(), getTheme());
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Every back key event is consumed, down and up alike, and
                // dismissAllowingStateLoss still dismisses after the host state has been saved,
                // where a plain dismiss would throw.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissAllowingStateLoss();
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            setCancelable(true);
        } catch (Exception e) {
        }
    }

    protected BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // Switching a drag straight to STATE_EXPANDED keeps the user from pulling the sheet
            // down or hiding it by hand.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }
    };
}
