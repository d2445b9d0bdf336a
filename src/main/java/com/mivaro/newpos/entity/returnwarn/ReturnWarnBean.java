/*
 * Carries one return-warning order between screens: order and status ids, a boxed timeout, the
 * handling employee, customer details, the progress nodes and the returned commodities. The
 * Parcelable members flatten these into a Parcel in one fixed order. They rebuild them in that
 * same order, either through the protected constructor used by CREATOR or through readFromParcel
 * on an existing bean. Setters store the caller's lists themselves and getters hand them back, so
 * edits made through either side change the bean.
 */
package com.mivaro.newpos.entity.returnwarn;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReturnWarnBean implements Parcelable {

    private String omsOrderId;
    private String retreasonCodeSec;
    private String returnDescSec;
    /**
     * Boxed so an absent timeout stays null; writeValue and readValue carry that null through a
     * parcel, which writeLong could not.
     */
    private Long timeoutNum;
    private String dealEmployeeNo;
    private String dealEmployeeName;
    private String customerName;
    private String customerPhoneNo;
    private String custNum;
    private String orderDealStatus;
    /**
     * Either list may be null, because writeTypedList writes a null list as a marker that
     * createTypedArrayList turns back into null.
     */
    private List<Node> nodeList;
    private List<RetrieveCommodity> retrieveCommodityList;

    /**
     * Empty constructor for building the bean through setters, as ReturnTestData does.
     */
    public ReturnWarnBean(){

    }

    public String getCustNum() {
        return custNum;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhoneNo() {
        return customerPhoneNo;
    }

    public String getDealEmployeeName() {
        return dealEmployeeName;
    }

    public String getDealEmployeeNo() {
        return dealEmployeeNo;
    }

    public List<Node> getNodeList() {
        return nodeList;
    }

    public String getOmsOrderId() {
        return omsOrderId;
    }

    public String getOrderDealStatus() {
        return orderDealStatus;
    }

    public String getRetreasonCodeSec() {
        return retreasonCodeSec;
    }

    public List<RetrieveCommodity> getRetrieveCommodityList() {
        return retrieveCommodityList;
    }

    public String getReturnDescSec() {
        return returnDescSec;
    }

    public Long getTimeoutNum() {
        return timeoutNum;
    }

    public void setCustNum(String custNum) {
        this.custNum = custNum;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerPhoneNo(String customerPhoneNo) {
        this.customerPhoneNo = customerPhoneNo;
    }

    public void setDealEmployeeName(String dealEmployeeName) {
        this.dealEmployeeName = dealEmployeeName;
    }

    public void setDealEmployeeNo(String dealEmployeeNo) {
        this.dealEmployeeNo = dealEmployeeNo;
    }

    public void setNodeList(List<Node> nodeList) {
        this.nodeList = nodeList;
    }

    public void setOmsOrderId(String omsOrderId) {
        this.omsOrderId = omsOrderId;
    }

    public void setOrderDealStatus(String orderDealStatus) {
        this.orderDealStatus = orderDealStatus;
    }

    public void setRetreasonCodeSec(String retreasonCodeSec) {
        this.retreasonCodeSec = retreasonCodeSec;
    }

    public void setRetrieveCommodityList(List<RetrieveCommodity> retrieveCommodityList) {
        this.retrieveCommodityList = retrieveCommodityList;
    }

    public void setReturnDescSec(String returnDescSec) {
        this.returnDescSec = returnDescSec;
    }

    public void setTimeoutNum(Long timeoutNum) {
        this.timeoutNum = timeoutNum;
    }

    @Override
    public int describeContents() {
        // Zero, as the bean holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is not the declaration order: status follows the order id, and the
        // commodity list comes before the node list. The parcel constructor and readFromParcel
        // read in exactly this sequence. Adding or moving a field means changing all three
        // together, or every later field is read from the wrong slot.
        dest.writeString(this.omsOrderId);
        dest.writeString(this.orderDealStatus);
        dest.writeString(this.retreasonCodeSec);
        dest.writeString(this.returnDescSec);
        dest.writeValue(this.timeoutNum);
        dest.writeString(this.dealEmployeeNo);
        dest.writeString(this.dealEmployeeName);
        dest.writeString(this.custNum);
        dest.writeString(this.customerName);
        dest.writeString(this.customerPhoneNo);
        dest.writeTypedList(this.retrieveCommodityList);
        dest.writeTypedList(this.nodeList);
    }


    /**
     * Reads the fields back in writeToParcel's order; readValue with Long's class loader returns
     * the boxed timeout or null.
     */
    protected ReturnWarnBean(Parcel in) {
        this.omsOrderId = in.readString();
        this.orderDealStatus = in.readString();
        this.retreasonCodeSec = in.readString();
        this.returnDescSec = in.readString();
        this.timeoutNum = (Long) in.readValue(Long.class.getClassLoader());
        this.dealEmployeeNo = in.readString();
        this.dealEmployeeName = in.readString();
        this.custNum = in.readString();
        this.customerName = in.readString();
        this.customerPhoneNo = in.readString();
        this.retrieveCommodityList = in.createTypedArrayList(RetrieveCommodity.CREATOR);
        this.nodeList = in.createTypedArrayList(Node.CREATOR);
    }

    /**
     * Refills an existing bean in the same sequence as the parcel constructor, replacing every
     * field, including both lists.
     */
    public void readFromParcel(Parcel source) {
        this.omsOrderId = source.readString();
        this.orderDealStatus = source.readString();
        this.retreasonCodeSec = source.readString();
        this.returnDescSec = source.readString();
        this.timeoutNum = (Long) source.readValue(Long.class.getClassLoader());
        this.dealEmployeeNo = source.readString();
        this.dealEmployeeName = source.readString();
        this.custNum = source.readString();
        this.customerName = source.readString();
        this.customerPhoneNo = source.readString();
        this.retrieveCommodityList = source.createTypedArrayList(RetrieveCommodity.CREATOR);
        this.nodeList = source.createTypedArrayList(Node.CREATOR);
    }

    /**
     * Used by Parcel and by createTypedArrayList callers to rebuild beans through the protected
     * constructor.
     */
    public static final Parcelable.Creator<ReturnWarnBean> CREATOR = new Parcelable.Creator<ReturnWarnBean>() {
        @Override
        public ReturnWarnBean createFromParcel(Parcel source) {
            return new ReturnWarnBean(source);
        }

        @Override
        public ReturnWarnBean[] newArray(int size) {
            return new ReturnWarnBean[size];
        }
    };
}
