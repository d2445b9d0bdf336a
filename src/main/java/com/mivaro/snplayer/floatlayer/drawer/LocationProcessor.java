/*
 * Positions the float layer inside its RelativeLayout parent using an alignment name and two
 * numeric offsets from the info, which are passed to LocationCalculator. The layer stays invisible
 * until the calculator reports a result. That result becomes the layer's left and top margins and,
 * when the result limits width, its maximum width.
 */
package com.mivaro.snplayer.floatlayer.drawer;

import android.view.View;
import android.widget.RelativeLayout;

import com.mivaro.snplayer.floatlayer.bean.FloatLayerInfo;
import com.mivaro.snplayer.floatlayer.bean.FloatLayerTemplate;
import com.mivaro.snplayer.floatlayer.callback.EventNotify;
import com.mivaro.snplayer.floatlayer.h5url.LocationResult;
import com.mivaro.snplayer.floatlayer.log.LogManager;
import com.mivaro.snplayer.floatlayer.network.NumberParseUtil;
import com.mivaro.snplayer.floatlayer.view.FloatLayerView;

public class LocationProcessor extends BaseProcessor2 {
    @Override
    public void doProcess(final FloatLayerView view,
                          final FloatLayerInfo info,
                          final FloatLayerTemplate template,
                          final EventNotify notify) {
        if (view == null || info == null || template == null) {
            return;
        }

        final String align = info.getAlignFirst();
        final double alignX = NumberParseUtil.parseDouble(info.getAlignSecond());
        final double alignY = NumberParseUtil.parseDouble(info.getAlignThird());

        // 定位完成前先隐藏
        view.setVisibility(View.INVISIBLE);

        final long start = System.currentTimeMillis();
         
        LocationCalculator.locate(view, align, alignX, alignY, new LocationCalculator.LocationCallback() {
            @Override
            public void onLocated(LocationResult result) {
                view.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();

                lp.leftMargin = result.getLeft();
                lp.topMargin = result.getTop();
                view.setLayoutParams(lp);
                view.requestLayout();

                // The width cap compares against the width the view has at this moment. It is
                // written to the same layout params object, so it takes effect on a later layout
                // pass.
                if (result.isWidthLimited() && view.getWidth() > result.getMaxWidth()) {
                    lp.width = result.getMaxWidth();
                }

                LogManager.logBanner("FloatLayerLocationProcessor doProcess floatName : " + info.getLayerName() +
                        "leftMargin : " + lp.leftMargin + " topMargin : " + lp.topMargin);
            }
        });
 
    }
}
