package com.mivaro.framework.http;

/**
 * The persistent store Configs uses.
 */
public class DefaultPersistentStore implements IPersistentStore {
}
