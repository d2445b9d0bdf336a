package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.utils;

import android.graphics.drawable.Drawable;

import com.mivaro.mobile.psc.cshop.utils.CenterImageSpan;

/**
 * Image span drawn vertically centred on its line of text.
 */
public class CentralImageSpan extends CenterImageSpan {

    public CentralImageSpan(Drawable drawable) {
        super(drawable, ALIGN_CENTER);
    }
}
