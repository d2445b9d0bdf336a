/*
 * Plain holder for a location response: a success flag, an error message, a string flag and a list
 * of MapLocationInfoVo entries. Every field is reached only through its getter and setter, with no
 * checks, so unset fields stay false or null.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class SelfMapLocationInfoVo {
    private String errMsg;
    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public List<MapLocationInfoVo> getMapLocationInfoVo() {
        return mapLocationInfoVo;
    }

    public void setMapLocationInfoVo(List<MapLocationInfoVo> mapLocationInfoVo) {
        this.mapLocationInfoVo = mapLocationInfoVo;
    }

    private boolean success;
    private String flag;
    private List<MapLocationInfoVo> mapLocationInfoVo;
}
