/*
 * Fetches the rebate detail list through a FragmentCommissionRepository and reports it to an
 * IRequestCommissionDetailView. getRebateList forwards caller-built parameters unchanged. The
 * reply with task id 1 is unpacked in onNetResult, while array-task replies go only to the base
 * class.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.GSStaffPercentageDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.model.FragmentCommissionRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.view.IRequestCommissionDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

import java.util.List;

/**
 * 佣金详情
 */
public class GsCommissionDetailPresenter extends PSCBaseFragmentPresenter<IRequestCommissionDetailView> {
    private FragmentCommissionRepository fragmentCommissionRepository;

    public GsCommissionDetailPresenter(SuningLsyBaseFragment fragment) {
        fragmentCommissionRepository = new FragmentCommissionRepository(this, fragment);
    }

    /**
     * No store code or paging is added here, so the caller must supply every parameter.
     */
    public void getRebateList(List<NameValuePair> params) {
        fragmentCommissionRepository.getRebateList(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base presenter sees each reply before the null checks drop those with no result or
        // no attached view.
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {  return;  }
        switch (task.getId()) {
            case 1:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GSStaffPercentageDetailBean beanReq = (GSStaffPercentageDetailBean) result.getData();
                    if (beanReq != null) {
                        if (beanReq.isSuccess()) {
                            // Success passes getData() through without a null check.
                            mvpView.getRebateListSuccess(beanReq.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            // On a business failure, the view gets the server's code and message
                            // as separate values instead of the bean.
                            mvpView.getRebateDetailsFail(beanReq.getCode(), beanReq.getMsg());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    // A failed or empty request leads to loadError rather than the
                    // code-and-message callback.
                    mvpView.loadError();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Replies from array tasks are not handled here; they only reach the base presenter.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
