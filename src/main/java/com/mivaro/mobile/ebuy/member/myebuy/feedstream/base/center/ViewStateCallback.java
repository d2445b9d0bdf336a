/*
 * Callback the presenter invokes after each first or streamed page loads, always with true.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center;

public interface ViewStateCallback {

    void onStateChanged(boolean visible);
}
