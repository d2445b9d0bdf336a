package com.mivaro.mobile.study.common.bean;

/**
 * Code and message head of the study services' answers ("000000" is success): the base module's
 * answer head under the name the study beans use.
 */
public class BaseRespBean extends com.mivaro.mobile.lsy.base.bean.BaseRespBean {
}
