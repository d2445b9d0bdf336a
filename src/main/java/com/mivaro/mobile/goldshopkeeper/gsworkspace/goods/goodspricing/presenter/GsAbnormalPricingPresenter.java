/*
 * Presenter for the abnormal pricing list inside a fragment. One call loads the abnormal goods
 * list from the given parameters; the other asks for the price threshold value and takes no
 * parameters. Replies arrive in onNetResult. Id 32 gives the list payload to the view or reports
 * no data or a load error, and id 36 gives the threshold data or a failure. Failed replies in both
 * branches are also passed to StatisticsToolsUtil.bizCustomData.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GetPriceThresholdValueRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsAbnormalGoodsListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.model.GsGoodsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.GsAbnormalPricingView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

import java.util.List;

/**
 * 异常定价
 */

public class GsAbnormalPricingPresenter extends PSCBaseFragmentPresenter<GsAbnormalPricingView> {
    private GsGoodsRepository goodsRepository;

    public GsAbnormalPricingPresenter(SuningLsyBaseFragment baseFragment) {
        goodsRepository = new GsGoodsRepository(this, baseFragment);
    }

    public void getAbnormalGoodsListInfo(List<NameValuePair> params) {
        goodsRepository.getAbnormalGoodsListInfo(params);
    }

    public void getPriceThresholdValue() {
        // The 36 here is the number that the case 36 branch of onNetResult handles, so the two
        // must stay in step.
        goodsRepository.getPriceThresholdValue(36);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result or a detached view ends handling here, after the base class has seen the
        // reply.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 32:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        GsAbnormalGoodsListResp beanReq = (GsAbnormalGoodsListResp) result.getData();
                        // noData is called only when isNotNull rejects the response object; an
                        // inner DataBean that is null still goes to showGetDataSuccess.
                        if (GeneralUtils.isNotNull(beanReq)) {
                            GsAbnormalGoodsListResp.DataBean beanReqData = beanReq.getData();
                            mvpView.showGetDataSuccess(beanReqData);
                        } else {
                            mvpView.noData();
                        }
                    } else {
                        // A failed network result calls loadError before the task is recorded for
                        // statistics.
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                case 36:
                    // The threshold reply must also be a GetPriceThresholdValueRespBean, and the
                    // bean's own isSuccess then picks the outcome. A failing bean is handed to
                    // getPriceThresholdValueFailure so the view can read it, while a missing or
                    // wrong-typed payload is reported as null.
                    if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof GetPriceThresholdValueRespBean) {
                        GetPriceThresholdValueRespBean baseRespBean = (GetPriceThresholdValueRespBean) result.getData();
                        if (baseRespBean.isSuccess()) {
                            mvpView.getPriceThresholdValueSuccess(baseRespBean.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getPriceThresholdValueFailure(baseRespBean);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getPriceThresholdValueFailure(null);
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
