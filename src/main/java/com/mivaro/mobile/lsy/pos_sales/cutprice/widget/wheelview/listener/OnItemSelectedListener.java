package com.mivaro.mobile.lsy.pos_sales.cutprice.widget.wheelview.listener;

/**
 * Told the index a wheel stopped at.
 */
public interface OnItemSelectedListener extends com.mivaro.mobile.goldshopkeeper.common.pickerview.listener.OnItemSelectedListener {
}
