/*
 * Adds nothing to BaseResult; it gives this response a type of its own.
 */
package com.mivaro.newpos.entity;

public class QuitPayResult extends BaseResult {
}
