/*
 * Gson adapter that reads a JSON null as an empty string, so string fields it handles never hold
 * null; writing passes the value straight to the writer.
 */
package com.jaltatia.smbcloudsdk.util

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

internal class StringNullTypeAdapter : TypeAdapter<String>() {
    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: String?) {
        writer.value(value)
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): String {
        return if (reader.peek() == JsonToken.NULL) {
            // The null token has to be consumed here, or the reader would stay positioned on it.
            reader.nextNull() //读取掉Null的值
            ""
        } else reader.nextString()
    }
}
