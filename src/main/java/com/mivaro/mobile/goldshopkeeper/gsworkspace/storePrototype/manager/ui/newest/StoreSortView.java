package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.ui.newest;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * Renders a sort bar with three sort options (sale, inventory, sampling) and a select option. A
 * click on a sort option flips that option's direction, sets the other two directions to false,
 * and marks only its own layout as selected. applySortState then reads the selected flags on the
 * views, recolours the labels, swaps the arrow icons and reports the choice to the listener. The
 * select branch is reached only when none of the three sort layouts is selected.
 */
public class StoreSortView extends LinearLayout implements View.OnClickListener {

    private LinearLayout rootView;
    private TextView saleText, inventoryText, samplingText;
    private ImageView saleIcon, inventoryIcon, samplingIcon;
    private LinearLayout saleLayout, inventoryLayout, samplingLayout;
    private Context context;
    private OnSortViewClickListener clickListener;
    /**
     * False means descending, so the first click on an option flips it to true: ascending, with
     * the arrow pointing up.
     */
    private boolean saleAscending = false;
    private boolean inventoryAscending = false;
    private boolean samplingAscending = false;
    private TextView selectText;

    public StoreSortView(Context context) {
        super(context);
        init(context);
    }

    public StoreSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StoreSortView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflated with no parent, so layout params are set by hand before addView.
        rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.store_layout_sort_view, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rootView.setLayoutParams(layoutParams);
        addView(rootView);
        // findViews must run before bindClicks, which sets listeners on the views it finds.
        findViews();
        bindClicks();
    }

    private void bindClicks() {
        saleLayout.setOnClickListener(this);
        inventoryLayout.setOnClickListener(this);
        samplingLayout.setOnClickListener(this);
        selectText.setOnClickListener(this);
    }

    private void findViews() {
        saleLayout = (LinearLayout) rootView.findViewById(R.id.ll_sale_sort);
        inventoryLayout = (LinearLayout) rootView.findViewById(R.id.ll_inventory_sort);
        samplingLayout = (LinearLayout) rootView.findViewById(R.id.ll_sampling_sort);
        saleText = (TextView) rootView.findViewById(R.id.tv_sale_sort);
        inventoryText = (TextView) rootView.findViewById(R.id.tv_inventory_sort);
        samplingText = (TextView) rootView.findViewById(R.id.tv_sampling_sort);
        saleIcon = (ImageView) rootView.findViewById(R.id.iv_sale_sort);
        inventoryIcon = (ImageView) rootView.findViewById(R.id.iv_inventory_sort);
        samplingIcon = (ImageView) rootView.findViewById(R.id.iv_sampling_sort);
        selectText = (TextView) rootView.findViewById(R.id.tv_select);
    }

    /**
     * Branches are checked in a fixed order (sale, inventory, sampling, select), and the first
     * selected one wins, so each call makes at most one listener callback. For example, after two
     * clicks on sale, saleAscending is false again, so the down icon shows and saleSort(false) is
     * called.
     */
    private void applySortState() {
        boolean isSaleSelected = saleLayout.isSelected();
        boolean isInventorySelected = inventoryLayout.isSelected();
        boolean isSamplingSelected = samplingLayout.isSelected();
        boolean isSelected = selectText.isSelected();

        if (isSaleSelected) {
            unhighlight(inventoryText);
            unhighlight(samplingText);
            highlight(saleText);

            inventoryIcon.setImageResource(R.mipmap.store_icon_price_no);
            samplingIcon.setImageResource(R.mipmap.store_icon_price_no);
            if (saleAscending) {
                saleIcon.setImageResource(R.mipmap.store_icon_price_up);
            } else {
                saleIcon.setImageResource(R.mipmap.store_icon_price_down);
            }
            if (clickListener != null) {
                clickListener.saleSort(saleAscending);
            }
        } else if (isInventorySelected) {
            unhighlight(saleText);
            unhighlight(samplingText);
            highlight(inventoryText);

            saleIcon.setImageResource(R.mipmap.store_icon_price_no);
            samplingIcon.setImageResource(R.mipmap.store_icon_price_no);
            if (inventoryAscending) {
                inventoryIcon.setImageResource(R.mipmap.store_icon_price_up);
            } else {
                inventoryIcon.setImageResource(R.mipmap.store_icon_price_down);
            }
            if (clickListener != null) {
                clickListener.inventorySort(inventoryAscending);
            }
        } else if (isSamplingSelected) {
            unhighlight(inventoryText);
            unhighlight(saleText);
            highlight(samplingText);

            saleIcon.setImageResource(R.mipmap.store_icon_price_no);
            inventoryIcon.setImageResource(R.mipmap.store_icon_price_no);
            if (samplingAscending) {
                samplingIcon.setImageResource(R.mipmap.store_icon_price_up);
            } else {
                samplingIcon.setImageResource(R.mipmap.store_icon_price_down);
            }
            if (clickListener != null) {
                clickListener.samplingSort(samplingAscending);
            }
        } else if (isSelected) {
            highlight(selectText);
            if (clickListener != null) {
                clickListener.filter();
            }
        }
    }

    private void highlight(TextView textView) {
        textView.setTextColor(context.getResources().getColor(R.color.pub_color_3377FF));
    }

    private void unhighlight(TextView textView) {
        textView.setTextColor(context.getResources().getColor(R.color.pub_color_444444));
    }

    @Override
    public void onClick(View v) {
        // Each branch resets the other two directions, so switching away and back starts ascending
        // again. For example, sale is ascending; a click on inventory sets saleAscending to false;
        // a click on sale sets it to true.
        if (v.getId() == R.id.ll_sale_sort) {
            saleAscending = !saleAscending;
            inventoryAscending = false;
            samplingAscending = false;
            saleLayout.setSelected(true);
            inventoryLayout.setSelected(false);
            samplingLayout.setSelected(false);
            applySortState();
        } else if (v.getId() == R.id.ll_inventory_sort) {
            inventoryAscending = !inventoryAscending;
            saleAscending = false;
            samplingAscending = false;
            inventoryLayout.setSelected(true);
            saleLayout.setSelected(false);
            samplingLayout.setSelected(false);
            applySortState();
        } else if (v.getId() == R.id.ll_sampling_sort) {
            samplingAscending = !samplingAscending;
            saleAscending = false;
            inventoryAscending = false;
            samplingLayout.setSelected(true);
            saleLayout.setSelected(false);
            inventoryLayout.setSelected(false);
            applySortState();
        } else if (v.getId() == R.id.tv_select) {
            // All three sort layouts are cleared, so applySortState falls through to the select
            // branch.
            saleLayout.setSelected(false);
            inventoryLayout.setSelected(false);
            samplingLayout.setSelected(false);
            selectText.setSelected(true);
            applySortState();
        }
    }

    public void setOnSortViewClickListener(OnSortViewClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Resets only the text colour; the view's selected flag is left as it is.
     */
    public void tvSelectNoSelect() {
        selectText.setTextColor(context.getResources().getColor(R.color.pub_color_444444));
    }

    /**
     * Receives the chosen sort and its direction, or the select action, from applySortState.
     */
    public interface OnSortViewClickListener {
        void saleSort(boolean isAscending);
        void inventorySort(boolean isAscending);
        void samplingSort(boolean isAscending);
        void filter();
    }
}
