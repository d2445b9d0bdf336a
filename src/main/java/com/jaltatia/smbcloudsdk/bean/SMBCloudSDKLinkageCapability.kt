/*
 * Decodes four per-device linkage bitfields (message push, sound alarm, light alarm and linkage
 * tracking), where each bit stands for one event type that can trigger that linkage. Each named
 * per-event method tests one fixed bit in one field. The aggregate methods OR those tests
 * together, and isSupportAlarmCapability joins the sound and light aggregates. The isSupportEvent*
 * methods take a caller-supplied mask instead, and isSupportLinkageCapabilityNotifyList turns an
 * integer event type into a one-bit mask and sends it through isSupportEventNotifyList. Every
 * field is an immutable val that defaults to 0, so a default instance returns false from every
 * check, and calls can come in any order.
 */
package com.jaltatia.smbcloudsdk.bean

/**
 * Description:联动能力信息对象
 * @property msgPushCapability     // 消息推送
 * @property soundAlarmCapability  // 声光联动
 * @property lightAlarmCapability  // 声光联动
 * @property linkageTrackCapability     //联动追踪
 */
data class SMBCloudSDKLinkageCapability(
    val soundAlarmCapability: Long = 0,// 声光联动
    val lightAlarmCapability: Long = 0,// 声光联动
    val msgPushCapability: Long = 0,// 消息推送
    val linkageTrackCapability: Long = 0// 联动追踪
) {
    /**
     * mdCapability
     * 联动
     */
    fun isSupportMdMsgPush() = msgPushCapability and 0x00000001L > 0

    /**
     * The Md bit is bit 0 (value 0x1) of each field. For example, a soundAlarmCapability of 0x5
     * has both this bit and the Lcd bit 0x4 set, so both Md and Lcd sound checks return true.
     */
    fun isSupportMdSoundAlarm() = soundAlarmCapability and 0x00000001L > 0
    fun isSupportMdLightAlarm() = lightAlarmCapability and 0x00000001L > 0

    /**
     * idCapability
     * 联动
     */
    fun isSupportIdMsgPush(): Boolean {
        // Here the Int literal 8 is taken as a Long and equals bit 3 (0x8). This is the same bit
        // that event type 2 maps to in isSupportLinkageCapabilityNotifyList.
        return msgPushCapability and 8 > 0
    }

    fun isSupportIdSoundAlarm(): Boolean {
        return soundAlarmCapability and 8 > 0
    }

    fun isSupportIdLightAlarm(): Boolean {
        return lightAlarmCapability and 8 > 0
    }

    fun isSupportIdLinkageTrack(): Boolean {
        // Only the Id (0x8) and Lcd (0x4) bits of linkageTrackCapability have their own named
        // checks. Other bits of this field can be tested only through isSupportEventLinkageTrack.
        return linkageTrackCapability and 8 > 0
    }

    /**
     * lcdCapability 联动
     */
    fun isSupportLcdMsgPush() = msgPushCapability and 0x00000004L > 0

    fun isSupportLcdSoundAlarm() = soundAlarmCapability and 0x00000004L > 0
    fun isSupportLcdLightAlarm() = lightAlarmCapability and 0x00000004L > 0

    /**
     * Returns true when any named sound or light check passes. Message push and linkage tracking
     * are not read here, so a device with only msgPushCapability bits set returns false.
     */
    fun isSupportAlarmCapability(): Boolean {
        return isSupportSoundAlarmCapability() || isSupportLightAlarmCapability()
    }

    fun isSupportLcdLinkageTrack() = linkageTrackCapability and 0x00000004L > 0

    /**
     * ppdCapability 联动
     */

    fun isSupportPpdMsgPush() = msgPushCapability and 0x00020000L > 0

    /**
     * Ppd uses bit 17 (0x20000), which is the same bit that event type 3 maps to.
     */
    fun isSupportPpdSoundAlarm() = soundAlarmCapability and 0x00020000L > 0
    fun isSupportPpdLightAlarm() = lightAlarmCapability and 0x00020000L > 0

    /**
     * fdCapability
     */
    fun isSupportFdMsgPush() = msgPushCapability and 0x00010000L > 0

    fun isSupportFdSoundAlarm() = soundAlarmCapability and 0x00010000L > 0
    fun isSupportFdLightAlarm() = lightAlarmCapability and 0x00010000L > 0


    /**
     * odCapability
     */
    fun isSupportOdMsgPush() = msgPushCapability and 0x00000002L > 0

    fun isSupportOdSoundAlarm() = soundAlarmCapability and 0x00000002L > 0
    fun isSupportOdLightAlarm() = lightAlarmCapability and 0x00000002L > 0

    /**
     * erCapability
     */
    fun isSupportErMsgPush() = msgPushCapability and 0x00000010L > 0

    fun isSupportErSoundAlarm() = soundAlarmCapability and 0x00000010L > 0
    fun isSupportErLightAlarm() = lightAlarmCapability and 0x00000010L > 0

    /**
     * lrCapability
     */
    fun isSupportLrMsgPush() = msgPushCapability and 0x00000020L > 0
    fun isSupportLrSoundAlarm() = soundAlarmCapability and 0x00000020L > 0
    fun isSupportLrLightAlarm() = lightAlarmCapability and 0x00000020L > 0

    /**
     * wdCapability
     */
    fun isSupportWdMsgPush() = msgPushCapability and 0x00000040L > 0
    fun isSupportWdSoundAlarm() = soundAlarmCapability and 0x00000040L > 0
    fun isSupportWdLightAlarm() = lightAlarmCapability and 0x00000040L > 0

    /**
     * pgCapability
     */
    fun isSupportPgMsgPush() = msgPushCapability and 0x00000080L > 0
    fun isSupportPgSoundAlarm() = soundAlarmCapability and 0x00000080L > 0
    fun isSupportPgLightAlarm() = lightAlarmCapability and 0x00000080L > 0

    /**
     * fmCapability
     */
    fun isSupportFmMsgPush() = msgPushCapability and 0x00000100L > 0
    fun isSupportFmSoundAlarm() = soundAlarmCapability and 0x00000100L > 0
    fun isSupportFmLightAlarm() = lightAlarmCapability and 0x00000100L > 0

    /**
     * pdCapability
     */
    fun isSupportPdMsgPush() = msgPushCapability and 0x00000200L > 0
    fun isSupportPdSoundAlarm() = soundAlarmCapability and 0x00000200L > 0
    fun isSupportPdLightAlarm() = lightAlarmCapability and 0x00000200L > 0

    /**
     * cdCapability
     */
    fun isSupportCdMsgPush() = msgPushCapability and 0x00040000L > 0
    fun isSupportCdSoundAlarm() = soundAlarmCapability and 0x00040000L > 0
    fun isSupportCdLightAlarm() = lightAlarmCapability and 0x00040000L > 0

    /**
     * tlt
     */
    fun isSupportTltMsgPush() = msgPushCapability and 0x00001000L > 0
    fun isSupportTltSoundAlarm() = soundAlarmCapability and 0x00001000L > 0
    fun isSupportTltLightAlarm() = lightAlarmCapability and 0x00001000L > 0

    /**
     * tt
     */
    fun isSupportTtMsgPush() = msgPushCapability and 0x00000800L > 0
    fun isSupportTtSoundAlarm() = soundAlarmCapability and 0x00000800L > 0
    fun isSupportTtLightAlarm() = lightAlarmCapability and 0x00000800L > 0

    /**
     * tl
     */
    fun isSupportTlMsgPush() = msgPushCapability and 0x00000400L > 0
    fun isSupportTlSoundAlarm() = soundAlarmCapability and 0x00000400L > 0
    fun isSupportTlLightAlarm() = lightAlarmCapability and 0x00000400L > 0

    /**
     * ae
     */
    fun isSupportAeMsgPush() = msgPushCapability and 0x00008000L > 0
    fun isSupportAeSoundAlarm() = soundAlarmCapability and 0x00008000L > 0
    fun isSupportAeLightAlarm() = lightAlarmCapability and 0x00008000L > 0

    fun isSupportWfdSoundAlarm(): Boolean {
        // The parentheses only spell out the grouping that the unparenthesized forms already get.
        // Infix and binds tighter than >, so the mask is always applied before the comparison.
        return (this.soundAlarmCapability and 0x00002000L) > 0
    }

    fun isSupportWfdLightAlarm(): Boolean {
        return (this.lightAlarmCapability and 0x00002000L) > 0
    }

    fun isSupportWfdMsgPush(): Boolean {
        return (this.msgPushCapability and 0x00002000L) > 0
    }

    fun isSupportScSoundAlarm() = soundAlarmCapability and 0x00004000L > 0
    fun isSupportScLightAlarm() = lightAlarmCapability and 0x00004000L > 0
    fun isSupportScMsgPush() = msgPushCapability and 0x00004000L > 0

    //哭声检测
    fun isSupportCryDetSoundAlarm(): Boolean {
        // Bit 30 (0x40000000) still fits in a positive Int, but the L suffix keeps the operand a
        // Long to match the field. Event type 19 maps to this bit.
        return this.soundAlarmCapability and 0X40000000L > 0L
    }

    fun isSupportCryDetLightAlarm(): Boolean {
        return this.lightAlarmCapability and 0X40000000L > 0L
    }

    fun isSupportCryDetMsgPush(): Boolean {
        return this.msgPushCapability and 0X40000000L > 0L
    }

    //人体红外
    fun isSupportPirDetSoundAlarm(): Boolean {
        // Bit 34 (0x400000000) lies beyond 32 bits, which needs the Long fields. No event type
        // number in isSupportLinkageCapabilityNotifyList maps to this bit.
        return this.soundAlarmCapability and 0X400000000L > 0L
    }

    fun isSupportPirDetLightAlarm(): Boolean {
        return this.lightAlarmCapability and 0X400000000L > 0L
    }

    fun isSupportPirDetMsgPush(): Boolean {
        return this.msgPushCapability and 0X400000000L > 0L
    }


    /**
     * fgCapability
     */
    fun isSupportFgMsgPush() = msgPushCapability and 0x4000000L > 0
    fun isSupportFgSoundAlarm() = soundAlarmCapability and 0x4000000L > 0
    fun isSupportFgLightAlarm() = lightAlarmCapability and 0x4000000L > 0

    /**
     * Fc is bit 25 (0x2000000), one below the Fg bit 26 that is checked just above.
     */
    fun isSupportFcSoundAlarm() = soundAlarmCapability and 0x2000000L > 0
    fun isSupportFcLightAlarm() = lightAlarmCapability and 0x2000000L > 0
    fun isSupportFcMsgPush() = msgPushCapability and 0x2000000L > 0

    /**
     * fodCapability
     */
    fun isSupportFodMsgPush() = msgPushCapability and 0x2000000000 > 0
    /**
     * The literal 0x2000000000 (bit 37) has no L suffix, but it exceeds Int range, so Kotlin types
     * it as Long. Event type 25 maps to this bit.
     */
    fun isSupportFodSoundAlarm(): Boolean = soundAlarmCapability and 0x2000000000 > 0
    fun isSupportFodLightAlarm() = lightAlarmCapability and 0x2000000000 > 0

    /**
     * edCapability
     */
    fun isSupportEdSoundAlarm(): Boolean {
        // Ed is bit 45 (0x200000000000), the highest bit that any method here tests. Event type 24
        // maps to it.
        return (this.soundAlarmCapability and 0x200000000000L) > 0
    }

    fun isSupportEdLightAlarm(): Boolean {
        return (this.lightAlarmCapability and 0x200000000000L) > 0
    }

    fun isSupportEdMsgPush(): Boolean {
        return (this.msgPushCapability and 0x200000000000L) > 0
    }


    /**
     * 是否有消息推送能力
     */
    fun isSupportMsgPushCapability(): Boolean {
        // Short-circuit OR over the named push checks. The Fg, Fc and Fod checks are not in this
        // list, so a msgPushCapability holding only 0x4000000, 0x2000000 or 0x2000000000 returns
        // false here.
        return (isSupportAeMsgPush() || isSupportCdMsgPush() || isSupportErMsgPush() || isSupportFdMsgPush()
                || isSupportLrMsgPush() || isSupportPdMsgPush() || isSupportOdMsgPush()
                || isSupportMdMsgPush() || isSupportIdMsgPush() || isSupportLcdMsgPush() || isSupportPpdMsgPush()
                || isSupportPgMsgPush() || isSupportFmMsgPush() || isSupportTltMsgPush()
                || isSupportTtMsgPush() || isSupportTlMsgPush() || isSupportWdMsgPush() || isSupportWfdMsgPush()
                || isSupportScMsgPush() || isSupportCryDetMsgPush() || isSupportPirDetMsgPush() || isSupportEdMsgPush())

    }

    /**
     * 是否有声光联动能力
     */
    fun isSupportSoundAlarmCapability(): Boolean {
        // Same pattern over soundAlarmCapability, using the same 22 event checks as the push
        // aggregate. The Fg, Fc and Fod bits are likewise not read.
        return (isSupportAeSoundAlarm() || isSupportCdSoundAlarm() || isSupportErSoundAlarm() || isSupportFdSoundAlarm()
                || isSupportLrSoundAlarm() || isSupportPdSoundAlarm() || isSupportOdSoundAlarm() || isSupportMdSoundAlarm()
                || isSupportIdSoundAlarm() || isSupportLcdSoundAlarm() || isSupportPpdSoundAlarm() || isSupportPgSoundAlarm()
                || isSupportFmSoundAlarm() || isSupportTltSoundAlarm() || isSupportTtSoundAlarm() || isSupportTlSoundAlarm()
                || isSupportWdSoundAlarm() || isSupportWfdSoundAlarm() || isSupportScSoundAlarm() || isSupportCryDetSoundAlarm()
                || isSupportPirDetSoundAlarm() || isSupportEdSoundAlarm())
    }

    /**
     * 是否有灯光联动能力
     */
    fun isSupportLightAlarmCapability(): Boolean {
        // Light counterpart of the sound aggregate; together the two feed
        // isSupportAlarmCapability.
        return (isSupportAeLightAlarm() || isSupportCdLightAlarm() || isSupportErLightAlarm() || isSupportFdLightAlarm()
                || isSupportLrLightAlarm() || isSupportPdLightAlarm() || isSupportOdLightAlarm() || isSupportMdLightAlarm()
                || isSupportIdLightAlarm() || isSupportLcdLightAlarm() || isSupportPpdLightAlarm() || isSupportPgLightAlarm()
                || isSupportFmLightAlarm() || isSupportTltLightAlarm() || isSupportTtLightAlarm() || isSupportTlLightAlarm()
                || isSupportWdLightAlarm() || isSupportWfdLightAlarm() || isSupportScLightAlarm() || isSupportCryDetLightAlarm()
                || isSupportPirDetLightAlarm() || isSupportEdLightAlarm())
    }

    /**
     * 某特定事件对应某项能力的属性，对应的数值是否包含在设备返回的联动能力的数值中
     * 只要拥有该项能力中的一项 该方法均返回true
     */
    fun isSupportEventNotifyList(eventTypeBitMask: Long): Boolean {
        // The mask may hold several bits, and the result is true if any of its bits appears in any
        // of the four fields. For example, mask 0x6 against a msgPushCapability of 0x2 is true
        // through the push check alone. A mask of 0 always yields false.
        return (isSupportEventMsgPush(eventTypeBitMask) || isSupportEventSoundAlarm(eventTypeBitMask)
                || isSupportEventLightAlarm(eventTypeBitMask) || isSupportEventLinkageTrack(eventTypeBitMask))
    }

    /**
     * 某特定事件是否能支持消息推送
     */
    fun isSupportEventMsgPush(eventTypeBitMask: Long): Boolean {
        // The bit comes from the caller rather than a fixed constant, so any combination of event
        // bits can be tested in one call. The AND result must be strictly above 0L.
        return eventTypeBitMask and msgPushCapability > 0L
    }

    /**
     * 某特定事件是否能声音报警
     */
    fun isSupportEventSoundAlarm(eventTypeBitMask: Long): Boolean {
        return eventTypeBitMask and soundAlarmCapability > 0L
    }

    /**
     * 某特定事件是否能灯光联动
     */
    fun isSupportEventLightAlarm(eventTypeBitMask: Long): Boolean {
        return eventTypeBitMask and lightAlarmCapability > 0L
    }

    /**
     * 某特定事件是否能联动追踪
     */
    fun isSupportEventLinkageTrack(eventTypeBitMask: Long): Boolean {
        // Also reached through isSupportEventNotifyList, so linkage tracking counts toward the
        // notify-list result even though no aggregate method reads this field.
        return eventTypeBitMask and linkageTrackCapability > 0L
    }

    /**
     * Translates an integer event type into the single bit used by the named checks, then asks
     * whether any of the four linkages has that bit.
     */
    fun isSupportLinkageCapabilityNotifyList(eventType: Int): Boolean {
        // 事件类型对应的能力位掩码
        val eventTypeBitMask = when (eventType) {
            // Each number maps to the bit tested by one named method family. For example, 1 maps
            // to the Od bit 0x2 and 4 maps to the Lcd bit 0x4.
            1 -> 0x2L
            2 -> 0x8L
            3 -> 0x20000L
            4 -> 0x4L
            5 -> 0x10L
            6 -> 0x20L
            7 -> 0x40L
            8 -> 0x80L
            9 -> 0x100L
            10 -> 0x200L
            11 -> 0x400L
            12 -> 0x800L
            13 -> 0x1000L
            14 -> 0x2000L
            15 -> 0x4000L
            16 -> 0x8000L
            17 -> 0x10000L
            18 -> 0x40000L
            19 -> 0x40000000L
            // Numbers 20 to 23 have no entry, so they fall through to the else branch along with
            // every other unlisted number.
            24 -> 0x200000000000L
            25 -> 0x2000000000L
            else -> 0x1L
        }
        // Unknown event types, including 0 and negatives, use 0x1, the Md bit. For example,
        // eventType 2 gives 0x8, and with a msgPushCapability of 0x9 the AND is 0x8, which is
        // above 0, so the result is true.
        return isSupportEventNotifyList(eventTypeBitMask)
    }

}
