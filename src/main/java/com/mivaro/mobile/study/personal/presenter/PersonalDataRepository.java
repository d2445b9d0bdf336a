/*
 * Builds and starts the network tasks for the personal-data screens. Each method creates one task,
 * tags it with an id from PersonalConstant, hands it the activity held by the shared task runner,
 * and executes it through that runner. Results then come back to the runner's onNetResult under
 * that id.
 */
package com.mivaro.mobile.study.personal.presenter;

import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.personal.constant.PersonalConstant;
import com.mivaro.mobile.study.personal.model.MemberInfoRequest;
import com.mivaro.mobile.study.personal.task.CommitInfoTask;
import com.mivaro.mobile.study.personal.task.GetDiplomaTask;
import com.mivaro.mobile.study.personal.task.GetPersonalTask;

public class PersonalDataRepository {
    private PSCActivityNetTask pscNetTask;

    public PersonalDataRepository(PSCActivityNetTask netTask, SuningActivity mActivity) {
        pscNetTask = netTask;
        // The activity is stored on the runner here, before any task method reads it back through
        // getSuningActivity.
        pscNetTask.setActivity(mActivity);
    }

    public void commitData(MemberInfoRequest data) {
        CommitInfoTask commitInfoTask = new CommitInfoTask();
        commitInfoTask.setId(PersonalConstant.COMMIT_PERSONAL_INFO_TASK);
        commitInfoTask.setActivity(pscNetTask.getSuningActivity());
        // Every task in this class uses loading type 1.
        commitInfoTask.setLoadingType(1);
        commitInfoTask.setRequest(data);
        pscNetTask.executeNetTask(commitInfoTask);

    }

    public void getDiplomaData() {
        GetDiplomaTask diplomaTask = new GetDiplomaTask();
        // Diploma data is tagged with the record id, which the presenter expects to carry a
        // SchoolResult.
        diplomaTask.setId(PersonalConstant.GET_PERSONAL_RECORD_TASK);
        diplomaTask.setActivity(pscNetTask.getSuningActivity());
        diplomaTask.setLoadingType(1);
        pscNetTask.executeNetTask(diplomaTask);
    }

    public void getPersonalData() {
        GetPersonalTask task = new GetPersonalTask();
        // Tagged with the personal id, which the presenter expects to carry a MajorResult.
        task.setId(PersonalConstant.GET_PERSONAL_TASK);
        task.setActivity(pscNetTask.getSuningActivity());
        task.setLoadingType(1);
        pscNetTask.executeNetTask(task);
    }

}
