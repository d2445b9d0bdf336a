package com.mivaro.mobile.mp.snmodule.exception;

import android.content.Context;

import java.util.Map;

/**
 * Reports a mini program's error (sminipId, errType, errDetail, ...) to the host app.
 */
public interface ExceptionsInterface {
    void miniProgramError(Context context, Map<String, String> error);
}
