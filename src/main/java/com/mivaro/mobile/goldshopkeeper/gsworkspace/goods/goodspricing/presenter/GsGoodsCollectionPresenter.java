/*
 * Fetches the favourited goods list for a fragment and delivers it to GsGoodsCollectionView.
 * getCollectionList passes the name-value parameters straight to a GsGoodsRepository that was
 * given this presenter. onNetResult handles only task id 7 and ignores every other id. A
 * successful reply with a payload sends its DataBean to the view's getCollectionList, an empty one
 * calls noData, and a failure calls loadError and logs the task.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.model.GsGoodsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.GsGoodsCollectionView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsListResp;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

import java.util.List;

/**
 * 商品收藏
 */
public class GsGoodsCollectionPresenter extends PSCBaseFragmentPresenter<GsGoodsCollectionView> {

    private GsGoodsRepository goodsRepository;

    public GsGoodsCollectionPresenter(SuningLsyBaseFragment mFragment) {
        goodsRepository = new GsGoodsRepository(this, mFragment);
    }

    public void getCollectionList(List<NameValuePair> nameValuePairs) {
        goodsRepository.getCollectionList(nameValuePairs);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Handling stops after the base class has seen the result when there is nothing to read or
        // the view is gone.
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 7:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GsStockGoodsListResp goodsListResp = (GsStockGoodsListResp) result.getData();
                    if (GeneralUtils.isNotNull(goodsListResp)) {
                        GsStockGoodsListResp.DataBean dataBean = goodsListResp.getData();
                        // This view method shares its name with the presenter's request method but
                        // receives the reply. The DataBean is not checked for null here.
                        mvpView.getCollectionList(dataBean);
                    } else {
                        mvpView.noData();
                    }
                } else {
                    // Failures also record the task in statistics, unlike the noData path.
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            default:
                break;
        }

    }
}
