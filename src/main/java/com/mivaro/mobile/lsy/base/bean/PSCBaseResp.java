package com.mivaro.mobile.lsy.base.bean;

/**
 * Answer envelope of the PSC services: business code and message (code "000000" is success).
 */
public class PSCBaseResp extends BaseRespBean {
}
