/*
 * Locks an address input field so it can't be focused, clicked or typed into, and turns its text
 * grey.
 */
package com.mivaro.mobile.user.shippingaddress.view;

import android.widget.EditText;

import com.mivaro.mobile.user.R;

public class ReceiveAddrEditController {

    public void isNotEdit(EditText editText) {
        editText.setEnabled(false);
        editText.setFocusable(false); //设置输入框不可聚焦，即失去焦点和不可编辑
        editText.setFocusableInTouchMode(false);//设置输入框不可聚焦
        // Without a key listener, keystrokes no longer edit the text.
        editText.setKeyListener(null);
        editText.setClickable(false);//不可点击
        editText.setTextColor(editText.getContext().getResources().getColor(R.color.pub_color_999999));
    }

}
