/*
 * An immutable pair of room id and live cid. The constructor is private, so instances come only
 * from the nested Builder, whose build() copies both values; either stays null if never set.
 */
package com.jalririo.chatlib.config;

public class RoomContext {

    private String roomId;
    private String liveCid;

    private RoomContext() {
    }

    public String getLiveCid() {
        return liveCid;
    }

    public String getRoomId() {
        return roomId;
    }

    public static class Builder {
        private String roomId;
        private String liveCid;

        /**
         * Each call returns a new instance, so one Builder can produce several contexts.
         */
        public RoomContext build() {
            RoomContext config = new RoomContext();
            config.roomId = roomId;
            config.liveCid = liveCid;
            return config;
        }

        public Builder setLiveCid(String liveCid) {
            this.liveCid = liveCid;
            return this;
        }

        public Builder setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }
    }
}
