package com.mivaro.mobile.lsy.base.widget.pdf.listener;

/**
 * Told that the page shown changed (0-based page of pageCount) (PDF view).
 */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
