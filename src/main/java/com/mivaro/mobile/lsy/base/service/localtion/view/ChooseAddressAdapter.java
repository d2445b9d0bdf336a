/*
 * Lists the user's delivery addresses, one row per address, showing the store's display address.
 * Each row's location icon, text color and check mark depend on whether that AddressBean is
 * selected. The selection lives in each bean rather than in the adapter, so callers change a
 * bean's flag and then call refresh or notifyDataSetChanged to show it. The adapter keeps the
 * caller's list reference itself, so the list is shared between them.
 */
package com.mivaro.mobile.lsy.base.service.localtion.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.service.localtion.model.AddressBean;

import java.util.List;

/**
 * @description 配送至---我的地址Adapter
 */
public class ChooseAddressAdapter extends BaseAdapter {


    private Context mContext;

    /**
     * Can be null after the one-argument constructor; getCount then reports 0, so the list shows
     * no rows.
     */
    private List<AddressBean> mAddressBeanList;

    public ChooseAddressAdapter(Context context, List<AddressBean> addressBeanList) {
        mAddressBeanList = addressBeanList;
        this.mContext = context;
    }

    public ChooseAddressAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mAddressBeanList != null ? mAddressBeanList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return mAddressBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null parent the inflated row is not attached, and it takes no layout
            // parameters from viewGroup.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_base_choose_address_item_layout, null, false);
            holder = new ViewHolder();
            holder.addressView = (TextView) convertView.findViewById(R.id.tv_address);
            holder.locationIcon = (ImageView) convertView.findViewById(R.id.iv_location_icon);
            holder.selectedIcon = (ImageView) convertView.findViewById(R.id.iv_address_selected_icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AddressBean bean = mAddressBeanList.get(i);
        // Both branches set all three views, so a recycled row never keeps another address's
        // selected look.
        if (bean.isSelected()) {
            holder.selectedIcon.setVisibility(View.VISIBLE);
            holder.addressView.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF8A00));
            holder.locationIcon.setImageResource(R.mipmap.lsy_base_address_selected);
        } else {
            holder.selectedIcon.setVisibility(View.GONE);
            holder.addressView.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.locationIcon.setImageResource(R.mipmap.lsy_base_address_not_selected);
        }

        StoreInfo storeInfo = bean.getStoreInfo();
        // With no StoreInfo, the text is cleared.
        if (storeInfo != null) {
            holder.addressView.setText(storeInfo.get4PageShownAddress());
        } else {
            holder.addressView.setText("");
        }
        return convertView;
    }

    public void refresh(List<AddressBean> addressBeanList) {
        // Replaces the reference without copying, then redraws. Passing null empties the list,
        // because getCount then returns 0.
        mAddressBeanList = addressBeanList;
        notifyDataSetChanged();
    }

    /**
     * Holds the three child views, found once for each inflated row.
     */
    private static class ViewHolder {
        ImageView selectedIcon;
        TextView addressView;
        ImageView locationIcon;
    }
}
