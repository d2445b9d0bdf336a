/*
 * Shows glyphs from a bundled icon font in a TextView. An icon code, given either as text or as a
 * string resource, is decoded from an HTML character reference into characters. The view then gets
 * the typeface loaded from the app assets and the decoded text. The resource overload looks up the
 * string and hands it to the text overload.
 */
package com.mivaro.mobile.util;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import com.mivaro.mobile.module.Module;

/**
 * 图标字体工具类
 *
 * 字体文件保存在assets目录下fonts子目录中
 */
public class IconFontUtils {

    private static final String iconFontPath = "fonts/iconfont.ttf";

    /**
     * Handles hex references such as &#xe601; and decimal ones such as &#58881; (the same value),
     * with each semicolon-separated part becoming one char. Any other text, or a part that fails
     * to parse, returns the input unchanged.
     */
    private static String decodeIconText(String iconCode) {
        if (TextUtils.isEmpty(iconCode)) {
            return "";
        }
        try {
            StringBuffer sb = new StringBuffer();
            if (iconCode.startsWith("&#x")) {
                String[] iconList = iconCode.replace("&#x", "").split(";");
                for (String s : iconList) {
                    char c = (char) Integer.parseInt(s, 16);
                    sb.append(c);
                }
                return sb.toString();
            } else if (iconCode.startsWith("&#")) {
                String[] iconList = iconCode.replace("&#", "").split(";");
                for (String s : iconList) {
                    char c = (char) Integer.parseInt(s, 10);
                    sb.append(c);
                }
                return sb.toString();
            }
            return iconCode;
        } catch (Exception e) {
            return iconCode;
        }
    }

    public static void setIconFont(TextView tv, String iconCode) {
        if (TextUtils.isEmpty(iconCode) || tv == null) {
            return;
        }
        iconCode = IconFontUtils.decodeIconText(iconCode);
        try {
            //加载字体库
            Typeface typeFace = Typeface.createFromAsset(Module.getApplication().getAssets(), iconFontPath);
            tv.setTypeface(typeFace);
            //显示转换后的icon字符
            tv.setText(iconCode);
        } catch (Exception e) {

        }
    }

    public static void setIconFont(TextView tv, int iconCodeId) {
        // Zero and negative ids are rejected, since valid resource ids are positive.
        if (iconCodeId <= 0 || tv == null) {
            return;
        }
        String iconCode = Module.getApplication().getString(iconCodeId);
        IconFontUtils.setIconFont(tv, iconCode);
    }
}
