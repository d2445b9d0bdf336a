package com.mivaro.mobile.yunxin.activity.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.service.YXHelper;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.base.YunxinBaseFragment;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.service.im.event.EventNotifier;
import com.mivaro.mobile.yunxin.ui.service.im.event.MessageEvent;
import com.mivaro.mobile.yunxin.ui.service.im.event.MsgAction;
import com.mivaro.mobile.yunxin.ui.service.im.listener.MessageEventListener;
import com.mivaro.mobile.yunxin.ui.service.runnable.TaskManager;
import com.mivaro.mobile.yunxin.ui.utils.biz.ConversationUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;
import com.mivaro.mobile.yunxin.ui.utils.imageloader.YXImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The message center's conversation list (chats, push and subscription blocks, point and group
 * chats), pinned first then newest first. It is read again when the page shows and when a
 * message arrives; a tap opens the conversation, a long press offers to delete it.
 */
public class SessionsFragment extends YunxinBaseFragment {

    private static final int MSG_REFRESH = 1;
    private static final int MSG_SHOW = 2;
    private static final MsgAction[] ACTIONS = {MsgAction.ACTION_IN_NEW_MSG, MsgAction.ACTION_IN_NEW_PUSH_MSG,
            MsgAction.ACTION_IN_NEW_SUBSCRIPTION_MSG, MsgAction.ACTION_IN_CONVERSATION_CREATE,
            MsgAction.ACTION_IN_READ_MSG, MsgAction.ACTION_CANCEL_MESSAGE};

    private final List<ConversationEntity> mConversations = new ArrayList<>();
    private SessionAdapter mAdapter;
    private View mEmptyView;

    private final MessageEventListener mListener = new MessageEventListener() {
        @Override
        public void onEvent(MessageEvent event) {
            getHandler().sendEmptyMessage(MSG_REFRESH);
        }
    };

    public SessionsFragment() {
    }

    @SuppressLint("ValidFragment")
    public SessionsFragment(SuningBaseActivity activity) {
        super(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yx_fragment_sessions, container, false);
        if (mActivity == null) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return view;
        }
        ListView listView = (ListView) view.findViewById(R.id.lv_sessions);
        mEmptyView = view.findViewById(R.id.ll_sessions_empty);
        mAdapter = new SessionAdapter();
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                YXHelper.getInstance().jumpPage(mActivity, mConversations.get(position));
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
                confirmDelete(mConversations.get(position));
                return true;
            }
        });
        EventNotifier.getInstance().registerMessageEventListener(ACTIONS, mListener);
        return view;
    }

    @Override
    public void onDestroyView() {
        EventNotifier.getInstance().unregisterMessageEventListener(mListener);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    private void confirmDelete(final ConversationEntity conversation) {
        mActivity.displayChatAlertMessage("确定删除该会话吗？", "取消", null, "删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YXHelper.getInstance().deleteConversation(mActivity, conversation);
                refresh();
            }
        });
    }

    /**
     * Reads the conversations off the main thread and shows them.
     */
    private void refresh() {
        if (mActivity == null) {
            return;
        }
        TaskManager.execute(new Runnable() {
            @Override
            public void run() {
                List<ConversationEntity> list = YXHelper.getInstance().getConverstaions(mActivity);
                Message msg = getHandler().obtainMessage(MSG_SHOW, list);
                getHandler().sendMessage(msg);
            }
        });
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_REFRESH) {
            refresh();
        } else if (msg.what == MSG_SHOW && mAdapter != null) {
            mConversations.clear();
            mConversations.addAll((List<ConversationEntity>) msg.obj);
            mAdapter.notifyDataSetChanged();
            mEmptyView.setVisibility(mConversations.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public String getStatisticsTitle() {
        return "云信消息中心";
    }

    private class SessionAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mConversations.size();
        }

        @Override
        public ConversationEntity getItem(int position) {
            return mConversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.yx_item_session, parent, false);
            }
            ConversationEntity conversation = getItem(position);
            YXImageUtils.loadImageWithDefault(mActivity, (ImageView) convertView.findViewById(R.id.iv_session_avatar),
                    conversation.getContactUrl(), R.drawable.manyi_n);
            ((TextView) convertView.findViewById(R.id.tv_session_name)).setText(conversation.getContactName());
            ((TextView) convertView.findViewById(R.id.tv_session_content)).setText(
                    YXHelper.getInstance().showMsgContent(mActivity, conversation, conversation.getLastMsgEntity()));
            ((TextView) convertView.findViewById(R.id.tv_session_time)).setText(
                    DataUtils.getMsgShowDate(ConversationUtils.lastTime(conversation)));
            TextView unread = (TextView) convertView.findViewById(R.id.tv_session_unread);
            int count = conversation.getUnreadMsgCount() + conversation.getShowUnreadCount();
            unread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            unread.setText(count > 99 ? "99+" : String.valueOf(count));
            convertView.setSelected(conversation.getIsTop() == 1);
            return convertView;
        }
    }
}
