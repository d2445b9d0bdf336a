package com.mivaro.mobile.mp.snmodule.customapi;

import android.os.Bundle;

/**
 * Answer of a host-app API called by a mini program: status 1 success, 2 failure, with data.
 */
public interface SCustomApiCallback {
    void invoke(int status, Bundle data);
}
