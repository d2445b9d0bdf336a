/*
 * Carries the room identifiers for praise and user-count requests: liveCid is joined with liveType
 * to form liveCidInfos or is sent alone, and roomId keys the user-count query. Values are set only
 * through Builder.
 */
package com.jalririo.superlikelib.config;

/*
 * 创建点赞请求的房间信息
 */
public class SuperLikeRoomContext {
    private String roomId;
    private String liveCid;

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
         * Each call yields a new context holding the builder's current values.
         */
        public SuperLikeRoomContext build() {
            SuperLikeRoomContext context = new SuperLikeRoomContext();
            context.roomId = this.roomId;
            context.liveCid = this.liveCid;
            return context;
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
