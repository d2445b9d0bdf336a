/*
 * Builds the JSON body for creating a precharge order, POSTed to Configs.mHostUrl plus the fixed
 * action path. The constructor fills store, cashier and source fields from ParamUtil and copies
 * amount and member data from a SundryInfo. It always adds exactly one order item.
 */
package com.mivaro.newpos.entity;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.utils.ParamUtil;

import java.util.ArrayList;
import java.util.List;

public class PrechargeSubmitParams extends JPostParams {

    public String systemSource;
    public String cashierId;
    public String salesPerson;
    public String points;
    public String storeCode;
    public String totalAmount;
    public String realPayAmount;
    public String memType;
    public String memOutCardNo;
    public String memInCardNo;
    public String memName;
    public String cardCateCode;
    public List<CreateOrderItem> orderItems = new ArrayList<>();
    /**
     * The constructor never sets this field, so it stays null unless the caller assigns an
     * InvoiceInfo.
     */
    public InvoiceInfo invoiceInfo;

    public PrechargeSubmitParams(Context context, SundryInfo sundryInfo, String businessType, String elCmmdtyCode, String elCmmdtyName, String elPrice, String effectiveDate, String expandText) {
        systemSource = ParamUtil.getSystemSource(context);
        storeCode = ParamUtil.getStoreCode(context);
        cashierId = ParamUtil.getCashierId(context);
        // Sales person is filled with the cashier id, not a separate value.
        salesPerson = ParamUtil.getCashierId(context);
        points = "0";

        totalAmount = sundryInfo.amount;
        // No discount is applied: the paid amount equals the total, for example "100.00" for both.
        realPayAmount = totalAmount;

        // sundryInfo.memberInfo must be non-null, or construction throws a NullPointerException.
        memType = sundryInfo.memberInfo.cardType;
        memOutCardNo = sundryInfo.memberInfo.cardNo;
        memInCardNo = sundryInfo.memberInfo.custNum;
        // A non-empty company name wins over the member's party name, so "ACME" with party name
        // "Li" gives memName "ACME".
        if (TextUtils.isEmpty(sundryInfo.companyName)) {
            memName = sundryInfo.memberInfo.partyName;
        } else {
            memName = sundryInfo.companyName;
        }

        CreateOrderItem orderItem = new CreateOrderItem();
        orderItem.businessType = businessType;
        // sundryInfo.sundrySubject supplies the item's code and name through its second-level
        // getters and must be non-null.
        orderItem.cmmdtyCode = sundryInfo.sundrySubject.getSecondCode();
        orderItem.cmmdtyName = sundryInfo.sundrySubject.getSecondName();
        orderItem.rechargeExtendedNotes = sundryInfo.remark;
        orderItem.totalAmount = sundryInfo.amount;
        // Price equals the total because saleQty is fixed at "1" with no coupon amount.
        orderItem.price = sundryInfo.amount;
        orderItem.couponTotalMoney = "0";
        orderItem.saleQty = "1";
        orderItem.elCmmdtyCode = elCmmdtyCode;
        orderItem.elCmmdtyName = elCmmdtyName;
        orderItem.elPrice = elPrice;
        orderItem.effectiveDate = effectiveDate;
        // An empty or null expandText leaves the item's field null rather than an empty string.
        if (!TextUtils.isEmpty(expandText)) {
            orderItem.expandText = expandText;
        }
        orderItems.add(orderItem);
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/ypos/order/createPrechargeOrder.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    public static class InvoiceInfo {
        public String invoiceType;
        public String invoiceTitile;
        public String taxPayerNo;
        public String accntBank;
        public String bankAccntNum;
        public String regAddr;
        public String regPhone;
        public String taxMobilePhone;
        public String electronicInvoiceMode;
    }

    public static class CreateOrderItem {
        public String businessType;
        public String cmmdtyCode;
        public String cmmdtyName;
        public String price;
        public String elPrice;
        public String elCmmdtyCode;
        public String elCmmdtyName;
        public String effectiveDate;
        public String totalAmount;
        public String couponTotalMoney;
        public String saleQty;
        public String expandText;
        /**
         * ClientId is not set by the constructor.
         */
        public String ClientId;
        public String rechargeExtendedNotes;
    }
}
