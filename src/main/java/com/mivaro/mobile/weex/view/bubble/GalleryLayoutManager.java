package com.mivaro.mobile.weex.view.bubble;

import android.content.Context;
import android.view.View;

import com.mivaro.mobile.weex.view.vp3.BannerLayoutManager;

/**
 * Horizontal gallery of pages itemSpace apart, endless. With rotateFromEdge the side pages turn
 * away (up to 30 degrees) about their outer edge; with bringCenterToFront the centre page is
 * raised over its neighbours.
 */
public class GalleryLayoutManager extends BannerLayoutManager {

    private static final float MAX_ROTATION = 30f;
    private boolean rotateFromEdge;
    private boolean bringCenterToFront;

    public GalleryLayoutManager(Context context, int itemSpace) {
        super(context, HORIZONTAL);
        setItemSpace(itemSpace);
    }

    public void setRotateFromEdge(boolean rotateFromEdge) {
        this.rotateFromEdge = rotateFromEdge;
        requestLayout();
    }

    public void setEnableBringCenterToFront(boolean bringCenterToFront) {
        this.bringCenterToFront = bringCenterToFront;
        requestLayout();
    }

    @Override
    protected void transformPage(View page, float pages) {
        super.transformPage(page, pages);
        float clamped = Math.max(-1f, Math.min(1f, pages));
        if (rotateFromEdge) {
            page.setPivotX(clamped < 0 ? 0 : page.getWidth());
            page.setPivotY(page.getHeight() / 2f);
            page.setRotationY(-clamped * MAX_ROTATION);
        } else {
            page.setRotationY(0);
        }
        page.setTranslationZ(bringCenterToFront ? 1f - Math.abs(clamped) : 0);
    }
}
