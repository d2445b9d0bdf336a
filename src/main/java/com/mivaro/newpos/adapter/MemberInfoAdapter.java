/*
 * Binds a list of member records to rows that show a name, a formatted card-number and points
 * line, a selected or unselected marker, an optional level badge and an optional super-member
 * icon. Rows reuse recycled views through a ViewHolder kept in the view's tag, so getView sets
 * every widget in both branches of each condition, or a recycled row would keep the previous
 * member's state. loadData swaps the backing list and tells the attached view to redraw.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.utils.ActualUtil;

import java.util.ArrayList;

public class MemberInfoAdapter extends BaseAdapter {

    private ArrayList<QryMemberResult.MemberInfo> mInfos;
    private LayoutInflater mInflater;
    private Context context;

    /**
     * The context is kept for the string lookup in getView, and the inflater is created once here
     * instead of on every row.
     */
    public MemberInfoAdapter(Context context, ArrayList<QryMemberResult.MemberInfo> mInfos) {
        mInflater = LayoutInflater.from(context);
        this.mInfos = mInfos;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return mInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable across loadData calls that reorder
        // members.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        ViewHolder holder;

        // A new row is inflated and its child views are looked up once, then cached in the holder
        // so later binds skip findViewById.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.member_info_item_view, null);
            holder = new ViewHolder();
            holder.mNameTv = (TextView) convertView.findViewById(R.id.member_info_item_name);
            holder.mMemberImageView = (ImageView) convertView.findViewById(R.id.member_item_image);
            holder.superIconIV = convertView.findViewById(R.id.superIconIV);
            holder.levelDescIV = convertView.findViewById(R.id.levelDescIV);
            holder.desTv = convertView.findViewById(R.id.desTv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        QryMemberResult.MemberInfo info = mInfos.get(position);
        holder.mNameTv.setText(info.partyName);
        // The format string receives the card number first and the points description second, so
        // its placeholders must keep that order.
        holder.desTv.setText(String.format(context.getString(R.string.member_no_clould), info.cardNo, info.integralQuantityDesc));
        // The marker reflects only the isSelected flag, so a caller that changes the selection has
        // to update the flags and then call loadData or notify the adapter.
        if (info.isSelected) {
            holder.mMemberImageView.setImageResource(R.drawable.pos_ic_single_selected);
        } else {
            holder.mMemberImageView.setImageResource(R.drawable.pos_ic_single_normal);
        }
        // A result of -1 from getLevelResId means no badge, and GONE also collapses the badge's
        // space in the row.
        int resLevelId = ActualUtil.getInstance().getLevelResId(info);
        if (resLevelId != -1) {
            holder.levelDescIV.setVisibility(View.VISIBLE);
            holder.levelDescIV.setImageResource(resLevelId);
        } else {
            holder.levelDescIV.setVisibility(View.GONE);
        }
        //超级会员图标
        String superPaidFlag = info.superPaidFlag;
        // Only the exact value "Y" shows the icon; null or any other value hides it.
        if (superPaidFlag != null && superPaidFlag.equals("Y")) {
            holder.superIconIV.setVisibility(View.VISIBLE);
        } else {
            holder.superIconIV.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * This stores the caller's list reference, so later changes the caller makes to that list show
     * up on the next redraw.
     */
    public void loadData(ArrayList<QryMemberResult.MemberInfo> mInfos) {
        this.mInfos = mInfos;
        notifyDataSetChanged();
    }

    /**
     * Caches the child views of one inflated row.
     */
    class ViewHolder {
        TextView mNameTv;
        TextView desTv;
        ImageView mMemberImageView;
        ImageView superIconIV;
        ImageView levelDescIV;
    }

}
