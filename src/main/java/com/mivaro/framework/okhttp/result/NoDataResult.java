package com.mivaro.framework.okhttp.result;

/**
 * Answer envelope read when the caller wants no payload.
 */
public class NoDataResult {
    public boolean success;
    public String retFlag;
    public String errorMsg;
    public String errorMessage;

    public CommonResult<Void> toCommonResult() {
        CommonResult<Void> result = new CommonResult<>();
        result.success = success;
        result.retFlag = retFlag;
        result.errorMsg = errorMsg;
        result.errorMessage = errorMessage;
        return result;
    }
}
