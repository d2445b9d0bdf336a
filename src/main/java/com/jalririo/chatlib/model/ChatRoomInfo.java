/*
 * Serializable holder of room grade, host id and room id, each defaulting to zero.
 */
package com.jalririo.chatlib.model;

import java.io.Serializable;

/**
 * 直播间内信息，用于房间升级等
 */

public class ChatRoomInfo implements Serializable{

    public int roomGrade = 0;

    /**
     * 主播编号
     */
    public int hostId = 0;

    /**
     * 直播间号
     */
    public int roomId = 0;

}
