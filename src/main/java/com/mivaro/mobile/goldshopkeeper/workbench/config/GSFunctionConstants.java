/*
 * String keys naming workbench functions, each equal to its own constant name.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.config;

public interface GSFunctionConstants {

    //移库功能
    String FUNCTION_MOVE = "FUNCTION_MOVE";
    String FUNCTION_STAFF_NEW = "FUNCTION_STAFF_NEW";
}
