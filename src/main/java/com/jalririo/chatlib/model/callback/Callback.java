/*
 * Async result callback: Serializable data on success, string code and message on error.
 */
package com.jalririo.chatlib.model.callback;

import java.io.Serializable;

public interface Callback<T extends Serializable> {
    void onSuccess(T data);

    void onError(String code, String msg);
}
