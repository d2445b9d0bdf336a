/*
 * Starts the coupon requests of the activity screens. Each method builds one task from its
 * arguments, stamps a fixed id on it and hands it to one runner bound to the activity in the
 * constructor. Replies come back through the runner's result callback, where presenters switch on
 * that id.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.model;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponBean;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponDeleteParam;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.task.CouponAddTask;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.task.CouponDeleteTask;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.task.CouponDetailTask;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.task.CouponOffLineTask;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.task.CouponRuleGoodsRangeTask;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.task.GetCategroyListTask;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.task.DouyinCouponDetailTask;

/**
 * Project:优惠券操作
 */
public class CouponRepository {

    /**
     * Shared runner for every request; presenters pass themselves here, so results land in their
     * onNetResult.
     */
    private PSCActivityNetTask activityTask;

    public CouponRepository(PSCActivityNetTask activityNetTask, SuningLsyBaseActivity suningBaseActivity) {
        this.activityTask = activityNetTask;
        activityTask.setActivity(suningBaseActivity);
    }

    /**
     * 优惠券查询商品品类信息/
     */
    public void getAllCateData(String couponType) {
        GetCategroyListTask task = new GetCategroyListTask(couponType);
        // Id 1 is the case AllCatePresenter matches for category results.
        task.setId(1);
        activityTask.executeNetTask(task);
    }

    /**
     * 新增优惠券-保存优惠券接口
     *
     * @param couponBean 请求实体类
     */
    public void addCoupon(CouponBean couponBean, String ruleId) {
        CouponAddTask task = new CouponAddTask(couponBean, ruleId);
        // Id 4 is matched by CouponAddPresenter.
        task.setId(4);
        activityTask.executeNetTask(task);
    }


    /**
     * 查询优惠券详情接口
     *
     * @param couponBean 请求实体类
     */
    public void queryCouponDetail(String couponBean) {
        CouponDetailTask task = new CouponDetailTask(couponBean);
        // Id 5 is shared by the detail branches of CouponDetailPresenter and
        // CouponDetailUnStartPresenter, so both parse the reply as CouponDetailResp.
        task.setId(5);
        activityTask.executeNetTask(task);
    }

    /**
     * 查询卖客抖音优惠券详情
     *
     * @param couponId 券id
     */
    public void queryDouyinCouponDetail(String couponId) {
        DouyinCouponDetailTask task = new DouyinCouponDetailTask(couponId);
        // Id 34 is handled by CouponDetailPresenter, which hands a DouyinCouponDetailResp or null
        // to its view.
        task.setId(34);
        activityTask.executeNetTask(task);
    }

    /**
     * 删除优惠券接口
     *
     * @param params 请求实体类
     */
    public void deleteCoupon(CouponDeleteParam params) {
        CouponDeleteTask task = new CouponDeleteTask(params);
        // Id 6 is the delete case in CouponDetailUnStartPresenter; offline below takes the same
        // param type but uses a different task and id.
        task.setId(6);
        activityTask.executeNetTask(task);
    }

    /**
     * 下线优惠券接口
     *
     * @param params 请求实体类
     */
    public void offLineCoupon(CouponDeleteParam params) {
        CouponOffLineTask task = new CouponOffLineTask(params);
        task.setId(7);
        // Id 7 is the offline case in CouponDetailPresenter.
        activityTask.executeNetTask(task);
    }

    /**
     * 优惠券适用商品范围接口
     */
    public void getCouponRuleGoodsRange() {
        CouponRuleGoodsRangeTask task = new CouponRuleGoodsRangeTask();
        // Id 22 is matched by CouponRulePresenter; this task takes no parameters.
        task.setId(22);
        activityTask.executeNetTask(task);
    }
}
