/*
 * Connects the personal-data view to its network calls. The constructor builds a repository,
 * passing this presenter as the task runner. Tasks started by commitInfo, getDiplomaInfo and
 * getPersonalInfo therefore report back to onNetResult. There each result is routed by task id to
 * the matching success or failure callback on the attached view.
 */
package com.mivaro.mobile.study.personal.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.personal.constant.PersonalConstant;
import com.mivaro.mobile.study.personal.model.MajorResult;
import com.mivaro.mobile.study.personal.model.MemberInfoRequest;
import com.mivaro.mobile.study.personal.model.SchoolResult;
import com.mivaro.mobile.study.personal.view.PersonalDataView;

public class PersonalDataPresenter extends PSCBaseActivityPresenter<PersonalDataView> {
    private PersonalDataRepository personalDataRepository;

    public PersonalDataPresenter(SuningActivity mActivity) {
        super();
        // Passing this makes the presenter both the executor of the repository's tasks and the
        // receiver of their results.
        personalDataRepository = new PersonalDataRepository(this,mActivity);
    }

    public void commitInfo(MemberInfoRequest request){
        personalDataRepository.commitData(request);

    }

    public void getDiplomaInfo(){
        personalDataRepository.getDiplomaData();
    }

    public void getPersonalInfo(){
        personalDataRepository.getPersonalData();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Returns without calling any view method when the result is null or no view is attached.
        // In that case the view gets no failure callback either.
        if(result==null||mvpView==null) {
            return;
        }
        switch (task.getId()) {
            case PersonalConstant.GET_PERSONAL_TASK:
                // Success requires the success flag and a non-null MajorResult payload. A payload
                // of any other type counts as a failure.
                if (result!=null && result.isSuccess() & result.getData() != null && result.getData() instanceof MajorResult) {
                    MajorResult majorResult = (MajorResult) result.getData();
                    if (majorResult != null) {
                        mvpView.majorSuccess(majorResult);
                    } else {
                        mvpView.majorFail();
                    }

                } else {
                    // On failure the task is first passed to the statistics tool, then the view is
                    // told.
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.majorFail();
                }
                break;
            case PersonalConstant.GET_PERSONAL_RECORD_TASK:
                // The record task carries school data, so its payload must be a SchoolResult.
                if (result!=null && result.isSuccess()& result.getData() != null && result.getData() instanceof SchoolResult) {
                    SchoolResult schoolResult = (SchoolResult) result.getData();
                    if (schoolResult != null) {
                        mvpView.schoolSuccess(schoolResult);
                    } else {
                        mvpView.schoolFail();
                    }

                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.schoolFail();
                }
                break;
            case PersonalConstant.COMMIT_PERSONAL_INFO_TASK:
                // The commit needs only the success flag, since its payload is never read.
                if (result != null && result.isSuccess()) {
                    mvpView.commitSuccess();

                } else {
                    mvpView.commitFil();
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        // Array-based tasks are handled by the base class alone; this presenter starts none of its
        // own.
        super.onNetResult(task, result);
    }
}
