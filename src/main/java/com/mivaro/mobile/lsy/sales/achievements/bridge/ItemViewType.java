/*
 * Lets an object report the integer view type it should be shown with.
 */
package com.mivaro.mobile.lsy.sales.achievements.bridge;

public interface ItemViewType {
    int obtainItemViewType();
}
