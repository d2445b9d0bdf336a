/*
 * Drives a ProfessinalMyView hosted in a fragment through three requests: the user's professional
 * list, a lesson link and an exam check. Each public method only forwards its argument to a
 * ProfessinalNewRepository that holds this presenter as its callback, and this presenter keeps no
 * other state. Replies return through onNetResult, which hides the loading view and drops null
 * results or a detached view. It then dispatches on the task id to the matching success or failure
 * method on the view.
 */
package com.mivaro.mobile.study.professional.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.study.common.bean.BaseRespBean;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.professional.bean.MSTCheckExamResp;
import com.mivaro.mobile.study.professional.bean.MSTGetLinkData;
import com.mivaro.mobile.study.professional.bean.MSTGetLinkResp;
import com.mivaro.mobile.study.professional.bean.MSTMyProfessionalData;
import com.mivaro.mobile.study.professional.bean.MSTMyProfessionalResp;
import com.mivaro.mobile.study.professional.bean.MyProfessinalRequestBean;
import com.mivaro.mobile.study.professional.model.ProfessinalNewRepository;
import com.mivaro.mobile.study.professional.view.ProfessinalMyView;

import java.util.List;

public class MyProfessinalNewPresenter extends PSCBaseFragmentPresenter<ProfessinalMyView> {

    /**
     * Built in the constructor with this presenter and the host fragment, and every request method
     * goes through it.
     */
    private ProfessinalNewRepository professinalRepository;

    public MyProfessinalNewPresenter(SuningLsyBaseFragment suningLsyBaseFragment) {
        professinalRepository = new ProfessinalNewRepository(this,suningLsyBaseFragment);
    }

    public void getMine(MyProfessinalRequestBean myProfessinalRequestBean) {
        professinalRepository.getMine(myProfessinalRequestBean);
    }

    public void getLessonLink(List<NameValuePair> pars) {
        professinalRepository.getLessonLink(pars);
    }

    /**
     * onNetResult does not read examCode from here; on success it passes the task's tag to
     * checkExamSuccess instead.
     */
    public void checkExam(String examCode) {
        professinalRepository.checkExam(examCode);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        hideLoadingView();
        // This runs after hideLoadingView, so the loading view is cleared even when nothing is
        // reported to the view.
        if (result == null || mvpView == null) {
            return;
        }
        // Ids other than 3, 4 and 5 fall through the switch, and the view gets no callback for
        // them.
        switch (task.getId()) {
            case 3: // my professional list
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        MSTMyProfessionalData data = ((MSTMyProfessionalResp) result.getData()).getData();
                        if (GeneralUtils.isNotNull(data)) {
                            mvpView.getSuccess(data);
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getFailed((BaseRespBean) result.getData());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        // In this branch result.getData() is null, so getFailed receives null,
                        // while the other failure branches pass the raw response body.
                        mvpView.getFailed((BaseRespBean) result.getData());
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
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
                        // As in the list case, a request that succeeded but carried no body
                        // reaches getLinkFailed with null.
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
                        // canExam alone decides eligibility. A successful request that returns
                        // false for canExam is treated as a failure, not as a network error.
                        boolean yesOrNo = ((MSTCheckExamResp) result.getData()).canExam();
                        if (yesOrNo) {
                            mvpView.checkExamSuccess((String) task.getTag());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            BaseRespBean data = (BaseRespBean) result.getData();
                            // The message is overwritten on the response object itself before that
                            // object goes to checkExamFailed, so the view gets this fixed text
                            // instead of whatever the server sent.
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
