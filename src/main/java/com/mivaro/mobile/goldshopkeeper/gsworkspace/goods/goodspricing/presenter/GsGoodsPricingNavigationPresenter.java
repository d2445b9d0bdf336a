/*
 * Requests the goods pricing navigation list for a fragment and shows it through
 * GsGoodsPricingNavigationView. getGoodsNavigationListInfo forwards the parameters to a
 * GsGoodsRepository that holds this presenter, and onNetResult reacts only to task id 32. A reply
 * that succeeded and carries a GsGoodsNavigationListResp has its DataBean sent to
 * showGetDataSuccess. Otherwise the view is told noData or loadError.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsGoodsNavigationListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.model.GsGoodsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.GsGoodsPricingNavigationView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

import java.util.List;

public class GsGoodsPricingNavigationPresenter extends PSCBaseFragmentPresenter<GsGoodsPricingNavigationView> {

    private GsGoodsRepository goodsRepository;

    public GsGoodsPricingNavigationPresenter(SuningLsyBaseFragment fragment) {
        goodsRepository = new GsGoodsRepository(this, fragment);
    }

    public void getGoodsNavigationListInfo(List<NameValuePair> nameValuePairs) {
        goodsRepository.getGoodsNavigationListInfo(nameValuePairs);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);

        // This guard runs after super, so the base class still handles null or late results.
        // Without it, the view calls below would run on a detached view.
        if(result == null || mvpView == null){
            return;
        }

        switch (task.getId()) {
            case 32:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    // Task 32 must carry a GsGoodsNavigationListResp, or this cast throws.
                    GsGoodsNavigationListResp navigationListResp = (GsGoodsNavigationListResp) result.getData();
                    if (GeneralUtils.isNotNull(navigationListResp)) {
                        GsGoodsNavigationListResp.DataBean dataBean = navigationListResp.getData();
                        mvpView.showGetDataSuccess(dataBean);
                    } else {
                        mvpView.noData();
                    }

                } else {
                    // A failed request and an empty payload both show the error state and send the
                    // task to StatisticsToolsUtil.
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            default:
                break;
        }

    }

}
