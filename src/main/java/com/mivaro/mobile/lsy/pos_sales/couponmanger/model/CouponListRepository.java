/*
 * Fulfils the coupon-list contract by wrapping the parameters in a CouponListTask and running it
 * through a network runner that is bound to a fragment once, in the constructor.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.task.CouponListTask;

import java.util.List;

/**
 * Project:优惠券列表
 */
public class CouponListRepository implements CouponListDataSource {

    private PSCFragmentNetTask fragmentTask;

    public CouponListRepository(PSCFragmentNetTask fragmentNetTask, SuningLsyBaseFragment suningBaseFragment) {
        this.fragmentTask = fragmentNetTask;
        fragmentTask.setFragment(suningBaseFragment);
    }

    @Override
    public void getCouponList(List<NameValuePair> params) {
        CouponListTask task = new CouponListTask();
        task.setParams(params);
        // CouponListPresenter passes itself as the runner and handles these replies under case 3.
        task.setId(3);
        fragmentTask.executeNetTask(task);
    }
}
