package com.mivaro.mobile.ebuy.snsdk.net.model;

public class BasicNetResult implements SuningNetResult {

    private final boolean success;

    private final Object data;

    private final int dataType;

    private final int errorCode;

    private final String errorMessage;

    public BasicNetResult(boolean success) {
        this(success, 0, null);
    }

    public BasicNetResult(boolean success, Object data) {
        this(success, 0, data);
    }

    public BasicNetResult(boolean success, int dataType, Object data) {
        this.success = success;
        this.dataType = dataType;
        this.data = data;
        this.errorCode = 0;
        this.errorMessage = null;
    }

    /** A failure carrying only a message. */
    public BasicNetResult(String errorMessage) {
        this(0, 0, errorMessage);
    }

    /** A failure with an error code and message. */
    public BasicNetResult(int errorCode, String errorMessage) {
        this(0, errorCode, errorMessage);
    }

    /** A failure with a data type, error code and message. */
    public BasicNetResult(int dataType, int errorCode, String errorMessage) {
        this.success = false;
        this.data = null;
        this.dataType = dataType;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public Object getData() {
        return data;
    }

    @Override
    public int getDataType() {
        return dataType;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "BasicNetResult{success=" + success + ", dataType=" + dataType + ", errorCode=" + errorCode
                + ", errorMessage=" + errorMessage + ", data=" + data + "}";
    }
}
