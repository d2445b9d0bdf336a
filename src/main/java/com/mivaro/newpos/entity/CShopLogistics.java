/*
 * Plain holder for a logistics result: map location details, a waybill response, and status
 * reported three ways, as an error message, a string flag and a success boolean. No parsing or
 * checks happen here, so any of the objects or strings stays null until it is set.
 */
package com.mivaro.newpos.entity;

public class CShopLogistics {
    private MapLocationInfoVo mapLocationInfoVo;
    private String errMsg;
    private WayBillResp wayBillResp;
    private String flag;
    private boolean success;

    public MapLocationInfoVo getMapLocationInfoVo() {
        return mapLocationInfoVo;
    }

    public void setMapLocationInfoVo(MapLocationInfoVo mapLocationInfoVo) {
        this.mapLocationInfoVo = mapLocationInfoVo;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public WayBillResp getWayBillResp() {
        return wayBillResp;
    }

    public void setWayBillResp(WayBillResp wayBillResp) {
        this.wayBillResp = wayBillResp;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
