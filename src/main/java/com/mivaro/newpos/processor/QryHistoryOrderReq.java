/*
 * Carries the filters and paging for a POST to /order/orderListOfGeneralStore.do on
 * Configs.mHostUrl, marked as JSON. It can also be written to an Android Parcel and rebuilt from
 * one. All eleven fields are Strings with plain accessors, and none is defaulted or range-checked
 * here, so callers must apply the defaults and ranges given in the field notes. Parceling writes
 * the fields in one fixed order, and the Parcel constructor reads them back in that same order,
 * which keeps the round trip correct.
 */
package com.mivaro.newpos.processor;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QryHistoryOrderReq extends JPostParams implements Parcelable {
    /**
     * range	48	N	历史订单请求范围
     * 0-当天，1-所有
     */
    private String range;
    /**
     * opType	Y	N	2	操作类型（Y，必填）
     * 取值范围：1 撤单，2退货，3离线转在线,4离线,
     */
    private String opType;
    /**
     * companyName	否	S	10	门店名称(企业名称)
     */
    private String companyName;
    /**
     * outerShopCode	否	S	32	门店代码（非苏宁门店编码）
     */
    private String outerShopCode;
    /**
     * invNo	否	S	32	发票号码
     */
    private String invNo;
    /**
     * outerStoreCode	否	S	32	收银机号（非苏宁收银机号）
     */
    private String outerStoreCode;
    /**
     * cashierNum	否	S	32	收银员编号
     */
    private String cashierNum;
    /**
     * beginTime	否	S	10	起始日期，格式：yyyy-MM-dd(超过返回当前页订单)
     */
    private String beginTime;
    /**
     * endTime	否	S	10	结束日期，格式：yyyy-MM-dd(超过返回当前页订单)
     */
    private String endTime;
    /**
     * currentPageNumber	Y	N	10	请求当前页码，必填
     * 默认=1（取值范围1-10）
     */
    private String currentPageNumber;
    /**
     * pageOrderAmt	Y	N	10	每页请求记录数，必填
     * 默认=15（取值范围1-15）
     */
    private String pageOrderAmt;


    public String getBeginTime() {
        return beginTime;
    }

    public String getCashierNum() {
        return cashierNum;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCurrentPageNumber() {
        return currentPageNumber;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getInvNo() {
        return invNo;
    }

    public String getOpType() {
        return opType;
    }

    public String getOuterShopCode() {
        return outerShopCode;
    }

    public String getOuterStoreCode() {
        return outerStoreCode;
    }

    public String getPageOrderAmt() {
        return pageOrderAmt;
    }

    public String getRange() {
        return range;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCashierNum(String cashierNum) {
        this.cashierNum = cashierNum;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCurrentPageNumber(String currentPageNumber) {
        this.currentPageNumber = currentPageNumber;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setInvNo(String invNo) {
        this.invNo = invNo;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public void setOuterShopCode(String outerShopCode) {
        this.outerShopCode = outerShopCode;
    }

    public void setOuterStoreCode(String outerStoreCode) {
        this.outerStoreCode = outerStoreCode;
    }

    public void setPageOrderAmt(String pageOrderAmt) {
        this.pageOrderAmt = pageOrderAmt;
    }

    public void setRange(String range) {
        this.range = range;
    }

    /**
     * Returns 0 because no field is a file descriptor; every value written is a plain string.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eleven fields as strings in declaration order, from range first to pageOrderAmt
     * last. A null field is written as a null string and reads back as null. A new field must be
     * added here and in the Parcel constructor at the same position; otherwise every later field
     * is read into the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.range);
        dest.writeString(this.opType);
        dest.writeString(this.companyName);
        dest.writeString(this.outerShopCode);
        dest.writeString(this.invNo);
        dest.writeString(this.outerStoreCode);
        dest.writeString(this.cashierNum);
        dest.writeString(this.beginTime);
        dest.writeString(this.endTime);
        dest.writeString(this.currentPageNumber);
        dest.writeString(this.pageOrderAmt);
    }

    /**
     * Declared explicitly because the Parcel constructor below removes the implicit no-argument
     * constructor, which callers need to build a request by hand.
     */
    public QryHistoryOrderReq() {
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. For example, the
     * fourth readString fills outerShopCode because outerShopCode was the fourth value written.
     */
    protected QryHistoryOrderReq(Parcel in) {
        this.range = in.readString();
        this.opType = in.readString();
        this.companyName = in.readString();
        this.outerShopCode = in.readString();
        this.invNo = in.readString();
        this.outerStoreCode = in.readString();
        this.cashierNum = in.readString();
        this.beginTime = in.readString();
        this.endTime = in.readString();
        this.currentPageNumber = in.readString();
        this.pageOrderAmt = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances. createFromParcel hands off
     * to the protected constructor, and newArray only allocates an array of nulls of the requested
     * size.
     */
    public static final Parcelable.Creator<QryHistoryOrderReq> CREATOR = new Parcelable.Creator<QryHistoryOrderReq>() {
        @Override
        public QryHistoryOrderReq createFromParcel(Parcel source) {
            return new QryHistoryOrderReq(source);
        }

        @Override
        public QryHistoryOrderReq[] newArray(int size) {
            return new QryHistoryOrderReq[size];
        }
    };

    @Override
    public String getAction() {
        return "/order/orderListOfGeneralStore.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }
}
