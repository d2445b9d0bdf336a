/*
 * Fixed set of six menu kinds that MenuItem stores in its menuItemType field.
 */
package com.mivaro.newpos.entity;

public enum MenuItemType {
    ACTUAL_SELL, ELECTRICAL_SELL, WARRANTY, RED_BABY_DELIVERY, BIND_PRINTER, PHONE_CHARGE_MEAL
}
