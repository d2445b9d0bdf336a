/*
 * Lists return-audit orders page by page on top of BaseListActivity, which supplies the list, the
 * adapter, pageNum and refresh handling. The success callback replaces the adapter data on page 1
 * and appends it on later pages, and it stores the page count that loadMore checks before
 * advancing. The failure callback rolls back a page increment and shows the server message.
 * Tapping a row's container opens GSReturnAuditDetailActivity for that order.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.ui;

import android.content.Intent;
import android.text.TextUtils;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.adapter.BaseListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.adapter.SalesAuditRejectedAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.GSReturnAuditMainResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.presenter.SalesAuditRejectedPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.view.ISalesAuditRejectedView;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class SalesAuditRejectedActivity extends BaseListActivity<SalesAuditRejectedPresenter, ISalesAuditRejectedView, GSReturnAuditMainResp.DataBean.ResultObjectBean> implements ISalesAuditRejectedView {
    /**
     * Starts at 1 so loadMore does nothing until a successful response has supplied the real page
     * count.
     */
    private int totalPages = 1;
    private String fromFlag = "";

    @Override
    protected int getLayoutResID() {
        return super.getLayoutResID();
    }

    @Override
    protected BaseListAdapter<GSReturnAuditMainResp.DataBean.ResultObjectBean> getListAdapter() {
        return new SalesAuditRejectedAdapter(this);
    }

    @Override
    protected CharSequence getTitleText() {
        return "销售退货";
    }

    @Override
    public void getSalesAuditRejectedListFailure(BaseRespBean respBean) {
        this.refreshComplete();
        // Page 1 is kept as it is. A later page steps back so the next load-more asks for the
        // failed page again; for example, a failure on page 3 leaves pageNum at 2.
        if (pageNum != 1) {
            --pageNum;
        }
        PSCNetBackUtils.showFailedMessage(respBean);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    protected void request() {

    }

    @Override
    public void getSalesAuditRejectedListSuccess(GSReturnAuditMainResp.DataBean result) {
        this.refreshComplete();
        if(result == null){
            return;
        }
        this.hideEmptyView();
        // Parsed from the page count, which arrives as a string; loadMore compares pageNum with
        // it.
        totalPages = GeneralUtils.parseInt(result.getTotalPageCount());
        // On page 1 an empty list shows the empty view. On later pages an empty list is ignored,
        // and pageNum stays advanced.
        if (pageNum == 1) {
            if (GeneralUtils.isNotNullOrZeroSize(result.getDataList())) {
                adapter.setData(result.getDataList());
            } else {
                showEmptyView();
            }
        } else {
            if (GeneralUtils.isNotNullOrZeroSize(result.getDataList())) {
                adapter.addData(result.getDataList());
            }
        }
    }

    @Override
    protected void initView() {
        if (getIntent() != null){
            fromFlag = getIntent().getStringExtra("constant_sales_audit_rejected_from_flag");
        }
        super.initView();
        List<String> list = new ArrayList<>();
        // TextUtils.equals also accepts a null flag. Flag "1" builds two tab labels, and any other
        // value, including a missing extra, builds four.
        if (TextUtils.equals(fromFlag, "1")){
            list.add("待审核");
            list.add("审核未通过");
        } else {
            list.add("全部");
            list.add("待审核");
            list.add("审核通过");
            list.add("审核未通过");
        }
    }

    @Override
    protected void loadMore() {
        if (pageNum < totalPages) {
            pageNum++;
            request();
        }
    }

    @Override
    public SalesAuditRejectedPresenter createPresenter() {
        return new SalesAuditRejectedPresenter(this);
    }

    @Override
    public void onListItemClick(int position, int viewId, GSReturnAuditMainResp.DataBean.ResultObjectBean result) {
        // Only taps on the ll_container view open the detail screen, which receives the order code
        // under the "orderId" extra.
        if (R.id.ll_container == viewId) {
            Intent intent = new Intent(this,GSReturnAuditDetailActivity.class);
            intent.putExtra("orderId",result.getOrderCode());
            startActivity(intent);
        }
    }
}
