/*
 * Outcome codes for routing; only SUCCESS stops ModuleManager's search.
 */
package com.mivaro.mobile.lsy.base.module;

public enum  RouterResult {
    SUCCESS,NOT_FOUND,NOT_LOGIN,PAGE_CODE_EMPTY,WHO_ERROR,INTENT_NULL,NO_PERMISSION,ERRO
}
