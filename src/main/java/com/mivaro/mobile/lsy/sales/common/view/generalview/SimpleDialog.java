/*
 * Shows a modal dialog with an optional title, an optional message and two buttons. The title,
 * message and listener are plain fields that are read once in onCreateView, so the setters take
 * effect only if they are called before the dialog's view is created. Each button reports its
 * click to the listener when one is set, then dismisses the dialog. Tapping outside the dialog
 * does not close it.
 */
package com.mivaro.mobile.lsy.sales.common.view.generalview;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mivaro.mobile.lsy.sales.R;

public class SimpleDialog extends DialogFragment {

    private TextView negBtn,posBtn;
    private TextView titleView,msgView;
    private String title,msg;
    /**
     * May stay null, in which case the buttons only dismiss the dialog.
     */
    private OnClickListener listener;

    public interface OnClickListener{
        void onPositive(View view);
        void onNegative(View view);
    }

    /**
     * Wires both buttons and fills in the texts. A title or message is made visible only when it
     * is non-empty; with null or an empty string, the view keeps whatever visibility the layout
     * gives it.
     */
    private void initView(View view) {

        titleView = view.findViewById(R.id.tv_title);
        msgView = view.findViewById(R.id.tv_msg);
        negBtn = view.findViewById(R.id.btn_neg);
        posBtn = view.findViewById(R.id.btn_pos);

        negBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss(), while the dialog is still showing.
                if (listener != null) listener.onNegative(view);
                dismiss();
            }
        });

        posBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onPositive(view);
                dismiss();
            }
        });

        if (!TextUtils.isEmpty(title)){
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(msg)) {
            msgView.setVisibility(View.VISIBLE);
            msgView.setText(msg);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // getDialog() returns the dialog only when the fragment is shown as a dialog, and this
        // method relies on that.
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(false);
        // The no-title feature is requested here, before the dialog's content view is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the inflated layout's own background give the
        // dialog its shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.lsy_sales_dialog_view_new,container);
        initView(view);
        return view;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
