/*
 * ListView adapter listing a member's contact addresses with name, mobile, full address, a
 * selection icon from each entry's isSelect flag and an edit button. loadData replaces the rows
 * with a copy of the given list and redraws, and the edit button reports the row position to
 * OnEditAddressListener. getCntctPoints returns the internal list itself, so changes made through
 * it, such as isSelect, show after the next refresh.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.CntctPoint;

import java.util.ArrayList;

public class AddressAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * Never null: created here and only cleared and refilled, so getCount needs no null check.
     */
    private ArrayList<CntctPoint> mPoints = new ArrayList<CntctPoint>();
    private OnEditAddressListener listener;
    private int mFlag;

    public AddressAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public ArrayList<CntctPoint> getCntctPoints(){
        return mPoints;
    }

    @Override
    public int getCount() {
        return mPoints.size();
    }

    @Override
    public Object getItem(int position) {
        return mPoints.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.member_address_item_view, null);
            holder = new ViewHolder();
            holder.mMemberAddress = (TextView) convertView
                    .findViewById(R.id.member_item_address);
            holder.mMemberName = (TextView) convertView
                    .findViewById(R.id.member_item_name);
            holder.mMemberMobile = (TextView) convertView
                    .findViewById(R.id.member_item_mobile);
            holder.mBtnEdit = (LinearLayout) convertView.findViewById(R.id.adress_ico_edit);
            holder.mImageView = (ImageView) convertView.findViewById(R.id.address_ico_select);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CntctPoint point = mPoints.get(position);
        // Parts are joined by plain string concatenation, so a null part shows as the text "null".
        holder.mMemberAddress.setText(point.cityName+point.districtName+point.townName + point.address);
        holder.mMemberName.setText(point.cntctPointName);
        holder.mMemberMobile.setText(point.mobileNumMain);
        // Position is captured when the row is bound; a new listener replaces the one a recycled
        // row still carries.
        holder.mBtnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.EditAddressListener(position);
                }
            }
        });
        // Both branches set the background so a recycled row does not keep the previous mark.
        if(point.isSelect){
            holder.mImageView.setBackgroundResource(R.drawable.pos_ic_single_selected);
        }else {
            holder.mImageView.setBackgroundResource(R.drawable.pos_ic_single_normal);
        }
        return convertView;
    }

    public void loadData(ArrayList<CntctPoint> lists, int flag) {
        mPoints.clear();
        // A list rejected by CommUtil.isEmpty is skipped, so the rows end up cleared instead of
        // replaced.
        if (!CommUtil.isEmpty(lists)) {
            mPoints.addAll(lists);
        }
        mFlag = flag;
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView mMemberAddress;
        TextView mMemberName;
        TextView mMemberMobile;
        LinearLayout mBtnEdit;
        ImageView mImageView;
    }

    public void setOnEditAddressListener(OnEditAddressListener listener) {
        this.listener = listener;
    }

    @FunctionalInterface
    public interface OnEditAddressListener {
        void EditAddressListener(int position);
    }
}
