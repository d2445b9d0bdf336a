/*
 * Describes a JSON POST to the YMG host that acknowledges a return order. It carries the order id,
 * the received flag, the item type and one ReturnWarnCommitItemBean per item.
 */
package com.mivaro.newpos.entity.returnwarn;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.util.List;

public class ReturnWarnCommitParam extends JPostParams {
    public boolean receivedFlag;
    public String omsOrderId;
    public String orderItemType;
    public List<ReturnWarnCommitItemBean> orderItemList;

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        // The API version goes in the action's query string, not in a field.
        return "chime-web/retrieveOrderRsfService/retrieveOrderAck?versionNo=1.1";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
