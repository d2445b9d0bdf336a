/*
 * Models one allocation within a day's flow; it sits inside ReqAlloRecListItem and owns the
 * AllotItemInfo lines beneath it. All fields fed by the source are strings, including the several
 * show...Btn flags, which pass through untouched for the caller to interpret. Two derived checks
 * turn string codes into booleans. One local boolean, isExpand, holds view state that callers flip
 * with setExpand.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result;

import android.text.TextUtils;

import java.util.List;

public class DailyAllotFlowListItem {

    private String allocateType;
    private String allocateTypeDesc;
    private String allotDate;
    private List<AllotItemInfo> allotItemInfoList;
    private String allotNo;
    private String allotStatus;
    private String allotTime;
    private String freight;
    private String freightCode;
    /**
     * Only the exact string "1" counts as cancelled in isCancelAllot; any other value, null
     * included, reads as not cancelled.
     */
    private String isCancel;
    private String label;
    private String orderItemCode;
    private String preSendNum;
    private String promptMsg;
    /**
     * These flags are not converted here; each caller decides which string value means show.
     */
    private String showAllocateRecordBtn;
    private String showEditAllocateBtn;
    private String showGoToPayBtn;
    private String showNotifyShipmentBtn;
    private String showViewFeesBtn;
    /**
     * Starts false for every new instance, because a mapper that uses the implicit constructor
     * runs this initializer. It changes only through setExpand, or when a mapper finds a matching
     * key.
     */
    private boolean isExpand = false;

    public String getAllocateType() {
        return allocateType;
    }

    public String getAllocateTypeDesc() {
        return allocateTypeDesc;
    }

    public String getAllotDate() {
        return allotDate;
    }

    public List<AllotItemInfo> getAllotItemInfoList() {
        return allotItemInfoList;
    }

    public String getAllotNo() {
        return allotNo;
    }

    public String getAllotStatus() {
        return allotStatus;
    }

    public String getAllotTime() {
        return allotTime;
    }

    public String getFreight() {
        return freight;
    }

    public String getFreightCode() {
        return freightCode;
    }

    public String getIsCancel() {
        return isCancel;
    }

    public String getLabel() {
        return label;
    }

    public String getOrderItemCode() {
        return orderItemCode;
    }

    public String getPreSendNum() {
        return preSendNum;
    }

    public String getPromptMsg() {
        return promptMsg;
    }

    public String getShowAllocateRecordBtn() {
        return showAllocateRecordBtn;
    }

    public String getShowEditAllocateBtn() {
        return showEditAllocateBtn;
    }

    public String getShowGoToPayBtn() {
        return showGoToPayBtn;
    }

    public String getShowNotifyShipmentBtn() {
        return showNotifyShipmentBtn;
    }

    public String getShowViewFeesBtn() {
        return showViewFeesBtn;
    }

    /**
     * TextUtils.equals treats two nulls as equal and a single null as unequal, so a null isCancel
     * gives false instead of throwing. "1" gives true, while "0" or " 1" give false.
     */
    public boolean isCancelAllot() {
        return TextUtils.equals("1", getIsCancel());
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Matches only the exact two-character "03"; values such as "3" or "003" return false, as does
     * a null allocateType.
     */
    public boolean isPlatform() {
        return TextUtils.equals("03", getAllocateType());
    }

    public void setAllocateType(String allocateType) {
        this.allocateType = allocateType;
    }

    public void setAllocateTypeDesc(String allocateTypeDesc) {
        this.allocateTypeDesc = allocateTypeDesc;
    }

    public void setAllotDate(String allotDate) {
        this.allotDate = allotDate;
    }

    /**
     * The list reference is stored as passed, so later changes made through the caller's reference
     * show up here too.
     */
    public void setAllotItemInfoList(List<AllotItemInfo> allotItemInfoList) {
        this.allotItemInfoList = allotItemInfoList;
    }

    public void setAllotNo(String allotNo) {
        this.allotNo = allotNo;
    }

    public void setAllotStatus(String allotStatus) {
        this.allotStatus = allotStatus;
    }

    public void setAllotTime(String allotTime) {
        this.allotTime = allotTime;
    }

    /**
     * Pairs with the isExpand() getter above as the bean property expand, while the field itself
     * is named isExpand.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setFreightCode(String freightCode) {
        this.freightCode = freightCode;
    }

    public void setIsCancel(String isCancel) {
        this.isCancel = isCancel;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOrderItemCode(String orderItemCode) {
        this.orderItemCode = orderItemCode;
    }

    public void setPreSendNum(String preSendNum) {
        this.preSendNum = preSendNum;
    }

    public void setPromptMsg(String promptMsg) {
        this.promptMsg = promptMsg;
    }

    public void setShowAllocateRecordBtn(String showAllocateRecordBtn) {
        this.showAllocateRecordBtn = showAllocateRecordBtn;
    }

    public void setShowEditAllocateBtn(String showEditAllocateBtn) {
        this.showEditAllocateBtn = showEditAllocateBtn;
    }

    public void setShowGoToPayBtn(String showGoToPayBtn) {
        this.showGoToPayBtn = showGoToPayBtn;
    }

    public void setShowNotifyShipmentBtn(String showNotifyShipmentBtn) {
        this.showNotifyShipmentBtn = showNotifyShipmentBtn;
    }

    public void setShowViewFeesBtn(String showViewFeesBtn) {
        this.showViewFeesBtn = showViewFeesBtn;
    }
}
