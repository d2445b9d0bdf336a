/*
 * Shows stores as address rows and tracks two separate selections. notifyData(List, String)
 * replaces the stores and the chosen store code, which picks the filled icon for the row whose
 * store code matches. notifyData(int) sets a highlighted position, which picks the background
 * colour. Both calls end with notifyDataSetChanged, so getView redraws every row from this shared
 * state, hides the separator on the last row and builds the name and address text.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.transaction.R;

import java.util.ArrayList;
import java.util.List;

public class PSCAddressAdapter extends BaseAdapter{

    private Context mContext;
    private List<StoreInfo> mAddresses;
    private String storeCode;

    /**
     * -1 matches no position, so no row gets the highlight background until notifyData(int) sets
     * one.
     */
    private int selectedPostion = -1;

    public PSCAddressAdapter(Context context) {
        this.mContext = context;
        mAddresses = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mAddresses == null ? 0 : mAddresses.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the StoreInfo itself and throws for a position outside the current list.
        return mAddresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AddressViewHolder holder;
        if (convertView == null) {
            holder = new AddressViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_transaction_psc_list_item_cart2_address, null);
            holder.selectState = (ImageView) convertView.findViewById(R.id.iv_select_state);
            holder.customerName = (TextView) convertView.findViewById(R.id.tv_customer_name);
            holder.addressDetail = (TextView) convertView.findViewById(R.id.tv_address_detail);
            holder.addressItem = (LinearLayout) convertView.findViewById(R.id.fl_address_item);
            holder.addressLine =convertView.findViewById(R.id.v_address_line);
            convertView.setTag(holder);
        }else{
            holder = (AddressViewHolder) convertView.getTag();
        }
        // Both branches set a colour because a recycled row may still carry the other one.
        if (selectedPostion == position){
            holder.addressItem.setBackgroundColor(mContext.getResources().getColor(R.color.cart_shop_back_ground));
        }else {
            holder.addressItem.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        // Only the final row hides its separator. With 3 stores, position 2 hides it and positions
        // 0 and 1 show it.
        if (position == mAddresses.size() - 1){
            holder.addressLine.setVisibility(View.GONE);
        }else{
            holder.addressLine.setVisibility(View.VISIBLE);
        }
        StoreInfo storeInfo = mAddresses.get(position);
        // storeCode is tested for null first, so with no selected code every row gets the default
        // icon rather than throwing.
        if (storeCode != null && storeCode.equals(storeInfo.getStoreCode())) {
            holder.selectState.setBackgroundResource(R.drawable.lsy_transaction_psc_icon_address);
        } else {
            holder.selectState.setBackgroundResource(R.drawable.lsy_transaction_psc_icon_address_default);
        }
        // The mobile number comes from the main account of the bridge user service, so every row
        // shows the same number after its own store name.
        holder.customerName.setText(storeInfo.getStoreName()+ " / "+
                BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMainAccountMobile());
        // The five parts are joined with no separator, and Java string concatenation writes any
        // null part as the text null.
        holder.addressDetail.setText(storeInfo.getProvName()+storeInfo.getCityName() + storeInfo.getDistrictName() + storeInfo.getTownName() + storeInfo.getDetailAddress());
        return convertView;
    }

    public void notifyData(List<StoreInfo> addresses,String selectedCode) {
        // mAddresses is set in the constructor, so this check passes and the list and the selected
        // code are replaced together.
        if (mAddresses != null) {
            this.storeCode = selectedCode;
            mAddresses.clear();
            mAddresses.addAll(addresses);
            notifyDataSetChanged();
        }
    }

    /**
     * Only the highlight position changes here, and the selected store code and its icon stay as
     * they were.
     */
    public void notifyData(int selectPos) {
        this.selectedPostion = selectPos;
        notifyDataSetChanged();
    }

    class AddressViewHolder {
        private ImageView selectState;
        private TextView customerName;
        private TextView addressDetail;
        private LinearLayout addressItem;
        private View addressLine;
    }

}
