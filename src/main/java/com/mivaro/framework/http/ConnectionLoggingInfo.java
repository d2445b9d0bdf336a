package com.mivaro.framework.http;

/**
 * What a LogAdapter is given about one connection.
 */
public class ConnectionLoggingInfo {
}
