package com.dorsaza.upos.sdk.packet.iso8583.enumerate;

import com.dorsaza.upos.sdk.packet.iso8583.exception.Iso8583Exception;
import com.dorsaza.upos.sdk.packet.iso8583.model.Iso8583MessageAttr;

import org.dom4j.Element;

/**
 * Child elements of the template's /Fmt/BaseCfg, each setting one value of Iso8583BaseCfg from
 * the element's text.
 */
public enum IsoBaseCfgEnum {
    HeadLen {
        @Override
        public void paserAction(Iso8583MessageAttr messageAttr, Element element) throws Iso8583Exception {
            try {
                messageAttr.getBaseCfg().setHeadLen(Integer.parseInt(element.getTextTrim()));
            } catch (NumberFormatException e) {
                throw new Iso8583Exception(element.getText() + "#HeadLen配置错!");
            }
        }
    },

    BitmapFmt {
        @Override
        public void paserAction(Iso8583MessageAttr messageAttr, Element element) throws Iso8583Exception {
            IsoFormat fmt = IsoFormat.getIsoFormat(element.getTextTrim());
            if (fmt == null) {
                throw new Iso8583Exception(element.getText() + "#BitmapFmt配置错!");
            }
            messageAttr.getBaseCfg().setBitmapFmt(fmt);
        }
    };

    public abstract void paserAction(Iso8583MessageAttr messageAttr, Element element) throws Iso8583Exception;

    /**
     * Exact, case-sensitive match on the element name; unknown names return null and are skipped.
     */
    public static IsoBaseCfgEnum getIsoCfg(String name) {
        for (IsoBaseCfgEnum cfg : values()) {
            if (cfg.name().equals(name)) {
                return cfg;
            }
        }
        return null;
    }
}
