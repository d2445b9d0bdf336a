/*
 * Feeds a RecyclerView of store addresses from a list the adapter owns. setData replaces that list
 * and triggers a full refresh. onCreateViewHolder inflates the item layout into
 * AddressNameViewHolder, and onBindViewHolder fills in store name, contact with masked phone, and
 * address. Each row's click passes its bean and view to the Callback supplied at construction.
 */
package com.mivaro.mobile.user.receiveaddr.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.receiveaddr.model.ReceiveAddressStoreModel;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class ReceiveAddressStoreListAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Never null: setData clears it and only adds non-empty input, so getItemCount is zero until
     * data arrives.
     */
    private List<ReceiveAddressStoreModel.DataBean> dataList = new ArrayList<>();
    /**
     * Called from row clicks, so it must be non-null by the time a user taps an item.
     */
    private ReceiveAddressStoreListAdapter.Callback callback;
    public ReceiveAddressStoreListAdapter(Context context,ReceiveAddressStoreListAdapter.Callback callback){
        this.context = context;
        this.callback = callback;
    }
    /**
     * Sized directly from the owned list, which always exists.
     */
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Binding is skipped when the entry at this position is null, so only real beans get text and
     * a click handler.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AddressNameViewHolder holder = (AddressNameViewHolder) viewHolder;
        if(GeneralUtils.isNotNullOrZeroSize(dataList) && GeneralUtils.isNotNull(dataList.get(position))){
            final ReceiveAddressStoreModel.DataBean bean = dataList.get(position);
            holder.shopName.setText(bean.getStoreName());
            String contactPhone = bean.getContactPhone();
            if (!TextUtils.isEmpty(contactPhone)) {
                // Spaces and line breaks are removed before maskPhone, so masking works on the
                // bare digits.
                contactPhone = contactPhone.replaceAll(" ", "").replaceAll("\r", "")
                        .replaceAll("\n", "").replaceAll("\r\n", "");
            }
            // Shown as "person / masked phone", with spaces around the slash.
            holder.nameAndTel.setText(bean.getContactPerson()+" / "+com.mivaro.mobile.lsy.base.util.GeneralUtils.maskPhone(contactPhone));
            // Address parts are joined in the order province, city, district, town, detail, with
            // no separator between them.
            holder.address.setText(bean.getProvName()+bean.getCityName()+bean.getDistrictName()+bean.getTownName()+bean.getDetailAddress());
            // The listener is set again on every bind, so a recycled row reports the bean it shows
            // now.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.OnclickItem(bean,view);
                }
            });
        }
    }
    /**
     * Inflates against the parent without attaching it, so RecyclerView can add the view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.user_address_store_list_item_layout, viewGroup,false);
        return new AddressNameViewHolder(inflate);
    }

    /**
     * Null or empty input leaves the list empty, and the refresh still runs so old rows disappear.
     */
    public void setData(List<ReceiveAddressStoreModel.DataBean> dataBeanList) {

        this.dataList.clear();
        if (dataBeanList != null && dataBeanList.size() > 0) {
            this.dataList.addAll(dataBeanList);
        }
        notifyDataSetChanged();
    }



    public class AddressNameViewHolder extends RecyclerView.ViewHolder {
        private TextView shopName;
        private TextView nameAndTel;
        private TextView storeDefault;
        private TextView address;
        private View itemView;


        public AddressNameViewHolder(View itemView) {
            super(itemView);
            shopName = itemView.findViewById(R.id.shop_name);
            nameAndTel = itemView.findViewById(R.id.name_and_tel);
            storeDefault = itemView.findViewById(R.id.tv_store_default);
            address = itemView.findViewById(R.id.address);
            this.itemView = itemView;
        }
    }
    /**
     * Receives the tapped store bean together with the row view that was clicked.
     */
    public interface Callback {
        void OnclickItem(ReceiveAddressStoreModel.DataBean dataBean, View view);
    }
}
