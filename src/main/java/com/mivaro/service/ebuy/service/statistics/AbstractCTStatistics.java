package com.mivaro.service.ebuy.service.statistics;

/**
 * Performance and custom-data statistics ("CT").
 */
public abstract class AbstractCTStatistics implements IStatistics {

    /** A Bundle with "type", "key" and "object" (a map of values). */
    public abstract void customData(Object data);
}
