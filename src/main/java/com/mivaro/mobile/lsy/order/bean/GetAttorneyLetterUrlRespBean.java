package com.mivaro.mobile.lsy.order.bean;

/**
 * Answer of the authorization-letter query: the letter image address in data.
 */
public class GetAttorneyLetterUrlRespBean extends com.mivaro.mobile.lsy.base.bean.DataStringBean {
}
