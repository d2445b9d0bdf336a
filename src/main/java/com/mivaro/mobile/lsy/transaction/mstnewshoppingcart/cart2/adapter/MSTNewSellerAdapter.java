/*
 * Lists staff members, with each row showing a name and an account from PSCStaffBean. The adapter
 * keeps the caller's list by reference: updateShowList swaps it in and refreshes, while clearData
 * empties that same list in place.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.PSCStaffBean;

import java.util.List;

public class MSTNewSellerAdapter extends BaseAdapter {
    private List<PSCStaffBean> mShowList;
    private Context context;

    public MSTNewSellerAdapter(Context context, List<PSCStaffBean> showList) {
        this.context = context;
        mShowList = showList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, and getItem then returns null instead of indexing.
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
        SellerViewHolder sellerViewHolder;
        // Rows are inflated against the parent without attaching, and the holder caches the two
        // text views on the tag for reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_new_item_sellers, parent, false);
            sellerViewHolder = new SellerViewHolder(convertView);
            convertView.setTag(sellerViewHolder);
        } else {
            sellerViewHolder = (SellerViewHolder) convertView.getTag();
        }
        if (mShowList != null) {
            setItemData(sellerViewHolder, mShowList.get(position));
        }
        return convertView;
    }

    private void setItemData(SellerViewHolder sellerViewHolder, PSCStaffBean item) {
        if (item != null) {
            // Each text is set only when its value is non-empty.
            if (GeneralUtils.isNotNullOrZeroLenght(item.getName())) {
                sellerViewHolder.nameView.setText(item.getName());
            }
            if (GeneralUtils.isNotNullOrZeroLenght(item.getAccount())) {
                sellerViewHolder.phoneView.setText(item.getAccount());
            }
        }

    }

    /**
     * The new list is kept by reference, and a null list shows no rows.
     */
    public void updateShowList(List<PSCStaffBean> showList) {
        this.mShowList = showList;
        notifyDataSetChanged();
    }

    /**
     * Clears the list object the caller passed in without calling notifyDataSetChanged, so the
     * caller must refresh the list afterwards.
     */
    public void clearData() {
        if (GeneralUtils.isNotNullOrZeroSize(mShowList)) {
            mShowList.clear();
        }
    }

    private class SellerViewHolder {
        TextView nameView, phoneView;

        public SellerViewHolder(View view) {
            nameView = view.findViewById(R.id.tv_seller_name);
            phoneView = view.findViewById(R.id.tv_seller_phone);
        }
    }
}
