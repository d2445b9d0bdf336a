/*
 * Turns each home-page data request into a network task. Each method builds the matching task,
 * passes in the caller's arguments, sets a GSHomeConstants task id and, for most calls, loading
 * type 0, then hands the task to the shared PSCFragmentNetTask. The constructor binds that
 * executor to the given fragment first, so each later request runs under that fragment. Methods
 * return nothing, and no result is handled in this class.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.base.entrance.task.GetWorkbenchCMSUrlTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.common.GSHomeConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task.GSGetAbnormalPricingTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task.GSGetCpaDataTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task.GSGetHttpDNSSwitchTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task.GSHomeDailySalesAnalysisTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task.GSHomeGetNoticeListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task.GSQueryJumpUrlTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task.GetToDoNumTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task.GetUnReadNumTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task.GsWorkbenchAuthorityListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task.GsWorkbenchSalesAnalysisTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task.GsWorkbenchShortMenuListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task.PrototypeAnalysisSituationTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view.GSHomeCMSFragmentSource;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.QueryTKHomeParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.QueryTKHomeTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import java.util.List;

import org.json.JSONObject;

public class GSHomeCMSFragmentRepository implements GSHomeCMSFragmentSource {

    /**
     * Shared executor for every request; bound in the constructor and never replaced.
     */
    private PSCFragmentNetTask pscNetTask;

    public GSHomeCMSFragmentRepository(PSCFragmentNetTask pscNetTask, SuningLsyBaseFragment baseFragment){
        this.pscNetTask = pscNetTask;
        // Binding here, before any request, ties every task run below to baseFragment; a null
        // pscNetTask fails at construction rather than on the first request.
        pscNetTask.setFragment(baseFragment);
    }

    @Override
    public void dailySalesAnalysis(List<NameValuePair> params) {
        GSHomeDailySalesAnalysisTask gsHomeDailySalesAnalysisTask = new GSHomeDailySalesAnalysisTask();
        gsHomeDailySalesAnalysisTask.setParams(params);
        // The params list is handed over as given, with no checking or filtering here.
        gsHomeDailySalesAnalysisTask.setLoadingType(0);
        gsHomeDailySalesAnalysisTask.setId(GSHomeConstants.TASK_ID_HOME);
        pscNetTask.executeNetTask(gsHomeDailySalesAnalysisTask);
    }

    @Override
    public void getCpaData(List<NameValuePair> params) {
        SuningNetTask<JSONObject> gsPublicTask = new GSGetCpaDataTask(params);
        gsPublicTask.setId(GSHomeConstants.TASK_ID_GET_CPA);
        gsPublicTask.setLoadingType(0);
        pscNetTask.executeNetTask(gsPublicTask);
    }

    @Override
    public void queryJumpUrl() {
        SuningNetTask<JSONObject> gsPublicTask;
        // The store code is read from the login manager at call time, so the request follows the
        // store currently logged in; store info must exist, since getStoreCode is called on it
        // directly.
        gsPublicTask = new GSQueryJumpUrlTask(BaseLoginManager.getStoreInfo().getStoreCode());
        gsPublicTask.setId(GSHomeConstants.TAST_ID_QUERY_JUMP_URL);
        gsPublicTask.setLoadingType(0);
        pscNetTask.executeNetTask(gsPublicTask);
    }

    @Override
    public void getNoticeList(List<NameValuePair> params) {
        GSHomeGetNoticeListTask gsPublicTask = new GSHomeGetNoticeListTask();
        gsPublicTask.setParams(params);
        gsPublicTask.setLoadingType(0);
        gsPublicTask.setId(GSHomeConstants.TASK_GET_NOTICE_LIST);
        pscNetTask.executeNetTask(gsPublicTask);
    }

    @Override
    public void getHttpDnsSwitch() {
        // No loading type is set here, unlike the other requests, so the task class's default
        // applies.
        SuningNetTask<JSONObject> gsPublicTask = new GSGetHttpDNSSwitchTask();
        gsPublicTask.setId(GSHomeConstants.TASK_GET_HTTPDNS_SWITCH_TASK);
        pscNetTask.executeNetTask(gsPublicTask);
    }

    @Override
    public void getUnReadNum(int position) {
        GetUnReadNumTask getUnReadNumTask = new GetUnReadNumTask();
        getUnReadNumTask.setId(GSHomeConstants.GET_UNREAD_NUM);
        getUnReadNumTask.setLoadingType(0);
        // The caller's position travels with the task unchanged.
        getUnReadNumTask.setPosition(position);
        pscNetTask.executeNetTask(getUnReadNumTask);
    }

    @Override
    public void getAbnormalPricingNum(List<NameValuePair> params) {
        SuningNetTask<JSONObject> gsPublicTask = new GSGetAbnormalPricingTask(params);
        gsPublicTask.setId(GSHomeConstants.TASK_GET_ABNORMAL_PRICING);
        gsPublicTask.setLoadingType(0);
        pscNetTask.executeNetTask(gsPublicTask);
    }

    public void getDataSalesAnalysis(List<NameValuePair> params) {
        GsWorkbenchSalesAnalysisTask gsWorkbenchSalesAnalysisTask = new GsWorkbenchSalesAnalysisTask();
        gsWorkbenchSalesAnalysisTask.setParams(params);
        gsWorkbenchSalesAnalysisTask.setLoadingType(0);
        gsWorkbenchSalesAnalysisTask.setId(GSHomeConstants.TASK_GET_WORKBENCH_DATA);
        pscNetTask.executeNetTask(gsWorkbenchSalesAnalysisTask);
    }

    @Override
    public void getWorkbenchCMSUrl(String storeCode, String roleCode) {
        SuningNetTask<JSONObject> getTKUrl = new GetWorkbenchCMSUrlTask(storeCode,roleCode);
        // Role "03" tags the task with id 65 and role "04" with id 66. Any other role, null
        // included, sets no id, yet the task still runs. The literal goes first in equals, so a
        // null roleCode is simply no match.
        if("03".equals(roleCode)) {
            getTKUrl.setId(GSHomeConstants.TASK_ID_CMS_WORK_BENCH_INDEX_URL1);
        } else  if("04".equals(roleCode)) {
            getTKUrl.setId(GSHomeConstants.TASK_ID_CMS_WORK_BENCH_INDEX_URL2);
        }
        getTKUrl.setLoadingType(0);
        pscNetTask.executeNetTask(getTKUrl);
    }

    @Override
    public void prototypeAnalysisSituationTask(List<NameValuePair> params, int position) {
        // Both params and position go into the task's constructor.
        SuningNetTask<JSONObject> prototypeAnalysisSituationTask = new PrototypeAnalysisSituationTask(params, position);
        prototypeAnalysisSituationTask.setId(GSHomeConstants.TASK_ID_PROTOTYPE_ANALYSIS);
        prototypeAnalysisSituationTask.setLoadingType(0);
        pscNetTask.executeNetTask(prototypeAnalysisSituationTask);
    }

    @Override
    public void queryTKHome(QueryTKHomeParams queryTKHomeParams) {
        // The whole params object is handed to the task; nothing is read from it here.
        SuningNetTask<JSONObject> gsPublicTask = new QueryTKHomeTask(queryTKHomeParams);
        gsPublicTask.setId(GSHomeConstants.GET_TK_HOME_DATA);
        gsPublicTask.setLoadingType(0);
        pscNetTask.executeNetTask(gsPublicTask);
    }

    @Override
    public void getToDoList(List<NameValuePair> params, int tag) {
        // The tag is passed to the task alongside params; its meaning lies with GetToDoNumTask.
        SuningNetTask<JSONObject> task = new GetToDoNumTask(params,tag);
        task.setId(GSHomeConstants.GET_TO_DO_LIST);
        task.setLoadingType(0);
        pscNetTask.executeNetTask(task);
    }

    public void getAuthorityList(List<NameValuePair> params){
        GsWorkbenchAuthorityListTask gsWorkbenchAuthorityListTask = new GsWorkbenchAuthorityListTask();
        gsWorkbenchAuthorityListTask.setId(GSHomeConstants.GET_AUTHORITY_LIST);
        gsWorkbenchAuthorityListTask.setParams(params);
        gsWorkbenchAuthorityListTask.setLoadingType(0);
        pscNetTask.executeNetTask(gsWorkbenchAuthorityListTask);

    }


    /**
     * Position, id and params are all applied before executeNetTask, so their order among
     * themselves does not matter.
     */
    public void getShortMenuList(List<NameValuePair> params, int position){
        GsWorkbenchShortMenuListTask gsWorkbenchShortMenuListTask = new GsWorkbenchShortMenuListTask();
        gsWorkbenchShortMenuListTask.setPosition(position);
        gsWorkbenchShortMenuListTask.setId(GSHomeConstants.GET_SHORT_MENU_LIST);
        gsWorkbenchShortMenuListTask.setParams(params);
        gsWorkbenchShortMenuListTask.setLoadingType(0);
        pscNetTask.executeNetTask(gsWorkbenchShortMenuListTask);
    }

}
