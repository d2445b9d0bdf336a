package com.mivaro.mobile.lsy.base.widget.pdf.listener;

/**
 * Told that the document finished loading with nbPages pages (PDF view).
 */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
