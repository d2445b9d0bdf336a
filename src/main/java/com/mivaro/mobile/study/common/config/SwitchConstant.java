/*
 * Declares a class with no fields or methods.
 */
package com.mivaro.mobile.study.common.config;

public class SwitchConstant {
}
