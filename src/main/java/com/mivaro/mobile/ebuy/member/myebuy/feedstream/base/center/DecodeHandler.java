package com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center;

/**
 * State shared by the recommendation requests of one page load: the next statistics position of
 * ad floors (FeedStreamRequest) and of stream floors (FeedStreamRequest2), both numbered from
 * 139082901 and used below 139082908, and the special label of the last answer.
 */
final class DecodeHandler {
    private static final int FIRST_POSITION = 139082901;

    static int adFloorIndex = FIRST_POSITION;
    static int positionCounter = FIRST_POSITION;
    static String sslSpecialLabel;

    private DecodeHandler() {
    }

    /** A new stream request: ad floor positions start again. */
    static void reset() {
        adFloorIndex = FIRST_POSITION;
    }

    /** A new guess-you-like request: stream floor positions start again. */
    static void init() {
        positionCounter = FIRST_POSITION;
    }
}
