/*
 * A tag strip for the goods detail page. Its children, an arrow image and a TagsFlowLayout, come
 * from XML and are looked up in onFinishInflate. setTags turns each tag's text into a styled
 * TextView inside the flow layout. Tapping the arrow flips an expanded flag, swaps the arrow image
 * and passes the flag to TagsFlowLayout.updateView. Because the children are found only after
 * inflation, setTags, visibleRightDownView and arrow clicks need this view to be built from a
 * layout that contains those ids.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.customview;

import com.mivaro.mobile.lsy.base.widget.TagsFlowLayout;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.GoodsTagResultVO;

import java.util.List;

public class GoodsDetailTagsView extends RelativeLayout implements View.OnClickListener{
    /**
     * Kept for creating the tag TextViews and loading drawables.
     */
    private Context context;
    private TagsFlowLayout tagsFlowLayout;
    /**
     * Starts false, and each arrow tap inverts it, so the first tap switches to the up arrow.
     */
    private boolean expanded;
    private ImageView arrowView;

    public GoodsDetailTagsView(Context context) {
        this(context, null);
    }

    public GoodsDetailTagsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsDetailTagsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Every tag gets the same 10px right and top margins from dimensions, which space the tags
     * within a row and between rows.
     */
    private MarginLayoutParams createLayoutParams(int width, int height) {
        MarginLayoutParams params = new MarginLayoutParams(width, height);
        params.rightMargin = (int) getResources().getDimension(R.dimen.public_space_10px);
        params.topMargin = (int) getResources().getDimension(R.dimen.public_space_10px);
        return params;
    }

    private void initViews() {
        arrowView = findViewById(R.id.iv_right_down);
        tagsFlowLayout = findViewById(R.id.flowlayout);
        arrowView.setOnClickListener(this);
    }

    private void addTags(List<GoodsTagResultVO> tags) {
        // A null or empty list returns early, so the tags already shown stay; any other list
        // replaces all of them.
        if(GeneralUtils.isNotNullOrZeroSize(tags)){
            tagsFlowLayout.removeAllViews();
            for (GoodsTagResultVO tag : tags) {
                // Tags with empty text add no view, so a list holding only empty tags leaves the
                // layout empty.
                if (TextUtils.isEmpty(tag.getTagContent())) {
                    continue;
                }
                TextView tv = new TextView(context);
                tv.setText(tag.getTagContent());
                tv.setTextColor(Color.WHITE);
                // The size is applied in raw pixels, matching the px dimension resource.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_text_size_20px));
                tv.setBackgroundDrawable(getResources().getDrawable(R.drawable.cydl_shape_goods_detail_tag_bg));
                MarginLayoutParams params = createLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                tagsFlowLayout.addView(tv, params);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_right_down){
            expanded = !expanded;
            if(expanded){
                arrowView.setImageDrawable(context.getResources().getDrawable(R.drawable.cydl_login_triangle_up_bg));
            }else{
                arrowView.setImageDrawable(context.getResources().getDrawable(R.drawable.cydl_login_triangle_down_bg));
            }
            tagsFlowLayout.updateView(expanded);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    public void setTags(List<GoodsTagResultVO> tags) {
        addTags(tags);
    }

    /**
     * Shows or hides the arrow; GONE also removes the space it takes in the layout.
     */
    public void visibleRightDownView(boolean visible) {
        if(visible){
            arrowView.setVisibility(VISIBLE);
        }else{
            arrowView.setVisibility(GONE);
        }
    }
}
