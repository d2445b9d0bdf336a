/*
 * Declares an empty result class with no fields or methods of its own.
 */
package com.mivaro.newpos.entity;

public class AddOperatorPackageResult {
}
