package com.mivaro.mobile.lsy.order.bean;

/**
 * Answer of the transfer-record list query; only the code and message are read.
 */
public class ViewTransferReocrdListBean extends com.mivaro.mobile.lsy.base.bean.BaseRespBean {
}
