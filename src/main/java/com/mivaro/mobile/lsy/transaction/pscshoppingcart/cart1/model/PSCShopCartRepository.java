/*
 * Implements the cart data source by turning each call into a network task, setting its parameters
 * and a numeric id, and handing it to the shared PSCFragmentNetTask. The constructor binds that
 * net task to the given fragment before any request can be sent. No method returns data or handles
 * a result here.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task.MSTQueryCouponsTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.task.PSCDeleteShopCartTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.task.PSCGetShopCartTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.task.PSCModifyShopCartNumTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.task.PSCQuickClearListTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.task.PSCSelectShopCartTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.task.PSCSettleShopCartTask;

import java.util.List;

import org.json.JSONObject;

/**
 * 数据执行层
 * 
 */
public class PSCShopCartRepository implements PSCShopCartDataSource {

    private PSCFragmentNetTask netTask;

    public PSCShopCartRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragmentWF) {
        this.netTask = netTask;
        // Set once, so every task later sent through this repository runs with this fragment.
        this.netTask.setFragment(fragmentWF);
    }

    @Override
    public void deleteShops(String itemIds) {
        PSCDeleteShopCartTask task = new PSCDeleteShopCartTask();
        task.setParams(itemIds);
        // The ids as written are 1 list, 2 select, 3 delete, 4 modify quantity, 5 settle, 6 quick
        // clear and 25 coupons, each distinct.
        task.setId(3);
        netTask.executeNetTask(task);
    }

    @Override
    public void getQuickCleartList() {
        SuningNetTask<JSONObject> task = new PSCQuickClearListTask();
        task.setId(6);
        netTask.executeNetTask(task);
    }

    @Override
    public void getShopCartList() {
        SuningNetTask<JSONObject> task = new PSCGetShopCartTask();
        task.setId(1);
        netTask.executeNetTask(task);
    }

    @Override
    public void modifyCartShopNum(String catetory, String quanty) {
        PSCModifyShopCartNumTask task = new PSCModifyShopCartNumTask();
        task.setParams(catetory, quanty);
        task.setId(4);
        netTask.executeNetTask(task);
    }

    @Override
    public void queryCoupons(List<NameValuePair> couponTypes, String code) {
        // The coupon query uses a task from another cart package, with the distributor code set
        // apart from the query pairs.
        MSTQueryCouponsTask task = new MSTQueryCouponsTask();
        task.setId(25);
        task.setParams(couponTypes);
        task.setDistributorCode(code);
        netTask.executeNetTask(task);
    }

    @Override
    public void selectShopCart(String catetory, int checkFlag) {
        PSCSelectShopCartTask task = new PSCSelectShopCartTask();
        task.setParams(catetory, checkFlag);
        task.setId(2);
        netTask.executeNetTask(task);
    }

    @Override
    public void settleShopCart(String modeFlag) {
        PSCSettleShopCartTask task = new PSCSettleShopCartTask();
        // The mode flag is passed on unchanged.
        task.setParams(modeFlag);
        task.setId(5);
        netTask.executeNetTask(task);
    }
}
