package com.mivaro.mobile.ebuy.member.newlogin.custom.view;

import android.content.Context;
import android.util.AttributeSet;

import com.mivaro.mobile.ebuy.member.newlogin.common.view.MessageCodeView;

/**
 * SMS code fields of the phone-binding page. After a code has been sent the fields are cleared
 * and the hint is shown; it is hidden again once the code is complete.
 */
public class VertifyCodeView extends MessageCodeView {

    private HintListener hintListener;

    public VertifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnInputFinishedListener(new InputFinishedListener() {
            @Override
            public void onInputIncomplete() {
            }

            @Override
            public void onInputFinished(String verifyCode) {
                if (hintListener != null) {
                    hintListener.onHideHint();
                }
            }
        });
    }

    public void setHintListener(HintListener hintListener) {
        this.hintListener = hintListener;
    }

    public void onCodeSent() {
        clear();
        if (hintListener != null) {
            hintListener.onShowHint();
        }
    }

    public interface HintListener {
        void onHideHint();

        void onShowHint();
    }
}
