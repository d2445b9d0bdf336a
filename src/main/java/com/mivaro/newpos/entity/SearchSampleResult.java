/*
 * A type with no fields or methods; it adds nothing beyond what Object provides.
 */
package com.mivaro.newpos.entity;

public class SearchSampleResult {
}
