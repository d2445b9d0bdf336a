/*
 * Four public string fields only, with no constructor logic or accessors.
 */
package com.mivaro.newpos.entity;

/**
 * 易付通获取验证码结果实体
 */
public class GetVerifyCodeResult {
    public String returnCode;
    public String cellPhone;
    public String failCode;
    public String failMessage;
}
