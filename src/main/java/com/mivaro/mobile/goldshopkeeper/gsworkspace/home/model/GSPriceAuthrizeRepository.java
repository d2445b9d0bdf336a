/*
 * Builds request tasks for price and order authorization applications and hands each one to the
 * shared PSCActivityNetTask, which the presenter supplies as itself. Each method only starts a
 * request and returns nothing. The response arrives later, keyed by the task id set here, so the
 * ids 17, 36 and 18 must stay in step with the cases the presenter's onNetResult switches on.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.common.utils.CommonUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task.GSGetApplyInfoTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task.GSGetOrderApplyInfoTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task.GSSubmitAuthorizeTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task.MSTChangeAuthorizeStateTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.ArrayList;
import java.util.List;

public class GSPriceAuthrizeRepository implements GSPriceAuthorizeSource {


    private PSCActivityNetTask pscNetTask;

    /**
     * Binds the activity to the net task at construction, before any request can be executed
     * through it.
     */
    public GSPriceAuthrizeRepository(PSCActivityNetTask pscNetTask, SuningLsyBaseActivity suningLsyBaseActivity) {
        this.pscNetTask = pscNetTask;
        pscNetTask.setActivity(suningLsyBaseActivity);
    }

    @Override
    public void getApplyInfo(String applyId) {
        GSGetApplyInfoTask gsGetApplyInfoTask=new GSGetApplyInfoTask();
        gsGetApplyInfoTask.setApplyId(applyId);
        // Id 17 is the key under which the presenter recognises this response as price application
        // info.
        gsGetApplyInfoTask.setId(17);
        pscNetTask.executeNetTask(gsGetApplyInfoTask);
    }

    public void getOrderApplyInfo(String applyId) {
        GSGetOrderApplyInfoTask infoTask=new GSGetOrderApplyInfoTask();
        infoTask.setApplyId(applyId);
        // Id 36 routes the response to the presenter's order-info handler, which reshapes it into
        // the price-application bean.
        infoTask.setId(36);
        pscNetTask.executeNetTask(infoTask);
    }

    @Override
    public void submitAuthorizeResult(String applyId, String type) {
        GSSubmitAuthorizeTask recordsTask=new GSSubmitAuthorizeTask();
        recordsTask.setApplyId(applyId);
        recordsTask.setType(type);
        recordsTask.setId(18);
        pscNetTask.executeNetTask(recordsTask);
    }

    /**
     * Sends the order variant as explicit parameters, with the store code read from CommonUtils at
     * call time.
     */
    public void submitOrderAuthorizeResult(String applyId, String authStatus) {
        MSTChangeAuthorizeStateTask stateTask=new MSTChangeAuthorizeStateTask();
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("applyId",  applyId));
        params.add(new BasicNameValuePair("storeCode",  CommonUtils.getStoreID()));
        params.add(new BasicNameValuePair("authStatus",  authStatus));
        stateTask.setParams(params);
        // Reuses id 18, so this result lands in the same handler as submitAuthorizeResult, and the
        // view cannot tell the two apart.
        stateTask.setId(18);
        pscNetTask.executeNetTask(stateTask);
    }
}
