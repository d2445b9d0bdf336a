/*
 * One collapsible filter group made of a title row, an arrow icon and a MyGridView fed by a
 * PlatformFilterChildItemAdapter. Tapping the title row switches the adapter between its capped
 * and full counts and swaps the arrow icon, and expanding also notifies
 * OnFilterItemExpandListener. Grid item taps are forwarded, together with this view, to
 * OnItemFilterClickListener; notifyDataChanged then refreshes the grid and the arrow. The title
 * does nothing until setAdapter has been given a non-null adapter.
 */
package com.mivaro.mobile.lsy.pos_sales.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.player.commonlib.IBaseView;

/**
 * ClassName:PlatformFilterItemView
 * Description:销售商城搜索商品优化-筛选项（品牌）
 */

public class PlatformFilterItemView extends LinearLayout implements AdapterView.OnItemClickListener, View.OnClickListener, IBaseView {

    /**
     * 上下文
     */
    private Context context;
    /**
     * 布局Layout
     */
    private LinearLayout rootLayout;
    /**
     * 标题文本框
     */
    private TextView titleText;
    /**
     * 网格视图
     */
    private MyGridView gridView;

    /**
     * item子项适配器
     */
    private PlatformFilterChildItemAdapter childAdapter;

    /**
     * item点击事件监听
     */
    private OnItemFilterClickListener itemClickListener;

    /**
     * item展开点击监听
     */
    private OnFilterItemExpandListener expandListener;

    /**
     * 箭头图标
     */
    private ImageView arrowIcon;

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
     * 初始化方法
     */
    private void init(Context context) {
        this.context = context;
        // Inflated with a null parent, so full-width layout params are set by hand before adding
        // it.
        rootLayout = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.lsy_pos_sales_layout_platform_filter, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rootLayout.setLayoutParams(params);
        addView(rootLayout);
        bindViews();
    }

    /**
     * 查找视图
     */
    private void bindViews() {
        // The arrow and the title row are looked up from this view rather than from rootLayout.
        // Both lookups work because rootLayout has just been added as a child.
        arrowIcon = (ImageView) this.findViewById(R.id.iv_filter_check);
        titleText = (TextView) rootLayout.findViewById(R.id.tv_filter_name);
        gridView = (MyGridView) rootLayout.findViewById(R.id.gv_filter);
        gridView.setOnItemClickListener(this);
        View view = this.findViewById(R.id.rl_filter_title);
        view.setOnClickListener(this);
    }

    public void setTitle(String title) {
        // A null or empty title clears the text.
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        } else {
            titleText.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_filter_title) {
            // Taps are ignored until an adapter is set.
            if (childAdapter != null) {
                toggleExpand();
            }
        }
    }

    private void toggleExpand() {
        if (childAdapter != null) {
            // On collapse, the arrow turns yellow when the group has a stored choice, so it still
            // shows as filtered while its entries are hidden.
            if (childAdapter.getShowAll()) {
                if (childAdapter.isSeleFilter()) {
                    arrowIcon.setImageResource(R.drawable.lsy_pos_sales_img_indicator_close_yellow);
                } else {
                    arrowIcon.setImageResource(R.drawable.lsy_pos_sales_img_indicator_close);
                }
                childAdapter.showAllFilter(false);
            } else {
                arrowIcon.setImageResource(R.drawable.lsy_pos_sales_img_indicator_open);
                childAdapter.showAllFilter(true);
                // The expand listener fires only on expanding, never on collapsing.
                if (expandListener != null) {
                    expandListener.onFilterItemExpand(this);
                }
            }
        }
    }

    /**
     * 刷新箭头图标状态
     */
    public void changeImgArrow() {
        // Uses the same icon rule as toggleExpand but only reads the adapter's state without
        // changing it. It runs after the adapter is set or refreshed.
        if (childAdapter != null) {
            if (childAdapter.getShowAll()) {
                arrowIcon.setImageResource(R.drawable.lsy_pos_sales_img_indicator_open);
            } else if (childAdapter.isSeleFilter()) {
                arrowIcon.setImageResource(R.drawable.lsy_pos_sales_img_indicator_close_yellow);
            } else {
                arrowIcon.setImageResource(R.drawable.lsy_pos_sales_img_indicator_close);
            }
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.gv_filter) {
            if (this.itemClickListener != null) {
                // Passes this view so that one listener shared by many group views can tell which
                // group was tapped.
                itemClickListener.onItemFilterClick(parent, view, position, id, this);
            }
        }
    }

    /**
     * 设置item子项适配器
     *
     * @param adapter
     */
    public void setAdapter(PlatformFilterChildItemAdapter adapter) {
        // A null adapter is ignored and any previous adapter is kept.
        if (adapter != null) {
            this.childAdapter = adapter;
            gridView.setAdapter(this.childAdapter);
            changeImgArrow();
        }
    }

    public BaseAdapter getAdapter() {
        // Returned as BaseAdapter, so callers need a cast to reach PlatformFilterChildItemAdapter
        // methods such as showAllFilter.
        return this.childAdapter;
    }

    /**
     * 适配器数据刷新
     */
    public void notifyDataChanged() {
        if (childAdapter != null) {
            // The arrow is checked again because a new selection can turn the collapsed arrow
            // yellow.
            childAdapter.notifyDataSetChanged();
            changeImgArrow();
        }
    }

    /**
     * item的点击事件
     */
    public interface OnItemFilterClickListener {
        void onItemFilterClick(AdapterView<?> parent, View view, int position, long id, PlatformFilterItemView itemView);
    }

    /**
     * item的点击事件
     *
     * @param listener
     */
    public void setOnItemFilterClickListener(OnItemFilterClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 筛选项具体item展开点击回调
     */
    public interface OnFilterItemExpandListener {
        void onFilterItemExpand(PlatformFilterItemView filterItemView);
    }

    /**
     * 筛选项具体item展开点击回调
     *
     * @param listener
     */
    public void setOnFilterItemExpandListener(OnFilterItemExpandListener listener) {
        expandListener = listener;
    }

    /**
     * The IBaseView callbacks have empty bodies here and change nothing in this view.
     */
    @Override
    public void onLoading(boolean isLoading) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(String errorCode, String errorMessage) {

    }
}
