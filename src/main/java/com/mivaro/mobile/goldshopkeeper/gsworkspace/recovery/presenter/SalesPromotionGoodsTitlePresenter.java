/*
 * Fetches the tab titles of a promotion's goods catalogue for one activity code.
 * getSalesPromotionGoodsTitle asks the repository with task id 22, and onNetResult passes the
 * titles or the failed response to the view.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.SalesPromotionGoodsTabTitleRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.model.ConfirmRecoveryRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.ISalesPromotionGoodsTitleView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

/**
 * 促销商品目录
 */

public class SalesPromotionGoodsTitlePresenter extends PSCBaseActivityPresenter<ISalesPromotionGoodsTitleView> {

    private ConfirmRecoveryRepository repository;

    public SalesPromotionGoodsTitlePresenter(SuningLsyBaseActivity activity) {
        repository = new ConfirmRecoveryRepository(this,activity);
    }

    public void getSalesPromotionGoodsTitle(String activityCode) {
        repository.getSalesPromotionGoodsTitle(activityCode, 22);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView==null) {
            return;
        }
        // Results of other ids are dropped after the base class has seen them.
        if (task.getId() != 22) {
            return;
        }
        if (result.isSuccess() && result.getData() != null && result.getData() instanceof SalesPromotionGoodsTabTitleRespBean) {
            SalesPromotionGoodsTabTitleRespBean bean = (SalesPromotionGoodsTabTitleRespBean) result.getData();
            // On success only the data part goes to the view, while an error passes the whole bean
            // so the view can read its code.
            if (TextUtils.equals("000000", bean.getCode()) && bean.getData() != null) {
                mvpView.getSalesPromotionGoodsTitleSuccess(bean.getData());
            } else {
                mvpView.getSalesPromotionGoodsTitleError(bean);
            }
        } else {
            // Null here marks a failed request or an unexpected payload type, as opposed to an
            // error bean returned by the server.
            mvpView.getSalesPromotionGoodsTitleError(null);
        }
    }

}
