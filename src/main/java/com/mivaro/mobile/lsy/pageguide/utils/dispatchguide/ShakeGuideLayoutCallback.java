/*
 * Adds the shake tip after layout. MallGuideDispatcher's case 128 registers this class as the
 * guide's layout callback. When onLayouted fires, it adds the shake layout around the stored view
 * with a circle shape and shows the guide, and ShakePositionCallback reads the stored context.
 */
package com.mivaro.mobile.lsy.pageguide.utils.dispatchguide;

import android.content.Context;
import android.view.View;

import com.mivaro.mobile.lsy.pageguide.R;
import com.mivaro.mobile.lsy.pageguide.highlight.HighLight;
import com.mivaro.mobile.lsy.pageguide.highlight.interfaces.HighLightInterface;
import com.mivaro.mobile.lsy.pageguide.highlight.shape.CircleLightShape;

class ShakeGuideLayoutCallback implements HighLightInterface.OnLayoutCallback {
    final HighLight light;
    final View view;
    final Context context;

    ShakeGuideLayoutCallback(MallGuideDispatcher dispatcher, HighLight light, View view, Context context) {
        this.light = light;
        this.view = view;
        this.context = context;
    }

    @Override
    public void onLayouted() {
        // Passing this lets the position callback reach context for its extra dimension.
        light.addHighLight(view, R.layout.lsy_guide_mall_good_price_shake,
                new ShakePositionCallback(this),
                new CircleLightShape());
        light.show();
    }
}
