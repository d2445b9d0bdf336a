package com.mivaro.mobile.yunxin.ui.view.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.base.YXChatPresenter;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;

import java.util.List;

/**
 * One row of the chat list. It inflates getLayoutId() into itself, lets the subclass find its
 * views, and keeps what the last showMessage bound.
 */
public abstract class BaseMessageView extends LinearLayout {

    protected Context context;
    protected SuningBaseActivity mActivity;
    protected YXChatPresenter mPresenter;
    protected MsgEntity mMessage;
    protected ConversationEntity mCurConversation;
    protected List<MsgEntity> mMessageList;
    protected int mPosition;

    public BaseMessageView(Context context) {
        this(context, null);
    }

    public BaseMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        findView();
    }

    protected abstract int getLayoutId();

    /**
     * Looks up the row's views after inflation; subclasses add their own.
     */
    protected void findView() {
    }

    /**
     * Whether the row shows a message the user received.
     */
    protected boolean isServerMsg() {
        return null != mMessage && mMessage.isReceiveMsg();
    }

    /**
     * Where the list scrolls to show this row.
     */
    protected int getScrollTop() {
        return getTop();
    }

    protected void showMessage(SuningBaseActivity activity, MsgEntity message, ConversationEntity conversation,
                               List<MsgEntity> messageList, int position) {
        this.mActivity = activity;
        this.mMessage = message;
        this.mCurConversation = conversation;
        this.mMessageList = messageList;
        this.mPosition = position;
    }
}
