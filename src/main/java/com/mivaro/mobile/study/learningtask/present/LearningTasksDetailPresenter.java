/*
 * Drives the learning-task detail screen. Each public method passes its argument to a repository,
 * which builds a network task, tags it with a numeric id and runs it through this presenter.
 * onNetResult switches on that id to pick the view callback. Three requests share this one return
 * path: task detail, exam check and lesson link. The view is called only while mvpView is
 * non-null, so replies that arrive after it detaches are dropped.
 */
package com.mivaro.mobile.study.learningtask.present;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.common.bean.BaseRespBean;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.learningtask.bean.TaskDetailBean;
import com.mivaro.mobile.study.learningtask.repository.LearningTasksDetailRepository;
import com.mivaro.mobile.study.learningtask.requestview.LearningTasksDetailRequestView;
import com.mivaro.mobile.study.professional.bean.MSTCheckExamResp;
import com.mivaro.mobile.study.professional.bean.MSTGetLinkData;
import com.mivaro.mobile.study.professional.bean.MSTGetLinkResp;

import java.util.List;

public class LearningTasksDetailPresenter extends PSCBaseActivityPresenter<LearningTasksDetailRequestView> {
    /**
     * Builds and starts the three request tasks. It holds this presenter as its executor, so it is
     * created in the constructor once the presenter exists.
     */
    private LearningTasksDetailRepository staffListRepository;
    /**
     * Passing this presenter in also binds it to the activity through setActivity, so the activity
     * is in place before any request is made.
     */
    public LearningTasksDetailPresenter(SuningActivity activity) {
        staffListRepository = new LearningTasksDetailRepository(this, activity);

    }

    /**
     * Loads one task's detail; the reply comes back under id 828 below.
     */
    public void getTaskDetail(String id) {
        System.out.println("===================onCreate3");
        staffListRepository.getTaskList(id);
    }
    /**
     * Asks whether the exam for this id may be taken. The repository also stores the id as the
     * task tag, and the id 5 branch hands it back to checkExamSuccess.
     */
    public void checkExam(String id) {
        staffListRepository.checkExam(id);
    }
    /**
     * Fetches a lesson link with parameters the caller builds; the reply is handled under id 4.
     */
    public void getLessonLink(List<NameValuePair> params) {
        staffListRepository.getLessonLink(params);
    }
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Base handling runs first, before the view is touched.
        super.onNetResult(task, result);
        // A null result or a detached view drops the reply with no view call, so no error is shown
        // either.
        if (result != null && mvpView != null) {
            int id = task.getId();
            switch (id) {
                // 828 is the id LearningTasksDetailRepository.getTaskList sets. LearningDetailTask
                // returns a TaskDetailBean.DataBean only on success, so any other outcome,
                // including a network error result, calls loadError and records the task for
                // statistics.
                case 828:
                    if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof TaskDetailBean.DataBean) {
                        TaskDetailBean.DataBean taskdetail = (TaskDetailBean.DataBean) result.getData();
                        if (taskdetail != null) {
                            mvpView.showTaskDetail(taskdetail);
                        } else {
                            mvpView.noData();
                        }
                    }else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }

                    break;
                // Id 4 answers getLessonLink. It succeeds only when the response wrapper holds
                // link data that GeneralUtils.isNotNull accepts. Each failure branch records the
                // task and passes the raw data, cast to BaseRespBean, to getLinkFailed, so a
                // failed result with no data gives getLinkFailed(null).
                case 4:
                    if (result.isSuccess()) {
                        if(result.getData()!= null){
                            MSTGetLinkData linkData =((MSTGetLinkResp) result.getData()).getData();
                            if(GeneralUtils.isNotNull(linkData)){
                                mvpView.getLinkSuccess(linkData);
                            }else{
                                StatisticsToolsUtil.bizCustomData(task);
                                mvpView.getLinkFailed((BaseRespBean) result.getData());
                            }
                        }else{
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getLinkFailed((BaseRespBean) result.getData());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getLinkFailed((BaseRespBean) result.getData());
                    }
                    break;
                // Id 5 answers checkExam. On success the tag goes back to the view, so it knows
                // which id passed the check. The repository set that tag to the same id it sent as
                // the request parameter.
                case 5:
                    if (result.isSuccess()) {
                        if(result.getData()!= null){
                            MSTCheckExamResp resp = ( MSTCheckExamResp )result.getData();
                            if(resp.canExam()) {
                                mvpView.checkExamSuccess((String)task.getTag());
                            }
                            else
                            {
                                StatisticsToolsUtil.bizCustomData(task);
                                // When the reply says the exam is not yet open, its message is
                                // replaced with a fixed prompt to finish the courseware first.
                                // That same object is then passed to checkExamFailed.
                                BaseRespBean rBean = (BaseRespBean) result.getData();
                                rBean.setMsg("学完课件后，才能考试哦~");
                                mvpView.checkExamFailed(rBean);
                            }
                        }else{
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.checkExamFailed((BaseRespBean) result.getData());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.checkExamFailed((BaseRespBean) result.getData());
                    }
                    break;
                // Any other id is ignored here.
                default:
                    break;

            }
        }
    }
}
