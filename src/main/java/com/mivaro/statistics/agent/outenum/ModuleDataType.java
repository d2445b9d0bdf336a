package com.mivaro.statistics.agent.outenum;

/**
 * Points of a module's start-up timeline recorded by the statistics processors.
 */
public enum ModuleDataType {
    moduleEnd, httpStart, httpEnd, viewStart, viewEnd
}
