package com.mivaro.mobile.yunxin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.activity.adapter.NoticeMsgAdapter;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.PushMsgEntity;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.network.task.QuerySubscriptionHistoryMsgTask;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * All messages a feed account ("feedId") has sent, loaded from the server page by page as the
 * list reaches its end; a tap opens the message's page.
 */
public class BrandAllMsgListActivity extends SuningBaseActivity {

    private final List<PushMsgEntity> mMessages = new ArrayList<>();
    private NoticeMsgAdapter mAdapter;
    private View mEmptyView;
    private String mFeedId;
    private int mPageNo = 1;
    private boolean mLoading;
    private boolean mHasMore = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yx_activity_brand_all_msg, true);
        setBackBtnOnClickListener(null);
        setPageTitle(getString(R.string.yx_brand_all_msg_title));
        mFeedId = getIntent().getStringExtra("feedId");
        mEmptyView = findViewById(R.id.ll_all_msg_empty);
        ListView listView = (ListView) findViewById(R.id.lv_all_msg);
        mAdapter = new NoticeMsgAdapter(this, this, mMessages);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ActivityJumpUtils.analysisPushDetailAction(BrandAllMsgListActivity.this, mMessages.get(position), 9, false);
            }
        });
        mAdapter.setSubItemClickListener(new NoticeMsgAdapter.OnSubItemClickListener() {
            @Override
            public void onClick(String itemAction, String itemHref, String itemAdId, String msgId) {
                ActivityJumpUtils.goDetailAction(BrandAllMsgListActivity.this, itemAction, itemHref, itemAdId, 9, false);
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    loadPage();
                }
            }
        });
        loadPage();
    }

    private void loadPage() {
        if (mLoading || !mHasMore) {
            return;
        }
        mLoading = true;
        QuerySubscriptionHistoryMsgTask task = new QuerySubscriptionHistoryMsgTask(this);
        task.setParams(mFeedId, DataBaseManager.getLoginId(this), mPageNo);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> t, SuningNetResult result) {
                mLoading = false;
                if (isFinishing()) {
                    return;
                }
                List<PushMsgEntity> page = result != null && result.isSuccess() ? (List<PushMsgEntity>) result.getData() : null;
                if (page == null || page.isEmpty()) {
                    mHasMore = false;
                } else {
                    mPageNo++;
                    mMessages.addAll(page);
                    mAdapter.notifyDataSetChanged();
                }
                mEmptyView.setVisibility(mMessages.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        task.execute();
    }
}
