/*
 * Enumerates four buffer states, each paired with an integer code from -1 to 2.
 */
package com.jaltatia.render.common

enum class BufferState(val value: Int) {
    None(-1),
    Shortage(0),
    Normal(1),
    Overflow(2);
}
