/*
 * Request parameters for voiding a retail-pass transaction, sent as a JSON POST to
 * /ypos/order/cancelOrder.do on the main host. The constructor fills the store and operator
 * identity from the context and fixes the operation and business type. The caller sets mergeNo,
 * memInCardNo, saleDate and createOrderType before the request is sent.
 */
package com.mivaro.newpos.entity;

import android.content.Context;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.utils.ParamUtil;

/**
 * 零售通 交易作废
 */

public class SundryOrderCancelParams extends JPostParams {
    public String systemSource;
    public String storeCode;
    public String cashierId;// 收银员Id
    public String operatorId;
    public String createOrderType;// 创建订单类型 01-PC_POS系统
    public String opType;// 新增01 修改02
    public String mergeNo;// 统一收单号
    public String businessType;// 零售通行业-14
    public String memInCardNo; //内购卡号
    public String saleDate;// 销售日期


    /**
     * cashierId and operatorId both take the cached role's userId, opType is fixed to "01" and
     * businessType to "14"; the cached role info must exist or the userId read fails.
     */
    public SundryOrderCancelParams(Context context) {
        systemSource = ParamUtil.getSystemSource(context);
        storeCode = ParamUtil.getStoreCode(context);
        cashierId = CacheData.getRoleInfo(context).userId;
        operatorId = CacheData.getRoleInfo(context).userId;
        opType = "01";
        businessType = "14";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/ypos/order/cancelOrder.do";
    }
}
