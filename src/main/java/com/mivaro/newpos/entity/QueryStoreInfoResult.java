package com.mivaro.newpos.entity;

/**
 * All fields are plain strings. The flag values noted below are compared as text.
 */
public class QueryStoreInfoResult {
    public String id;
    public String storeType; //D0:易购日采, DNOR:SAFP
    public String strmc;
    public String addr;
    public String city; //存放门店所在的市代码
    public String orgid; //organizationId
    public String sjdc; // 是否上架到代充, Y  N
    public String isSquare; //是否广场上扫码， 1:不在广场， 0：在广场
    public String storeColType;

}
