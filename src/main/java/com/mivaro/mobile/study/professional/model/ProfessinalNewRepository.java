/*
 * Implements the profession requests on top of a fragment-bound PSCFragmentNetTask. The
 * constructor stores the runner and binds it to the given fragment. Each request method then
 * creates its task object, hands it the caller's parameters, stamps an ID from
 * ProfessinalConstants, and passes it to executeNetTask on that shared runner. The methods return
 * void, so no result comes back from the call itself.
 */
package com.mivaro.mobile.study.professional.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.study.professional.bean.MSTGetUnEnrollListRequestBean;
import com.mivaro.mobile.study.professional.bean.MyProfessinalRequestBean;
import com.mivaro.mobile.study.professional.constant.ProfessinalConstants;
import com.mivaro.mobile.study.professional.task.MSTCheckExamTask;
import com.mivaro.mobile.study.professional.task.MSTGetLessonLinkTask;
import com.mivaro.mobile.study.professional.task.MSTGetUnEnrollListTask;
import com.mivaro.mobile.study.professional.task.MSTMyProfessionalTask;
import com.mivaro.mobile.study.professional.task.MSTProfessionalInfoTask;
import com.mivaro.mobile.study.professional.task.MSTProfessionalJoinTask;

import java.util.List;

/**
 * 专业数据仓库（Fragment 网络任务）
 */

public class ProfessinalNewRepository implements ProfessinalDataSource {

    /**
     * The single runner shared by all requests from this repository; it is set once in the
     * constructor.
     */
    private PSCFragmentNetTask pscNetActivityTask;

    public ProfessinalNewRepository(PSCFragmentNetTask networkTask, SuningLsyBaseFragment activity) {

        this.pscNetActivityTask = networkTask;
        // This runs in the constructor, so the binding is in place before any request method can
        // be called.
        this.pscNetActivityTask.setFragment(activity);
    }

    @Override
    public void checkExam(String strId) {
        MSTCheckExamTask task = new MSTCheckExamTask();
        // The exam id goes in twice, as the parameter and as the tag, so two checks for ids "a1"
        // and "b2" carry different tags.
        task.setParam(strId);
        task.setTag(strId);//给当前task设置tag，用来区分当前请求
        task.setId(ProfessinalConstants.TASK_LESSON_CHECK_EXAM_ID);
        pscNetActivityTask.executeNetTask(task);
    }

    @Override
    public void getDetail(List<NameValuePair> params) {
        MSTProfessionalInfoTask task = new MSTProfessionalInfoTask();
        // Unlike the activity repository, tasks here get no setActivity call; the fragment binding
        // in the constructor is the only context given.
        task.setParams(params);
        task.setId(ProfessinalConstants.TASK_PROFESSINAL_DETAIL_ID);
        pscNetActivityTask.executeNetTask(task);
    }

    @Override
    public void getIn(List<NameValuePair> params) {
        MSTProfessionalJoinTask task = new MSTProfessionalJoinTask();
        task.setParams(params);
        task.setId(ProfessinalConstants.TASK_PROFESSINAL_JOIN_ID);
        pscNetActivityTask.executeNetTask(task);
    }

    @Override
    public void getLessonLink(List<NameValuePair> params) {
        MSTGetLessonLinkTask task = new MSTGetLessonLinkTask();
        task.setParams(params);
        task.setId(ProfessinalConstants.TASK_LESSON_LINK_ID);
        pscNetActivityTask.executeNetTask(task);
    }

    /**
     * 我学习的专业
     */
    @Override
    public void getMine(MyProfessinalRequestBean bean) {
        MSTMyProfessionalTask task = new MSTMyProfessionalTask();
        // This method takes the whole request bean rather than a NameValuePair list.
        task.setParams(bean);
        task.setId(ProfessinalConstants.TASK_PROFESSINAL_MINE_ID);
        pscNetActivityTask.executeNetTask(task);
    }

    @Override
    public void getunEnrollList(MSTGetUnEnrollListRequestBean requestBean) {
        MSTGetUnEnrollListTask task = new MSTGetUnEnrollListTask();
        task.setParams(requestBean);
        task.setId(ProfessinalConstants.TASK_UNENROLL_LIST_ID);
        pscNetActivityTask.executeNetTask(task);
    }
}
