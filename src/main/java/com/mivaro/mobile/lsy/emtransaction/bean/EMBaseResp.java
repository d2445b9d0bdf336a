package com.mivaro.mobile.lsy.emtransaction.bean;

/**
 * Answer envelope of the engineering-machine cart services: code ("000000" is success) and message.
 */
public class EMBaseResp extends com.mivaro.mobile.lsy.base.bean.BaseRespBean {
}
