package com.mivaro.mobile.lsy.goodsdetail.detail.interfaces;

/**
 * 获取的商品规格的item的实现接口
 *
 */

public interface IGoodsStandardItem {
}
