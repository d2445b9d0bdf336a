/*
 * Drives the member-retention home fragment. It fetches CMS configuration and content, the store's
 * member operation overview, the member list, revisit records and the full function list, and
 * returns each result to the bound view. Every query method creates a task, gives it a fixed id
 * from 1000 to 1005 and runs it through the base fragment presenter's executeNetTask. onNetResult
 * switches on the finished task's id to cast the data and call the matching view method. If an id
 * is changed on one side only, the result falls into the default branch and is dropped.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.club.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.base.entrance.task.GetWorkbenchCMSUrlTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean.OwnClubMembersResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean.StoreOperationOverviewResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.task.ObtainCmsRuleInfoTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.task.OwnMembersTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.task.RecordRevisitLogTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.task.StoreOperationOverviewTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.view.IClubRetainHomeView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GsHomeFunctionResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.GsAllFunctionTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.goods.search.bean.MSTCMSHotWordUrlBean;

import org.json.JSONObject;

/**
 * (会员留存首页Presenter类)
 */
public class ClubRetainHomePresenter extends PSCBaseFragmentPresenter<IClubRetainHomeView> {
    public ClubRetainHomePresenter(SuningLsyBaseFragment fragment) {
        setFragment(fragment);
    }

    /**
     * Unlike the other query methods, this request sets no loading type; its result is handled
     * under id 1005.
     */
    public void obtainAllAuthorityList() {
        SuningNetTask<JSONObject> gsAllFunctionTask = new GsAllFunctionTask();
        gsAllFunctionTask.setId(1005);
        executeNetTask(gsAllFunctionTask);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Base class processing runs before the unbound-view check, so it still happens after the
        // view has detached.
        super.onNetResult(task, result);
        if (mvpView == null) {
            //页面已解绑，不再回调
            return;
        }
        if (GeneralUtils.isNull(task) || GeneralUtils.isNull(result)) {
            return;
        }
        // Reached only with a bound view and a non-null task and result.
        hideLoadingView();
        switch (task.getId()) {
            // Each case narrows the data with instanceof, and data that is absent or of another
            // type is passed on as null, so every view callback must cope with null.
            case 1000://获取cms配置信息
                MSTCMSHotWordUrlBean mstcmsHotWordUrlBean = result != null && result.getData() != null && result.getData() instanceof MSTCMSHotWordUrlBean ? (MSTCMSHotWordUrlBean) result.getData() : null;
                mvpView.onNotifyConfigurationRuleInfoResp(mstcmsHotWordUrlBean);
                break;
            case 1001://获取cms详情内容
                PSCFloorModelNew pscFloorModelNew = result != null && result.getData() != null && result.getData() instanceof PSCFloorModelNew ? (PSCFloorModelNew) result.getData() : null;
                mvpView.onNotifyClubRetainHomeCmsResp(pscFloorModelNew);
                break;
            case 1002: //获取店铺运营概况
                StoreOperationOverviewResp storeOperationOverviewResp = result != null && result.getData() != null && result.getData() instanceof StoreOperationOverviewResp ? (StoreOperationOverviewResp) result.getData() : null;
                mvpView.onNotifyStoreOperationOverviewResp(storeOperationOverviewResp);
                break;
            case 1003: //查询会员列表
                OwnClubMembersResp clubMembersResp = result != null && result.getData() != null && result.getData() instanceof OwnClubMembersResp ? (OwnClubMembersResp) result.getData() : null;
                mvpView.onNotifyClubOwnMembersResp(clubMembersResp);
                break;
            case 1004: //添加回访记录
                BaseRespBean baseRespBean = result != null && result.getData() != null && result.getData() instanceof BaseRespBean ? (BaseRespBean) result.getData() : null;
                mvpView.onNotifyClubRecordRevisitLogResp(baseRespBean);
                break;
            case 1005: //查询所有权限
                GsHomeFunctionResp allAuthorityResp = result != null && result.getData() != null && result.getData() instanceof GsHomeFunctionResp ? (GsHomeFunctionResp) result.getData() : null;
                mvpView.onNotifyAllAuthorityListResp(allAuthorityResp);
                break;

            // Ids without a case are ignored, after the loading view has already been hidden.
            default:
                break;
        }
    }

    public void queryConfigurationRuleInfo(String clubCode) {
        // The club code is handed to a shared workbench CMS task, and its reply comes back as an
        // MSTCMSHotWordUrlBean under id 1000.
        SuningNetTask<JSONObject> configurationRuleInfoTask = new GetWorkbenchCMSUrlTask(clubCode);
        configurationRuleInfoTask.setLoadingType(1);
        configurationRuleInfoTask.setId(1000);
        executeNetTask(configurationRuleInfoTask);
    }

    public void queryCmsRuleInfo(String ruleUrl) {
        // The rule URL is normalised inside ObtainCmsRuleInfoTask before the request is made, and
        // the parsed floor model returns under id 1001.
        SuningNetTask<JSONObject> ruleDetailInfoTask = new ObtainCmsRuleInfoTask(ruleUrl);
        ruleDetailInfoTask.setLoadingType(1);
        ruleDetailInfoTask.setId(1001);
        executeNetTask(ruleDetailInfoTask);
    }

    public void queryStoreOperationOverview() {
        SuningNetTask<JSONObject> storeOperationOverviewTask = new StoreOperationOverviewTask();
        storeOperationOverviewTask.setLoadingType(1);
        storeOperationOverviewTask.setId(1002);
        executeNetTask(storeOperationOverviewTask);
    }

    public void queryClubOwnMembers(String belongToCustNum, String searchText, String returnVisitType, String memberType, String categoryCode, String brandCode, String onlineActivityCode, String offlineActivityCode, int pageNum) {
        // This nine-argument form leaves the task's query type as an empty string;
        // ClubMemberCensusPresenter uses the ten-argument form to set it.
        SuningNetTask<JSONObject> clubOwnMembersTask = new OwnMembersTask(belongToCustNum, searchText, returnVisitType, memberType, categoryCode, brandCode, onlineActivityCode, offlineActivityCode, pageNum);
        clubOwnMembersTask.setLoadingType(1);
        clubOwnMembersTask.setId(1003);
        executeNetTask(clubOwnMembersTask);
    }

    public void recordRevisitLog(String contactType, String customerNum) {
        // Same request and id as in ClubMemberCensusPresenter, with the result going to
        // onNotifyClubRecordRevisitLogResp.
        SuningNetTask<JSONObject> recordRevisitLogTask = new RecordRevisitLogTask(contactType, customerNum);
        recordRevisitLogTask.setLoadingType(1);
        recordRevisitLogTask.setId(1004);
        executeNetTask(recordRevisitLogTask);
    }
}
