package com.mivaro.mobile.lsy.order.bean;

import java.io.Serializable;

/**
 * Delivery part of an engineering-machine order's OMS delivery info; serialized with it.
 */
public class EmOrderDeliveryInfo implements Serializable {
}
