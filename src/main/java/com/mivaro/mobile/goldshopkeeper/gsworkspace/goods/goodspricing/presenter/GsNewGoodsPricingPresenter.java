/*
 * Asks for the abnormal pricing count on an activity screen and shows or hides it on
 * GsNewGoodsPricingView. getAbnormalPricingNum forwards the parameters to a GsGoodsRepository
 * holding this presenter, and onNetResult acts only on task id 22.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.model.GsGoodsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.GsNewGoodsPricingView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSAbnormalPricingResp;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.List;

public class GsNewGoodsPricingPresenter extends PSCBaseActivityPresenter<GsNewGoodsPricingView> {

    private final GsGoodsRepository goodsRepository;

    public GsNewGoodsPricingPresenter(SuningLsyBaseActivity activity) {
        goodsRepository = new GsGoodsRepository(this,activity);
    }

    public void getAbnormalPricingNum(List<NameValuePair> nameValuePairs) {
        goodsRepository.getAbnormalPricingNum(nameValuePairs);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }

        switch (task.getId()) {
            case 22:
                // The instanceof test keeps a payload of another type away from the cast, so such
                // a reply takes the hide branch.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof GSAbnormalPricingResp) {
                    GSAbnormalPricingResp resp = (GSAbnormalPricingResp) result.getData();
                    // If the reply passes the outer test but its code differs from "000000" or its
                    // data is null, neither show nor hide is called, and the view keeps its
                    // current state.
                    if (resp != null && "000000".equals(resp.getCode())
                            && resp.getData() != null) {
                        mvpView.showAbnormalPricing(resp.getData());
                    }
                }else{
                    mvpView.hideAbnormalPricing();
                }
                break;
            default:
                break;
        }

    }
}
