package com.sensetime.sample.common.idcard.util;

/**
 * Which side(s) of the ID card the scan screen asks for.
 */
public enum STIDType {
    TYPE_ALL,
    TYPE_FRONT,
    TYPE_BACK
}
