/*
 * Holds delivery and pickup details for a cart, posted to /blp/saveDelivery.do with the host from
 * Configs.mHostUrl and the JSON flag set. Every field is a String that is stored and returned
 * unchanged. This includes the hoped-for pickup time, the mobile number and the identity values,
 * so the class checks none of their formats. Nothing links the other fields to deliveryType: the
 * class neither requires nor clears the pickup fields for any delivery type.
 */
package com.mivaro.newpos.processor.rejects;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class SaveRejectsDeliveryReq extends JPostParams{

    private String cartNo;
    private String deliveryType;
    /**
     * Kept as text, so no date parsing or time-zone handling happens in this class.
     */
    private String hopePickupTime;
    private String identityCard;
    private String licenceNumber;
    private String pickupAddress;
    private String pickupMobile;
    private String pickupName;
    /**
     * Stored separately from storeCode; the class sets no relation between the two codes.
     */
    private String selfTakeLocaleCode;
    private String storeCode;

    public String getCartNo() {
        return cartNo;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getHopePickupTime() {
        return hopePickupTime;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public String getLicenceNumber() {
        return licenceNumber;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public String getPickupMobile() {
        return pickupMobile;
    }

    public String getPickupName() {
        return pickupName;
    }

    public String getSelfTakeLocaleCode() {
        return selfTakeLocaleCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setCartNo(String cartNo) {
        this.cartNo = cartNo;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setHopePickupTime(String hopePickupTime) {
        this.hopePickupTime = hopePickupTime;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public void setLicenceNumber(String licenceNumber) {
        this.licenceNumber = licenceNumber;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public void setPickupMobile(String pickupMobile) {
        this.pickupMobile = pickupMobile;
    }

    public void setPickupName(String pickupName) {
        this.pickupName = pickupName;
    }

    public void setSelfTakeLocaleCode(String selfTakeLocaleCode) {
        this.selfTakeLocaleCode = selfTakeLocaleCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public String getAction() {
        return "/blp/saveDelivery.do";
    }

    @Override
    public boolean isJson() {
        // Returns true for every instance, as the other request classes here do.
        return true;
    }
}
