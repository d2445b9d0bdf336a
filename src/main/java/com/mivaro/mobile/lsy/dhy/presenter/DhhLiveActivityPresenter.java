/*
 * Presenter for the live activity screen: getLiveActivity passes the request parameters to a
 * DhhLiveRepository, which sends a task with id 5, and onNetResult turns the reply for that id
 * into either liveActivty with the parsed LiveActivityResp or liveActivtyError on the attached
 * view.
 */
package com.mivaro.mobile.lsy.dhy.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.dhy.bean.LiveActivityResp;
import com.mivaro.mobile.lsy.dhy.view.DhhLiveActivityView;

import java.util.List;

/**
 * 类描述：定货会活动
 */

public class DhhLiveActivityPresenter extends PSCBaseActivityPresenter<DhhLiveActivityView> {

    /**
     * Bound to the activity given to the constructor; every request of this presenter goes through
     * it.
     */
    private DhhLiveRepository repository;

    public DhhLiveActivityPresenter(SuningLsyBaseActivity activity) {

        repository = new DhhLiveRepository(this, activity);

    }

    public void getLiveActivity(List<NameValuePair> params) {

        repository.getLiveActivity(params);

    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Base handling runs first; a null result or a detached view ends here, and replies with
        // ids other than 5 are ignored.
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }

        switch (task.getId()) {
            // 直播活动请求
            case 5:
                // A failed request, missing data or data of another type all end in
                // liveActivtyError.
                if (null != result && result.isSuccess() & result.getData() != null &&
                        result.getData() instanceof LiveActivityResp) {
                    LiveActivityResp resp = (LiveActivityResp) result.getData();
                    if (resp != null) {
                        mvpView.liveActivty(resp);
                    } else {
                        mvpView.liveActivtyError();
                    }
                } else {
                    mvpView.liveActivtyError();
                }

                break;
        }
    }

    /**
     * JSON-array replies get only the base handling.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
