/*
 * Shows a row of three sort columns, each with an arrow icon whose sort state is stored as a tag
 * on the icon under its own view id. Clicking a column flips that column's direction, resets the
 * other two to unsorted and reports the column code and new state to the listener. The states are
 * "" for unsorted, "1" for the down icon and "0" for the up icon. setSaleQuantitySortWay sets the
 * first column's state from outside without a callback.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * 编辑排序区域
 */
public class ProtoFilterSortView extends LinearLayout implements View.OnClickListener {
    private Context context;

    //布局
    private LinearLayout rootView;
    /**
     * Public, so callers can reach the inflated columns and icons directly.
     */
    public LinearLayout llMonthSaleQuantity;
    public LinearLayout llMonthSaleMoney;
    public LinearLayout llGrossProfitRate;
    public ImageView ivMonthSaleQuantity;
    public ImageView ivMonthSaleMoney;
    public ImageView ivGrossProfitRate;

    //回调
    private OnSortViewClickListener sortViewClickListener;

    public ProtoFilterSortView(Context context) {
        super(context);
        initView(context);
    }

    public ProtoFilterSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ProtoFilterSortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;

        // Inflating with this view as root attaches the layout to it and returns it, so rootView
        // is this view itself.
        rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_filter_sort_view, this);
        findViews();
        setClickListeners();
    }

    private void findViews() {
        llMonthSaleQuantity = (LinearLayout) rootView.findViewById(R.id.ll_month_sale_quantity);
        llMonthSaleMoney = (LinearLayout) rootView.findViewById(R.id.ll_month_sale_money);
        llGrossProfitRate = (LinearLayout) rootView.findViewById(R.id.ll_gross_profit_rate);

        ivMonthSaleQuantity = (ImageView) rootView.findViewById(R.id.iv_month_sale_quantity);
        ivMonthSaleMoney = (ImageView) rootView.findViewById(R.id.iv_month_sale_money);
        ivGrossProfitRate = (ImageView) rootView.findViewById(R.id.iv_gross_profit_rate);

        // Every icon starts unsorted; solveSortClickEvent casts these tags to String, so they must
        // be present before any click.
        ivMonthSaleQuantity.setTag(ivMonthSaleQuantity.getId(), "");
        ivMonthSaleMoney.setTag(ivMonthSaleMoney.getId(), "");
        ivGrossProfitRate.setTag(ivGrossProfitRate.getId(), "");
    }

    private void setClickListeners() {
        llMonthSaleQuantity.setOnClickListener(this);
        llMonthSaleMoney.setOnClickListener(this);
        llGrossProfitRate.setOnClickListener(this);
    }

    private void solveSortClickEvent(int viewType, ImageView selectIv, ImageView unSelectIv1, ImageView unSelectIv2) {
        //切换排序
        String tag = (String) selectIv.getTag(selectIv.getId());
        if ("".equals(tag) || "0".equals(tag)) {
            selectIv.setImageResource(R.drawable.icon_proto_select_down);
            selectIv.setTag(selectIv.getId(), "1");
        } else if ("1".equals(tag)) {
            selectIv.setImageResource(R.drawable.icon_proto_select_up);
            selectIv.setTag(selectIv.getId(), "0");
        }
        //设置未选中
        unSelectIv1.setImageResource(R.drawable.icon_proto_select_default);
        unSelectIv1.setTag(unSelectIv1.getId(), "");
        unSelectIv2.setImageResource(R.drawable.icon_proto_select_default);
        unSelectIv2.setTag(unSelectIv2.getId(), "");
        //回调
        sortViewClickListener.onSortSelected(viewType, (String) selectIv.getTag(selectIv.getId()));
    }

    @Override
    public void onClick(View v) {
        // Codes 21, 22 and 23 identify the three columns in the callback, and the other two icons
        // are passed along as the ones to reset.
        switch (v.getId()) {
            case R.id.ll_month_sale_quantity:
                solveSortClickEvent(21, ivMonthSaleQuantity, ivMonthSaleMoney, ivGrossProfitRate);
                break;
            case R.id.ll_month_sale_money:
                solveSortClickEvent(22, ivMonthSaleMoney, ivMonthSaleQuantity, ivGrossProfitRate);
                break;
            case R.id.ll_gross_profit_rate:
                solveSortClickEvent(23, ivGrossProfitRate, ivMonthSaleQuantity, ivMonthSaleMoney);
                break;
        }
    }

    public void setOnSortViewClickListener(OnSortViewClickListener sortViewClickListener) {
        this.sortViewClickListener = sortViewClickListener;
    }

    /**
     * "0" shows the up icon and "1" the down icon; anything else, null included, resets to
     * unsorted. The other columns stay as they are, and the listener is not called.
     */
    public void setSaleQuantitySortWay(String sortWay) {
        if ("0".equals(sortWay)) {
            ivMonthSaleQuantity.setImageResource(R.drawable.icon_proto_select_up);
            ivMonthSaleQuantity.setTag(ivMonthSaleQuantity.getId(), "0");
        } else if ("1".equals(sortWay)) {
            ivMonthSaleQuantity.setImageResource(R.drawable.icon_proto_select_down);
            ivMonthSaleQuantity.setTag(ivMonthSaleQuantity.getId(), "1");
        } else {
            ivMonthSaleQuantity.setImageResource(R.drawable.icon_proto_select_default);
            ivMonthSaleQuantity.setTag(ivMonthSaleQuantity.getId(), "");
        }
    }

    public interface OnSortViewClickListener {
        void onSortSelected(int viewType, String sortType);
    }
}
