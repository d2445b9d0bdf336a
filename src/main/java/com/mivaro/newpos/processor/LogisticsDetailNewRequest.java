/*
 * Request parameters for a logistics lookup by order item. The isSelf flag chooses between two
 * paths on the same host, and orderItemId and orderItemIds carry the identifiers, each null until
 * the caller sets it.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.annotation.JsonIgnore;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.util.List;

public class LogisticsDetailNewRequest extends JPostParams {
    /**
     * Defaults to false, so the queryLogisticsInfoForC path is used unless setSelf(true) is
     * called; this flag only steers getAction.
     */
    @JsonIgnore
    private boolean isSelf;

    @Override
    public String getAction() {
        if (isSelf) {
            return "/logistics/querySelfLogisticsInfo.do";
        }
        return "/logistics/queryLogisticsInfoForC.do";
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public List<String> getOrderItemIds() {
        return orderItemIds;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setOrderItemIds(List<String> orderItemIds) {
        this.orderItemIds = orderItemIds;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    private String orderItemId;
    private List<String> orderItemIds;

    @Override
    public boolean isJson() {
        return true;
    }
}
