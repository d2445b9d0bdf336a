/*
 * Sends member-list and revisit-record requests for an activity-hosted screen and routes each
 * finished request back to the bound view. Each query method builds a task, tags it with an id and
 * hands it to the base presenter's executeNetTask. onNetResult later switches on that same id to
 * choose the response type and view callback, so the ids set here and the case labels must stay in
 * step.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.club.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean.OwnClubMembersResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.task.OwnMembersTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.task.RecordRevisitLogTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.view.IClubRetainHomeView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import org.json.JSONObject;

public class ClubMemberCensusPresenter extends PSCBaseActivityPresenter<IClubRetainHomeView> {
    public ClubMemberCensusPresenter(SuningLsyBaseActivity activity) {
        setActivity(activity);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class handles the result first, so its work still happens even when the view
        // has already been unbound below.
        super.onNetResult(task, result);
        if (mvpView == null) {
            //页面已解绑，不再回调
            return;
        }
        if (GeneralUtils.isNull(task) || GeneralUtils.isNull(result)) {
            return;
        }
        // Reached only with a bound view and a non-null task and result; an early return above
        // skips this call.
        hideLoadingView();
        switch (task.getId()) {
            case 1003: //查询会员列表
                // Data that is missing or is not an OwnClubMembersResp reaches the view as null,
                // so the callback must accept null.
                OwnClubMembersResp clubMembersResp = result != null && result.getData() != null && result.getData() instanceof OwnClubMembersResp ? (OwnClubMembersResp) result.getData() : null;
                mvpView.onNotifyClubOwnMembersResp(clubMembersResp);
                break;
            case 1004: //添加回访记录
                BaseRespBean baseRespBean = result != null && result.getData() != null && result.getData() instanceof BaseRespBean ? (BaseRespBean) result.getData() : null;
                mvpView.onNotifyClubRecordRevisitLogResp(baseRespBean);
                break;
            default:
                break;
        }
    }

    public void queryClubOwnMembers(String belongToCustNum, String searchText, String returnVisitType, String memberType, String categoryCode, String brandCode, String onlineActivityCode, String offlineActivityCode, int pageNum, String queueType) {
        // The tenth argument becomes the task's query type, and a null there is sent as an empty
        // string.
        SuningNetTask<JSONObject> clubOwnMembersTask = new OwnMembersTask(belongToCustNum, searchText, returnVisitType, memberType, categoryCode, brandCode, onlineActivityCode, offlineActivityCode, pageNum, queueType);
        clubOwnMembersTask.setLoadingType(1);
        clubOwnMembersTask.setId(1003);
        executeNetTask(clubOwnMembersTask);
    }

    public void recordRevisitLog(String contactType, String customerNum) {
        SuningNetTask<JSONObject> recordRevisitLogTask = new RecordRevisitLogTask(contactType, customerNum);
        recordRevisitLogTask.setLoadingType(1);
        recordRevisitLogTask.setId(1004);
        executeNetTask(recordRevisitLogTask);
    }

}
