/*
 * Shows the rebate details of one order, taken from the intent's orderId, as a list on top of
 * BaseListActivity. requestDataList sends the current store code, page and page size to the
 * presenter, whose reply lands in getAppRuleRebateDetailSuccess or getAppRuleRebateDetailFail.
 * Page 1 fills the adapter or shows the empty or error state. Later pages come through onLoadMore,
 * and a failed later page rolls pageIndex back so that page can be asked for again. The header
 * action opens a dialog with the freight rebate rules.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.mivaro.mobile.lsy.base.service.user.util.ShopSelectManager;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.BaseListActivity;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.lsy.sales.rebate.adapter.SupplierRebateLogisticsDetailsAdapter;
import com.mivaro.mobile.lsy.sales.rebate.bean.AppRuleRebateDetailsData;
import com.mivaro.mobile.lsy.sales.rebate.presenter.SupplierRebateLogisticsDetailsPresenter;
import com.mivaro.mobile.lsy.sales.rebate.utils.RebateUtil;
import com.mivaro.mobile.lsy.sales.rebate.view.ISupplierRebateLogisticsDetailsView;

public class SupplierRebateLogisticsDetailsActivity extends BaseListActivity<SupplierRebateLogisticsDetailsPresenter, ISupplierRebateLogisticsDetailsView, AppRuleRebateDetailsData.DataBean.ItemBean> implements ISupplierRebateLogisticsDetailsView {

    /**
     * Set on the list view directly in initView; it gets the whole data bean for page 1 and the
     * goods list for later pages.
     */
    private SupplierRebateLogisticsDetailsAdapter adapter;
    /**
     * Page sent with the next request, starting at 1; onLoadMore raises it and a failed later page
     * lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Rows asked for per request, sent as "10".
     */
    private int pageSize = 10;
    /**
     * Page count from the last successful response, which caps onLoadMore.
     */
    private int totalPages = 1;

    /**
     * Order whose rebate details are shown; while it is empty, requestDataList sends nothing.
     */
    private String orderId = "";

    @Override
    protected CommonListAdapter<AppRuleRebateDetailsData.DataBean.ItemBean> getListAdapter(Context context) {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState, boolean isCreate) {
        super.initView(savedInstanceState, isCreate);

        adapter = new SupplierRebateLogisticsDetailsAdapter(this);
        lvList.getRefreshableView().setAdapter(adapter);
        // Pull gestures are off, so paging runs through onLoadMore and the two pull callbacks
        // below stay empty.
        lvList.setMode(PullToRefreshBase.Mode.DISABLED);

        setHeaderTitle("返利明细");

        setSatelliteMenuVisible(false);
        // The header action opens a dialog that shows the freight rebate rules as fixed text with
        // its title.
        setHeaderActionTitle(R.layout.lsy_sales_view_reback_detail, getString(R.string.lsy_sales_product_detail_rules), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RebateUtil.showFreightReturnDetailDialog(SupplierRebateLogisticsDetailsActivity.this, "物流运费返利规则",
                        "运费返规则（2022年1月1日起至下次规则更新）\n"
                                + "(一)\t计算方法\n"
                                + "1.\t参与返还物流费金额：\n"
                                + "经销商品达成金额(A)；\n"
                                + "参与运费返还商品采购总额(B)；\n"
                                + "线上商品采购额(C)；\n"
                                + "线下商品采购额(D)；\n"
                                + "线上商品物流费(E)；\n"
                                + "线下商品物流费(F)\n"
                                + "线上商品返还物流费（G）：\n"
                                + "线上商品参与返还但是有上限，只返还不超过A金额30%的部分；\n"
                                + "当C＜A×30%时，G=E；\n"
                                + "当C＞A×30%时，G = A×30% /C × E；\n"
                                + "线下商品返还物流费（H）：\n"
                                + "F全部返还，H=F；\n"
                                + "参与返还物流费金额=G+H；\n"
                                + "2.\t物流费返还比例：\n"
                                + "根据绩效评级决定物流返利的返还比例：\n"
                                + "综合完成率＜70%，不返还；\n"
                                + "70%≤综合完成率＜85%，绩效评级S1，返还比例为30%；\n"
                                + "85%≤综合完成率＜100%，绩效评级S2，返还比例为50%；\n"
                                + "综合完成率≥100%，绩效评级为S3，返还比例为100%；\n"
                                + "3.\t预估物流返利金额：\n"
                                + "返还上限（J）=参与运费返还商品采购总额(B)× 3%；\n"
                                + "（G+H）× 返还比例≤ J时，预估返还金额为（G+H）× 返还比例；\n"
                                + "（G+H）× 返还比例> J时，预估返还金额为J；\n"
                                + "每个订单行的返还金额是返还总额按照一定比例分摊到订单行。\n"
                                + "(二)\t参与品类与计算规则\n"
                                + "季度的绩效综合完成率达70%及以上之后，冰洗、空调、厨卫、黑电、小家电（不含配件等小件商品）等5个品类的非自提订单可以返还物流返利。\n"
                                + "(三)\t返还时间\n"
                                + "每季度第一个月的15号，按返还规则，返还上季度确认收货订单对应的物流费。\n"
                                + "(四) 返还方式及使用\n"
                                + "物流费以返利方式发放到加盟店账户，返利可直接抵扣货款，抵扣额度为订单金额的30%，支持多次抵扣。\n"
                                + "返利不可提现，只支持星河自营商品。\n"
                                + "(五) 不予返还物流返利的场景\n"
                                + "1.\t季度绩效的综合完成率未达标（未达到70%）。\n"
                                + "2.\t触发平台规则红线的门店，不参与返还。\n"
                                + "3.\t前期物流费未清理的商户，不参与返还；长达两个季度未交，关账户。\n"
                                + "4.\t超一季度未确认收货的订单对应的物流费不再返还。\n"
                                + "（六）发放过返利的订单退货\n"
                                + "已经发放过运费返利的商品如果发生退货情况，将优先从您的返利账户中扣除该商品发放的返利金额，如果您返利账户中余额不足，将从您的退货商品货款中扣除。");
            }
        });

        try {
            // A missing orderId key makes getString return null, and requestDataList then sends
            // nothing.
            if (getIntent() != null && getIntent().getExtras() != null) {
                orderId = getIntent().getExtras().getString("orderId");
                getIntent().getExtras().getString("rebateType");
                getIntent().getExtras().getString("rebateTime");
                getIntent().getExtras().getString("rebateAmount");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getAppRuleRebateDetailSuccess(AppRuleRebateDetailsData.DataBean dataBean) {
        // The refresh is ended and any error layout hidden first, so a success clears an earlier
        // failure state.
        completeRefresh();
        hideErrorLayout();

        if (dataBean != null) {
            // The parsed pageCount becomes the limit that onLoadMore checks before asking for
            // another page.
            totalPages = StringUtil.parseIntByString(dataBean.getPageCount());
        }

        boolean isNullData = dataBean == null;
        // Page 1 shows the empty state for a null bean or replaces the adapter's content; later
        // pages append their goods list, and a null bean there is ignored.
        if (pageIndex == 1) {
            if (isNullData) {
                showEmptyData();
            } else {
                adapter.setData(dataBean);
            }

        } else if (!isNullData) {
            adapter.updateData(dataBean, dataBean.getAppRuleRebateDetailGoodsList());
        }
    }

    @Override
    public void getAppRuleRebateDetailFail(String errorCode) {
        completeRefresh();
        // A first-page failure shows the retry layout, while a later one rolls pageIndex back,
        // e.g. from 3 to 2, so the next onLoadMore asks for page 3 again.
        if (pageIndex == 1) {
            showRequestErrorLayout();
        } else {
            pageIndex--;
        }
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    protected void onLoadMore() {
        // Stops at the last known page: with totalPages 4 and pageIndex 4, no request is made.
        if (pageIndex < totalPages) {
            pageIndex++;
            requestFromNet();
        }
    }

    @Override
    protected void onRetryRefresh() {
        // A retry always restarts from page 1, so the success handler takes the page-1 path.
        pageIndex = 1;
        requestFromNet();
    }

    @Override
    protected void requestDataList() {
        // Sends a request only when there is a current store with a non-empty store code, a
        // presenter and an orderId; otherwise nothing is sent and no callback follows.
        if (ShopSelectManager.getCurrentStoreInfo() != null
                && presenter != null
                && !TextUtils.isEmpty(ShopSelectManager.getCurrentStoreInfo().getStoreCode())
                && !TextUtils.isEmpty(orderId)) {
            // Page and size go as strings, e.g. "1" and "10".
            presenter.getAppRuleRebate(ShopSelectManager.getCurrentStoreInfo().getStoreCode(), pageIndex + "", pageSize + "", orderId);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Returning false leaves long presses unconsumed.
        return false;
    }

    @Override
    public String getStatisticsTitle() {
        // Page name reported to statistics.
        return "返利明细_122";
    }

    @Override
    public SupplierRebateLogisticsDetailsPresenter createPresenter() {
        return new SupplierRebateLogisticsDetailsPresenter(this);
    }
}
