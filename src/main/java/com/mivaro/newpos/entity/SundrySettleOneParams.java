/*
 * Request parameters for settling retail-pass orders in one collection, sent as a JSON POST to
 * /ypos/order/settleOrders.do on the main host. The constructor fills the system source, store
 * code and cashier from the context. The caller must set memInCardNo and orderNoList.
 */
package com.mivaro.newpos.entity;

import android.content.Context;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.utils.ParamUtil;

import java.util.List;

/**
 * 单笔收单场景
 */

public class SundrySettleOneParams extends JPostParams {
    public String       systemSource;
    public String       storeCode;
    public String       cashierId;
    public String       memInCardNo;
    public List<String> orderNoList;

    /**
     * The cashier comes from the cached role's userId, so role info must already be cached when
     * this runs.
     */
    public SundrySettleOneParams(Context context) {
        systemSource = ParamUtil.getSystemSource(context);
        storeCode = ParamUtil.getStoreCode(context);
        cashierId = CacheData.getRoleInfo(context).userId;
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
        return "/ypos/order/settleOrders.do";
    }

}
