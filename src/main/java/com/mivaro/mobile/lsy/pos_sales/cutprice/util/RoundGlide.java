package com.mivaro.mobile.lsy.pos_sales.cutprice.util;

/**
 * Loads pictures with Glide into image views with rounded corners.
 */
public class RoundGlide extends com.mivaro.mobile.pscassistant.order.utils.RoundGlide {
}
