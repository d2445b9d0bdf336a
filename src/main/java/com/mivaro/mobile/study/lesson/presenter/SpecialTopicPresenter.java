/*
 * Drives the special topic screen. getSpecialTopicList triggers the parameterless request, and
 * onNetResult handles results tagged with id 3. It passes the whole SpecialTopicBean to the view,
 * or records statistics and calls the no-argument failure callback.
 */
package com.mivaro.mobile.study.lesson.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.lesson.bean.SpecialTopicBean;
import com.mivaro.mobile.study.lesson.constant.LessonConstants;
import com.mivaro.mobile.study.lesson.model.SpecialTopicRepository;
import com.mivaro.mobile.study.lesson.view.SpecialTopicView;

public class SpecialTopicPresenter extends PSCBaseActivityPresenter<SpecialTopicView> {
    private SpecialTopicRepository topicRepository;

    public SpecialTopicPresenter(SuningActivity activity) {
        // Passes itself as the net task that the repository runs the request through.
        topicRepository = new SpecialTopicRepository(this, activity);
    }

    public void getSpecialTopicList() {
        topicRepository.getSpecialTopicList();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult netResult) {
        super.onNetResult(task, netResult);
        hideLoadingView();
        // Without a result or an attached view, no callback runs.
        if (netResult == null || mvpView == null) {
            return;
        }
        if (task.getId() == LessonConstants.TASK_SPECIAL_TOPIC_ID) {
            if (netResult.isSuccess()) {
                if (netResult.getData() != null) {
                    // The whole response bean goes to the view, unlike the morning presenter,
                    // which unwraps an inner payload; the cast throws if the result holds another
                    // type.
                    SpecialTopicBean data = (SpecialTopicBean) netResult.getData();
                    if (GeneralUtils.isNotNull(data)) {
                        mvpView.getSpecialSuccess(data);
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getSpecialFailed();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getSpecialFailed();
                }
            } else {
                StatisticsToolsUtil.bizCustomData(task);
                mvpView.getSpecialFailed();
            }
        }
    }
}
