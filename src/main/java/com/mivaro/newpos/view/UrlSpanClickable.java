/*
 * Wraps a URLSpan so that only phone-number links react. The URL, with any "tel:" prefix removed,
 * is checked with ChineseChangeUtil.isPhoneLegal. Only links that pass get resColor and pass
 * clicks to the callback. The underline flag applies to every link.
 */
package com.mivaro.newpos.view;

import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.mivaro.newpos.utils.ChineseChangeUtil;

public class UrlSpanClickable extends ClickableSpan {
    private UrlSpanClick urlSpanClick;
    private int resColor;
    private URLSpan urlSpan;
    private boolean underlineText;

    public UrlSpanClickable(UrlSpanClick urlSpanClick, int resColor, URLSpan urlSpan, boolean underlineText) {
        this.urlSpanClick = urlSpanClick;
        this.resColor = resColor;
        this.urlSpan = urlSpan;
        this.underlineText = underlineText;
    }

    private boolean isPhone(URLSpan urlSpan) {
        if (urlSpan == null || TextUtils.isEmpty(urlSpan.getURL())) {
            return false;
        } else {
            String url = urlSpan.getURL();
            if (url.startsWith("tel:")) {
                // "tel:" is four characters long, so substring(4) leaves just the number part.
                url = url.substring(4);
            }
            return ChineseChangeUtil.isPhoneLegal(url, true);
        }
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Links that are not phone numbers ignore clicks entirely.
        if (urlSpanClick != null && isPhone(urlSpan)) {
            urlSpanClick.onClickUrlSpan(widget, urlSpan);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        if (isPhone(urlSpan)) {
            ds.setColor(resColor);
        }
        // This runs for every link, so a link that is not a phone number keeps the paint's
        // existing color but still follows the underline flag.
        ds.setUnderlineText(underlineText);
    }

    public interface UrlSpanClick {
        void onClickUrlSpan(View v, URLSpan urlSpan);
    }
}
