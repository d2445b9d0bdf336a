/*
 * Request to the removeRefundOrder action on Configs.mHostUrl, flagged as JSON, with five public
 * fields for employee, order, uuid, position and store that callers set directly.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

// 删除待办订单
public class DeleteToDoRequest extends JPostParams {
    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/material/removeRefundOrder.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    public String empNo;
    public String orderNo;
    public String uuid;
    public String positionId;
    public String storeCode;
}
