/*
 * Color2 stores nothing: r, g and b are constructor parameters only, not properties.
 */
package com.jaltatia.render.common

class Color2(r: Float, g: Float, b: Float)
