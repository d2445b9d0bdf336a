/*
 * Backs a ListView of receiving addresses from a list the adapter owns. setDataBeanList copies new
 * entries into that list and sets the selected address id. onStoreSelected changes only that id.
 * Both then call notifyDataSetChanged so the list redraws. For each row, getView builds a
 * person/phone line and a run-together address from getAddress, puts an icon in front of the
 * default address, and shows a selection mark only when the adapter was built with the cart2 type.
 */
package com.mivaro.mobile.user.receiveaddr.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.receiveaddr.constant.AddressConstants;
import com.mivaro.mobile.user.receiveaddr.model.ReceiveAddressModel;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.user.utils.MSTBitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends BaseAdapter {

    private static final int ADD_RQUESTECODE = 0x000;
    /**
     * Filled only by setDataBeanList, which copies entries in rather than keeping the caller's
     * list. getDataBeanList hands out this same list, so a caller's edits appear once
     * notifyDataSetChanged runs.
     */
    private List<ReceiveAddressModel.DataBean> dataBeanList = new ArrayList<>();

    private LayoutInflater mInflater;

    private Context mContext;
    /**
     * Source-screen tag checked in getView: only AddressConstants.ADDRESS_LIST_FROM_CART turns on
     * the selection mark column.
     */
    private String mType;

    /**
     * Address id of the currently chosen entry, compared with each item's getAddressId in cart
     * mode. Set by setDataBeanList and onStoreSelected.
     */
    private String mAddressCode;

    public AddressAdapter(Context context, String type, String addressCode) {
        this.mContext = context;
        this.mType = type;
        this.mAddressCode = addressCode;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return dataBeanList == null || dataBeanList.size() == 0 ? 0 : dataBeanList.size();
    }

    public List<ReceiveAddressModel.DataBean> getDataBeanList() {
        return dataBeanList;
    }

    /**
     * Returns null for an empty list, which makes getView skip binding. For a non-empty list, an
     * out-of-range position throws from List.get.
     */
    @Override
    public Object getItem(int position) {
        return dataBeanList == null || dataBeanList.size() == 0 ? null : dataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        AddressItemHolder holder;
        // A new row looks up its views once and caches them in a holder stored as the view's tag.
        // Recycled rows read the holder back instead of searching the layout again.
        if (convertView == null) {
            holder = new AddressItemHolder();
            view = mInflater.inflate(R.layout.user_act_address_item, null);
            holder.nameView = (TextView) view.findViewById(R.id.tv_name);
            holder.addressView = (TextView) view.findViewById(R.id.tv_address_detail);
            holder.selectedView = (ImageView) view.findViewById(R.id.iv_item_selected);
            ImageView editView = (ImageView) view.findViewById(R.id.iv_right_edit);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (AddressItemHolder) view.getTag();
        }
        ReceiveAddressModel.DataBean item = (ReceiveAddressModel.DataBean) getItem(position);
        if (item != null) {
            // Label is contact person, a slash, then the cleaned phone, and a missing part becomes
            // empty text. For example, "Li" with phone "138 0000\n0000" gives "Li/13800000000",
            // and with both missing the label is just "/".
            StringBuilder name = new StringBuilder();
            if (!TextUtils.isEmpty(item.getContactPerson())) {
                name.append(item.getContactPerson());
            } else {
                name.append("");
            }
            name.append("/");
            String contactPhone = item.getContactPhone();
            if (!TextUtils.isEmpty(contactPhone)) {
                // Strips spaces and line breaks so the number shows as one unbroken run of digits.
                contactPhone = contactPhone.replaceAll(" ", "").replaceAll("\r", "")
                        .replaceAll("\n", "").replaceAll("\r\n", "");
            }
            if (!TextUtils.isEmpty(contactPhone)) {
                name.append(contactPhone);
            } else {
                name.append("");
            }

            holder.nameView.setText(name.toString());
            // Province, city, district, town and detail text joined with no separators, as built
            // by getAddress.
            String fullAddress = getAddress(item);

            // 默认地址前显示默认图标
            if (AddressConstants.ADDRESS_DEFAULT_TAG.equals(item.getIsDefault())) {
                // A row counts as default only when isDefault equals "1". Any other value,
                // including null, takes the plain setText branch.
                MSTBitmapUtils.showTextWithImageHeader(mContext, holder.addressView, fullAddress, R.drawable.user_icon_defalt_address, -1);

            } else {
                holder.addressView.setText(fullAddress);
            }

            // Recycled rows keep their last visibility, so every branch sets it explicitly. In
            // cart mode the matching id shows the mark and other rows use INVISIBLE, which keeps
            // the column's space. Other modes use GONE.
            if (AddressConstants.ADDRESS_LIST_FROM_CART.equals(mType)) {
                if (GeneralUtils.isNotNullOrZeroLenght(mAddressCode)
                        && mAddressCode.equals(item.getAddressId())) {
                    holder.selectedView.setVisibility(View.VISIBLE);
                } else {
                    holder.selectedView.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.selectedView.setVisibility(View.GONE);
            }
        }
        return view;
    }

    /**
     * A null or empty code is ignored and the current selection stays. Otherwise the new id is
     * stored and the rows redraw so the mark moves.
     */
    public void onStoreSelected(String addressCode) {
        if (GeneralUtils.isNotNullOrZeroLenght(addressCode)) {
            mAddressCode = addressCode;
            notifyDataSetChanged();
        }
    }

    /**
     * The passed list must be non-null, because addAll throws on null. If addressCode fails the
     * isNotNullOrZeroLenght check, no row shows the selection mark.
     */
    public void setDataBeanList(List<ReceiveAddressModel.DataBean> dataBeanList, String addressCode) {
        this.dataBeanList.clear();
        this.dataBeanList.addAll(dataBeanList);
        mAddressCode = addressCode;
        notifyDataSetChanged();
    }

    class AddressItemHolder {
        TextView nameView;
        TextView addressView;
        ImageView selectedView;
    }

    /**
     * Appends each part in order and skips empty ones. For example, "Zhejiang", "Hangzhou", empty
     * district, empty town and "No. 1 Road" give "ZhejiangHangzhouNo. 1 Road".
     */
    private String getAddress(ReceiveAddressModel.DataBean dataBean) {
        StringBuilder address = new StringBuilder();
        if (!TextUtils.isEmpty(dataBean.getProvName())) {
            address.append(dataBean.getProvName());
        } else {
            address.append("");
        }

        if (!TextUtils.isEmpty(dataBean.getCityName())) {
            address.append(dataBean.getCityName());
        } else {
            address.append("");
        }

        if (!TextUtils.isEmpty(dataBean.getDistrictName())) {
            address.append(dataBean.getDistrictName());
        } else {
            address.append("");
        }

        if (!TextUtils.isEmpty(dataBean.getTownName())) {
            address.append(dataBean.getTownName());
        } else {
            address.append("");
        }

        if (!TextUtils.isEmpty(dataBean.getDetailAddress())) {
            address.append(dataBean.getDetailAddress());
        } else {
            address.append("");
        }
        return address.toString();
    }
}
