/*
 * Pays the store's monthly warehouse-fee bill. SimpleSuningJsonTask2 builds the request from
 * PayWarehouseFeeMonthBillParams, while this class names the payWarehouseFeeMonthBill endpoint on
 * LSY_BOSS and has the reply read as a DataStringBean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.PayWarehouseFeeMonthBillParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task.base.SimpleSuningJsonTask2;
import com.mivaro.mobile.lsy.base.bean.DataStringBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

public class PayWarehouseFeeMonthBillTask extends SimpleSuningJsonTask2<PayWarehouseFeeMonthBillParams,DataStringBean> {


    public PayWarehouseFeeMonthBillTask(PayWarehouseFeeMonthBillParams params) {
        super(params);
    }

    @Override
    protected Class getJsonBeanClass() {
        return DataStringBean.class;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.LSY_BOSS).append("warehouseFeeMonth/payWarehouseFeeMonthBill.tk").toString();
    }

    /**
     * This uses method 1, like the bill check on the same warehouseFeeMonth path.
     */
    @Override
    public int getMethod() {
        return 1;
    }
}
