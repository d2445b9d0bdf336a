/*
 * Parameters for the rejection invocation action on the configured host, with JSON enabled. Every
 * field is a public string filled by the caller.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class ActualReturnRequest extends JPostParams {
    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/material/invokeRejected.do";
    }

    /**
     * The empty constructor sets no defaults, so any field the caller skips stays null.
     */
    public ActualReturnRequest() { }

    @Override
    public boolean isJson() {
        return true;
    }

    /**
     * 门店代码
     */
    public String storeCode ;
    /**
     * 下单终端
     */
    public String orderPort;
    /**
     * 退货数量
     */
    public String retNum;
    /**
     * 物料行号
     */
    public String ordiClass;

    /**
     * 申请来源
     */
    public String applySource;

    /**
     * 申请类型
     *
     *（0：网购物料、1：官方体验店物料、2：营业厅物料、3：创客物料）
     */
    public String applyType;

    /**
     * 总部机构号
     */
    public String orgId;

    /**
     * 单证创建人工号
     */
    public String documentMakerEmpNo;

    /**
     * OMS订单行号
     */
    public String omsOrderItemId;

    /**
     * 会员卡号
     */
    public String memInCardNo;

    /**
     * MAC地址
     */
    public String macStand;

    /**
     * 下单日期
     */
    public String orderDate;

    /**
     * 单据类型
     *
     * （标准订单：S22、零售单：S23）
     */
    public String orderType;

    /**
     * 单据来源
     */
    public String orderSource;

    /**
     * 是否需要验证
     *
     * （0：不需要、1：需要）
     */
    public String needValidFlag;

    /**
     * 父订单编号
     */
    public String posOrder;
}
