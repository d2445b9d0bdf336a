package com.mivaro.mobile.market.bean;

/**
 * One core parameter of a product (the home module's bean); kept without its fields being read.
 */
public class CmmdtyCoreParamsBean extends com.mivaro.mobile.home.bean.CmmdtyCoreParamsBean {
}
