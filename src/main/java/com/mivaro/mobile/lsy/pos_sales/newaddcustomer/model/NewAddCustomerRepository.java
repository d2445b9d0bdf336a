/*
 * Builds and sends the new-customer screen's requests through one PSCActivityNetTask, which the
 * presenters pass in as themselves. Each method wraps its argument in a task and gives it a fixed
 * id: 1 customer config, 2 customer info by mobile, 3 save customer, 4 send coupon, 5 goods list.
 * Those ids are what the presenters' onNetResult switch on, so changing one here means changing
 * the matching case there.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.pos_sales.common.bean.SaveCustomerInfoParams;
import com.mivaro.mobile.lsy.pos_sales.common.bean.SearchParamsBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.SendCustCouponParams;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.task.GPGFormSearchWordTask;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.task.MSTQueryCustomerConfigTask;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.task.MSTQueryCustomerInfoTask;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.task.MSTSaveCouponTask;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.task.MSTSaveCustomerInfoTask;

import org.json.JSONObject;

public class NewAddCustomerRepository {
    private PSCActivityNetTask netTask;

    public NewAddCustomerRepository(SuningLsyBaseActivity mActivity, PSCActivityNetTask netTask) {
        this.netTask = netTask;
        this.netTask.setActivity(mActivity);
    }

    /**
     * 获取商品列表
     */
    public void getB2bGoodsList(SearchParamsBean params) {
        SuningNetTask<JSONObject> netTask = new GPGFormSearchWordTask(params);
        // Loading type 0 is set only for later pages, so params with page number "2" get it, while
        // page "1" or null params keep the task's default.
        if (null != params && !"1".equals(params.getPageNum())) {
            netTask.setLoadingType(0);
        }
        netTask.setId(5);
        this.netTask.executeNetTask(netTask);
    }

    /**
     * 获取用户配置
     */
    public void queryCustomerConfig(){
        SuningNetTask<JSONObject> netTask = new MSTQueryCustomerConfigTask();
        // No loading type is set here or in the other single-call methods below, so they keep the
        // task default.
        netTask.setId(1);
        this.netTask.executeNetTask(netTask);
    }

    /**
     * 查询客户信息
     */
    public void queryCustomerInfo(String mobile){
        SuningNetTask<JSONObject> netTask = new MSTQueryCustomerInfoTask(mobile);
        netTask.setId(2);
        this.netTask.executeNetTask(netTask);
    }

    /**
     * 保存用户信息
     */
    public void saveCustomerInfo(SaveCustomerInfoParams params){
        SuningNetTask<JSONObject> netTask = new MSTSaveCustomerInfoTask(params);
        netTask.setId(3);
        this.netTask.executeNetTask(netTask);
    }

    /**
     * 送优惠券
     */
    public void sendCustCoupon(SendCustCouponParams params){
        SuningNetTask<JSONObject> netTask = new MSTSaveCouponTask(params);
        netTask.setId(4);
        this.netTask.executeNetTask(netTask);
    }
}
