package com.mivaro.mobile.permission;

/**
 * Maps the app id a permission request carries to the module name shown in the explanation dialog.
 */
public interface IConvertModuleCode {

    String obtainModuleName(int appId);
}
