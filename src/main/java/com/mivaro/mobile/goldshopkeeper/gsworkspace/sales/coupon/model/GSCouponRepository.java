/*
 * Issues coupon network requests through a net-task runner bound to an activity. The constructor
 * binds the runner to the activity once. Each method then builds one task, tags it with a fixed id
 * and runs it, so results are told apart by those ids: 1 categories, 22 goods range, 4 add, 5
 * detail, 6 delete, 7 offline.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task.GsGetCategroyListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponDeleteParam;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.task.GSCouponAddTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.task.GSCouponDeleteTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.task.GSCouponDetailTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.task.GSCouponOffLineTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.task.GSCouponRuleGoodsRangeTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import org.json.JSONObject;

/**
 * 优惠券
 *
 */

public class GSCouponRepository {
    private PSCActivityNetTask activityNetTask;

    public GSCouponRepository(PSCActivityNetTask activityNetTask, SuningLsyBaseActivity activity) {
        this.activityNetTask = activityNetTask;
        activityNetTask.setActivity(activity);
    }

    public void getAllCateData(String s) {
        SuningNetTask<JSONObject> mTask = new GsGetCategroyListTask(s);
        mTask.setId(1);
        activityNetTask.executeNetTask(mTask);

    }

    public void getCouponRuleGoodsRange() {
        SuningNetTask<JSONObject> mTask = new GSCouponRuleGoodsRangeTask();
        // Id 22 differs from the 23 that the goods dialog gives its own list task.
        mTask.setId(22);
        activityNetTask.executeNetTask(mTask);
    }

    public void addCoupon(GSCouponBean couponBean) {
        SuningNetTask<JSONObject> mTask = new GSCouponAddTask(couponBean);
        mTask.setId(4);
        activityNetTask.executeNetTask(mTask);
    }

    public void queryCouponDetail(String couponID) {
        SuningNetTask<JSONObject> mTask = new GSCouponDetailTask(couponID);
        mTask.setId(5);
        activityNetTask.executeNetTask(mTask);
    }

    public void deleteCoupon(GSCouponDeleteParam deleteParam) {
        // Delete and offline take the same parameter type; they differ only in task class and id
        // (6 vs 7).
        SuningNetTask<JSONObject> mTask = new GSCouponDeleteTask(deleteParam);
        mTask.setId(6);
        activityNetTask.executeNetTask(mTask);
    }

    public void offLineCoupon(GSCouponDeleteParam deleteParam) {
        SuningNetTask<JSONObject> mTask = new GSCouponOffLineTask(deleteParam);
        mTask.setId(7);
        activityNetTask.executeNetTask(mTask);
    }
}
