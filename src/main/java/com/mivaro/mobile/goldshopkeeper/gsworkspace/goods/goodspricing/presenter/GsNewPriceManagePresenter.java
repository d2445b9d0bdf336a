/*
 * Backs the price management screen: it loads a price detail, updates a price and resets a price,
 * each through a GsGoodsRepository that holds this presenter. The replies come back to onNetResult
 * as task ids 23, 24 and 25, and all three follow the same shape. A transport failure calls
 * GSNetBackUtils.showFailedMessage with null, a business failure shows the bean's message, and
 * success calls the matching view method. None of these failure paths calls loadError or records
 * statistics.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsPriceDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.model.GsGoodsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.GSPriceManageView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.List;

public class GsNewPriceManagePresenter extends PSCBaseActivityPresenter<GSPriceManageView> {

    private GsGoodsRepository goodsRepository;


    public GsNewPriceManagePresenter(SuningLsyBaseActivity activity) {
        goodsRepository = new GsGoodsRepository(this, activity);
    }

    public void getPriceDetail(List<NameValuePair> nameValuePairs) {
        goodsRepository.getPriceDetail(nameValuePairs);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 23:
                // Task 23 is the detail reply. Only this case also checks the data inside the
                // bean, so a successful call with empty data both calls noData and shows the
                // bean's message.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GsPriceDetailBean scanResultBean = (GsPriceDetailBean) result.getData();
                    if (scanResultBean.isSuccess()) {
                        if (GeneralUtils.isNotNull(scanResultBean.getData())) {
                            mvpView.getPriceDetailSuccess(scanResultBean.getData());
                        } else {
                            mvpView.noData();
                            GSNetBackUtils.showFailedMessage(scanResultBean);
                        }
                    } else {
                        GSNetBackUtils.showFailedMessage(scanResultBean);
                    }
                } else {
                    // There is no response bean here, so null is passed to showFailedMessage.
                    GSNetBackUtils.showFailedMessage(null);
                }
                break;

            case 24:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    // Task 24 is read as a plain BaseRespBean, and its isSuccess decides between
                    // updatePriceSuccess and the failure message.
                    BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                    if (baseRespBean.isSuccess()) {
                        mvpView.updatePriceSuccess();
                    } else {
                        GSNetBackUtils.showFailedMessage(baseRespBean);
                    }
                } else {
                    GSNetBackUtils.showFailedMessage(null);
                }
                break;
            //重置价格
            case 25:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                    if (baseRespBean.isSuccess()) {
                        mvpView.resetPriceSuccess();
                    } else {
                        GSNetBackUtils.showFailedMessage(baseRespBean);
                    }
                } else {
                    GSNetBackUtils.showFailedMessage(null);
                }
                break;
            default:
                break;
        }

    }

    public void resetPrice(List<NameValuePair> nameValuePairs) {
        goodsRepository.resetPrice(nameValuePairs);
    }

    public void updatePrice(List<NameValuePair> nameValuePairs) {
        // Routes to the repository's updatePriceNew rather than to a method named updatePrice.
        goodsRepository.updatePriceNew(nameValuePairs);
    }
}
