/*
 * Callback for a click that carries any number of extra values identifying the view.
 */
package com.mivaro.newpos.view;

@FunctionalInterface
public interface OnClickWithExtraListener {
    /**
     *
     * @param extraV 标识View的额外信息
     */
    void onClickWithExtra(Object... extraV);
}
