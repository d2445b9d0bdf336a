/*
 * Builds request parameter objects for the help activity screens, wraps each one in its own task
 * type and runs it through one shared PSCActivityNetTask. The constructor binds that net task to
 * the calling activity once, so every later request goes through the same activity. Each public
 * method is void and ends at executeNetTask, so no result is returned here. All methods except
 * getCreateHelpActivity set a loading type on the task before running it.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.model;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.ActCreateParams;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.ActivityJoinInfoParams;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.HelpActAssistanceDetailParams;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.HelpActListParams;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.HelpGoodsRangeParams;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.NewAssistanceActCreateBean;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.StopActivityParams;
import com.mivaro.mobile.lsy.pos_sales.activities.task.ActCreateTask;
import com.mivaro.mobile.lsy.pos_sales.activities.task.ActivityJoinInfoTask;
import com.mivaro.mobile.lsy.pos_sales.activities.task.HelpActTask;
import com.mivaro.mobile.lsy.pos_sales.activities.task.HelpAssistanceDetailActTask;
import com.mivaro.mobile.lsy.pos_sales.activities.task.HelpGoodsRangeTask;
import com.mivaro.mobile.lsy.pos_sales.activities.task.StopActivityTask;

import org.jetbrains.annotations.NotNull;

public class HelpActRepository {

    /**
     * The same reference that was passed to the constructor, not a copy, so the caller's task
     * object is the one bound to the activity.
     */
    private PSCActivityNetTask mNetTask;

    /**
     * setActivity runs here once rather than per request, so the binding is in place before any
     * execute call; a null task fails on this call.
     */
    public HelpActRepository(SuningLsyBaseActivity activity, PSCActivityNetTask task) {
        mNetTask = task;
        task.setActivity(activity);
    }

    /**
     * The cache flag picks the loading type, with true giving 1 and false giving 0; paging values
     * go out unchecked, so pageNum 2 with pageSize 10 is sent as exactly those two numbers.
     */
    public void getHelpList(String storeCode, int pageNum, int pageSize, boolean cache) {
        HelpActListParams params = new HelpActListParams();
        params.setStoreCode(storeCode);
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        HelpActTask helpActTask = new HelpActTask(params);
        helpActTask.setLoadingType(cache ? 1 : 0);
        mNetTask.executeNetTask(helpActTask);
    }

    /**
     * Copies the bean's fields one to one into ActCreateParams, while the coupon type, validity
     * type, limit number and superposition values are fixed strings rather than bean values.
     * applicableGoodsName and isFillIn are not sent, and no loading type is set on this task.
     */
    public void getCreateHelpActivity(@NotNull NewAssistanceActCreateBean entity) {
        // Read at call time rather than passed in as the other methods do, so the store code is
        // whichever store is current when this method runs.
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        ActCreateParams params = new ActCreateParams();
        // 门店编码
        params.setStoreCode(storeInfo.getStoreCode());
        // 活动类型
        params.setCouponType("2");
        //活动标题
        params.setActivityTitle(entity.getActivityName());
        //活动主题
        params.setActivityTheme(entity.getActivityTheme());
        //活动开始时间
        params.setActivityStartTime(entity.getStartTime());
        //活动结束时间
        params.setActivityEndTime(entity.getEndTime());
        //所需助力人数
        params.setActivityHelpNum(entity.getHelpPeople());
        //活动最长期限
        params.setActivityLimitHours(entity.getHelpLimitTime());
        //活动说明
        params.setActivityDesc(entity.getActivityDes());
        //优惠券面额
        params.setCouponValue(entity.getCouponDemo());
        //券最低消费金额限制
        params.setCouponLimitValue(entity.getUseCondition());
        //发券数量
        params.setCouponCount(entity.getCouponPlanNum());
        //优惠券有效期限-类型
        params.setValidateType("2");
        //优惠券有效期限-有效天数
        params.setValidateDays(entity.getCouponValidity());
        //优惠券选品
        params.setGoodsRangeType(entity.getApplicableGoods());
        //限购数量
        params.setLimitNum("1");
        //优惠券能否叠加享受
        params.setCouponSuperPosition("1");
        ActCreateTask actCreateTask = new ActCreateTask(params);
        mNetTask.executeNetTask(actCreateTask);
    }

    /**
     * invokePage and storeCode are passed through as given, with no check for null or empty
     * values.
     */
    public void getCouponGoodsRange(String invokePage, String storeCode) {
        HelpGoodsRangeParams params = new HelpGoodsRangeParams();
        params.setInvokePage(invokePage);
        params.setStoreCode(storeCode);
        HelpGoodsRangeTask goodsRangeTask = new HelpGoodsRangeTask(params);
        goodsRangeTask.setLoadingType(1);
        mNetTask.executeNetTask(goodsRangeTask);
    }

    public void getActivityJoinInfo(String activityId, String storeCode) {
        ActivityJoinInfoParams params = new ActivityJoinInfoParams();
        params.setActivityId(activityId);
        params.setStoreCode(storeCode);
        ActivityJoinInfoTask task = new ActivityJoinInfoTask(params);
        task.setLoadingType(1);
        mNetTask.executeNetTask(task);
    }

    /**
     * Takes storeCode before activityId, the reverse of getActivityJoinInfo and onStopActivity, so
     * callers passing two strings must watch the order.
     */
    public void getAssistanceDetail(String storeCode, String activityId, String activityType){
        HelpActAssistanceDetailParams params = new HelpActAssistanceDetailParams();
        params.setStoreCode(storeCode);
        params.setActivityId(activityId);
        params.setActivityType(activityType);
        HelpAssistanceDetailActTask detailActTask = new HelpAssistanceDetailActTask(params);
        detailActTask.setLoadingType(1);
        mNetTask.executeNetTask(detailActTask);
    }

    /**
     * Sends only the activity id and store code through StopActivityParams, using loading type 1
     * like the other lookups; nothing is returned here.
     */
    public void onStopActivity(String activityId,String storeCode){
        StopActivityParams params = new StopActivityParams();
        params.setActivityId(activityId);
        params.setStoreCode(storeCode);
        StopActivityTask task = new StopActivityTask(params);
        task.setLoadingType(1);
        mNetTask.executeNetTask(task);
    }
}
