/*
 * Request that submits payment for a custody order. It carries the order id, order item id,
 * quantity, price and member number, all as Strings, and is posted as JSON to the submit path of
 * the custody service on Configs.YMG_URL. Quantity and price go out as text, so their format is up
 * to the caller.
 */
package com.mivaro.newpos.processor.orderlist;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 提交支付 用于保存单支付
 */
public class SubmitSafeKeepOrderlRequest extends JPostParams {

    /**
     * 订单详情编码
     */
    public String orderItemId;

    /**
     *购买商品数量
     */
    public String cmmdtyQty;

    /**
     * 订单编码
     */
    public String orderId;

    /**
     * 商品价格
     */
    public String price;

    /**
     * 会员编号
     */
    public String custNum;

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "chime-web/performCustodyRsfService/submit";
    }

    @Override
    public boolean isJson() {
        return true;
    }

}
