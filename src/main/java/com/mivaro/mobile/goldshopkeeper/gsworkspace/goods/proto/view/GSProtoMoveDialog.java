/*
 * A confirmation dialog fragment that shows a name and a number and asks whether to go ahead with
 * a move. Callers build it through the nested Builder. The Builder stores the name and number in
 * an arguments Bundle under KEY_NAME and KEY_NUM and attaches an OnMoveListener, and onCreateView
 * reads those arguments back into the two text views. Confirm calls move() on the listener if one
 * is set and then dismisses, while cancel only dismisses. onStart centres the window and sizes it
 * to its content before the base class starts the dialog.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;

public class GSProtoMoveDialog extends SuningDialogFragment implements View.OnClickListener {
    private TextView cancelText;
    private TextView confirmText;
    private TextView nameText;
    private TextView numText;
    /**
     * Receives the confirm action. When it is null, confirm only dismisses the dialog.
     */
    private OnMoveListener moveListener;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.input_code_edit_cancel:
                dismiss();
                break;
            case R.id.input_code_edit_confirm:
                if (null != moveListener) {
                    moveListener.move();
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because setStyle only takes effect before the fragment
        // creates its dialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.customdialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_proto_move, container, false);
        cancelText = view.findViewById(R.id.input_code_edit_cancel);
        confirmText = view.findViewById(R.id.input_code_edit_confirm);
        nameText = view.findViewById(R.id.tv_name);
        numText = view.findViewById(R.id.tv_num);
        cancelText.setOnClickListener(this);
        confirmText.setOnClickListener(this);
        // The arguments come from Builder.create. A key that the Builder never set reads back as
        // null.
        nameText.setText(getArguments().getString("KEY_NAME"));
        numText.setText(getArguments().getString("KEY_NUM"));
        return view;
    }

    @Override
    public void onStart() {
        // The window attributes are adjusted before super.onStart, which is where the base
        // DialogFragment shows the dialog.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        super.onStart();
    }

    public void setOnMoveListener(OnMoveListener listener) {
        this.moveListener = listener;
    }

    /**
     * Collects the name, the number and the listener before any fragment exists. Each setter
     * returns the builder so calls can be chained, and each call to create makes a new fragment.
     */
    public static class Builder {
        private Bundle mArguments;
        private OnMoveListener mMoveListener;

        {
            // This instance initializer gives each Builder its own empty Bundle before any setter
            // runs.
            mArguments = new Bundle();
        }

        public GSProtoMoveDialog create() {
            GSProtoMoveDialog mProtoMoveDialog = new GSProtoMoveDialog();
            mProtoMoveDialog.setArguments(mArguments);
            mProtoMoveDialog.setOnMoveListener(mMoveListener);
            return mProtoMoveDialog;
        }

        public Builder setName(String name) {
            mArguments.putString("KEY_NAME", name);
            return this;
        }

        public Builder setNum(String num) {
            mArguments.putString("KEY_NUM", num);
            return this;
        }

        public Builder setOnMoveListener(OnMoveListener moveListener) {
            this.mMoveListener = moveListener;
            return this;
        }

        /**
         * When the manager is null, this only logs an error and returns. Otherwise it creates a
         * fresh fragment and shows it under the tag from getName.
         */
        public void show(FragmentManager fragmentManager) {
            if (null == fragmentManager) {
                SuningLog.e("GSProtoMoveDialog", "show error : fragment manager is null.");
                return;
            }
            GSProtoMoveDialog protoMoveDialog = create();
            SuningLog.d("GSProtoMoveDialog", "show custom dialog.");
            protoMoveDialog.show(fragmentManager, protoMoveDialog.getName());
        }
    }

    public interface OnMoveListener {
        void move();
    }

    /**
     * This fixed string is the tag that Builder.show uses when it adds the fragment.
     */
    @Override
    public String getName() {
        return "GSProtoMoveDialog";
    }
}
