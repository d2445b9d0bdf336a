/*
 * Displays one labelled filter group: a title row with an arrow, and a grid of options driven by a
 * PlatformFilterChildItemAdapter set from outside. Option taps are not handled here; they are
 * passed, together with this view, to an OnItemFilterClickListener, which updates the selection
 * and calls changeImgArrow. Tapping the title switches the adapter between showing all options and
 * a shortened list, sets the arrow to match, and on expansion notifies an
 * OnFilterItemExpandListener. When the expanded group's label is "品牌" and the context is the goods
 * list activity, it also asks that activity to filter with "allbrand".
 */
package com.mivaro.mobile.pscassistant.goods.list.view.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.common.custom.view.MyGridView;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.list.adapter.PlatformFilterChildItemAdapter;
import com.mivaro.mobile.pscassistant.goods.list.interfaces.IBaseView;
import com.mivaro.mobile.pscassistant.goods.list.model.PlatformFilterBean;
import com.mivaro.mobile.pscassistant.goods.list.ui.MSTGoodsListActivity;

public class PlatformFilterItemView extends LinearLayout implements AdapterView.OnItemClickListener, View.OnClickListener, IBaseView {
    private Context context;
    private LinearLayout rootView;
    private MyGridView filterGrid;
    private TextView titleView;
    private ImageView arrowImage;

    private PlatformFilterChildItemAdapter childAdapter;

    private OnFilterItemExpandListener expandListener;
    private OnItemFilterClickListener itemFilterClickListener;

    public interface OnItemFilterClickListener {
        void onItemFilterClick(AdapterView<?> parent, View view, int position, long id, PlatformFilterItemView itemView);
    }

    public interface OnFilterItemExpandListener {
        void onFilterItemExpand(PlatformFilterItemView itemView);
    }

    private void init(Context context) {
        this.context = context;

        // Inflated without a parent and then added, so the MATCH_PARENT width and WRAP_CONTENT
        // height are set by hand here instead of coming from the layout.
        rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.pos_layout_platform_filter, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        rootView.setLayoutParams(params);
        addView(rootView);

        bindViews();
    }

    private void bindViews() {
        // These lookups need rootView to be a child already, which addView in init guarantees.
        arrowImage = findViewById(R.id.iv_filter_check);
        titleView = rootView.findViewById(R.id.tv_filter_name);
        filterGrid = rootView.findViewById(R.id.gv_filter);
        filterGrid.setOnItemClickListener(this);
        findViewById(R.id.rl_filter_title).setOnClickListener(this);
    }

    /**
     * Requires a non-null childAdapter, which onClick checks before calling. Collapsing picks the
     * yellow or plain closed icon from the adapter's isSeleFilter; expanding always picks the open
     * icon.
     */
    private void onTitleClick() {
        if (childAdapter.getShowAll()) {
            if (childAdapter.isSeleFilter())
                arrowImage.setImageResource(R.drawable.pos_img_indicator_close_yellow);
            else
                arrowImage.setImageResource(R.drawable.pos_img_indicator_close);
            childAdapter.showAllFilter(false);
        } else {
            arrowImage.setImageResource(R.drawable.pos_img_indicator_open);
            childAdapter.showAllFilter(true);
            if (expandListener != null) {
                expandListener.onFilterItemExpand(this);
            }
            PlatformFilterBean.DataBean fieldBean = childAdapter.getFieldBean();
            // The label is compared with the literal text, so a group with any other label never
            // reaches the activity call. A context that is not that activity is skipped as well.
            if (fieldBean != null && "品牌".equals(fieldBean.getLabelName())) {
                if (context != null && context instanceof MSTGoodsListActivity) {
                    ((MSTGoodsListActivity) context).filterForBrand("allbrand");
                }
            }
        }
    }

    public PlatformFilterItemView(Context context) {
        super(context);

        init(context);
    }

    public PlatformFilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public PlatformFilterItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    /**
     * Same three-way icon choice as onTitleClick, but based on the current state rather than the
     * state being entered. Does nothing before setAdapter.
     */
    public void changeImgArrow() {
        if (childAdapter != null) {
            if (childAdapter.getShowAll()) {
                arrowImage.setImageResource(R.drawable.pos_img_indicator_open);
            } else {
                if (childAdapter.isSeleFilter())
                    arrowImage.setImageResource(R.drawable.pos_img_indicator_close_yellow);
                else
                    arrowImage.setImageResource(R.drawable.pos_img_indicator_close);
            }
        }
    }

    public void setOnItemFilterClickListener(OnItemFilterClickListener itemFilterClickListener) {
        this.itemFilterClickListener = itemFilterClickListener;
    }

    public void setOnFilterItemExpandListener(OnFilterItemExpandListener expandListener) {
        this.expandListener = expandListener;
    }

    /**
     * Returned as a BaseAdapter, so callers that need the child adapter type must cast.
     */
    public BaseAdapter getAdapter() {
        return childAdapter;
    }

    /**
     * A null adapter is ignored and any previous adapter stays in place.
     */
    public void setAdapter(PlatformFilterChildItemAdapter adapter) {
        if (adapter != null) {
            childAdapter = adapter;
            filterGrid.setAdapter(childAdapter);
            changeImgArrow();
        }
    }

    /**
     * Refreshes both the grid and the arrow, since a data change can alter whether any option is
     * selected.
     */
    public void notifyDataChanged() {
        if (childAdapter != null) {
            childAdapter.notifyDataSetChanged();
            changeImgArrow();
        }
    }

    /**
     * Null and empty both clear the title.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setText("");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the options grid is handled here. The listener receives this view so it can refresh
        // the right group's arrow.
        switch (parent.getId()) {
            case R.id.gv_filter:
                if (itemFilterClickListener != null) {
                    itemFilterClickListener.onItemFilterClick(parent, view, position, id, this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_filter_title:
                if (childAdapter != null) {
                    onTitleClick();
                }
                break;
            default:
                break;
        }
    }
}
