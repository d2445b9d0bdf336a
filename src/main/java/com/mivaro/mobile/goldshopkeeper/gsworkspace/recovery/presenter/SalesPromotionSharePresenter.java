/*
 * Gathers what a promotion share screen needs: the share card picture (id 24), the getReWxacode
 * result (id 25) and the goods tab titles (id 22). The first two requests add the logged-in
 * account's store code, read at call time from BaseLoginManager. All three go through one
 * repository. onNetResult routes each result by id to a success or error method on the view, using
 * the same two-level check in every branch.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.ReNewWxacodeRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.SalesPromotionGoodsTabTitleRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.SalesPromotionShareRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.model.ConfirmRecoveryRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.ISalesPromotionShareView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

/**
 * 营销分享
 */

public class SalesPromotionSharePresenter extends PSCBaseActivityPresenter<ISalesPromotionShareView> {

    private ConfirmRecoveryRepository repository;
    public SalesPromotionSharePresenter(SuningLsyBaseActivity activity) {
        // Results of the repository's tasks come back to onNetResult because this presenter is
        // passed in.
        repository = new ConfirmRecoveryRepository(this,activity);
    }

    public void getCardPic(String activityCode) {
        // The store code is read on each call, so a change of logged-in store is picked up by the
        // next request.
        repository.getCardPic(activityCode, BaseLoginManager.getStoreCode(), 24);
    }

    public void getReWxacode(String activityCode) {
        repository.getReWxacode(activityCode, BaseLoginManager.getStoreCode(), 25);
    }

    public void getSalesPromotionGoodsTitle(String activityCode) {
        // Same request and id as in SalesPromotionGoodsTitlePresenter; the id 22 branch below
        // handles the result the same way.
        repository.getSalesPromotionGoodsTitle(activityCode, 22);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView==null) {
            return;
        }
        // Each branch first checks the transport result and payload type, then requires the code
        // "000000" with non-null data; ids other than 22, 24 and 25 do nothing.
        switch (task.getId()) {
            case 22:
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof SalesPromotionGoodsTabTitleRespBean) {
                    SalesPromotionGoodsTabTitleRespBean bean = (SalesPromotionGoodsTabTitleRespBean) result.getData();
                    if (TextUtils.equals("000000", bean.getCode()) && bean.getData() != null) {
                        mvpView.getSalesPromotionGoodsTitleSuccess(bean.getData());
                    } else {
                        mvpView.getSalesPromotionGoodsTitleError(bean);
                    }
                } else {
                    mvpView.getSalesPromotionGoodsTitleError(null);
                }
                break;
            case 24:
                //分享卡片图片
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof SalesPromotionShareRespBean) {
                    SalesPromotionShareRespBean bean = (SalesPromotionShareRespBean) result.getData();
                    if (TextUtils.equals("000000", bean.getCode()) && bean.getData() != null) {
                        // Only the card data goes to the success method; a code other than
                        // "000000", or null data, passes the whole bean to the error method.
                        mvpView.getSalesPromotionShareSuccess(bean.getData());
                    } else {
                        mvpView.getSalesPromotionShareError(bean);
                    }
                } else {
                    // The error methods get null when the request failed or the payload type is
                    // wrong, so the views must accept null.
                    mvpView.getSalesPromotionShareError(null);
                }
                break;
            case 25:
                //小程序码
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof ReNewWxacodeRespBean) {
                    ReNewWxacodeRespBean bean = (ReNewWxacodeRespBean) result.getData();
                    if (TextUtils.equals("000000", bean.getCode()) && bean.getData() != null) {
                        // Example: a ReNewWxacodeRespBean with code "000000" and data present
                        // reaches getReNewWxacodeSuccess; the same bean with code "000001" reaches
                        // getReNewWxacodeError with the bean.
                        mvpView.getReNewWxacodeSuccess(bean.getData());
                    } else {
                        mvpView.getReNewWxacodeError(bean);
                    }
                } else {
                    mvpView.getReNewWxacodeError(null);
                }
                break;
        }

    }

}
