/*
 * Message carrying a sender class name, an integer request code and string parameters; the
 * constructor is private, so callers build it through MessageBuilder by chaining addParam and
 * setRequestCode, then calling create.
 */
package com.mivaro.mobilepos.libsmartpos.global;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class GlobalMsg {
    public String mSender;
    public int mRequestCode;
    public HashMap<String, String> mParams;

    private GlobalMsg(@NonNull String sender, @NonNull int requestCode, @NonNull HashMap<String, String> params) {
        this.mSender = sender;
        this.mRequestCode = requestCode;
        this.mParams = params;
    }

    public static class MessageBuilder<T> {
        private String sender;
        private int requestCode;
        private HashMap<String, String> params;

        /**
         * The sender is the class's fully qualified name from getName, and requestCode stays 0
         * unless setRequestCode is called.
         */
        public MessageBuilder(Class<T> cls) {
            params = new HashMap<String, String>();
            sender = cls.getName();
        }

        public MessageBuilder addParam(@NonNull String key, @NonNull String value) {
            params.put(key, value);
            return this;
        }

        /**
         * The builder's own map is handed over, not copied, so addParam calls made after create
         * also appear in the created message.
         */
        public GlobalMsg create() {
            return new GlobalMsg(sender, requestCode, params);
        }

        public MessageBuilder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }
    }

}
