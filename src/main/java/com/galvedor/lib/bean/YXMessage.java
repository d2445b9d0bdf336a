package com.galvedor.lib.bean;

/**
 * A push message read from a push channel's payload (see YXMessageUtils).
 */
public class YXMessage extends YxMessage {

    public static class Builder {
        private final YXMessage message = new YXMessage();

        public Builder title(String title) {
            message.title = title;
            return this;
        }

        public Builder alert(String alert) {
            message.alert = alert;
            return this;
        }

        public Builder ticker(String ticker) {
            message.ticker = ticker;
            return this;
        }

        public Builder sound(String sound) {
            message.sound = sound;
            return this;
        }

        public Builder badge(String badge) {
            message.badge = badge;
            return this;
        }

        public Builder image(String image) {
            message.image = image;
            return this;
        }

        public Builder action(String action) {
            message.action = action;
            return this;
        }

        public Builder actionParam(String actionParam) {
            message.actionParam = actionParam;
            return this;
        }

        public Builder actionType(String actionType) {
            message.actionType = actionType;
            return this;
        }

        public Builder upnsId(String upnsId) {
            message.upnsId = upnsId;
            return this;
        }

        public Builder msgId(String msgId) {
            message.msgId = msgId;
            return this;
        }

        public Builder error(String error) {
            message.error = error;
            return this;
        }

        public YXMessage build() {
            return message;
        }
    }
}
