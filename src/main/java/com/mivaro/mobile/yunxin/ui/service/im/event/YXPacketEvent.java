package com.mivaro.mobile.yunxin.ui.service.im.event;

import com.mivaro.mobile.yunxin.ui.service.im.socket.core.Packet;

import java.util.Map;

/**
 * A push packet posted on the event bus to the screen in front.
 */
public class YXPacketEvent {

    private final Packet<Map<String, ?>> packet;

    public YXPacketEvent(Packet<Map<String, ?>> packet) {
        this.packet = packet;
    }

    public Packet<Map<String, ?>> getPacket() {
        return packet;
    }
}
