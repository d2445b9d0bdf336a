/*
 * Backs a ProfessinalDetailView in an activity with four requests: the detail itself, a lesson
 * link, an exam check and joining. Each public method forwards its argument to a
 * ProfessinalRepository created with this presenter. Every reply returns through onNetResult,
 * which hides the loading view, ignores null results or a detached view, and dispatches on the
 * task id. In the detail case an empty reply goes to noData and a failed request goes to
 * loadError, while the join case looks only at whether the request succeeded.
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
import com.mivaro.mobile.study.professional.bean.MSTProfessionalData;
import com.mivaro.mobile.study.professional.bean.MSTProfessionalResp;
import com.mivaro.mobile.study.professional.model.ProfessinalRepository;
import com.mivaro.mobile.study.professional.view.ProfessinalDetailView;

import java.util.List;

public class ProfessinalDetailPresenter extends PSCBaseActivityPresenter<ProfessinalDetailView> {

        /**
         * Set once in the constructor with this presenter as listener, and all four request
         * methods share it.
         */
        private ProfessinalRepository professinalRepository;

        public ProfessinalDetailPresenter(SuningActivity suningActivity) {
            professinalRepository = new ProfessinalRepository(this, suningActivity);
        }

        public void getDetail(List<NameValuePair> pars) {
            professinalRepository.getDetail(pars);
        }

        public void getLessonLink(List<NameValuePair> pars) {
            professinalRepository.getLessonLink(pars);
        }

        public void checkExam(String examCode) {
            professinalRepository.checkExam(examCode);
        }

        /**
         * The reply arrives under id 2, and only its success flag is read.
         */
        public void getIn(List<NameValuePair> pars) {
            professinalRepository.getIn(pars);
        }

        @Override
        public void onNetResult(SuningJsonTask task, SuningNetResult result) {
            super.onNetResult(task, result);
            hideLoadingView();
            // The loading view is hidden before this check, so it is cleared even when the reply
            // is dropped.
            if (result == null || mvpView == null) {
                return;
            }
            switch (task.getId()) {
                case 1: // professional detail
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            MSTProfessionalData data = ((MSTProfessionalResp) result.getData()).getData();
                            // Only the inner MSTProfessionalData is null-checked. An outer body
                            // that is present but holds no data also ends in noData.
                            if (GeneralUtils.isNotNull(data)) {
                                mvpView.getDetailSuccess(data);
                            } else {
                                StatisticsToolsUtil.bizCustomData(task);
                                mvpView.noData();
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.noData();
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        // A failed request goes to loadError rather than noData, and neither path
                        // passes a response body to the view.
                        mvpView.loadError();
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
                                // The whole response, cast to BaseRespBean, is passed on. In the
                                // branch below getData() is null, so the view receives null.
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
                            boolean yesOrNo = ((MSTCheckExamResp) result.getData()).canExam();
                            if (yesOrNo) {
                                // checkExamSuccess gets the task's tag cast to String, so the
                                // check-exam task must carry a String tag.
                                mvpView.checkExamSuccess((String) task.getTag());
                            } else {
                                StatisticsToolsUtil.bizCustomData(task);
                                BaseRespBean data = (BaseRespBean) result.getData();
                                // This fixed message replaces the server's message on the same
                                // response object before the view sees it.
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
                case 2: // join
                    if (result.isSuccess()) {
                        // A successful join calls the view without reading any body, so an empty
                        // response still counts as joined.
                        mvpView.joinSuccess();
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        // The body is passed to joinFailed as is, without a null check.
                        mvpView.joinFailed((BaseRespBean) result.getData());
                    }
                    break;
            }
        }
    }
