package com.mivaro.mobile.lsy.base.widget.pdf.listener;

/**
 * Told that page could not be rendered (PDF view).
 */
public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
