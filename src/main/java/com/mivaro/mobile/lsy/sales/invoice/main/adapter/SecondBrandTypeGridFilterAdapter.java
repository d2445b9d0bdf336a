/*
 * Shows order-line type filters as grid cells where any number can be chosen, and the first cell
 * starts out chosen. Chosen positions are kept in checkedSet. Each tap toggles one position and
 * redraws the grid so backgrounds follow the set. getCodeList turns the set back into the chosen
 * items' codes, and setInit restores the default of only the first cell.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.BaseListAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.SimpleGridFilterBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 订单行类型筛选器
 */
public class SecondBrandTypeGridFilterAdapter extends BaseListAdapter{
    private List<SimpleGridFilterBean> mDatas = new ArrayList<>();
    /**
     * Holds positions into mDatas, not codes, so they stay meaningful only while the same list is
     * shown.
     */
    private Set<Integer> checkedSet    = new HashSet<>();
    private Context activityContext;

    public SecondBrandTypeGridFilterAdapter(Context context, Context activityContext, List<SimpleGridFilterBean> datas) {
        super(context);
        this.activityContext = activityContext;
        mDatas = datas;
        checkedSet.add(0);
    }


    @Override
    protected int getItemLayoutResID(int type, int position) {
        return R.layout.lsy_sales_item_order_invoice_order_type;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself; rows are always read from mDatas inside the adapter.
        return position;
    }

    @Override
    protected void updateItemView(final ViewHolder holder, final int position, int type) {
        final SimpleGridFilterBean item = mDatas.get(position);

        if (item == null) {
            return;
        }

        final TextView textView = (TextView) holder.findViewById(R.id.tv_desc);

        if (textView != null) {
            textView.setText(mDatas.get(position).getDesc());

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps toggle freely, so any cell, the first included, can be deselected and
                    // the set can become empty.
                    if (checkedSet.contains(position)) {
                        checkedSet.remove(position);
                    } else {
                        checkedSet.add(position);
                    }
                    notifyDataSetChanged();
                }
            });

            if (checkedSet.contains(position)) {
                textView.setBackgroundResource(R.drawable.lsy_sales_order_type_checked);
            } else {
                textView.setBackgroundResource(R.drawable.lsy_sales_order_type_unchecked);
            }

        }
    }


    public void setInit() {
        // With a null or empty list the current selection is left untouched and only the redraw
        // happens.
        if (GeneralUtils.isNotNullOrZeroSize(mDatas)) {
            checkedSet.clear();
            checkedSet.add(0);
        }
        notifyDataSetChanged();
    }

    @Override
    protected int getItemLayoutType(int position) {
        return 0;
    }

    @Override
    protected int getItemViewTypeCount() {
        return 1;
    }


    /**
     * 获取orderType的codeList
     */
    public List<String> getCodeList(){
        // Walks mDatas in order, so codes come out in display order whatever order the cells were
        // tapped. For example, cells 2 and 0 tapped give code 0 then code 2, and null beans are
        // skipped.
        List<String> list = new ArrayList<>();
        if(GeneralUtils.isNotNullOrZeroSize(mDatas)){
            for(int i=0;i<mDatas.size();i++){
                if(checkedSet.contains(i)){
                    SimpleGridFilterBean bean = mDatas.get(i);
                    if(null!=bean){
                        list.add(bean.getCode());
                    }
                }
            }
        }
        return list;
    }


}
