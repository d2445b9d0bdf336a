/*
 * Gson adapter that reads a JSON boolean as itself and null as false. Any other token is read as a
 * string that is true only when it parses to the integer 1. Writing emits the value, or JSON null
 * for null.
 */
package com.jaltatia.smbcloudsdk.util

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * Type adapter for Boolean that may be sent back as string.
 */

internal class BooleanNullTypeAdapter : TypeAdapter<Boolean?>() {
    @Throws(IOException::class)
    override fun read(reader: JsonReader): Boolean {
        return when (reader.peek()) {
            JsonToken.BOOLEAN -> {
                reader.nextBoolean()
            }
            JsonToken.NULL -> {
                reader.nextNull()
                false
            }
            else -> {
                // A number token lands here too: 1 gives true, while 1.0 or "true" give false.
                1 == reader.nextString().toIntOrNull()
            }
        }
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, boolean: Boolean?) {
        writer.value(boolean)
    }
}
