/*
 * Presenter for the wholesale price settings screen. It loads the wholesale price list and deletes
 * entries through the repository, then handles replies with ids 8 and 19 in onNetResult. The list
 * reply passes the whole GsBatchPriceListResp to the view, and a failed or rejected reply records
 * the task and calls loadError. The delete reply only tells the view about success; a failure is
 * recorded and shown as a message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsBatchPriceListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.model.GsGoodsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.GsBatchPriceView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.List;

/**
 * 批发价设置
 */

public class GsBatchPricePresenter extends PSCBaseActivityPresenter<GsBatchPriceView> {

    /**
     * Built once from this presenter and the host activity; both the list load and the delete go
     * through it.
     */
    private final GsGoodsRepository goodsRepository;

    public GsBatchPricePresenter(SuningLsyBaseActivity activity) {
        goodsRepository = new GsGoodsRepository(this, activity);
    }

    /**
     * 获取批发价列表
     */
    public void getBatchPriceList(List<NameValuePair> params) {
        goodsRepository.getBatchPriceList(params);
    }

    public void deleteBatchPrice(List<NameValuePair> params) {
        goodsRepository.deleteBatchPrice(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result or a detached view stops handling here, after the base class has seen the
        // reply.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 8:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        // The whole response object, not an inner data field, is handed to
                        // getBatchPriceListSuccess, and the rejected and failed paths end the same
                        // way.
                        GsBatchPriceListResp beanReq = (GsBatchPriceListResp) result.getData();
                        if (GeneralUtils.isNotNull(beanReq)) {
                            mvpView.getBatchPriceListSuccess(beanReq);
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.loadError();
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }
                    break;
                // Delete reply: the payload is read as GsBatchPriceListResp and only checked for
                // presence, so success here means a non-null payload rather than a flag inside it.
                // On failure, showFailedMessage receives that payload or null.
                case 19:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        GsBatchPriceListResp baseRespBean = (GsBatchPriceListResp) result.getData();
                        if (GeneralUtils.isNotNull(baseRespBean)) {
                            mvpView.deleteBatchPriceSuccess();
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            GSNetBackUtils.showFailedMessage(baseRespBean);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        GSNetBackUtils.showFailedMessage(null);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
