/*
 * Fetches the data for a shareable receipt ticket. getShareOrderDetails forwards the order and
 * voucher ids to the repository, and onNetResult handles only results from MSTShareTicketsTask.
 * The response is unwrapped twice: first the BaseResponseBean, then its MSTShareTicketsBean data.
 * Every handled result calls getShareOrderDetails with a success flag and a message; when the flag
 * is false, noData or loadError follows.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.order.miningsales.utils.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.BaseResponseBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTShareTicketsBean;
import com.mivaro.mobile.pscassistant.order.storeorder.model.MSTShareTicketsRespository;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTShareTicketsTask;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IMSTShareTicketsView;

public class MSTShareTicketsPresenter extends PSCBaseActivityPresenter<IMSTShareTicketsView> {
    private final MSTShareTicketsRespository shareTicketsRepository;

    public MSTShareTicketsPresenter(SuningLsyBaseActivity activity) {
        shareTicketsRepository = new MSTShareTicketsRespository(this, activity);
    }

    /**
     * 获取分享小票
     */
    public void getShareOrderDetails(String orderId, String voucherId) {
        shareTicketsRepository.getShareOrderDetails(orderId, voucherId);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult netResult) {
        super.onNetResult(task, netResult);
        // Tasks of any other type get only the base handling.
        if (task instanceof MSTShareTicketsTask) {
            if (netResult.isSuccess()) {
                BaseResponseBean baseResponseBean = (BaseResponseBean) netResult.getData();
                if (baseResponseBean.isSuccess()) {
                    MSTShareTicketsBean shareTicketsBean = (MSTShareTicketsBean) baseResponseBean.getData();
                    // Null ticket data inside a successful response is shown as the empty state,
                    // not as an error.
                    if (GeneralUtils.isNotNull(shareTicketsBean)) {
                        mvpView.getShareOrderDetails(shareTicketsBean, true, baseResponseBean.getMsg());
                    } else {
                        mvpView.getShareOrderDetails(null, false, baseResponseBean.getMsg());
                        mvpView.noData();
                    }
                } else {
                    mvpView.getShareOrderDetails(null, false, baseResponseBean.getMsg());
                    mvpView.loadError();
                }
            } else {
                // A transport failure has no server message, so an empty string is passed. Only
                // this path records statistics.
                mvpView.getShareOrderDetails(null, false, "");
                mvpView.loadError();
                StatisticsToolsUtil.bizCustomData(task);
            }
        }
    }
}
