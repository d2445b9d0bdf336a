/*
 * Lists shipping addresses for the user to choose from and shows a check icon on the row that
 * matches the current selection. setData copies the given list into the adapter's own list and
 * redraws, and selectItem stores the chosen address and redraws every row so binding re-evaluates
 * the check icon. A row click only passes that row's address and view to the Callback. The adapter
 * never changes the selection itself, so the caller must call selectItem to move the check.
 */
package com.mivaro.mobile.user.shippingaddress.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.shippingaddress.bean.ShippingAddressListResp;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseDeliveryAddressAdapter extends RecyclerView.Adapter {
    /**
     * Owned by the adapter; setData clears and refills it, so later changes to the caller's list
     * do not reach this one.
     */
    private List<ShippingAddressListResp.Databean> addressList = new ArrayList<>();
    private Context context;
    private ChooseDeliveryAddressAdapter.Callback callback;
    /**
     * Null until selectItem is called; while it is null no row shows the check icon.
     */
    private ShippingAddressListResp.Databean selectedAddress;

    public ChooseDeliveryAddressAdapter(Context context, ChooseDeliveryAddressAdapter.Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder is the only place that creates holders for
        // this adapter.
        ChooseDeliveryAddressAdapter.AddressNameViewHolder addressNameViewHolder = (ChooseDeliveryAddressAdapter.AddressNameViewHolder) holder;
        // Rows are filled only for entries that are not null.
        if (GeneralUtils.isNotNullOrZeroSize(addressList) && GeneralUtils.isNotNull(addressList.get(position))) {
            final ShippingAddressListResp.Databean address = addressList.get(position);
            addressNameViewHolder.shopNameView.setText(address.getStoreName());
            String phone = address.getContactPhone();
            if (!TextUtils.isEmpty(phone)) {
                // Spaces, carriage returns and line feeds are removed before the number is passed
                // to maskPhone.
                phone = phone.replaceAll(" ", "");
                phone = phone.replaceAll("\r", "");
                phone = phone.replaceAll("\n", "");
                phone = phone.replaceAll("\r\n", "");
            }
            // Two spaces separate name and phone here, while ShippingAddressAdapter uses " / ".
            addressNameViewHolder.nameAndTelView.setText(address.getContactPerson() + "  " +
                    com.mivaro.mobile.lsy.base.util.GeneralUtils.maskPhone(phone));

            // The four region names are joined with no separator, and one space goes before the
            // detail address.
            addressNameViewHolder.addressView.setText(address.getProvName() + address.getCityName() + address.getDistrictName() + address.getTownName() + " " + address.getDetailAddress());
            if (selectedAddress != null) {
                // Each region level counts as the same when either its code or its name is equal;
                // TextUtils.equals treats two nulls as equal. Example: equal province codes with
                // different province names still match.
                boolean proName = TextUtils.equals(selectedAddress.getProvCode(), address.getProvCode())
                        || TextUtils.equals(selectedAddress.getProvName(), address.getProvName())
                        ? true : false;
                boolean cityName = TextUtils.equals(selectedAddress.getCityCode(), address.getCityCode())
                        || TextUtils.equals(selectedAddress.getCityName(), address.getCityName())
                        ? true : false;
                boolean districtName = TextUtils.equals(selectedAddress.getDistrictCode(), address.getDistrictCode())
                        || TextUtils.equals(selectedAddress.getDistrictName(), address.getDistrictName())
                        ? true : false;
                boolean townName = TextUtils.equals(selectedAddress.getTownCode(), address.getTownCode())
                        || TextUtils.equals(selectedAddress.getTownName(), address.getTownName())
                        ? true : false;
                // The detail address has no code, so it must match exactly.
                boolean detailAddr = TextUtils.equals(selectedAddress.getDetailAddress(), address.getDetailAddress());

                // The contact phone is compared as stored, not in the stripped form shown above.
                if (TextUtils.equals(selectedAddress.getContactPerson(), address.getContactPerson())
                        && TextUtils.equals(selectedAddress.getContactPhone(), address.getContactPhone())
                        && proName && cityName && districtName && townName && detailAddr) {
                    addressNameViewHolder.checkIconView.setVisibility(View.VISIBLE);
                } else {
                    // Setting GONE on every other path is needed because holders are reused, and a
                    // recycled row could otherwise keep the icon from an earlier binding.
                    addressNameViewHolder.checkIconView.setVisibility(View.GONE);
                }
            } else {
                addressNameViewHolder.checkIconView.setVisibility(View.GONE);
            }

            // The listener is set again on each bind so that it reports the address now shown in
            // this reused row.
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
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.user_choose_delivery_address_item_layout, parent, false);
        return new ChooseDeliveryAddressAdapter.AddressNameViewHolder(view);
    }

    public void selectItem(ShippingAddressListResp.Databean address) {
        this.selectedAddress = address;
        notifyDataSetChanged();
    }

    /**
     * A null or empty list leaves the adapter empty and still triggers a redraw.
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
     * rootView is the whole item view, so a tap anywhere on the row counts as a click.
     */
    public class AddressNameViewHolder extends RecyclerView.ViewHolder {
        private TextView shopNameView;
        private TextView nameAndTelView;
        private TextView addressView;
        private ImageView checkIconView;
        private View rootView;

        public AddressNameViewHolder(@NonNull View itemView) {
            super(itemView);
            shopNameView = (TextView) itemView.findViewById(R.id.shop_name);
            nameAndTelView = (TextView) itemView.findViewById(R.id.name_and_tel);
            addressView = (TextView) itemView.findViewById(R.id.address);
            checkIconView = (ImageView) itemView.findViewById(R.id.check_icon);
            this.rootView = itemView;
        }
    }
}
