/*
 * Draws the reusable pieces of a chat line into an AndroidSpan: network icons that show a
 * placeholder while loading, local bitmap or drawable icons, and fixed-width gaps. Each size is
 * given in dp and converted to pixels with the context passed at construction. One
 * AsyncImgSpanFactory is shared by all the asynchronous icons this binder creates. The binders
 * call these methods in the order the pieces should appear in the line.
 */
package com.jalririo.chatlib.viewbinder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.jalririo.chatlib.R;
import com.jalririo.chatlib.span.AndroidSpan;
import com.jalririo.chatlib.span.AsyncImgSpan;
import com.jalririo.chatlib.span.CenterDrawableSpan;
import com.jalririo.chatlib.span.GapSpan;
import com.mivaro.player.commonlib.util.DisplayUtil;

public class CommonViewBinder {

    private Context context;
    private AsyncImgSpan.AsyncImgSpanFactory asyncImgSpanFactory;

    public CommonViewBinder(Context context) {
        this.context = context;
        asyncImgSpanFactory = new AsyncImgSpan.AsyncImgSpanFactory();
    }

    /**
     * Width is the pixel height times ratio, so height 16 with ratio 1 gives a square icon. A null
     * span or a null URL adds nothing.
     */
    public void drawAsyncImage(AndroidSpan span, String url, float height, float ratio) {
        if (span == null) {
            return;
        }
        int iconHeight = DisplayUtil.dip2px(context, height);
        int iconWidth;
        iconWidth = (int)(iconHeight * ratio);
        Drawable placeHolder = context.getResources().getDrawable(R.drawable.chatlib_icon_place_holder);
        placeHolder.setBounds(0, 0, iconWidth, iconHeight);
        if (url != null) {
            span.drawImageSpan(":", asyncImgSpanFactory.create(url, iconWidth, iconHeight, placeHolder));
        }
    }

    /**
     * 异步加载VIP图片
     */
    public void drawAsyncImageVip(AndroidSpan span, String url, float height) {
        if (span == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        float iconWidth;
        float iconHeight;
        iconHeight = DisplayUtil.dip2px(context, height);
        iconWidth = DisplayUtil.dip2px(context, height);
        try {
            // Reads a size from the file name. For a URL ending in /icon_40_20.png, the text after
            // the first underscore is 40_20, which gives w 40 and h 20, so the width becomes twice
            // the height. A name without an underscore keeps the square size set above. So does
            // any parse failure, such as a missing or non-numeric part or a URL with no slash,
            // because the exception is caught.
            String tmpUrl = url.substring(url.lastIndexOf("/"));
            if (tmpUrl.contains(".")) {
                tmpUrl = tmpUrl.substring(0, tmpUrl.indexOf("."));
            }
            if (tmpUrl.contains("_")) {
                tmpUrl = tmpUrl.substring(tmpUrl.indexOf("_") + 1);
                String[] arrays = tmpUrl.split("_");
                int w = Integer.valueOf(arrays[0]);
                int h = Integer.valueOf(arrays[1]);
                iconHeight = DisplayUtil.dip2px(context, height);
                iconWidth = (int)(iconHeight * (w * 1.0f / h));// 计算出宽度
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        int h = (int)iconHeight;
        int w = (int)iconWidth;

        Drawable placeHolder = context.getResources().getDrawable(R.drawable.chatlib_icon_place_holder);
        placeHolder.setBounds(0, 0, w, h);
        if (url != null) {
            span.drawImageSpan(":", asyncImgSpanFactory.create(url, w, h, placeHolder));
        }
    }

    /**
     * 本地VIP图片
     */
    public void drawBitmapImg(AndroidSpan span, Bitmap bitmap, float height) {
        // The span width follows the bitmap's own aspect ratio, so a 60 by 30 bitmap at a height
        // of 16 dp is drawn twice as wide as it is tall.
        BitmapDrawable bg = new BitmapDrawable(bitmap);
        float bh = bitmap.getHeight();
        float bw = bitmap.getWidth();
        float ratio = bw / bh;
        int iconHeight = DisplayUtil.dip2px(context, height);
        int icon_width = (int)(iconHeight * ratio);
        span.drawImageSpan(" ", new CenterDrawableSpan(bg, icon_width, iconHeight));
    }

    /**
     * 本地Drawable
     */
    public void drawImg(AndroidSpan span, int drawable, int dp) {
        Drawable drawable1 = ContextCompat.getDrawable(context, drawable);
        int w = drawable1.getIntrinsicWidth();
        int h = drawable1.getIntrinsicHeight();
        float ratio = w * 1.0f / h;

        int icon_width = DisplayUtil.dip2px(context, dp);
        int icon_height = (int)(icon_width * ratio);
        span.drawImageSpan(" ", new CenterDrawableSpan(drawable1, icon_height, icon_width));
    }


    /**
     * Inserts a placeholder character whose space comes from a GapSpan of the converted pixel
     * width; a null span adds nothing.
     */
    public void drawGap(AndroidSpan span, float w) {
        if (span == null) {
            return;
        }
        int width = DisplayUtil.dip2px(context, w);
        span.drawImageSpan(":", new GapSpan(width));
    }

    public int getNameColor() {
        return Color.BLACK;
    }

    public String getDefColor() {
        return "#FFFFFF";
    }

}
