/*
 * Applies the template's layer style to the float layer's frame: corner radius, background color,
 * border color and width, and inner padding. Each color is built from a color value plus a
 * separate opacity. When the layer style is missing, the view is left untouched.
 */
package com.mivaro.snplayer.floatlayer.drawer;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.snplayer.floatlayer.bean.ExtendedStyle;
import com.mivaro.snplayer.floatlayer.bean.FloatLayerInfo;
import com.mivaro.snplayer.floatlayer.bean.FloatLayerTemplate;
import com.mivaro.snplayer.floatlayer.callback.EventNotify;
import com.mivaro.snplayer.floatlayer.log.LogManager;
import com.mivaro.snplayer.floatlayer.network.ColorUtil;
import com.mivaro.snplayer.floatlayer.network.DeviceUtils2;
import com.mivaro.snplayer.floatlayer.network.NumberParseUtil;
import com.mivaro.snplayer.floatlayer.view.FloatLayerView;

public class ViewStyleProcessor extends BaseProcessor2 {
    @Override
    public void doProcess(FloatLayerView view,
                          FloatLayerInfo info,
                          FloatLayerTemplate template,
                          EventNotify notify) {
        if (view == null || info == null || template == null) {
            return;
        }

        ExtendedStyle layerStyle = template.getLayerStyle();
        Context viewContext = view.getContext();

        if(null !=layerStyle){
            // 背景圆角
            if (!TextUtils.isEmpty(layerStyle.getBackgroundRadius())) {
                // dp转换为px
                int radius = DeviceUtils2.dipToPx(viewContext, layerStyle.getBackgroundRadius());
                view.setBackgroundRadius(radius);
                LogManager.logBanner("ViewStyleProcessor process 计算出的边框圆角大小半径是radius=" + radius);
            }

            // 背景色
            String color = ColorUtil.buildHexColor(layerStyle.getBackgroundColor(),
                    layerStyle.getBackgroundOpacity());
            // An empty string from ColorUtil means no background color is set, and the view keeps
            // its current one.
            if (!TextUtils.isEmpty(color)) {
                view.setBackgroundColor(color);
                LogManager.logBanner("ViewStyleProcessor process 计算出的背景颜色是color=" + color);
            }

            // 边框色
            final String borderColor =
                    ColorUtil.buildHexColor(layerStyle.getBorderColor(),
                            layerStyle.getBorderOpacity());
            int borderWidthInt = DeviceUtils2.dipToPx(viewContext, layerStyle.getBorderWidth()); // 边框宽度
            if (!TextUtils.isEmpty(borderColor)) {
                view.setBorderColor(borderColor);
                LogManager.logBanner("ViewStyleProcessor process 计算出的边框颜色是color=" + borderColor);
            }
            // The border width is applied even when no border color was built, so it still counts
            // toward the padding below.
            view.setBorderWidth(borderWidthInt);
            // shadowColor作为padding尺寸使用
            int paddingInt = NumberParseUtil.parseInt(layerStyle.getShadowColor());
            // The padding includes the border width so content is not drawn under the border. For
            // example, if the dp value converts to 8 px and the border is 2 px, each side gets 10
            // px of padding.
            int newPadding = DeviceUtils2.dipToPx(viewContext, paddingInt) + borderWidthInt;
            LogManager.logBanner("ViewStyleProcessor process padding = " + paddingInt +
                    "  borderWidthInt=" + borderWidthInt +"  newPadding="+newPadding);
            view.setPadding(newPadding, newPadding, newPadding, newPadding);

            view.requestLayout();
        }

    }
}
