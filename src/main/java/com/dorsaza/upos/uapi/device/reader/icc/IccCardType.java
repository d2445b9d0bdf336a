package com.dorsaza.upos.uapi.device.reader.icc;

/**
 * Card type names the IC card reader of the device service reports.
 */
public class IccCardType {
    public static final String CARD_TYPE_INDUSTRYCARD = "INDUSTRYCARD";
}
