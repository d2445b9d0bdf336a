/*
 * Shows the commission detail for one tuoKeCode and a chosen month. The screen has a header with
 * totals and a paged list of commission-flow items, fetched through the presenter and delivered
 * back through the view callbacks. onCreate runs initView first, which reads the code, source flag
 * and month from the intent and picks the visible time header. It then runs initData, which builds
 * the adapter, the refresh and month-picker listeners, and sends the first request. pageIndex is
 * shared by every path: pull-down, a month change and a successful grant reset it to 1, pull-up
 * increments it, and the callbacks step it back when a later page fails or comes back empty.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.ui;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.adapter.BaseListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.adapter.TuoKeCommissionOrderDetailAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.TuoKeCommissionDetailRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.presenter.GetTuoKeCommissionDetailPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.utils.GSCommissionUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.view.ITuoKeCommissionDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 佣金-单个拓客佣金页面
 */
public class TuoKeCommissionDetailActivity extends SuningLsyBaseActivity<GetTuoKeCommissionDetailPresenter, ITuoKeCommissionDetailView>
        implements View.OnClickListener, ITuoKeCommissionDetailView,
        BaseListAdapter.OnListItemClickListener<TuoKeCommissionDetailRespBean.TuoKeCommissionDetailItemBean> {

    // 拓客详情
    private ImageView backButton;
    /**
     * Holds the selected month. It is kept in step with fixedTimeText, and its text is what
     * getSelectedMonth sends with every request, even when only the fixed label's container is on
     * screen.
     */
    private TextView selectTimeText;
    private TextView fixedTimeText;
    /**
     * Its mode is switched after each successful page, between BOTH and PULL_FROM_START, to allow
     * or stop loading more pages.
     */
    private PullToRefreshListView listView;
    private LinearLayout emptyLayout;

    // 头布局
    private TextView tuoKeNameText;
    private TextView salesTotalAmountText;
    private TextView orderTotalNumText;
    private TextView curMonthAmountText;
    private TextView curMonthOrderAmountText;
    private TextView curMonthOrderBackAmountText;

    /**
     * Page number sent with each request, starting at 1. It is increased before a pull-up request
     * and decreased again when that page fails or has no items, so the next pull-up asks for the
     * same page.
     */
    private int pageIndex = 1;
    private TuoKeCommissionOrderDetailAdapter orderDetailAdapter;
    /**
     * Overwritten from the intent extra in initView; getStringExtra yields null when the extra is
     * absent.
     */
    private String tuoKeCode = "";
    private TimePickerView timePicker;

    /**
     * Only the list value enables in-place granting and the fixed-month adapter mode. Only the
     * home value shows the home header layout. Any other value, null included, gets the list
     * layout, no fixed-month mode, and the routing behaviour for the grant button.
     */
    private String fromFlag = "";
    private LinearLayout fromListLayout;
    private LinearLayout fromHomeLayout;
    /**
     * Month text passed in by the caller. When it is empty, the labels show formatDateToHttp(null)
     * instead and the picker is not preset.
     */
    private String detailTime = "";

    /**
     * Must run after initView, because it uses the bound views and the fromFlag and detailTime
     * read from the intent. It ends by requesting page 1.
     */
    private void initData() {
        boolean isFixedMonth = TextUtils.equals(fromFlag, "constant_tuo_ke_detail_from_list");
        orderDetailAdapter = new TuoKeCommissionOrderDetailAdapter(this, isFixedMonth);
        listView.setAdapter(orderDetailAdapter);

        // Both directions are enabled until the first response reports the total page count.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to 1 makes the success callback replace the adapter data rather than
                // append to it.
                pageIndex = 1;
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Incremented before the request is sent. The fail callback and the empty-page
                // branch undo this.
                pageIndex++;
                requestData();
            }
        });

        timePicker = new TimePickerView(this , TimePickerView.Type.YEAR_MONTH);
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Both labels are updated because either one may be the visible label, and
                // requests always read selectTimeText.
                selectTimeText.setText(GSCommissionUtils.formatDateToShow2(date));
                fixedTimeText.setText(GSCommissionUtils.formatDateToShow2(date));
                pageIndex = 1;
                requestData();
            }
        });

        // With a caller-supplied month, the picker is preset by parsing the same string that is
        // shown verbatim in both labels.
        if (TextUtils.isEmpty(detailTime)) {
            selectTimeText.setText(GSCommissionUtils.formatDateToHttp(null));
            fixedTimeText.setText(GSCommissionUtils.formatDateToHttp(null));
        } else {
            timePicker.setTime(GSCommissionUtils.parseToDate2(detailTime));
            selectTimeText.setText(detailTime);
            fixedTimeText.setText(detailTime);
        }

        // The adapter reports taps on buttons and rows back to onListItemClick.
        orderDetailAdapter.setOnCommonClickListener(this);
        requestData();
    }

    /**
     * Binds the views, reads the three intent extras and chooses which time header is visible.
     * initData depends on the fields set here.
     */
    private void initView() {
        backButton = findViewById(R.id.iv_back);
        selectTimeText = findViewById(R.id.tv_select_time);
        fixedTimeText = findViewById(R.id.tv_fixed_time);
        listView = findViewById(R.id.list_view);
        emptyLayout = findViewById(R.id.ll_empty);

        tuoKeNameText = findViewById(R.id.tv_tuo_ke_name);
        salesTotalAmountText = findViewById(R.id.tv_sales_total_amount);
        orderTotalNumText = findViewById(R.id.tv_order_total_num);
        curMonthAmountText = findViewById(R.id.tv_cur_month_amount);
        curMonthOrderAmountText = findViewById(R.id.tv_cur_month_order_amount);
        curMonthOrderBackAmountText = findViewById(R.id.tv_cur_month_order_back_amount);

        fromListLayout = findViewById(R.id.ll_from_list);
        fromHomeLayout = findViewById(R.id.ll_from_home);
        backButton.setOnClickListener(this);
        if (getIntent() != null) {
            tuoKeCode = getIntent().getStringExtra("constant_tuo_ke_code");
            fromFlag = getIntent().getStringExtra("constant_tuo_ke_detail_from_flag");
            detailTime = getIntent().getStringExtra("constant_tuo_ke_detail_time");
        }

        if (TextUtils.equals(fromFlag, "constant_tuo_ke_detail_from_home")) {
            fromHomeLayout.setVisibility(View.VISIBLE);
            fromListLayout.setVisibility(View.GONE);
        } else {
            fromHomeLayout.setVisibility(View.GONE);
            fromListLayout.setVisibility(View.VISIBLE);
        }

        selectTimeText.setOnClickListener(this);
        fixedTimeText.setOnClickListener(this);
    }

    /**
     * Returns the label text with any hyphens removed, or an empty string when the label is empty.
     * This is the month parameter the presenter receives.
     */
    private String getSelectedMonth() {
        String time = selectTimeText.getText().toString();
        if (!TextUtils.isEmpty(time)) {
            return time.replace("-", "");
        }
        return "";
    }

    private void showList() {
        listView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Always sends the current pageIndex and label text, so callers must set pageIndex before
     * calling.
     */
    private void requestData() {
        // 获取拓客佣金detail
        presenter.getTuoKeCommissionDetail(tuoKeCode, getSelectedMonth(), pageIndex + "");
    }

    private void showEmpty() {
        listView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the refresh indicator. On a later page it undoes the pull-up increment so the same
     * page is retried next time; page 1 stays at 1.
     */
    @Override
    public void getTuoKeCommissionDetailFail(BaseRespBean baseRespBean) {
        listView.onRefreshComplete();
        if (pageIndex > 1) {
            pageIndex--;
        }
        PSCNetBackUtils.showFailedMessage(baseRespBean);
    }

    /**
     * Fills the header from the bean, then flattens each group's monthCommissionFlow into one item
     * list, skipping null groups and empty lists.
     */
    @Override
    public void getTuoKeCommissionDetailSuccess(TuoKeCommissionDetailRespBean.TuoKeCommissionDetailBean bean) {
        listView.onRefreshComplete();
        if (bean != null) {
            tuoKeNameText.setText(bean.getTweeterName());
            // The label is followed by a font-tagged span holding the formatted amount, which
            // Html.fromHtml turns into coloured text.
            Spanned saleSpan = Html.fromHtml("销售总额：" + "<font color='#101010'>¥" +
                    GeneralUtils.showPriceFormat2(bean.getSaleAmount()) + "</font>");
            salesTotalAmountText.setText(saleSpan);
            Spanned orderSpan = Html.fromHtml("订单总数：" + "<font color='#101010'>" + bean.getOrderNum() + "</font>");
            orderTotalNumText.setText(orderSpan);
            curMonthAmountText.setText(GeneralUtils.showPriceFormat2(bean.getCommission()));
            curMonthOrderAmountText.setText(GeneralUtils.showPriceFormat2(bean.getSaleCommAmount()));
            curMonthOrderBackAmountText.setText(GeneralUtils.showPriceFormat2(bean.getTurnCommAmount()));

            List<TuoKeCommissionDetailRespBean.TuoKeCommissionDetailItemBean> itemList = new ArrayList<>();
            if (GeneralUtils.isNotNullOrZeroSize(bean.getDataList())) {
                for (int i = 0; i < bean.getDataList().size(); i++) {
                    TuoKeCommissionDetailRespBean.TuoKeCommissionDetailGroupBean groupBean = bean.getDataList().get(i);
                    if (groupBean != null && GeneralUtils.isNotNullOrZeroSize(groupBean.getMonthCommissionFlow())) {
                        itemList.addAll(groupBean.getMonthCommissionFlow());
                    }
                }
            }

            // The list is shown before the checks and is hidden again by showEmpty only when page
            // 1 has no items.
            showList();

            // Page 1 replaces the adapter data and later pages append to it. An empty later page
            // shows the failure message with a null response and steps pageIndex back.
            if (pageIndex == 1) {
                if (GeneralUtils.isNotNullOrZeroSize(itemList)) {
                    orderDetailAdapter.setData(itemList);
                } else {
                    showEmpty();
                }
            } else {
                if (GeneralUtils.isNotNullOrZeroSize(itemList)) {
                    orderDetailAdapter.addData(itemList);
                } else {
                    PSCNetBackUtils.showFailedMessage(null);
                    pageIndex--;
                }
            }

            // Example: with a total page count of 3, pages 1 and 2 keep BOTH. On page 3 the mode
            // drops to pull-down only, so no page 4 is requested.
            if (GeneralUtils.parseInt(bean.getTotalPageCount()) > pageIndex) {
                listView.setMode(PullToRefreshBase.Mode.BOTH);
            } else {
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        } else {
            showEmpty();
        }
    }

    @Override
    public void grantCommissionFail(BaseRespBean baseRespBean) {
        PSCNetBackUtils.showFailedMessage(baseRespBean);
    }

    /**
     * After a grant, the list is reloaded from page 1 for the month currently in the label.
     */
    @Override
    public void grantCommissionSuccess(BaseRespBean baseRespBean) {
        ToastUtil.showMessage("发放成功");
        pageIndex = 1;
        requestData();
    }

    /**
     * Either time label opens the same picker.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_select_time
                || view.getId() == R.id.tv_fixed_time) {
            timePicker.show();
        }
    }

    /**
     * Order matters: initView must fill the fields before initData reads them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuo_ke_commission_detail, R.color.pub_color_FFFFFF);
        initView();
        initData();
    }

    @Override
    public GetTuoKeCommissionDetailPresenter createPresenter() {
        return new GetTuoKeCommissionDetailPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    /**
     * For the grant button, the list entry point grants the item's order item code. Any other
     * source routes to the order page only when getSaleDire is "-1", and does nothing otherwise. A
     * tap on the row always routes to the same page with the order code and an empty status.
     */
    @Override
    public void onListItemClick(int position, int viewId, TuoKeCommissionDetailRespBean.TuoKeCommissionDetailItemBean mData) {
        if (mData == null) {
            return;
        }
        if (viewId == R.id.tv_to_grant) {
            // 发放确认
            if (TextUtils.equals(fromFlag, "constant_tuo_ke_detail_from_list")) {
                presenter.grantCommission(mData.getOrderItemCode());
            } else {
                // 拓客首页，跳转到对应的订单详情
                if ("-1".equals(mData.getSaleDire())) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("order_code", mData.getOrderCode());
                    mBundle.putString("order_status", "");
                    BridgeFactory.getInstance().getModuleManager().pageRouter(this, "2008", mBundle);
                }
            }
        } else if (viewId == R.id.ll_commission_detail) {
            // 查看佣金订单详情
            Bundle mBundle = new Bundle();
            mBundle.putString("order_code", mData.getOrderCode());
            mBundle.putString("order_status", "");
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "2008", mBundle);
        }
    }
}
