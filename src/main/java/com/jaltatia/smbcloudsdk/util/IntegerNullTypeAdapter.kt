/*
 * Gson adapter that reads an Int from a number, a numeric string or null. null and strings that do
 * not parse give 0, so reading never yields null. Writing emits the value, or JSON null for null.
 */
package com.jaltatia.smbcloudsdk.util

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * Type adapter for Integer that may be sent back as string.
 */

internal class IntegerNullTypeAdapter : TypeAdapter<Int?>() {
    @Throws(IOException::class)
    override fun read(reader: JsonReader): Int {
        return when (reader.peek()) {
            JsonToken.NUMBER -> {
                try {
                    // nextInt throws for fractions or values outside Int range, and the value is
                    // then read by nextDouble. toInt truncates and clamps: 2.7 gives 2, and
                    // 3000000000 gives Int.MAX_VALUE.
                    reader.nextInt()
                } catch (e: NumberFormatException) {
                    reader.nextDouble().toInt()
                }
            }
            JsonToken.NULL -> {
                reader.nextNull()
                0
            }
            else -> {
                reader.nextString().toIntOrNull() ?: 0
            }
        }
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, integer: Int?) {
        writer.value(integer)
    }
}
