/*
 * Load-more footer that supplies myebuy_layout_fbsale_load_more_footer as its loading view and
 * reports its own full height as the content height.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.mivaro.mobile.commonview.pading.LoadingLayout;
import com.mivaro.mobile.ebuy.member.R;

public class FooterLoadingLayout extends LoadingLayout {

    public FooterLoadingLayout(Context context) {
        super(context);
    }

    public FooterLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createLoadingView(Context context, AttributeSet attrs) {
        return View.inflate(context, R.layout.myebuy_layout_fbsale_load_more_footer, null);
    }

    @Override
    public int getContentHeight() {
        // Returns the laid-out height of this layout, which is 0 before the first layout pass.
        return getHeight();
    }
}
