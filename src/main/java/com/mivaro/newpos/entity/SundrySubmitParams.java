/*
 * Builds the JSON create-order request for a retail-pass sale from a SundryInfo, sent to
 * /ypos/order/createOrder.do on the main host. The constructor copies store, cashier and member
 * identity, sets the totals to the entered amount, and adds exactly one CreateOrderItem. That item
 * describes the chosen consumption subject plus the electronic-goods values passed in. invoiceInfo
 * stays null unless the caller assigns it.
 */
package com.mivaro.newpos.entity;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.utils.ParamUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 统一收单
 */

public class SundrySubmitParams extends JPostParams {
    public String systemSource;
    public String storeCode;
    public String cashierId;// 收银员Id
    public String salesPerson;// 销售人员
    public String realPayAmount;// 实付金额
    public String memType;// 1=实体卡 2=电子卡
    public String memOutCardNo;//外购卡号
    public String memInCardNo;//内购卡号
    public String memName;// 会员名称
    public String points;// 获得积分
    public String totalAmount;// 消费总金额
    public String cardCateCode;// 卡片信息

    /**
     * Initialised here so the constructor can add the single order item straight away.
     */
    public List<CreateOrderItem> orderItems = new ArrayList<CreateOrderItem>();// 创建订单集合
    public InvoiceInfo invoiceInfo;

    /**
     * info.memberInfo and info.sundrySubject are dereferenced without checks, so both must be
     * non-null. totalAmount and realPayAmount both equal info.amount, points starts at "0", and
     * cashierId and salesPerson both take the same cashier id.
     */
    public SundrySubmitParams(Context context, SundryInfo info, String businessType, String elCmmdtyCode, String elCmmdtyName, String elPrice, String effTime) {
        systemSource = ParamUtil.getSystemSource(context);
        storeCode = ParamUtil.getStoreCode(context);
        cashierId = ParamUtil.getCashierId(context);
        salesPerson = ParamUtil.getCashierId(context);
        points = "0";
        totalAmount = info.amount;
        realPayAmount = info.amount;
        memType = info.memberInfo.cardType;//1=实体卡 2=电子卡
        memOutCardNo = info.memberInfo.cardNo;//外购卡号
        memInCardNo = info.memberInfo.custNum;//内购卡号
        // A non-empty companyName takes precedence as the member name. For example, companyName ""
        // with partyName "Li" gives memName "Li".
        if (TextUtils.isEmpty(info.companyName)) {
            memName = info.memberInfo.partyName;
        } else {
            memName = info.companyName;
        }
        // Quantity is fixed at "1" with no coupon, so price and totalAmount both equal
        // info.amount.
        CreateOrderItem item = new CreateOrderItem();
        item.businessType = businessType;
        item.cmmdtyCode = info.sundrySubject.getSecondCode();
        item.cmmdtyName = info.sundrySubject.getSecondName();
        item.rechargeExtendedNotes = info.remark;//备注
        item.price = info.amount;
        item.totalAmount = info.amount;
        item.couponTotalMoney = "0"; //会员优惠卷0元
        item.saleQty = "1";//默认为1
        // The electronic-goods code, name, price and effective date are passed through from the
        // constructor arguments unchanged.
        item.elCmmdtyCode = elCmmdtyCode;//电子商品编码
        item.elCmmdtyName = elCmmdtyName;//电子商品名称
        item.elPrice = elPrice;//分值/元
        item.effectiveDate = effTime;//有效期
        orderItems.add(item);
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
        return "/ypos/order/createOrder.do";
    }

    /**
     * Optional invoice details attached to the request; nothing in this class fills them.
     */
    public static class InvoiceInfo {
        public String invoiceType;// 发票类型
        public String electronicInvoiceMode;// 发票领取方式
        public String invoiceTitile; // 发票抬头
        public String taxPayerNo;// 纳税人识别号
        public String taxMobilePhone;// 手机号
        public String regAddr;// 注册地址
        public String regPhone;// 注册电话
        public String accntBank;// 开户银行名称
        public String bankAccntNum;// 银行帐户
    }

    /**
     * One line of the created order; the constructor sets every field except ClientId.
     */
    public static class CreateOrderItem {
        public String rechargeExtendedNotes;// 备注
        public String businessType;// 业务类型
        public String cmmdtyCode;// 商品Code
        public String cmmdtyName;// 商品Name
        public String ClientId;
        public String price;// 原价
        public String saleQty;// 销售数量
        public String couponTotalMoney;//优惠金额
        public String totalAmount;
        public String elPrice;
        public String elCmmdtyCode;
        public String elCmmdtyName;
        public String effectiveDate;
    }
}
