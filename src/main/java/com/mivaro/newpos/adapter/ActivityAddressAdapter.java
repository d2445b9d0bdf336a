/*
 * RecyclerView adapter listing receiver addresses with a single-choice mark. setAddressInfos
 * replaces the list and the cart address, then redraws; each bind shows the entry's isSelect flag,
 * name, masked phone and detail address. A row tap clears isSelect on every entry, sets it on the
 * tapped one, redraws, then passes that entry to the registered listener. Selection lives in the
 * AddressInfo objects themselves, so it is visible in the caller's list too.
 */
package com.mivaro.newpos.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

public class ActivityAddressAdapter extends RecyclerView.Adapter<ActivityAddressAdapter.ActivityAddressViewHolder> {
    private List<OrderResult.AddressInfo> addressInfos;
    /**
     * Matched against entries by community code and detail address in initAddressSelect.
     */
    private OrderResult.AddressInfo cartAddressInfo;//选中收货地址所在的购物车网点地址

    protected class ActivityAddressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView tvCheckAddress;

        private final TextView tvName;

        private final TextView tvPhone;

        private final TextView tvAddress;

        private final View viewLine;

        public ActivityAddressViewHolder(View itemView) {
            super(itemView);
            tvCheckAddress = itemView.findViewById(R.id.tv_check_address);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvAddress = itemView.findViewById(R.id.tv_address);
            viewLine = itemView.findViewById(R.id.view_line);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            OrderResult.AddressInfo info = null;
            // getAdapterPosition gives NO_POSITION while the row is being removed or the data
            // change has not been laid out yet; ignoring the click avoids indexing with it.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            if (!CommUtil.isEmpty(addressInfos)) {
                // Clearing every flag first keeps at most one entry selected.
                for (OrderResult.AddressInfo addressInfo : addressInfos) {
                    addressInfo.isSelect = false;
                }
                info = addressInfos.get(position);
                info.isSelect = true;
                notifyDataSetChanged();
            }
            // The listener still fires, with a null info, when the list is empty.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, getAdapterPosition(),info);
            }
        }
    }

    @Override
    public int getItemCount() {
        return addressInfos == null ? 0 : addressInfos.size();
    }


    public void setAddressInfos(List<OrderResult.AddressInfo> addressInfos,OrderResult.AddressInfo cartAddressInfo) {
        this.addressInfos = addressInfos;
        this.cartAddressInfo = cartAddressInfo;
        notifyDataSetChanged();
    }
    /**
     * 列表选项中默认选中和购物车中选中一致的选项
     */
    private void initAddressSelect() {
        // Marks only the first entry whose community code and detail address both equal the cart
        // address; TextUtils.equals counts two nulls as equal, and existing marks are not cleared
        // first.
        if (!CommUtil.isEmpty(addressInfos)) {
            for (OrderResult.AddressInfo addressInfo : addressInfos) {
                if (null != cartAddressInfo
                        && TextUtils.equals(cartAddressInfo.communityCode, addressInfo.communityCode)
                        && TextUtils.equals(cartAddressInfo.detailAddress, addressInfo.detailAddress)) {
                    addressInfo.isSelect = true;
                    break;
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(ActivityAddressViewHolder holder, int position) {
        OrderResult.AddressInfo info = addressInfos.get(position);
        holder.tvCheckAddress.setSelected(info.isSelect);
        holder.tvName.setText(StringUtil.nullToString(info.receiverName));
        holder.tvPhone.setText(StringUtil.desensitizePhone(info.receiverMobile));
        holder.tvAddress.setText(StringUtil.nullToString(info.detailAddress));
        // Hides the separator under the last row only, keeping its space; e.g. with 3 entries,
        // position 2 is INVISIBLE and positions 0 and 1 stay VISIBLE.
        holder.viewLine.setVisibility(addressInfos.size() - 1 == position ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public ActivityAddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pos_item_activity_address, parent, false);
        return new ActivityAddressViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, OrderResult.AddressInfo info);
    }

    private OnItemClickListener onItemClickListener;


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
