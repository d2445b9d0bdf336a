/*
 * Shows a store's rebate summary as a pull-to-refresh list: a header with the total amount and
 * rule links, a paged list of per-store rebate rows, and three estimate cards after them. Each
 * load starts with the paged store rebate request, and both its success and failure callbacks then
 * request the estimate statistics, so one load makes two presenter calls in a fixed order. The
 * callbacks fill storeItems and expectItems, and rebuildDisplayList merges them into displayList,
 * which is what the adapter receives. Header, row and card clicks record statistics events and
 * open detail screens keyed by storeCode.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.bean.CopywriterResult;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.common.utils.SuningIntent;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.sales.common.view.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.ILoadingLayout;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.sales.rebate.adapter.StoreRrebateListAdapter;
import com.mivaro.mobile.lsy.sales.rebate.bean.ExpectRebateStatisticsData;
import com.mivaro.mobile.lsy.sales.rebate.bean.RvRebateBean;
import com.mivaro.mobile.lsy.sales.rebate.bean.StoreRebateData;
import com.mivaro.mobile.lsy.sales.rebate.event.RebateStoreEvent;
import com.mivaro.mobile.lsy.sales.rebate.interfaces.StoreRrebateListItemClick;
import com.mivaro.mobile.lsy.sales.rebate.presenter.FragmentStoreRebatePresenter;
import com.mivaro.mobile.lsy.sales.rebate.task.ObtainCopywriterTask;
import com.mivaro.mobile.lsy.sales.rebate.utils.RebateUtil;
import com.mivaro.mobile.lsy.sales.rebate.view.IRequestStoreRebateView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Serves as the presenter's view callback, the adapter's row and button click target and the
 * list's pull listener, so every network result and user action lands in this one object.
 */
public class SupplierRebateFragment extends SuningLsyBaseFragment<FragmentStoreRebatePresenter, IRequestStoreRebateView> implements IRequestStoreRebateView, StoreRrebateListItemClick, PullToRefreshBase.OnRefreshListener2, StoreRrebateListAdapter.OnItemClickListener {

    /**
     * Built in setupListView, so it is null until onCreateView runs; every data change reaches it
     * through setDataInfo(displayList).
     */
    private StoreRrebateListAdapter rebateListAdapter;
    private View headerView;
    public PullToRefreshListView vPullToRefreshListView;
    public RelativeLayout llLayoutTop;
    private TextView ruleTextView;
    private TextView ruleLabelView;
    private ImageView ruleImageView;
    private TextView amountTextView;
    private Context activityContext;
    private LayoutInflater layoutInflater;
    /**
     * The list handed to the adapter; rebuildDisplayList clears and refills it from the two lists
     * below, so a direct edit is lost on the next callback.
     */
    private List<StoreRebateData.DataBean.ItemBean> displayList = new ArrayList<>();
    /**
     * Store rebate rows gathered across loaded pages: page 1 replaces the list, later pages append
     * to it.
     */
    private List<StoreRebateData.DataBean.ItemBean> storeItems = new ArrayList<>();
    /**
     * The three estimate cards built by bindExpectRebate; they are shown after the store rows.
     */
    private List<StoreRebateData.DataBean.ItemBean> expectItems = new ArrayList<>();
    /**
     * Sent with every request and passed to each opened screen; set by newInstance or by a store
     * event.
     */
    private String storeCode = "";
    /**
     * 1-based page number; reset to 1 on refresh and raised on pull-up only while below
     * totalPages.
     */
    private int pageIndex = 1;
    /**
     * Parsed from the server's string; kept unchanged when the response leaves it empty.
     */
    private int totalPages;
    /**
     * Last non-empty total from the server; an empty total later resets the header text to zero
     * but leaves this value in place for the adapter.
     */
    private String totalPrice;
    private String pageSize = "10";

    /**
     * Builds three card beans from the statistics and replaces expectItems in the order rule
     * overview, detail link, today's actions; the type values 1, 3 and 2 match the index checks in
     * the click callbacks below.
     */
    private void bindExpectRebate(ExpectRebateStatisticsData.DataBean dataBean) {
        //预估规则返利总览
        StoreRebateData.DataBean.ItemBean expectRuleItem = new StoreRebateData.DataBean.ItemBean();
        RvRebateBean expectRuleBean = new RvRebateBean();
        expectRuleBean.setBeanTitle(getString(R.string.lsy_sales_rebate_expect_rule_rebate_title));
        expectRuleBean.setBeanTitleDetail(getString(R.string.lsy_sales_rebate_expect_rule_rebate_detail));
        // An empty amount becomes "0.00" before it is put into the price format, so the empty bean
        // from the failure path shows zero amounts instead of blanks.
        expectRuleBean.setStrLeft1(getString(R.string.lsy_sales_psc_cart_price_flag, TextUtils.isEmpty(dataBean.getExpectRuleAmount()) ? "0.00" : dataBean.getExpectRuleAmount()));
        expectRuleBean.setStrLeft2(getString(R.string.lsy_sales_rebate_expect_rule_rebate_left));
        String strRight1 = null;
        String strRight2 = null;
        // The right column depends on whether the user's store is a VIP member store: the
        // performance amount with a fixed label there, otherwise the freight amount with the
        // resource label.
        if (BridgeFactory.getInstance().getServiceManager().getPSCUserService().isVipMemberStore()) {
            strRight1 = getString(R.string.lsy_sales_psc_cart_price_flag, TextUtils.isEmpty(dataBean.getExpectPerformAmount()) ? "0.00" : dataBean.getExpectPerformAmount());
            strRight2 = "绩效考核返利(元)";
        } else {
            strRight1 = getString(R.string.lsy_sales_psc_cart_price_flag, TextUtils.isEmpty(dataBean.getExpectFeightAmount()) ? "0.00" : dataBean.getExpectFeightAmount());
            strRight2 = getString(R.string.lsy_sales_rebate_expect_rule_rebate_right);
        }
        expectRuleBean.setStrRight1(strRight1);
        expectRuleBean.setStrRight2(strRight2);
        expectRuleBean.setType(1);
        expectRuleBean.setExpectRuleOverdueFlag(dataBean == null ? "" : dataBean.getExpectRuleOverdueFlag());
        expectRuleItem.setRebateBean(expectRuleBean);

        //预估今日行动订单返利
        StoreRebateData.DataBean.ItemBean todayActionItem = new StoreRebateData.DataBean.ItemBean();
        RvRebateBean todayActionBean = new RvRebateBean();
        todayActionBean.setBeanTitle(getString(R.string.lsy_sales_rebate_expect_today_rebate_action_title));
        todayActionBean.setBeanTitleDetail(getString(R.string.lsy_sales_rebate_expect_today_action_detail));
        // Item counts default to "0" when the server leaves them empty.
        todayActionBean.setStrLeft1(TextUtils.isEmpty(dataBean.getDayCmmdtyNum()) ? "0" : dataBean.getDayCmmdtyNum());
        todayActionBean.setStrLeft2(getString(R.string.lsy_sales_rebate_expect_today_action_left));
        todayActionBean.setStrRight1(TextUtils.isEmpty(dataBean.getBuyCmmdtyNum()) ? "0" : dataBean.getBuyCmmdtyNum());
        todayActionBean.setStrRight2(getString(R.string.lsy_sales_rebate_expect_today_action_right));
        todayActionBean.setType(2);
        todayActionItem.setRebateBean(todayActionBean);

        //查看今日行动订单详情
        StoreRebateData.DataBean.ItemBean detailActionItem = new StoreRebateData.DataBean.ItemBean();
        RvRebateBean detailActionBean = new RvRebateBean();
        detailActionBean.setBeanTitle(getString(R.string.lsy_sales_rebate_expect_detail_rebate_action_title));
        detailActionBean.setBeanTitleDetail(getString(R.string.lsy_sales_rebate_expect_today_action_detail));
        // The detail card carries only a title and detail text, no numbers.
        detailActionBean.setType(3);
        detailActionItem.setRebateBean(detailActionBean);

        // Clearing first means each load replaces the three cards instead of adding three more.
        expectItems.clear();
        expectItems.add(expectRuleItem);
        expectItems.add(detailActionItem);
        expectItems.add(todayActionItem);
        // The display list is rebuilt before the adapter gets it, because the store rows and fold
        // marker must come before the cards.
        rebuildDisplayList();
        rebateListAdapter.setDataInfo(displayList);
    }

    /**
     * Resets the header to zero and empties both lists, so only the header remains, then ends the
     * refresh spinner; loadError calls it only when no store rows are left.
     */
    private void dealError() {
        amountTextView.setText(R.string.lsy_sales_rebate_zero_yuan);
        storeItems.clear();
        expectItems.clear();
        rebuildDisplayList();
        rebateListAdapter.setDataInfo(displayList);
        if (vPullToRefreshListView != null) {
            vPullToRefreshListView.onRefreshComplete();
        }
    }

    @Override
    public FragmentStoreRebatePresenter createPresenter() {
        return new FragmentStoreRebatePresenter(this);
    }

    private void getShopData() {
        // The page number is sent as a string; page 2 with pageSize "10" sends "2" and "10".
        presenter.getStoreRebate(storeCode, "" + pageIndex, pageSize);
    }

    /**
     * Adds an empty item flagged as a fold marker only when there are more than five store rows:
     * six rows put the marker after the sixth, five rows add none. Nothing here sets the adapter's
     * fold flag back to false.
     */
    private void addFoldItemIfNeeded() {
        if (GeneralUtils.isNotNullOrZeroSize(storeItems) && storeItems.size() > 5) {
            StoreRebateData.DataBean.ItemBean item = new StoreRebateData.DataBean.ItemBean();
            item.setFold(true);
            displayList.add(item);
            rebateListAdapter.setFold(true);
        }
    }

    private void initGetData() {
        // Page 1 and a zeroed totalPages make the success handler replace storeItems instead of
        // appending to them.
        pageIndex = 1;
        totalPages = 0;
        getShopData();
    }

    /**
     * The rule icon, rule text and rule label all open the same rule dialog; the views must
     * already be found, so this runs at the end of setupListView.
     */
    private void initListener() {
        ruleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRebateRule();
            }
        });

        ruleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRebateRule();
            }
        });

        ruleLabelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRebateRule();
            }
        });
    }

    /**
     * Must run before the first load, because the result callbacks use the adapter and header
     * views created in setupListView.
     */
    private void initView(View rootView) {
        vPullToRefreshListView = (PullToRefreshListView) rootView.findViewById(R.id.supplier_rebate_list);
        CustomsEmptyView emptyView = (CustomsEmptyView) rootView.findViewById(R.id.empty_view);
        setupListView();
    }

    private void handleStoreEvent(String id, StoreInfo storeInfo, Boolean isInit) {
        // Ignores events with another id, with no store info, or marked as init; only a real store
        // change reloads the data.
        if (TextUtils.isEmpty(id) || !"event_store_id".equals(id) || storeInfo == null || isInit) {
            return;
        }
        // The new code is used for requests from page 1, while the adapter keeps the code it got
        // in setupListView.
        storeCode = storeInfo.getStoreCode();
        showView();
    }

    private void showRebateRule() {
        //统计点击返利规则
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.REBARE_STORE_RULE_STATS);
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.REBARE_STORE_NEW_RULE_STATS);
        // Both statistics events are recorded before the rule dialog opens.
        RebateUtil.showSupperRebateRuleDialog(activityContext);
    }

    private void setupListView() {
        // The end labels only show if the mode allows pulling from the end; with PULL_FROM_START
        // only pull-down refresh is active.
        ILoadingLayout endLabels = vPullToRefreshListView.getLoadingLayoutProxy(false, true);
        endLabels.setLoadingDrawable(null);
        endLabels.setPullLabel(getString(R.string.lsy_sales_pull_to_refresh_from_bottom_pull_label));// 刚下拉时，显示的提示
        endLabels.setRefreshingLabel(getString(R.string.lsy_sales_pull_to_refresh_refreshing_label));// 刷新时
        endLabels.setReleaseLabel(getString(R.string.lsy_sales_pull_to_refresh_from_bottom_release_label));// 下来达到一定距离时，显示的提示
        // Needs activityContext and layoutInflater, so onCreateView sets them before it calls
        // initView.
        rebateListAdapter = new StoreRrebateListAdapter(activityContext, layoutInflater, this);
        rebateListAdapter.setStoreCode(storeCode);
        rebateListAdapter.setOnItemClickListener(this);
        vPullToRefreshListView.setOnRefreshListener(this);
        vPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // The header is inflated without a parent, and it is added before setAdapter because older
        // ListView versions reject addHeaderView once an adapter is set.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.lsy_sales_fragment_store_rebate_top, null);
        llLayoutTop = (RelativeLayout) headerView.findViewById(R.id.supplier_rebate_top_ll);
        ruleTextView = (TextView) headerView.findViewById(R.id.tv_rebate_rule);
        ruleImageView = (ImageView) headerView.findViewById(R.id.iv_rebate_rule);
        amountTextView = (TextView) headerView.findViewById(R.id.store_rebate_amount_tv);
        ruleLabelView = (TextView) headerView.findViewById(R.id.tv_rule);
        vPullToRefreshListView.getRefreshableView().addHeaderView(headerView);
        vPullToRefreshListView.getRefreshableView().setAdapter(rebateListAdapter);
        initListener();
    }

    /**
     * Order is store rows, then the optional fold marker, then the cards; seven store rows and
     * three cards give eleven entries.
     */
    private void rebuildDisplayList() {
        displayList.clear();
        if (GeneralUtils.isNotNullOrZeroSize(storeItems)) {
            displayList.addAll(storeItems);
        }
        addFoldItemIfNeeded();
        displayList.addAll(expectItems);
    }

    public static SupplierRebateFragment newInstance(String storeId) {
        // storeCode is set on the field before the view exists, so setupListView and the first
        // load can use it.
        SupplierRebateFragment fragment = new SupplierRebateFragment();
        fragment.storeCode = storeId;
        return fragment;
    }

    private void showView() {
        initGetData();
    }

    @Override
    public void getExpectRebateFail(String errorCode, String errorMsg) {//预估数据失败
        ToastUtil.showMessage(activityContext, errorMsg);
        bindExpectRebate(new ExpectRebateStatisticsData.DataBean());
        if (vPullToRefreshListView != null) {
            vPullToRefreshListView.onRefreshComplete();
        }
    }

    @Override
    public void getExpectRebateSuccess(ExpectRebateStatisticsData.DataBean expectRebateData) {//预估数据成功
        // A null success result leaves the previous cards in place, but the refresh still ends.
        if (expectRebateData != null) {
            bindExpectRebate(expectRebateData);
        }
        if (vPullToRefreshListView != null) {
            vPullToRefreshListView.onRefreshComplete();
        }
    }

    @Override
    public void getStoreRebateFail(String errorCode, String errorMsg) {//返回店铺返利数据失败
        PSCNetBackUtils.showFailedMessage(errorCode, errorMsg);
        storeItems.clear();
        presenter.getExpectRebate(storeCode);
    }

    @Override
    public void getStoreRebateSuccess(StoreRebateData.DataBean storeRebateData) {//返回店铺返利数据成功
        if (storeRebateData != null) {
            if (!TextUtils.isEmpty(storeRebateData.getTotalPage())) {
                // Integer.parseInt throws on a non-numeric page count.
                totalPages = Integer.parseInt(storeRebateData.getTotalPage());
            }
            if (!TextUtils.isEmpty(storeRebateData.getTotalPrice())) {
                // A non-empty total is formatted for the header and kept for the adapter; an empty
                // one shows the zero-yuan text.
                amountTextView.setText(Utils.formatPrice(activityContext, storeRebateData.getTotalPrice()));
                totalPrice = storeRebateData.getTotalPrice();
            } else {
                amountTextView.setText(R.string.lsy_sales_rebate_zero_yuan);
            }
            if (GeneralUtils.isNotNullOrZeroSize(storeRebateData.getStoreData())) {
                // A later page appends its rows and page 1 replaces them; a response with no rows
                // clears every store row, including those from earlier pages.
                if (pageIndex > 1) {
                    storeItems.addAll(storeRebateData.getStoreData());
                } else {
                    storeItems.clear();
                    storeItems.addAll(storeRebateData.getStoreData());
                }
                rebuildDisplayList();
            } else {
                storeItems.clear();
                rebuildDisplayList();
            }
            rebateListAdapter.setDataInfo(displayList);
            rebateListAdapter.setAmount(totalPrice);
        }
        // The estimate request runs even when the store result is null, so each load ends in an
        // estimate callback.
        presenter.getExpectRebate(storeCode);
    }

    @Override
    public void itemClicked(String businessCode, String month) {//列表项点击
        //统计点击返利到账查询
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.SUPPLIER_REBATE_CLICK_REBATE_ACCOUNT_QUERY);
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.SUPPLIER_REBATE_CLICK_NEW_REBATE_ACCOUNT_QUERY);
        SuningIntent intent = new SuningIntent(activityContext);
        intent.toSupplierRrebateActivity(storeCode, businessCode, month);
    }

    @Override
    public void loadError() {//加载出错
        expectItems.clear();
        if (GeneralUtils.isNullOrZeroSize(storeItems) && GeneralUtils.isNullOrZeroSize(expectItems)) {
            dealError();
        }
        if (vPullToRefreshListView != null) {
            vPullToRefreshListView.onRefreshComplete();
        }
        PSCNetBackUtils.showFailedMessage("", "");
    }

    @Override
    public void noData() {//空数据页面

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.lsy_sales_fragment_store_rebate, container, false);
        activityContext = getActivity();
        layoutInflater = LayoutInflater.from(activityContext);
        initView(rootView);
        showView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(int viewId, StoreRebateData.DataBean.ItemBean item) {
        if (viewId == R.id.rebate_overdue_desc) {                    //过期订单点击提示
            SuningNetTask<JSONObject> task = new ObtainCopywriterTask("FLCQ0001");
            task.setOnResultListener(new SuningNetTask.OnResultListener() {
                @Override
                public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                    // The result arrives asynchronously, so the dialog is skipped when the
                    // activity is gone or finishing.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        CopywriterResult copywriterResult = null;
                        if (result != null && result.getData() != null && result.getData() instanceof CopywriterResult) {
                            copywriterResult = (CopywriterResult) result.getData();
                        }
                        if (copywriterResult != null && copywriterResult.getData() != null && !copywriterResult.getData().isEmpty()) {
                            // The first entry with the matching code is rendered as HTML; if none
                            // matches, no dialog appears.
                            for (CopywriterResult.Copywriter message : copywriterResult.getData()) {
                                if (message != null && TextUtils.equals("FLCQ0001", message.getDescriptionCode())) {
                                    displayDialog("规则说明", Html.fromHtml(message.getDescriptionContent()), "", null, "确定", null);
                                    break;
                                }
                            }
                        }
                    }
                }
            });
            task.execute();
        }
    }

    @Override
    public void onLeftButtonClick(int index) {//左侧按钮点击
        if (index == 1) {//规则预估
            //统计查询预估规则返利
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.SUPPLIER_REBATE_CLICK_RULE_REBATE_PRE);
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.SUPPLIER_REBATE_CLICK_NEW_RULE_REBATE_PRE);
            Intent intent = new Intent(getSuningActivity(), RuleAndLogisticsRebateActivity.class);
            intent.putExtra("storeId", storeCode);
            startActivity(intent);
        }else if(index == 2){//今日活动
            //统计查询今日活动
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.SUPPLIER_REBATE_CLICK_TOADY_ACTIVITY);
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.SUPPLIER_REBATE_CLICK_NEW_TOADY_ACTIVITY);
            SuningIntent suningIntent = new SuningIntent(activityContext);
            suningIntent.toRebateTodayActionActivity(false, storeCode);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        initGetData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        if (pageIndex < totalPages) {
            pageIndex++;
            getShopData();
        } else {
            getShopData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRightButtonClick(int index) {//右侧按钮点击
        if (index == 1) {//物流预估
            //统计查询预估物流返利
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.SUPPLIER_REBATE_CLICK_LOGISTICS_REBATE_PRE);
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.SUPPLIER_REBATE_CLICK_NEW_LOGISTICS_REBATE_PRE);
            Intent intent = new Intent(getSuningActivity(), RuleAndLogisticsRebateActivity.class);
            intent.putExtra("fragment_index", 1);
            intent.putExtra("storeId", storeCode);
            startActivity(intent);
        }else if(index == 2){//今日已参与
            //统计查询今日已参与活动
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.SUPPLIER_REBATE_CLICK_ALREADY_TAKE_PART_ACTIVITY);
            SuningIntent suningIntent = new SuningIntent(activityContext);
            suningIntent.toRebateTodayActionActivity(true, storeCode);
        }
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    public void onSuningEvent(RebateStoreEvent event) {
        // Passes the event fields to handleStoreEvent, where isInit is unboxed from a Boolean.
        handleStoreEvent(event.getId(), event.getStoreInfo(), event.isInit());
    }

    @Override
    public void onTitleDetailClick(int index) {
        if (index == 1) { //规则预估
            //统计查询预估规则返利
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.SUPPLIER_REBATE_CLICK_PRE_REBATE_QUERY);
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.SUPPLIER_REBATE_CLICK_NEW_PRE_REBATE_QUERY);
            Intent intent = new Intent(getSuningActivity(), RuleAndLogisticsRebateActivity.class);
            intent.putExtra("storeId", storeCode);
            startActivity(intent);
        }else if(index == 2){//今日活动
            //统计查询今日活动
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.SUPPLIER_REBATE_CLICK_REBATE_ACTIVITY_QUERY);
            SuningIntent suningIntent = new SuningIntent(activityContext);
            suningIntent.toRebateTodayActionActivity(false, storeCode);
        }else if(index == 3){//查看订单详情
            //统计查询返利单详情
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.SUPPLIER_REBATE_CLICK_NEW_REBATE_ORDER_DETAIL);
            SuningIntent suningIntent = new SuningIntent(activityContext);
            suningIntent.toRebateOrderDetailActivity(storeCode);
        }
    }

    @Override
    public String getPagerStatistics() {
        return "店铺返利查询_119";
    }
}
