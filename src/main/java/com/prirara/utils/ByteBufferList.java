package com.prirara.utils;

public class ByteBufferList {
}
