/*
 * Translates between the card SDK's slot and card-type enums and upper-case string names, in both
 * directions, and holds one process-wide integer flag. The getJs methods turn an enum into its
 * name, and the getNative methods parse a name back. Both directions read the same public string
 * fields, so they agree as long as those fields are not reassigned. A value with no mapping comes
 * back as null rather than as an exception. PSAM slot names have their own parser because they map
 * to PsamSlotNoEnum rather than CardSlotTypeEnum.
 */
package com.dorsaza.upos.sdk.plugin;

import com.dorsaza.upos.sdk.card.psam.PsamSlotNoEnum;
import com.dorsaza.upos.sdk.cardslot.CardSlotTypeEnum;
import com.dorsaza.upos.sdk.cardslot.CardTypeEnum;

public class CardUtils
{
    /**
     * These names are public and not final, so reassigning one changes both the name produced for
     * that slot and the name accepted for it.
     */
    public static String SLOT_TYPE_SWIPE = "SWIPE";
    public static String SLOT_TYPE_ICC1 = "ICC1";
    public static String SLOT_TYPE_ICC2 = "ICC2";
    public static String SLOT_TYPE_ICC3 = "ICC3";
    public static String SLOT_TYPE_RF = "RF";
    public static String SLOT_TYPE_PSAM1 = "PSAM1";
    public static String SLOT_TYPE_PSAM2 = "PSAM2";
    public static String SLOT_TYPE_PSAM3 = "PSAM3";

    public static String CARD_TYPE_MAGCARD = "MAGCARD";
    public static String CARD_TYPE_CPUCARD = "CPUCARD";
    public static String CARD_TYPE_M1 = "M1CARD";
    public static String CARD_TYPE_SLE44X2 = "SLE44X2";
    public static String CARD_TYPE_SLE44X8 = "SLE44X8";
    public static String CARD_TYPE_AT24CXX = "AT24CXX";
    public static String CARD_TYPE_AT88SC102 = "AT88SC102";
    public static String CARD_TYPE_AT88SC1604 = "AT88SC1604";
    public static String CARD_TYPE_AT88SC1608 = "AT88SC1608";
    public static String CARD_TYPE_INDUSTRYCARD = "INDUSTRYCARD";

    /**
     * Starts at -1 and keeps that value until setProwUpFlag is called; being static, it is one
     * value shared by every caller in the process.
     */
    private static int prowUpFlag = -1;

    /**
     * Returns null for any CardSlotTypeEnum constant not listed; a null argument throws
     * NullPointerException, as switching on a null enum does.
     */
    public static String getJsCardSlotType(CardSlotTypeEnum cste)
    {
        switch (cste)
        {
            case SWIPE:
                return SLOT_TYPE_SWIPE;
            case ICC1:
                return SLOT_TYPE_ICC1;
            case ICC2:
                return SLOT_TYPE_ICC2;
            case ICC3:
                return SLOT_TYPE_ICC3;
            case RF:
                return SLOT_TYPE_RF;
        }

        return null;
    }

    /**
     * Follows the same pattern: unlisted constants give null, and a null argument throws
     * NullPointerException.
     */
    public static String getJsCardType(CardTypeEnum cte)
    {
        switch (cte)
        {
            case MAG_CARD:
                return CARD_TYPE_MAGCARD;
            case AT24CXX:
                return CARD_TYPE_AT24CXX;
            case AT88SC102:
                return CARD_TYPE_AT88SC102;
            case AT88SC1604:
                return CARD_TYPE_AT88SC1604;
            case AT88SC1608:
                return CARD_TYPE_AT88SC1608;
            case CPUCARD:
                return CARD_TYPE_CPUCARD;
            case SLE44X2:
                return CARD_TYPE_SLE44X2;
            case SLE44X8:
                return CARD_TYPE_SLE44X8;
            case M1CARD:
                return CARD_TYPE_M1;
        }

        return null;
    }

    /**
     * Matching is exact and case-sensitive, so "swipe" or "PSAM1" yields null; a null string
     * throws NullPointerException from equals.
     */
    public static CardSlotTypeEnum getNativeCardSlotType(String str)
    {
        if (str.equals(SLOT_TYPE_SWIPE))
            return CardSlotTypeEnum.SWIPE;
        else if (str.equals(SLOT_TYPE_ICC1))
            return CardSlotTypeEnum.ICC1;
        else if (str.equals(SLOT_TYPE_ICC2))
            return CardSlotTypeEnum.ICC2;
        else if (str.equals(SLOT_TYPE_ICC3))
            return CardSlotTypeEnum.ICC3;
        else if (str.equals(SLOT_TYPE_RF))
            return CardSlotTypeEnum.RF;

        return null;
    }

    /**
     * Compares the name against each constant in turn with equals; an unmatched name, such as
     * "cpucard" in lower case, returns null.
     */
    public static CardTypeEnum getNativeCardType(String str)
    {
        if (str.equals(CARD_TYPE_MAGCARD))
            return CardTypeEnum.MAG_CARD;
        else if (str.equals(CARD_TYPE_CPUCARD))
            return CardTypeEnum.CPUCARD;
        else if (str.equals(CARD_TYPE_M1))
            return CardTypeEnum.M1CARD;
        else if (str.equals(CARD_TYPE_SLE44X2))
            return CardTypeEnum.SLE44X2;
        else if (str.equals(CARD_TYPE_SLE44X8))
            return CardTypeEnum.SLE44X8;
        else if (str.equals(CARD_TYPE_AT24CXX))
            return CardTypeEnum.AT24CXX;
        else if (str.equals(CARD_TYPE_AT88SC102))
            return CardTypeEnum.AT88SC102;
        else if (str.equals(CARD_TYPE_AT88SC1604))
            return CardTypeEnum.AT88SC1604;
        else if (str.equals(CARD_TYPE_AT88SC1608))
            return CardTypeEnum.AT88SC1608;

        return null;
    }

    /**
     * Only the three PSAM names match, so ordinary slot names like "ICC1" return null here.
     */
    public static PsamSlotNoEnum getNativePsamCardSlotType(String str)
    {
        if (str.equals(SLOT_TYPE_PSAM1))
            return PsamSlotNoEnum.PSAM1;
        else if (str.equals(SLOT_TYPE_PSAM2))
            return PsamSlotNoEnum.PSAM2;
        else if (str.equals(SLOT_TYPE_PSAM3))
            return PsamSlotNoEnum.PSAM3;

        return null;
    }

    public static int getProwUpFlag() {
        return prowUpFlag;
    }

    /**
     * Overwrites the shared value with any int; there is no range check.
     */
    public static void setProwUpFlag(int prowUpFlag)
    {
        CardUtils.prowUpFlag = prowUpFlag;
    }

}
