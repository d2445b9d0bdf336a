package com.mivaro.mobile.lsy.pos_sales.common.config;

/**
 * A list item that tells its adapter which view type shows it.
 */
public interface ItemViewType extends com.mivaro.mobile.pscassistant.order.storeorder.contract.ItemViewType {
}
