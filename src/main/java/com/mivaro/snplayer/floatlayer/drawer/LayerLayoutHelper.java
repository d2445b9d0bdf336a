/*
 * Re-lays out a float layer that is already built: layoutChildren finds the LinearLayout that is
 * the view's first child and resizes each child. Sizes come from the matching template module and
 * business-data style. It then asks LocationCalculator for the layer's offsets and applies them as
 * margins in the callback. Children and template modules are paired by index, and modules are
 * paired with business data by style name. Resizing happens only when the module count equals the
 * child count.
 */
package com.mivaro.snplayer.floatlayer.drawer;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.snplayer.floatlayer.bean.ElementStyle;
import com.mivaro.snplayer.floatlayer.bean.ExtendedStyle;
import com.mivaro.snplayer.floatlayer.bean.FloatLayerInfo;
import com.mivaro.snplayer.floatlayer.bean.FloatLayerTemplate;
import com.mivaro.snplayer.floatlayer.bean.LayerStyle;
import com.mivaro.snplayer.floatlayer.bean.ModuleStyle;
import com.mivaro.snplayer.floatlayer.h5url.LocationResult;
import com.mivaro.snplayer.floatlayer.network.ConfigureUtil;
import com.mivaro.snplayer.floatlayer.network.DeviceUtils2;
import com.mivaro.snplayer.floatlayer.network.NumberParseUtil;
import com.mivaro.snplayer.floatlayer.view.FloatLayerView;

import java.util.List;

/**
 * 用来设置外层和内层布局
 */
public class LayerLayoutHelper {

    public static void layoutChildren(final FloatLayerTemplate floatLayerTemplate, final FloatLayerInfo floatLayerInfo, final FloatLayerView floatLayerView) {
        // A null template, info or view returns before anything is touched.
        if (floatLayerTemplate == null || floatLayerInfo == null || floatLayerView == null) {
            return;
        }
        final LinearLayout linearLayout;
        // Only a LinearLayout in the first slot is treated as the module container; any other
        // first child, or none, ends the call without positioning.
        if (floatLayerView.getChildCount() > 0 && floatLayerView.getChildAt(0) instanceof LinearLayout) {
            linearLayout = (LinearLayout) floatLayerView.getChildAt(0);
        } else {
            linearLayout = null;
        }
        if (linearLayout == null) {
            return;
        }

        // The cast expects the float layer to sit in a RelativeLayout; its width is reset to wrap
        // content, so a width capped on an earlier pass is lifted before the layer is measured
        // again.
        RelativeLayout.LayoutParams relativeLayoutLayoutParams = (RelativeLayout.LayoutParams) floatLayerView.getLayoutParams();
        relativeLayoutLayoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        floatLayerView.requestLayout();

        final int count = linearLayout.getChildCount();


        RelativeLayout.LayoutParams layoutParamsLinear = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParamsLinear);

        List<ModuleStyle> moduleStyleList = floatLayerTemplate.getModuleStyleList();
        List<LayerStyle> layerStyleList = floatLayerInfo.getBusinessData();
        // The counts must match so that child i and module i describe the same element; when they
        // differ, sizes are left alone but the layer is still located.
        if (moduleStyleList != null && moduleStyleList.size() == count && layerStyleList != null) {
            for (int i = 0; i < count; i++) {
                // 1、找到子view
                View view = linearLayout.getChildAt(i);
                // 2、获取模板的风格样式
                ModuleStyle moduleStyle = moduleStyleList.get(i);
                ElementStyle elementStyle = moduleStyle.getModuleContent();

                // 3、找到数据的风格样式：依据大多数业务规则
                // 如果模板和数据都只有1个，则强制配对成功，来渲染
                LayerStyle layerStyle = null;
                // The first business entry whose style name equals the module id wins; with
                // exactly one module and one entry they pair even if the names differ. When
                // nothing matches, layerStyle stays null.
                for (LayerStyle item : layerStyleList) {
                    if (TextUtils.equals(moduleStyle.getModuleId(), item.getStyleName())
                            || (moduleStyleList.size() == 1 && layerStyleList.size() == 1)) {
                        layerStyle = item;
                        break;
                    }
                }

                final LayerStyle.StyleAttribute baseStyle = layerStyle.getBaseStyle();
                // 1、对消息体的做消息的解析
                if (elementStyle != null) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                    double heightRatio = NumberParseUtil.parseDouble(elementStyle.getHeightRatio());
                    int maxHeight = ConfigureUtil.getInstance().getMaxHeight();
                    int actualHeight = (int) (maxHeight * heightRatio);

                    if (params == null) {
                        params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, actualHeight);
                    }
                    // Both dimensions start at wrap content, so a view type not handled below
                    // keeps wrapping.
                    params.height = ViewGroup.MarginLayoutParams.WRAP_CONTENT;
                    params.width = ViewGroup.MarginLayoutParams.WRAP_CONTENT;
                    // With real size on, an ImageView takes its ratio from base style value over
                    // unit, a TextView keeps wrap content on a single line, and a WebView uses
                    // aspectRatio. Without real size, every child gets its height from heightRatio
                    // and its width from aspectRatio.
                    boolean issureWidth = TextUtils.equals("1", elementStyle.getUseRealSize()) || TextUtils.equals("true", elementStyle.getUseRealSize());
                    if (issureWidth) {
                        if (view instanceof ImageView) {
                            double actualWidth = NumberParseUtil.parseDouble(baseStyle.getValue());
                            double actualHeight2 = NumberParseUtil.parseDouble(baseStyle.getUnit());
                            double aspectRatio2 = actualHeight2 > 0 ? actualWidth / actualHeight2 : NumberParseUtil.parseDouble(elementStyle.getAspectRatio());

                            params.height = actualHeight;
                            params.width = (int) (aspectRatio2 * actualHeight);

                        } else if (view instanceof TextView) {
                            TextView textView = (TextView) view;
                            textView.setMaxLines(1);
                        } else if (view instanceof WebView) {
                            double aspectRatio = NumberParseUtil.parseDouble(elementStyle.getAspectRatio());
                            params.height = actualHeight;
                            params.width = (int) (actualHeight * aspectRatio);
                        }
                    } else {
                        double aspectRatio = NumberParseUtil.parseDouble(elementStyle.getAspectRatio());
                        params.height = actualHeight;
                        params.width = (int) (actualHeight * aspectRatio);

                        if (view instanceof TextView) {
                            TextView textView = (TextView) view;
                            ExtendedStyle style = floatLayerTemplate.getLayerStyle();
                            if (style != null) {
                                NumberParseUtil.parseInt(style.getShadowOpacity());
                            }
                            // The text keeps paddingRatio of the width and the rest is split
                            // evenly as side padding: width 300 with paddingRatio 0.8 leaves a 0.2
                            // gap, so each side gets 30 px. Ratios outside (0, 1] add no padding,
                            // and 1 leaves no gap.
                            double paddingRatio = NumberParseUtil.parseDouble(elementStyle.getPaddingRatio());
                            if (paddingRatio > 0 && paddingRatio <= 1) {
                                double gapRatio = 1 - paddingRatio;
                                if (gapRatio > 0) {
                                    int paddingGap = (int) (params.width * (gapRatio / 2));
                                    textView.setPadding(paddingGap, 0, paddingGap, 0);
                                }
                            }
                        }
                    }
                    view.setLayoutParams(params);
                }
            }
            linearLayout.setLayoutParams(layoutParamsLinear);
        }
        floatLayerView.requestLayout();

        // alignFirst picks the corner, while alignSecond and alignThird are parsed into the
        // horizontal and vertical screen ratios.
        LocationCalculator.locate(floatLayerView, floatLayerInfo.getAlignFirst(), NumberParseUtil.parseDouble(floatLayerInfo.getAlignSecond()), NumberParseUtil.parseDouble(floatLayerInfo.getAlignThird()), new LocationCalculator.LocationCallback() {
            @Override
            public void onLocated(LocationResult locationResult) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)floatLayerView.getLayoutParams();
                layoutParams.leftMargin = locationResult.getOffsetX();
                layoutParams.topMargin = locationResult.getOffsetY();

                String closeIcon = floatLayerTemplate.getCloseIcon();
                if (TextUtils.equals(closeIcon, "1")) {
                    // With a close icon shown, the top margin is raised to at least half of 23 dp
                    // in pixels; where 23 dp is 69 px, integer division makes that minimum 34 px.
                    int radius = DeviceUtils2.dp2px(floatLayerView.getContext(), "23");
                    if (layoutParams.topMargin < radius / 2) {
                        layoutParams.topMargin = radius / 2;
                    }
                }

                // When the right-aligned offset had to be clamped to 0, the layer's width is
                // capped to the room left, but only if its current width exceeds that room.
                if (locationResult.isLimitWidth()) {
                    if (floatLayerView.getWidth() > locationResult.getMaxWidth()) {
                        layoutParams.width = locationResult.getMaxWidth();
                    }
                }
                floatLayerView.requestLayout();
            }
        });
    }
}
