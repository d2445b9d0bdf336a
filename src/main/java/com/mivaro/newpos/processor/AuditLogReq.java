/*
 * An audit-log entry posted as JSON to the configured host's log action. It is built through
 * setters for the source system, message type, operator, device and a category value, none of
 * which has a default.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class AuditLogReq extends JPostParams {
    //系统来源
    private String sourceSystem;
    private String msgType;
    //收银员号
    private String operatorCode;
    //登录终端
    private String operateDeviceId;
    //记录类别  退货传值为 1
    private String operateValue1;

    /**
     * The host comes from Configs.mHostUrl at call time, the same setting the other request
     * classes use.
     */
    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/log/auditLog.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    public String getSourceSystem() {
        return sourceSystem;
    }

    public void setSourceSystem(String sourceSystem) {
        this.sourceSystem = sourceSystem;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public String getOperateDeviceId() {
        return operateDeviceId;
    }

    public void setOperateDeviceId(String operateDeviceId) {
        this.operateDeviceId = operateDeviceId;
    }

    /**
     * Returns whatever category string was last set, or null if none was set. No value is enforced
     * here.
     */
    public String getOperateValue1() {
        return operateValue1;
    }

    public void setOperateValue1(String operateValue1) {
        this.operateValue1 = operateValue1;
    }
}
