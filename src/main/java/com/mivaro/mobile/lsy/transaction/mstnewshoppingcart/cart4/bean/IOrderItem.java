/*
 * Declares an empty marker interface with no methods to implement.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean;

public interface IOrderItem {
}
