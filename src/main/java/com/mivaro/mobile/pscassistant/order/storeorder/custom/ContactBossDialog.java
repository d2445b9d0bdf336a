/*
 * A dialog anchored to the bottom of the screen that shows a phone number with cancel and call
 * actions. The content is built in onCreate, so the number given to the constructor appears on
 * first display, and setPhone updates it afterwards. Cancel dismisses the dialog. Call only
 * forwards the tapped view to the caller's listener and leaves the dialog open.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.pscassistant.order.R;

/**
 * Description: 联系老板弹窗
 */


public class ContactBossDialog extends Dialog {

    private Context context;

    private View.OnClickListener callListener;

    private TextView phoneView;

    private String phone;

    /**
     * The style resource is applied as the dialog theme; the phone number is only stored here
     * until onCreate uses it.
     */
    public ContactBossDialog(Context context, View.OnClickListener callListener, String phone) {
        super(context, R.style.pos_order_dialog_float_up);
        this.context = context;
        this.callListener = callListener;
        this.phone = phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (SuningLog.logEnabled) {
            SuningLog.e("dialog oncreate=====");
        }
        super.onCreate(savedInstanceState);
        View mContentView = LayoutInflater.from(context).inflate(
                R.layout.pos_order_dialog_contact_boss, null, false);
        mContentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mContentView.findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener makes the call button do nothing.
                if (callListener != null) {
                    callListener.onClick(view);
                }
            }
        });
        phoneView = (TextView) mContentView.findViewById(R.id.tv_phone);
        phoneView.setText(phone);
        setContentView(mContentView);
        Window window = getWindow();
        // Anchors the dialog to the bottom edge, with its height wrapping the inflated layout.
        if (window != null && window.getAttributes() != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // 弹窗的位置
            params.gravity = Gravity.BOTTOM;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        // Tapping outside the dialog cancels it.
        setCanceledOnTouchOutside(true);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        // phoneView is assigned only in onCreate, so calling this before the dialog is first shown
        // throws NullPointerException.
        phoneView.setText(phone);
    }
}
