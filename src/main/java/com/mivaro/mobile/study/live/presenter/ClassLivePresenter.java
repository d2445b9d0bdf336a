/*
 * Activity counterpart of the list presenter: it asks ClassLiveRepository for the home page, the
 * categories and the notice. Because it hands itself over as the network task, their results come
 * back to onNetResult. There the task id picks the branch: 1 for the home page, 2 for categories
 * and 4 for the notice, matching the ids the repository sets. Other ids are ignored.
 */
package com.mivaro.mobile.study.live.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.live.bean.LiveCategoryResp;
import com.mivaro.mobile.study.live.bean.LiveHomePageResp;
import com.mivaro.mobile.study.live.bean.LiveNoticeResp;
import com.mivaro.mobile.study.live.view.ClassLiveView;

import java.util.List;

public class ClassLivePresenter extends PSCBaseActivityPresenter<ClassLiveView> {

    private ClassLiveRepository personalDataRepository;

    public ClassLivePresenter(SuningActivity activity) {
        // Registering this presenter as the net task also gives the repository the activity it
        // copies onto each request.
        personalDataRepository = new ClassLiveRepository(ClassLivePresenter.this, activity);
    }

    public void getCategory() {
        personalDataRepository.getCategoryTask();
    }

    public void getLiveHomePage(List<NameValuePair> params) {
        personalDataRepository.getLiveHomePage(params);
    }

    public void liveNotice(List<NameValuePair> params) {
        personalDataRepository.liveNoticeTask(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Stops on a null result or once no view is attached, after the base class has handled the
        // reply.
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 1:
                // Only a successful result whose data is a LiveHomePageResp reaches liveHomePage.
                // Failures are first logged through bizCustomData and then shown via
                // liveHomeError.
                if (result != null && result.isSuccess() && result.getData() != null
                        && result.getData() instanceof LiveHomePageResp) {
                    LiveHomePageResp resp = (LiveHomePageResp) result.getData();
                    if (resp != null) {
                        mvpView.liveHomePage(resp);
                    } else {
                        mvpView.liveHomeError();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.liveHomeError();
                }

                break;
            case 2:
                // Category failures share liveHomeError with the home page, so the callback alone
                // does not tell the view which request failed.
                if (result != null && result.isSuccess() && result.getData() != null
                        && result.getData() instanceof LiveCategoryResp) {
                    LiveCategoryResp resp = (LiveCategoryResp) result.getData();
                    if (resp != null) {
                        mvpView.liveCategory(resp);
                    } else {
                        mvpView.liveHomeError();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.liveHomeError();
                }
                break;
            case 4:
                // As in the list presenter, id 4 confirms the notice response type and calls
                // liveNotice without passing the response on.
                if (result != null && result.isSuccess() && result.getData() != null
                        && result.getData() instanceof LiveNoticeResp) {
                    LiveNoticeResp resp = (LiveNoticeResp) result.getData();
                    if (resp != null) {
                        mvpView.liveNotice();
                    } else {
                        mvpView.liveNoticeError();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.liveNoticeError();
                }
                break;
        }
    }

    /**
     * Array tasks get only the base handling.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
