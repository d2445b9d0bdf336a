/*
 * Renders a sort bar with options for follow-up time, purchase time and total purchase amount,
 * plus a filter entry, and reports the chosen sort to an OnSortViewClickListener. A tap passes
 * through applySortStyle, which first updates sortKey and ascending in updateSortState and then
 * recolours the labels and swaps the arrow icons. The listener's sortList then receives the new
 * key and direction. The filter label only calls filter. sortKey stays null until initViewState or
 * the first sort tap sets it.
 */
package com.mivaro.mobile.lsy.pos_sales.mycustomer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.pos_sales.R;

public class MyCustomerSortView extends LinearLayout implements View.OnClickListener {

    /**
     * 跟进时间排序字段
     */
    private final String TAG_FOLLOW = "1";
    /**
     * 购买时间排序字段
     */
    private final String TAG_BUYTIME = "2";
    /**
     * 累计购买金额排序字段
     */
    private final String TAG_TOTALPRICE = "3";
    private Context context;
    private RelativeLayout layoutRoot;
    private OnSortViewClickListener listener;
    private TextView followText;
    private TextView buytimeText;
    private ImageView buytimeIcon;
    private TextView totalpriceText;
    private ImageView totalpriceIcon;
    private TextView screeningText;
    private boolean ascending; //购买时间，累计购买金额的排序方式
    private String sortKey; //排序字段

    public MyCustomerSortView(Context context) {
        super(context);
        init(context);
    }

    public MyCustomerSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyCustomerSortView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        layoutRoot = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.lsy_pos_sales_view_mycustomer_sort, null);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutRoot.setLayoutParams(layoutParams);
        addView(layoutRoot);

        findViews();
        bindClicks();
    }

    private void bindClicks() {
        followText.setOnClickListener(this);
        buytimeText.setOnClickListener(this);
        buytimeIcon.setOnClickListener(this);
        totalpriceText.setOnClickListener(this);
        totalpriceIcon.setOnClickListener(this);
        screeningText.setOnClickListener(this);
    }

    private void findViews() {
        // findViewById on this layout reaches the inflated views because layoutRoot was added just
        // before.
        followText = (TextView) findViewById(R.id.tv_mycustomer_follow);
        buytimeText = (TextView) findViewById(R.id.tv_mycustomer_buytime);
        buytimeIcon = (ImageView) findViewById(R.id.iv_mycustomer_buytime);
        totalpriceText = (TextView) findViewById(R.id.tv_mycustomer_totalprice);
        totalpriceIcon = (ImageView) findViewById(R.id.iv_mycustomer_totalprice);
        screeningText = (TextView) findViewById(R.id.tv_mycustomer_screening);
    }

    /**
     * sortKey：点击切换排序字段；ascending：排序字段一致时切换排序方式，若不一致则重置为true
     */
    private void updateSortState(String sortKey) {
        // A new key starts ascending. Tapping purchase time again flips it to false, then back to
        // true, and so on. Repeating follow-up changes nothing, because that key has no direction.
        if (TextUtils.equals(this.sortKey, sortKey)) {
            if (TextUtils.equals(TAG_FOLLOW, sortKey)) {
                return;
            }
            ascending = !ascending;
        } else {
            ascending = true;
        }
        this.sortKey = sortKey;
    }

    /**
     * 用户点击按钮后，视图进行改变
     */
    private void applySortStyle(String sortKey) {
        updateSortState(sortKey);
        // this.sortKey is never null here: updateSortState either sets it, or returns early only
        // when it already equals TAG_FOLLOW.
        switch (this.sortKey) {
            case TAG_FOLLOW:
                followText.setTextColor(getResources().getColor(R.color.pub_color_FF7B2B));
                buytimeText.setTextColor(getResources().getColor(R.color.pub_color_333333));
                buytimeIcon.setImageResource(R.mipmap.lsy_pos_sales_icon_price_no);
                totalpriceText.setTextColor(getResources().getColor(R.color.pub_color_333333));
                totalpriceIcon.setImageResource(R.mipmap.lsy_pos_sales_icon_price_no);
                break;
            case TAG_BUYTIME:
                followText.setTextColor(getResources().getColor(R.color.pub_color_333333));
                buytimeText.setTextColor(getResources().getColor(R.color.pub_color_FF7B2B));
                // Ascending shows the down icon and descending shows the up icon; the same mapping
                // is used for total price.
                if (ascending) {
                    buytimeIcon.setImageResource(R.mipmap.lsy_pos_sales_icon_price_down);
                } else {
                    buytimeIcon.setImageResource(R.mipmap.lsy_pos_sales_icon_price_up);
                }
                totalpriceText.setTextColor(getResources().getColor(R.color.pub_color_333333));
                totalpriceIcon.setImageResource(R.mipmap.lsy_pos_sales_icon_price_no);
                break;
            case TAG_TOTALPRICE:
                followText.setTextColor(getResources().getColor(R.color.pub_color_333333));
                buytimeText.setTextColor(getResources().getColor(R.color.pub_color_333333));
                buytimeIcon.setImageResource(R.mipmap.lsy_pos_sales_icon_price_no);
                totalpriceText.setTextColor(getResources().getColor(R.color.pub_color_FF7B2B));
                if (ascending) {
                    totalpriceIcon.setImageResource(R.mipmap.lsy_pos_sales_icon_price_down);
                } else {
                    totalpriceIcon.setImageResource(R.mipmap.lsy_pos_sales_icon_price_up);
                }
                break;
            default:
        }
    }

    /**
     * If follow-up is already active, updateSortState returns early and ascending keeps its last
     * value, which is still passed to sortList.
     */
    public void initViewState() {
        applySortStyle(TAG_FOLLOW);
        if (listener != null) {
            listener.sortList(sortKey, ascending);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_mycustomer_follow) {
            // Tapping follow-up while it is already active sends nothing, so sortList is not
            // called again for the same state.
            if (!TextUtils.equals(TAG_FOLLOW, sortKey)) {
                applySortStyle(TAG_FOLLOW);
                if (listener != null) {
                    listener.sortList(sortKey, ascending);
                }
            }
        } else if (id == R.id.iv_mycustomer_buytime || id == R.id.tv_mycustomer_buytime) {
            // Purchase time and total amount report on every tap, since each repeated tap flips
            // the direction.
            applySortStyle(TAG_BUYTIME);
            if (listener != null) {
                listener.sortList(sortKey, ascending);
            }
        } else if (id == R.id.tv_mycustomer_totalprice || id == R.id.iv_mycustomer_totalprice) {
            applySortStyle(TAG_TOTALPRICE);
            if (listener != null) {
                listener.sortList(sortKey, ascending);
            }
        } else if (id == R.id.tv_mycustomer_screening) {
            if (listener != null) {
                listener.filter();
            }
        }

    }

    public void setOnSortViewClickListener(OnSortViewClickListener listener) {
        this.listener = listener;
    }

    public interface OnSortViewClickListener {
        /**
         * sequence receives the ascending flag exactly as updateSortState left it.
         */
        void sortList(String sortKey, boolean sequence);

        void filter();
    }
}
