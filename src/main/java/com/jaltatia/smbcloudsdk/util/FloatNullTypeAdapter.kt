/*
 * Gson adapter that reads numbers as Float, null as 0.0F, and strings through toFloatOrNull, so
 * reading never yields null despite the nullable type. Writing emits the value, or JSON null for
 * null.
 */
package com.jaltatia.smbcloudsdk.util

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * Type adapter for Float that may be sent back as string.
 */

internal class FloatNullTypeAdapter : TypeAdapter<Float?>() {
    @Throws(IOException::class)
    override fun write(writer: JsonWriter, f: Float?) {
        writer.value(f)
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Float {

        return when (reader.peek()) {
            JsonToken.NUMBER -> {
                // Read as a double and then narrowed, so digits beyond float precision are lost.
                reader.nextDouble().toFloat()
            }
            JsonToken.NULL -> {
                reader.nextNull()
                0.0F
            }
            else -> {
                reader.nextString().toFloatOrNull() ?: 0.0F
            }
        }
    }
}
