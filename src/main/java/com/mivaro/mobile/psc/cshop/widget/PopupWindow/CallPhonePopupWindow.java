package com.mivaro.mobile.psc.cshop.widget.PopupWindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.mobile.psc.cshop.R;

/**
 * Bottom sheet with the shop's service number: the call button (R.id.btn_call_phone) goes to the
 * caller's listener, cancel closes the sheet.
 */
public class CallPhonePopupWindow {
    private final PopupWindow popupWindow;

    public CallPhonePopupWindow(Activity activity, String telephone, View.OnClickListener callListener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.cshop_popup_call_phone, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ((TextView) view.findViewById(R.id.tv_phone_number)).setText(telephone);
        TextView callButton = (TextView) view.findViewById(R.id.btn_call_phone);
        callButton.setText("呼叫");
        callButton.setOnClickListener(callListener);
        TextView cancelButton = (TextView) view.findViewById(R.id.btn_cancel_call);
        cancelButton.setText("取消");
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
