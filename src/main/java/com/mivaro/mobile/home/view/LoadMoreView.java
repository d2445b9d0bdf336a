/*
 * A loading layout whose view is inflated from the search load-more footer layout and whose
 * reported content height is its own current height.
 */
package com.mivaro.mobile.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.mivaro.mobile.commonview.pading.LoadingLayout;
import com.mivaro.mobile.home.R;

public class LoadMoreView extends LoadingLayout {

    public LoadMoreView(Context context) {
        super(context);
    }

    public LoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createLoadingView(Context context, AttributeSet attrs) {
        // Inflated with no parent, so the root's layout attributes get no parent params at this
        // point.
        View contentView = LayoutInflater.from(context).inflate(R.layout.lsy_home_layout_search_load_more_footer, null);
        return contentView;
    }

    @Override
    public int getContentHeight() {
        // Returns 0 until the view has been laid out.
        return getHeight();
    }

}
