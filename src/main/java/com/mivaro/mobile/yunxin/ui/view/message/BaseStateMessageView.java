/*
 * Shows the delivery state beside messages the local user sent: a crown for super-VIP users, a
 * read or unread label, and a spinner or error icon chosen by send status. findView looks these
 * views up only for non-server messages. showMessage sets them from the bound MsgEntity on every
 * bind of the reused view. A failed send's error icon resends through the presenter with the row
 * position.
 */
package com.mivaro.mobile.yunxin.ui.view.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.depend.YXUserService;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.helper.switcher.YxSwitchManager;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;

import java.util.List;

public abstract class BaseStateMessageView extends BaseHeaderMessageView {
    protected TextView mReadStateView;

    protected ImageView mErrorView;

    protected ProgressBar mSendState;

    protected ImageView mSuperCrownIV;

    public BaseStateMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The read label needs a bound activity that opts in through isShowReadState().
     */
    private boolean isShowReadState() {
        return mActivity != null && mActivity.isShowReadState();
    }

    @Override
    protected void findView() {
        super.findView();
        // For server messages the fields stay null, and showMessage skips them through the same
        // isServerMsg() check. Lookup exceptions are swallowed, leaving fields null.
        try {
            if (!isServerMsg()) {
                mReadStateView = (TextView) findViewById(R.id.item_readState);
                mErrorView = (ImageView) findViewById(R.id.item_error);
                mSendState = (ProgressBar) findViewById(R.id.item_progress);
                mSuperCrownIV = (ImageView) findViewById(R.id.super_crown_iv);
            }
        } catch (Exception e) {
        }

    }

    @Override
    protected void showMessage(final SuningBaseActivity activity, final MsgEntity message,
                               ConversationEntity conversationEntity,List<MsgEntity> msgEntitys, final int position) {
        super.showMessage(activity, message, conversationEntity, msgEntitys, position);
        if (!isServerMsg() && message != null) {

            if (mSuperCrownIV != null && mActivity != null){
                // Gets the user service from the hosting activity. The crown shows only when user
                // info exists and the user is a super VIP.
                YXUserService yxUserService = ((SuningYXDLBaseActivity)mActivity).getYXUserService();
                if (yxUserService != null && yxUserService.getUserInfo() != null && yxUserService.isSupperVIP()){
                    mSuperCrownIV.setVisibility(View.VISIBLE);
                } else {
                    mSuperCrownIV.setVisibility(View.GONE);
                }
            }

            // status 3: sent successfully
            if (isShowReadState() && message.getMsgStatus() == 3) {
                // Read flag 1 shows the read label in gray. Otherwise the unread label, in the
                // price color, appears only when the YxSwitchManager switch is on; if not, the
                // label is removed.
                if (1 == message.getReadFlag()) {
                    ViewUtils.setViewVisibility(mReadStateView, View.VISIBLE);
                    mReadStateView.setText("已读");
                    mReadStateView.setTextColor(ContextCompat.getColor(context, R.color.yx_good_detail_divider_gray));
                } else {
                    boolean isShowSwitch = YxSwitchManager.getInstance().getNeedShowUnReadSwitch(context);
                    if (isShowSwitch) {
                        ViewUtils.setViewVisibility(mReadStateView, View.VISIBLE);
                        mReadStateView.setText("未读");
                        mReadStateView.setTextColor(ContextCompat.getColor(context, R.color.yx_commodity_price));
                    } else {
                        ViewUtils.setViewVisibility(mReadStateView, View.GONE);
                    }
                }
            } else {
                // INVISIBLE rather than GONE keeps the label's layout space.
                ViewUtils.setViewVisibility(mReadStateView, View.INVISIBLE);
            }

            // 1: sending, 3: sent, 2: failed (can resend), 5: rejected as sensitive
            int msgState = message.getMsgStatus();
            // Each handled status sets both the error icon and the spinner, since the reused view
            // may still show another message's state. Statuses other than 1, 2, 3 and 5 leave both
            // untouched.
            if (msgState == 1) {
                ViewUtils.setViewVisibility(mErrorView, View.INVISIBLE);
                ViewUtils.setViewVisibility(mSendState, View.VISIBLE);
            } else if (msgState == 3) {
                ViewUtils.setViewVisibility(mErrorView, View.INVISIBLE);
                ViewUtils.setViewVisibility(mSendState, View.INVISIBLE);
            } else if (msgState == 2) {
                // Re-enabled because status 5 disables this same icon, and a view reused from such
                // a row would otherwise ignore taps.
                mErrorView.setEnabled(true);
                mErrorView.setBackgroundResource(R.drawable.chat_send_error);
                ViewUtils.setViewVisibility(mErrorView, View.VISIBLE);
                ViewUtils.setViewVisibility(mSendState, View.INVISIBLE);
                // Captures this bind's position and message, so a tap resends the message shown
                // when the listener was set.
                mErrorView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (mPresenter != null) {
                            mPresenter.onResendMessage(position, message);
                        }
                    }
                });
            } else if (msgState == 5) {
                // The sensitive-content icon is disabled, so tapping it does nothing.
                mErrorView.setBackgroundResource(R.drawable.yx_chat_send_sensitive);
                mErrorView.setEnabled(false);
                ViewUtils.setViewVisibility(mErrorView, View.VISIBLE);
                ViewUtils.setViewVisibility(mSendState, View.INVISIBLE);
            }
        }

    }

}
