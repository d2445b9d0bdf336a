/*
 * Drives the change-price tab of the waiting-for-my-audit list. getAuthChangePriceList asks the
 * shared goods repository for a page under task id 6, with this presenter as the net task.
 * onNetResult then checks the reply at two levels, transport and business code, before calling the
 * view's success or failure method.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.WaitAuditModifiedGoodsRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.model.WaitAuditGoodsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.view.IWaitAuditModifiedGoodsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

/**
 * 售后退货单审核
 * 待我审核 presenter
 */
public class WaitAuditModifiedGoodsPresenter extends PSCBaseFragmentPresenter<IWaitAuditModifiedGoodsView> {

    private WaitAuditGoodsRepository repository;

    public WaitAuditModifiedGoodsPresenter(SuningLsyBaseFragment fragment) {
        // Passing this makes the presenter the net task, so the repository's result comes back to
        // onNetResult.
        repository = new WaitAuditGoodsRepository(this, fragment);
    }

    /**
     * 获得 修改价格 列表
     */
    public void getAuthChangePriceList(String pagenum) {
        // Id 6 must match the case in onNetResult, or the result is ignored.
        repository.getAuthChangePriceList(pagenum, 6);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }

        int id = task.getId();
        switch (id) {
            case 6://获取修改价格列表
                // The instanceof check guards the cast below; a success whose body is of another
                // type is treated as a failure.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof WaitAuditModifiedGoodsRespBean) {
                    WaitAuditModifiedGoodsRespBean waitAuditModifiedGoodsRespBean = (WaitAuditModifiedGoodsRespBean) result.getData();
                    // A business success needs the code to equal exactly "000000" and a non-null
                    // data part.
                    if (TextUtils.equals("000000", waitAuditModifiedGoodsRespBean.getCode()) && waitAuditModifiedGoodsRespBean.getData() != null) {
                        mvpView.getAuthChangePriceListSuccess(waitAuditModifiedGoodsRespBean.getData());
                    } else {
                        // The whole bean goes to the view, so it can read the server's code and
                        // message.
                        mvpView.getAuthChangePriceListFailure(waitAuditModifiedGoodsRespBean);
                    }
                } else {
                    // Null means a transport-level failure with no usable body.
                    mvpView.getAuthChangePriceListFailure(null);
                }
                break;
        }
    }
}
