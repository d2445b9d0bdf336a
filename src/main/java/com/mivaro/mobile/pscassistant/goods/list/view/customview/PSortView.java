/*
 * Renders a sort bar with recommend, overall, sales, price and filter entries, and turns taps into
 * calls on one OnSortViewClickListener. onClick first sets the three direction flags and the
 * selected state of the tapped entry and of some others. applySortState then reads those selected
 * states, highlights the winning entry, sets the price arrow and calls the matching listener
 * method. The overall and sales branches reset their own flag only after applySortState, so the
 * value sent differs between a first tap and a repeated one. Overall sort is highlighted at the
 * start, but no entry starts out selected.
 */
package com.mivaro.mobile.pscassistant.goods.list.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.goods.R;

public class PSortView extends LinearLayout implements View.OnClickListener {
    /**
     * 价格是否升序
     */
    private boolean priceAscending = false;
    /**
     * 综合排序是否升序
     */
    private boolean defaultAscending = true;
    /**
     * 销量是否升序
     */
    private boolean salesAscending = true;
    private Context context;
    private LinearLayout rootLayout;
    private TextView selectText;
    // 价格排序箭头
    private ImageView priceSortArrow;
    private TextView priceSortText, allSortText, salesVolumeSortText, recommendText;
    /**
     * Price taps are taken on this whole layout, not on priceSortText.
     */
    private LinearLayout priceSortLayout;
    private OnSortViewClickListener sortClickListener;

    public PSortView(Context context) {
        super(context);
        initView(context);
    }

    public PSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PSortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        rootLayout = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.pos_layout_sort_view, null);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rootLayout.setLayoutParams(layoutParams);
        addView(rootLayout);
        findViews();
        bindListeners();
    }

    private void bindListeners() {
        priceSortLayout.setOnClickListener(this);
        allSortText.setOnClickListener(this);
        salesVolumeSortText.setOnClickListener(this);
        selectText.setOnClickListener(this);
        recommendText.setOnClickListener(this);
    }

    private void findViews() {
        recommendText = (TextView) rootLayout.findViewById(R.id.tv_recommend);
        // The recommend entry is shown at the start; hideRecommend can remove it later.
        recommendText.setVisibility(VISIBLE);
        priceSortLayout = (LinearLayout) rootLayout.findViewById(R.id.ll_price_sort);
        allSortText = (TextView) rootLayout.findViewById(R.id.tv_all_sort);
        salesVolumeSortText = (TextView) rootLayout.findViewById(R.id.tv_sales_volume_sort);
        priceSortText = (TextView) rootLayout.findViewById(R.id.tv_price_sort);
        priceSortArrow = (ImageView) rootLayout.findViewById(R.id.iv_price_sort);
        selectText = (TextView) rootLayout.findViewById(R.id.tv_select);

        // Only the colour is set here; no entry is marked selected, so the first tap decides the
        // state.
        highlightText(allSortText);
    }

    /**
     * The order of the if-chain decides which entry wins: overall, sales, price, filter,
     * recommend. Some click branches leave other entries selected; for example, an overall tap
     * does not clear filter or recommend, so earlier branches take priority over selections left
     * from before.
     */
    private void applySortState() {
        boolean isSelectAll = allSortText.isSelected();
        boolean isSelectSales = salesVolumeSortText.isSelected();
        // Price selection is read from priceSortText, while clicks mark priceSortLayout;
        // ViewGroup.setSelected passes the state on to the group's children, which links the two
        // when the text lies inside that layout.
        boolean isSelectPrice = priceSortText.isSelected();
        boolean isSelectFinder = selectText.isSelected();
        boolean isSelectRecommend = recommendText.isSelected();
        if (isSelectAll) {
            unhighlightText(salesVolumeSortText);
            unhighlightText(priceSortText);
            unhighlightText(selectText);
            unhighlightText(recommendText);
            highlightText(allSortText);
            priceSortArrow.setImageResource(R.mipmap.pos_icon_price_no);
            if (sortClickListener != null) {
                sortClickListener.allSort(defaultAscending);
            }
        } else if (isSelectSales) {
            unhighlightText(allSortText);
            unhighlightText(priceSortText);
            unhighlightText(selectText);
            unhighlightText(recommendText);
            highlightText(salesVolumeSortText);
            priceSortArrow.setImageResource(R.mipmap.pos_icon_price_no);
            if (sortClickListener != null) {
                sortClickListener.salesVolumeSort(salesAscending);
            }
        } else if (isSelectPrice) {
            highlightText(priceSortText);
            if (priceAscending) {
                priceSortArrow.setImageResource(R.mipmap.pos_icon_price_up);
            } else {
                priceSortArrow.setImageResource(R.mipmap.pos_icon_price_down);
            }
            if (sortClickListener != null) {
                sortClickListener.priceSort(priceAscending);
            }
            unhighlightText(allSortText);
            unhighlightText(salesVolumeSortText);
            unhighlightText(selectText);
            unhighlightText(recommendText);
        }
        // 选词
        else if (isSelectFinder) {
            // The filter entry only calls filter(); the highlights and the arrow stay as they
            // were.
            if (sortClickListener != null) {
                sortClickListener.filter();
            }
        } else if (isSelectRecommend) {
            unhighlightText(salesVolumeSortText);
            unhighlightText(priceSortText);
            unhighlightText(selectText);
            unhighlightText(allSortText);
            highlightText(recommendText);
            priceSortArrow.setImageResource(R.mipmap.pos_icon_price_no);
            if (sortClickListener != null) {
                sortClickListener.recommendedSort(defaultAscending);
            }
        }
    }

    /**
     * Highlighting is done by text colour alone, separate from the selected state.
     */
    private void highlightText(TextView textView) {
        textView.setTextColor(context.getResources().getColor(R.color.pos_search_lsy_theme_color));
    }

    private void unhighlightText(TextView textView) {
        textView.setTextColor(context.getResources().getColor(R.color.pub_color_444444));
    }

    public void hideRecommend() {
        if (recommendText != null) {
            recommendText.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        //推荐
        if (id == R.id.tv_recommend) {
            // Recommend resets all three flags to their starting values, so the next overall,
            // sales or price tap sends its first-tap direction.
            defaultAscending = true;
            priceAscending = false;
            salesAscending = true;
            recommendText.setSelected(true);
            allSortText.setSelected(false);
            priceSortLayout.setSelected(false);
            salesVolumeSortText.setSelected(false);
            selectText.setSelected(false);
            applySortState();
        } else if (id == R.id.tv_all_sort) {
            priceAscending = false;
            salesAscending = true;
            allSortText.setSelected(true);
            priceSortLayout.setSelected(false);
            salesVolumeSortText.setSelected(false);
            applySortState();
            // This flag is cleared after the listener call. Starting from true, the first overall
            // tap sends true and each repeat sends false until another entry resets it.
            defaultAscending = false;
        } else if (id == R.id.tv_sales_volume_sort) {
            defaultAscending = true;
            priceAscending = false;
            salesVolumeSortText.setSelected(true);
            priceSortLayout.setSelected(false);
            allSortText.setSelected(false);
            applySortState();
            // Sales works the same way: a tap sends true after any other entry has reset the flag,
            // then false on repeats.
            salesAscending = false;
        } else if (id == R.id.ll_price_sort) { // 价格排序单击事件
            defaultAscending = true;
            salesAscending = true;
            priceSortLayout.setSelected(true);
            allSortText.setSelected(false);
            salesVolumeSortText.setSelected(false);
            // The flag is flipped before applySortState, so from the reset value of false the
            // first tap sends ascending and repeats alternate: true, false, true, with the arrow
            // switching up and down to match.
            priceAscending = !priceAscending;
            applySortState();
        } else if (id == R.id.tv_select) {
            priceAscending = false;
            defaultAscending = true;
            salesAscending = true;
            selectText.setSelected(true);
            priceSortLayout.setSelected(false);
            allSortText.setSelected(false);
            salesVolumeSortText.setSelected(false);
            applySortState();
        }
    }

    /**
     * Highlights sales as if it had been chosen, without changing any selected state or flag and
     * without calling the listener.
     */
    public void selectSalesVolumeSort() {
        unhighlightText(allSortText);
        unhighlightText(recommendText);
        unhighlightText(priceSortText);
        unhighlightText(selectText);
        highlightText(salesVolumeSortText);
        priceSortArrow.setImageResource(R.mipmap.pos_icon_price_no);
    }

    public interface OnSortViewClickListener {

        void allSort(boolean isAllSortAscending);

        void recommendedSort(boolean isRecommendAscending);

        void salesVolumeSort(boolean isSalesVolumeAscending);

        void priceSort(boolean isPriceAscending);

        void filter();

    }

    public void setOnSortViewClickListener(OnSortViewClickListener sortClickListener) {
        this.sortClickListener = sortClickListener;
    }
}
