package com.mivaro.mobile.yunxin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.activity.fragment.NoticeMessageFragment;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgBlockEntity;
import com.mivaro.mobile.yunxin.ui.bean.YXBlockInfo;
import com.mivaro.mobile.yunxin.ui.utils.biz.ConversationUtils;

import java.util.HashMap;
import java.util.List;

/**
 * The message page of a push, subscription, "da ren" or official conversation, handed in as the
 * "map" extra. A block conversation (type 4) shows the messages of the block's channels; a
 * subscription conversation (type 3, or a block with isSub 1) shows subscription messages.
 */
public class PushMessageActivity extends SuningBaseActivity {

    private ConversationEntity mConversation;
    private MsgBlockEntity mCurrentBlock;
    private boolean mFromPush;
    private NoticeMessageFragment mFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yx_activity_push_message, true);
        Intent intent = getIntent();
        mFromPush = intent.getBooleanExtra("fromNotice", false);
        mConversation = readConversation(intent);
        if (mConversation.getConversationType() == 4) {
            mCurrentBlock = findBlock(mConversation.getChannelId());
        }
        boolean isSub = mConversation.getConversationType() == 3
                || (mConversation.getConversationType() == 4 && mConversation.getIsSub() == 1);
        FrameLayout container = (FrameLayout) findViewById(R.id.push_message_container);
        mFragment = new NoticeMessageFragment(this, mCurrentBlock, isSub);
        getSupportFragmentManager().beginTransaction().replace(container.getId(), mFragment).commitAllowingStateLoss();
    }

    /**
     * The conversation shown: the "map" extra.
     */
    protected ConversationEntity readConversation(Intent intent) {
        return ConversationUtils.getConversationFromIntentData((HashMap) intent.getSerializableExtra("map"));
    }

    private MsgBlockEntity findBlock(String blockId) {
        List<MsgBlockEntity> blocks = YXBlockInfo.getInstance().getBlockEntityList(this);
        for (MsgBlockEntity block : blocks) {
            if (block.getBlockId() != null && block.getBlockId().equals(blockId)) {
                return block;
            }
        }
        return null;
    }

    public ConversationEntity getConversation() {
        return mConversation;
    }

    /**
     * The block shown, or null for a single channel.
     */
    public MsgBlockEntity getCurrentBlock() {
        return mCurrentBlock;
    }

    /**
     * Whether the page was opened from a notification.
     */
    public boolean isFromPush() {
        return mFromPush;
    }

    @Override
    public void onBackPressed() {
        if (mFragment == null || !mFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
