/*
 * Drives the morning lesson screen. getMorningLesson forwards parameters to the repository, and
 * onNetResult checks results tagged with id 5. It passes the inner DataBean to the view, or
 * records statistics and calls the no-argument failure callback.
 */
package com.mivaro.mobile.study.lesson.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.lesson.bean.MorningLessonBean;
import com.mivaro.mobile.study.lesson.constant.LessonConstants;
import com.mivaro.mobile.study.lesson.model.MorningLessonRepository;
import com.mivaro.mobile.study.lesson.view.MorningLessonView;

import java.util.List;

public class MorningLessonPresenter extends PSCBaseActivityPresenter<MorningLessonView> {
    private MorningLessonRepository topicRepository;

    public MorningLessonPresenter(SuningActivity activity) {
        // Passes itself as the net task that the repository runs requests through.
        topicRepository = new MorningLessonRepository(this, activity);
    }

    public void getMorningLesson(List<NameValuePair> list) {
        topicRepository.getMorningLessonData(list);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult netResult) {
        super.onNetResult(task, netResult);
        hideLoadingView();
        // Skips all callbacks when there is no result or the view is detached.
        if (netResult == null || mvpView == null) {
            return;
        }
        if (task.getId() == LessonConstants.TASK_MORNING_LESSON_ID) {
            if (netResult.isSuccess()) {
                if (netResult.getData() != null) {
                    MorningLessonBean data = (MorningLessonBean) netResult.getData();
                    // Both the response bean and its payload must be present; for example, a
                    // successful call with a null payload counts as a failure.
                    if (GeneralUtils.isNotNull(data) && GeneralUtils.isNotNull(data.getData())) {
                        mvpView.getMorningLessonSuccess(data.getData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        // The failure callback receives no response object, so the view gets no
                        // details about why the request failed.
                        mvpView.getMorningLessonFailed();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getMorningLessonFailed();
                }
            } else {
                StatisticsToolsUtil.bizCustomData(task);
                mvpView.getMorningLessonFailed();
            }
        }
    }
}
