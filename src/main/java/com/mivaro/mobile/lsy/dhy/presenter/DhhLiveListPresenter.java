/*
 * Presenter for the live main page: it asks DhhLiveRepository for the page list (task id 3) or to
 * set a live reminder (task id 4), and onNetResult maps each reply to a success or an error
 * callback on the attached DhhLiveListView. Both requests share one repository, which binds the
 * activity to this presenter at construction.
 */
package com.mivaro.mobile.lsy.dhy.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.dhy.bean.LiveMainPageListResp;
import com.mivaro.mobile.study.live.bean.LiveNoticeResp;
import com.mivaro.mobile.lsy.dhy.view.DhhLiveListView;

import java.util.List;

public class DhhLiveListPresenter extends PSCBaseActivityPresenter<DhhLiveListView> {

    /**
     * Created once in the constructor with this presenter as its task runner, so both requests
     * report back through the same presenter.
     */
    private DhhLiveRepository repository;

    public DhhLiveListPresenter(SuningLsyBaseActivity activity) {
        repository = new DhhLiveRepository(this, activity);
    }

    public void getLiveMainPageList(List<NameValuePair> params) {

        repository.getLiveMainPageList(params);
    }

    public void liveNotice(List<NameValuePair> params) {

        repository.liveNoticeTask(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Nothing reaches the view when the result is null or the view is detached; ids other than
        // 3 and 4 are ignored.
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }

        switch (task.getId()) {
            // 直播主页列表请求
            case 3:
                // The list callback gets the parsed LiveMainPageListResp; a failed request,
                // missing data or data of another type all go to liveMainPageError.
                if (null != result && result.isSuccess() & result.getData() != null &&
                        result.getData() instanceof LiveMainPageListResp) {
                    LiveMainPageListResp resp = (LiveMainPageListResp) result.getData();
                    if (resp != null) {
                        mvpView.liveMainPageList(resp);
                    } else {
                        mvpView.liveMainPageError();
                    }
                } else {
                    mvpView.liveMainPageError();
                }

                break;
            // 直播提醒请求
            case 4:
                // A successful reminder reply passes nothing on: liveNotice takes no arguments, so
                // all that matters is that a LiveNoticeResp arrived with a success flag.
                if (null != result && result.isSuccess() & result.getData() != null &&
                        result.getData() instanceof LiveNoticeResp) {
                    LiveNoticeResp resp = (LiveNoticeResp) result.getData();
                    if (resp != null) {
                        mvpView.liveNotice();
                    } else {
                        mvpView.liveNoticeError();
                    }
                } else {
                    mvpView.liveNoticeError();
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
