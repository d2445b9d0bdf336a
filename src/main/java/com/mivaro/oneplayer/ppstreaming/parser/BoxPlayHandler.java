package com.mivaro.oneplayer.ppstreaming.parser;

import android.text.TextUtils;
import android.util.Xml;

import com.mivaro.oneplayer.commonutils.control.model.BoxPlayInfo;
import com.mivaro.oneplayer.utils.log.LogUtils;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

/**
 * Reads the XML answer of the old play interface: its error element gives the code and message;
 * an answer without error is code 0 and keeps the XML as raw play string.
 */
public class BoxPlayHandler {
    private final String allowFt;

    public BoxPlayHandler(String allowFt) {
        this.allowFt = allowFt;
    }

    public BoxPlayInfo parseXMLfromOldPlay(String xml) {
        if (TextUtils.isEmpty(xml)) {
            return null;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            BoxPlayInfo info = new BoxPlayInfo();
            info.rawPlayString = xml;
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && "error".equals(parser.getName())) {
                    String code = parser.getAttributeValue(null, "code");
                    info.setCode(TextUtils.isEmpty(code) ? -1 : Integer.parseInt(code.trim()));
                    info.setMessage(parser.getAttributeValue(null, "message"));
                }
                event = parser.next();
            }
            LogUtils.debug("ppStreaming: old play parsed, allowed ft: " + allowFt);
            return info;
        } catch (Exception e) {
            LogUtils.error("ppStreaming: old play parse error: " + e);
            return null;
        }
    }
}
