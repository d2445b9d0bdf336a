/*
 * Submits a new price threshold value from an activity and reports the outcome to
 * IModifyPriceThresholdValueView. modifyPriceThresholdValue hands the value and task id 35 to a
 * GsGoodsRepository holding this presenter, and onNetResult reacts only to id 35. Success and
 * failure each have their own view callback.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.model.GsGoodsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.IModifyPriceThresholdValueView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class ModifyPriceThresholdValuePresenter extends PSCBaseActivityPresenter<IModifyPriceThresholdValueView> {

    private GsGoodsRepository goodsRepository;

    public ModifyPriceThresholdValuePresenter(SuningLsyBaseActivity activity) {
        goodsRepository = new GsGoodsRepository(this, activity);
    }

    public void modifyPriceThresholdValue(String value) {
        // 35 must equal the case label in onNetResult, or the reply goes unhandled.
        goodsRepository.modifyPriceThresholdValue(value, 35);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }

        // The switch has no default, so any other task id passes through without effect.
        switch (task.getId()) {
            case 35:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                    if (baseRespBean.isSuccess()) {
                        mvpView.modifyPriceThresholdValueSuccess(baseRespBean);
                    } else {
                        // Both failure branches record the task before telling the view.
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.modifyPriceThresholdValueFailure(baseRespBean);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    // No response bean is available here, so the view receives null and must
                    // handle it.
                    mvpView.modifyPriceThresholdValueFailure(null);
                }
                break;
        }


    }

}
