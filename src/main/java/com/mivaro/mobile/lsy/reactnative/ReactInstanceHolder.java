/*
 * Contract for anything that can hand out a ReactInstanceManager.
 */
package com.mivaro.mobile.lsy.reactnative;

import com.facebook.react.ReactInstanceManager;

public interface ReactInstanceHolder {

    ReactInstanceManager getReactInstanceManager();

}
