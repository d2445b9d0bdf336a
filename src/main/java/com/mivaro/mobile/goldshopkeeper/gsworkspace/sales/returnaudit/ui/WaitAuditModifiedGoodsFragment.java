/*
 * Lists price-change applications that are waiting for audit, page by page, on top of
 * BaseListFragment, which supplies the adapter, pageNum, the empty view and refresh hooks. request
 * sends the current pageNum to the presenter. Its success callback replaces or appends rows,
 * stores the page count for loadMore and posts the total count for the tab badge. A failure shows
 * the empty view on page 1 and otherwise rolls back the page. A RefreshWaitAuditModifiedListEvent
 * reloads from page 1, and tapping a row's modify view opens the price authorization screen.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.ui.GSPriceAuthorizeActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.adapter.BaseListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.adapter.WaitAuditModifiedGoodsAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.WaitAuditModifiedGoodsRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.event.RefreshWaitAuditModifiedListEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.event.WaitAuditListNumEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.presenter.WaitAuditModifiedGoodsPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.view.IWaitAuditModifiedGoodsView;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

public class WaitAuditModifiedGoodsFragment extends BaseListFragment<WaitAuditModifiedGoodsPresenter, IWaitAuditModifiedGoodsView, WaitAuditModifiedGoodsRespBean.WaitAuditModifiedGoodsBean>implements IWaitAuditModifiedGoodsView {
    public static WaitAuditModifiedGoodsFragment createInstance(){
        return new WaitAuditModifiedGoodsFragment();
    }
    /**
     * Starts at 1 so loadMore cannot advance before the first successful response.
     */
    private int totalPages = 1;

    @Override
    protected BaseListAdapter<WaitAuditModifiedGoodsRespBean.WaitAuditModifiedGoodsBean> getListAdapter() {
        return new WaitAuditModifiedGoodsAdapter(getSuningActivity().getApplicationContext());
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void getAuthChangePriceListFailure(BaseRespBean respBean) {
        this.refreshComplete();
        // On page 1 the empty view replaces the list. On later pages the counter steps back; for
        // example, a failed page 3 leaves pageNum at 2, so the next load-more retries page 3.
        if (pageNum == 1) {
            showEmptyView();
        } else {
            pageNum--;
            PSCNetBackUtils.showFailedMessage(respBean);
        }
    }

    @Override
    public void getAuthChangePriceListSuccess(WaitAuditModifiedGoodsRespBean.WaitAuditModifiedGoodsListBean result) {
        this.refreshComplete();
        this.hideEmptyView();
        if (null != result) {
            totalPages = GeneralUtils.parseInt(result.getTotalPageCount());
            // Position 1 matches the modified-price tab in WaitAuditActivity, so that tab's red
            // dot shows the total count.
            SuningApplication.getInstance().postEvent(new WaitAuditListNumEvent(1, result.getTotalCount()));
            if (pageNum == 1) {
                if (GeneralUtils.isNotNullOrZeroSize(result.getDataList())) {
                    adapter.setData(result.getDataList());
                } else {
                    showEmptyView();
                }
            } else {
                // An empty later page is treated as a failure: the failed-message helper is called
                // with no response bean and the page number is rolled back.
                if (GeneralUtils.isNotNullOrZeroSize(result.getDataList())) {
                    adapter.addData(result.getDataList());
                } else {
                    PSCNetBackUtils.showFailedMessage(null);
                    --pageNum;
                }
            }
        } else {
            // A null result takes the failure path with no response bean.
            getAuthChangePriceListFailure(null);
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Runs after super.initView and overrides the empty-state text and image for this list.
        tvEmptyDesc.setText("暂无订单");
        ivEmpty.setBackgroundResource(R.drawable.bg_tuo_ke_commission_empty);
    }

    @Override
    protected void loadMore() {
        if (pageNum < totalPages) {
            pageNum++;
            request();
        }
    }

    public void onSuningEvent(RefreshWaitAuditModifiedListEvent event) {
        // Any refresh event reloads the list from page 1, whatever the event contains.
        pageNum = 1;
        request();
    }


    @Override
    protected void request() {
        // The page number is sent as its decimal string.
        presenter.getAuthChangePriceList(pageNum + "");
    }

    @Override
    public WaitAuditModifiedGoodsPresenter createPresenter() {
        return new WaitAuditModifiedGoodsPresenter(this);
    }

    @Override
    public void onListItemClick(int position, int viewId, WaitAuditModifiedGoodsRespBean.WaitAuditModifiedGoodsBean result) {
        // Only the ll_modify view reacts. Apply type "1" opens GSPriceAuthorizeActivity with
        // EDIT_PRICE_FROM "2", and type "3" opens it with "1"; both pass the apply ID, and any
        // other type does nothing.
        if (viewId == R.id.ll_modify) {
            if (result == null) {
                return;
            }
            if (TextUtils.equals("1", result.getApplyType())) {
                Intent i = new Intent();
                i.setClass(getSuningActivity(), GSPriceAuthorizeActivity.class);
                i.putExtra("EDIT_PRICE_FROM", "2");
                i.putExtra("data_from_first_page_scan", result.getApplyID());
                startActivity(i);
            } else if (TextUtils.equals("3", result.getApplyType())) {
                Intent i = new Intent();
                i.setClass(getSuningActivity(), GSPriceAuthorizeActivity.class);
                i.putExtra("EDIT_PRICE_FROM", "1");
                i.putExtra("data_from_first_page_scan", result.getApplyID());
                startActivity(i);
            }
        }
    }

}
