/*
 * Callback interface with one method receiving a Result.
 */
package com.mivaro.snlive.chat;

import com.mivaro.snlive.chat.parse.Result;

public interface ResultCallback2 {

    void onResult(Result result);
}
