/*
 * Keys shared by the settings services: the preference key for the switch list and the switch task
 * id.
 */
package com.mivaro.mobile.lsy.base.service.setting;

public class SettingServiceConstants {
    public static final String KEY_SWITCH_LIST="switchList";
    public static final int TASK_GET_SWITCH =1;

}
