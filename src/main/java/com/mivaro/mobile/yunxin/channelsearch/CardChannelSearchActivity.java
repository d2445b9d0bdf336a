/*
 * Lists the messages of type "131" stored for one channel and lets the user jump back to the chat
 * at a chosen message. onCreate inflates the layout and calls initView, which wires the back
 * button, the title and a vertical RecyclerView with a CardChannelSearchAdapter. Only after that
 * does initData read the "channelId" extra, query the database, and either hand the list to the
 * adapter or show the empty layout. The activity and the adapter's click listener share the same
 * mDataList reference, so a position reported by the adapter indexes the list the activity reads.
 * A tap reuses this activity's own intent, retargeted at ChatActivity and carrying the message
 * time.
 */
package com.mivaro.mobile.yunxin.channelsearch;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.activity.ChatActivity;
import com.mivaro.mobile.yunxin.common.utils.YXCollectionUtils;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.plugin.EbuyResManager;

import java.util.List;

/**
 * 频道内聊天订单卡片列表，点击条目跳回聊天页对应消息
 */
public class CardChannelSearchActivity extends SuningBaseActivity implements View.OnClickListener {
    private String TAG = "ProductChannelSearchActivity";
    /**
     * Set to this in onCreate before initView runs, because initView finds the empty layout
     * through it and the click listener starts activities through it.
     */
    private SuningBaseActivity mActivity;
    // recyclerView
    private RecyclerView mRecyclerView;
    private CardChannelSearchAdapter mRecyclerCardAdapter;
    private LinearLayout mEmptyLayout;
    // data
    private List<MsgEntity> mDataList;

    @Override
    public String getStatisticsTitle() {
        // Path-style label returned for statistics reporting of this screen.
        return "云信消息/消息搜索/初始搜索页/聊天订单";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_card_list, true);
        mActivity = this;
        // initView must run first: initData toggles mRecyclerView and mEmptyLayout and fills the
        // adapter, all of which initView looks up or creates.
        initView();
        initData();
    }

    private void initView() {
        LinearLayout backBtn = (LinearLayout) findViewById(R.id.btn_back);
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(this);
        TextView mTitle = (TextView) findViewById(R.id.title);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(getString(R.string.yx_chat_card));
        mRecyclerView = (RecyclerView) findViewById(R.id.card_recyclerView);
        if (mRecyclerView != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
        }
        // mDataList is still null at this point, so the adapter reports zero items until initData
        // calls setDataList.
        mRecyclerCardAdapter = new CardChannelSearchAdapter(that, mDataList);
        mRecyclerView.setAdapter(mRecyclerCardAdapter);
        mRecyclerCardAdapter.setOnItemClickListener(itemClick);
        mEmptyLayout = (LinearLayout) mActivity.findViewById(R.id.empty_layout);
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        try {
            // A missing extra gives a null channelId, which is passed to the query unchanged.
            String channelId = getIntent().getStringExtra("channelId");
            // Any exception from the query or from updating the views is caught below and only
            // logged, leaving whatever visibility was already set.
            mDataList = DataBaseManager.queryChatMessageByChannelIdAndMsgType(mActivity.that, channelId, "131");
            if (YXCollectionUtils.isEmpty(mDataList)) {
                showData(false);
            } else {
                showData(true);
                // initView has normally built the adapter already; this branch only covers it
                // being absent.
                if (mRecyclerCardAdapter == null) {
                    mRecyclerCardAdapter = new CardChannelSearchAdapter(mActivity.that, mDataList);
                }
                // setDataList only swaps the reference, so notifyDataSetChanged is what makes the
                // RecyclerView rebind its rows.
                mRecyclerCardAdapter.setDataList(mDataList);
                mRecyclerCardAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#initData:exception=" + e.getMessage());
        }
    }

    /**
     * true shows the RecyclerView and hides the empty layout; false does the reverse and also sets
     * the empty image's background.
     */
    private void showData(boolean showData) {
        if (showData) {
            ViewUtils.setViewVisibility(mRecyclerView, View.VISIBLE);
            ViewUtils.setViewVisibility(mEmptyLayout, View.GONE);
        } else {
            ViewUtils.setViewVisibility(mRecyclerView, View.GONE);
            ViewUtils.setViewVisibility(mEmptyLayout, View.VISIBLE);
            // A failure loading the placeholder drawable is logged and does not undo the
            // visibility change made just above.
            try {
                View mBgView = mEmptyLayout.findViewById(R.id.empty_IV);
                mBgView.setBackground((ContextCompat.getDrawable(that.getApplication(),
                        EbuyResManager.getResId(100008))));
            } catch (Exception e) {
                SuningLog.e(TAG, "_fun#initData:showData=" + e.getMessage());
            }

        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            onBackPressed();
        }
    }

    private CardChannelSearchAdapter.OnItemClickListener itemClick = new CardChannelSearchAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // Guards against taps arriving before data is loaded or after an empty query.
            if (mDataList == null || mDataList.size() <= 0) {
                return;
            }

            MsgEntity chatEntity = mDataList.get(position);
            if (chatEntity != null) {
                long msgTime = chatEntity.getMsgTime();
                if (getIntent() == null) {
                    return;
                }
                // setClass retargets the existing intent, so its extras, channelId included, go to
                // ChatActivity together with the time of the tapped message.
                Intent okintent = ((CardChannelSearchActivity) mActivity).getIntent().setClass(mActivity.that, ChatActivity.class);
                okintent.putExtra("channel_search_msg_time", msgTime);
                // CLEAR_TOP closes the activities above a ChatActivity already running in the
                // task, this one included, instead of stacking another chat screen on top.
                okintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                okintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mActivity.startActivity(okintent);
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity here; every key, back included, returns false, so it is
        // reported as not consumed.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
            default:
                break;
        }
        return false;
    }
}
