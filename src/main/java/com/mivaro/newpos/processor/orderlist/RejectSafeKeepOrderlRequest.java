/*
 * Request that rejects a deferred custody order item. It carries the item id, member number, a
 * reason code and extra reason text, and is posted as JSON to the reject path on Configs.YMG_URL.
 * It shares its first two fields with the approve request.
 */
package com.mivaro.newpos.processor.orderlist;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 延迟审核驳回
 */
public class RejectSafeKeepOrderlRequest extends JPostParams {
    /**
     * 订单详情编码
     */
    public String orderItemId;

    /**
     * 会员编号
     */
    public String custNum;

    /**
     * 驳回原因 编码
     */
    public String rejectCode;

    /**
     * 驳回附加原因
     */
    public String rejectDesc;

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "chime-web/performCustodyRsfService/reject";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
