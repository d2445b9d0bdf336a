/*
 * Turns chat message text into a styled span string: URLs and phone numbers become
 * ChatUrlClickSpan click targets, and bracketed or bare expression keywords are covered by 30dp
 * images looked up in the GifExpressionViewMgr resource map. handlerMsgGifPhoto runs the passes in
 * a fixed order (URLs, then phone numbers, then expressions), all writing onto the same
 * YXSpannableString that the caller passes in. Every pass matches against the raw content string
 * and applies the offsets to the span string, so both must hold the same text. Only the URL spans
 * are collected and returned.
 */
package com.mivaro.mobile.yunxin.ui.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.mivaro.mobile.yunxin.common.text.YXSpannableString;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.GifResourseEntity;
import com.mivaro.mobile.yunxin.ui.helper.GifExpressionViewMgr;
import com.mivaro.mobile.yunxin.ui.utils.common.DimenUtils;
import com.mivaro.mobile.yunxin.ui.utils.style.ChatUrlClickSpan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExpressionUtil {

    private static final String TAG = "ExpressionUtil";
    // 表情最大个数
    private static final int MAX_GIF_NUM = 10;

    /**
     * Matches a digit followed by at least six digits, commas or hyphens, so every match is seven
     * or more characters long; getSpanForTel also drops matches of 20 or more characters.
     */
    private static final Pattern PATTERN_TEL = // 电话
            Pattern.compile("([0-9][0-9,-]{6,})");

    /**
     * Matches an optional '[', an optional backslash, one to four ASCII letters or CJK ideographs,
     * then an optional ']'. The whole match, brackets included, is the map key, so a key is at
     * most seven characters long.
     */
    private static final Pattern PATTERN_EMOJ = // 表情
            Pattern.compile("\\[?\\\\?([a-zA-Z\u4E00-\u9FA5]{1,4})\\]?");
    /**
     * 聊天显示内容链接的规则
     */
    private static final Pattern PATTERN_URL = Pattern
            .compile("((http[s]{0,1})://[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)|(" +
                    "[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)");

    /**
     * 设置表情
     */
    public static YXSpannableString getSpanForEmoj(SuningBaseActivity ctx,
                                                   YXSpannableString string, String sysContent) {
        final HashMap<String, GifResourseEntity> gifresMap = GifExpressionViewMgr
                .getGifresMap();
        // When there is nothing to decorate, the input is returned unchanged, which may be null.
        if (ctx == null || TextUtils.isEmpty(sysContent) || string == null) {
            return string;
        }

        // Without the resource map no key can be resolved, so the text is returned untouched.
        if (gifresMap == null) {
            return string;
        }
        String group;
        try {
            // 以透明前景色覆盖表情文字
            ForegroundColorSpan spaceSpan = new ForegroundColorSpan(Color.argb(
                    (0), 0, 0, 0));
            Matcher m = PATTERN_EMOJ.matcher(sysContent);
            while (m.find()) {
                group = m.group();
                // Exact lookup comes first: the full match, including any brackets, must be a key
                // in the map.
                Object object = gifresMap.get(group);
                // This inner catch stops a failed decode or lookup for one match from ending the
                // loop, so later expressions still get their images.
                try {
                    if (object != null) {

                        Bitmap bitmap = BitmapFactory.decodeResource(ctx
                                .getApplicationContext().getResources(),
                                gifresMap.get(group).getPhotoRes(), null);
                        Drawable mDrawable = new BitmapDrawable(
                                ctx.getResources(), bitmap);
                        int s1 = DimenUtils.dip2px(ctx, 30f);
                        // ImageSpan sizes itself from the drawable bounds, so the image is drawn
                        // as a square of 30dp converted to pixels, whatever the bitmap's own size.
                        mDrawable.setBounds(0, 0, s1, s1);
                        ImageSpan span = new ImageSpan(mDrawable);

                        int start = m.start();
                        // This equals m.end(), because group is the whole match.
                        int end = start + group.length();
                        // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start joins it and
                        // text inserted at its end does not.
                        string.setSpan(span, start, end,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        string.setSpan(spaceSpan, start, end,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {
                        // 自动纠正数据，依次尝试匹配表情前缀
                        if (group.length() > 2) {
                            // The two-character prefix is tried first, and a leading '[' counts as
                            // one of its characters. For a match "abcd" with no key, the lookup
                            // falls back to "ab". The image then covers only the prefix, and the
                            // rest of the match stays as visible text.
                            String substring2 = group.substring(0, 2);
                            object = gifresMap.get(substring2);
                            if (object != null) {
                                Bitmap bitmap = BitmapFactory.decodeResource(
                                        ctx.getApplicationContext().getResources(),
                                        gifresMap.get(substring2).getPhotoRes(), null);
                                Drawable mDrawable = new BitmapDrawable(ctx.getResources(), bitmap);
                                int s1 = DimenUtils.dip2px(ctx, 30f);
                                mDrawable.setBounds(0, 0, s1, s1);
                                ImageSpan span = new ImageSpan(mDrawable);

                                int start = m.start();
                                int end = start + substring2.length();
                                string.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                string.setSpan(spaceSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            } else if (group.length() > 3) {
                                String substring3 = group.substring(0, 3);
                                object = gifresMap.get(substring3);
                                if (object != null) {
                                    Bitmap bitmap = BitmapFactory.decodeResource(ctx.getApplicationContext()
                                            .getResources(), gifresMap.get(substring3).getPhotoRes(), null);
                                    Drawable mDrawable = new BitmapDrawable(ctx.getResources(), bitmap);
                                    int s1 = DimenUtils.dip2px(ctx, 30f);
                                    mDrawable.setBounds(0, 0, s1, s1);
                                    ImageSpan span = new ImageSpan(mDrawable);

                                    int start = m.start();
                                    int end = start + substring3.length();
                                    string.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    string.setSpan(spaceSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                }
                                if (group.length() > 4) {
                                    String substring4 = group.substring(0, 4);
                                    object = gifresMap.get(substring4);
                                    if (object != null) {
                                        Bitmap bitmap = BitmapFactory.decodeResource(ctx.getApplicationContext()
                                                .getResources(), gifresMap.get(substring4).getPhotoRes(), null);
                                        Drawable mDrawable = new BitmapDrawable(ctx.getResources(), bitmap);
                                        int s1 = DimenUtils.dip2px(ctx, 30f);
                                        mDrawable.setBounds(0, 0, s1, s1);
                                        ImageSpan span = new ImageSpan(mDrawable);

                                        int start = m.start();
                                        int end = start + substring4.length();
                                        string.setSpan(span, start, end,
                                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                        string.setSpan(spaceSpan, start, end,
                                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }


        } catch (Exception e) {
        }

        // Returns the same object it received, which has been changed in place.
        return string;
    }

    /**
     * Spans are set on string at offsets found in sysContent. The fourth ChatUrlClickSpan argument
     * is true here, while the URL pass in handlerMsgGifPhoto passes false.
     */
    public static YXSpannableString getSpanForTel(SuningBaseActivity ctx,
                                                  YXSpannableString string, String sysContent, boolean isMeesgae) {
        if (ctx == null || TextUtils.isEmpty(sysContent) || string == null) {
            return string;
        }

        try {

            Matcher m = PATTERN_TEL.matcher(sysContent);
            while (m.find()) {
                // For example, "138-0000-0000" (13 characters) is linked. A run of 20 digits is
                // matched whole by the greedy pattern and then skipped.
                if (m.group().length() < 20) {
                    int start = m.start();
                    int end = m.end();

                    string.setSpan(new ChatUrlClickSpan(ctx, Boolean.TRUE, m
                            .group(), true, isMeesgae), start, end,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
        } catch (Exception e) {
        }

        // handlerMsgGifPhoto ignores this return value, because the spans are already set on the
        // passed object.
        return string;
    }

    /**
     * 功能描述:文本和图片和链接的识别,返回链接列表集合
     *
     * @return List<ChatUrlClickSpan>
     */
    public static List<ChatUrlClickSpan> handlerMsgGifPhoto(SuningBaseActivity activity, String content,
                                                            TextView textview, YXSpannableString span, boolean isMeesgae) {

        // Returns null, not an empty list, when the content is empty or the activity is null, so
        // callers must check for null. textview is used without a null check.
        if (TextUtils.isEmpty(content) || activity == null) {
            return null;
        }
        // The view receives the plain content. The spans built below land on span, not on the
        // view's text.
        textview.setText(content);

        List<ChatUrlClickSpan> spans = new
                ArrayList<ChatUrlClickSpan>();

        // url协议或www
        Matcher m = PATTERN_URL.matcher(content);
        // Each URL match gets its own span, which is both attached to span and added to the
        // returned list.
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            ChatUrlClickSpan chatUrlClickSpan = new ChatUrlClickSpan(activity, Boolean.TRUE, m
                    .group(), false, isMeesgae);
            spans.add(chatUrlClickSpan);
            span.setSpan(chatUrlClickSpan, start, end,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        // 电话
        getSpanForTel(activity, span, content, isMeesgae);

        // 表情
        span = getSpanForEmoj(activity, span, content);
        // LinkMovementMethod routes touches on the view to the click spans in its text.
        textview.setMovementMethod(LinkMovementMethod.getInstance());
        // Phone-number spans are attached but are not included in this list.
        return spans;

    }

}
