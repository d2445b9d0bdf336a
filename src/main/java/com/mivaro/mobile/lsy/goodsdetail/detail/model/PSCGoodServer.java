/*
 * Holds a freight result: the total price and freight fare as doubles, a return code, and nested
 * prescription info with a ship offset, its display text and the sending city name. It has only
 * getters and setters and does no computation.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.model;

/**
 * 物流运费
 */

public class PSCGoodServer {

    /**
     * Primitive doubles default to 0.0, so a fare or total that was never set reads the same as a
     * real zero.
     */
    private double allPrice;
    private String returnCode;
    private double freightFare;
    /**
     * Null until setPrescriptionInfo is called, so callers must check it before reading its
     * fields.
     */
    private PrescriptionInfoBean prescriptionInfo;

    public double getAllPrice() {
        return allPrice;
    }

    public double getFreightFare() {
        return freightFare;
    }

    public PrescriptionInfoBean getPrescriptionInfo() {
        return prescriptionInfo;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setAllPrice(double allPrice) {
        this.allPrice = allPrice;
    }

    public void setFreightFare(double freightFare) {
        this.freightFare = freightFare;
    }

    public void setPrescriptionInfo(PrescriptionInfoBean prescriptionInfo) {
        this.prescriptionInfo = prescriptionInfo;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public static class PrescriptionInfoBean {

        /**
         * Kept as text next to shipOffSetText, and nothing here converts one into the other.
         */
        private String shipOffSet;
        private String shipOffSetText;
        private String sendCityName;

        public String getSendCityName() {
            return sendCityName;
        }

        public String getShipOffSet() {
            return shipOffSet;
        }

        public String getShipOffSetText() {
            return shipOffSetText;
        }

        public void setSendCityName(String sendCityName) {
            this.sendCityName = sendCityName;
        }

        public void setShipOffSet(String shipOffSet) {
            this.shipOffSet = shipOffSet;
        }

        public void setShipOffSetText(String shipOffSetText) {
            this.shipOffSetText = shipOffSetText;
        }
    }
}
