package com.mivaro.statistics.config;

/**
 * Settings of the main-thread block (ANR) monitor.
 */
public class AdrConfig {

    /** A main-thread message running longer than this (ms) counts as a block. */
    public long adrThreshold = 500;
}
