// Stand-in for the QQ open SDK's result listener (QQ SDK, not on Maven Central).
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
