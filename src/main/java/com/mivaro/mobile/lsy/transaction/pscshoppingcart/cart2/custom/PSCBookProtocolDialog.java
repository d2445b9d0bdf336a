/*
 * Shows the booking-protocol layout as a centered, wrap-content dialog with a left and a right
 * button. The constructor sets the content, binds both buttons and then sizes the window, so the
 * buttons exist before any public setter runs. Callers hide buttons, set the right button's text
 * and color, and attach a BtnListener. Clicks on the right button are dropped when
 * TimesUtils.isFastDoubleClick() reports a fast repeat, while left clicks always reach the
 * listener.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.util.TimesUtils;

/**
 * Description: 预约协议
 *
 */

public class PSCBookProtocolDialog extends Dialog {

    private Button leftButton;
    private Button rightButton;

    public PSCBookProtocolDialog(Context context) {
        super(context, R.style.lsy_transaction_image_select_dialog);
        setContentView(R.layout.lsy_transaction_psc_dialog_book_protocol);
        // Must follow setContentView, since findViewById looks only in the content already set;
        // otherwise both buttons would be null.
        initViews();
        initWindow();
    }

    private void initWindow() {
        getWindow().getAttributes().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getAttributes().gravity = Gravity.CENTER;
    }

    private void initViews() {
        leftButton = (Button) findViewById(R.id.btn_cdialog_left);
        rightButton = (Button) findViewById(R.id.btn_cdialog_right);
    }

    // 隐藏控件
    private void hideView(View view) {
        // The check makes repeated hides a no-op.
        if (view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }

    // 隐藏左边按钮
    public void hideLeftBtn() {
        hideView(leftButton);
    }

    // 隐藏右边按钮
    public void hideRightBtn() {
        hideView(rightButton);
    }

    // 设置监听
    public void setBtnListener(final PSCBookProtocolDialog.BtnListener listener) {
        // A null listener clears both handlers, so the buttons stop responding instead of calling
        // into an old listener.
        if (listener == null) {
            leftButton.setOnClickListener(null);
            rightButton.setOnClickListener(null);
            return;
        }
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.leftBtnLister();
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the right button is throttled, so a quick second tap cannot trigger its
                // action twice.
                if (TimesUtils.isFastDoubleClick()) {
                    return;
                }
                listener.righBtnLister();
            }
        });
    }

    // 设置右侧按钮文字
    public void setRightBtnText(String text) {
        rightButton.setText(text);
    }

    // 设置右侧按钮文字颜色
    public void setRightBtnTextColor(int color) {
        rightButton.setTextColor(color);
    }

    public interface BtnListener {
        // 左按钮行为
        void leftBtnLister();

        // 右按钮行为
        void righBtnLister();
    }

}
