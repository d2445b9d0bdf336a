/*
 * Draws one image module: draw creates a NiceImageView, sizes it from the configured maximum
 * height and the content's ratios, and rounds or circles its corners. It then adds the view to the
 * root view and asks ImageLoader2 to load the base style's name as the image source.
 */
package com.mivaro.snplayer.floatlayer.drawer;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mivaro.snplayer.floatlayer.bean.ElementStyle;
import com.mivaro.snplayer.floatlayer.bean.LayerStyle;
import com.mivaro.snplayer.floatlayer.bean.ModuleStyle;
import com.mivaro.snplayer.floatlayer.callback.EventNotify;
import com.mivaro.snplayer.floatlayer.log.LogManager;
import com.mivaro.snplayer.floatlayer.network.ConfigureUtil;
import com.mivaro.snplayer.floatlayer.network.DeviceUtils2;
import com.mivaro.snplayer.floatlayer.network.ImageLoader2;
import com.mivaro.snplayer.floatlayer.network.NumberParseUtil;
import com.mivaro.snplayer.floatlayer.view.NiceImageView;

/**
 * ImageDrawer
 * 图片 渲染器对象，可用于生成LinearLayout的子模块。
 */
public class ImageDrawer implements Drawer {

    @Override
    public void draw(ViewGroup rootView, ModuleStyle moduleStyle, LayerStyle layerStyle, EventNotify eventNotify, ViewGroup.LayoutParams params) {
        // When the root, module or layer style is missing, nothing is drawn and the call is only
        // logged; a null module content also draws nothing.
        if (rootView == null || moduleStyle == null || layerStyle == null ) {
            LogManager.logBanner("ImageDrawer doProcess,  parameter is null");
            return;
        }
        final LayerStyle.StyleAttribute baseStyle = layerStyle.getBaseStyle();
        final ElementStyle moduleContent = moduleStyle.getModuleContent();
        // 1、对消息体的做消息的解析
        if (moduleContent != null) {
            final NiceImageView imageView = new NiceImageView(rootView.getContext());

            LogManager.logBanner("ImageDrawer doProcess,  heightRatio = " + moduleContent.getHeightRatio());
            double heightRatio = NumberParseUtil.parseDouble(moduleContent.getHeightRatio());
            // (1) 这里添加高度
            int maxHeight = ConfigureUtil.getInstance().getMaxHeight();
            int actualHeight = (int) (maxHeight * heightRatio);

            // Caller-supplied params are reused, and the height is written in both cases, so any
            // height passed in is replaced.
            if (params == null) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, actualHeight);
            }
            params.height = actualHeight;

            // (2) 设置宽度
            double aspectRatio;
            // A useRealSize of "1" or "true" takes the ratio from baseStyle value over unit, e.g.
            // 400 / 200 = 2, so an image 100 px high gets 200 px wide. Any other value uses
            // aspectRatio, as does a unit that is not positive.
            boolean issureWidth = TextUtils.equals("1", moduleContent.getUseRealSize()) || TextUtils.equals("true", moduleContent.getUseRealSize());
            if (issureWidth) {
                LogManager.logBanner("ImageDrawer doProcess,  actualWidth = " + baseStyle.getValue() + " actualHeight = " + baseStyle.getUnit());
                double actualWidth = NumberParseUtil.parseDouble(baseStyle.getValue());
                double actualHeight2 = NumberParseUtil.parseDouble(baseStyle.getUnit());
                aspectRatio = actualHeight2 > 0 ? actualWidth / actualHeight2 : NumberParseUtil.parseDouble(moduleContent.getAspectRatio());
            } else {
                aspectRatio = NumberParseUtil.parseDouble(moduleContent.getAspectRatio());
            }
            LogManager.logBanner("ImageDrawer doProcess,  aspectRatio = " + aspectRatio);

            // Width is the computed height times the chosen ratio, truncated: height 216 with
            // ratio 1.5 gives 324.
            params.width = (int) (actualHeight * aspectRatio);

            // A circle style replaces that width with maxHeight times heightRatio, the same
            // product as the height, so the view is square before setCircle.
            if (TextUtils.equals("1", moduleContent.getCircleStyle()) || TextUtils.equals("true", moduleContent.getCircleStyle())) {  // 1表示圆角
                params.width = (int) (ConfigureUtil.getInstance().getMaxHeight() * heightRatio);
                imageView.setCircle(true); // 大圆角。半圆角
            } else {
                // 圆角
                int radius = NumberParseUtil.parseInt(moduleContent.getRadius());
                LogManager.logBanner("ImageDrawer doProcess,  radius = " + moduleContent.getRadius());
                // The radius string is read as dp and converted to pixels for the view's context.
                imageView.setCornerRadius(DeviceUtils2.dp2px(rootView.getContext(), radius));
            }

            // The image view is told its final pixel size before it is added, using the same
            // values as its layout params.
            imageView.setImageWidth(params.width);
            imageView.setImageHeight(params.height);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            rootView.addView(imageView, params);


            // Loading is requested only after the view is in the hierarchy; with no base style the
            // view stays in place but no image is requested.
            ImageLoader2 loader = new ImageLoader2();
            if (baseStyle != null) {
                loader.displayImage(baseStyle.getName(), imageView);
                LogManager.logBanner("ImageDrawer doProcess displayImage url = " + baseStyle.getName());
            }


            LogManager.logBanner("ImageDrawer doProcess 处理图片成功， 并给设置了params的值 width=" + params.width + " height= " + params.height);
        }
    }

}
