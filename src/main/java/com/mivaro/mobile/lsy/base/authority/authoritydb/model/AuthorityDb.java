package com.mivaro.mobile.lsy.base.authority.authoritydb.model;

/**
 * The boss code is the string "null", not a null reference.
 */
public class AuthorityDb {
    String AUTH_TYPE = "";//type
    String ROLE_CODE_BOSS = "null";//老板
     String ROLE_CODE_MANAGER= "1"; // 店长
     String ROLE_CODE_KEEPER= "4"; //库管
     String ROLE_CODE_BUYER= "5"; //采购
     String ROLE_CODE_ACCOUNTANT= "6"; // 财务
     String ROLE_TOTAL_CASHIER= "7"; //总收


}
