package com.mivaro.mobile.paysdk.pay.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 半屏收银台底部支付按钮：文字与提交中的加载动画
 */
public class SheetPayLoadingButton extends FrameLayout {

    private TextView buttonText;
    private ProgressBar progressBar;

    public SheetPayLoadingButton(Context context) {
        super(context);
        init(context);
    }

    public SheetPayLoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        buttonText = new TextView(context);
        buttonText.setGravity(Gravity.CENTER);
        addView(buttonText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setButtonText(String text) {
        buttonText.setText(text);
    }

    /**
     * 1：提交中；其余状态（2 普通、3 带协议、4 需签约）显示文字并可点击
     */
    public void setSdkLoadingStatus(int status) {
        if (status == 1) {
            buttonText.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            setEnabled(false);
        } else {
            progressBar.setVisibility(View.GONE);
            buttonText.setVisibility(View.VISIBLE);
            setEnabled(true);
        }
    }
}
