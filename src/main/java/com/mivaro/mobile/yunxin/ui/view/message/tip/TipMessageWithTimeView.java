/*
 * Shows a centered tip line in a layout that keeps the time header from `BaseTimeMessageView`.
 * `showMessage` selects the wording by kind: nickname tips, cancel notices, manager-bound notices
 * with lazily decoded JSON, or raw content. The copy text and menu items are both null, so tips
 * offer no menu.
 */
package com.mivaro.mobile.yunxin.ui.view.message.tip;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;
import com.mivaro.mobile.yunxin.ui.view.message.BaseTimeMessageView;

import java.util.List;

/**
 * 用于显示带时间的提示信息
 */

public class TipMessageWithTimeView extends BaseTimeMessageView {

    protected TextView mCommonTipText;

    public TipMessageWithTimeView(Context context) {
        this(context, null);
    }

    public TipMessageWithTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_chat_tip_view;
    }

    @Override
    protected boolean isServerMsg() {
        // Treats the message as server-side only when it was received. A null message counts as
        // not received.
        return null != mMessage && mMessage.isReceiveMsg();
    }

    @Override
    public void showMessage(SuningBaseActivity context, MsgEntity message, ConversationEntity conversation, List<MsgEntity> messageList, int position) {
        super.showMessage(context, message, conversation, messageList, position);

        if (null == mMessage) {
            return;
        }

        if (mMessage.isNickNameMsg()) {
            //昵称提示
            if (TextUtils.isEmpty(mMessage.getMsgContent())) {
                // An empty nickname tip takes the conversation's contact name, and the name is
                // written back into the message. If it is still empty after that, the tip line is
                // hidden.
                if (null != mCurConversation) {
                    mMessage.setMsgContent(mCurConversation.getContactName());
                }
            }

            if (TextUtils.isEmpty(mMessage.getMsgContent())) {
                ViewUtils.setViewVisibility(mCommonTipText, View.GONE);
            } else {
                ViewUtils.setViewVisibility(mCommonTipText, View.VISIBLE);
                String memName = mMessage.getMsgContent();
                // A name that is the literal string "null" in any letter case is shown as "官方自营".
                // The tip then renders as `name:msgContent1`.
                if ("null".equalsIgnoreCase(memName)) {
                    memName = "官方自营";
                }
                String tipContent = memName + ":" + mMessage.getMsgContent1();
                mCommonTipText.setText(tipContent);
            }
        } else if (mMessage.isCancelMsgTip()) {
            //撤销提示
            ViewUtils.setViewVisibility(mCommonTipText, View.VISIBLE);
            mCommonTipText.setText(mMessage.isReceiveMsg() ? context.getResources().getString(R.string.cancel_other_message) : context.getResources().getString(R.string.cancel_my_message));
        } else if (mMessage.isBindManagerSuccessMsg()) {
            ViewUtils.setViewVisibility(mCommonTipText, View.VISIBLE);
            // Decodes the JSON content only once, caching the result in `msgContent1` for later
            // binds.
            if (!TextUtils.isEmpty(mMessage.getMsgContent()) && TextUtils.isEmpty(mMessage.getMsgContent1())) {
                String content = MessageUtils.decodeRobotSentTextJson(mMessage.getMsgContent());
                mMessage.setMsgContent1(content);
            }
            mCommonTipText.setText(mMessage.getMsgContent1());
        }else {
            //设置文字
            ViewUtils.setViewVisibility(mCommonTipText, View.VISIBLE);
            mCommonTipText.setText(mMessage.getMsgContent());
        }
    }

    @Override
    protected void findView() {
        super.findView();
        mCommonTipText = (TextView) findViewById(R.id.tip_text);
    }

    @Override
    protected String getMenuCopyText() {
        // Tips have no copy text and no menu items.
        return null;
    }

    @Override
    public int[] getMenuItems() {
        return null;
    }
}
