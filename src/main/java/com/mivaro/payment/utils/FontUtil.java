/*
 * Supplies a shared price typeface and sets the size of EditText hints. A double-checked singleton
 * holds the typeface, which is loaded from assets on the first request and reused after that.
 */
package com.mivaro.payment.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;

public class FontUtil {

    private Typeface typeface;

    private FontUtil() {
    }

    private static FontUtil fontUtil;

    public static FontUtil getInstance() {
        if (fontUtil == null) {
            synchronized (FontUtil.class) {
                if(fontUtil == null) {
                    fontUtil = new FontUtil();
                }
            }
        }
        return fontUtil;
    }

    /**
     * 获取价格字体
     * @param context
     * @return
     */
    public Typeface getDinTypeFace(Context context){
        if (typeface == null){
            // Loaded only once; the context passed in later calls is not used.
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DINMittelschrift-Alternate.otf");
        }
        return  typeface;
    }

    /**
     * 设置输入框的提示内容及提示框内容大小
     */
    public void setHintStr(EditText et_name, String hint, int size){
        hint = TextUtils.isEmpty(hint) ? "" : hint;
        SpannableString inputValue = new SpannableString(hint);
        // The second argument true makes size a dp value, so 14 means 14dp. The span covers the
        // whole hint, and an empty hint gets a zero-length span.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(size, true);
        inputValue.setSpan(ass, 0, inputValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        et_name.setHint(new SpannedString(inputValue));
    }


}
