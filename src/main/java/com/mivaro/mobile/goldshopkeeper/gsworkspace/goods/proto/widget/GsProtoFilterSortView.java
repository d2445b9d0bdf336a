/*
 * Shows a row of three sort headers and turns taps into sort callbacks. Each indicator ImageView
 * keeps its sort state as a string tag keyed by its own view id: "" for unsorted, "1" for the down
 * icon and "0" for the up icon. A tap on a handled header flips that header's state, resets the
 * other two to default and reports the sort type and new tag to the OnSortViewClickListener, which
 * has to be set before the first tap. setSaleQuantitySortWay lets the caller push a state in from
 * outside.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivaro.mobile.goldshopkeeper.R;

public class GsProtoFilterSortView extends LinearLayout implements View.OnClickListener {
    public LinearLayout llGrossProfitRate;
    public LinearLayout llMonthSaleMoney;
    public LinearLayout llMonthSaleQuantity;
    public ImageView ivGrossProfitRate;
    public ImageView ivMonthSaleMoney;
    public ImageView ivMonthSaleQuantity;
    private LinearLayout rootView;
    private OnSortViewClickListener sortViewClickListener;

    public GsProtoFilterSortView(Context context) {
        super(context);
        initView(context);
    }

    public GsProtoFilterSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GsProtoFilterSortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private Context context;
    private void initView(Context context) {
        this.context = context;
        // With this passed as root, inflate returns this view, so rootView is this layout holding
        // the inflated children.
        rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_gs_filter_sort_view, this);
        findViews();
        bindClickListeners();
    }

    private void bindClickListeners() {
        llMonthSaleQuantity.setOnClickListener(this);
        llMonthSaleMoney.setOnClickListener(this);
        llGrossProfitRate.setOnClickListener(this);
    }

    private void findViews() {
        llMonthSaleQuantity = (LinearLayout) rootView.findViewById(R.id.ll_month_sale_quantity);
        llMonthSaleMoney = (LinearLayout) rootView.findViewById(R.id.ll_month_sale_money);
        llGrossProfitRate = (LinearLayout) rootView.findViewById(R.id.ll_gross_profit_rate);
        ivMonthSaleQuantity = (ImageView) rootView.findViewById(R.id.iv_month_sale_quantity);
        ivMonthSaleMoney = (ImageView) rootView.findViewById(R.id.iv_month_sale_money);
        ivGrossProfitRate = (ImageView) rootView.findViewById(R.id.iv_gross_profit_rate);
        // Seeding each tag with "" marks every column unsorted, which solveSortClickEvent treats
        // like "0" on the first tap.
        ivMonthSaleQuantity.setTag(ivMonthSaleQuantity.getId(), "");
        ivMonthSaleMoney.setTag(ivMonthSaleMoney.getId(), "");
        ivGrossProfitRate.setTag(ivGrossProfitRate.getId(), "");
    }


    @Override
    public void onClick(View v) {
        // Taps on the month-sale-money and gross-profit-rate headers each pass their own sort type
        // and their own indicator first, followed by the two indicators to reset.
        switch (v.getId()) {
            case R.id.ll_month_sale_money:
                solveSortClickEvent(22, ivMonthSaleMoney, ivMonthSaleQuantity, ivGrossProfitRate);
                break;
            case R.id.ll_gross_profit_rate:
                solveSortClickEvent(23, ivGrossProfitRate, ivMonthSaleQuantity, ivMonthSaleMoney);
                break;
        }
    }

    /**
     * Toggles the first indicator and resets the other two. For example, a first tap on month sale
     * money turns tag "" into "1" with the down icon and reports (22, "1"), a second tap turns it
     * into "0" with the up icon and reports (22, "0"), and a third tap goes back to "1".
     */
    private void solveSortClickEvent(int sortGrossProfitMargin, ImageView ivWithMargin1, ImageView ivWithMargin2, ImageView ivWithMargin3) {
        String tag = (String) ivWithMargin1.getTag(ivWithMargin1.getId());
        if ("".equals(tag) || "0".equals(tag)) {
            ivWithMargin1.setImageResource(R.drawable.icon_proto_select_down);
            ivWithMargin1.setTag(ivWithMargin1.getId(), "1");
        } else if ("1".equals(tag)) {
            ivWithMargin1.setImageResource(R.drawable.icon_proto_select_up);
            ivWithMargin1.setTag(ivWithMargin1.getId(), "0");
        }
        // The other two indicators return to the default icon and "", so only one column shows a
        // direction at a time.
        ivWithMargin2.setImageResource(R.drawable.icon_proto_select_default);
        ivWithMargin2.setTag(ivWithMargin2.getId(), "");
        ivWithMargin3.setImageResource(R.drawable.icon_proto_select_default);
        ivWithMargin3.setTag(ivWithMargin3.getId(), "");
        sortViewClickListener.onSortSelected(sortGrossProfitMargin, (String) ivWithMargin1.getTag(ivWithMargin1.getId()));
    }

    public void setOnSortViewClickListener(OnSortViewClickListener onSortViewClickListener) {
        this.sortViewClickListener = onSortViewClickListener;
    }


    public interface OnSortViewClickListener {
        void onSortSelected(int sortType, String sortTag);
    }

    /**
     * Sets the month-sale-money indicator from outside: "0" gives the up icon, "1" the down icon,
     * and anything else, including null, gives the default icon with an empty tag. These are the
     * same states that solveSortClickEvent cycles through.
     */
    public void setSaleQuantitySortWay(String sortWay) {
        if ("0".equals(sortWay)) {
            ivMonthSaleMoney.setImageResource(R.drawable.icon_proto_select_up);
            ivMonthSaleMoney.setTag(ivMonthSaleMoney.getId(), "0");
        } else if ("1".equals(sortWay)) {
            ivMonthSaleMoney.setImageResource(R.drawable.icon_proto_select_down);
            ivMonthSaleMoney.setTag(ivMonthSaleMoney.getId(), "1");
        } else {
            ivMonthSaleMoney.setImageResource(R.drawable.icon_proto_select_default);
            ivMonthSaleMoney.setTag(ivMonthSaleMoney.getId(), "");
        }

    }
}
