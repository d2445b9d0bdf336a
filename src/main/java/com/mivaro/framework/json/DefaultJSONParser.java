package com.mivaro.framework.json;

/**
 * Types the JSON requests use for a parsed response.
 */
public class DefaultJSONParser {

    /**
     * One top-level value of a JSON object response.
     */
    public static class JSONDataHolder {
        private final Object data;

        public JSONDataHolder(Object data) {
            this.data = data;
        }

        /**
         * The value as text; "" for a JSON null.
         */
        public String getString() {
            return data == null || data == org.json.JSONObject.NULL ? "" : String.valueOf(data);
        }

        /**
         * true for a JSON true or the text "true".
         */
        public boolean getbool() {
            return data instanceof Boolean ? (Boolean) data : Boolean.parseBoolean(getString());
        }
    }

    /**
     * Envelope of the common error answer: {"error":{"code":"4000"}}.
     */
    public static class IResult {
        public Error error;

        public static class Error {
            public String code;
        }
    }
}
