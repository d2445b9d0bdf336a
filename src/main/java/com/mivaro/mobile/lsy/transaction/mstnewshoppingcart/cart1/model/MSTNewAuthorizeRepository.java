/*
 * Sends authorization requests for two callers: the cart, through the interface methods, and order
 * details, through the extra public methods. Each builds a task, sets its parameters and id, and
 * runs it on the shared PSCActivityNetTask. Each order-details method reuses the id of its cart
 * counterpart (2, 4, 3, 9), so the id alone does not tell the two kinds apart; they differ only in
 * task class.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTApplyRequestBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task.MSTApplyAuthorizeTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task.MSTApplyOrderAuthorizeTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task.MSTChangeAuthorizeStateTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task.MSTModifyInsurancePriceTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task.MSTNewCancelAuthorizeTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task.MSTNewQueryAuthorizeStateTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task.MSTOrderQueryAuthorizeStateTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task.MSTQueryEditPriceDetailTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task.MSTQueryOrderEditPriceDetailTask;

import java.util.List;

public class MSTNewAuthorizeRepository implements MSTNewAuthorizeDataSource {

    private PSCActivityNetTask netTask;

    public MSTNewAuthorizeRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        // Binds the runner to the activity at construction, so netTask must be non-null, and every
        // later call goes through this same runner.
        this.netTask.setActivity(activity);
    }

    /** 购物车申请授权*/
    @Override
    public void applyAuthorize(MSTApplyRequestBean requestBean) {
        // A new task object is built on every call; nothing is kept between requests.
        MSTApplyAuthorizeTask applyAuthorizeTask = new MSTApplyAuthorizeTask();
        applyAuthorizeTask.setId(2);
        // Passes the bean directly, unlike the pair lists used elsewhere in this class.
        applyAuthorizeTask.setParams(requestBean);
        netTask.executeNetTask(applyAuthorizeTask);
    }
    /** 订单详情申请授权*/
    public void applyOrderAuthorize(List<NameValuePair> nameValuePairs){
        MSTApplyOrderAuthorizeTask applyOrderAuthorizeTask = new MSTApplyOrderAuthorizeTask();
        // Same id 2 as applyAuthorize, though the task class differs and the parameters are pairs.
        applyOrderAuthorizeTask.setId(2);
        applyOrderAuthorizeTask.setParams(nameValuePairs);
        netTask.executeNetTask(applyOrderAuthorizeTask);
    }

    @Override
    public void cancelAuthorize(List<NameValuePair> nameValuePairs) {
        // Parameters are set before the id here, the reverse of applyAuthorize; either way both
        // are set before the task is run.
        MSTNewCancelAuthorizeTask cancelAuthorizeTask = new MSTNewCancelAuthorizeTask();
        cancelAuthorizeTask.setParams(nameValuePairs);
        cancelAuthorizeTask.setId(4);
        netTask.executeNetTask(cancelAuthorizeTask);
    }
    /** 取消订单详情授权*/
    public void cancelOrderAuthorizeState(List<NameValuePair> nameValuePairs){
        // The order-details cancel runs MSTChangeAuthorizeStateTask, not a cancel task, under the
        // same id 4 as cancelAuthorize.
        MSTChangeAuthorizeStateTask changeAuthorizeStateTask = new MSTChangeAuthorizeStateTask();
        changeAuthorizeStateTask.setParams(nameValuePairs);
        changeAuthorizeStateTask.setId(4);
        netTask.executeNetTask(changeAuthorizeStateTask);
    }

    @Override
    public void modifyInsurancePrice(List<NameValuePair> nameValuePairs) {
        MSTModifyInsurancePriceTask modifyInsurancePriceTask = new MSTModifyInsurancePriceTask();
        modifyInsurancePriceTask.setParams(nameValuePairs);
        // Id 32 is not shared with any other method in this class.
        modifyInsurancePriceTask.setId(32);
        netTask.executeNetTask(modifyInsurancePriceTask);
    }

    /** 购物车查询授权状态*/
    @Override
    public void queryAuthorizeState(List<NameValuePair> nameValuePairs) {
        MSTNewQueryAuthorizeStateTask queryAuthorizeStateTask = new MSTNewQueryAuthorizeStateTask();
        queryAuthorizeStateTask.setParams(nameValuePairs);
        // Loading type 0 is set only on the two state queries in this class.
        queryAuthorizeStateTask.setLoadingType(0);
        queryAuthorizeStateTask.setId(3);
        netTask.executeNetTask(queryAuthorizeStateTask);
    }
    /** 查询订单详情授权状态*/
    public void queryOrderAuthorizeState(List<NameValuePair> nameValuePairs){
        MSTOrderQueryAuthorizeStateTask queryOrderAuthorizeStateTask = new MSTOrderQueryAuthorizeStateTask();
        queryOrderAuthorizeStateTask.setParams(nameValuePairs);
        // Mirrors queryAuthorizeState, including loading type 0 and id 3, but with the
        // order-details task.
        queryOrderAuthorizeStateTask.setLoadingType(0);
        queryOrderAuthorizeStateTask.setId(3);
        netTask.executeNetTask(queryOrderAuthorizeStateTask);
    }

    @Override
    public void queryEditPriceData(List<NameValuePair> nameValuePairs) {
        MSTQueryEditPriceDetailTask editDetailTask = new MSTQueryEditPriceDetailTask();
        editDetailTask.setParams(nameValuePairs);
        editDetailTask.setId(9);
        netTask.executeNetTask(editDetailTask);
    }
    /** 取订单详情编辑的报价单数据*/
    public void queryOrderEditPriceData(List<NameValuePair> nameValuePairs){
        MSTQueryOrderEditPriceDetailTask queryOrderEditPriceDetailTask = new MSTQueryOrderEditPriceDetailTask();
        queryOrderEditPriceDetailTask.setParams(nameValuePairs);
        // Shares id 9 with queryEditPriceData.
        queryOrderEditPriceDetailTask.setId(9);
        netTask.executeNetTask(queryOrderEditPriceDetailTask);
    }
}
