/*
 * A row of sort buttons (recommend, overall, sales volume, price) plus a filter button, built from
 * an inflated layout. Every tap goes to onClick, which clears the selected flag on the other
 * buttons, sets it on the tapped one and then calls applySortSelection. That method reads the
 * flags back, recolours the texts, sets the price arrow icon and reports the choice to the
 * registered OnSortViewClickListener. The price direction lives in priceAscending: only a price
 * tap flips it, and choosing any other button resets it. With no listener set, taps only change
 * the look.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * 功能描述：门店推荐人气排序控件
 */

public class SMRSortView extends LinearLayout implements View.OnClickListener {

    private Context context;
    private LinearLayout containerLayout;
    //推荐排序
    private TextView recommendView;
    //价格排序
    private LinearLayout priceSortLayout;
    //综合排序
    private TextView allSortView;
    //销量排序
    private TextView salesVolumeSortView;
    //价格排序文字
    private TextView priceView;
    //价格排序图标
    private ImageView priceIcon;

    //筛选
    private TextView selectView;
    //价格排序状态是否是升序，默认是不存在排序状态，
    private boolean priceAscending = false;
    //默认综合排序与推荐排序状态
    private boolean allSortDefault = true;
    //默认销量排序的状态
    private boolean salesSortDefault = true;

    /**
     * Null until setOnSortViewClickListener is called; every callback site checks for null first.
     */
    private OnSortViewClickListener sortClickListener;

    public SMRSortView(Context context) {
        super(context);
        initView(context);
    }

    public SMRSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SMRSortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Inflated without a parent, so the layout's own root parameters are dropped; the next two
        // lines give it full width and content height before it is added as the only child.
        containerLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.store_manager_layout_sort_view, null);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        containerLayout.setLayoutParams(params);
        addView(containerLayout);
        // findViews must run before bindListeners, which dereferences every view it looks up.
        findViews();
        bindListeners();
    }

    private void bindListeners() {
        priceSortLayout.setOnClickListener(this);
        allSortView.setOnClickListener(this);
        salesVolumeSortView.setOnClickListener(this);
        selectView.setOnClickListener(this);
        recommendView.setOnClickListener(this);
    }

    private void findViews() {
        recommendView = containerLayout.findViewById(R.id.tv_recommend);
        priceSortLayout = containerLayout.findViewById(R.id.ll_price_sort);
        allSortView = containerLayout.findViewById(R.id.tv_all_sort);
        salesVolumeSortView = containerLayout.findViewById(R.id.tv_sales_volume_sort);
        priceView = containerLayout.findViewById(R.id.tv_price_sort);
        priceIcon = containerLayout.findViewById(R.id.iv_price_sort);
        selectView = containerLayout.findViewById(R.id.tv_select);
        // Only the text colour is set here; allSortView's selected flag stays false, so the first
        // tap on it still passes the guard in onClick and fires allSort.
        setSelectedColor(allSortView);
    }

    /**
     * Branches are tried in a fixed order (overall, sales, price, filter, recommend), and only the
     * first one whose flag is set acts. The price flag is read from priceView, while onClick sets
     * it on priceSortLayout; a ViewGroup passes setSelected on to its children.
     */
    private void applySortSelection() {
        boolean isAllSelect = allSortView.isSelected();
        boolean isSalesSelect = salesVolumeSortView.isSelected();
        boolean isPriceSelect = priceView.isSelected();
        boolean isSelectSelect = selectView.isSelected();
        boolean isRecommendSelect = recommendView.isSelected();

        //1.综合排序
        if (isAllSelect) {
            setNormalColor(salesVolumeSortView);
            setNormalColor(priceView);
            setNormalColor(selectView);
            setNormalColor(recommendView);
            setSelectedColor(allSortView);
            // Non-price sorts put the price arrow back to the smr_icon_price_no image, matching
            // the reset of priceAscending in onClick.
            priceIcon.setImageResource(R.drawable.smr_icon_price_no);
            if (sortClickListener != null) {
                // allSortDefault and salesSortDefault are never reassigned in this class, so these
                // callbacks always receive true.
                sortClickListener.allSort(allSortDefault);
            }
            //        2.销量排序
        } else if (isSalesSelect) {
            setNormalColor(allSortView);
            setNormalColor(priceView);
            setNormalColor(selectView);
            setNormalColor(recommendView);

            setSelectedColor(salesVolumeSortView);
            priceIcon.setImageResource(R.drawable.smr_icon_price_no);
            if (sortClickListener != null) {
                sortClickListener.salesVolumeSort(salesSortDefault);
            }
        } else if (isPriceSelect) {
            setSelectedColor(priceView);
            // priceAscending starts false. The first price tap flips it to true, so the up icon
            // shows and priceSort(true) fires; a second tap gives false, the down icon and
            // priceSort(false).
            if (priceAscending) {
                priceIcon.setImageResource(R.drawable.smr_icon_price_up);
            } else {
                priceIcon.setImageResource(R.drawable.smr_icon_price_down);
            }
            if (sortClickListener != null) {
                sortClickListener.priceSort(priceAscending);
            }
            setNormalColor(allSortView);
            setNormalColor(salesVolumeSortView);
            setNormalColor(selectView);
            setNormalColor(recommendView);
        } else if (isSelectSelect) {
            //筛选
            if (sortClickListener != null) {
                // Filter only notifies the listener; the text colours and the price icon keep
                // whatever the last sort set.
                sortClickListener.filter();
            }
        } else if (isRecommendSelect) {
            setNormalColor(salesVolumeSortView);
            setNormalColor(priceView);
            setNormalColor(selectView);
            setNormalColor(allSortView);
            setSelectedColor(recommendView);
            priceIcon.setImageResource(R.drawable.smr_icon_price_no);
            if (sortClickListener != null) {
                // Passes allSortDefault, the same flag the overall sort uses.
                sortClickListener.recommendedSort(allSortDefault);
            }
        }
    }

    /**
     * 设置选中时候的状态
     */
    private void setSelectedColor(TextView view) {
        view.setTextColor(context.getResources().getColor(R.color.pub_color_3377FF));
    }

    /**
     * 设置正常的状态
     */
    private void setNormalColor(TextView view) {
        view.setTextColor(context.getResources().getColor(R.color.pub_color_222222));
    }

    @Override
    public void onClick(View v) {
        // Taps on recommend, overall or sales are ignored while that button is already selected,
        // so repeating one does not fire its callback again; price and filter taps always act.
        int id = v.getId();
        if (id == R.id.tv_recommend) { // 推荐排序
            if (!recommendView.isSelected()) {
                // Leaving price sort resets the direction, so the next price tap starts ascending
                // again.
                priceAscending = false;
                selectView.setSelected(false);
                priceSortLayout.setSelected(false);
                allSortView.setSelected(false);
                salesVolumeSortView.setSelected(false);
                recommendView.setSelected(true);
                applySortSelection();
            }
        } else if (id == R.id.tv_all_sort) { // 综合排序
            if (!allSortView.isSelected()) {
                priceAscending = false;
                selectView.setSelected(false);
                priceSortLayout.setSelected(false);
                allSortView.setSelected(true);
                salesVolumeSortView.setSelected(false);
                recommendView.setSelected(false);
                applySortSelection();
            }
        } else if (id == R.id.tv_sales_volume_sort) { // 销量排序
            if (!salesVolumeSortView.isSelected()) {
                priceAscending = false;
                selectView.setSelected(false);
                priceSortLayout.setSelected(false);
                allSortView.setSelected(false);
                salesVolumeSortView.setSelected(true);
                recommendView.setSelected(false);
                applySortSelection();
            }
        } else if (id == R.id.ll_price_sort) { // 价格排序
            selectView.setSelected(false);
            priceSortLayout.setSelected(true);
            allSortView.setSelected(false);
            salesVolumeSortView.setSelected(false);
            recommendView.setSelected(false);

            // Flipped on every price tap, including repeats, which is how a second tap reverses
            // the order.
            priceAscending = !priceAscending;
            applySortSelection();
        } else if (id == R.id.tv_select) {
            priceAscending = false;
            selectView.setSelected(true);
            priceSortLayout.setSelected(false);
            allSortView.setSelected(false);
            salesVolumeSortView.setSelected(false);
            recommendView.setSelected(false);
            applySortSelection();
        }

    }

    public interface OnSortViewClickListener {
        //人气排序
        void allSort(boolean isClicked);

        //销量排序
        void salesVolumeSort(boolean isClicked);

        //价格排序
        void priceSort(boolean isClicked);

        //推荐排序
        void recommendedSort(boolean isClicked);

        //筛选
        void filter();
    }

    public void setOnSortViewClickListener(OnSortViewClickListener sortClickListener) {
        this.sortClickListener = sortClickListener;
    }

}
