package com.mivaro.snlive.msg;

/**
 * Delivery settings of parsed messages: how often batched messages are handed to the callbacks
 * (ms), how many wait at most, and which share of the waiting ones is dropped when that is
 * exceeded.
 */
public class WsCommonConfig {
    private final int msgCallbackInterval;
    private final int msgCacheCapacity;
    private final float dropRatio;

    private WsCommonConfig(Builder builder) {
        msgCallbackInterval = builder.msgCallbackInterval;
        msgCacheCapacity = builder.msgCacheCapacity;
        dropRatio = builder.dropRatio;
    }

    public int getMsgCallbackInterval() {
        return msgCallbackInterval;
    }

    public int getMsgCacheCapacity() {
        return msgCacheCapacity;
    }

    public float getDropRatio() {
        return dropRatio;
    }

    public static class Builder {
        private int msgCallbackInterval = 200;
        private int msgCacheCapacity = 200;
        private float dropRatio = 0.5f;

        public Builder setMsgCallbackInterval(int msgCallbackInterval) {
            this.msgCallbackInterval = msgCallbackInterval;
            return this;
        }

        public Builder setMsgCacheCapacity(int msgCacheCapacity) {
            this.msgCacheCapacity = msgCacheCapacity;
            return this;
        }

        public Builder setDropRatio(float dropRatio) {
            this.dropRatio = dropRatio;
            return this;
        }

        public WsCommonConfig build() {
            return new WsCommonConfig(this);
        }
    }
}
