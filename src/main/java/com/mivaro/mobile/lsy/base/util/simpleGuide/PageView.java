/*
 * FrameLayout overlay for one Page. It sets a color resource as its background, inflates the
 * page's layout as its children and wires listed child ids to their listeners. PageGuideDispose
 * creates it, adds it to the decor view and gives it the click listener that advances the guide.
 */
package com.mivaro.mobile.lsy.base.util.simpleGuide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.R;

public class PageView extends FrameLayout {

    private Page page;

    public PageView(@NonNull Context context) {
        this(context, null);
    }

    public PageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setBackgroundDrawable(getResources().getDrawable(R.color.pub_color_transparent_80));
    }

    public Page getPage() {
        return page;
    }

    public PageView setPage(Page page) {
        // Each call inflates the layout again into this view, adding to the earlier children
        // rather than replacing them.
        this.page = page;
        renderPageEle();
        return this;
    }

    private void renderPageEle() {
        if (page == null) {
            return;
        }
        int layoutId = page.getLayoutId();
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        final int[] onClickIds = page.getOnClickIds();
        final PageButtonClickListener[] onClickEvents = page.getOnClickEvents();
        // Listeners are bound only when both arrays exist and have equal length; otherwise the
        // layout shows with no child handlers.
        if (onClickIds == null || onClickEvents == null || onClickEvents.length != onClickIds.length) {
            return;
        }
        for (int i = 0; i < onClickIds.length; ++i) {
            final int index = i;
            // A child given a listener handles its own tap, so tapping it does not reach the
            // PageView's listener that removes the overlay.
            findViewById(onClickIds[index]).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickEvents[index].onClick(onClickIds[index]);
                }
            });
        }
    }
}
