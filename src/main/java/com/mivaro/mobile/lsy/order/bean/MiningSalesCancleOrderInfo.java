package com.mivaro.mobile.lsy.order.bean;

/**
 * Answer of the cancel-order request: only the code and message are read.
 */
public class MiningSalesCancleOrderInfo extends MiningSalesBaseHead {
}
