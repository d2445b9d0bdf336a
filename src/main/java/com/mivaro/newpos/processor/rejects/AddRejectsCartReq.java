/*
 * Holds the request values posted to the /blp/addBlpCart.do action as a JSON POST parameter object
 * built on JPostParams. A caller fills the fields through the setters. The getHost, getAction and
 * isJson overrides replace the base class's methods with the host, action path and JSON flag. Two
 * fields are lists, for the to-do items and the serial numbers. Every other field is a String,
 * stored and returned unchanged with no checks, and it stays null until its setter is called.
 */
package com.mivaro.newpos.processor.rejects;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.RejectsToDoReqVo;

import java.util.List;

public class AddRejectsCartReq extends JPostParams{

    private String areaCode;
    /**
     * The list reference is stored and returned as given, so changes the caller makes to that list
     * after setBlpToDoList are seen through this request.
     */
    private List<RejectsToDoReqVo> blpToDoList;
    private String cardType;
    private String cartNo;
    private String cityCode;
    private String customerNo;
    private String ecoType;
    private String memCardNo;
    private String memberName;
    private String operationChannel;
    private String operationStoreCode;
    private String operationTerminal;
    private String productType;
    /**
     * Held by reference like blpToDoList, and null until setSerialNumList is called.
     */
    private List<String> serialNumList;

    public String getAreaCode() {
        return areaCode;
    }

    public List<RejectsToDoReqVo> getBlpToDoList() {
        return blpToDoList;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCartNo() {
        return cartNo;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getEcoType() {
        return ecoType;
    }

    @Override
    public String getHost() {
        // Read from the static Configs.mHostUrl at each call, so the host follows any later change
        // to that field instead of a value fixed when the object was created.
        return Configs.mHostUrl;
    }

    public String getMemCardNo() {
        return memCardNo;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getOperationChannel() {
        return operationChannel;
    }

    public String getOperationStoreCode() {
        return operationStoreCode;
    }

    public String getOperationTerminal() {
        return operationTerminal;
    }

    public String getProductType() {
        return productType;
    }

    public List<String> getSerialNumList() {
        return serialNumList;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBlpToDoList(List<RejectsToDoReqVo> blpToDoList) {
        this.blpToDoList = blpToDoList;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCartNo(String cartNo) {
        this.cartNo = cartNo;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setEcoType(String ecoType) {
        this.ecoType = ecoType;
    }

    public void setMemCardNo(String memCardNo) {
        this.memCardNo = memCardNo;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setOperationChannel(String operationChannel) {
        this.operationChannel = operationChannel;
    }

    public void setOperationStoreCode(String operationStoreCode) {
        this.operationStoreCode = operationStoreCode;
    }

    public void setOperationTerminal(String operationTerminal) {
        this.operationTerminal = operationTerminal;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setSerialNumList(List<String> serialNumList) {
        this.serialNumList = serialNumList;
    }

    @Override
    public String getAction() {
        // Path relative to getHost; every request class in this package uses the same host and a
        // /blp/ path.
        return "/blp/addBlpCart.do";
    }

    @Override
    public boolean isJson() {
        // Returns true for every instance, so this request always reports itself as JSON.
        return true;
    }
}
