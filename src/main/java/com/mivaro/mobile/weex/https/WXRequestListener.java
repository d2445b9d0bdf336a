package com.mivaro.mobile.weex.https;

/**
 * WXHttpManager calls exactly one of these per result, chosen by the response code.
 */
public interface WXRequestListener {
    public void onSuccess(WXHttpTask httpTask);

    public void onError(WXHttpTask httpTask);

    public void onRetry(WXHttpTask httpTask);
}
