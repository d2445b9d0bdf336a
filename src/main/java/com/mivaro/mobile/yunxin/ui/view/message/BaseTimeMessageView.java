/*
 * Decides whether a message row shows a timestamp header, formatting times with DataUtils. The
 * first row always shows its time. Later rows show it only when DataUtils.msgTimeIsShow accepts
 * the gap to the nearest earlier timed message. Messages of type "214" take their time from the
 * next message instead. Type "216" entries are skipped when searching back. getScrollTop adds the
 * header's height while it is visible.
 */
package com.mivaro.mobile.yunxin.ui.view.message;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DimenUtils;

import java.util.List;

public abstract class BaseTimeMessageView extends BaseMenuMessageView {
    protected TextView mTimeView;

    public BaseTimeMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * For a "214" message, uses the next row's time when one exists. For example, at position 0 in
     * a three-message list it shows row 1's time, while at the last position it falls back to
     * DataUtils.getStepMessageTime().
     */
    private void welcomeTimeStr(){
        String timeStr = "";
        if (mMessageList.size() >= 2 && mPosition+1 < mMessageList.size()){
            MsgEntity msgEntity = mMessageList.get(mPosition+1);
            long msgTime = msgEntity.getMsgTime();
            timeStr = DataUtils.getMsgShowDate(msgTime, true);
        }else {
            timeStr = DataUtils.getMsgShowDate(DataUtils.getStepMessageTime(), true);
        }

        if (!TextUtils.isEmpty(timeStr)){
            ViewUtils.setViewVisibility(mTimeView, View.VISIBLE);
            mTimeView.setText(timeStr);
        } else {
            ViewUtils.setViewVisibility(mTimeView, View.GONE);
        }
    }

    @Override
    @CallSuper
    protected void findView() {
        super.findView();
        // Lookup errors are swallowed, leaving mTimeView null, which showMessage checks before
        // use.
        try {
            mTimeView = (TextView) findViewById(R.id.item_time);
        } catch (Exception e) {
        }
    }

    /**
     * Walks back from the row before mPosition and returns the first positive time on a non-null
     * message not of type "216". For example, at position 3, with row 2 of type "216" and row 1 at
     * time 0, row 0's time is returned. Returns 0 when nothing qualifies, including at position 0.
     */
    public long getLastMsgTime() {
        if (mMessageList != null) {
            for (int i = mPosition - 1; i >= 0; i--) {
                MsgEntity msgEntity = mMessageList.get(i);
                if (null != msgEntity) {
                    // messages of type "216" are skipped
                    if(msgEntity.getMsgTime() > 0 && !"216".equals(msgEntity.getMsgType())){
                        return mMessageList.get(i).getMsgTime();
                    }
                }
            }
        }
        return 0;
    }

    @Override
    protected int getScrollTop() {
        if (mTimeView != null && mTimeView.getVisibility() != View.GONE) {
            // With the header visible, the scroll target is the row top plus 50 dp plus the header
            // height, less one pixel.
            return getTop() + DimenUtils.dip2px(getContext(), 50f) + mTimeView.getHeight() - 1;
        }

        return super.getScrollTop();
    }

    @Override
    protected void showMessage(SuningBaseActivity activity, MsgEntity message,
                               ConversationEntity conversationEntity, List<MsgEntity> msgEntitys, int position) {
        super.showMessage(activity, message, conversationEntity, msgEntitys, position);
        if (message != null && mTimeView != null && mMessageList != null) {
            // "214" rows skip the gap comparison entirely and return after setting their own
            // header.
            if ("214".equals(message.getMsgType())){
                welcomeTimeStr();
                return;
            }
            String timeStr = DataUtils.getMsgShowDate(message.getMsgTime(), true);
            if (!TextUtils.isEmpty(timeStr)) {
                if (mPosition == 0) {
                    ViewUtils.setViewVisibility(mTimeView, View.VISIBLE);
                    mTimeView.setText(timeStr);
                } else if (mPosition == 1) {
                    MsgEntity msgEntity = mMessageList.get(mPosition - 1);
                    // A "216" entry at index 0 forces the header on. Otherwise, a row at position
                    // 1 compares against the last timed message like any later row.
                    if (msgEntity != null && "216".equals(msgEntity.getMsgType())){
                        ViewUtils.setViewVisibility(mTimeView, View.VISIBLE);
                        mTimeView.setText(timeStr);
                    } else {
                        long lastTime = getLastMsgTime();
                        boolean needShow = DataUtils.msgTimeIsShow(message.getMsgTime(), lastTime);
                        if (needShow) {
                            ViewUtils.setViewVisibility(mTimeView, View.VISIBLE);
                            mTimeView.setText(timeStr);
                        } else {
                            ViewUtils.setViewVisibility(mTimeView, View.GONE);
                        }
                    }
                } else {
                    long lastTime = getLastMsgTime();
                    boolean needShow = DataUtils.msgTimeIsShow(message.getMsgTime(), lastTime);
                    if (needShow) {
                        ViewUtils.setViewVisibility(mTimeView, View.VISIBLE);
                        mTimeView.setText(timeStr);
                    } else {
                        ViewUtils.setViewVisibility(mTimeView, View.GONE);
                    }
                }
            } else {
                // An empty formatted time hides the header.
                ViewUtils.setViewVisibility(mTimeView, View.GONE);
            }
        }
    }

}
