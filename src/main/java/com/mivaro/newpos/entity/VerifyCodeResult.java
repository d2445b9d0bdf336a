package com.mivaro.newpos.entity;

/**
 * checkResult uses lowercase "y" and "n". failCode and failMessage apply only to the failure case.
 */
public class VerifyCodeResult {
    public String checkResult;//是否是介入：y是，n否
    public String returnCode;//返回码

    public String failCode;//失败码
    public String failMessage;//失败原因

}
