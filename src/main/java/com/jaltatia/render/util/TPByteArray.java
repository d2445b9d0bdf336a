/*
 * Minimal view of a byte array that GLProgram methods accept, exposing only its size.
 */
package com.jaltatia.render.util;

public interface TPByteArray {
    /**
     * 返回数组大小。
     */
    int size();
}
