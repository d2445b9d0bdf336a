package com.mivaro.framework.http;

/**
 * Persistent store handed out by Config.
 */
public interface IPersistentStore {
}
