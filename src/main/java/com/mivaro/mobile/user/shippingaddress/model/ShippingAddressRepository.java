/*
 * Turns each data source call into a network task, stamps it with the matching task id and hands
 * it to the shared network executor. Results never come back through this class. Both presenters
 * pass themselves in as the executor, so the replies reach their onNetResult, which dispatches on
 * the id set here.
 */
package com.mivaro.mobile.user.shippingaddress.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.user.shippingaddress.bean.StoreAddress;
import com.mivaro.mobile.user.shippingaddress.task.GetShippingAddressListTask;
import com.mivaro.mobile.user.shippingaddress.task.ModifyReceiveAddressTask;
import com.mivaro.mobile.user.shippingaddress.task.QueryReceiveAddressDetailTask;

import org.json.JSONObject;

import static com.mivaro.mobile.user.shippingaddress.constants.ShippingAddressConstants.TASK_ID_GET_SHIPPING_ADDRESS_DETAIL;
import static com.mivaro.mobile.user.shippingaddress.constants.ShippingAddressConstants.TASK_ID_GET_SHIPPING_ADDRESS_LIST;
import static com.mivaro.mobile.user.shippingaddress.constants.ShippingAddressConstants.TASK_ID_GET_SHIPPING_ADDRESS_MODIFY;

/**
 * 收货地址相关 接口请求仓库
 */

public class ShippingAddressRepository implements ShippingAddressDataSource {

    /**
     * Executor that every task goes through; both presenters construct this repository with
     * themselves here.
     */
    private PSCActivityNetTask pscNetTask;

    public ShippingAddressRepository(PSCActivityNetTask netTask,
                                     SuningLsyBaseActivity activity) {
        this.pscNetTask = netTask;
        // Binds the executor to the activity at construction time, before any request is started.
        this.pscNetTask.setActivity(activity);
    }

    @Override
    public void getShippingAddress() {
        SuningNetTask<JSONObject> task = new GetShippingAddressListTask();
        // This id is what the presenter's switch keys on; without it the result would fall to the
        // default branch and be ignored.
        task.setId(TASK_ID_GET_SHIPPING_ADDRESS_LIST);
        this.pscNetTask.executeNetTask(task);
    }

    @Override
    public void modifyReceiveAddress(StoreAddress storeAddr) {
        SuningNetTask<JSONObject> task = new ModifyReceiveAddressTask(storeAddr);
        task.setId(TASK_ID_GET_SHIPPING_ADDRESS_MODIFY);
        this.pscNetTask.executeNetTask(task);
    }

    @Override
    public void queryReceiveAddressDetail(String storeCode) {
        SuningNetTask<JSONObject> task = new QueryReceiveAddressDetailTask(storeCode);
        task.setId(TASK_ID_GET_SHIPPING_ADDRESS_DETAIL);
        // 加载框类型
        task.setLoadingType(1);
        this.pscNetTask.executeNetTask(task);
    }
}
