/*
 * Shows a paged list of refund orders awaiting audit, loading one page at a time through the
 * presenter and rendering it with the adapter. request sends the current pageNum, and loadMore
 * advances it only while it is below the total page count from the last response. On success, page
 * 1 replaces the adapter data or shows the empty view, while later pages are appended. An empty
 * later page or a failure rolls pageNum back so that page can be requested again. Each success
 * posts the total count in a WaitAuditListNumEvent, and an AuditListRefreshEvent reloads from page
 * 1.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.ui;

import android.content.Intent;
import android.view.View;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.adapter.BaseListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.adapter.WaitAuditRejectedGoodsAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.WaitAuditRejectedGoodsRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.event.AuditListRefreshEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.event.WaitAuditListNumEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.presenter.WaitAuditRejectedGoodsPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.view.IWaitAuditRejectedGoodsView;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

public class WaitAuditRejectedGoodsFragment extends BaseListFragment<WaitAuditRejectedGoodsPresenter, IWaitAuditRejectedGoodsView, WaitAuditRejectedGoodsRespBean.WaitAuditRejectedGoodsBean> implements IWaitAuditRejectedGoodsView {

    /**
     * Upper bound checked by loadMore; starts at 1 and is replaced by the server's page count on
     * each non-null success response.
     */
    private int totalPageCount = 1;

    public static WaitAuditRejectedGoodsFragment createInstance() {
        return new WaitAuditRejectedGoodsFragment();
    }

    @Override
    public WaitAuditRejectedGoodsPresenter createPresenter() {
        return new WaitAuditRejectedGoodsPresenter(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        tvEmptyDesc.setText("暂无订单");
        ivEmpty.setBackgroundResource(R.drawable.bg_tuo_ke_commission_empty);
    }

    @Override
    protected void request() {
        // pageNum is sent as a string; the presenter answers through getAuthRefundListSuccess or
        // getAuthRefundListFailure.
        presenter.getAuthRefundList(pageNum + "");
    }

    @Override
    protected BaseListAdapter<WaitAuditRejectedGoodsRespBean.WaitAuditRejectedGoodsBean> getListAdapter() {
        return new WaitAuditRejectedGoodsAdapter(getSuningActivity().getApplicationContext());
    }

    @Override
    protected void loadMore() {
        // With pageNum 2 and totalPageCount 3 this requests page 3; at 3 of 3 nothing is
        // requested.
        if (pageNum < totalPageCount) {
            pageNum++;
            request();
        }
    }

    @Override
    public void getAuthRefundListSuccess(WaitAuditRejectedGoodsRespBean.WaitAuditRejectedGoodsListBean data) {
        // The refresh indicator is ended and the empty view hidden before the data is checked, so
        // both happen on every outcome.
        refreshComplete();
        hideEmptyView();
        // A null body is handled as a failure: page 1 shows the empty view, and later pages undo
        // the loadMore increment.
        if (null == data) {
            getAuthRefundListFailure(null);
            return;
        }
        totalPageCount = GeneralUtils.parseInt(data.getTotalPageCount());
        // 通知父Activity更新列表数据
        SuningApplication.getInstance().postEvent(new WaitAuditListNumEvent(0, data.getTotalCount()));
        if (pageNum == 1) {
            if (GeneralUtils.isNotNullOrZeroSize(data.getDataList())) {
                adapter.setData(data.getDataList());
            } else {
                showEmptyView();
            }
        } else {
            if (GeneralUtils.isNotNullOrZeroSize(data.getDataList())) {
                adapter.addData(data.getDataList());
            } else {
                // An empty later page counts as failed, so pageNum is decremented and the next
                // loadMore asks for the same page again.
                PSCNetBackUtils.showFailedMessage(null);
                pageNum--;
            }
        }
    }

    @Override
    public void getAuthRefundListFailure(BaseRespBean respBean) {
        refreshComplete();
        // The empty view is shown only for page 1; on later pages the already loaded rows stay and
        // only the page counter is undone.
        if (pageNum == 1) {
            showEmptyView();
        } else {
            pageNum--;
            PSCNetBackUtils.showFailedMessage(respBean);
        }
    }

    @Override
    public void noData() {
        // 请求失败为空list没有任何处理
    }

    @Override
    public void loadError() {
        // 请求失败为空list没有任何处理
    }

    @Override
    public void onListItemClick(int position, int id, WaitAuditRejectedGoodsRespBean.WaitAuditRejectedGoodsBean bean) {
        switch (id) {
            // Only clicks on the ll_rejected view open the detail screen, passing the row's order
            // code as orderId.
            case R.id.ll_rejected:
                if (null != bean) {
                    Intent intent = new Intent(getSuningActivity(), GSReturnAuditDetailActivity.class);
                    intent.putExtra("orderId", bean.getOrderCode());
                    startActivity(intent);
                }
                break;
        }
    }

    public void onSuningEvent(AuditListRefreshEvent event) {
        // Resetting to page 1 makes the success handler replace the list instead of appending to
        // it.
        pageNum = 1;
        request();
    }
}
