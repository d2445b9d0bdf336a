/*
 * Callbacks a presenter uses to drive its view: the loading state, success, and an error with a
 * code and a message.
 */
package com.mivaro.player.commonlib;

public interface IBaseView {

    /**
     * MVP中P调Ｖ进行加载状态的显示
     *
     * @param isLoading false表示加载结束
     */
    void onLoading(boolean isLoading);

    /**
     * 成功时，MVP中P调Ｖ进行ＵＩ显示
     */
    void onSuccess();

    /**
     * 出错时，MVP中P调Ｖ进行ＵＩ显示
     */
    void onError(String errorCode, String errorMsg);
}
