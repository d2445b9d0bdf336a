/*
 * Drives a ProfessinalMyView hosted in an activity through three requests: the user's professional
 * list, a lesson link and an exam check. The public methods forward to a ProfessinalRepository
 * created with this presenter and the SuningActivity, and the repository's replies come back
 * through onNetResult. That callback hides the loading view first, then unwraps the typed response
 * for the task id. It calls the view's success method, or it logs the task through
 * StatisticsToolsUtil and calls the failure method.
 */
package com.mivaro.mobile.study.professional.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.common.bean.BaseRespBean;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.professional.bean.MSTCheckExamResp;
import com.mivaro.mobile.study.professional.bean.MSTGetLinkData;
import com.mivaro.mobile.study.professional.bean.MSTGetLinkResp;
import com.mivaro.mobile.study.professional.bean.MSTMyProfessionalData;
import com.mivaro.mobile.study.professional.bean.MSTMyProfessionalResp;
import com.mivaro.mobile.study.professional.bean.MyProfessinalRequestBean;
import com.mivaro.mobile.study.professional.model.ProfessinalRepository;
import com.mivaro.mobile.study.professional.view.ProfessinalMyView;

import java.util.List;

public class MyProfessinalPresenter extends PSCBaseActivityPresenter<ProfessinalMyView> {

    /**
     * Holds this presenter as its result listener. It is set once in the constructor and is the
     * only state kept here.
     */
    private ProfessinalRepository professinalRepository;

    public MyProfessinalPresenter(SuningActivity suningActivity) {
        professinalRepository = new ProfessinalRepository(this, suningActivity);
    }

    public void getMine(MyProfessinalRequestBean myProfessinalRequestBean) {
        professinalRepository.getMine(myProfessinalRequestBean);
    }

    /**
     * The parameter list goes to the repository unchanged, and onNetResult handles lesson-link
     * replies under id 4.
     */
    public void getLessonLink(List<NameValuePair> pars) {
        professinalRepository.getLessonLink(pars);
    }

    public void checkExam(String examCode) {
        professinalRepository.checkExam(examCode);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        hideLoadingView();
        // A null result or a detached view is dropped without any callback, after the loading view
        // has already been hidden.
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 3: // my professional list
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        // The body is cast to MSTMyProfessionalResp and only its inner data is
                        // tested with isNotNull. An empty inner object sends the view to getFailed
                        // with the whole response.
                        MSTMyProfessionalData data = ((MSTMyProfessionalResp) result.getData()).getData();
                        if (GeneralUtils.isNotNull(data)) {
                            mvpView.getSuccess(data);
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getFailed((BaseRespBean) result.getData());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getFailed((BaseRespBean) result.getData());
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    // A failed request still passes whatever body came back, cast to BaseRespBean.
                    mvpView.getFailed((BaseRespBean) result.getData());
                }
                break;
            case 4: // lesson link
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        MSTGetLinkData data = ((MSTGetLinkResp) result.getData()).getData();
                        if (GeneralUtils.isNotNull(data)) {
                            mvpView.getLinkSuccess(data);
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getLinkFailed((BaseRespBean) result.getData());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getLinkFailed((BaseRespBean) result.getData());
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getLinkFailed((BaseRespBean) result.getData());
                }
                break;
            case 5: // exam eligibility check
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        // Eligibility depends only on canExam. Both a failed request and a false
                        // answer end in checkExamFailed, but only the false answer gets the fixed
                        // message set below.
                        boolean yesOrNo = ((MSTCheckExamResp) result.getData()).canExam();
                        if (yesOrNo) {
                            // The view receives the task's tag, not a field of the response, so
                            // the check-exam task must carry a String tag or this cast fails.
                            mvpView.checkExamSuccess((String) task.getTag());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            BaseRespBean data = (BaseRespBean) result.getData();
                            data.setMsg("学完课件后，才能考试哦~");
                            mvpView.checkExamFailed(data);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.checkExamFailed((BaseRespBean) result.getData());
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.checkExamFailed((BaseRespBean) result.getData());
                }
                break;
        }
    }
}
