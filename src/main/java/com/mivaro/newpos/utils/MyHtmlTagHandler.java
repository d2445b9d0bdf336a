package com.mivaro.newpos.utils;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import org.xml.sax.XMLReader;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Html tag handler for a tag like {@code <myfont size='28'>text</myfont>}: the text gets that size
 * in pixels. Html passes no attributes to a TagHandler, so size is read from the parser's current
 * element.
 */
public class MyHtmlTagHandler implements Html.TagHandler {

    private final String tagName;
    private final Deque<int[]> openTags = new ArrayDeque<>();

    public MyHtmlTagHandler(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!tagName.equalsIgnoreCase(tag)) {
            return;
        }
        if (opening) {
            openTags.push(new int[]{output.length(), parseSize(getAttribute(xmlReader, "size"))});
        } else if (!openTags.isEmpty()) {
            int[] open = openTags.pop();
            if (open[1] > 0 && open[0] < output.length()) {
                output.setSpan(new AbsoluteSizeSpan(open[1]), open[0], output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private static int parseSize(String size) {
        if (size == null) {
            return 0;
        }
        try {
            return Integer.parseInt(size.replace("px", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Value of an attribute of the element being opened, or null.
     */
    private static String getAttribute(XMLReader xmlReader, String name) {
        try {
            Object element = field(xmlReader, "theNewElement");
            Object atts = field(element, "theAtts");
            String[] data = (String[]) field(atts, "data");
            int length = (Integer) field(atts, "length");
            for (int i = 0; i < length; i++) {
                if (name.equals(data[i * 5 + 1])) {
                    return data[i * 5 + 4];
                }
            }
        } catch (Exception e) {
            MyLogUtil.e("MyHtmlTagHandler", e.toString());
        }
        return null;
    }

    private static Object field(Object target, String name) throws Exception {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }
}
