package com.mivaro.snlive.messagelink.msgpack;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.msgpack.core.MessageBufferPacker;
import org.msgpack.core.MessagePack;
import org.msgpack.core.MessageUnpacker;
import org.msgpack.value.ArrayValue;
import org.msgpack.value.MapValue;
import org.msgpack.value.Value;

import java.util.Iterator;
import java.util.Map;

/**
 * MessagePack frames of the socket (codec 2). Maps become JSONObjects, arrays JSONArrays and
 * binary values JSONArrays of their byte values; the other way JSON is packed as it reads.
 */
public class MsgPackMsgConverter implements MsgDataConverter {

    @Override
    public Object converterBinaryMsg(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        try (MessageUnpacker unpacker = MessagePack.newDefaultUnpacker(bytes)) {
            return toJson(unpacker.unpackValue());
        } catch (Exception e) {
            return null;
        }
    }

    private static Object toJson(Value value) throws Exception {
        switch (value.getValueType()) {
            case MAP: {
                JSONObject json = new JSONObject();
                MapValue map = value.asMapValue();
                for (Map.Entry<Value, Value> entry : map.entrySet()) {
                    Value key = entry.getKey();
                    json.put(key.isStringValue() ? key.asStringValue().asString() : key.toJson(), toJson(entry.getValue()));
                }
                return json;
            }
            case ARRAY: {
                JSONArray array = new JSONArray();
                ArrayValue values = value.asArrayValue();
                for (Value item : values) {
                    array.put(toJson(item));
                }
                return array;
            }
            case BINARY: {
                JSONArray array = new JSONArray();
                for (byte b : value.asBinaryValue().asByteArray()) {
                    array.put(b & 0xff);
                }
                return array;
            }
            case STRING:
                return value.asStringValue().asString();
            case INTEGER:
                return value.asIntegerValue().isInLongRange() ? value.asIntegerValue().toLong()
                        : value.asIntegerValue().toBigInteger().toString();
            case FLOAT:
                return value.asFloatValue().toDouble();
            case BOOLEAN:
                return value.asBooleanValue().getBoolean();
            case NIL:
                return JSONObject.NULL;
            default:
                return value.toJson();
        }
    }

    @Override
    public byte[] converterObjectMsg(String json) {
        if (json == null) {
            return null;
        }
        try (MessageBufferPacker packer = MessagePack.newDefaultBufferPacker()) {
            pack(packer, new JSONTokener(json).nextValue());
            return packer.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    private static void pack(MessageBufferPacker packer, Object value) throws Exception {
        if (value == null || value == JSONObject.NULL) {
            packer.packNil();
        } else if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            packer.packMapHeader(object.length());
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                packer.packString(key);
                pack(packer, object.get(key));
            }
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            packer.packArrayHeader(array.length());
            for (int i = 0; i < array.length(); i++) {
                pack(packer, array.get(i));
            }
        } else if (value instanceof Boolean) {
            packer.packBoolean((Boolean) value);
        } else if (value instanceof Integer || value instanceof Long) {
            packer.packLong(((Number) value).longValue());
        } else if (value instanceof Number) {
            packer.packDouble(((Number) value).doubleValue());
        } else {
            packer.packString(String.valueOf(value));
        }
    }
}
