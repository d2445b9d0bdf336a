/*
 * Empty result type with no fields or methods of its own.
 */
package com.mivaro.newpos.processor;

public class CancelShareResult {
}
