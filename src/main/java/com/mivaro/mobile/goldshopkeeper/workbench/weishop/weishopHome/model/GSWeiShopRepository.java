/*
 * Builds one net task per shop home request, tags it with a TASK_ID_ constant from
 * GsWeiShopConstants and passes it to a PSC net task wrapper for execution. Each constructor fills
 * only one of the two wrapper fields and binds it to its host fragment or activity, so an instance
 * can serve only the methods that use that wrapper. Eleven methods implement GSWeiShopSource and
 * take name-value pairs. The last four are public extras that take plain strings and can be
 * reached only through this class.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.task.GSAddSuperGuideGoodsTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.task.GSChangeGoodsTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.task.GSDeleteActivityTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.task.GSOfflinActivityTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.task.GSRecoverGoodsTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.task.GSWeiShopActivityListTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.task.GSWeiShopActivityStatisticsTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.task.GSWeiShopAppliedTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.task.GSWeiShopApplyStatusTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.task.GSWeiShopGoodsListTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.task.GSWeiShopGoodsSearchListTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.task.GSWeiShopPlatformSearchListTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.task.GSWeiShopSearchListTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.task.GSWeiShopShelfGoodsTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import java.util.List;

import org.json.JSONObject;

import static com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.constants.GsWeiShopConstants.TASK_ID_ADD_GOODS;
import static com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.constants.GsWeiShopConstants.TASK_ID_APPLY_STATUS;
import static com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.constants.GsWeiShopConstants.TASK_ID_CHANGE_GOODS;
import static com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.constants.GsWeiShopConstants.TASK_ID_DELETE_ACTIVITY;
import static com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.constants.GsWeiShopConstants.TASK_ID_GET_SUPER_GUIDE_PLATFORM_SEARCH_LIST;
import static com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.constants.GsWeiShopConstants.TASK_ID_GET_SUPER_GUIDE_SEARCH_LIST;
import static com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.constants.GsWeiShopConstants.TASK_ID_IS_OPEN;
import static com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.constants.GsWeiShopConstants.TASK_ID_OFFLIN_ACTIVITY;
import static com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.constants.GsWeiShopConstants.TASK_ID_RECOVER_GOODS;
import static com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.constants.GsWeiShopConstants.TASK_ID_SHELF_GOODS;
import static com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.constants.GsWeiShopConstants.TASK_ID_WEI_SHOP_ACTIVITY_LIST;
import static com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.constants.GsWeiShopConstants.TASK_ID_WEI_SHOP_ACTIVITY_STATISTICS;
import static com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.constants.GsWeiShopConstants.TASK_ID_WEI_SHOP_DATA;
import static com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.constants.GsWeiShopConstants.TASK_ID_WEI_SHOP_GOODS_SEARCH_LIST;
import static com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.constants.GsWeiShopConstants.TASK_ID_WEI_SHOP_SETTING_GOODS_LIST;

/**
 * 微店任务资料来源类(实现类）
 */

public class GSWeiShopRepository implements GSWeiShopSource {

    /**
     * Exactly one of these is set; the other stays null for the object's lifetime, and any method
     * that reaches the null one fails with a NullPointerException.
     */
    private PSCFragmentNetTask fragmentNetTask;
    private PSCActivityNetTask activityNetTask;

    /**
     * Use this form when calling getWeiShopIsOpen through getWeiShopActivityList, recoverGoods,
     * deleteActivity or the four string-argument methods. The wrapper must be non-null, or the
     * setFragment call throws.
     */
    public GSWeiShopRepository(PSCFragmentNetTask fragmentNetTask,
                                SuningLsyBaseFragment fragment){
        this.fragmentNetTask=fragmentNetTask;
        this.fragmentNetTask.setFragment(fragment);
    }

    /**
     * Use this form for getWeiShopActivityStatistics, getWeiShopGoodsSearchList, changeGoods and
     * offlineActivity, the four methods that go through activityNetTask.
     */
    public GSWeiShopRepository(PSCActivityNetTask activityNetTask,
                                SuningLsyBaseActivity activity){
        this.activityNetTask=activityNetTask;
        this.activityNetTask.setActivity(activity);
    }

    /**
     * Sends the same GSWeiShopApplyStatusTask as getWeiShopApplyStatus. The only differences are
     * id 1 versus 2 and the setLoadingType(0) call, which the apply status request leaves at the
     * task's default.
     */
    @Override
    public void getWeiShopIsOpen(List<NameValuePair> params) {
        GSWeiShopApplyStatusTask netTask = new GSWeiShopApplyStatusTask();
        netTask.setParams(params);
        netTask.setId(TASK_ID_IS_OPEN);
        // Among the GSWeiShopSource methods, only this one sets loading type 0.
        netTask.setLoadingType(0);
        fragmentNetTask.executeNetTask(netTask);
    }

    @Override
    public void getWeiShopApplyStatus(List<NameValuePair> params) {
        GSWeiShopApplyStatusTask netTask = new GSWeiShopApplyStatusTask();
        netTask.setParams(params);
        netTask.setId(TASK_ID_APPLY_STATUS);
        fragmentNetTask.executeNetTask(netTask);
    }

    /**
     * Tasks here are built empty and given their params through setParams before the id is set and
     * the task is executed.
     */
    @Override
    public void getWeiShopData(List<NameValuePair> params) {
        GSWeiShopAppliedTask netTask = new GSWeiShopAppliedTask();
        netTask.setParams(params);
        netTask.setId(TASK_ID_WEI_SHOP_DATA);
        fragmentNetTask.executeNetTask(netTask);
    }

    @Override
    public void getWeiShopGoodsList(List<NameValuePair> params) {
        GSWeiShopGoodsListTask netTask = new GSWeiShopGoodsListTask();
        netTask.setParams(params);
        netTask.setId(TASK_ID_WEI_SHOP_SETTING_GOODS_LIST);
        fragmentNetTask.executeNetTask(netTask);
    }

    @Override
    public void getWeiShopActivityList(List<NameValuePair> params) {
        GSWeiShopActivityListTask netTask = new GSWeiShopActivityListTask();
        netTask.setParams(params);
        netTask.setId(TASK_ID_WEI_SHOP_ACTIVITY_LIST);
        fragmentNetTask.executeNetTask(netTask);
    }

    /**
     * Goes through activityNetTask, unlike the methods above, so it needs the activity
     * constructor.
     */
    @Override
    public void getWeiShopActivityStatistics(List<NameValuePair> params) {
        GSWeiShopActivityStatisticsTask netTask = new GSWeiShopActivityStatisticsTask();
        netTask.setParams(params);
        netTask.setId(TASK_ID_WEI_SHOP_ACTIVITY_STATISTICS);
        activityNetTask.executeNetTask(netTask);
    }

    @Override
    public void getWeiShopGoodsSearchList(List<NameValuePair> params) {
        // From here on, the params go into the task constructor instead of setParams. The declared
        // type is the generic SuningNetTask<JSONObject>, so only base-class calls follow.
        SuningNetTask<JSONObject> netTask = new GSWeiShopGoodsSearchListTask(params);
        netTask.setId(TASK_ID_WEI_SHOP_GOODS_SEARCH_LIST);
        activityNetTask.executeNetTask(netTask);
    }

    @Override
    public void changeGoods(List<NameValuePair> params) {
        SuningNetTask<JSONObject> netTask = new GSChangeGoodsTask(params);
        netTask.setId(TASK_ID_CHANGE_GOODS);
        activityNetTask.executeNetTask(netTask);
    }

    /**
     * Back on fragmentNetTask, as is deleteActivity below; changeGoods just above uses the
     * activity wrapper.
     */
    @Override
    public void recoverGoods( List<NameValuePair> params) {
        SuningNetTask<JSONObject> netTask = new GSRecoverGoodsTask(params);
        netTask.setId(TASK_ID_RECOVER_GOODS);
        fragmentNetTask.executeNetTask(netTask);
    }


    @Override
    public void deleteActivity( List<NameValuePair> params) {
        SuningNetTask<JSONObject> netTask = new GSDeleteActivityTask(params);
        netTask.setId(TASK_ID_DELETE_ACTIVITY);
        fragmentNetTask.executeNetTask(netTask);
    }

    /**
     * Tagged with TASK_ID_OFFLIN_ACTIVITY, value 17, and sent through activityNetTask.
     */
    @Override
    public void offlineActivity(List<NameValuePair> params) {
        SuningNetTask<JSONObject> netTask = new GSOfflinActivityTask(params);
        netTask.setId(TASK_ID_OFFLIN_ACTIVITY);
        activityNetTask.executeNetTask(netTask);
    }

    /**
     * Not part of GSWeiShopSource, so callers need a GSWeiShopRepository reference. All five
     * strings go straight to GSWeiShopShelfGoodsTask in the order given, and setLoadingType(0) is
     * applied as in getWeiShopIsOpen.
     */
    public void shelfGoods(String downGoodsIds, String fdStyle, String businessId,
                           String dowanGoodsNames, String parentActivityId) {
        SuningNetTask<JSONObject> netTask = new GSWeiShopShelfGoodsTask(downGoodsIds, fdStyle, businessId,
                dowanGoodsNames, parentActivityId);
        netTask.setId(TASK_ID_SHELF_GOODS);
        netTask.setLoadingType(0);
        fragmentNetTask.executeNetTask(netTask);
    }

    /**
     * Tagged with TASK_ID_ADD_GOODS, value 32, outside the numbered block of home ids. The five
     * strings pass to GSAddSuperGuideGoodsTask in order, with setLoadingType(0).
     */
    public void addSuperguideGoods(String storeCode, String goodsID, String sugguideGoodsListNames,
                                   String downGoodsNames, String refPrice) {
        SuningNetTask<JSONObject> netTask = new GSAddSuperGuideGoodsTask(storeCode, goodsID, sugguideGoodsListNames, downGoodsNames, refPrice);
        netTask.setId(TASK_ID_ADD_GOODS);
        netTask.setLoadingType(0);
        fragmentNetTask.executeNetTask(netTask);
    }

    /**
     * Store search with id 23; the four strings, including pageNumber as text, go to
     * GSWeiShopSearchListTask without checks.
     */
    public void getSuperGuideSearchList(String storeCode, String superGuideFlag, String searchKey, String pageNumber) {
        SuningNetTask<JSONObject> netTask = new GSWeiShopSearchListTask(storeCode, superGuideFlag, searchKey, pageNumber);
        netTask.setId(TASK_ID_GET_SUPER_GUIDE_SEARCH_LIST);
        fragmentNetTask.executeNetTask(netTask);
    }

    /**
     * Same arguments and wrapper as getSuperGuideSearchList, but builds
     * GSWeiShopPlatformSearchListTask under id 24 instead of 23.
     */
    public void getSuperGuidePlatformSearchList(String storeCode, String superGuideFlag, String searchKey, String pageNumber) {
        SuningNetTask<JSONObject> netTask = new GSWeiShopPlatformSearchListTask(storeCode, superGuideFlag, searchKey, pageNumber);
        netTask.setId(TASK_ID_GET_SUPER_GUIDE_PLATFORM_SEARCH_LIST);
        fragmentNetTask.executeNetTask(netTask);
    }
}
