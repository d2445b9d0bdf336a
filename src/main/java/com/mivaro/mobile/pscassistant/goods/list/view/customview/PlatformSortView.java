/*
 * Sort bar with four controls: overall, sales volume, price and a filter entry. A click updates
 * the selection flags and sort direction, then calls updateSortSelection to recolour the controls,
 * set the price icon and report the choice to an OnSortViewClickListener. Overall and sales volume
 * each flip a boolean on every repeated click. Price steps through a three-click cycle tracked by
 * priceClickCount, and the listener receives "-1", then "1", then "0" before the cycle starts
 * over. Clicking a control resets the other controls' direction state, so each control starts
 * fresh when it is chosen again.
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

/**
 * 排序筛选
 */
public class PlatformSortView extends LinearLayout implements View.OnClickListener {
    private Context context;
    private LinearLayout rootView;

    private TextView allSortView;
    private TextView salesVolumeSortView;
    private TextView priceSortView;
    private LinearLayout priceSortContainer;
    private TextView filterView;
    private ImageView priceSortIcon;

    /**
     * 排序升序/降序
     */
    private boolean priceAscending = false;
    /**
     * Each flag flips on every click of its own control and is reset to false when another control
     * is clicked. True gives the highlight colour and is passed to the listener as is.
     */
    private boolean allSortAscending = false;
    private boolean salesVolumeAscending = false;

    /**
     * 价格排序点击次数
     */
    private int priceClickCount = 0;

    private OnSortViewClickListener sortClickListener;

    private void init(Context context) {
        this.context = context;
        rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.pos_layout_sort_view, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        rootView.setLayoutParams(params);
        addView(rootView);
        bindViews();
        bindListeners();
    }

    private void bindListeners() {
        priceSortContainer.setOnClickListener(this);
        allSortView.setOnClickListener(this);
        salesVolumeSortView.setOnClickListener(this);
        filterView.setOnClickListener(this);
    }

    private void bindViews() {
        priceSortContainer = rootView.findViewById(R.id.ll_price_sort);
        allSortView = rootView.findViewById(R.id.tv_all_sort);
        salesVolumeSortView = rootView.findViewById(R.id.tv_sales_volume_sort);
        priceSortView = rootView.findViewById(R.id.tv_price_sort);
        priceSortIcon = rootView.findViewById(R.id.iv_price_sort);
        filterView = rootView.findViewById(R.id.tv_select);
    }

    /**
     * Branches are tested in this order and the first selected control wins. onClick never
     * deselects filterView, so its branch must stay last; otherwise a later click on another
     * control would be reported as a filter action.
     */
    private void updateSortSelection() {
        boolean allSort = allSortView.isSelected();
        boolean salesVolume = salesVolumeSortView.isSelected();
        boolean price = priceSortView.isSelected();
        boolean filter = filterView.isSelected();
        if (allSort) {
            setNormalColor(salesVolumeSortView);
            setNormalColor(priceSortView);
            setNormalColor(filterView);
            if (allSortAscending) {
                setSelectedColor(allSortView);
            } else {
                setNormalColor(allSortView);
            }
            priceSortIcon.setImageResource(R.mipmap.pos_icon_price_no);
            if (sortClickListener != null) {
                sortClickListener.allSort(allSortAscending);
            }
        } else if (salesVolume) {
            setNormalColor(allSortView);
            setNormalColor(priceSortView);
            setNormalColor(filterView);
            if (salesVolumeAscending) {
                setSelectedColor(salesVolumeSortView);
            } else {
                setNormalColor(salesVolumeSortView);
            }
            priceSortIcon.setImageResource(R.mipmap.pos_icon_price_no);
            if (sortClickListener != null) {
                sortClickListener.salesVolumeSort(salesVolumeAscending);
            }
        } else if (price) {
            // Trace from a fresh state: click 1 gives count 1, priceAscending true, the down icon
            // and "-1". Click 2 gives count 2, false, the up icon and "1". Click 3 gives count 3
            // with the flag unchanged, the plain icon, normal colour and "0".
            if (priceClickCount % 3 == 0) {
                setNormalColor(priceSortView);
                priceSortIcon.setImageResource(R.mipmap.pos_icon_price_no);
                if (sortClickListener != null) {
                    sortClickListener.priceSort("0");
                }
            } else {
                setSelectedColor(priceSortView);
                if (priceAscending) {
                    priceSortIcon.setImageResource(R.mipmap.pos_icon_price_down);
                    if (sortClickListener != null) {
                        sortClickListener.priceSort("-1");
                    }
                } else {
                    priceSortIcon.setImageResource(R.mipmap.pos_icon_price_up);
                    if (sortClickListener != null) {
                        sortClickListener.priceSort("1");
                    }
                }
            }
            // The other three controls return to normal colour whichever price step is shown.
            setNormalColor(allSortView);
            setNormalColor(salesVolumeSortView);
            setNormalColor(filterView);
        } else if (filter) {
            setSelectedColor(filterView);
            setNormalColor(priceSortView);
            setNormalColor(allSortView);
            setNormalColor(salesVolumeSortView);
            priceSortIcon.setImageResource(R.mipmap.pos_icon_price_no);
            if (sortClickListener != null) {
                sortClickListener.filter();
            }
        }
    }

    private void setSelectedColor(TextView allSortView) {
        allSortView.setTextColor(context.getResources().getColor(R.color.pub_color_ff8a00));
    }

    private void setNormalColor(TextView view) {
        view.setTextColor(context.getResources().getColor(R.color.pub_color_444444));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_price_sort:
                // Only clicks on the other controls reset this count, so it keeps growing while
                // price is clicked repeatedly; only its value modulo 3 matters.
                priceClickCount += 1;
                salesVolumeAscending = false;
                allSortAscending = false;
                // updateSortSelection tests priceSortView rather than this container;
                // ViewGroup.setSelected also sets the selected state of the container's children.
                priceSortContainer.setSelected(true);
                allSortView.setSelected(false);
                salesVolumeSortView.setSelected(false);
                // On every third click the direction stays as it is and the reset step is shown.
                // The next click flips the flag to true, which restarts the cycle at "-1".
                if (priceClickCount % 3 != 0) {
                    priceAscending = !priceAscending;
                }
                updateSortSelection();
                break;
            case R.id.tv_all_sort:
                priceClickCount = 0;
                salesVolumeAscending = false;
                priceAscending = false;
                allSortView.setSelected(true);
                priceSortContainer.setSelected(false);
                salesVolumeSortView.setSelected(false);
                // Toggled after the other flags are cleared. The first click sends allSort(true)
                // with the highlight colour; a second click sends false and restores the normal
                // colour.
                allSortAscending = !allSortAscending;
                updateSortSelection();
                break;
            case R.id.tv_sales_volume_sort:
                priceClickCount = 0;
                allSortAscending = false;
                priceAscending = false;
                salesVolumeSortView.setSelected(true);
                priceSortContainer.setSelected(false);
                allSortView.setSelected(false);
                // Same toggling as the overall control: alternate clicks send true and false to
                // salesVolumeSort.
                salesVolumeAscending = !salesVolumeAscending;
                updateSortSelection();
                break;
            case R.id.tv_select:
                priceClickCount = 0;
                priceAscending = false;
                salesVolumeAscending = false;
                allSortAscending = false;
                // Clears all direction state, so a later price click starts its cycle at "-1".
                // filterView stays selected after this, which is why updateSortSelection checks it
                // last.
                filterView.setSelected(true);
                priceSortContainer.setSelected(false);
                allSortView.setSelected(false);
                salesVolumeSortView.setSelected(false);
                updateSortSelection();
                break;
            default:
                break;
        }
    }

    /**
     * priceSort receives "-1", "1" or "0" as traced in updateSortSelection; the boolean methods
     * receive the current direction flag of their control.
     */
    public interface OnSortViewClickListener {
        void priceSort(String type);

        void allSort(boolean type);

        void salesVolumeSort(boolean type);

        void filter();
    }


    public void setOnSortViewClickListener(OnSortViewClickListener listener) {
        this.sortClickListener = listener;
    }


    public PlatformSortView(Context context) {
        super(context);

        init(context);
    }

    public PlatformSortView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public PlatformSortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }
}
