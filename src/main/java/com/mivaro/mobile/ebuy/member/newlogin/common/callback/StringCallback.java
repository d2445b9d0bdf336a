/*
 * Functional interface receiving one String, so a lambda can implement it.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.callback;

@FunctionalInterface
public interface StringCallback {

    void accept(String value);
}
