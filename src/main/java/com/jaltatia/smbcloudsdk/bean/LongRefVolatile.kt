package com.jaltatia.smbcloudsdk.bean

/**
 * Volatile long ref to store long
 */
class LongRefVolatile {

    /**
     * Volatile gives cross-thread visibility; increments and other read-modify-writes stay
     * non-atomic.
     */
    @JvmField
    @Volatile
    var pointer: Long = 0

    constructor(pointer: Long) {
        this.pointer = pointer
    }

}
