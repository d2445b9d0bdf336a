/*
 * Coordinates the lesson list screen. Public calls forward to LessonRepository, which runs its
 * tasks through this presenter, and onNetResult routes each result to the view by task id. Id 1
 * yields link data and id 2 yields a LessonData page. If any level of the data is missing, the
 * presenter records statistics for the task and then calls the matching failure callback.
 */
package com.mivaro.mobile.study.lesson.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.common.bean.BaseRespBean;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.lesson.bean.LessonData;
import com.mivaro.mobile.study.lesson.bean.LessonRequestBean;
import com.mivaro.mobile.study.lesson.bean.LessonResp;
import com.mivaro.mobile.study.lesson.constant.LessonConstants;
import com.mivaro.mobile.study.lesson.model.LessonRepository;
import com.mivaro.mobile.study.lesson.view.LessonView;
import com.mivaro.mobile.study.professional.bean.MSTGetLinkData;
import com.mivaro.mobile.study.professional.bean.MSTGetLinkResp;

import java.util.List;

public class LessonListPresenter extends PSCBaseActivityPresenter<LessonView> {
    private LessonRepository lessonRepository;

    public LessonListPresenter(SuningActivity activity) {
        // Passes itself as the net task, so the repository's tasks run through this presenter's
        // network handling.
        lessonRepository = new LessonRepository(this, activity);
    }

    public void getLessonLink(List<NameValuePair> netWorkList) {
        lessonRepository.getLessonLink(netWorkList);
    }

    public void getLessonList(LessonRequestBean bean) {
        lessonRepository.getLessonList(bean);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult netResult) {
        super.onNetResult(task, netResult);
        hideLoadingView();
        // With no result or no attached view, the view gets neither a success nor a failure
        // callback; the loading view has already been hidden above.
        if (netResult == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case LessonConstants.TASK_LESSON_LINK_ID:
                // Success needs three checks: the call succeeded, a response object exists, and
                // its inner link data is present. For example, a successful call whose response
                // has null inner data still goes to getLinkFailed.
                if (netResult.isSuccess()) {
                    if (netResult.getData() != null) {
                        MSTGetLinkData data = ((MSTGetLinkResp) netResult.getData()).getData();
                        if (GeneralUtils.isNotNull(data)) {
                            mvpView.getLinkSuccess(data);
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            // The response is cast to the common base response bean, so the link
                            // response type must extend it or this cast throws.
                            mvpView.getLinkFailed((BaseRespBean) netResult.getData());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        // Here getData() is null, so the view receives null and must handle it.
                        mvpView.getLinkFailed((BaseRespBean) netResult.getData());
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getLinkFailed((BaseRespBean) netResult.getData());
                }
                break;
            case LessonConstants.TASK_GOOD_LESSON__ID:
                if (netResult.isSuccess()) {
                    if (netResult.getData() != null) {
                        // Same three-step check as the link case, but the response is cast to
                        // LessonResp and only its inner page is sent to the view.
                        LessonData data = ((LessonResp) netResult.getData()).getData();
                        if (GeneralUtils.isNotNull(data)) {
                            mvpView.getSuccess(data);
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getFailed((BaseRespBean) netResult.getData());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getFailed((BaseRespBean) netResult.getData());
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getFailed((BaseRespBean) netResult.getData());
                }
                break;
            // Results for any other task id are ignored.
            default:
                break;
        }
    }
}
