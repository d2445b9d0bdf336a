/*
 * Shows a scrollable list of push or subscription notice messages for the channels of one block or
 * one conversation, paged from the local database 30 rows at a time. onCreateView finds the host
 * activity, builds the list and adapter, collects the channel ids, marks those messages read and
 * registers for new-message events. onResume then loads a page, pull-to-refresh clears and
 * reloads, and load-more appends the next page. Live messages go from listener through handler to
 * handleMessage and are put at the top of the list. mDataArray is the list shared with the
 * adapter, and startIndex is the database offset that loads, live inserts and deletes all keep in
 * step.
 */
package com.mivaro.mobile.yunxin.activity.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.activity.MsgDisturbActivity;
import com.mivaro.mobile.yunxin.activity.PushMessageActivity;
import com.mivaro.mobile.yunxin.activity.SubscribeDetailsActivity;
import com.mivaro.mobile.yunxin.activity.SubscriptionListActivity;
import com.mivaro.mobile.yunxin.activity.adapter.NoticeMsgAdapter;
import com.mivaro.mobile.yunxin.depend.YXUserService;
import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.base.YunxinBaseFragment;
import com.mivaro.mobile.yunxin.ui.bean.MsgBlockEntity;
import com.mivaro.mobile.yunxin.ui.bean.OfficalBlockEntity;
import com.mivaro.mobile.yunxin.ui.bean.PushCategoryInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.PushMsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.SubscriptionEntity;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.network.logical.GetPushCategoryInfoProcessor;
import com.mivaro.mobile.yunxin.ui.service.im.event.EventNotifier;
import com.mivaro.mobile.yunxin.ui.service.im.event.MessageEvent;
import com.mivaro.mobile.yunxin.ui.service.im.event.MsgAction;
import com.mivaro.mobile.yunxin.ui.service.im.event.ReceiveMsgEvent;
import com.mivaro.mobile.yunxin.ui.service.im.listener.MessageEventListener;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ConnectionManager;
import com.mivaro.mobile.yunxin.ui.service.runnable.MsgUnreadNumNoticeRunnable;
import com.mivaro.mobile.yunxin.ui.service.runnable.TaskManager;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.LocalMessageClickStatisticsHelper;
import com.mivaro.mobile.yunxin.ui.utils.biz.NoticeUtil;
import com.mivaro.mobile.yunxin.ui.utils.biz.OfficalUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.PushUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DimenUtils;
import com.mivaro.mobile.yunxin.ui.view.xlist.XListView;
import com.mivaro.plugin.EbuyResManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Also acts as the click handler for the title bar's back button, the settings icon and the
 * new-message badge, and as the list's refresh and load-more listener.
 */
public class NoticeMessageFragment extends YunxinBaseFragment implements View
        .OnClickListener, XListView.IXListViewListener {

    private static final String TAG = "NoticeMessageFragment";
    /**
     * Row limit passed to every page query; startIndex supplies the matching offset.
     */
    private static final int MSG_NUMBER = 30;
    private static final int MSG_INVALID_STATISTICS = 0x01;
    private ImageView mNaviMenu;
    private TextView mTitleView;
    /**
     * Context taken from the host activity's that field and used for database, notice, inflater
     * and dimension calls.
     */
    private Activity that;
    private LinearLayout mEmptyLayout;
    private PushMessageActivity mActivity;
    private MsgBlockEntity mBlockInfo;
    private RelativeLayout mRootDataLayout;
    /**
     * The same list instance is handed to NoticeMsgAdapter in initView, so it is always changed in
     * place and the adapter notified; assigning a new list would leave the adapter showing the old
     * one.
     */
    private List<PushMsgEntity> mDataArray = new ArrayList<PushMsgEntity>();
    private XListView xListView;
    private NoticeMsgAdapter mAdapter;
    /**
     * Count of unseen new messages behind the badge; reset to 0 when the badge is tapped or the
     * screen is re-initialised.
     */
    private int unReadMsgNum = 0;
    private TextView newMessageNum;
    /**
     * Chooses subscription mode: subscription queries, the subscription event action, and no
     * channel filter on live messages.
     */
    private boolean mIsSub;
    /**
     * Channel ids that every query and live-message filter use; filled once in onCreateView from
     * the block's category ids or the conversation's channel id.
     */
    private ArrayList<String> mChannelIdList = new ArrayList<>();
    /**
     * Block or contact name; feeds the statistics titles and the title check in item clicks.
     */
    private String mChatTitle = "";

    /**
     * Database offset of the next page. It grows by one for each row loaded and each live row
     * inserted, and shrinks by one for each delete. For example, 30 loaded rows plus one live
     * message give 31, so load-more starts after every row already shown.
     */
    private int startIndex = 0;
    protected SubscriptionEntity mSubscription;
    /**
     * Takes the messages built by listener and runs the delayed refresh and load-more work.
     */
    private MyHandler handler = new MyHandler(this);


    /**
     * Row tap: records a click for the message, opens its detail action and clears the notice for
     * that message id.
     */
    private AdapterView.OnItemClickListener itemClick = new AdapterView
            .OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The row is looked up through the adapter view, so the list resolves the position
            // itself; a null result (no message at that position) does nothing.
            PushMsgEntity currMsgItem = (PushMsgEntity) parent.getItemAtPosition(position);
            if (currMsgItem == null) {
                return;
            }
            LocalMessageClickStatisticsHelper.getInstance().increaseClickData(currMsgItem
                    .getMsgId());
            ActivityJumpUtils.analysisPushDetailAction(mActivity, currMsgItem, 9, false);
            // The extra click event is sent only when the page title equals this one title.
            if ("精选活动".equals(mChatTitle)) {
                YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl",
                        "14303$@$1430300$@$143030000");
            }
            NoticeUtil.cancelNotice(that, currMsgItem.getMsgId());
        }

    };

    /**
     * Returning true consumes the long press, so Android does not also deliver an item click for
     * the same touch.
     */
    private AdapterView.OnItemLongClickListener itemLongClick = new AdapterView
            .OnItemLongClickListener() {

        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            SuningLog.i(TAG, "OnItemLongClickListener");
            showPopup(parent, view, position);
            return true;
        }
    };

    /**
     * Tap on an inner element of a row, which carries its own action, link and ad id. The msgId
     * may be empty, so the notice is cleared only when one is present.
     */
    private NoticeMsgAdapter.OnSubItemClickListener mSubItemClickListener = new
            NoticeMsgAdapter.OnSubItemClickListener() {

        @Override
        public void onClick(String itemAction, String itemHref,String itemAdId, String msgId) {
            SuningLog.i(TAG, "itemAction = " + itemAction + ",itemHref = " + itemHref + ",itemAdId = " + itemAdId);
            LocalMessageClickStatisticsHelper.getInstance().increaseClickData(msgId);
            ActivityJumpUtils.goDetailAction(mActivity, itemAction, itemHref,itemAdId,9,false);
            if (!TextUtils.isEmpty(msgId)) {
                NoticeUtil.cancelNotice(that, msgId);
            }
        }
    };

    /**
     * Long press on an inner element has no list position, so the popup and delete dialog work by
     * message id instead.
     */
    private NoticeMsgAdapter.OnSubLongItemClickListener mSubLongItemClickListener = new
            NoticeMsgAdapter
                    .OnSubLongItemClickListener() {
                @Override
                public void onLongClick(String curMsgId, View item) {
                    showPopup(item, curMsgId);
                }
            };

    /**
     * Android calls this public no-arg constructor when it re-creates the fragment; mActivity is
     * then null, and onCreateView recovers it from getActivity().
     */
    public NoticeMessageFragment() {
    }

    /**
     * Fields set here are not restored when the system re-creates the fragment through the no-arg
     * constructor, which is why the lint check is suppressed.
     */
    @SuppressLint("ValidFragment")
    public NoticeMessageFragment(SuningBaseActivity activity, MsgBlockEntity blockInfo) {
        super(activity);
        this.mActivity = (PushMessageActivity) activity;
        this.that = activity.that;
        mBlockInfo = blockInfo;
    }

    /**
     * Same as the two-argument constructor; isSubView switches the fragment into subscription
     * mode.
     */
    @SuppressLint("ValidFragment")
    public NoticeMessageFragment(SuningBaseActivity activity, MsgBlockEntity blockInfo, boolean
            isSubView) {
        super(activity);
        this.mActivity = (PushMessageActivity) activity;
        this.that = activity.that;
        mBlockInfo = blockInfo;
        this.mIsSub = isSubView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SuningLog.i(TAG, "onCreate");
    }

    @Override
    public void onTouchDown() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yx_activity_notice, container, false);
        // Only reached after re-creation. A PushMessageActivity host is adopted; any other host is
        // finished and only the bare view is returned, so no data is loaded and no listener is
        // registered.
        if (mActivity == null) {
            SuningLog.i(TAG, "mActivity is null");
            Activity hostActivity = getActivity();
            if (hostActivity != null && hostActivity instanceof PushMessageActivity) {
                mActivity = (PushMessageActivity) this.getActivity();
                if (mActivity != null) {
                    that = mActivity.that;
                }
            } else {
                if (null != hostActivity) {
                    hostActivity.finish();
                }
                return view;
            }
        }
        if (mActivity != null) {
            initView(view);
        }
        // Paging state is reset before the channel ids are collected, so the next getPushDataMsg
        // call starts from offset 0.
        prepareViewInit();
        // A block contributes all its category ids; without a block, the conversation contributes
        // its single channel id.
        if (mBlockInfo != null) {
            ArrayList<String> categoryArray = mBlockInfo.getCategoryIdList();
            if (categoryArray != null) {
                mChannelIdList.addAll(categoryArray);
            }
            initNaviMenu();
            mActivity.setPageTitle(mBlockInfo.getBlockName());
            mChatTitle = mBlockInfo.getBlockName();
        } else if (mActivity.getConversation() != null) {
            mChannelIdList.add(mActivity.getConversation().getChannelId());
            mActivity.setPageTitle(mActivity.getConversation().getContactName());
            mChatTitle = mActivity.getConversation().getContactName();
            // For conversation types 8 or 9 the settings icon is shown as well.
            if (mActivity.getConversation().getConversationType() == 8
                    || mActivity.getConversation().getConversationType() == 9) {
                initNaviMenu();
            }
        }
        // Marks the messages read before any are loaded, so rows read from the database afterwards
        // already carry the read state.
        updatePushMsgReadStatus();
        // Registers for only the action that matches the mode, although listener's switch can
        // handle both.
        MsgAction[] msgActions = mIsSub ? new MsgAction[]{MsgAction
                .ACTION_IN_NEW_SUBSCRIPTION_MSG} : new MsgAction[]{MsgAction
                .ACTION_IN_NEW_PUSH_MSG};
        EventNotifier.getInstance().registerMessageEventListener(msgActions, listener);
        return view;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView.
        EventNotifier.getInstance().unregisterMessageEventListener(listener);
        super.onDestroy();
    }

    private void initView(View view) {
        initTitleView();
        mRootDataLayout = (RelativeLayout) view.findViewById(R.id.ll_notice_list_parant);
        mEmptyLayout = (LinearLayout) view.findViewById(R.id.empty_layout);
        newMessageNum = (TextView) view.findViewById(R.id.txt_notice_new_message_num);
        newMessageNum.setVisibility(View.GONE);
        newMessageNum.setOnClickListener(this);
        xListView = (XListView) view.findViewById(R.id.xlistview_notice);
        mAdapter = new NoticeMsgAdapter(mActivity, mActivity.that, mDataArray);
        mAdapter.setSubItemClickListener(mSubItemClickListener);
        mAdapter.setSubLongItemClickListener(mSubLongItemClickListener);
        xListView.setAdapter(mAdapter);

        xListView.setPullLoadEnable(true);
        xListView.setPullRefreshEnable(true);
        xListView.setXListViewListener(this);
        xListView.pullRefreshing();
        xListView.setDividerHeight(0);
        xListView.setOnItemLongClickListener(itemLongClick);
        xListView.setOnItemClickListener(itemClick);
        // Mode 1 is ListView's normal transcript mode, which scrolls to the newest row on data
        // changes only when the list is already at the bottom.
        xListView.setTranscriptMode(1);
    }

    /**
     * Empties the shared list, zeroes the offset and the unread count, and hides the footer; it
     * guards against null views because it also runs when initView was skipped.
     */
    private void prepareViewInit() {
        mDataArray.clear();
        startIndex = 0;
        unReadMsgNum = 0;
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        if (xListView != null) {
            xListView.hideFooterView();
        }
    }

    /**
     * These views belong to the activity's layout, not to the fragment's inflated view, so they
     * are looked up on mActivity.
     */
    private void initTitleView() {
        if (mActivity != null) {
            LinearLayout mBackBtn = (LinearLayout) mActivity.findViewById(R.id.btn_back);
            mBackBtn.setVisibility(View.VISIBLE);
            mBackBtn.setOnClickListener(this);
            mTitleView = (TextView) mActivity.findViewById(R.id.title);
            mTitleView.setVisibility(View.VISIBLE);
            mTitleView.setText(NoticeMessageFragment.this.getString(R.string.notice_title));
            mNaviMenu = (ImageView) mActivity.findViewById(R.id.navi_yi);
            mNaviMenu.setOnClickListener(this);
        }
    }

    /**
     * Shows the settings icon and sends an exposure event keyed with the first channel id. Returns
     * early if initTitleView did not run.
     */
    private void initNaviMenu() {
        if (mNaviMenu == null) {
            return;
        }
        if (mChannelIdList != null && !mChannelIdList.isEmpty()) {
            YunXinDepend.getInstance().setCustomEvent("exposure", "pageid$@$modid$@$eleid",
                    "14301$@$1430100$@$5$@$" + mChannelIdList.get(0));
        }
        mNaviMenu.setImageResource(R.drawable.bg_yunxin_setting);
        mNaviMenu.setVisibility(View.VISIBLE);
    }

    /**
     * Fetches one page of up to 30 rows at startIndex, appends it, sorts, and refreshes the list.
     * isLoadData is true for the first page or a refresh, and false for load-more, which keeps the
     * scroll position.
     */
    private void getPushDataMsg(boolean isLoadData) {
        SuningLog.e(TAG, "_fun#getPushDataMsg:" + mChannelIdList
                + " startIndex = " + startIndex);
        // With no channel ids, a block whose extra value is not "3" shows the empty state;
        // otherwise the query still runs with the empty list.
        if (mChannelIdList == null || mChannelIdList.isEmpty()) {
            if (mBlockInfo != null && !"3".equals(mBlockInfo.getBlockExtra())) {
                showData(false);
                return;
            }
        }
        List<PushMsgEntity> datas;
        if (mIsSub) {
            datas = DataBaseManager
                    .querySubscribePushMsg(that, mChannelIdList, startIndex,
                            MSG_NUMBER);
        } else {
            datas = DataBaseManager.queryPushMsgsByChannelIdArray(that, mChannelIdList, startIndex,
                    MSG_NUMBER);
        }

        // Scroll anchor: the last visible row by default, or the first visible row once new rows
        // arrive, so appending a page keeps the row the user was looking at.
        int selectionID = xListView.getLastVisiblePosition() ;//获取坐标
        if (datas != null && datas.size() > 0) {
            selectionID = xListView.getFirstVisiblePosition() ;//获取坐标
            SuningLog.e(TAG, "_fun#getPushDataMsg:  old data size = " + datas.size() + ",old select = "+selectionID);
            for (PushMsgEntity item : datas) {
                startIndex++;
                mDataArray.add(item);
            }
        }

        // Uses PushMsgEntity's own compareTo, so every page and live insert ends up in one order.
        Collections.sort(mDataArray);
        SuningLog.i(TAG, "_fun#getPushDataMsg: mDataArray = " + mDataArray);
        if (mDataArray != null) {
            if (isLoadData) {
                mAdapter.notifyDataSetChanged();
                // The load-more footer appears only with 10 or more rows; for example, 7 rows hide
                // it.
                if (mDataArray.size() < 10) {
                    xListView.hideFooterView();
                } else {
                    xListView.showFooterView();
                }
                // When the screen was opened from a push, jumps to the first row 200 ms later.
                if (mActivity.isFromPush()) {
                    xListView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            xListView.setSelection(0);
                        }
                    },200);
                }
            }else{
                // Load-more path: invalidates the adapter and restores the anchor chosen above.
                mAdapter.notifyDataSetInvalidated();
                xListView.setSelection(selectionID);
                xListView.setSelected(true);
            }
        } else {
            xListView.hideFooterView();
        }
        if (mDataArray == null || mDataArray.isEmpty()) {
            showData(false);
        } else {
            showData(true);
        }
    }


    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.btn_back) {
            mActivity.onBackPressed();
        } else if (id == R.id.txt_notice_new_message_num) {
            // Tapping the badge clears the counter and scrolls the list.
            unReadMsgNum = 0;
            changeUnReadMessageNum(0);
            jumpToBottom(true);
        } else if (id == R.id.navi_yi) {
            // Click event for the settings icon, keyed with the first channel id, sent before the
            // settings screen opens.
            if (mChannelIdList != null && !mChannelIdList.isEmpty()) {
                YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid",
                        "14301$@$1430100$@$5$@$" + mChannelIdList.get(0));
            }
            startMessageSettingsActivity();
        }
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 保持信息数据
        outState.putStringArrayList("gId", mChannelIdList);
        outState.putString("contactName", mChatTitle);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Loads from the current startIndex. On the first resume after onCreateView that is 0, which
     * gives the first page.
     */
    @Override
    public void onResume() {
        super.onResume();
        SuningLog.i(TAG, "onResume");
        getPushDataMsg(true);
        sourceFrom();
    }

    /**
     * Both values are the what codes that listener assigns; either way obj is the ReceiveMsgEvent
     * and the handling is the same.
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 32886:
            case 524297:
                ReceiveMsgEvent messageEvent = (ReceiveMsgEvent) msg.obj;
                handlerNewPushMsg(messageEvent);
                break;
        }
    }

    /**
     * After 1000 ms, empties the list, restarts at offset 0, reloads the first page and ends the
     * refresh indicator.
     */
    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mDataArray.clear();
                startIndex = 0;
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                getPushDataMsg(true);
                xListView.stopRefresh();
            }
        }, 1000);
    }

    /**
     * After 1000 ms, appends the next page from startIndex and ends the load-more indicator.
     */
    @Override
    public void onLoadMore() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getPushDataMsg(false);
                xListView.stopLoadMore();
            }
        }, 1000);
    }

    /**
     * Reuses the chat menu layout with its second item and divider lines hidden, leaving one
     * delete label.
     */
    protected void showPopup(AdapterView<?> adapterView, View view, final int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(that);
        View contentView = layoutInflater.inflate(R.layout.item_chat_menu,
                null);
        ViewUtils.setViewsVisibility(View.GONE,
                contentView.findViewById(R.id.item_0_line),
                contentView.findViewById(R.id.item_1_line),
                contentView.findViewById(R.id.item_1));
        TextView textView = (TextView) contentView.findViewById(R.id.item_0);
        textView.setText("删除");
        // Offsets center the label over the row and lift the popup up from the row's bottom edge.
        // At density 1, a 400 px row with an 80 px label gives x = 160; a 100 px tall row gives y
        // = -(100 + 40 - 69) = -71.
        int yoff = DimenUtils.dip2px(that, 40);
        final PopupWindow delMenu = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                showDelDialog(adapterView, position);
                try {
                    delMenu.dismiss();
                } catch (Exception e) {
                }
            }
        });
        // A non-focusable popup that is touchable outside and has a background drawable closes
        // when the user taps outside it.
        delMenu.setFocusable(false);
        delMenu.setOutsideTouchable(true);
        delMenu.setBackgroundDrawable(new BitmapDrawable());
        delMenu.showAsDropDown(view, view.getWidth() / 2 - getFontWidth(textView.getText()
                .toString(), textView) / 2, -(view.getHeight() + yoff - DimenUtils.dip2px(that, 69)));
    }

    /**
     * Same menu and placement as the position-based popup, but the delete works on a message id
     * from an inner row element.
     */
    protected void showPopup(View view, final String msgId) {
        LayoutInflater layoutInflater = LayoutInflater.from(that);
        View contentView = layoutInflater.inflate(R.layout.item_chat_menu,
                null);
        ViewUtils.setViewsVisibility(View.GONE,
                contentView.findViewById(R.id.item_0_line),
                contentView.findViewById(R.id.item_1_line),
                contentView.findViewById(R.id.item_1));
        TextView textView = (TextView) contentView.findViewById(R.id.item_0);
        textView.setText("删除");
        int yoff = DimenUtils.dip2px(that, 40);
        final PopupWindow delMenu = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                showDelDialog(msgId);
                try {
                    delMenu.dismiss();
                } catch (Exception e) {
                }
            }
        });
        delMenu.setFocusable(false);
        delMenu.setOutsideTouchable(true);
        delMenu.setBackgroundDrawable(new BitmapDrawable());
        delMenu.showAsDropDown(view, view.getWidth() / 2 - getFontWidth(textView.getText()
                .toString(), textView) / 2, -(view.getHeight() + yoff - DimenUtils.dip2px(that, 69)));
    }

    /**
     * The entity is read when the dialog is built, so the confirm action deletes that message even
     * if the list changes before the tap.
     */
    private void showDelDialog(final AdapterView<?> adapterView, final int position) {
        final PushMsgEntity delMsgEntity = (PushMsgEntity) adapterView.getItemAtPosition(position);
        OnClickListener confirmClickListener = new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The confirm action checks that the list is non-empty and the position is within
                // its size; if not, it only shows the empty state.
                if (mDataArray != null && !mDataArray.isEmpty() && position <= mDataArray.size()) {
                    PushMsgEntity pushMsgEntity = delMsgEntity;
                    if (pushMsgEntity != null) {
                        DataBaseManager.deletePushMsgByMsgId(that, pushMsgEntity.getMsgId());
                        // Keeps the database offset aligned after removing one stored row, so the
                        // next page does not skip a message.
                        startIndex--;
                        SuningLog.i(TAG, "position = " + position + " MsgId = " + mDataArray.get(position - 1).getMsgId());
                        mAdapter.notifyDelMsgByMsgId(pushMsgEntity.getMsgId());
                        NoticeUtil.cancelNotice(that, pushMsgEntity.getMsgId());
                    }
                    // The empty state is decided by the adapter's count after it removes the
                    // message.
                    if (mAdapter != null && mAdapter.getCount() == 0) {
                        showData(false);
                    } else {
                        showData(true);
                    }
                } else {
                    showData(false);
                }
            }
        };
        OnClickListener cancelClickListener = new OnClickListener() {
            @Override
            public void onClick(View arg0) {

            }
        };
        // The dialog is shown only while the activity is alive and the fragment is resumed;
        // otherwise the long-press menu does nothing.
        if (mActivity != null && !mActivity.isFinishing() && isResumed()) {
            mActivity.displayChatAlertMessage(getResources().getString(R.string.chat_dialog_confirm_mesage), getResources().getString(R.string.chat_dialog_cancel), cancelClickListener, getResources().getString(R.string.chat_dialog_del), confirmClickListener);
        }
    }

    /**
     * Confirm deletes the message from the database and the adapter, lowers startIndex by one and
     * clears the notice; the visible state then follows mDataArray.
     */
    private void showDelDialog(final String curMsgId) {
        OnClickListener confirmClickListener = new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                DataBaseManager.deletePushMsgByMsgId(that, curMsgId);
                startIndex--;
                mAdapter.notifyDelMsgByMsgId(curMsgId);
                if (!TextUtils.isEmpty(curMsgId)) {
                    NoticeUtil.cancelNotice(that, curMsgId);
                }
                if (mDataArray != null && mDataArray.isEmpty()) {
                    showData(false);
                } else {
                    showData(true);
                }
            }
        };
        OnClickListener cancelClickListener = new OnClickListener() {
            @Override
            public void onClick(View arg0) {

            }
        };
        if (mActivity != null && !mActivity.isFinishing() && isResumed()) {
            mActivity.displayChatAlertMessage(getResources().getString(R.string.chat_dialog_confirm_mesage), getResources().getString(R.string.chat_dialog_cancel), cancelClickListener, getResources().getString(R.string.chat_dialog_del), confirmClickListener);
        }
    }

    /**
     * Handles a live message: prefers the stored copy, drops messages outside this page's
     * channels, marks the message read and puts it at the top of the list.
     */
    protected void handlerNewPushMsg(ReceiveMsgEvent messageEvent) {
        if ( messageEvent == null) {
            SuningLog.w(TAG, "_fun#handlerNewPushMsg:null msg event");
            return;
        }
        PushMsgEntity newPushMsg = (PushMsgEntity) messageEvent.getMsgEntity();
        PushMsgEntity dbMsg = null ;
        if ( newPushMsg != null ){
            if ( mIsSub ){
                // The database copy, when found, replaces the event's entity so stored fields are
                // shown.
                dbMsg = DataBaseManager.querySubscriptionMessageByMsgId(mActivity, newPushMsg.getMsgId());
            } else {
                dbMsg = DataBaseManager.queryPushMessageByMsgId(mActivity, newPushMsg.getMsgId());
            }
        }
        SuningLog.i(TAG, "_fun#handlerNewPushMsg:newPushMsg = " + newPushMsg);
        if (dbMsg != null) {
            newPushMsg = dbMsg;
        }
        boolean isValid = false;
        if ( !mIsSub ) {
            //后台匹配到消息对应的block或者channel 才显示，否则不显示
            isValid = ( mChannelIdList != null && mChannelIdList.contains(newPushMsg.getChannelId()))
                    || ( mBlockInfo != null && "3".equals(mBlockInfo.getBlockExtra()) );
        }
        if ( !isValid  && !mIsSub ){
            return;
        }
        // The expiry flag is computed from the expire time before the row is shown.
        String isExpired = PushUtils.getMsgIsExpired(newPushMsg.getExpireTime());
        newPushMsg.setIsExpired(isExpired);
        newPushMsg.setReadState(1);
        // Because the message is on screen now, its read state is written to the database and the
        // conversation's unread display is set to 0.
        if ( mIsSub ) {
            DataBaseManager.updateSubscriptionMessageReadState(mActivity,
                    newPushMsg.getChannelId(), newPushMsg.getCategoryType(), 1);
            DataBaseManager.updateSubscriptionConversationShowUnreadCount(that, newPushMsg
                    .getCategoryType(), 0, 0);
        } else {
            DataBaseManager.updatePushMessageReadStateByMsgId(that, newPushMsg.getMsgId(), 1);
            DataBaseManager.updatePushConversationShowUnread(that, newPushMsg.getChannelId(), 0);
        }
        // The new row now counts toward the offset; without this, the next load-more would return
        // a row that is already shown.
        startIndex++;

        // Inserted at index 0 without re-sorting, then the list scrolls to the top row so it is
        // visible.
        mDataArray.add(0, newPushMsg);
        mAdapter.notifyDataSetChanged();
        xListView.setSelection(0);
        xListView.setSelected(true);
        showData(true);
    }

    /**
     * @param scrollToBottom
     * @Name jumpToBottom()
     * @Description 显示新消息提示（滚动屏幕特性）
     */
    private void jumpToBottom(boolean scrollToBottom) {
        // true scrolls down and clears the counter; false only adds one to the counter. Either way
        // the badge is updated.
        SuningLog.e(TAG, "isjump = " + scrollToBottom);
        if (scrollToBottom) {
            mAdapter.notifyDataSetChanged();
            xListView.setSelection(xListView.getBottom());
            xListView.invalidateViews();
            unReadMsgNum = 0;
        } else {
            unReadMsgNum++;
        }
        changeUnReadMessageNum(unReadMsgNum);
    }

    /**
     * Turns the two new-message actions into Messages sent to handler, so the views are updated
     * from the handler and not from inside the notifier's callback.
     */
    private MessageEventListener listener = new MessageEventListener() {
        @Override
        public void onEvent(MessageEvent event) {
            Message msg = new Message();
            switch (event.getAction()) {
                case ACTION_IN_NEW_PUSH_MSG:
                    msg.what = 524297;
                    msg.obj = event;
                    handler.sendMessage(msg);
                    break;
                case ACTION_IN_NEW_SUBSCRIPTION_MSG:
                    msg.what = 32886;
                    msg.obj = event;
                    handler.sendMessage(msg);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * @Name: changeUnReadMessageNum()
     * @Description: 改变未读消息数目（滚动屏幕特性）
     */
    private void changeUnReadMessageNum(int number) {
        if (unReadMsgNum == 0) {
            newMessageNum.setText("0");
            newMessageNum.setVisibility(View.GONE);
        } else {
            newMessageNum.setVisibility(View.GONE);
            newMessageNum.setText(String.valueOf(number));
        }
    }

    /**
     * Text bounds plus 16 dp of padding; for example, 60 px of text at density 2 gives 60 + 32 =
     * 92 px.
     */
    public int getFontWidth(String text, TextView view) {
        Rect bounds = new Rect();
        String textStr = text;
        view.getPaint().getTextBounds(textStr, 0, textStr.length(), bounds);

        return bounds.width() + DimenUtils.dip2px(that, 16);
    }

    /**
     * A block opens MsgDisturbActivity with its block id. Otherwise the subscription details are
     * built from a locally stored official block, or fetched from the network when none is stored.
     */
    private void startMessageSettingsActivity() {
        if (mBlockInfo != null) {
            Intent intent = new Intent(mActivity, MsgDisturbActivity.class);
            intent.putExtra("floorId", mBlockInfo.getBlockId());
            mActivity.startPluginActivity(intent);
        } else {
            // 根据频道id从数据库查询订阅号信息
            OfficalBlockEntity blockEntity = DataBaseManager.queryOfficalByFeedId(that,
                    PushUtils.unprefixPushChannelId(mActivity.getConversation().getChannelId()));
            if (blockEntity != null) {
                mSubscription = OfficalUtils.createSubscriptionByOfficalInfo(blockEntity);
            } else if (mActivity.getConversation() != null) {
                GetPushCategoryInfoProcessor proc = new GetPushCategoryInfoProcessor(mActivity, new GetPushCategoryInfoProcessor.OnGetPushCategoryInfoListener() {
                    @Override
                    public void onSuccess(PushCategoryInfoEntity entity) {
                        mSubscription = OfficalUtils.createSubscriptionByPushCategoryInfo(entity);
                        // Feed types 3, 4, 5 and 6 are also stored as official blocks, so the next
                        // lookup finds them in the database.
                        if ("4".equals(entity.getFeedType()) || "5".equals(entity.getFeedType())
                                || "3".equals(entity.getFeedType()) || "6".equals(entity.getFeedType())) {
                            OfficalBlockEntity block = OfficalUtils.createOfficalByPushCategoryInfo(entity);
                            DataBaseManager.addOfficalBlockEntity(mActivity, block);
                        }
                        Intent intent = new Intent(mActivity, SubscribeDetailsActivity.class);
                        intent.putExtra("subscribe", mSubscription);
                        if (mActivity != null) {
                            mActivity.startPluginActivity(intent);
                        }
                    }

                    @Override
                    public void onFailed() {

                    }
                });
                proc.post(DataBaseManager.getLoginId(mActivity),
                        PushUtils.unprefixPushChannelId(mActivity.getConversation().getChannelId()), false, ConnectionManager.getInstance().getSessionId());
                // Returning here stops the code below from opening the details screen before
                // onSuccess has set mSubscription.
                return;
            }
            Intent intent = new Intent(mActivity, SubscribeDetailsActivity.class);
            intent.putExtra("subscribe", mSubscription);
            if (mActivity != null) {
                mActivity.startPluginActivity(intent);
            }
        }
    }

    /**
     * Opens the subscription list screen as a plugin activity.
     */
    private void startSubscriptionListActivity(){
        Intent intent =new Intent(mActivity,SubscriptionListActivity.class);
        mActivity.startPluginActivity(intent);
    }

    /**
     * Without a block, all of this page's channels are marked read. With a block, this happens
     * only when the block is the activity's current block. Either way, a
     * MsgUnreadNumNoticeRunnable then runs through TaskManager.
     */
    private void updatePushMsgReadStatus() {
        YXUserService userService = mActivity == null ? null : mActivity.getYXUserService();
        if (mBlockInfo == null) {
            if (mChannelIdList != null && !mChannelIdList.isEmpty()) {
                DataBaseManager.updatePushMessageReadStateByChannelArray(that, mChannelIdList, 1);
                TaskManager.execute(new MsgUnreadNumNoticeRunnable(that, userService));
            }
        } else {
            if (mChannelIdList != null && !mChannelIdList.isEmpty() && mBlockInfo.equals
                    (mActivity.getCurrentBlock())) {
                DataBaseManager.updatePushMessageReadStateByChannelArray(that, mChannelIdList, 1);
                TaskManager.execute(new MsgUnreadNumNoticeRunnable(that, userService));
            }
        }
    }

    @Override
    public String getPagerStatistics() {
        StringBuffer buffer = new StringBuffer();
        String statisticsTitle = mChatTitle;
        if (TextUtils.isEmpty(mChatTitle)) {
            statisticsTitle = "通知信息";
        }
        if (mActivity != null && mActivity.isFromPush()) {
            return buffer.append("云信push_").append(statisticsTitle).toString();
        }
        return buffer.append("云信消息_").append(statisticsTitle).toString();
    }

    @Override
    public String getStatisticsTitle() {
        StringBuffer buffer = new StringBuffer();
        String statisticsTitle = mChatTitle;
        if (TextUtils.isEmpty(mChatTitle)) {
            statisticsTitle = "通知信息";
        }
        if (mActivity != null && mActivity.isFromPush()) {
            return buffer.append("云信push_").append(statisticsTitle).toString();
        }
        return buffer.append("云信消息_").append(statisticsTitle).toString();
    }

    /**
     * Switches between the empty layout and the list container. Any failure while setting the
     * empty image is logged and the rest still runs.
     */
    private void showData(boolean isShow) {
        if (isShow) {
            mEmptyLayout.setVisibility(View.GONE);
            mRootDataLayout.setVisibility(View.VISIBLE);
        } else {
            mEmptyLayout.setVisibility(View.VISIBLE);
            try {
                View emptyIV = mEmptyLayout.findViewById(R.id.empty_IV);
                emptyIV.setBackground(ContextCompat.getDrawable(that.getApplication(), EbuyResManager.getResId(100004)));
            }catch (Exception e){
                SuningLog.w(TAG,e);
            }
            mRootDataLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Records the message center as the first-level source on each resume.
     */
    private void sourceFrom() {
        //增加对一级来源的统计
        YXUserService.getInstance().serSourceFrom(getString(R.string.one_level_source_message_center));
    }
}
