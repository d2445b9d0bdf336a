/*
 * Describes one tab by its title and by the drawable resources it shows when selected and when
 * unselected.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view.tablayout.listener;

import androidx.annotation.DrawableRes;

/**  
 *@description 自定义tab实体类
 */
public interface CustomTabEntity {
    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
