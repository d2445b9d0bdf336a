package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.utils;

/**
 * Told when a MyClickableSpan is tapped, with the text the span was made for.
 */
public interface OnClickableListener {
    void onClick(String text);
}
