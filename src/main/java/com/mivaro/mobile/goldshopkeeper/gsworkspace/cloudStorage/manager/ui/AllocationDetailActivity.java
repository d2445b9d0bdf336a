/*
 * Shows one allocation's details: header text fields plus a paged, pull-to-refresh list of flow
 * items. onCreate binds the views, sets the back listener, reads the intent extras and requests
 * page 1 through the presenter. The presenter answers through showAllocationDetail or reqDataFail.
 * pageNo and hasMore are shared by onLoad, onRefresh and showAllocationDetail, and together they
 * decide which page is requested next and whether the list is replaced or extended.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.uiBean.AllocationDetailData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.presenter.AllocationDetailPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.view.IAllocationDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;

/**
 * 描述: 调拨详情
 */

public class AllocationDetailActivity extends SuningLsyBaseActivity<AllocationDetailPresenter, IAllocationDetailView>
        implements IAllocationDetailView, IPullAction.OnLoadListener<RecyclerView>, IPullAction.OnRefreshListener<RecyclerView> {
    private ImageView backIv;
    private TextView allotNoTv, allotTimeTv, allotAddressTv;
    private PullToRefreshRecyclerView recyclerView;

    /**
     * Kept as read from the intent, so showAllocationDetail can tell whether it was given when the
     * screen opened.
     */
    String allotNo = null;  //调拨号
    private String orderItemCode = null;    //售后子单号
    private boolean hasMore;
    /**
     * Starts at 1, is reset to 1 by onRefresh and is raised by one in onLoad only while hasMore is
     * true.
     */
    private int pageNo = 1;     // 页码
    private AllotDetailAdapter adapter;

    public static final String ALLOT_NO = "allotNo";
    public static final String ORDER_ITEM_CODE = "orderItemCode";

    String allotType = null;
    String allotStatus = null;

    public static final String ALLOT_TYPE = "allotType";

    private void onBackClick(View view) {
        finish();
    }

    private void getData() {
        // The last argument "9" is the same value used as the page size in showAllocationDetail's
        // hasMore check, so the two must change together.
        presenter.requestData(allotNo, orderItemCode, String.valueOf(pageNo), "9");
    }

    private void initData() {
        if (getIntent() != null) {
            allotNo = getIntent().getStringExtra(ALLOT_NO);
            allotType = getIntent().getStringExtra(ALLOT_TYPE);
            allotStatus = getIntent().getStringExtra("allotStatus");
            orderItemCode = getIntent().getStringExtra(ORDER_ITEM_CODE);
            // The adapter is created only when an intent is present, and showAllocationDetail,
            // onRefresh and reqDataFail's callers all use it afterwards.
            adapter = new AllotDetailAdapter(this, allotType, allotStatus);
            recyclerView.getContentView().setAdapter(adapter);
        }
        // Runs after initView so the list view and adapter exist before the first reply can
        // arrive.
        getData();
    }

    private void initListener() {
        backIv.setOnClickListener(view -> onBackClick(view));
    }

    private void initView() {
        backIv = (ImageView) findViewById(R.id.back_iv);
        allotNoTv = (TextView) findViewById(R.id.allot_no_tv);
        allotTimeTv = (TextView) findViewById(R.id.allot_time_tv);
        allotAddressTv = (TextView) findViewById(R.id.allot_address_tv);
        recyclerView = (PullToRefreshRecyclerView) findViewById(R.id.rv);

        recyclerView.setPullLoadEnabled(true);
        recyclerView.setPullRefreshEnabled(true);
        // Loading the next page needs an explicit pull-up, and onLoad then requests it only if
        // hasMore is true.
        recyclerView.setPullAutoLoadEnabled(false);
        recyclerView.setOnLoadListener(this);
        recyclerView.setOnRefreshListener(this);
        recyclerView.getContentView().setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.gs_allot_detail_item_dec));
        recyclerView.getContentView().addItemDecoration(dividerItemDecoration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allocation_logistics_detail);
        initView();
        initListener();
        initData();
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void reqDataFail(String msg) {
        // The dialog's only button closes the screen, so a failed request always ends this
        // activity once acknowledged.
        displayDialog("",
                msg == null ? "加载失败" : msg,
                null,
                null,
                "知道了",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @Override
    public void showAllocationDetail(AllocationDetailData data) {
        // Both pull states are completed whichever gesture started the request, because one
        // callback serves refresh and load.
        recyclerView.onPullRefreshCompleted();
        recyclerView.onPullLoadCompleted();
        allotNoTv.setText(data.getAllotNo());
        allotTimeTv.setText(data.getAllotTime());
        allotAddressTv.setText(data.getAllotAddress());
        // With no allotNo from the intent, type and status come from the reply each time.
        // Otherwise the intent's values win and the reply only fills a blank one.
        if (GeneralUtils.isNullOrZeroLenght(allotNo)) {
            allotStatus = data.getAllotStatus();
            allotType = data.getAllocateType();
        } else {
            if (GeneralUtils.isNullOrZeroLenght(allotStatus)) {
                allotStatus = data.getAllotStatus();
            }
            if (GeneralUtils.isNullOrZeroLenght(allotType)) {
                allotType = data.getAllocateType();
            }
        }
        adapter.setAllotTypeAndStatus(allotType, allotStatus);
        if (GeneralUtils.isNotNullOrZeroSize(data.getAllotFlowDetailItemVOS())) {
            // Page 1 replaces the list and later pages append to it. A reply with no items leaves
            // the list and adapter unchanged.
            if (pageNo == 1) {
                adapter.getItems().clear();
            }
            adapter.setAllotCode(data.getAllotNo());
            adapter.getItems().addAll(data.getAllotFlowDetailItemVOS());
            adapter.notifyDataSetChanged();
        }

        if (!TextUtils.isEmpty(data.getTotalCount())) {
            // For example, on page 2 with totalCount "20", 2 * 9 = 18 < 20, so hasMore is true. On
            // page 3, 27 < 20 is false. An empty totalCount leaves hasMore at its earlier value.
            this.hasMore = pageNo * Integer.parseInt("9") < Integer.parseInt(data.getTotalCount());
        }
        recyclerView.completeLoad(hasMore);
        if (!this.hasMore) {
            // The footer is shown only once the last page is reached, and onRefresh hides it
            // again.
            adapter.setFooterShown(true);
        }
    }

    @Override
    public AllocationDetailPresenter createPresenter() {
        return new AllocationDetailPresenter(this);
    }

    @Override
    public void onLoad(RecyclerView scrollView) {
        // When hasMore is false a pull-up does nothing, so pageNo never runs past the last page.
        if (this.hasMore) {
            pageNo++;
            getData();
        }
    }

    @Override
    public void onRefresh(RecyclerView scrollView) {
        // Resets paging so the next reply is treated as page 1 and clears the list. hasMore is set
        // to true until that reply recomputes it.
        adapter.setFooterShown(false);
        pageNo = 1;
        hasMore = true;
        getData();
    }
}
