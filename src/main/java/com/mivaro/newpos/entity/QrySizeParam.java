/*
 * Declares an empty type with no fields or methods of its own.
 */
package com.mivaro.newpos.entity;

public class QrySizeParam {
}
