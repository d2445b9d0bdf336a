/*
 * Shows one product's stock counts across several warehouse kinds and a paged list of its stock
 * in/out records, filtered by a warehouse tab and a date range of at most 180 days, and lets the
 * user start a stock move. onCreate wires views and listeners, then builds queryParams from the
 * intent and runs the first query. Tab changes, pull-down, date picks and a finished move reload
 * through getFirstPageData, and reaching the list end goes through loadMoreData. Both send
 * queryParams to the presenter, and the view callbacks either bind the result or undo a failed
 * page step.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshScrollView;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean.GSGoodsTransferDialogBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.view.GSCommodityDialog;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.utils.TabLayoutUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.adapter.StorageDetailExpandableAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStorageDetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.QueryStorageDetailParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.presenter.CloudStorageDetailPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.view.CloudStorageDetailView;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.simpleGuide.Page;
import com.mivaro.mobile.lsy.base.util.simpleGuide.PageGuideDispose;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @Description: 云检索库存明细界面
 */
public class CloudStorageDetailActivity extends SuningLsyBaseActivity<CloudStorageDetailPresenter, CloudStorageDetailView>
        implements CloudStorageDetailView
{
    private TextView moveOutButton;
    private GSCommodityDialog commodityDialog;
    private ImageView productImage;
    private TextView productName;
    private TextView productCode;
    /**
     * Set by bindDetail after trimStartZero and stays null until the first successful bind; the
     * header text and the copy button both use this value.
     */
    private String cmmdtyCode;
    private TextView productCodeCopy;
    private TextView storeInventoryNum;
    private TextView storeCommonNum;
    private TextView simpleSampleNum;
    private TextView freeSampleNum;
    private TextView badProductNum;
    private TextView cloudInventoryNum;
    private TextView storeCloudNum;
    private TextView storeCloudGoodNum;
    private TextView storeCloudBadNum;
    private TextView engineMachineInventoryNum;
    private TabLayout tabLayout;
    /**
     * Position in this list fixes the warehouse type that onTabSelected sends. The titles are the
     * in/out flows of the store warehouse, self-operated cloud warehouse, store cloud warehouse,
     * platform merchant cloud warehouse and engineering-machine warehouse.
     */
    private List<String> tabTitles = Arrays.asList("门店仓出入库", "自营云仓出入库", "门店云仓出入库", "平台商户云仓出入库", "工程机仓出入库");
    private TextView startTimeText;
    private TextView endTimeText;
    private RelativeLayout startTimeLayout;
    private RelativeLayout endTimeLayout;
    private PullToRefreshScrollView refreshScrollView;
    private AppBarLayout appBarLayout;
    private TimePickerView timePicker;
    /**
     * True when the picker was opened from the start-time row and false from the end-time row;
     * onTimeSelect reads it to decide which bound the picked date replaces.
     */
    private boolean queryingStartTime;
    private RecyclerView recyclerView;
    private LinearLayout emptyArea;
    /**
     * Filled in place by updateFlowList, which then calls notifyDataSetChanged on the adapter
     * built over this list.
     */
    private List<GsStorageDetailResp.DataBean.InventoryFlowListBean> flowList;
    private StorageDetailExpandableAdapter adapter;
    /**
     * One request object reused for every query; the tab, date and paging handlers change its
     * fields before reloading, so each query carries the filters last chosen.
     */
    private QueryStorageDetailParams queryParams;
    /**
     * Last offset reported by the app bar: 0 when fully expanded and negative while it collapses.
     */
    private int verticalOffset;
    /**
     * 1-based page last requested; loadMoreData raises it before the reply arrives, and
     * rollBackLoadMore lowers it again if that page fails.
     */
    private int pageNum = 1;
    /**
     * Becomes true once totalPageCount is no greater than pageNum after a bind; it stops
     * scroll-triggered loads until a page-1 reload recomputes it.
     */
    private boolean loadAllData;
    /**
     * True from loadMoreData until a callback arrives. It blocks repeat next-page requests from
     * further onScrolled events and tells rollBackLoadMore there is a page step to undo.
     */
    private boolean loadingMore;
    private int totalPageCount;
    private TextView cloudPlatformMerchantsNum;

    @Override
    public CloudStorageDetailPresenter createPresenter() {
        return new CloudStorageDetailPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_storage_detail, true);
        setHeaderTitle("库存明细");
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);

        // Order matters: initListener attaches to views found by initView, and initData comes last
        // because it fills the time fields and sends the first query.
        initView();
        initListener();
        initData();
        initGuide();
    }

    private void initView() {
        moveOutButton = (TextView) findViewById(R.id.move_out_cs_tv);
        productImage = (ImageView) findViewById(R.id.iv_cloud_storage_detail_product_pic);
        productName = (TextView) findViewById(R.id.tv_cloud_storage_detail_product_name);
        productCode = (TextView) findViewById(R.id.tv_cloud_storage_detail_product_code);
        productCodeCopy = (TextView) findViewById(R.id.tv_cloud_storage_detail_product_code_copy);
        storeInventoryNum = (TextView) findViewById(R.id.tv_store_inventory_num);
        storeCommonNum = (TextView) findViewById(R.id.tv_store_common_num);
        simpleSampleNum = (TextView) findViewById(R.id.tv_simple_sample_num);
        freeSampleNum = (TextView) findViewById(R.id.tv_free_sample_num);
        badProductNum = (TextView) findViewById(R.id.tv_bad_product_num);
        cloudInventoryNum = (TextView) findViewById(R.id.tv_cloud_inventory_num);
        storeCloudNum = (TextView) findViewById(R.id.tv_store_cloud_num);
        storeCloudGoodNum = (TextView) findViewById(R.id.tv_store_cloud_good_num);
        storeCloudBadNum = (TextView) findViewById(R.id.tv_store_cloud_bad_num);
        engineMachineInventoryNum = (TextView) findViewById(R.id.tv_engine_machine_inventory_num);
        cloudPlatformMerchantsNum = (TextView) findViewById(R.id.tv_cloud_platform_merchants_num);

        refreshScrollView = (PullToRefreshScrollView) findViewById(R.id.refresh_scroll_view);
        ScrollView scrollView = refreshScrollView.getRefreshableView();

        appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        TabLayoutUtils.setWrapIndicator(tabLayout);
        // The tabs are added before initListener registers the selection listener, so adding them
        // cannot fire a query while queryParams is still null. TabLayout selects the first tab
        // added, which matches warehouse type "0" set in initData.
        for (String tabTitle : tabTitles) {
            TabLayout.Tab tab = tabLayout.newTab().setText(tabTitle);
            tabLayout.addTab(tab);
        }
        startTimeLayout = (RelativeLayout) findViewById(R.id.rl_start_query_time);
        endTimeLayout = (RelativeLayout) findViewById(R.id.rl_end_query_time);
        startTimeText = (TextView) findViewById(R.id.tv_start_query_time);
        endTimeText = (TextView) findViewById(R.id.tv_end_query_time);
        // A single day-precision picker serves both the start row and the end row;
        // queryingStartTime tells them apart.
        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);

        recyclerView = (RecyclerView) findViewById(R.id.lv_storage_detail_list);
        emptyArea = (LinearLayout) findViewById(R.id.invoice_empty_area);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        flowList = new ArrayList<>();
        adapter = new StorageDetailExpandableAdapter(CloudStorageDetailActivity.this, flowList);
        recyclerView.setAdapter(adapter);
    }

    private void initListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                SuningLog.d("现在选中的是：" + tab.getPosition());
                int position = tab.getPosition();
                // The mapping is not positional: tab 2 sends "4" and tab 4 sends "2", while tabs
                // 0, 1 and 3 send their own index. Each new selection restarts at page 1, and
                // reselecting the current tab does nothing because onTabReselected is empty.
                switch (position) {
                    case 0:
                        queryParams.setWarehouseType("0");
                        break;
                    case 1:
                        queryParams.setWarehouseType("1");
                        break;
                    case 2:
                        queryParams.setWarehouseType("4");
                        break;
                    case 3:
                        queryParams.setWarehouseType("3");
                        break;
                    case 4:
                        queryParams.setWarehouseType("2");
                        break;
                }
                getFirstPageData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        moveOutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean comes from the presenter. The confirm listener captures it for the
                // commodity code, and the dialog receives it under the "dialog_bean" key.
                GSGoodsTransferDialogBean dialogBean = presenter.getTransferDialogBean();
                commodityDialog = new GSCommodityDialog();
                commodityDialog.setOnClickConfirmListener(new GSCommodityDialog.OnClickConfirmListener() {
                    @Override
                    public void setOnClickConfirmListener(String transferOut, String transferIn, String transferNum) {
                        // The dialog stays open on confirm. After a successful post,
                        // postTransferSuccess reloads page 1 and dismisses the dialog kept in
                        // commodityDialog.
                        if (!isNetworkAvailable()) {
                            displayToast(getString(R.string.no_net_please_check_net));
                        } else {
                            presenter.postTransferInfo(BaseLoginManager.getStoreCode(), dialogBean.getCmmdtyCode(), transferOut, transferIn, transferNum);
                        }
                    }
                });
                Bundle bundle = new Bundle();
                bundle.putParcelable("dialog_bean", dialogBean);
                commodityDialog.setArguments(bundle);
                commodityDialog.show(getSupportFragmentManager(), "stockAdjustDialog");
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstCompletelyVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                SuningLog.i(TAG, "firstCompletelyVisibleItemPosition: " + firstCompletelyVisibleItemPosition);
                if (firstCompletelyVisibleItemPosition == 0) {
                    SuningLog.i(TAG, "滑动到顶部");
                }
                int lastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                SuningLog.i(TAG, "lastCompletelyVisibleItemPosition: " + lastCompletelyVisibleItemPosition);
                // Bottom check example: with 20 rows, once row 19 is fully visible the next page
                // is requested, unless every page is loaded or a next-page request is already in
                // flight. The top check above only logs.
                if (lastCompletelyVisibleItemPosition == linearLayoutManager.getItemCount() - 1) {
                    SuningLog.i(TAG, "滑动到底部");
                    if (!loadAllData && !loadingMore) {
                        loadMoreData();
                    }
                }
            }
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                SuningLog.d("addOnOffsetChangedListener", "verticalOffset:" + verticalOffset);
                CloudStorageDetailActivity.this.verticalOffset = verticalOffset;
                // Pull-to-refresh is on only when the app bar is fully expanded (offset 0). At any
                // negative offset it is DISABLED, so pulling down on a partly collapsed header
                // does not start a refresh.
                if (CloudStorageDetailActivity.this.verticalOffset >= 0) {
                    refreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    refreshScrollView.setMode(PullToRefreshBase.Mode.DISABLED);
                }
            }
        });

        refreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                SuningLog.d("setOnRefreshListener", "verticalOffset:" + verticalOffset);
                // Every result callback calls onRefreshComplete, which ends this refresh. Pull-up
                // is left empty because paging comes from the RecyclerView scroll listener.
                getFirstPageData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });

        productCodeCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("cmmdtyCode", cmmdtyCode);
                // The clip holds the code without its leading zeros, as shown in the header, under
                // the label "cmmdtyCode".
                cm.setPrimaryClip(mClipData);

                ToastUtil.showMessage(CloudStorageDetailActivity.this, getResources().getString(R.string.copy_order_id_success));
            }
        });

        startTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag must be set before setQueryTime, which reads it to choose the picker's
                // starting date.
                queryingStartTime = true;
                setQueryTime();
            }
        });

        endTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryingStartTime = false;
                setQueryTime();
            }
        });

        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                Calendar nowCalendar = Calendar.getInstance();
                Date nowDate = nowCalendar.getTime();
                boolean endAtLarger = false;
                boolean startAtAfter = false;
                // Start branch: a date after now is rejected. With no end set, only the start is
                // updated. Otherwise a start later than the end is rejected; else the start is
                // taken and the end is pulled to within 179 days of it.
                if (queryingStartTime) {
                    endAtLarger = date.after(nowDate);
                    if (endAtLarger) {
                        ToastUtil.showMessage(CloudStorageDetailActivity.this, "查询开始时间不能晚于今天！");
                    } else {
                        String endText = endTimeText.getText().toString();
                        if (TextUtils.isEmpty(endText)) {
                            startTimeText.setText(Utils.formatDate(date));
                            queryParams.setStartTime(Utils.formatDate(date));
                            getFirstPageData();
                        } else {
                            // If the end text fails to parse here, startAtAfter stays false and
                            // the flow continues to the clamp path.
                            try {
                                startAtAfter = Utils.parseToDate(endText).before(date);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (startAtAfter) {
                                ToastUtil.showMessage(CloudStorageDetailActivity.this, "查询结束时间不能早于开始时间！");
                            } else {
                                startTimeText.setText(Utils.formatDate(date));
                                queryParams.setStartTime(Utils.formatDate(date));
                                // Here the end date is what gets moved. Example: if the end lies
                                // 300 days after the picked start, bias is -300 days, so the end
                                // becomes start + 179 days and that result is written back.
                                Date clampEndDate = clampEndDate(Utils.parseToDate(endText), date);
                                endTimeText.setText(Utils.formatDate(clampEndDate));
                                queryParams.setEndTime(Utils.formatDate(clampEndDate));
                                getFirstPageData();
                            }
                        }
                    }
                } else {
                    endAtLarger = date.after(nowDate);
                    if (endAtLarger) {
                        ToastUtil.showMessage(CloudStorageDetailActivity.this, "查询结束时间不能晚于今天！");
                    } else {
                        String startText = startTimeText.getText().toString();
                        if (TextUtils.isEmpty(startText)) {
                            endTimeText.setText(Utils.formatDate(date));
                            queryParams.setEndTime(Utils.formatDate(date));
                            getFirstPageData();
                        } else {
                            // End branch, mirroring the start branch. An end later than now or
                            // earlier than the start is rejected. Otherwise the start is moved up
                            // when the span exceeds 179 days; for an end 200 days after the start,
                            // the start becomes end - 179 days.
                            Date startDate = Utils.parseToDate(startText);
                            startAtAfter = date.before(startDate);
                            if (startAtAfter) {
                                ToastUtil.showMessage(CloudStorageDetailActivity.this, "查询结束时间不能早于开始时间！");
                            } else {
                                endTimeText.setText(Utils.formatDate(date));
                                queryParams.setEndTime(Utils.formatDate(date));
                                Date clampEndDate = clampEndDate(startDate, date);
                                startTimeText.setText(Utils.formatDate(clampEndDate));
                                queryParams.setStartTime(Utils.formatDate(clampEndDate));
                                getFirstPageData();
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * queryParams is created only inside this intent check, from the two storage_detail extras.
     * The fields set after it assume it exists.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            queryParams = new QueryStorageDetailParams();
            queryParams.setCmmdtyCode(getIntent().getStringExtra("storage_detail_cmmdty_code"));
            queryParams.setGoodsCode(getIntent().getStringExtra("storage_detail_goods_code"));
        }
        queryParams.setWarehouseType("0");
        queryParams.setStoreCode(BaseLoginManager.getStoreCode());
        Date date = new Date();
        long oneDayMilliseconds = (long) (1000 * 60 * 60 * 24);
        // A start of now minus 179 days plus an end of today covers 180 calendar days counting
        // both ends, the widest span clampEndDate allows.
        date.setTime(date.getTime() - 179 * oneDayMilliseconds);
        startTimeText.setText(Utils.formatDate(date));
        endTimeText.setText(Utils.formatDate(new Date()));
        queryParams.setStartTime(startTimeText.getText().toString());
        queryParams.setEndTime(endTimeText.getText().toString());

        getFirstPageData();
    }
    /**
     * Clearing loadingMore means a failed page-1 request leaves pageNum at 1 in rollBackLoadMore.
     * The page goes out as text, e.g. "1".
     */
    private void getFirstPageData() {
        pageNum = 1;
        loadingMore = false;
        queryParams.setPageNum(pageNum + "");
        queryData();
    }

    private void initGuide() {
        Page page = new Page(R.layout.gs_commodity_move_guide, "gs_commodity_move");
        PageGuideDispose.showPageGuide(this, page);
    }

    /**
     * The increment happens before the request. The success callback keeps it, and the failure
     * callbacks undo it.
     */
    private void loadMoreData() {
        pageNum++;
        loadingMore = true;
        queryParams.setPageNum(pageNum + "");
        queryData();
    }

    /**
     * Example: if page 3 fails, pageNum returns to 2, so the next bottom scroll asks for page 3
     * again. Nothing changes when no next-page request was pending.
     */
    private void rollBackLoadMore() {
        if (loadingMore) {
            loadingMore = false;
            pageNum--;
            queryParams.setPageNum(pageNum + "");
        }
    }

    private void setQueryTime() {
        String showTimeStr = "";
        if (queryingStartTime) {
            showTimeStr = startTimeText.getText().toString();
        } else {
            showTimeStr = endTimeText.getText().toString();
        }
        // The picker opens on the date currently shown in the chosen row, or on today when that
        // row is blank.
        Date showDate = TextUtils.isEmpty(showTimeStr) ? new Date() : Utils.parseToDate(showTimeStr);
        timePicker.setTime(showDate);
        timePicker.show();
    }

    private void queryData() {
        presenter.queryCloudStorageDetailData(queryParams);
    }

    /**
     * getCloudStorageDetailFail, loadError and noData handle a result the same way: undo any
     * pending page step and end the pull-refresh. The list and counts stay as they were.
     */
    @Override
    public void getCloudStorageDetailFail() {
        rollBackLoadMore();
        if (refreshScrollView != null) {
            refreshScrollView.onRefreshComplete();
        }
    }

    @Override
    public void getCloudStorageDetailSuccess(GsStorageDetailResp.DataBean bean) {
        // loadingMore is cleared even for a null bean. In that case nothing is rebound and pageNum
        // keeps the page just requested.
        loadingMore = false;
        if (bean != null) {
            bindDetail(bean);
        }
        if (refreshScrollView != null) {
            refreshScrollView.onRefreshComplete();
        }
    }

    private void bindDetail(GsStorageDetailResp.DataBean data) {
        cmmdtyCode = GSCommonUtil.trimStartZero(data.getCmmdtyCode());
        if (!TextUtils.isEmpty(data.getImageUrl())) {
            // The image is requested at 400 by 400 through getSpellImageUrl and is skipped
            // entirely when there is no URL, so the previous image stays.
            ImageLoaderUtil.getInstance().displayImage(this, ImageURIBuilder.getSpellImageUrl(data.getImageUrl(), "400", "400"),
                    productImage, R.mipmap.gs_insurance_new_img);
        }
        productName.setText(data.getCmmdtyName());
        productCode.setText("商品编码：" + cmmdtyCode);
        GsStorageDetailResp.DataBean.InventoryDetailBean detailBean = data.getInventoryDetail();
        if (detailBean != null) {
            storeInventoryNum.setText(detailBean.getSotreStorageNum());
            storeCommonNum.setText(detailBean.getStoreNormalNum());
            simpleSampleNum.setText(detailBean.getStoreSimpleNum());
            freeSampleNum.setText(detailBean.getStoreFreeSimpleNum());
            // The frozen quantity is written only when present, so an empty value keeps the
            // earlier text instead of blanking it.
            if (!TextUtils.isEmpty(detailBean.getFrozenQty())) {
                badProductNum.setText(detailBean.getFrozenQty());
            }
            cloudInventoryNum.setText(detailBean.getCloudStorageNum());
            String storeCloudTotalNum = detailBean.getStoreCloudQty();
            // The three store-cloud counts show "0" when missing. The other counts are set from
            // the response as given.
            if (TextUtils.isEmpty(storeCloudTotalNum)) {
                storeCloudTotalNum = "0";
            }
            storeCloudNum.setText(storeCloudTotalNum);
            String storeCloudGoodTotalNum = detailBean.getStoreCloudNormalQty();
            if (TextUtils.isEmpty(storeCloudGoodTotalNum)) {
                storeCloudGoodTotalNum = "0";
            }
            storeCloudGoodNum.setText(storeCloudGoodTotalNum);
            String storeCloudBadTotalNum = detailBean.getStoreCloudDefectiveQty();
            if (TextUtils.isEmpty(storeCloudBadTotalNum)) {
                storeCloudBadTotalNum = "0";
            }
            storeCloudBadNum.setText(storeCloudBadTotalNum);
            engineMachineInventoryNum.setText(detailBean.getEngineeringWarehouseNum());
            cloudPlatformMerchantsNum.setText(detailBean.getPlatFormCloudQty());

            //商品搬移按钮 门店仓库存不为0时可用
            if (TextUtils.isEmpty(detailBean.getSotreStorageNum()) ||"0".equals(detailBean.getSotreStorageNum()))
            {
                // This is a string comparison, so only an empty value or exactly "0" disables the
                // button. When detailBean is null, the button keeps its previous state.
                moveOutButton.setEnabled(false);
            }else {
                moveOutButton.setEnabled(true);
            }
        }
        // Must be set before updateFlowList, which compares it with pageNum to work out
        // loadAllData.
        totalPageCount = GeneralUtils.parseInt(data.getTotalPageCount());
        updateFlowList(data.getInventoryFlowList());
    }
    /**
     * Page 1 replaces the rows and shows the empty area when none come back. A later page only
     * appends, so an empty later page changes nothing. Example: with totalPageCount 3, loadAllData
     * is false after page 2 and true after page 3.
     */
    private void updateFlowList(List<GsStorageDetailResp.DataBean.InventoryFlowListBean> list) {
        emptyArea.setVisibility(View.GONE);
        if (pageNum == 1) {
            flowList.clear();
            if (GeneralUtils.isNotNullOrZeroSize(list)) {
                flowList.addAll(list);
            } else {
                emptyArea.setVisibility(View.VISIBLE);
            }
        } else {
            if (GeneralUtils.isNotNullOrZeroSize(list)) {
                flowList.addAll(list);
            }
        }
        if (totalPageCount > pageNum) {
            loadAllData = false;
        } else {
            loadAllData = true;
        }
        if (adapter != null) {
            adapter.isLoadAllData(loadAllData);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadError() {
        rollBackLoadMore();
        if (refreshScrollView != null) {
            refreshScrollView.onRefreshComplete();
        }
    }

    @Override
    public void noData() {
        rollBackLoadMore();
        if (refreshScrollView != null) {
            refreshScrollView.onRefreshComplete();
        }
    }

    /**
     * Moves the first date in place to within 179 days of the second and returns it, whichever
     * side of the second date it falls on. When either date is null, it returns the current time
     * instead. Example: with a first date 200 days before the second, bias is +200 days, so the
     * first date becomes second - 179 days and the 180-day toast is shown.
     */
    private Date clampEndDate(Date startDate, Date endDate) {
        Date date = new Date();
        if (startDate == null || endDate == null) {
            return date;
        }
        long bias = endDate.getTime() - startDate.getTime();
        long oneDayMilliseconds = 1000 * 60 * 60 * 24;
        if (Math.abs(bias) > 179 * oneDayMilliseconds) {
            if (bias > 0) {
                startDate.setTime(endDate.getTime() - 179 * oneDayMilliseconds);
            } else {
                startDate.setTime(endDate.getTime() + 179 * oneDayMilliseconds);
            }
            ToastUtil.showMessage(this, "最多可查询180天明细");
        }
        return startDate;
    }

    @Override
    public void postTransferSuccess() {
        // Reloads page 1 so the counts and flows reflect the move; the dialog is dismissed only if
        // one was opened from this screen.
        getFirstPageData();
        displayToast(getString(R.string.transfer_success));
        if (commodityDialog != null) {
            commodityDialog.dismiss();
        }
    }
}
