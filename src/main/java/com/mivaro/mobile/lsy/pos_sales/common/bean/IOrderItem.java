/*
 * Empty marker interface; implementing it adds a shared type but no members.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

public interface IOrderItem {
}
