package com.mivaro.mobile.ebuy.member.myebuy.entrance.newperson;

/**
 * An item of the new-member gift floor (banner, goods or image), with its statistics id.
 */
public class DecodeHandler {
    private String trackId;

    public String getTrackId() {
        return trackId;
    }
}
