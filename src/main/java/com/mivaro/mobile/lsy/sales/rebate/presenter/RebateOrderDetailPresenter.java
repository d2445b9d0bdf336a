/*
 * Loads one rebate order's detail for an activity screen. getRebateOrderDetail hands the request
 * bean to the supplier rebate repository under task id 4121. The repository is built with this
 * presenter, so the reply comes back through onNetResult. That method unwraps the response bean
 * and calls either the view's success method with the inner data or its error method.
 */
package com.mivaro.mobile.lsy.sales.rebate.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.rebate.bean.GetRebateOrderDetailReqBean;
import com.mivaro.mobile.lsy.sales.rebate.bean.GetRebateOrderDetailRespBean;
import com.mivaro.mobile.lsy.sales.rebate.model.SupplierRebateRepository;
import com.mivaro.mobile.lsy.sales.rebate.view.IRebateOrderDetailView;

/**
 * Description  : 返点订单明细
 */
public class RebateOrderDetailPresenter extends PSCBaseActivityPresenter<IRebateOrderDetailView> {

    /**
     * Created in the constructor with this presenter as its listener, so every request it issues
     * reports back through onNetResult.
     */
    private SupplierRebateRepository supplierRebateRepository;

    public RebateOrderDetailPresenter(SuningLsyBaseActivity mActivity) {
        supplierRebateRepository = new SupplierRebateRepository(this, mActivity);
    }

    public void getRebateOrderDetail(GetRebateOrderDetailReqBean getRebateOrderDetailReqBean) {
        // The id 4121 must match the case label in onNetResult, or the reply is ignored.
        supplierRebateRepository.getRebateOrderDetail(getRebateOrderDetailReqBean, 4121);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Nothing is reported when the result is missing or no view is attached.
        if (result == null || mvpView == null) return;
        switch (task.getId()) {
            case 4121:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GetRebateOrderDetailRespBean getRebateOrderDetailRespBean = (GetRebateOrderDetailRespBean) result.getData();
                    // TextUtils.equals accepts null, so a missing code goes to the error branch,
                    // as does any other code such as "000001". The whole bean is passed so the
                    // view can read its fields.
                    if (TextUtils.equals("000000", getRebateOrderDetailRespBean.getCode())) {
                        mvpView.getRebateOrderDetailSuccess(getRebateOrderDetailRespBean.getData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getRebateOrderDetailError(getRebateOrderDetailRespBean);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    // Null tells the view that no response bean was parsed.
                    mvpView.getRebateOrderDetailError(null);
                }
                break;

            default:
                break;
        }

    }
}
