/*
 * Contract for a module that initialises itself from the running Application through one init
 * call.
 */
package com.mivaro.mobile.lsy.base;

import android.app.Application;

public interface IComponentApplication {

    void init(Application application);
}
