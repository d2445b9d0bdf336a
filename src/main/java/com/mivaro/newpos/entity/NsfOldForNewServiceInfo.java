/*
 * Carries the trade-in details for one old-for-new transaction: appraisal code, old product and
 * order fields, mode flag, price and subsidy amounts, service booking fields and questionnaire
 * answers. All sixteen fields are strings. The Parcel constructor reads them in the same order
 * writeToParcel writes them, and CREATOR uses that constructor to rebuild an instance. Getters and
 * setters store and return values unchanged, so the formats and allowed values in the field
 * comments are kept only by the callers that fill the object.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NsfOldForNewServiceInfo implements Parcelable {
    private String evaluationCode;//估价单号
    private String oldProductCode;//旧机品类CODE（不传空字符串）
    private String oldOrderId;//旧机订单号（不传空字符串）
    private String oldProductName;//旧机品类名称
    private String oldProductbrand;//旧机品牌（不传空字符串）
    private String categoryCode;//旧机小品类码
    private String oldToNewSign;//1 严格模式 2 宽松模式 3 全机退换
    private String evaluatePrice;//估价金额
    private String discount;//二手机优惠金额
    private String hxSubsidy;//花小猪补贴
    private String overFlowAmount;//0,花小猪补贴，用于核销
    private String workMode;//（SaaS）不传、上门或者到店
    private String reserveTime;//（SaaS）预约时间 YYYYMMDD24HHmmss
    private String djdOldOrderId;//（收银）以旧换新订单号，PPR+32位，不传空字符串
    private String questionValueCode;//1代码调用方传的问题列表的questionValueCode
    private String questionValueDesc;//2代码调用方传的问题列表的questionValueDesc
    //多个答案之间按逗号分语隔填写。两个问题之间用分号分隔。例如1；2；3,4；5

    protected NsfOldForNewServiceInfo(Parcel in) {
        // The sixteen reads follow the declaration order exactly, as the writes do. A new field
        // must go in the same position in both methods, or every value after it shifts into the
        // wrong field.
        evaluationCode = in.readString();
        oldProductCode = in.readString();
        oldOrderId = in.readString();
        oldProductName = in.readString();
        oldProductbrand = in.readString();
        categoryCode = in.readString();
        oldToNewSign = in.readString();
        evaluatePrice = in.readString();
        discount = in.readString();
        hxSubsidy = in.readString();
        overFlowAmount = in.readString();
        workMode = in.readString();
        reserveTime = in.readString();
        djdOldOrderId = in.readString();
        questionValueCode = in.readString();
        questionValueDesc = in.readString();
    }

    /**
     * Android looks up this exact static field name when unparcelling. newArray only allocates an
     * array of nulls.
     */
    public static final Creator<NsfOldForNewServiceInfo> CREATOR = new Creator<NsfOldForNewServiceInfo>() {
        @Override
        public NsfOldForNewServiceInfo createFromParcel(Parcel in) {
            return new NsfOldForNewServiceInfo(in);
        }

        @Override
        public NsfOldForNewServiceInfo[] newArray(int size) {
            return new NsfOldForNewServiceInfo[size];
        }
    };

    /**
     * Getters return raw strings. Amount fields such as evaluatePrice, discount and hxSubsidy must
     * be parsed by the caller before any arithmetic.
     */
    public String getCategoryCode() {
        return categoryCode;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDjdOldOrderId() {
        return djdOldOrderId;
    }

    public String getEvaluatePrice() {
        return evaluatePrice;
    }

    public String getEvaluationCode() {
        return evaluationCode;
    }

    public String getHxSubsidy() {
        return hxSubsidy;
    }

    public String getOldOrderId() {
        return oldOrderId;
    }

    public String getOldProductCode() {
        return oldProductCode;
    }

    public String getOldProductName() {
        return oldProductName;
    }

    public String getOldProductbrand() {
        return oldProductbrand;
    }

    /**
     * Returns the mode code as stored. Nothing here maps or checks it against the three values
     * listed in the field comment.
     */
    public String getOldToNewSign() {
        return oldToNewSign;
    }

    public String getOverFlowAmount() {
        return overFlowAmount;
    }

    public String getQuestionValueCode() {
        return questionValueCode;
    }

    public String getQuestionValueDesc() {
        return questionValueDesc;
    }

    /**
     * Returns the booking time exactly as set. The pattern in the field comment is not enforced,
     * so an empty or differently formatted value passes through untouched.
     */
    public String getReserveTime() {
        return reserveTime;
    }

    public String getWorkMode() {
        return workMode;
    }

    /**
     * Setters accept null as well as empty strings. The field comments ask some values to be sent
     * as empty rather than omitted, and these setters do not supply that default.
     */
    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDjdOldOrderId(String djdOldOrderId) {
        this.djdOldOrderId = djdOldOrderId;
    }

    public void setEvaluatePrice(String evaluatePrice) {
        this.evaluatePrice = evaluatePrice;
    }

    public void setEvaluationCode(String evaluationCode) {
        this.evaluationCode = evaluationCode;
    }

    public void setHxSubsidy(String hxSubsidy) {
        this.hxSubsidy = hxSubsidy;
    }

    public void setOldOrderId(String oldOrderId) {
        this.oldOrderId = oldOrderId;
    }

    public void setOldProductCode(String oldProductCode) {
        this.oldProductCode = oldProductCode;
    }

    public void setOldProductName(String oldProductName) {
        this.oldProductName = oldProductName;
    }

    public void setOldProductbrand(String oldProductbrand) {
        this.oldProductbrand = oldProductbrand;
    }

    public void setOldToNewSign(String oldToNewSign) {
        this.oldToNewSign = oldToNewSign;
    }

    public void setOverFlowAmount(String overFlowAmount) {
        this.overFlowAmount = overFlowAmount;
    }

    public void setQuestionValueCode(String questionValueCode) {
        this.questionValueCode = questionValueCode;
    }

    /**
     * Stores the answer text as given. The comma and semicolon layout described above the
     * constructor is not split or checked here, so a malformed string reaches the receiver
     * unchanged.
     */
    public void setQuestionValueDesc(String questionValueDesc) {
        this.questionValueDesc = questionValueDesc;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public void setWorkMode(String workMode) {
        this.workMode = workMode;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order mirrors the constructor's read order exactly. Each null field is written and
        // read back as null.
        dest.writeString(evaluationCode);
        dest.writeString(oldProductCode);
        dest.writeString(oldOrderId);
        dest.writeString(oldProductName);
        dest.writeString(oldProductbrand);
        dest.writeString(categoryCode);
        dest.writeString(oldToNewSign);
        dest.writeString(evaluatePrice);
        dest.writeString(discount);
        dest.writeString(hxSubsidy);
        dest.writeString(overFlowAmount);
        dest.writeString(workMode);
        dest.writeString(reserveTime);
        dest.writeString(djdOldOrderId);
        dest.writeString(questionValueCode);
        // questionValueDesc is the last value written and must remain the last value read.
        dest.writeString(questionValueDesc);
    }
}
