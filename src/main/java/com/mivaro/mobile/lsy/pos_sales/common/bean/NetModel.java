package com.mivaro.mobile.lsy.pos_sales.common.bean;

/**
 * Which request a search reply belongs to.
 */
public class NetModel extends com.mivaro.mobile.pscassistant.goods.list.model.NetModel {
}
