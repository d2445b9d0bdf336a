/*
 * Activity-bound counterpart of ProfessinalNewRepository, implementing the same
 * ProfessinalDataSource. The constructor stores a PSCActivityNetTask and binds it to the given
 * activity. The request methods build a task, set its parameters and an ID from
 * ProfessinalConstants, attach the activity read back from the runner, and then submit the task
 * with executeNetTask.
 */
package com.mivaro.mobile.study.professional.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.professional.bean.MSTGetUnEnrollListRequestBean;
import com.mivaro.mobile.study.professional.bean.MyProfessinalRequestBean;
import com.mivaro.mobile.study.professional.constant.ProfessinalConstants;
import com.mivaro.mobile.study.professional.task.MSTCheckExamTask;
import com.mivaro.mobile.study.professional.task.MSTGetLessonLinkTask;
import com.mivaro.mobile.study.professional.task.MSTMyProfessionalTask;
import com.mivaro.mobile.study.professional.task.MSTProfessionalInfoTask;
import com.mivaro.mobile.study.professional.task.MSTProfessionalJoinTask;

import java.util.List;

/**
 * 专业数据仓库（Activity 网络任务）
 */

public class ProfessinalRepository implements ProfessinalDataSource {

    /**
     * Shared runner for the requests here; it is set once in the constructor, and each task's
     * activity is read from it.
     */
    private PSCActivityNetTask pscNetActivityTask;

    public ProfessinalRepository(PSCActivityNetTask networkTask, SuningActivity activity) {

        this.pscNetActivityTask = networkTask;
        // This must happen in the constructor, before any request reads the activity back through
        // getSuningActivity.
        this.pscNetActivityTask.setActivity(activity);
    }
    
    @Override
    public void checkExam(String strId) {
    	MSTCheckExamTask task=new MSTCheckExamTask();
    	// The same exam id serves as both parameter and tag, e.g. id "a1" gives a task tagged
    	// "a1".
    	task.setParam(strId);
    	task.setTag(strId);//给当前task设置tag，用来区分当前请求
    	task.setId(ProfessinalConstants.TASK_LESSON_CHECK_EXAM_ID);
    	// Each task is also given the activity explicitly, read from the runner at call time, so
    	// it reflects whatever activity the runner holds at that moment.
    	task.setActivity(pscNetActivityTask.getSuningActivity());
    	pscNetActivityTask.executeNetTask(task);
	}
    
    @Override
    public void getDetail(List<NameValuePair> params) {
        MSTProfessionalInfoTask task = new MSTProfessionalInfoTask();
        task.setParams(params);
        task.setId(ProfessinalConstants.TASK_PROFESSINAL_DETAIL_ID);
        task.setActivity(pscNetActivityTask.getSuningActivity());
        pscNetActivityTask.executeNetTask(task);
    }
    
    @Override
    public void getIn(List<NameValuePair> params) {
        MSTProfessionalJoinTask task =new MSTProfessionalJoinTask();
        task.setParams(params);
        task.setId(ProfessinalConstants.TASK_PROFESSINAL_JOIN_ID);
        task.setActivity(pscNetActivityTask.getSuningActivity());
        pscNetActivityTask.executeNetTask(task);
    }
    
    @Override
    public void getLessonLink(List<NameValuePair> params) {
    	MSTGetLessonLinkTask task=new MSTGetLessonLinkTask();
    	task.setParams(params);
    	task.setId(ProfessinalConstants.TASK_LESSON_LINK_ID);
        task.setActivity(pscNetActivityTask.getSuningActivity());
    	pscNetActivityTask.executeNetTask(task);
	}
    
    
    /**
     * 我学习的专业
     */
    @Override
    public void getMine(MyProfessinalRequestBean bean) {
    	MSTMyProfessionalTask task =new MSTMyProfessionalTask();
    	// This method passes the whole MyProfessinalRequestBean instead of a name-value list.
    	task.setParams(bean);
        task.setId(ProfessinalConstants.TASK_PROFESSINAL_MINE_ID);
        task.setActivity(pscNetActivityTask.getSuningActivity());
        pscNetActivityTask.executeNetTask(task);
	}

	@Override
	public void getunEnrollList(MSTGetUnEnrollListRequestBean mstGetUnEnrollListRequestBean) {

	}
}
