/*
 * Enumerates three result outcomes with integer codes 0, -1 and -2.
 */
package com.jaltatia.render.common

enum class ResultCode2(val code: Int) {
    OK(0),
    Fail(-1),
    Wait(-2);

}
