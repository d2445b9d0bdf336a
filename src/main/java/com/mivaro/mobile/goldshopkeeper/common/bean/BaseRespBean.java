package com.mivaro.mobile.goldshopkeeper.common.bean;

/**
 * Common head of the store back end's answers (code, msg, isSuccess): the response bean of
 * lsy.base under the name the app's newer requests use, so either kind can be handed on as the
 * other.
 */
public class BaseRespBean extends com.mivaro.mobile.lsy.base.bean.BaseRespBean {
}
