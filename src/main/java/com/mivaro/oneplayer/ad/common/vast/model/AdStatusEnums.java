package com.mivaro.oneplayer.ad.common.vast.model;

/** States of an ad view. */
public enum AdStatusEnums {
    IDLE,
    INITED,
    REQUESTING,
    REQUESTED,
    PREPAREING,
    PREPARED,
    PLAYING,
    PAUSE,
    STOP,
    ADFINISH,
    ERROR,
    ADERROR
}
