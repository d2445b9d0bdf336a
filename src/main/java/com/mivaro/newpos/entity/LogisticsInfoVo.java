/*
 * Response holder pairing a SelfLogisticsInfoVo with a SelfMapLocationInfoVo, plus an error
 * message, a string flag and a boolean success, all plain fields behind getters and setters.
 */
package com.mivaro.newpos.entity;

public class LogisticsInfoVo {

    private String errMsg;

    private String flag;

    private SelfLogisticsInfoVo selfLogisticsInfoVo;

    private SelfMapLocationInfoVo selfMapLocationInfoVo;

    /**
     * Primitive, so it reads false until setSuccess is called; it is kept apart from flag and
     * neither is derived from the other.
     */
    private boolean success;

    public String getErrMsg () {
        return errMsg;
    }

    public String getFlag () {
        return flag;
    }

    public SelfLogisticsInfoVo getSelfLogisticsInfoVo () {
        return selfLogisticsInfoVo;
    }

    public SelfMapLocationInfoVo getSelfMapLocationInfoVo () {
        return selfMapLocationInfoVo;
    }

    public boolean isSuccess () {
        return success;
    }

    public void setErrMsg ( String errMsg ) {
        this.errMsg = errMsg;
    }

    public void setFlag ( String flag ) {
        this.flag = flag;
    }

    public void setSelfLogisticsInfoVo ( SelfLogisticsInfoVo selfLogisticsInfoVo ) {
        this.selfLogisticsInfoVo = selfLogisticsInfoVo;
    }

    public void setSelfMapLocationInfoVo ( SelfMapLocationInfoVo selfMapLocationInfoVo ) {
        this.selfMapLocationInfoVo = selfMapLocationInfoVo;
    }

    public void setSuccess ( boolean success ) {
        this.success = success;
    }
}
