/*
 * A row of sort tabs (recommend, all, sales volume, price and filter) for the product search list.
 * It tracks which tab is chosen and reports each choice to one OnSortViewClickListener. A click
 * lands in onClick, which sets the order flags and the views' selected states. applySelection then
 * reads those states back, recolours the tabs, sets the price arrow icon and calls the matching
 * listener method. The selected flags and the three order booleans are the state these two methods
 * share, so a new tab must set both before applySelection runs.
 */
package com.mivaro.mobile.lsy.pos_sales.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.pos_sales.R;

/**
 * ClassName:PSortView
 * Description:销售商城搜索商品-排序标签
 */

public class PSortView extends LinearLayout implements View.OnClickListener {

    /**
     * 上下文
     */
    private Context context;
    /**
     * 全部
     */
    private TextView allSortText;
    /**
     * 销量
     */
    private TextView salesVolumeSortText;

    /**
     * 推荐
     */
    private TextView recommendText;
    /**
     * 价格排序布局
     */
    private LinearLayout priceSortLayout;

    /**
     * 价格排序
     */
    private TextView priceSortText;
    /**
     * 价格图标
     */
    private ImageView priceSortIcon;
    /**
     * 筛选
     */
    private TextView selectText;

    /**
     * 布局
     */
    private LinearLayout rootLayout;

    /**
     * 价格升序
     */
    private boolean priceAscending = false;

    /**
     * Passed to allSort and recommendedSort. Every other tab resets it to true, and it is set to
     * false just after an all-tab click has been reported. So the first click on the all tab
     * reports true and repeated clicks on it report false.
     */
    private boolean defaultOrder = true;
    /**
     * Passed to salesVolumeSort and follows the same pattern as defaultOrder: true on the first
     * sales-volume click after another tab, false on repeated clicks.
     */
    private boolean salesVolumeOrder = true;
    /**
     * 排序监听
     */
    private OnSortViewClickListener clickListener;

    public PSortView(Context context) {
        super(context);
        init(context);
    }

    public PSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PSortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化
     */
    private void init(Context context) {
        this.context = context;
        // Inflating with a null parent drops the root's XML layout params, so full-width params
        // are set by hand before it is added as the only child.
        rootLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.lsy_pos_sales_layout_sort_view, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rootLayout.setLayoutParams(params);
        addView(rootLayout);
        findViews();
        bindClickListeners();
    }

    private void bindClickListeners() {
        // Price clicks are taken on the whole layout, not on priceSortText, which is why onClick
        // matches ll_price_sort.
        priceSortLayout.setOnClickListener(this);
        allSortText.setOnClickListener(this);
        salesVolumeSortText.setOnClickListener(this);
        selectText.setOnClickListener(this);
        recommendText.setOnClickListener(this);
    }

    /**
     * 查找控件
     */
    private void findViews() {
        recommendText = (TextView) rootLayout.findViewById(R.id.tv_recommend);
        // The recommend tab is shown by default, and hideRecommend removes it.
        recommendText.setVisibility(View.VISIBLE);
        priceSortLayout = (LinearLayout) rootLayout.findViewById(R.id.ll_price_sort);
        allSortText = (TextView) rootLayout.findViewById(R.id.tv_all_sort);
        salesVolumeSortText = (TextView) rootLayout.findViewById(R.id.tv_sales_volume_sort);
        priceSortText = (TextView) rootLayout.findViewById(R.id.tv_price_sort);
        priceSortIcon = (ImageView) rootLayout.findViewById(R.id.iv_price_sort);
        selectText = (TextView) rootLayout.findViewById(R.id.tv_select);
        // The all tab starts highlighted in colour only: no view is marked selected and the
        // listener is not called until the first click.
        highlightText(allSortText);
    }

    /**
     * 刷新选择的信息
     */
    private void applySelection() {
        // Selection is read back from the views. priceSortText follows priceSortLayout because
        // ViewGroup.setSelected passes the state on to its children.
        final boolean allSortSelected = allSortText.isSelected();
        final boolean salesVolumeSortSelected = salesVolumeSortText.isSelected();
        final boolean priceSortSelected = priceSortText.isSelected();
        final boolean selectSelected = selectText.isSelected();
        final boolean recommendSelected = recommendText.isSelected();
        // The else-if order sets priority. Some onClick branches leave other flags set (the all
        // branch does not clear recommendText or selectText), so when more than one view is
        // selected the earlier check wins.
        if (allSortSelected) {
            resetTextColor(salesVolumeSortText);
            resetTextColor(priceSortText);
            resetTextColor(selectText);
            resetTextColor(recommendText);
            highlightText(allSortText);
            priceSortIcon.setImageResource(R.mipmap.lsy_pos_sales_icon_price_no);
            if (clickListener != null) {
                clickListener.allSort(defaultOrder);
            }
        } else if (salesVolumeSortSelected) {
            resetTextColor(allSortText);
            resetTextColor(priceSortText);
            resetTextColor(selectText);
            resetTextColor(recommendText);
            highlightText(salesVolumeSortText);
            priceSortIcon.setImageResource(R.mipmap.lsy_pos_sales_icon_price_no);
            if (clickListener != null) {
                clickListener.salesVolumeSort(salesVolumeOrder);
            }
        } else if (priceSortSelected) {
            highlightText(priceSortText);
            // The icon follows the direction already flipped in onClick. The first price click
            // after another tab gives priceAscending true, which shows the up icon and calls
            // priceSort(true).
            if (priceAscending) {
                priceSortIcon.setImageResource(R.mipmap.lsy_pos_sales_icon_price_up);
            } else {
                priceSortIcon.setImageResource(R.mipmap.lsy_pos_sales_icon_price_down);
            }
            if (clickListener != null) {
                clickListener.priceSort(priceAscending);
            }
            resetTextColor(allSortText);
            resetTextColor(salesVolumeSortText);
            resetTextColor(selectText);
            resetTextColor(recommendText);
        } else if (selectSelected) {
            // The filter tab changes no colours or icon and only asks the listener to open
            // filtering, so the previous tab keeps its highlight.
            if (clickListener != null) {
                clickListener.filter();
            }
        } else if (recommendSelected) {
            resetTextColor(salesVolumeSortText);
            resetTextColor(priceSortText);
            resetTextColor(selectText);
            resetTextColor(allSortText);
            highlightText(recommendText);
            priceSortIcon.setImageResource(R.mipmap.lsy_pos_sales_icon_price_no);
            if (clickListener != null) {
                clickListener.recommendedSort(defaultOrder);
            }
        }
    }

    /**
     * 高亮显示控件
     */
    private void highlightText(TextView view) {
        view.setTextColor(context.getResources().getColor(R.color.pub_color_ff8a00));
    }

    /**
     * 恢复文本颜色
     *
     * @param textView
     */
    private void resetTextColor(TextView textView) {
        textView.setTextColor(context.getResources().getColor(R.color.pub_color_444444));
    }

    /**
     * Uses GONE, so the recommend tab takes no space in the row.
     */
    public void hideRecommend() {
        if (recommendText != null) {
            recommendText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_recommend) {
            // Recommend resets all three order flags and clears the selection of every other tab.
            defaultOrder = true;
            priceAscending = false;
            salesVolumeOrder = true;
            recommendText.setSelected(true);
            allSortText.setSelected(false);
            priceSortLayout.setSelected(false);
            salesVolumeSortText.setSelected(false);
            selectText.setSelected(false);
            applySelection();
        } else if (id == R.id.tv_all_sort) {
            priceAscending = false;
            salesVolumeOrder = true;
            allSortText.setSelected(true);
            priceSortLayout.setSelected(false);
            salesVolumeSortText.setSelected(false);
            applySelection();
            // Set after applySelection so this click still reports the previous value; see
            // defaultOrder.
            defaultOrder = false;
        } else if (id == R.id.tv_sales_volume_sort) {
            defaultOrder = true;
            priceAscending = false;
            salesVolumeSortText.setSelected(true);
            priceSortLayout.setSelected(false);
            allSortText.setSelected(false);
            applySelection();
            // Set after applySelection so this click reports the previous value; see
            // salesVolumeOrder.
            salesVolumeOrder = false;
        } else if (id == R.id.ll_price_sort) {
            defaultOrder = true;
            salesVolumeOrder = true;
            priceSortLayout.setSelected(true);
            allSortText.setSelected(false);
            salesVolumeSortText.setSelected(false);
            // Flipped before applySelection so each click reverses the direction: ascending on the
            // first click after another tab, then descending, then ascending again. Every other
            // tab resets it to false.
            priceAscending = !priceAscending;
            applySelection();
        } else if (id == R.id.tv_select) {
            priceAscending = false;
            defaultOrder = true;
            salesVolumeOrder = true;
            selectText.setSelected(true);
            priceSortLayout.setSelected(false);
            allSortText.setSelected(false);
            salesVolumeSortText.setSelected(false);
            applySelection();
        }
    }

    /**
     * Shows the sales-volume tab as chosen in colour and icon only. The selected flags, the order
     * flags and the listener are left untouched.
     */
    public void selectSalesVolumeSort() {
        resetTextColor(allSortText);
        resetTextColor(priceSortText);
        resetTextColor(selectText);
        resetTextColor(recommendText);
        highlightText(salesVolumeSortText);
        priceSortIcon.setImageResource(R.mipmap.lsy_pos_sales_icon_price_no);

    }

    public void setOnSortViewClickListener(OnSortViewClickListener listener) {
        this.clickListener = listener;
    }

    /*
     *商城搜索排序接口
     */
    public interface OnSortViewClickListener {
        /**
         * Receives defaultOrder, which the recommend branch always sets to true before the call.
         */
        void recommendedSort(boolean isDefaultOrder);

        void allSort(boolean isDefaultOrder);

        /**
         * Receives salesVolumeOrder, the first-click-versus-repeat flag, not a direction worked
         * out from the clicks.
         */
        void salesVolumeSort(boolean isAscending);

        void priceSort(boolean isAscending);

        void filter();
    }
}
