/*
 * Functional interface that accepts a single String value, usable as lambda.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.callback;

@FunctionalInterface
public interface StringConsumer {

    void accept(String value);
}
