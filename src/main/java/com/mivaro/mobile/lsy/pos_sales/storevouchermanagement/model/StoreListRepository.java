/*
 * Sends the coupon list request: the constructor binds the given net task runner to the fragment,
 * and getCouponList wraps the caller's parameters in a StoreListTask and hands it to that runner,
 * which later receives the result.
 */
package com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.model.CouponListDataSource;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.task.StoreListTask;

import java.util.List;

public class StoreListRepository implements CouponListDataSource {
   private PSCFragmentNetTask pscNetTask;

   public StoreListRepository(PSCFragmentNetTask pscNetTask,SuningLsyBaseFragment suningLsyBaseFragment){
       this.pscNetTask = pscNetTask;
       pscNetTask.setFragment(suningLsyBaseFragment);
   }

    @Override
    public void getCouponList(List<NameValuePair> params) {
        StoreListTask task = new StoreListTask();
        task.setParams(params);
        // StoreListPresenter recognises this reply by id 3, so both values must change together.
        task.setId(3);
        pscNetTask.executeNetTask(task);
    }
}
