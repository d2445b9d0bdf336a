/*
 * Requests store asset figures for a fragment: rebate and platform coupons, a JieXin query and
 * last month's income. Each of the three methods builds its own task with the caller's params and
 * loading type 0, then runs it on the base class's shared pscNetTask. They differ only in task
 * class and id.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.model.cmsdata;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.cmsdata.GetLastMonthlyIncomeTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.cmsdata.GetStoreRebateAndPlatformCouponTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.cmsdata.QueryJieXinTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import java.util.List;

/**
 * 门店资产
 */

public class CMSStoreAssetsRepository extends CMSDataBaseRepository {


    /**
     * create repository
     *
     * @param pscFragmentNetTask pscFragmentNetTask
     * @param fragment           fragment
     */
    public CMSStoreAssetsRepository(PSCFragmentNetTask pscFragmentNetTask, SuningLsyBaseFragment fragment) {
        super(pscFragmentNetTask, fragment);
    }


    /**
     * 查询门店返利和平台优惠券
     *
     * @param params
     */
    public void getStoreRebateAndPlatformCoupon(List<NameValuePair> params) {
        // Uses id 24, the same id as the analysis repositories, while the other two methods here
        // use 37 and 36.
        GetStoreRebateAndPlatformCouponTask netTask = new GetStoreRebateAndPlatformCouponTask();
        netTask.setParams(params);
        netTask.setLoadingType(0);
        netTask.setId(24);
        pscNetTask.executeNetTask(netTask);
    }

    /**
     * 查询捷信
     *
     * @param params
     */
    public void queryJieXin(List<NameValuePair> params) {
        // Id 37 matches the id that HomePageActivityRepository gives saveFunction, but the two
        // requests go through different net task objects.
        QueryJieXinTask netTask = new QueryJieXinTask();
        netTask.setParams(params);
        netTask.setLoadingType(0);
        netTask.setId(37);
        pscNetTask.executeNetTask(netTask);
    }

    /**
     * 获取上月收入
     *
     * @param params
     */
    public void getLastMonthlyIncome(List<NameValuePair> params) {
        GetLastMonthlyIncomeTask netTask = new GetLastMonthlyIncomeTask();
        // Id 36 is used by no other request in these repositories.
        netTask.setParams(params);
        netTask.setLoadingType(0);
        netTask.setId(36);
        pscNetTask.executeNetTask(netTask);
    }
}
