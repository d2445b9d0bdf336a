/*
 * Carries text font settings for PrinterManager.setPrnText, MIDDLE size and NOT_BOLD by default;
 * setPrnText builds a fresh one when given null.
 */
package com.dorsaza.upos.sdk.printer;

import com.dorsaza.upos.sdk.SDKInterface;

/**
 * 字体配置对象
 */
public class FontConfig implements SDKInterface {

    private FontSizeEnum size = FontSizeEnum.MIDDLE;
    private BoldEnum bold = BoldEnum.NOT_BOLD;


    public BoldEnum getBold() {
        return bold;
    }

    public FontSizeEnum getSize() {
        return size;
    }

    public void setBold(BoldEnum bold) {
        this.bold = bold;
    }

    public void setSize(FontSizeEnum size) {
        this.size = size;
    }
}
