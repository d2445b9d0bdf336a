/*
 * Holds fixed settings for the guide pages and lazily computes a rotation pivot from the screen
 * size, caching each value once it is positive.
 */
package com.mivaro.mobile.goldshopkeeper.base.guide.constant;

import com.mivaro.mobile.goldshopkeeper.common.custom.view.vi.EBuyViManager;

public final class GuideConfig
{
    private static int rotatePx, rotatePy;

    public static final int PAGE_NUM = 4;

    public static final boolean IS_NEED_SHOW = true;

    public static final boolean USING_ROTATE = false;

    public static final float MAX_ROTATE_DEGREES = 60;

    public static int getRotatePx()
    {
        // A zero or negative value means not yet computed; a 1080-wide screen gives 540, while a
        // zero width keeps recomputing.
        if (rotatePx <= 0)
        {
            rotatePx = EBuyViManager.getManager().getScreenWidth() / 2;
        }
        return rotatePx;
    }

    public static int getRotatePy()
    {
        // A 1080x1920 screen gives 360 + 1920 = 2280, a point below the bottom edge.
        if (rotatePy <= 0)
        {
            rotatePy = EBuyViManager.getManager().getScreenWidth() / 3 + EBuyViManager.getManager().getScreenHeight();
        }
        return rotatePy;
    }
}
