package com.mivaro.oneplayer.ad.common.vast.model;

/** Why an ad stopped or failed; {@link #val()} is the code reported in statistics. */
public enum AdErrorEnum {
    UNDEFINED(0),
    EMPTY_AD(1),
    PLAY_FAIL(2),
    IMAGE_NOT_DOWNLOAD(3),
    AD_SINGLE_BLOCK(4),
    AD_TOTAL_BLOCK(5),
    AD_BLOCK_SKIP_ALL(6),
    OTHER_USER_CLOSE(7),
    SKIP_AD(8),
    SWITCH_CARRIER(9),
    VAST_REQ_IGNORE(10),
    MID_AD_PRE_COUNT_DOWN_BLOCK(11);

    private final int value;

    AdErrorEnum(int value) {
        this.value = value;
    }

    public int val() {
        return value;
    }
}
