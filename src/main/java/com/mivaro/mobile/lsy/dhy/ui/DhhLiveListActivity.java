/*
 * Lists live rooms for the current customer and store, and lets the user switch a start reminder
 * on or off for each room. initView builds a pull-to-refresh RecyclerView backed by
 * DhhLiveListAdapter and then requests the list; pull-to-refresh and the retry button send the
 * same request. liveMainPageList either hands the returned rows to the adapter or shows the
 * failure layout when no rows come back. A reminder tap saves the row's position and its current
 * isAppt flag and sends a notice request. liveNotice later flips that flag and redraws only that
 * row.
 */
package com.mivaro.mobile.lsy.dhy.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.lsy.dhy.R;
import com.mivaro.mobile.lsy.dhy.adapter.DhhLiveListAdapter;
import com.mivaro.mobile.lsy.dhy.bean.LiveMainPageListResp;
import com.mivaro.mobile.lsy.dhy.presenter.DhhLiveListPresenter;
import com.mivaro.mobile.lsy.dhy.utils.DhhSuningIntent;
import com.mivaro.mobile.lsy.dhy.view.DhhLiveListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播列表——订货+直播房间列表
 */
public class DhhLiveListActivity extends SuningLsyBaseActivity<DhhLiveListPresenter, DhhLiveListView>
        implements DhhLiveListView {
    private LinearLayout loadFailLayout;
    /**
     * Replaced by each list reply, so after the first reply it is no longer the list the adapter
     * was built with; adapter.setData passes the new one over.
     */
    private List<LiveMainPageListResp.DataBean> dataList = new ArrayList<>();
    private DhhLiveListAdapter adapter;
    private TextView remindView;
    /**
     * remindPosition and isAppt keep the most recent reminder tap until liveNotice handles the
     * reply; a second tap before then overwrites them.
     */
    private int remindPosition = 0;
    private String isAppt;
    private TextView retryView;
    public PullToRefreshRecyclerView mPullRefreshLoadRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_dhy_activity_livelist, true);
        setHeaderTitle("订货惠");
        setHeaderBackVisible(true);//返回图标
        setSatelliteMenuVisible(false);//首页图标
        initView();
    }

    @Override
    public DhhLiveListPresenter createPresenter() {
        return new DhhLiveListPresenter(this);
    }

    private void initView() {
        mPullRefreshLoadRecyclerView = findViewById(R.id.rv_main_layout);
        mPullRefreshLoadRecyclerView.setPullRefreshEnabled(true);
        // Only pull-down refresh is on: the request carries no page parameter, so the whole list
        // comes back in one reply.
        mPullRefreshLoadRecyclerView.setPullLoadEnabled(false);
        RecyclerView recyclerView = mPullRefreshLoadRecyclerView.getContentView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new DhhLiveListAdapter(this, dataList, getScreenWidth());
        recyclerView.setAdapter(adapter);
        loadFailLayout = findViewById(R.id.load_fail_ll);
        retryView = findViewById(R.id.tv_retry);

        adapter.setOnRemindListener(new DhhLiveListAdapter.OnRemindClickListener() {//提醒
            @Override
            public void onRemindClick(List<LiveMainPageListResp.DataBean> dataBeanList, int position, TextView remindTextView) {
                remindView = remindTextView;
                remindPosition = position;
                LiveMainPageListResp.DataBean dataBean = dataBeanList.get(position);
                String contentId = dataBean.getContentId();//内容ID
                // The flag is captured at tap time because liveNotice decides from it which way
                // the reminder was switched.
                isAppt = dataBean.getIsAppt();
                liveNotice(contentId, isAppt);
            }
        });

        mPullRefreshLoadRecyclerView.setOnRefreshListener(new IPullAction.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(RecyclerView view) {
                requestLiveMainPageList();
            }
        });

        // The first load starts only after the refresh listener is set; the item-click listener is
        // attached right after.
        requestLiveMainPageList();

        adapter.setOnItemClickListener(new DhhLiveListAdapter.OnItemClickListener() {
            @Override
            public void onClick(String contId) {
                DhhSuningIntent dhhSuningIntent = new DhhSuningIntent(DhhLiveListActivity.this);
                dhhSuningIntent.toDhyLive(contId);
            }
        });

        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestLiveMainPageList();
            }
        });
    }

    /**
     * The type parameter carries the row's isAppt value from before the switch.
     */
    private void liveNotice(String contId, String type) {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("contId", contId));
        list.add(new BasicNameValuePair("snCustNum", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getSnCustNum()));
        list.add(new BasicNameValuePair("type", type));
        presenter.liveNotice(list);
    }

    private void requestLiveMainPageList() {
        List<NameValuePair> list = new ArrayList<>();
        // The store code falls back to an empty string when no store is selected, so both
        // parameters are always sent.
        list.add(new BasicNameValuePair("snCustNum", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getSnCustNum()));
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        if (storeInfo != null) {
            list.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
        } else {
            list.add(new BasicNameValuePair("storeCode", ""));
        }
        presenter.getLiveMainPageList(list);
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void liveMainPageError() {
        // The failure layout takes the list's place; the retry button on it calls
        // requestLiveMainPageList again.
        loadFailLayout.setVisibility(View.VISIBLE);
        mPullRefreshLoadRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void liveMainPageList(LiveMainPageListResp resp) {
        if (mPullRefreshLoadRecyclerView != null) {
            // The refresh indicator is ended before the result is checked, whether the load came
            // from a pull, from retry or from the first request.
            mPullRefreshLoadRecyclerView.onPullRefreshCompleted();
        }
        dataList = resp.getData();
        // When no rows come back, the RecyclerView is hidden and the adapter keeps its previous
        // rows; otherwise the list reappears with the new rows.
        if (GeneralUtils.isNullOrZeroSize(dataList)) {
            loadFailLayout.setVisibility(View.VISIBLE);
            mPullRefreshLoadRecyclerView.setVisibility(View.GONE);
        } else {
            loadFailLayout.setVisibility(View.GONE);
            mPullRefreshLoadRecyclerView.setVisibility(View.VISIBLE);
            adapter.setData(dataList);
        }
    }

    @Override
    public void liveNotice() {
        // The row index was saved at tap time, and a reload since then may have left a shorter
        // list or none, so an index that no longer points at a row ends the handler.
        if (dataList == null || remindPosition >= dataList.size()) {
            return;
        }
        LiveMainPageListResp.DataBean dataBean = dataList.get(remindPosition);
        // The decision uses the flag captured at tap time, not the row's current value: "0"
        // becomes "1" with an added message, and any other value, including null, becomes "0" with
        // a cancelled message.
        if ("0".equals(isAppt)) {
            dataBean.setIsAppt("1");
            ToastUtil.showMessage(DhhLiveListActivity.this, "添加开播提醒成功");
        } else {
            dataBean.setIsAppt("0");
            ToastUtil.showMessage(DhhLiveListActivity.this, "已取消开播提醒");
        }
        // The "notice" payload reaches the adapter's payload-aware bind for this one position
        // instead of a full rebind of the list.
        adapter.notifyItemChanged(remindPosition, "notice");
    }

    @Override
    public void liveNoticeError() {

    }
}
