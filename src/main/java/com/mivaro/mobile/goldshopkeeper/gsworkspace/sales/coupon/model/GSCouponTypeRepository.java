/*
 * Requests the coupon types through an activity-bound net-task runner. The constructor binds the
 * runner to the activity, and getCouponType runs a type task tagged with id 8 so that its result
 * can be recognised.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.task.GSCouponTypeTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import org.json.JSONObject;

/**
 * 优惠券类型
 *
 */
public class GSCouponTypeRepository {
	private PSCActivityNetTask activityNetTask;

	public GSCouponTypeRepository(PSCActivityNetTask activityNetTask, SuningLsyBaseActivity activity) {
		this.activityNetTask = activityNetTask;
		activityNetTask.setActivity(activity);
	}

	public void getCouponType() {
		SuningNetTask<JSONObject> mTask = new GSCouponTypeTask();
		mTask.setId(8);
		activityNetTask.executeNetTask(mTask);
	}
}
