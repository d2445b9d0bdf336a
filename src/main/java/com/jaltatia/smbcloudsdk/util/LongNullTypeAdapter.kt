/*
 * Gson adapter that reads a Long from a number, a numeric string or null. null and strings that do
 * not parse give 0L, so reading never yields null. Writing emits the value, or JSON null for null.
 */
package com.jaltatia.smbcloudsdk.util

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * Type adapter for Long that may be sent back as string.
 */

internal class LongNullTypeAdapter : TypeAdapter<Long?>() {
    @Throws(IOException::class)
    override fun read(reader: JsonReader): Long {
        return when (reader.peek()) {
            JsonToken.NUMBER -> {
                try {
                    // nextLong throws for fractions or values outside Long range, and the value is
                    // then read by nextDouble. toLong truncates and clamps: 2.9 gives 2, and 1e20
                    // gives Long.MAX_VALUE.
                    reader.nextLong()
                } catch (e: NumberFormatException) {
                    reader.nextDouble().toLong()
                }
            }
            JsonToken.NULL -> {
                reader.nextNull()
                0L
            }
            else -> {
                reader.nextString().toLongOrNull() ?: 0L
            }
        }
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, l: Long?) {
        writer.value(l)
    }
}
