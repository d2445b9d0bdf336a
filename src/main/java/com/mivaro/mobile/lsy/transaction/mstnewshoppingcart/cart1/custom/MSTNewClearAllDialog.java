/*
 * Asks the user to confirm clearing the cart. The Builder carries the OnClearAllListener into the
 * fragment it creates and shows. Confirm calls the listener and then dismisses; cancel only
 * dismisses.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;
import com.mivaro.mobile.lsy.transaction.R;

/**
 * 清空购物车dialog
 */
public class MSTNewClearAllDialog extends SuningDialogFragment implements View.OnClickListener {
    private TextView cancelButton, confirmButton;

    private OnClearAllListener clearAllListener;

    /**
     * There are no argument setters, so the bundle passed to each dialog stays empty.
     */
    public static class Builder {
        private OnClearAllListener clearAllListener;
        private Bundle arguments;

        public Builder() {
            arguments = new Bundle();
        }

        public MSTNewClearAllDialog create() {
            MSTNewClearAllDialog dialog = new MSTNewClearAllDialog();
            dialog.setArguments(arguments);
            dialog.setOnClearAllListener(clearAllListener);
            return dialog;
        }

        public Builder setOnClearAllListener(OnClearAllListener listener) {
            this.clearAllListener = listener;
            return this;
        }

        /**
         * A null FragmentManager makes show a silent no-op, with no log and no dialog.
         */
        public void show(FragmentManager fm) {
            if (fm == null) {
                return;
            }
            MSTNewClearAllDialog dialog = create();
            dialog.show(fm, dialog.getName());
        }
    }

    public interface OnClearAllListener {
        void clearAll();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cart1_edit_cancel) {
            dismiss();
        } else if (id == R.id.cart1_edit_confirm) {
            if (clearAllListener != null) {
                clearAllListener.clearAll();
            }
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.customdialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_transaction_dialog_cart1_clear_all, container, false);
        cancelButton = view.findViewById(R.id.cart1_edit_cancel);
        confirmButton = view.findViewById(R.id.cart1_edit_confirm);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        return view;
    }

    /**
     * Builder.show uses this value as the fragment tag, so the empty string is the tag.
     */
    @Override
    public String getName() {
        return "";
    }

    @Override
    public void onStart() {
        // Centers the window at its content size before super.onStart. This assumes getDialog()
        // and its window are non-null.
        Dialog dialog = getDialog();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        super.onStart();
    }

    /**
     * Can replace the listener after creation; the Builder uses this to pass its listener on.
     */
    public void setOnClearAllListener(OnClearAllListener listener) {
        this.clearAllListener = listener;
    }
}
