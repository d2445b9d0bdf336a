package com.jaltatia.smbcloudsdk.util

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * Type adapter for Double that may be sent back as string.
 */

internal class DoubleNullTypeTypeAdapter : TypeAdapter<Double?>() {
    @Throws(IOException::class)
    override fun write(writer: JsonWriter, d: Double?) {
        writer.value(d)
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Double {
        return when (reader.peek()) {
            JsonToken.NUMBER -> {
                reader.nextDouble()
            }
            JsonToken.NULL -> {
                reader.nextNull()
                0.0
            }
            else -> {
                // "3.5" gives 3.5, and "abc" fails to parse and gives 0.0.
                reader.nextString().toDoubleOrNull() ?: 0.0
            }
        }
    }
}
