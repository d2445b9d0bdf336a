/*
 * Callback for a tapped view inside a guide page, given that view's id.
 */
package com.mivaro.mobile.lsy.base.util.simpleGuide;

public interface PageButtonClickListener {
    void onClick(int viewId);
}
