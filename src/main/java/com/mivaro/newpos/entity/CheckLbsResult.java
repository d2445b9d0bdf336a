/*
 * Plain holder for an error code, a message and a flag, all strings.
 */
package com.mivaro.newpos.entity;

public class CheckLbsResult {
    public String errCode;
    public String errMsg;
    public String flag;
}
