package com.mivaro.mobile.epa.kits.common;

/**
 * 业务来源（上送给服务端的调用方标识）
 */
public class SourceConfig {

    public enum SourceType {
        SDK_ANDROID("SDK_ANDROID"),
        EPP_ANDROID("EPP_ANDROID");

        private final String result;

        SourceType(String result) {
            this.result = result;
        }

        public String getResult() {
            return result;
        }

        /**
         * 未知取值按 SDK_ANDROID
         */
        public static SourceType fromString(String value) {
            for (SourceType type : values()) {
                if (type.result.equals(value)) {
                    return type;
                }
            }
            return SDK_ANDROID;
        }
    }
}
