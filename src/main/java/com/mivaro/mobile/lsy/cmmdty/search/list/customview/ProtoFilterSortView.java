/*
 * A three-column sort bar for month sales quantity, month sales amount and gross profit rate, each
 * with an arrow icon. The whole sort state is one string code: "1"/"2" for quantity down/up,
 * "3"/"4" for amount down/up and "5"/"6" for rate down/up. A click either flips the code within
 * its column's pair or switches to that column's descending code. solveSortClickEvent then redraws
 * all three arrows and passes the code to the listener. setSaleQuantitySortWay sets the code from
 * outside without notifying anyone.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivaro.mobile.lsy.cmmdty.search.R;

/**
 * 排序组件,包含了三个view，每一个view都有自己的事件处理
 *
 */

public class ProtoFilterSortView extends LinearLayout implements View.OnClickListener{

    private LinearLayout rootView;
    private Context context;
    /**
     * Public, so callers can reach the rows and arrows directly. findViews fills them during
     * construction.
     */
    public LinearLayout llMonthSaleQuantity, llMonthSaleMoney, llGrossProfitRate;
    public ImageView ivMonthSaleQuantity, ivMonthSaleMoney, ivGrossProfitRate;
    private OnSortViewClickListener sortListener;

    /**
     * Always one of "1" to "6" after a click. Only setSaleQuantitySortWay can store anything else.
     */
    private String sortWay = "1";// 默认销量降序


    public ProtoFilterSortView(Context context) {
        super(context);
        init(context);
    }

    public ProtoFilterSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProtoFilterSortView(Context context, AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // inflate with a non-null root returns that root, which is this view, so the cast to
        // LinearLayout holds.
        rootView = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.lsy_search_layout_filter_sort_view, this);
        // findViews must run before bindClickListeners, because the listeners are set on the
        // fields it fills.
        findViews();
        bindClickListeners();
    }

    private void bindClickListeners() {
        llMonthSaleQuantity.setOnClickListener(this);
        llMonthSaleMoney.setOnClickListener(this);
        llGrossProfitRate.setOnClickListener(this);
    }

    private void findViews() {
        llMonthSaleQuantity = rootView.findViewById(R.id.ll_month_sale_quantity);
        llMonthSaleMoney = rootView.findViewById(R.id.ll_month_sale_money);
        llGrossProfitRate = rootView.findViewById(R.id.ll_gross_profit_rate);
        ivMonthSaleQuantity = rootView.findViewById(R.id.iv_month_sale_quantity);
        ivMonthSaleMoney = rootView.findViewById(R.id.iv_month_sale_money);
        ivGrossProfitRate = rootView.findViewById(R.id.iv_gross_profit_rate);
    }

    /**
     * 根据排序方式的不同切换显示
     * @param sortKey 排序参数:默认为1,format是1,2,3...
     */
    private void solveSortClickEvent(String sortKey) {

        // Each case marks one column's arrow and resets the other two to normal, so only one arrow
        // shows a direction. A code outside "1" to "6" leaves the icons as they were but still
        // notifies the listener.
        switch (sortKey) {
            case "1": {
                this.ivMonthSaleQuantity
                        .setImageResource(R.mipmap.lsy_search_proto_sort_down);
                this.ivMonthSaleMoney
                        .setImageResource(R.mipmap.lsy_search_proto_sort_normal);
                this.ivGrossProfitRate
                        .setImageResource(R.mipmap.lsy_search_proto_sort_normal);
            }
                break;
            case "2": {
                this.ivMonthSaleQuantity
                        .setImageResource(R.mipmap.lsy_search_proto_sort_up);
                this.ivMonthSaleMoney
                        .setImageResource(R.mipmap.lsy_search_proto_sort_normal);
                this.ivGrossProfitRate
                        .setImageResource(R.mipmap.lsy_search_proto_sort_normal);
            }
                break;
            case "3": {
                this.ivMonthSaleMoney
                        .setImageResource(R.mipmap.lsy_search_proto_sort_down);
                this.ivMonthSaleQuantity
                        .setImageResource(R.mipmap.lsy_search_proto_sort_normal);
                this.ivGrossProfitRate
                        .setImageResource(R.mipmap.lsy_search_proto_sort_normal);
            }
                break;
            case "4": {
                this.ivMonthSaleMoney
                        .setImageResource(R.mipmap.lsy_search_proto_sort_up);
                this.ivMonthSaleQuantity
                        .setImageResource(R.mipmap.lsy_search_proto_sort_normal);
                this.ivGrossProfitRate
                        .setImageResource(R.mipmap.lsy_search_proto_sort_normal);
            }
                break;
            case "5": {
                this.ivGrossProfitRate
                        .setImageResource(R.mipmap.lsy_search_proto_sort_down);
                this.ivMonthSaleQuantity
                        .setImageResource(R.mipmap.lsy_search_proto_sort_normal);
                this.ivMonthSaleMoney
                        .setImageResource(R.mipmap.lsy_search_proto_sort_normal);
            }
                break;
            case "6": {
                this.ivGrossProfitRate
                        .setImageResource(R.mipmap.lsy_search_proto_sort_up);
                this.ivMonthSaleQuantity
                        .setImageResource(R.mipmap.lsy_search_proto_sort_normal);
                this.ivMonthSaleMoney
                        .setImageResource(R.mipmap.lsy_search_proto_sort_normal);
            }
                break;
            default:
                break;
        }
        // sortListener is used without a null check, so setOnSortViewClickListener must be called
        // before the first click.
        sortListener.onSortSelected(sortWay);
    }

    @Override
    public void onClick(View v) {
        // Starting from "1", a quantity tap gives "2" and another tap gives "1" again. Starting
        // from "3" or any other code, a quantity tap gives "1", the descending order.
        if (v.getId() == R.id.ll_month_sale_quantity) {
            if ("1".equals(sortWay)) {
                sortWay = "2";

            } else {
                sortWay = "1";

            }
        } else if (v.getId() == R.id.ll_month_sale_money) {
            // Same toggle for the amount column: "3" becomes "4", and any other code becomes "3".
            if ("3".equals(sortWay)) {
                sortWay = "4";

            } else {
                sortWay = "3";

            }
        } else if (v.getId() == R.id.ll_gross_profit_rate) {
            // Same toggle for the profit rate column: "5" becomes "6", and any other code becomes
            // "5".
            if ("5".equals(sortWay)) {
                sortWay = "6";

            } else {
                sortWay = "5";

            }
        }
        // Any other clicked id leaves the code unchanged, but the arrows are still redrawn and the
        // listener is still notified.
        solveSortClickEvent(sortWay);
    }

    public void setOnSortViewClickListener(OnSortViewClickListener listener) {
        this.sortListener = listener;
    }

    /**
     * 设置销量的排序规则
     * @param sortWay 默认为1
     */
    public void setSaleQuantitySortWay(String sortWay) {
        // Only the quantity arrow is updated here. The other two arrows keep their current icons,
        // and the listener is not called.
        this.sortWay = sortWay;
        if ("1".equals(sortWay)) {
            ivMonthSaleQuantity
                    .setImageResource(R.mipmap.lsy_search_proto_sort_down);
        } else if ("2".equals(sortWay)) {
            ivMonthSaleQuantity
                    .setImageResource(R.mipmap.lsy_search_proto_sort_up);
        } else {
            ivMonthSaleQuantity
                    .setImageResource(R.mipmap.lsy_search_proto_sort_normal);
        }
    }


    public interface OnSortViewClickListener{
        /**
         * 排序切换回调
         */
        void onSortSelected(String sortWay);
    }
}
