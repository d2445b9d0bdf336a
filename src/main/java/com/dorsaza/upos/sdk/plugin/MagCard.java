/*
 * Card plugin whose init ignores its arguments and always returns 0.
 */
package com.dorsaza.upos.sdk.plugin;

public class MagCard extends BaseCard {

    @Override
    public int init(String slotType, byte[] extra) {
        return 0;
    }

}
