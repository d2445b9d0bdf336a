/*
 * Connects the purchase-receipt detail screen to its repository. The view calls getBarCode or
 * saveInStock, and the repository is built with this presenter. Finished JSON tasks come back to
 * onNetResult, which picks a branch by task id: 1003 for bar codes and 1004 for saving stock. Each
 * branch checks the network result, then the runtime type of the payload, then the payload's own
 * success flag, and calls one success or failure method on the view.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSQueryBarCodeReq;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSSaveInStockReq;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.model.GSPurchasingDetailsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.view.GSPurchasingDetailsBarCodeView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.List;

/**
 * 采购入库的详情页的Prenster
 */

public class GSPurchasingDetailsPresenter extends PSCBaseActivityPresenter<GSPurchasingDetailsBarCodeView> {

    /**
     * Set once in the constructor and never reassigned, so every request this presenter makes goes
     * through the same repository.
     */
    private GSPurchasingDetailsRepository purchasingDetailsRepository;

    public GSPurchasingDetailsPresenter(SuningLsyBaseActivity activity) {
        // Passing this presenter lets the repository hand finished tasks back to the onNetResult
        // overrides below.
        purchasingDetailsRepository = new GSPurchasingDetailsRepository(this, activity);
    }

    /**
     * 请求获得条码数据
     */
    public void getBarCode(List<NameValuePair> params) {
        // Forwards the caller's parameters unchanged; the reply is handled under task id 1003 in
        // onNetResult.
        purchasingDetailsRepository.getBarCode(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result or a missing view drops the reply with no view call, after the base class
        // has already seen it.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 1003:
                    //获取条码数据
                    if (result.isSuccess() && result.getData() != null && result.getData() instanceof GSQueryBarCodeReq) {
                        GSQueryBarCodeReq data = (GSQueryBarCodeReq) result.getData();
                        // A parsed reply whose own flag is false is passed to statistics, but an
                        // empty payload at the next check is not.
                        if (GeneralUtils.isNotNull(data) && data.isSuccess()) {
                            // An empty bar-code payload counts as an error, so getBarCodeSuccess
                            // only ever receives non-empty data.
                            if (GeneralUtils.isNotNullOrZeroLenght(data.getData())) {
                                mvpView.getBarCodeSuccess(data.getData());
                            } else {
                                mvpView.getBarCodeError();
                            }
                        } else {
                            mvpView.getBarCodeError();
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        mvpView.getBarCodeError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                case 1004:
                    //入库
                    if (result.isSuccess() && result.getData() != null && result.getData() instanceof GSSaveInStockReq) {
                        // Only the inherited BaseRespBean success flag is read from the save
                        // reply; no other fields are used.
                        BaseRespBean data = (GSSaveInStockReq) result.getData();
                        if (data.isSuccess()) {
                            mvpView.saveInStockSuccess();
                        } else {
                            GSNetBackUtils.showFailedMessage(data);
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.saveInStockFail();
                        }
                    } else {
                        // With no usable bean, showFailedMessage is given null rather than a
                        // response.
                        GSNetBackUtils.showFailedMessage(null);
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.saveInStockFail();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        // Array tasks get only the base-class handling; this presenter adds nothing for them.
        super.onNetResult(task, result);
    }

    /**
     * 保存数据并入库
     */
    public void saveInStock(List<NameValuePair> params) {
        // The reply is handled as task 1004 in onNetResult.
        purchasingDetailsRepository.saveInStock(params);
    }

}
