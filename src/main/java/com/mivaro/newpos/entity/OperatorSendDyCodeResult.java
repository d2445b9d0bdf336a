/*
 * Holds the reply to sending a dynamic code: its unit and effective time.
 */
package com.mivaro.newpos.entity;

public class OperatorSendDyCodeResult {
    public String unit;//是否是按小时生效单位
    public int effectiveTime;//动态验证码生效时长，0-永久有效

}
