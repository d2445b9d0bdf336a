/*
 * Carries the service-progress details of one order item: twenty-five strings covering order,
 * store, service, delivery, payment, installation and courier values, plus a list of StatusModel
 * entries. It implements Parcelable so that the whole result can be handed between Android
 * components. writeToParcel emits the strings in declaration order, followed by the status list.
 * The protected Parcel constructor reads them back in exactly that order before CREATOR returns
 * the object.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Description: {描述插口返回结果}<br>
 *
 */
public class QueryServiceProgressResult implements Parcelable {
    /**
     * All values are kept as plain strings. Status and type codes are not mapped or checked here,
     * so callers must compare them against the expected codes themselves and must handle null.
     */
    private String orderItemId; //	订单子项ID
    private String asomOrderId;//	订单ID
    private String orderTime;//	订单时间
    private String salesPerson;//	销售员名称
    private String asomOrderItmeId;//	服务单子项id
    private String srvType;//	服务类型
    private String proName;//	门店名称
    private String proCode;//	所属省编码
    private String srvOrder;//	补充服务单
    private String srvAreaCode;//	服务安装区域
    private String srvCmmdtyName;//	安装服务商品
    private String responsibleParty;//	服务责任方
    private String serviceCode;//	服务单状态
    private String serviceName;//	服务单类型
    private String serviceNum;//	服务单号
    private String servicesalenode;//	服务单操作节点
    private String merchantCode;//	服务商单号
    private String lofisticsStatus;//	配送单状态
    private String payStatus;//	支付单状态
    private String workStatus;//	安装单状态
    private String authStatus;//	补充服务单是否授权
    private String expressNameA;//	物流服务商
    private String expressNoA;//	物流单号
    private String expressNameB;//	厂家物流服务商
    private String expressNoB;//	厂家物流单号
    /**
     * May be null. Unlike the string fields, this list is written with writeTypedList, which
     * stores no class name per element. A null list is written as length -1 and comes back as null
     * rather than as an empty list.
     */
    private List<StatusModel> statusList;//	流程状态模板
    /**
     * The empty constructor leaves every field null, ready to be filled through the setters.
     */
    public QueryServiceProgressResult() {
    }


    public String getAsomOrderId() {
        return asomOrderId;
    }

    public String getAsomOrderItmeId() {
        return asomOrderItmeId;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public String getExpressNameA() {
        return expressNameA;
    }

    public String getExpressNameB() {
        return expressNameB;
    }

    public String getExpressNoA() {
        return expressNoA;
    }

    public String getExpressNoB() {
        return expressNoB;
    }

    public String getLofisticsStatus() {
        return lofisticsStatus;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getProCode() {
        return proCode;
    }

    public String getProName() {
        return proName;
    }

    public String getResponsibleParty() {
        return responsibleParty;
    }

    public String getSalesPerson() {
        return salesPerson;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceNum() {
        return serviceNum;
    }

    public String getServicesalenode() {
        return servicesalenode;
    }

    public String getSrvAreaCode() {
        return srvAreaCode;
    }

    public String getSrvCmmdtyName() {
        return srvCmmdtyName;
    }

    public String getSrvOrder() {
        return srvOrder;
    }

    public String getSrvType() {
        return srvType;
    }

    /**
     * Returns the stored list itself, so edits made by the caller change this object.
     */
    public List<StatusModel> getStatusList() {
        return statusList;
    }

    public String getWorkStatus() {
        return workStatus;
    }

    public void setAsomOrderId(String asomOrderId) {
        this.asomOrderId = asomOrderId;
    }

    public void setAsomOrderItmeId(String asomOrderItmeId) {
        this.asomOrderItmeId = asomOrderItmeId;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public void setExpressNameA(String expressNameA) {
        this.expressNameA = expressNameA;
    }

    public void setExpressNameB(String expressNameB) {
        this.expressNameB = expressNameB;
    }

    public void setExpressNoA(String expressNoA) {
        this.expressNoA = expressNoA;
    }

    public void setExpressNoB(String expressNoB) {
        this.expressNoB = expressNoB;
    }

    public void setLofisticsStatus(String lofisticsStatus) {
        this.lofisticsStatus = lofisticsStatus;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setProCode(String proCode) {
        this.proCode = proCode;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public void setResponsibleParty(String responsibleParty) {
        this.responsibleParty = responsibleParty;
    }

    public void setSalesPerson(String salesPerson) {
        this.salesPerson = salesPerson;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceNum(String serviceNum) {
        this.serviceNum = serviceNum;
    }

    public void setServicesalenode(String servicesalenode) {
        this.servicesalenode = servicesalenode;
    }

    public void setSrvAreaCode(String srvAreaCode) {
        this.srvAreaCode = srvAreaCode;
    }

    public void setSrvCmmdtyName(String srvCmmdtyName) {
        this.srvCmmdtyName = srvCmmdtyName;
    }

    public void setSrvOrder(String srvOrder) {
        this.srvOrder = srvOrder;
    }

    public void setSrvType(String srvType) {
        this.srvType = srvType;
    }

    /**
     * Keeps the caller's list reference; no copy is made.
     */
    public void setStatusList(List<StatusModel> statusList) {
        this.statusList = statusList;
    }

    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }

    /**
     * Zero means nothing written here is a file descriptor; the content is only strings and the
     * typed list.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes defines the Parcel layout. The constructor below must read the
        // same twenty-five strings in the same sequence and then the list. Adding a field means
        // inserting it at matching positions in both places.
        dest.writeString(this.orderItemId);
        dest.writeString(this.asomOrderId);
        dest.writeString(this.orderTime);
        dest.writeString(this.salesPerson);
        dest.writeString(this.asomOrderItmeId);
        dest.writeString(this.srvType);
        dest.writeString(this.proName);
        dest.writeString(this.proCode);
        dest.writeString(this.srvOrder);
        dest.writeString(this.srvAreaCode);
        dest.writeString(this.srvCmmdtyName);
        dest.writeString(this.responsibleParty);
        dest.writeString(this.serviceCode);
        dest.writeString(this.serviceName);
        dest.writeString(this.serviceNum);
        dest.writeString(this.servicesalenode);
        dest.writeString(this.merchantCode);
        dest.writeString(this.lofisticsStatus);
        dest.writeString(this.payStatus);
        dest.writeString(this.workStatus);
        dest.writeString(this.authStatus);
        dest.writeString(this.expressNameA);
        dest.writeString(this.expressNoA);
        dest.writeString(this.expressNameB);
        dest.writeString(this.expressNoB);
        // Each StatusModel writes itself through its own writeToParcel, so the list must hold only
        // that type. The reader rebuilds the elements with StatusModel.CREATOR instead of looking
        // up class names.
        dest.writeTypedList(this.statusList);
    }

    /**
     * Reads by position with no field tags. If the order falls out of step with writeToParcel,
     * every later string lands in the wrong field without any error.
     */
    protected QueryServiceProgressResult(Parcel in) {
        this.orderItemId = in.readString();
        this.asomOrderId = in.readString();
        this.orderTime = in.readString();
        this.salesPerson = in.readString();
        this.asomOrderItmeId = in.readString();
        this.srvType = in.readString();
        this.proName = in.readString();
        this.proCode = in.readString();
        this.srvOrder = in.readString();
        this.srvAreaCode = in.readString();
        this.srvCmmdtyName = in.readString();
        this.responsibleParty = in.readString();
        this.serviceCode = in.readString();
        this.serviceName = in.readString();
        this.serviceNum = in.readString();
        this.servicesalenode = in.readString();
        this.merchantCode = in.readString();
        this.lofisticsStatus = in.readString();
        this.payStatus = in.readString();
        this.workStatus = in.readString();
        this.authStatus = in.readString();
        this.expressNameA = in.readString();
        this.expressNoA = in.readString();
        this.expressNameB = in.readString();
        this.expressNoB = in.readString();
        // createTypedArrayList returns a new ArrayList built with StatusModel.CREATOR, or null
        // when the stored length is -1. This read must stay last because the list was written
        // last.
        this.statusList = in.createTypedArrayList(StatusModel.CREATOR);
    }

    /**
     * Android finds this static field by name when unparcelling. createFromParcel hands the Parcel
     * to the protected constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<QueryServiceProgressResult> CREATOR = new Parcelable.Creator<QueryServiceProgressResult>() {
        @Override
        public QueryServiceProgressResult createFromParcel(Parcel source) {
            return new QueryServiceProgressResult(source);
        }

        @Override
        public QueryServiceProgressResult[] newArray(int size) {
            return new QueryServiceProgressResult[size];
        }
    };
}
