/*
 * Works out where a float layer should sit on a screen of the configured maximum width and height,
 * and reports it through LocationCallback. locate posts its work through the view so it runs later
 * on the UI thread, where it reads the view's width and height. It turns a corner name and two
 * ratios into pixel offsets stored in a LocationResult. A view tag keeps the first width seen for
 * each screen size, and the right-aligned corners use that remembered width.
 */
package com.mivaro.snplayer.floatlayer.drawer;

import com.mivaro.snplayer.floatlayer.R;
import com.mivaro.snplayer.floatlayer.h5url.LocationResult;
import com.mivaro.snplayer.floatlayer.log.LogManager;
import com.mivaro.snplayer.floatlayer.network.ConfigureUtil;
import com.mivaro.snplayer.floatlayer.view.FloatLayerView;

import java.util.HashMap;
import java.util.Map;

/**
 * LocationCaculator 是专用于计算浮层控件的定位问题。
 * 由于有各种layout和各种复杂的计算，需要在view渲染好的情况下才能进行计算，而且必须在主线程中。
 * 所以在LocationCalculator提供了异步回调的处理，使用者必须用在LocationCallback中使用，不然得不到正确的结果。
 */
public class LocationCalculator {

    public interface LocationCallback {
        /**
         * 异步回调接口
         * @param locationResult
         */
        void onLocated(LocationResult locationResult);
    }

    public static void locate(final FloatLayerView floatLayerView, final String alignFirst, final double axRatio, final double ayRatio, final LocationCallback locationCallback) {

        floatLayerView.post(new Runnable() {
            @Override
            public void run() {
                int maxWidth = ConfigureUtil.getInstance().getMaxWidth();
                int maxHeight = ConfigureUtil.getInstance().getMaxHeight();
                int offsetX = 0;
                int offsetY = 0;

                int viewId = R.id.float_layer_view_width_id;
                final int floatLayerViewWidth = floatLayerView.getWidth();
                Object object = floatLayerView.getTag(viewId);
                // The key is the two sizes written back to back, so 1920 by 1080 gives "19201080".
                String widthKey = "" + maxWidth + maxHeight;
                Map<String, Integer> floatLayerViewWidthMap = new HashMap<>();
                // locate only adds keys that are missing, so right-aligned positions keep using
                // the width from the first pass at a given screen size even after the layer is
                // resized.
                if (object == null) {
                    floatLayerViewWidthMap.put(widthKey, floatLayerViewWidth);
                    floatLayerView.setTag(viewId, floatLayerViewWidthMap);
                } else {
                    floatLayerViewWidthMap = (Map<String, Integer>) object;
                    if (!floatLayerViewWidthMap.containsKey(widthKey)) {
                        floatLayerViewWidthMap.put(widthKey, floatLayerViewWidth);
                        floatLayerView.setTag(viewId, floatLayerViewWidthMap);
                    }
                }

                LocationResult locationResult = new LocationResult();

                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("  floatLayerViewWidth=" + floatLayerViewWidth);
                final Integer floatLayerViewMapWidth = floatLayerViewWidthMap.get(widthKey);
                // A null or unrecognised alignFirst leaves both offsets at 0, which puts the layer
                // at the top left.
                if (alignFirst != null) {
                    switch (alignFirst) {
                        case "lefttop":
                            // For left-top, the offsets are ratios of the screen size, e.g. width
                            // 1920 with axRatio 0.05 gives 96 px.
                            offsetX = (int) (maxWidth * axRatio);
                            offsetY = (int) (maxHeight * ayRatio);
                            stringBuffer.append(" 浮层在左上角 ");
                            break;
                        case "righttop":
                            if (floatLayerViewMapWidth != null) {
                                stringBuffer.append(" floatLayerViewMapWidth=" + floatLayerViewMapWidth);
                                // The layer's right side lands axRatio of the width from the
                                // screen's right edge, e.g. 1920 * (1 - 0.05) - 400 = 1424.
                                offsetX = (int) (maxWidth * (1 - axRatio) - floatLayerViewMapWidth);
                            } else {
                                offsetX = (int) (maxWidth * (1 - axRatio) - floatLayerViewWidth);
                            }
                            offsetY = (int) (maxHeight * ayRatio);

                            // If the layer is wider than the room to the right margin, X is pinned
                            // to 0 and that room, maxWidth times (1 - axRatio), is reported as the
                            // width cap for the caller to apply.
                            if (offsetX < 0) {
                                offsetX = 0;
                                locationResult.setLimitWidth(true);
                                locationResult.setMaxWidth((int) (maxWidth * (1 - axRatio)));
                            }
                            stringBuffer.append(" 浮层在右上角，且浮层的宽是=" + floatLayerView.getWidth() + "  axRatio=" + axRatio + " ayRatio=" + ayRatio);
                            break;
                        case "rightbottom":
                            if (floatLayerViewMapWidth != null) {
                                offsetX = (int) (maxWidth * (1 - axRatio) - floatLayerViewMapWidth);
                            } else {
                                offsetX = (int) (maxWidth * (1 - axRatio) - floatLayerViewWidth);
                            }

                            // Bottom corners subtract the live view height rather than a
                            // remembered one, so the layer's bottom sits ayRatio of the height
                            // above the screen's bottom.
                            offsetY = (int) (maxHeight * (1 - ayRatio) - floatLayerView.getHeight());
                            if (offsetX < 0) {
                                offsetX = 0;
                                locationResult.setLimitWidth(true);
                                locationResult.setMaxWidth((int) (maxWidth * (1 - axRatio)));
                            }
                            stringBuffer.append(" 浮层在右下角，且浮层的宽是=" + floatLayerView.getWidth() + " 浮层的高是=" +floatLayerView.getHeight() + "  axRatio=" + axRatio + " ayRatio=" + ayRatio);
                            break;
                        case "leftbottom":
                            offsetX = (int) (maxWidth * axRatio);
                            offsetY = (int) (maxHeight * (1 - ayRatio) - floatLayerView.getHeight());
                            stringBuffer.append(" 浮层在左下角，且浮层的高是=" + floatLayerView.getHeight() + "  axRatio=" + axRatio + " ayRatio=" + ayRatio);
                            break;
                    }
                }
                stringBuffer.append(" ，offsetX=" + offsetX + " offsetY=" + offsetY);

                LogManager.logBanner(" TextDrawer LocationCaculator  getLocation " + stringBuffer.toString());
                locationResult.setOffsetX(offsetX);
                locationResult.setOffsetY(offsetY);
                // The callback is optional; without one, the result is computed and logged but not
                // passed on.
                if (locationCallback != null) {
                    locationCallback.onLocated(locationResult);
                }
            }
        });
    }
}
