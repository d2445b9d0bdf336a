/*
 * Shared constants: numeric message types, where the announce type is the one ChatAdapter pins to
 * the top, string type and role codes, and key names for nickname color and background styling.
 */
package com.jalririo.chatlib.util;

public class Constant {
    public static final int MSG_TYPE_ROOM_CHAT = 1;
    public static final int MSG_TYPE_ANNOUNCE = 2;
    public final static String NK_COLOR = "nkNameColor";
    public final static String APP_USER = "2";
    public final static String APP_HOST = "1";
    public final static String APP_HOST_INNER_ACCOUNT = "0";
    public static final String TYPE_NOTICE = "1";
    public static final String TYPE_ANNOUNCE = "2";
    public static final String TYPE_CHAT = "3";
    public static final String ROUND_RECTANGLE = "1";

    public static final String BG_SHAPE = "bg";
    public static final String FONT_COLOR = "fontColor";
    public static final String BG_COLOR = "bgColor";
    public static final String FONT_SIZE = "fontSize";
}
