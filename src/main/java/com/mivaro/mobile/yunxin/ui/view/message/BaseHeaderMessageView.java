package com.mivaro.mobile.yunxin.ui.view.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.utils.imageloader.YXImageUtils;

import java.util.List;

/**
 * A row with the sender's avatar beside the bubble.
 */
public abstract class BaseHeaderMessageView extends BaseTimeMessageView {

    protected ImageView mHeaderView;

    public BaseHeaderMessageView(Context context) {
        this(context, null);
    }

    public BaseHeaderMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void findView() {
        super.findView();
        mHeaderView = (ImageView) findViewById(R.id.item_header);
    }

    /**
     * Avatar shown while the message's own is missing or loading.
     */
    protected int getDefaultHeaderRes() {
        return R.drawable.default_background_small;
    }

    /**
     * Shows the avatar url the message carries.
     */
    protected void showHeaderImageView(SuningBaseActivity activity, MsgEntity message) {
        if (mHeaderView != null && message != null) {
            YXImageUtils.loadImageWithDefault(context, mHeaderView, message.getMsgHeaderUrl(), getDefaultHeaderRes());
        }
    }

    @Override
    protected void showMessage(SuningBaseActivity activity, MsgEntity message, ConversationEntity conversation,
                               List<MsgEntity> messageList, int position) {
        super.showMessage(activity, message, conversation, messageList, position);
        showHeaderImageView(activity, message);
    }
}
