package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.utils;

/**
 * Date, price and phone helpers of the purchase screens, under the name those screens use.
 */
public class Utils extends com.mivaro.mobile.lsy.sales.common.utils.Utils {
}
