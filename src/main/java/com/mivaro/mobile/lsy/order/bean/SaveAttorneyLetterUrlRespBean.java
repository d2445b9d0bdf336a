package com.mivaro.mobile.lsy.order.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Answer of saving the authorization-letter address: only the code and message are read.
 */
public class SaveAttorneyLetterUrlRespBean extends BaseRespBean {
}
