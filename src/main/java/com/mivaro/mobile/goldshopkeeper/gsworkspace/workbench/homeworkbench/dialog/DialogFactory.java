package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.homeworkbench.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.BaseDialogFragment;

/**
 * Message dialog with a cancel and a confirm button; each button closes the dialog after calling
 * its listener (a null listener only closes it).
 */
public class DialogFactory extends BaseDialogFragment implements View.OnClickListener {

    private static final String KEY_TEXT = "text";

    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = inflater.inflate(R.layout.dialog_workbench_factory, container, false);
        TextView textView = view.findViewById(R.id.tv_dialog_factory_text);
        textView.setText(getArguments() == null ? "" : getArguments().getCharSequence(KEY_TEXT));
        view.findViewById(R.id.tv_dialog_factory_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_dialog_factory_confirm).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        View.OnClickListener listener = v.getId() == R.id.tv_dialog_factory_confirm ? confirmListener : cancelListener;
        if (listener != null) {
            listener.onClick(v);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public String getDialogTag() {
        return "DialogFactory";
    }

    public static class DialogBuilder {
        private final Bundle arguments = new Bundle();
        private View.OnClickListener cancelListener;
        private View.OnClickListener confirmListener;
        private boolean cancelable = true;

        public DialogBuilder setText(CharSequence text) {
            arguments.putCharSequence(KEY_TEXT, text);
            return this;
        }

        public DialogBuilder setClickListeners(View.OnClickListener cancelListener, View.OnClickListener confirmListener) {
            this.cancelListener = cancelListener;
            this.confirmListener = confirmListener;
            return this;
        }

        public DialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogFactory build() {
            DialogFactory dialog = new DialogFactory();
            dialog.setArguments(arguments);
            dialog.cancelListener = cancelListener;
            dialog.confirmListener = confirmListener;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
