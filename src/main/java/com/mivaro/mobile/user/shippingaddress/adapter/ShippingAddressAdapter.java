/*
 * Lists saved shipping addresses, one row per entry. Each row shows the store name, the contact
 * name with a masked phone number, and the full address. A tap passes that row's address and view
 * to the Callback. setData replaces the adapter's own list and redraws; there is no selection
 * state.
 */
package com.mivaro.mobile.user.shippingaddress.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.shippingaddress.bean.ShippingAddressListResp;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class ShippingAddressAdapter extends RecyclerView.Adapter {
    /**
     * Owned by the adapter; setData empties and refills it rather than keeping the caller's list.
     */
    private List<ShippingAddressListResp.Databean> addressList = new ArrayList<>();
    private Context context;
    private Callback callback;

    public ShippingAddressAdapter(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AddressNameViewHolder addressNameViewHolder =(AddressNameViewHolder) holder;
        // Only non-null entries are bound.
        if (GeneralUtils.isNotNullOrZeroSize(addressList) && GeneralUtils.isNotNull(addressList.get(position))) {
            final ShippingAddressListResp.Databean address = addressList.get(position);
            addressNameViewHolder.shopNameView.setText(address.getStoreName());
            String phone = address.getContactPhone();
            if (!TextUtils.isEmpty(phone)) {
                // Spaces and line breaks are removed before masking.
                phone = phone.replaceAll(" ", "");
                phone = phone.replaceAll("\r", "");
                phone = phone.replaceAll("\n", "");
                phone = phone.replaceAll("\r\n", "");
            }
            // Name and masked phone are separated by " / ".
            addressNameViewHolder.nameAndTelView.setText(address.getContactPerson() + " / " +
                    com.mivaro.mobile.lsy.base.util.GeneralUtils.maskPhone(phone));

            // The region names are joined directly, with one space before the detail address.
            addressNameViewHolder.addressView.setText(address.getProvName()+address.getCityName()+address.getDistrictName()+ address.getTownName()+" "+address.getDetailAddress());
            // The listener is set again on each bind so that a recycled row reports its current
            // address.
            addressNameViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.OnclickItem(address, v);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the view.
        View view = LayoutInflater.from(context).inflate(R.layout.user_shippingaddress_item_layout, parent, false);
        return new AddressNameViewHolder(view);
    }

    /**
     * A null or empty argument clears the list, and the rows are still redrawn.
     */
    public void setData(List<ShippingAddressListResp.Databean> data) {
        addressList.clear();
        if (data != null && data.size() > 0) {
            addressList.addAll(data);
        }
        notifyDataSetChanged();
    }

    public interface Callback {
        void OnclickItem(ShippingAddressListResp.Databean addressBean, View v);
    }

    /**
     * rootView is the whole item view, so the full row takes the click.
     */
    public class AddressNameViewHolder extends RecyclerView.ViewHolder {
        private TextView shopNameView;;
        private TextView nameAndTelView;
        private TextView addressView;
        private View rootView;

        public AddressNameViewHolder(@NonNull View itemView) {
            super(itemView);
            shopNameView = (TextView) itemView.findViewById(R.id.shop_name);
            nameAndTelView= (TextView) itemView.findViewById(R.id.name_and_tel);
            addressView= (TextView) itemView.findViewById(R.id.address);
            this.rootView = itemView;
        }
    }
}
