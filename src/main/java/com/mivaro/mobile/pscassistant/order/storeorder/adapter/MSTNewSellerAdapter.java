/*
 * Adapts a list of staff records to list rows showing name and account. Rows are recycled through
 * a SellerHolder kept as each view's tag. The list is held by reference: updateShowList swaps it
 * and refreshes the widget, while clearData empties it in place without refreshing.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.PSCStaffBean;

import java.util.List;

/**
 * 导购员数据适配器
 */

public class MSTNewSellerAdapter extends BaseAdapter {
    private Context context;
    private List<PSCStaffBean> mShowList;
    public MSTNewSellerAdapter(Context context, List<PSCStaffBean> listData) {
        this.context = context;
        this.mShowList = listData;
    }


    private class SellerHolder {
        TextView nameText;
        TextView accountText;
        public SellerHolder(View itemView) {
            nameText = (TextView) itemView.findViewById(R.id.tv_seller_name);
            accountText = (TextView) itemView.findViewById(R.id.tv_seller_phone);
        }
    }

    /**
     * Only non-empty name and account values are written, so an empty value does not overwrite
     * what a recycled row already shows.
     */
    private void setItemData(SellerHolder holder, PSCStaffBean objData) {
        if(null != objData) {
            if(GeneralUtils.isNotNullOrZeroLenght(objData.getName())) {
                holder.nameText.setText(objData.getName());
            }
            if(GeneralUtils.isNotNullOrZeroLenght(objData.getAccount())) {
                holder.accountText.setText(objData.getAccount());
            }
        }
    }

    /**
     * Because the list is not copied, clearing it also empties the caller's list; the widget is
     * not notified.
     */
    public void clearData() {
        if (GeneralUtils.isNotNullOrZeroSize(mShowList)) {
            mShowList.clear();
        }
    }

    /**
     * Replaces the list reference, then calls notifyDataSetChanged so the widget asks again for
     * getCount and getView.
     */
    public void updateShowList(List<PSCStaffBean> pscStaffBeans){
        this.mShowList=pscStaffBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the widget requests no positions from getView.
        return mShowList == null ? 0 : mShowList.size();
    }

    @Override
    public Object getItem(int position) {
        return mShowList == null ? null : mShowList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SellerHolder holder;
        // Inflates only when there is no view to recycle and attaches the holder as its tag, so
        // later calls reuse the holder instead of looking the views up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pos_order_new_item_sellers, parent, false);
            holder = new SellerHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SellerHolder) convertView.getTag();
        }
        if(null != mShowList) {
            setItemData(holder, mShowList.get(position));
        }
        return convertView;
    }
}
