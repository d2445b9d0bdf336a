/*
 * Presenter for editing wholesale prices inside an activity. getPlatformPrice and updatePrice
 * forward their parameters to the repository, and onNetResult turns replies with ids 22 and 9 into
 * view calls. A platform price reply reaches the view only when it is a GsPlatformPriceBeanReq
 * that reports success. An update reply counts as success whenever a non-null payload passes
 * isNotNull. Failures show a message through GSNetBackUtils, and only failed network results are
 * recorded for statistics.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsBatchPriceListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsPlatformPriceBeanReq;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.model.GsGoodsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.GsBatchPriceManageView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.List;

/**
 * 修改批发价
 */

public class GsBatchPriceManagePresenter extends PSCBaseActivityPresenter<GsBatchPriceManageView> {

    /**
     * Created once from this presenter and the host activity, and shared by both request methods.
     */
    private final GsGoodsRepository goodsRepository;

    public GsBatchPriceManagePresenter(SuningLsyBaseActivity activity) {
        goodsRepository = new GsGoodsRepository(this, activity);
    }

    /**
     * 获取平台价
     */
    public void getPlatformPrice(List<NameValuePair> params) {
        goodsRepository.getPlatformPrice(params);
    }

    /**
     * 批量更新价格
     */
    public void updatePrice(List<NameValuePair> params) {
        goodsRepository.updatePrice(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result or a detached view stops handling here; the base class has already seen
        // the reply.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                // Update reply: the payload is read as GsBatchPriceListResp and only its presence
                // is checked, not any success flag inside it, before updatePriceSuccess is called.
                // The view gets no call when the update fails.
                case 9:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        GsBatchPriceListResp baseRespBean = (GsBatchPriceListResp) result.getData();
                        if (GeneralUtils.isNotNull(baseRespBean)) {
                            mvpView.updatePriceSuccess();
                        } else {
                            GSNetBackUtils.showFailedMessage(baseRespBean);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        GSNetBackUtils.showFailedMessage(null);
                    }
                    break;
                case 22:
                    // Platform price reply: on success the whole GsPlatformPriceBeanReq goes to
                    // the view. A bean that reports failure is passed to showFailedMessage without
                    // a statistics record, while no usable payload leads to
                    // showFailedMessage(null) plus a statistics record.
                    if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof GsPlatformPriceBeanReq) {
                        GsPlatformPriceBeanReq data = (GsPlatformPriceBeanReq) result.getData();
                        if (data.isSuccess()) {
                            mvpView.getPlatformPriceSuccess(data);
                        } else {
                            GSNetBackUtils.showFailedMessage(data);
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
