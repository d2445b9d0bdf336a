/*
 * Renders a chat message listing company channel groups in a vertical list and reports a chosen
 * group to the presenter. showMessage resets the cached list, tip and adapter when a different
 * message object is bound. It then takes the groups and title tip from the message's parsed
 * business info, or else from its JSON content, and sets the title, the contact avatar and the
 * adapter. Selections arrive through the adapter's callback, which forwards the channel id and
 * order number to the presenter's updateCompanyChannelId.
 */
package com.mivaro.mobile.yunxin.ui.view.message.selectchannel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.ChannelBizInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.ChannelItemEntity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.view.common.image.RoundImageView;
import com.mivaro.mobile.yunxin.ui.view.message.BaseHeaderMessageView;

import java.util.List;

public class CompanyChannelNavigationMessageView extends BaseHeaderMessageView implements View.OnClickListener {
    private static final String TAG = "CompanyChannelNavigationMessageView";
    protected RoundImageView mHeaderImg;
    protected TextView mTitle;
    protected List<ChannelItemEntity> mChannelList;
    protected RecyclerView mChildGridView;
    protected CompanyChannelNavigationViewAdapter mAdapter;
    /**
     * Title text taken from the same channel info as the list, and cleared together with it when
     * the message changes.
     */
    protected String mSelectTip;

    /**
     * Last bound message, compared by identity to decide whether the cached list, tip and adapter
     * still apply.
     */
    private MsgEntity mMessage;

    public CompanyChannelNavigationMessageView(Context context) {
        this(context, null);
    }

    public CompanyChannelNavigationMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_chat_company_channel_navigation_view;
    }

    @Override
    public int[] getMenuItems() {
        return null;
    }

    @Override
    protected void findView() {
        super.findView();
        mHeaderImg = findViewById(R.id.item_header);
        mTitle = (TextView) findViewById(R.id.channel_navigation_view_title);
        mChildGridView = (RecyclerView) findViewById(R.id.company_channel_xchildview);
        if (mChildGridView != null) {
            // A RecyclerView lays out nothing without a layout manager; this vertical linear one
            // stacks the groups one per row.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mChildGridView.setLayoutManager(linearLayoutManager);
        }
    }

    @Override
    public void showMessage(final SuningBaseActivity activity, MsgEntity msgEntity, final ConversationEntity conversationEntity, List<MsgEntity> msgEntityList, int position) {
        super.showMessage(activity, msgEntity, conversationEntity, msgEntityList, position);
        // Missing input returns before any cached state is touched.
        if (context == null || msgEntity == null || mActivity == null || msgEntityList == null
            || conversationEntity == null || mChildGridView == null) {
            return;
        }
        if (mMessage != msgEntity) {
            mChannelList = null;
            // The tip is cleared with the list, so a new message never shows the old title.
            mSelectTip = null;
            mAdapter = null;
            mChildGridView.setAdapter(null);
        }
        mMessage = msgEntity;
        if (mChannelList == null || mChannelList.isEmpty()) {
            getData(msgEntity.getChannelBizInfoEntity());
            if (mChannelList == null || mChannelList.isEmpty()) {
                if (!TextUtils.isEmpty(msgEntity.getMsgContent())) {
                    try {
                        String msgContent = msgEntity.getMsgContent();
                        // A parse failure is logged, the list stays empty, and the bind stops
                        // below with title and avatar untouched.
                        getData(new Gson().fromJson(msgContent, ChannelBizInfoEntity.class));
                    } catch (Exception e) {
                        SuningLog.e(TAG, "_fun#showMessage: " + e);
                    }
                }
            }
        }
        if (mChannelList == null || mChannelList.isEmpty()) {
            return;
        }
        //设置标题
        ViewUtils.setViewText(mTitle, mSelectTip);
        //设置头像
        Meteor.with(activity).loadImage(conversationEntity.getContactUrl(), mHeaderView,
            R.drawable.ic_conversation_robot);
        // Built once per message and reused on later binds of that message.
        if (mAdapter == null) {
            mAdapter = new CompanyChannelNavigationViewAdapter(context, mChannelList);
        }
        mChildGridView.setAdapter(mAdapter);
        // The callback is registered again on each bind and skips forwarding when the presenter is
        // null.
        mAdapter.setOnSwitchClickListener(new CompanyChannelNavigationViewAdapter.OnNavClickListener() {
            @Override
            public void onClick(String channelId, String orderNo) {
                if (mPresenter != null) {
                    mPresenter.updateCompanyChannelId(channelId, orderNo);
                }
            }
        });
    }

    private void getData(ChannelBizInfoEntity channelBizInfoEntity) {
        if (channelBizInfoEntity == null || channelBizInfoEntity.getChannelInfoEntity() == null) {
            return;
        }
        // Reads the group list rather than the plain item list used by the grid view, and takes
        // the tip from the same channel info; each successful call overwrites both.
        mChannelList = channelBizInfoEntity
            .getChannelInfoEntity().getChannelGroupItemList();
        mSelectTip = channelBizInfoEntity.getChannelInfoEntity().getSelectTip();
    }

    @Override
    public void onClick(View view) {
        // Only asks the presenter, when present, to refresh the chat fragment.
        if (mPresenter != null) {
            mPresenter.refreshChatFragment();
        }
    }


    @Override
    protected boolean isServerMsg() {
        return true;
    }
}
