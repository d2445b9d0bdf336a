/*
 * Map and tracking response bean: express company and number, current and sending-city
 * coordinates, an estimate time, a waybill status, a Step list and three lists typed TTude and
 * TZsponsor, plus several status fields. Each field has one plain getter and setter and nothing is
 * derived or checked, so every field starts null, or false for success, until set.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class MapLocationInfoVo {

    private String errMsg;
    private String errorCode;
    private String estimateTime;
    private String expressCompanyCode;
    private String expressCompanyName;
    private String expressNo;
    /**
     * flag, errorCode, errMsg and message are four separate status strings; none is filled from
     * another.
     */
    private String flag;
    private String isShowFlag;
    /**
     * A String kept apart from the boolean success below: getIsSuccess returns this string and
     * isSuccess() returns the boolean, and setting one leaves the other as it was.
     */
    private String isSuccess;
    /**
     * Coordinates, including sendCityLat and sendCityLong, are held as text; any numeric use must
     * parse them and handle null or non-numeric values.
     */
    private String lat;
    private String longitude;
    private String message;
    private String sendCityLat;
    private String sendCityLong;
    private String sendCityName;
    private List<Step> steps;
    private boolean success;
    /**
     * Accessors follow the field name as written, giving gettTudeList and settTudeList.
     */
    private List<TTude> tTudeList;
    /**
     * Both lists share the TZsponsor element type but are independent fields; nothing copies or
     * merges one into the other.
     */
    private List<TZsponsor> tZsponsorList;
    private List<TZsponsor> tZsponsorplanningList;
    private String wayBillStatus;

    public String getErrMsg () {
        return errMsg;
    }

    public String getErrorCode () {
        return errorCode;
    }

    public String getEstimateTime () {
        return estimateTime;
    }

    public String getExpressCompanyCode () {
        return expressCompanyCode;
    }

    public String getExpressCompanyName () {
        return expressCompanyName;
    }

    public String getExpressNo () {
        return expressNo;
    }

    public String getFlag () {
        return flag;
    }

    public String getIsShowFlag () {
        return isShowFlag;
    }

    public String getIsSuccess () {
        return isSuccess;
    }

    public String getLat () {
        return lat;
    }

    public String getLongitude () {
        return longitude;
    }

    public String getMessage () {
        return message;
    }

    public String getSendCityLat () {
        return sendCityLat;
    }

    public String getSendCityLong () {
        return sendCityLong;
    }

    public String getSendCityName () {
        return sendCityName;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it are seen by this
     * object too; the same holds for the other list getters.
     */
    public List<Step> getSteps () {
        return steps;
    }

    public String getWayBillStatus () {
        return wayBillStatus;
    }

    public List<TTude> gettTudeList () {
        return tTudeList;
    }

    public List<TZsponsor> gettZsponsorList () {
        return tZsponsorList;
    }

    public List<TZsponsor> gettZsponsorplanningList () {
        return tZsponsorplanningList;
    }

    public boolean isSuccess () {
        return success;
    }

    public void setErrMsg ( String errMsg ) {
        this.errMsg = errMsg;
    }

    public void setErrorCode ( String errorCode ) {
        this.errorCode = errorCode;
    }

    public void setEstimateTime ( String estimateTime ) {
        this.estimateTime = estimateTime;
    }

    public void setExpressCompanyCode ( String expressCompanyCode ) {
        this.expressCompanyCode = expressCompanyCode;
    }

    public void setExpressCompanyName ( String expressCompanyName ) {
        this.expressCompanyName = expressCompanyName;
    }

    public void setExpressNo ( String expressNo ) {
        this.expressNo = expressNo;
    }

    public void setFlag ( String flag ) {
        this.flag = flag;
    }

    public void setIsShowFlag ( String isShowFlag ) {
        this.isShowFlag = isShowFlag;
    }

    public void setIsSuccess ( String isSuccess ) {
        this.isSuccess = isSuccess;
    }

    public void setLat ( String lat ) {
        this.lat = lat;
    }

    public void setLongitude ( String longitude ) {
        this.longitude = longitude;
    }

    public void setMessage ( String message ) {
        this.message = message;
    }

    public void setSendCityLat ( String sendCityLat ) {
        this.sendCityLat = sendCityLat;
    }

    public void setSendCityLong ( String sendCityLong ) {
        this.sendCityLong = sendCityLong;
    }

    public void setSendCityName ( String sendCityName ) {
        this.sendCityName = sendCityName;
    }

    /**
     * Keeps the caller's list rather than a copy, and accepts null.
     */
    public void setSteps ( List<Step> steps ) {
        this.steps = steps;
    }

    public void setSuccess ( boolean success ) {
        this.success = success;
    }

    public void setWayBillStatus ( String wayBillStatus ) {
        this.wayBillStatus = wayBillStatus;
    }

    public void settTudeList ( List<TTude> tTudeList ) {
        this.tTudeList = tTudeList;
    }

    public void settZsponsorList ( List<TZsponsor> tZsponsorList ) {
        this.tZsponsorList = tZsponsorList;
    }

    public void settZsponsorplanningList ( List<TZsponsor> tZsponsorplanningList ) {
        this.tZsponsorplanningList = tZsponsorplanningList;
    }
}
