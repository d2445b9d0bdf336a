/*
 * ListView adapter listing villages as CntctPoint entries for single choice; each row shows the
 * isSelect mark, the village name, and district plus town text. setAddressInfos swaps in the list
 * and the cart address, then redraws. A row tap clears isSelect on every entry, sets it on the
 * tapped one, redraws, and reports that entry and its position to the listener.
 */
package com.mivaro.newpos.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.CntctPoint;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

public class ActivityAddressAdapter2 extends BaseAdapter {
    private List<CntctPoint> villageInfoList;
    private OrderResult.AddressInfo cartAddressInfo;//选中收货地址所在的购物车网点地址


    /**
     * 选中列表中第一个小区编码与购物车网点地址不同的选项
     */
    private void initAddressSelect() {
        // Returns at once when there is no cart address; otherwise marks only the first village
        // whose code differs from the cart's community code, without clearing other marks.
        // Example: cart code A with villages [A, B, C] marks B only.
        if (!CommUtil.isEmpty(villageInfoList)) {
            for (CntctPoint cntctPointinfo : villageInfoList) {
                if (cartAddressInfo == null) {
                    return;
                }
                if (!TextUtils.equals(cartAddressInfo.communityCode, cntctPointinfo.getVillageCode())) {
                    cntctPointinfo.isSelect = true;
                    break;

                }
            }
        }
    }

    @Override
    public int getCount() {
        return villageInfoList == null ? 0 : villageInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return villageInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private static class ViewHolder{
        private TextView tvCheckAddress;
        private TextView tvVillage;
        private TextView tvAddress;
        private View viewLine;
        private View dividerLine;

    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView==null){
            holder = new ViewHolder();
            // Inflating with the parent but not attaching gives the row the parent's layout
            // params; the ViewHolder tag then lets recycled rows skip the lookups.
            convertView= LayoutInflater.from(parent.getContext()).inflate(R.layout.pos_item_activity_address2, parent, false);
            holder.tvCheckAddress = convertView.findViewById(R.id.tv_check_address);

            holder.tvVillage= convertView.findViewById(R.id.tv_village);

            holder.tvAddress = convertView.findViewById(R.id.tv_address);
            holder.viewLine = convertView.findViewById(R.id.view_line);
            holder.dividerLine = convertView.findViewById(R.id.divider_line);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // Declared final so the click listener below captures this row's entry; a new listener is
        // set on each bind, replacing the one a recycled row still carries.
        final CntctPoint villageInfo = villageInfoList.get(position);
        holder.tvCheckAddress.setSelected(villageInfo.isSelect);
        holder.tvVillage.setText(StringUtil.nullToString(villageInfo.getVillageName()));
        String title = StringUtil.nullToString(villageInfo.districtName)+StringUtil.nullToString(villageInfo.townName);
        holder.tvAddress.setText(title);
        // The separator is hidden under the last row and the top divider shows only on the first;
        // e.g. with 3 rows the line shows at 0 and 1 and the divider only at 0, GONE elsewhere
        // taking no space.
        holder.viewLine.setVisibility(villageInfoList.size() - 1 == position ? View.INVISIBLE : View.VISIBLE);
        holder.dividerLine.setVisibility(position==0?View.VISIBLE:View.GONE);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommUtil.isEmpty(villageInfoList)) {
                    for (CntctPoint info : villageInfoList) {
                        info.isSelect = false;
                    }
                    villageInfo.isSelect = true;
                    notifyDataSetChanged();
                    if (null != onItemClickListener) {
                        // Reports the position captured when this row was bound.
                        onItemClickListener.onItemClick(v, position,villageInfo);
                    }
                }
            }
        });

        return convertView;
    }

    public void setAddressInfos(List<CntctPoint> villageInfoList,OrderResult.AddressInfo cartAddressInfo) {
        this.villageInfoList = villageInfoList;
        this.cartAddressInfo = cartAddressInfo;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, CntctPoint villageInfo);

    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
