// Stand-in for China Unicom one-click login's result listener (unicom xiaowo SDK, not on Maven Central).
package com.unicom.xiaowo.account.shield;

public interface ResultListener {
    void onResult(String data);
}
