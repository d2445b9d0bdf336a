// Stand-in for China Telecom account SDK's result listener (chinatelecom SDK, not on Maven Central).
package cn.com.chinatelecom.account.api;

public interface ResultListener {
    void onResult(String json);
}
