/*
 * Shows filter options as a grid of tappable labels where any number can be selected at once. Each
 * tap flips the option's checked flag and redraws the grid, so the background drawable always
 * follows the flag. The adapter works directly on the caller's CheckedGridFilterBean list, so the
 * flags it sets are visible to the caller. getCodeList reads them back as the codes of the
 * selected options, and setInit restores the starting state with only the first option selected.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.BaseListAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.CheckedGridFilterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Des:订单类型的筛选摘取,可以多选
 */

public class BrandTypeGridFilterAdapter extends BaseListAdapter {
    private List<CheckedGridFilterBean> mDatas = new ArrayList<>();
    private Context activityContext;

    public BrandTypeGridFilterAdapter(Context context, Context activityContext, List<CheckedGridFilterBean> datas) {
        super(context);
        this.activityContext = activityContext;
        // The given list is held by reference, not copied, so later changes to it by the caller
        // show up here.
        mDatas = datas;

    }


    /**
     * Returns the codes of checked options in list order. Null entries are skipped, and an empty
     * or null source list gives an empty result.
     */
    public List<String> getCodeList() {
        List<String> codes = new ArrayList<>();
        if (GeneralUtils.isNotNullOrZeroSize(mDatas)) {
            for (int i = 0; i < mDatas.size(); i++) {
                CheckedGridFilterBean filterBean = mDatas.get(i);
                if (filterBean != null && filterBean.isChecked()) {
                    codes.add(filterBean.getCode());
                }
            }
        }
        return codes;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the bean at that position.
        return position;
    }

    @Override
    protected int getItemLayoutResID(int viewType, int position) {
        return R.layout.lsy_sales_item_order_invoice_order_type;
    }

    @Override
    protected int getItemLayoutType(int position) {
        return 0;
    }

    @Override
    protected int getItemViewTypeCount() {
        return 1;
    }

    public void setInit() {
        if (GeneralUtils.isNotNullOrZeroSize(mDatas)) {
            for (int i = 0; i < mDatas.size(); i++) {

                CheckedGridFilterBean filterBean = mDatas.get(i);
                if (filterBean != null) {
                    // Index 0 is checked and every other option unchecked. Null entries are left
                    // alone, and the grid is redrawn even for an empty list.
                    if (i == 0) {
                        filterBean.setChecked(true);
                    } else {
                        filterBean.setChecked(false);
                    }
                }
            }

        }
        notifyDataSetChanged();
    }

    @Override
    protected void updateItemView(ViewHolder holder, int position, int itemViewType) {
        final CheckedGridFilterBean item = mDatas.get(position);
        if (item == null) {
            return;
        }
        final TextView desc = (TextView) holder.findViewById(R.id.tv_desc);
        if (desc != null) {
            desc.setText(mDatas.get(position).getDesc());
            desc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Toggling the captured item and refreshing the whole grid redraws this
                    // label's background from the new flag.
                    item.setChecked(!item.isChecked());
                    BrandTypeGridFilterAdapter.this.notifyDataSetChanged();
                }
            });
            if (item.isChecked()) {
                desc.setBackgroundResource(R.drawable.lsy_sales_order_type_checked);
            } else {
                desc.setBackgroundResource(R.drawable.lsy_sales_order_type_unchecked);
            }
        }
    }
}
