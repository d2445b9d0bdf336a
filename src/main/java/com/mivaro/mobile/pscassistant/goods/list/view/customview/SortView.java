package com.mivaro.mobile.pscassistant.goods.list.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.goods.R;

/**
 * Sort bar of the CPS goods lists: overall, sales volume, price (each tap flips ascending and
 * descending, starting ascending) and the filter entry.
 */
public class SortView extends LinearLayout implements View.OnClickListener {

    private TextView allSortText;
    private TextView salesVolumeSortText;
    private TextView priceSortText;
    private ImageView priceSortArrow;
    private TextView selectText;
    private boolean priceAscending = false;
    private OnSortViewClickListener sortClickListener;

    public SortView(Context context) {
        super(context);
        initView(context);
    }

    public SortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.pos_layout_sort_view, this, false);
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        root.findViewById(R.id.tv_recommend).setVisibility(GONE);
        allSortText = (TextView) root.findViewById(R.id.tv_all_sort);
        salesVolumeSortText = (TextView) root.findViewById(R.id.tv_sales_volume_sort);
        priceSortText = (TextView) root.findViewById(R.id.tv_price_sort);
        priceSortArrow = (ImageView) root.findViewById(R.id.iv_price_sort);
        selectText = (TextView) root.findViewById(R.id.tv_select);
        allSortText.setOnClickListener(this);
        salesVolumeSortText.setOnClickListener(this);
        root.findViewById(R.id.ll_price_sort).setOnClickListener(this);
        selectText.setOnClickListener(this);
        highlight(allSortText);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_all_sort) {
            priceAscending = false;
            highlight(allSortText);
            priceSortArrow.setImageResource(R.mipmap.pos_icon_price_no);
            if (sortClickListener != null) {
                sortClickListener.allSort();
            }
        } else if (id == R.id.tv_sales_volume_sort) {
            priceAscending = false;
            highlight(salesVolumeSortText);
            priceSortArrow.setImageResource(R.mipmap.pos_icon_price_no);
            if (sortClickListener != null) {
                sortClickListener.salesVolumeSort();
            }
        } else if (id == R.id.ll_price_sort) {
            priceAscending = !priceAscending;
            highlight(priceSortText);
            priceSortArrow.setImageResource(priceAscending ? R.mipmap.pos_icon_price_up : R.mipmap.pos_icon_price_down);
            if (sortClickListener != null) {
                sortClickListener.priceSort(priceAscending);
            }
        } else if (id == R.id.tv_select) {
            if (sortClickListener != null) {
                sortClickListener.filter();
            }
        }
    }

    private void highlight(TextView selected) {
        int normal = getResources().getColor(R.color.pub_color_444444);
        int theme = getResources().getColor(R.color.pos_search_lsy_theme_color);
        allSortText.setTextColor(selected == allSortText ? theme : normal);
        salesVolumeSortText.setTextColor(selected == salesVolumeSortText ? theme : normal);
        priceSortText.setTextColor(selected == priceSortText ? theme : normal);
    }

    public interface OnSortViewClickListener {

        void allSort();

        void salesVolumeSort();

        /** isAsc: price ascending. */
        void priceSort(boolean isAsc);

        void filter();
    }

    public void setOnSortViewClickListener(OnSortViewClickListener sortClickListener) {
        this.sortClickListener = sortClickListener;
    }
}
