/*
 * Presenter that sends an arrival-notice request through PSCSendArrivalNoticeRepository and
 * reports the outcome to an IPSCSendArrivalNoticeView. postArrivalNotice forwards the parameters.
 * onNetResult does not check the task id, so every finished task becomes either
 * sendArrivalNoticeSuccessfull or sendArrivalNoticeFail.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.SendArrivalNoticeParams;
import com.mivaro.mobile.lsy.cmmdty.detail.contract.view.IPSCSendArrivalNoticeView;
import com.mivaro.mobile.lsy.cmmdty.detail.model.PSCSendArrivalNoticeDataSource;
import com.mivaro.mobile.lsy.cmmdty.detail.model.PSCSendArrivalNoticeRepository;

public class PSCArrivalNoticePresenter extends PSCBaseActivityPresenter<IPSCSendArrivalNoticeView> {

    private static final String TAG = "PSCArrivalNoticePresenter";

    private PSCSendArrivalNoticeDataSource arrivalNoticeDataSource;

    public PSCArrivalNoticePresenter(SuningLsyBaseActivity liveActivity) {
        arrivalNoticeDataSource = new PSCSendArrivalNoticeRepository(this, liveActivity);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null view also stops processing here, so a result that arrives with no view is dropped
        // after super has handled it.
        if (null == task || null == result || null == mvpView) {
            return;
        }
        if (result.isSuccess()) {
            mvpView.sendArrivalNoticeSuccessfull();
        } else {
            try {
                // A payload that is not an ErrorBean makes the cast throw ClassCastException,
                // which is logged and turned into a failure with null. A null payload casts
                // without error and is passed on as null.
                ErrorBean errorBean = (ErrorBean) result.getData();
                mvpView.sendArrivalNoticeFail(errorBean);
            }catch (Exception e){
                SuningLog.e(TAG, "onNetResult: "+ e);
                mvpView.sendArrivalNoticeFail(null);
            }
        }
    }

    public void postArrivalNotice(SendArrivalNoticeParams params) {
        if (null != arrivalNoticeDataSource) {
            arrivalNoticeDataSource.postArrivalNotice(params);
        }
    }

}
