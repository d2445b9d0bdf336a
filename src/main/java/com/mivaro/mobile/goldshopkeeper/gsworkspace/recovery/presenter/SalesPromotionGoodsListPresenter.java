/*
 * Loads the promotion goods for a fragment. getSalesPromotionGoodsList hands the activity, store
 * and category codes to the repository with task id 23, and onNetResult reports the outcome to the
 * view. Results with any other id are ignored.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.SalesPromotionGoodsListRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.model.RecoveryRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.ISalesPromotionGoodsListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

/**
 * 促销商品列表
 */

public class SalesPromotionGoodsListPresenter extends PSCBaseFragmentPresenter<ISalesPromotionGoodsListView> {

    private RecoveryRepository repository;

    public SalesPromotionGoodsListPresenter(SuningLsyBaseFragment baseFragment) {
        // The repository gets this presenter, so its task results return to onNetResult.
        repository = new RecoveryRepository(this,baseFragment);
    }

    public void getSalesPromotionGoodsList(String activityCode, String storeCode, String categoryCode) {
        repository.getSalesPromotionGoodsList(activityCode, storeCode, categoryCode, 23);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView==null) {
            return;
        }
        // Only id 23 is handled; other tasks that reach this presenter return after the base class
        // call.
        if (task.getId() != 23) {
            return;
        }
        if (result.isSuccess() && result.getData() != null && result.getData() instanceof SalesPromotionGoodsListRespBean) {
            SalesPromotionGoodsListRespBean bean = (SalesPromotionGoodsListRespBean) result.getData();
            // Success needs the code "000000" and non-null data; otherwise the bean itself goes to
            // the error callback so the view can read it.
            if (TextUtils.equals("000000", bean.getCode()) && bean.getData() != null) {
                mvpView.getSalesPromotionGoodsListSuccess(bean);
            } else {
                mvpView.getSalesPromotionGoodsListError(bean);
            }
        } else {
            // A transport failure or a payload of another type gives the error callback null, so
            // the view must handle a null bean.
            mvpView.getSalesPromotionGoodsListError(null);
        }
    }

}
