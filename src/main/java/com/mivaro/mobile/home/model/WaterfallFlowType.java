/*
 * Three constants; their declaration order fixes each ordinal value.
 */
package com.mivaro.mobile.home.model;

/**
 * 瀑布流的类型
 */
public enum WaterfallFlowType {

    OldWaterfallFlow,
    NewWaterfallFlow,
    UsualWaterfallFlow,

}
