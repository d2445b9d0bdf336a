/*
 * Shows the rebate detail list for one order, using orderId and rebateType taken from the
 * launching intent's extras. initView reads those extras and picks one of two adapters by
 * rebateType. requestDataList sends the current store code, page, page size and orderId to the
 * presenter. The presenter answers through getAppRuleRebateDetailSuccess or
 * getAppRuleRebateDetailFail. The page and totalPages fields are shared by those callbacks,
 * onLoadMore and onRetryRefresh, which move page before each request and roll it back when a later
 * page fails.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.mivaro.mobile.lsy.base.service.user.util.ShopSelectManager;
import com.mivaro.mobile.lsy.sales.common.base.BaseListActivity;
import com.mivaro.mobile.lsy.sales.common.base.BaseListAdapter;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.lsy.sales.rebate.adapter.HsrRebateAdapter;
import com.mivaro.mobile.lsy.sales.rebate.adapter.SupplierRebatePreSellAdapter;
import com.mivaro.mobile.lsy.sales.rebate.bean.AppRuleRebateDetailsData;
import com.mivaro.mobile.lsy.sales.rebate.presenter.SupplierRebateLogisticsDetailsPresenter;
import com.mivaro.mobile.lsy.sales.rebate.view.ISupplierRebateLogisticsDetailsView;

/**
 * @Description: 不同类型的返利详情
 */
public class SupplierRebatePreSellDetailsActivity extends BaseListActivity<SupplierRebateLogisticsDetailsPresenter, ISupplierRebateLogisticsDetailsView, AppRuleRebateDetailsData.DataBean.ItemBean> implements ISupplierRebateLogisticsDetailsView {

    /**
     * One-based index of the page being requested; it is sent as a string in requestDataList.
     */
    private int page=1;
    private int pageSize=10;
    /**
     * Starts at 1 so onLoadMore asks for nothing past page 1 until a response supplies the real
     * page count.
     */
    private int totalPages=1;
    /**
     * Stays empty, or becomes null if the extra is missing; in both cases requestDataList sends
     * nothing.
     */
    private String orderId="";
    private String rebateType="";

    /**
     * Set once in initView to either HsrRebateAdapter or SupplierRebatePreSellAdapter; the
     * callbacks use instanceof to pick which setData or updateData to call.
     */
    private BaseListAdapter adapter;

    @Override
    protected CommonListAdapter<AppRuleRebateDetailsData.DataBean.ItemBean> getListAdapter(Context context) {
        return null;
    }

    @Override
    public void getAppRuleRebateDetailSuccess(AppRuleRebateDetailsData.DataBean dataBean) {
        completeRefresh();
        hideErrorLayout();
        if (dataBean != null) {
            // The page count arrives as a string and is parsed here; it is left unchanged when the
            // response is null.
            totalPages= StringUtil.parseIntByString(dataBean.getPageCount());
        }
        boolean isEmpty;
        // Only a null response counts as empty, so a bean with an empty goods list is still passed
        // to the adapter.
        isEmpty = dataBean == null;

        // For page 1, setData receives the whole bean. For later pages, updateData receives the
        // bean and its goods list. A null response on a later page changes nothing.
        if (page == 1) {
            if (isEmpty) {
                showEmptyData();
            } else {
                if (adapter instanceof HsrRebateAdapter){
                    ((HsrRebateAdapter)adapter).setData(dataBean);
                }else if (adapter instanceof SupplierRebatePreSellAdapter){
                    ((SupplierRebatePreSellAdapter)adapter).setData(dataBean);
                }
            }
        } else if (!isEmpty) {
            if (adapter instanceof HsrRebateAdapter){
                ((HsrRebateAdapter)adapter).updateData(dataBean,dataBean.getAppRuleRebateDetailGoodsList());
            }else if (adapter instanceof SupplierRebatePreSellAdapter){
                ((SupplierRebatePreSellAdapter)adapter).updateData(dataBean,dataBean.getAppRuleRebateDetailGoodsList());
            }
        }
    }

    @Override
    public void getAppRuleRebateDetailFail(String s) {
        completeRefresh();
        // A first-page failure shows the error layout. A later-page failure moves page back: if
        // page 3 fails, page returns to 2 and the next onLoadMore asks for 3 again.
        if (page == 1) {
            showRequestErrorLayout();
        } else {
            page--;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, boolean fromOnCreate) {
        super.initView(savedInstanceState, fromOnCreate);
        setHeaderTitle("返利明细");
        setSatelliteMenuVisible(false);
        // If reading the extras throws, the exception is printed and orderId and rebateType keep
        // their previous values.
        try {
            if (getIntent() != null && getIntent().getExtras() != null) {
                orderId = getIntent().getExtras().getString("orderId");
                rebateType=getIntent().getExtras().getString("rebateType");
                getIntent().getExtras().getString("rebateTime");
                getIntent().getExtras().getString("rebateAmount");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the exact string "16" selects HsrRebateAdapter; any other value, including null,
        // uses SupplierRebatePreSellAdapter.
        if (TextUtils.equals(rebateType, "16")){ //货时达
            adapter=new HsrRebateAdapter(this,rebateType);
        }else {
            //售前售后
            adapter=new SupplierRebatePreSellAdapter(this,rebateType);
        }

        lvList.getRefreshableView().setAdapter(adapter);
        // Pull gestures are disabled, which is why the pull callbacks below are empty; further
        // pages come only through onLoadMore.
        lvList.setMode(PullToRefreshBase.Mode.DISABLED);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    protected void onLoadMore() {
        // With totalPages 3, page goes 1→2→3 and then no more requests are made.
        if (page < totalPages) {
            page = page+1;
            requestFromNet();
        }
    }

    @Override
    protected void onRetryRefresh() {
        // Resetting to page 1 means a success goes through setData again and a failure shows the
        // error layout.
        page = 1;
        requestFromNet();
    }

    @Override
    public void loadError() {

    }
    @Override
    public void noData() {

    }
    @Override
    protected void requestDataList() {
        // Sends a request only when store info, presenter, store code and orderId are all present;
        // otherwise no request is made and neither callback runs.
        if (ShopSelectManager.getCurrentStoreInfo()!=null && presenter!=null&&!TextUtils.isEmpty(ShopSelectManager.getCurrentStoreInfo().getStoreCode())&&!TextUtils.isEmpty(orderId)) {
            presenter.getAppRuleRebate(ShopSelectManager.getCurrentStoreInfo().getStoreCode(), page + "", pageSize + "", orderId);
        }
    }

    @Override
    public SupplierRebateLogisticsDetailsPresenter createPresenter() {
        // The activity passes itself as the view, so the presenter's results come back to the two
        // callbacks above.
        return new SupplierRebateLogisticsDetailsPresenter(this);
    }


    @Override
    public String getStatisticsTitle() {
        return "返利明细_122";
    }
}
