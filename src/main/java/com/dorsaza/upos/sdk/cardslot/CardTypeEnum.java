/*
 * Lists the card types a read may request or report. toString gives each constant's stored type
 * string, which equals the constant's own name for every constant except INDUSTRYCARD, whose
 * string comes from the IccCardType constant.
 */
package com.dorsaza.upos.sdk.cardslot;

import com.dorsaza.upos.sdk.SDKInterface;
import com.dorsaza.upos.uapi.device.reader.icc.IccCardType;

/**
 * 卡类型枚举
 *
 */
public enum CardTypeEnum implements SDKInterface {
    /**
     * 磁条卡
     */
    MAG_CARD("MAG_CARD"),
    /**
     * AT24C系列加密卡(著迷智能卡)
     */
    AT24CXX("AT24CXX"),

    /**
     * AT88SC102加密卡(著迷智能卡)
     */
    AT88SC102("AT88SC102"),
    /**
     * AT88SC1604加密卡(著迷智能卡)
     */
    AT88SC1604("AT88SC1604"),
    /**
     * AT88SC1608加密卡(著迷智能卡)
     */
    AT88SC1608("AT88SC1608"),

    /**
     * cpu卡
     */
    CPUCARD("CPUCARD"),
    /**
     * SLE4442卡
     */
    SLE44X2("SLE44X2"),
    /**
     * SLE4428卡
     */
    SLE44X8("SLE44X8"),
    /**
     * M1卡
     */
    M1CARD("M1CARD"),
    /**
     * FeliCa卡
     */
    FELICA("FELICA"),
    /**
     * 实业卡，AT24系列,用于低端设备刷IC卡，行业集成商可将真实的卡片类型通过uapi设置到卡槽中
     */
    INDUSTRYCARD(IccCardType.CARD_TYPE_INDUSTRYCARD),
    /**
     * 刷卡失败，切换到插卡刷卡的情形，此卡类型将在读卡接口返回结果中出现，开发者应用程序不应该设置此卡类型
     */
    FALL_BACK("FALL_BACK");

    private String mType;

    private CardTypeEnum(String mType) {
        this.mType = mType;
    }

    /**
     * The string set in the constructor replaces the default enum name as the text form.
     */
    @Override
    public String toString() {
        return mType;
    }

}
