package com.mivaro.mobile.yunxin.ui.utils.style;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;

/**
 * A link or phone number in a chat text: a link opens its page, a number the dialer. Received
 * messages show it in link blue, sent ones (on the coloured bubble) in white.
 */
public class ChatUrlClickSpan extends ClickableSpan {

    private static final String TAG = "ChatUrlClickSpan";
    private final SuningBaseActivity mActivity;
    private final boolean mUnderline;
    private final String mText;
    private final boolean mIsTel;
    private final boolean mIsServerMsg;
    private boolean mIsClick = true;

    public ChatUrlClickSpan(SuningBaseActivity activity, Boolean underline, String text, boolean isTel, boolean isServerMsg) {
        mActivity = activity;
        mUnderline = Boolean.TRUE.equals(underline);
        mText = text;
        mIsTel = isTel;
        mIsServerMsg = isServerMsg;
    }

    /**
     * Turns the click off while e.g. the message's menu is open.
     */
    public void setIsClick(boolean isClick) {
        mIsClick = isClick;
    }

    @Override
    public void onClick(View widget) {
        if (!mIsClick || mActivity == null || mText == null) {
            return;
        }
        try {
            if (mIsTel) {
                mActivity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mText)));
            } else {
                String url = mText.startsWith("www") ? "http://" + mText : mText;
                ActivityJumpUtils.jumpPageRouter(mActivity, url);
            }
        } catch (Exception e) {
            SuningLog.w(TAG, "_fun#onClick:" + e);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(mIsServerMsg ? Color.parseColor("#2F7FE0") : Color.WHITE);
        ds.setUnderlineText(mUnderline);
    }
}
