/*
 * Drives the refund-application tab of the waiting-for-my-audit list. getAuthRefundList requests a
 * page through the shared goods repository under task id 5, with this presenter as the net task.
 * onNetResult accepts only a successful WaitAuditRejectedGoodsRespBean whose code is "000000" and
 * whose data is present. Anything else reaches the view as a failure, carrying the bean or null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.WaitAuditRejectedGoodsRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.model.WaitAuditGoodsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.view.IWaitAuditRejectedGoodsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

/**
 * 售后退货单审核
 * 待我审核 presenter
 */
public class WaitAuditRejectedGoodsPresenter extends PSCBaseFragmentPresenter<IWaitAuditRejectedGoodsView> {

    private WaitAuditGoodsRepository repository;

    public WaitAuditRejectedGoodsPresenter(SuningLsyBaseFragment fragment) {
        // This presenter acts as the net task, so the refund list result returns to onNetResult.
        repository = new WaitAuditGoodsRepository(this, fragment);
    }

    /**
     * 获得 退货申请 列表
     */
    public void getAuthRefundList(String pagenum) {
        // Id 5 pairs with the case in onNetResult; a change here must change both places.
        repository.getAuthRefundList(pagenum,5);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            // Returns early when the result is null or the view is detached.
            return;
        }

        int id = task.getId();
        switch (id) {
            case 5://获取退货申请列表
                // The reply must succeed, have a body and be a WaitAuditRejectedGoodsRespBean
                // before the cast is made.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof WaitAuditRejectedGoodsRespBean) {
                    WaitAuditRejectedGoodsRespBean waitAuditRejectedGoodsRespBean = (WaitAuditRejectedGoodsRespBean) result.getData();
                    // Both a code of exactly "000000" and non-null data are needed for the success
                    // callback.
                    if (TextUtils.equals("000000", waitAuditRejectedGoodsRespBean.getCode()) && waitAuditRejectedGoodsRespBean.getData() != null) {
                        mvpView.getAuthRefundListSuccess(waitAuditRejectedGoodsRespBean.getData());
                    } else {
                        // Passes the bean so the view can show the server's failure details.
                        mvpView.getAuthRefundListFailure(waitAuditRejectedGoodsRespBean);
                    }
                } else {
                    // Null tells the view there was no usable response body.
                    mvpView.getAuthRefundListFailure(null);
                }
                break;
        }
    }
}
