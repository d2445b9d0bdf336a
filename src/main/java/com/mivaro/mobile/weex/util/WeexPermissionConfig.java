/*
 * Assigns distinct integer request codes, 1 through 13, to permission-related actions such as
 * calling, calendar access, camera, storage, contacts and audio recording. Callers can compare a
 * returned code with these constants to tell which request finished. Similar actions keep separate
 * codes, for example the two contact-reading entries and the write and add calendar entries.
 */
package com.mivaro.mobile.weex.util;

public class WeexPermissionConfig {
    /**
     * 打电话
     */
    public static final int CODE_PERMISSION_CALL_PHONE = 1;
    /**
     * 添加日历
     */
    public static final int CODE_PERMISSION_WRITE_CALENDAR = 2;
    /**
     * 打开相机
     */
    public static final int CODE_PERMISSION_CAMERA = 3;
    /**
     * 存储权限
     */
    public static final int CODE_PERMISSION_STORAGE = 4;
    /**
     * 获取手机设备信息
     */
    public static final int CODE_PERMISSION_PHONE_STATE = 5;
    /**
     * 通讯录权限
     */
    public static final int CODE_PERMISSION_READ_CONTACT = 6;
    /**
     * 保存图片
     */
    public static final int CODE_PERMISSION_SAVE_PICTURE = 7;

    /**
     * 获取通讯录
     */
    public static final int CODE_PERMISSION_READ_CONTACT2 = 8;


    /**
     * 赛事直播、公用录音
     */
    public static final int CODE_PERMISSION_RECORD_AUDIO = 9;
    /**
     * 获取全量通讯录
     */
    public static final int CODE_PERMISSION_GET_ALL_CONTACTS = 10;
    /**
     * 添加日历权限
     */
    public static final int CODE_PERMISSION_ADD_CALENDAR = 11;
    /**
     * 删除日历权限
     */
    public static final int CODE_PERMISSION_DELETE_CALENDAR = 12;
    /**
     * 查询日历权限
     */
    public static final int CODE_PERMISSION_QUERY_CALENDAR = 13;
}
