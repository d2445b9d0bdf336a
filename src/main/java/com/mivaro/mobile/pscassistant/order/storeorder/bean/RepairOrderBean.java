/*
 * Holds one repair request for an order item as plain string fields plus two nested lists, and
 * lets Android pass it between components as a Parcelable. The Parcel constructor and
 * writeToParcel are a matched pair: writeToParcel writes the fields in a fixed sequence and the
 * constructor reads them back in that same sequence, so the two must be edited together. The
 * nested lists of RepairTimeBean and RepairTroubleBean are flattened through those classes' own
 * CREATOR objects. Getters and setters hand out and store the very references held, with no
 * copying or validation.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RepairOrderBean implements Parcelable {

    /**
     * Android looks up this public static CREATOR by name when unparceling; createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Creator<RepairOrderBean> CREATOR = new Creator<RepairOrderBean>() {
        @Override
        public RepairOrderBean createFromParcel(Parcel in) {
            return new RepairOrderBean(in);
        }

        @Override
        public RepairOrderBean[] newArray(int size) {
            return new RepairOrderBean[size];
        }
    };

    /**
     * Any field may stay null, because nothing here sets defaults; null strings and null lists
     * survive a parcel round trip as null.
     */
    private String orderItemCode     ; //子订单号
    private String orderCode         ; //订单号
    private String buyTime           ; //购买时间
    private String serviceType       ; //服务类型
    private String serviceNum        ; //服务单号
    private String serviceMethod     ; //服务方式
    private String receiver          ; //收货人
    private String receiverPhone     ; //收货人手机号
    private String serviceAddress    ; //服务地址
    private String imageUrl          ; //图片地址
    private String goodsName         ; //商品名称
    private String provinceName      ; //省名字
    private String provinceCode      ; //省编码
    private String cityCode          ; //市编码
    private String cityName          ; //市名字
    private String districtCode      ; //县编码
    private String districtName      ; //县名字
    private String townName          ; //镇名字
    private String townCode          ; //镇编码
    /**
     * Each RepairTimeBean pairs one date with a list of time-slot strings; the standalone
     * repairDate and repairTime fields further down are separate strings that no code here derives
     * from this list.
     */
    private List<RepairTimeBean> repairTimeList; //维修时间列表
    private List<RepairTroubleBean> troubleList; //故障列表
    private String repairReason      ; //维修原因
    private String repairTime        ; //维修时间
    private String repairDate        ; // 上门服务-预约日期
    private String troubleType       ; //故障类型名称
    private String repairDesc        ; //故障原因

    /**
     * Rebuilds the bean by reading values in exactly the order writeToParcel wrote them; a Parcel
     * carries no field names, so a read out of step shifts every later value into the wrong field.
     */
    protected RepairOrderBean(Parcel in) {
        orderItemCode = in.readString();
        buyTime = in.readString();
        serviceType = in.readString();
        serviceNum = in.readString();
        serviceMethod = in.readString();
        receiver = in.readString();
        receiverPhone = in.readString();
        serviceAddress = in.readString();
        imageUrl = in.readString();
        goodsName = in.readString();
        // orderCode is read here, after goodsName, rather than where it is declared, because
        // writeToParcel also writes it after goodsName; the position in the stream, not the
        // declaration order, is what must match.
        orderCode = in.readString();
        provinceName = in.readString();
        provinceCode = in.readString();
        cityCode = in.readString();
        cityName = in.readString();
        districtCode = in.readString();
        districtName = in.readString();
        townName = in.readString();
        townCode = in.readString();
        // createTypedArrayList returns null when writeTypedList was given a null list, and
        // otherwise builds each element with the element type's CREATOR; a null element inside the
        // list comes back as null.
        repairTimeList = in.createTypedArrayList(RepairTimeBean.CREATOR);
        troubleList = in.createTypedArrayList(RepairTroubleBean.CREATOR);
        repairReason = in.readString();
        repairTime = in.readString();
        repairDate = in.readString();
        troubleType = in.readString();
        repairDesc = in.readString();
    }

    /**
     * Leaves every field null; values arrive through the setters.
     */
    public RepairOrderBean() {
    }

    public String getBuyTime() {
        return buyTime;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderItemCode() {
        return orderItemCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getRepairDate() {
        return repairDate;
    }

    public String getRepairDesc() {
        return repairDesc;
    }

    public String getRepairReason() {
        return repairReason;
    }

    public String getRepairTime() {
        return repairTime;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this bean
     * and what a later writeToParcel sends.
     */
    public List<RepairTimeBean> getRepairTimeList() {
        return repairTimeList;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public String getServiceMethod() {
        return serviceMethod;
    }

    public String getServiceNum() {
        return serviceNum;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getTownCode() {
        return townCode;
    }

    public String getTownName() {
        return townName;
    }

    public List<RepairTroubleBean> getTroubleList() {
        return troubleList;
    }

    public String getTroubleType() {
        return troubleType;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderItemCode(String orderItemCode) {
        this.orderItemCode = orderItemCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setRepairDate(String repairDate) {
        this.repairDate = repairDate;
    }

    public void setRepairDesc(String repairDesc) {
        this.repairDesc = repairDesc;
    }

    public void setRepairReason(String repairReason) {
        this.repairReason = repairReason;
    }

    public void setRepairTime(String repairTime) {
        this.repairTime = repairTime;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes the caller makes to that
     * list show up here.
     */
    public void setRepairTimeList(List<RepairTimeBean> repairTimeList) {
        this.repairTimeList = repairTimeList;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public void setServiceMethod(String serviceMethod) {
        this.serviceMethod = serviceMethod;
    }

    public void setServiceNum(String serviceNum) {
        this.serviceNum = serviceNum;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setTroubleList(List<RepairTroubleBean> troubleList) {
        this.troubleList = troubleList;
    }

    public void setTroubleType(String troubleType) {
        this.troubleType = troubleType;
    }

    /**
     * Returns 0, reporting that this bean's fields hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the sequence the Parcel constructor reads them, which differs from
     * declaration order only for orderCode; adding a field means adding a write here and a read at
     * the same position there.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(orderItemCode);
        parcel.writeString(buyTime);
        parcel.writeString(serviceType);
        parcel.writeString(serviceNum);
        parcel.writeString(serviceMethod);
        parcel.writeString(receiver);
        parcel.writeString(receiverPhone);
        parcel.writeString(serviceAddress);
        parcel.writeString(imageUrl);
        parcel.writeString(goodsName);
        parcel.writeString(orderCode);
        parcel.writeString(provinceName);
        parcel.writeString(provinceCode);
        parcel.writeString(cityCode);
        parcel.writeString(cityName);
        parcel.writeString(districtCode);
        parcel.writeString(districtName);
        parcel.writeString(townName);
        parcel.writeString(townCode);
        // writeTypedList writes the list size, or -1 for a null list, then each element through
        // its own writeToParcel, which is the layout createTypedArrayList in the constructor
        // expects.
        parcel.writeTypedList(repairTimeList);
        parcel.writeTypedList(troubleList);
        parcel.writeString(repairReason);
        parcel.writeString(repairTime);
        parcel.writeString(repairDate);
        parcel.writeString(troubleType);
        parcel.writeString(repairDesc);
    }
}
