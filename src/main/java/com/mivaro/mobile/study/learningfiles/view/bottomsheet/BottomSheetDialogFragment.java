/*
 * Shows the fragment's content in a Material BottomSheetDialog and closes it with
 * dismissAllowingStateLoss when Back is pressed. It also makes the fragment cancelable again each
 * time it starts. The shared callback keeps the sheet expanded whenever a drag begins. It relies
 * on mBottomSheetBehavior, which subclasses must assign and attach before any drag happens.
 */
package com.mivaro.mobile.study.learningfiles.view.bottomsheet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;

/**
 * 自定义BottomSheet的Fragment
 *
 */

public class BottomSheetDialogFragment extends SuningDialogFragment {
    /**
     * Never assigned in this class; the callback below dereferences it, so it must be non-null by
     * the first drag.
     */
    protected BottomSheetBehavior mBottomSheetBehavior;

    protected BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(View bottomSheet, int newState) {

            // A drag is immediately answered by forcing the expanded state, so the user cannot
            // pull the sheet down to collapse or hide it.
            if (newState == BottomSheetBehavior.STATE_DRAGGING)
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {

        }
    };

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), getTheme());
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Other keys return false so the dialog handles them as usual; Back is consumed by
                // returning true, and the fragment is dismissed even if its state has already been
                // saved.
                if(keyCode!= KeyEvent.KEYCODE_BACK)
                    return false;
                else {
                    BottomSheetDialogFragment.this.dismissAllowingStateLoss();
                    return true;
                }

            }
        });


        return dialog;
    }


    @Override
    public void onStart() {
        super.onStart();
        try {
            this.setCancelable(true);
        } catch (Exception exception) {

        }

    }

    @Override
    public String getName() {
        return "";
    }
}
