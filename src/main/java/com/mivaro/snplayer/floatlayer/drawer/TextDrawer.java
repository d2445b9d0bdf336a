/*
 * Builds one text view for a floating-layer module from its ElementStyle and adds it to the given
 * container. When auto width is on, the result is a single-line FloatTextView that uses the
 * caller's layout params unchanged. Otherwise the box is given a fixed size derived from
 * ConfigureUtil's max height. That box holds a scrolling marquee (a MarqueeHorizontalView for one
 * line, a MarqueeVerticalView for more) or a static FloatTextView that ellipsizes. Every path
 * converts dp sizes, builds colors from color plus alpha, appends each applied value to a log
 * buffer, and reports it once through LogManager after the view is added.
 */
package com.mivaro.snplayer.floatlayer.drawer;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;

import com.mivaro.snplayer.floatlayer.bean.LayerStyle;
import com.mivaro.snplayer.floatlayer.bean.ModuleStyle;
import com.mivaro.snplayer.floatlayer.bean.ElementStyle;
import com.mivaro.snplayer.floatlayer.callback.EventNotify;
import com.mivaro.snplayer.floatlayer.log.LogManager;
import com.mivaro.snplayer.floatlayer.network.ColorUtil;
import com.mivaro.snplayer.floatlayer.network.ConfigureUtil;
import com.mivaro.snplayer.floatlayer.network.DeviceUtils2;
import com.mivaro.snplayer.floatlayer.network.NumberParseUtil;
import com.mivaro.snplayer.floatlayer.view.FloatTextView;
import com.mivaro.snplayer.floatlayer.view.MarqueeHorizontalView;
import com.mivaro.snplayer.floatlayer.view.MarqueeVerticalView;

/**
 * Declares no fields, so nothing is shared between draw calls; each call creates new views.
 */
public class TextDrawer implements Drawer{

    @Override
    public void draw(ViewGroup container, ModuleStyle moduleStyle, LayerStyle layerStyle, EventNotify cb, ViewGroup.LayoutParams layoutParams) {
        // Null inputs, or a module without content just below, end the call silently: no view is
        // added and nothing is logged.
        if (container == null || moduleStyle == null || layerStyle == null) {
            return;
        }
        ElementStyle baseStyle = moduleStyle.getModuleContent();
        if (baseStyle == null) {
            return;
        }
        StringBuilder log = new StringBuilder();
        FloatTextView tv = new FloatTextView(container.getContext());
        //根据百分比率计算高度
        double heightRatio = NumberParseUtil.parseDouble(baseStyle.getHeightRatio());
        int maxHeight = ConfigureUtil.getInstance().getMaxHeight();
        // Truncated toward zero. For example, maxHeight 200 and heightRatio 0.3 give 60. Only the
        // fixed-size branch uses this value.
        int height = (int)(maxHeight * heightRatio);
        //宽度
        if (TextUtils.equals("1", baseStyle.getAutoWidth()) || TextUtils.equals("true", baseStyle.getAutoWidth())) {
            //自适应宽度
            tv.setMaxLines(1);
            // Auto width is chosen only by the exact strings "1" or "true"; any other value,
            // including null, takes the fixed-size branch. The text is forced to a single line
            // here.
            log.append(" 自适应宽度 width=WRAP_CONTENT, maxLine=1");
            // ColorUtil merges the color and its alpha into one hex string. The same pattern is
            // used for the background, border and text in every branch.
            String backGroundColor = ColorUtil.buildHexColor(baseStyle.getBackgroundColor(), baseStyle.getBackgroundAlpha());
            tv.setBackgroundColor(backGroundColor);
            log.append(" backGroundColor=").append(backGroundColor);
            int radius = NumberParseUtil.parseInt(baseStyle.getBackgroundRadius());
            // The radius is configured in dp and converted to pixels before it reaches the view,
            // like the border width below.
            radius = DeviceUtils2.dpToPx(container.getContext(), radius);
            tv.setBackgroundRadius(radius);
            log.append(" radius=").append(radius);

            String borderColor = ColorUtil.buildHexColor(baseStyle.getBorderColor(), baseStyle.getBorderAlpha());
            tv.setBorderColor(borderColor);
            log.append(" borderColor=").append(borderColor);
            int borderWidth = NumberParseUtil.parseInt(baseStyle.getBorderWidth());
            borderWidth = DeviceUtils2.dpToPx(container.getContext(), borderWidth);
            tv.setBorderWidth(borderWidth);
            log.append(" borderWidth=").append(borderWidth);
            //左右padding, 自适应宽度时无效
            int leftRightPadding = 0;
            log.append(" leftRightPadding=").append(leftRightPadding);
            //文本颜色
            String txtColor = ColorUtil.buildHexColor(baseStyle.getTextColor(), baseStyle.getTextAlpha());
            if (!TextUtils.isEmpty(txtColor)) {
                // Only a null or empty string is skipped. Color.parseColor throws
                // IllegalArgumentException for any other string it cannot parse, which aborts the
                // draw before addView.
                tv.setTextColor(Color.parseColor(txtColor));
                log.append(" 文本字体颜色textColor=").append(txtColor);
            }
            //设置文本字体大小
            String txtSize = baseStyle.getFontSize();
            if (!TextUtils.isEmpty(txtSize)) {
                // COMPLEX_UNIT_DIP sizes the text in density pixels, so it does not follow the
                // system font scale as sp would. Only the integer part of the parsed value is
                // used.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, NumberParseUtil.parseInt(txtSize));
                log.append(" 文本的字体大小fontSize=").append(txtSize);
            }
            //设置文本字体对齐方式
            String align = baseStyle.getTextAlign();
            if (!TextUtils.isEmpty(align)) {
                // "left" and "right" keep the text vertically centred. Any other non-empty value,
                // such as "center" or an unknown word, falls through to full centring.
                if ("left".equals(align)) {
                    tv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                } else if ("right".equals(align)) {
                    tv.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                } else {
                    tv.setGravity(Gravity.CENTER);
                }
                log.append(" 文本的字体对齐方式textAlign=").append(align);
            } else {
                // A missing alignment also centres the text but adds nothing to the log.
                tv.setGravity(Gravity.CENTER);
            }
            // The padding equals the border width on every side, which keeps the text clear of the
            // drawn border. The horizontal extra is always zero on this path.
            tv.setPadding(leftRightPadding + borderWidth, borderWidth, leftRightPadding + borderWidth, borderWidth);
            //设置文本内容
            LayerStyle.StyleAttribute name = layerStyle.getBaseStyle();
            if (name != null) {
                // Without a base style the text is left unset, but the empty view is still added.
                tv.setText(name.getName());
                log.append(" 文本内容=").append(layerStyle.getBaseStyle().getName());
            }
            // Added with layoutParams exactly as received; this branch never sets a width or
            // height itself.
            container.addView(tv, layoutParams);
            // Logging happens only after addView succeeds, so an exception earlier in the method
            // leaves no log entry.
            LogManager.logBanner("TextDrawer doProcess 处理文本的显示成功， " + log.toString());
        } else {
            double widthRatio = NumberParseUtil.parseDouble(baseStyle.getWidthRatio());
            // This assignment changes the caller's layoutParams object in place, so a reused
            // instance carries these sizes afterwards.
            layoutParams.height = height;
            // Width is a multiple of the computed height, not of maxHeight. For example, height 60
            // and widthRatio 4 give a width of 240.
            layoutParams.width = (int)(widthRatio * height);
            int maxLine = NumberParseUtil.parseInt(baseStyle.getMaxLines());
            if (maxLine <= 0) {
                // Zero or negative line counts are raised to 1, so the marquee choice below always
                // sees a positive maxLine.
                maxLine =1;
            }
            // valueOf("END") resolves to TruncateAt.END, so overflow beyond maxLine lines ends in
            // an ellipsis. The marquee branches add a different view and do not use tv.
            tv.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            tv.setMaxLines(maxLine);
            log.append(" 非自适应宽度 width=").append(layoutParams.width).append(", maxLine = ")
                    .append(maxLine);
            //左右间隙距离两边的间距
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            // marginLayoutParams is the same object as layoutParams, so its width is the one just
            // set. The cast above throws ClassCastException unless the caller passes
            // MarginLayoutParams or a subclass.
            double maxWidthRatio = NumberParseUtil.parseDouble(baseStyle.getMaxWidthRatio());
            // Declared final and assigned exactly once on each path. It is zero unless
            // maxWidthRatio lies in (0, 1).
            final int leftRightPadding;
            if (maxWidthRatio > 0 && maxWidthRatio <= 1) {
                double radio = 1 - maxWidthRatio;
                if (radio > 0){
                    // Half of the unused share goes to each side. For example, width 240 and
                    // maxWidthRatio 0.5 give 60 per side, leaving 120 px, which is 50%, for the
                    // text. A ratio of exactly 1 gives 0.
                    leftRightPadding = (int)(marginLayoutParams.width * (radio / 2));
                } else {
                    leftRightPadding = 0;
                }
            } else {
                leftRightPadding = 0;
            }
            log.append(" 最大宽度 maxWidthRatio=").append(maxWidthRatio);
            //开启跑马灯时文本滚动
            if (TextUtils.equals("1", baseStyle.getMarquee())) {
                // The marquee turns on only for the string "1"; unlike auto width, "true" does not
                // count. The line count alone picks horizontal or vertical scrolling.
                if (maxLine == 1) {
                    //单行，走横向滚动
                    MarqueeHorizontalView mMarqueeHorizontalView = new MarqueeHorizontalView(container.getContext());
                    //背景颜色
                    String backGroundColor = ColorUtil.buildHexColor(baseStyle.getBackgroundColor(), baseStyle.getBackgroundAlpha());
                    // The marquee views receive color strings and parse them themselves, whereas
                    // the static path parses text color with Color.parseColor.
                    mMarqueeHorizontalView.setmBackGroundColor(backGroundColor);
                    log.append(" backGroundColor=").append(backGroundColor);
                    //圆角
                    int radius = NumberParseUtil.parseInt(baseStyle.getBackgroundRadius());
                    radius = DeviceUtils2.dpToPx(container.getContext(), radius);
                    mMarqueeHorizontalView.setBackgroundRadius(radius);
                    log.append(" radius=").append(radius);
                    //边框颜色
                    String borderColor = ColorUtil.buildHexColor(baseStyle.getBorderColor(), baseStyle.getBorderAlpha());
                    mMarqueeHorizontalView.setBorderColor(borderColor);
                    log.append(" borderColor=").append(borderColor);
                    //边框宽度
                    int borderWidth = NumberParseUtil.parseInt(baseStyle.getBorderWidth());
                    borderWidth = DeviceUtils2.dpToPx(container.getContext(), borderWidth);
                    mMarqueeHorizontalView.setBorderWidth(borderWidth);
                    log.append(" borderWidth=").append(borderWidth);
                    //左右padding
                    log.append(" leftRightPadding=").append(leftRightPadding);
                    //文本颜色
                    String txtColor = ColorUtil.buildHexColor(baseStyle.getTextColor(), baseStyle.getTextAlpha());
                    if (!TextUtils.isEmpty(txtColor)) {
                        mMarqueeHorizontalView.setTextColor(txtColor);
                        log.append(" 文本字体颜色textColor=").append(txtColor);
                    }
                    //设置文本字体大小
                    String txtSize = baseStyle.getFontSize();
                    if (!TextUtils.isEmpty(txtSize)) {
                        // The font size is passed as the raw string rather than parsed here as on
                        // the FloatTextView paths.
                        mMarqueeHorizontalView.setFontSize(txtSize);
                        log.append(" 文本的字体大小fontSize=").append(txtSize);
                    }
                    //设置文本字体对齐方式
                    String align = baseStyle.getTextAlign();
                    // Alignment is forwarded even when empty; only the log entry depends on it
                    // being present.
                    mMarqueeHorizontalView.setTextAlign(align);
                    if (!TextUtils.isEmpty(align)) {
                        log.append(" 文本的字体对齐方式textAlign=").append(align);
                    }
                    // Same padding formula as the static path: border width plus the side margin
                    // horizontally, border width alone vertically.
                    mMarqueeHorizontalView.setTextPadding(leftRightPadding + borderWidth, borderWidth,
                            leftRightPadding + borderWidth, borderWidth);
                    //间隙
                    mMarqueeHorizontalView.setSpacing(1);
                    //滚动快慢
                    mMarqueeHorizontalView.setSpeed(1);

                    //开启跑马灯
                    mMarqueeHorizontalView.initLayout();
                    // The layout, the animator and then scrolling are started in this order, all
                    // before the text is set and before the view is attached to the container.
                    mMarqueeHorizontalView.initAnimator();
                    mMarqueeHorizontalView.startScroll();
                    //设置文本内容
                    LayerStyle.StyleAttribute name = layerStyle.getBaseStyle();
                    if (name != null) {
                        mMarqueeHorizontalView.setText(name.getName());
                        log.append(" 文本内容=").append(layerStyle.getBaseStyle().getName());
                    }
                    // The marquee is added with the layoutParams sized above, so scrolling stays
                    // within the fixed box.
                    container.addView(mMarqueeHorizontalView, layoutParams);
                    LogManager.logBanner("TextDrawer doProcess 处理文本的显示成功， " + log.toString());
                } else {
                    //多行，走纵向滚动
                    MarqueeVerticalView mMarqueeVerticalView = new MarqueeVerticalView(container.getContext());
                    //背景颜色
                    String backGroundColor = ColorUtil.buildHexColor(baseStyle.getBackgroundColor(), baseStyle.getBackgroundAlpha());
                    // The vertical marquee is configured exactly like the horizontal one, except
                    // for its view type and a speed of 2 instead of 1.
                    mMarqueeVerticalView.setmBackGroundColor(backGroundColor);
                    log.append(" backGroundColor=").append(backGroundColor);
                    //圆角
                    int radius = NumberParseUtil.parseInt(baseStyle.getBackgroundRadius());
                    radius = DeviceUtils2.dpToPx(container.getContext(), radius);
                    mMarqueeVerticalView.setBackgroundRadius(radius);
                    log.append(" radius=").append(radius);
                    //边框颜色
                    String borderColor = ColorUtil.buildHexColor(baseStyle.getBorderColor(), baseStyle.getBorderAlpha());
                    mMarqueeVerticalView.setBorderColor(borderColor);
                    log.append(" borderColor=").append(borderColor);
                    //边框宽度
                    int borderWidth = NumberParseUtil.parseInt(baseStyle.getBorderWidth());
                    borderWidth = DeviceUtils2.dpToPx(container.getContext(), borderWidth);
                    mMarqueeVerticalView.setBorderWidth(borderWidth);
                    log.append(" borderWidth=").append(borderWidth);
                    //左右padding
                    log.append(" leftRightPadding=").append(leftRightPadding);
                    //文本颜色
                    String txtColor = ColorUtil.buildHexColor(baseStyle.getTextColor(), baseStyle.getTextAlpha());
                    if (!TextUtils.isEmpty(txtColor)) {
                        mMarqueeVerticalView.setTextColor(txtColor);
                        log.append(" 文本字体颜色textColor=").append(txtColor);
                    }
                    //设置文本字体大小
                    String txtSize = baseStyle.getFontSize();
                    if (!TextUtils.isEmpty(txtSize)) {
                        mMarqueeVerticalView.setFontSize(txtSize);
                        log.append(" 文本的字体大小fontSize=").append(txtSize);
                    }
                    //设置文本字体对齐方式
                    String align = baseStyle.getTextAlign();
                    mMarqueeVerticalView.setTextAlign(align);
                    if (!TextUtils.isEmpty(align)) {
                        log.append(" 文本的字体对齐方式textAlign=").append(align);
                    }
                    mMarqueeVerticalView.setTextPadding(leftRightPadding + borderWidth, borderWidth,
                            leftRightPadding + borderWidth, borderWidth);
                    //间隙
                    mMarqueeVerticalView.setSpacing(1);
                    //滚动快慢
                    mMarqueeVerticalView.setSpeed(2);
                    //开启跑马灯
                    mMarqueeVerticalView.initLayout();
                    mMarqueeVerticalView.initAnimator();
                    // The same start sequence as the horizontal marquee, again before setText and
                    // addView.
                    mMarqueeVerticalView.startScroll();
                    //设置文本内容
                    LayerStyle.StyleAttribute name = layerStyle.getBaseStyle();
                    if (name != null) {
                        mMarqueeVerticalView.setText(name.getName());
                        log.append(" 文本内容=").append(layerStyle.getBaseStyle().getName());
                    }
                    container.addView(mMarqueeVerticalView, layoutParams);
                    LogManager.logBanner("TextDrawer doProcess 处理文本的显示成功， " + log.toString());
                }
            } else {
                //背景颜色
                String backGroundColor = ColorUtil.buildHexColor(baseStyle.getBackgroundColor(), baseStyle.getBackgroundAlpha());
                // Static fixed-size text: styling matches the auto-width branch, but the box has a
                // set size, up to maxLine lines with an ellipsis, and the side padding from
                // maxWidthRatio.
                tv.setBackgroundColor(backGroundColor);
                log.append(" backGroundColor=").append(backGroundColor);
                //圆角
                int radius = NumberParseUtil.parseInt(baseStyle.getBackgroundRadius());
                radius = DeviceUtils2.dpToPx(container.getContext(), radius);
                tv.setBackgroundRadius(radius);
                log.append(" radius=").append(radius);
                //边框颜色
                String borderColor = ColorUtil.buildHexColor(baseStyle.getBorderColor(), baseStyle.getBorderAlpha());
                tv.setBorderColor(borderColor);
                log.append(" borderColor=").append(borderColor);
                //边框宽度
                int borderWidth = NumberParseUtil.parseInt(baseStyle.getBorderWidth());
                borderWidth = DeviceUtils2.dpToPx(container.getContext(), borderWidth);
                tv.setBorderWidth(borderWidth);
                log.append(" borderWidth=").append(borderWidth);
                //左右padding
                log.append(" leftRightPadding=").append(leftRightPadding);
                //文本颜色
                String txtColor = ColorUtil.buildHexColor(baseStyle.getTextColor(), baseStyle.getTextAlpha());
                if (!TextUtils.isEmpty(txtColor)) {
                    tv.setTextColor(Color.parseColor(txtColor));
                    log.append(" 文本字体颜色textColor=").append(txtColor);
                }
                //设置文本字体大小
                String txtSize = baseStyle.getFontSize();
                if (!TextUtils.isEmpty(txtSize)) {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, NumberParseUtil.parseInt(txtSize));
                    log.append(" 文本的字体大小fontSize=").append(txtSize);
                }
                //设置文本字体对齐方式
                String align = baseStyle.getTextAlign();
                if (!TextUtils.isEmpty(align)) {
                    if ("left".equals(align)) {
                        tv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    } else if ("right".equals(align)) {
                        tv.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                    } else {
                        tv.setGravity(Gravity.CENTER);
                    }
                    log.append(" 文本的字体对齐方式textAlign=").append(align);
                } else {
                    tv.setGravity(Gravity.CENTER);
                }
                // The border width is added to the computed side margin. For example, a 60 px
                // margin and a 2 px border give 62 px left and right and 2 px top and bottom.
                tv.setPadding(borderWidth + leftRightPadding, borderWidth, borderWidth + leftRightPadding, borderWidth);
                //设置文本内容
                LayerStyle.StyleAttribute name = layerStyle.getBaseStyle();
                if (name != null) {
                    tv.setText(name.getName());
                    log.append(" 文本内容=").append(layerStyle.getBaseStyle().getName());
                }
                // The FloatTextView is attached with the resized layoutParams, so text wider than
                // width minus padding wraps, up to maxLine lines.
                container.addView(tv, layoutParams);
                // As in the other branches, the accumulated settings are logged in one call after
                // the view is attached.
                LogManager.logBanner("TextDrawer doProcess 处理文本的显示成功， " + log.toString());
            }
        }
    }
}
