/*
 * Requests the WeChat refund voucher for the refund-success screen and passes the returned data to
 * the view. generateWechatPass sends task id 8, and onNetResult handles only that id. A result
 * with any other id is dropped, and a failed voucher request records statistics without notifying
 * the view.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.order.miningsales.utils.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.GenerateWechatPassRespBean;
import com.mivaro.mobile.pscassistant.order.retrunchange.model.MSTReturnSuccessRepository;
import com.mivaro.mobile.pscassistant.order.retrunchange.view.IReturnSuccessView;

public class MSTReturnSuccessPresenter extends PSCBaseActivityPresenter<IReturnSuccessView> {
    /**
     * Final and set once in the constructor, so every voucher request for this presenter goes
     * through the same repository.
     */
    private final MSTReturnSuccessRepository returnSuccessRepository;

    public MSTReturnSuccessPresenter(SuningLsyBaseActivity activity) {
        returnSuccessRepository = new MSTReturnSuccessRepository(this,activity);
    }

    // 获取微信退款条形码以及相关数据
    public void generateWechatPass(String orderNo, String refundNo, String refundMoney, String warningMobile){
        // The literal 8 must stay equal to the case label in onNetResult.
        returnSuccessRepository.generateWechatPassReq(orderNo,refundNo,refundMoney,warningMobile,8);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // This early check uses the GeneralUtils from the miningsales package, while the branch
        // below uses the one from the base util package; both are applied as null checks.
        if (GeneralUtils.isNull(result) || GeneralUtils.isNull(mvpView)) {
            return;
        }
        switch (task.getId()){
            case 8:
                if (com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNull(result) && result.isSuccess()
                        && com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNull(result.getData())) {
                    GenerateWechatPassRespBean generateWechatPassRespBean = (GenerateWechatPassRespBean) result.getData();
                    // The inner data of the response bean goes to the view without a null check on
                    // that data.
                    mvpView.generateWechatPassSuccess(generateWechatPassRespBean.getData());
                } else {
                    // On failure the view gets no callback; only the task is recorded.
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            default:
                break;
        }
    }
}
