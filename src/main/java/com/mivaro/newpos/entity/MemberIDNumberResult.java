/*
 * Holds a member ID-number lookup reply: flag, error fields, customer number and ID number.
 */
package com.mivaro.newpos.entity;

public class MemberIDNumberResult {
    public String flag;
    public String errMsg;
    public String errCode;
    public String custNum;
    public String custIDNumber;
}
