/*
 * Shows a centered confirm dialog with a message and cancel and confirm buttons. The message
 * travels through the arguments bundle: newInstance stores it, onCreate copies it into text, and
 * onCreateView puts it on the content view. onStart then sizes and places the window. Confirm runs
 * the registered callback, if any, before dismissing, while cancel only dismisses.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;

/**
 * 确认下架 对话框
 */

public class MakeSureDialog extends SuningDialogFragment implements View.OnClickListener {

    private TextView cancelView;
    private TextView confirmView;
    private TextView contentView;
    private String text = "";
    private OnDialogCallback callback;


    public static MakeSureDialog newInstance(String param1) {
        MakeSureDialog fragment = new MakeSureDialog();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    public MakeSureDialog() {
        // Required empty public constructor
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.input_code_edit_cancel:
                dismiss();
                break;
            case R.id.input_code_edit_confirm:
                // Without a registered callback, confirm just closes the dialog.
                if (callback != null) {
                    callback.onConfirm();
                }
                dismiss();
                break;
        }
    }

    public interface OnDialogCallback {
        void onConfirm();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle must run here, before the dialog is created, for the frameless style and the
        // custom theme to apply.
        setStyle(STYLE_NO_FRAME, R.style.customdialog);
        // When arguments exist they replace text, so a setText call made before onCreate is
        // overwritten by the value given to newInstance.
        if (getArguments() != null) {
            text = getArguments().getString("param1");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.dialog_scope_xia, container, false);

        cancelView = view.findViewById(R.id.input_code_edit_cancel);
        confirmView = view.findViewById(R.id.input_code_edit_confirm);
        contentView = view.findViewById(R.id.content);
        contentView.setText(text);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getDialog().setCanceledOnTouchOutside(true);
        setCancelable(true);
        // ColorDrawable(0) is fully transparent, so only the inflated layout is drawn, not a
        // default dialog background.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = window.getAttributes();
          // Width is 72% of the screen width, truncated by the int cast: on a 1080-pixel-wide
          // screen, 1080 * 0.72 = 777.6, which gives 777.
          params.width = (int) (SuningApplication.getInstance().getDeviceInfoService().getScreenWidth(getActivity()) * (0.72));
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    public void setOnDialogCallback(OnDialogCallback callback) {
        this.callback = callback;
    }

    /**
     * Before the view exists only the field changes, and onCreateView shows it later; after that
     * the visible text updates at once.
     */
    public void setText(String s) {
        text = s;
        if (contentView != null) {
            contentView.setText(s);
        }
    }

    @Override
    public String getName() {
        return "";
    }
}
