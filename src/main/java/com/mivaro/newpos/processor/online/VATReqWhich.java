/*
 * Two string constants that identify which interface a VAT request is sent to.
 */
package com.mivaro.newpos.processor.online;

public class VATReqWhich {
    public static final String REQ_NSF = "01";//新金仕达接口
    public static final String REQ_POSTS = "02";//邮政代开接口
}
