package com.mivaro.newpos.processor.interf;

/**
 * This is a shared error-only callback that carries just a message string.
 */
public interface RespOnErrorListener {
    /**
     * 基本的错误
     * @param msg
     */
    void onError(String msg);

}
