package com.mivaro.mobile.lsy.sales.discount.utils;

import com.mivaro.mobile.lsy.sales.common.utils.Utils;

/**
 * The activity dates of the discount screens: formatDate and parseToDate of {@link Utils}
 * (yyyy-MM-dd).
 */
public class TimeUtil extends Utils {
}
