// Stand-in for Weex's log level enum (Weex SDK, not on Maven Central).
package com.taobao.weex.utils;

public enum LogLevel {
    ALL, ERROR
}
