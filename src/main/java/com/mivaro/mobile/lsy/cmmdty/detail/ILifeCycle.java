/*
 * Declares a create and a destroy callback for implementers.
 */
package com.mivaro.mobile.lsy.cmmdty.detail;

public interface ILifeCycle {
    void create();
    void destroy();
}
