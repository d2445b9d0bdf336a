/*
 * Binds ProtoUpgradeDetailBean.DataBean rows for GSProtoOutActivity into recycled row views. Each
 * row shows the name, the sales count, the sales money to two decimals and the gross margin with a
 * percent sign. setListBean replaces the rows and redraws, and getView then reads each row's label
 * codes to decide which badges and which action controls appear. Tapping the action icon or the
 * action text sends the activity, through showPop, the tapped view and its screen position, the
 * row position, whether the off and free badges are showing, and the row's goods code and name.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoUpgradeDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.ui.GSProtoOutActivity;

import java.util.ArrayList;
import java.util.List;

public class GSProtoOutDetailAdapter extends BaseAdapter {

    private GSProtoOutActivity activity;
    /**
     * Owned by the adapter and filled only by copying in setListBean, so later edits to the
     * caller's list are not seen until the next setListBean call.
     */
    private List<ProtoUpgradeDetailBean.DataBean> listBean = new ArrayList<>();

    public GSProtoOutDetailAdapter(GSProtoOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return listBean == null ? 0 : listBean.size();
    }

    @Override
    public Object getItem(int position) {
        if (listBean != null && listBean.size() > position) {
            return listBean.get(position);
        }
        return null;
    }

    /**
     * Returns the live backing list, not a copy, so changes made through it reach the screen only
     * after notifyDataSetChanged.
     */
    public List<ProtoUpgradeDetailBean.DataBean> getListBean() {
        return listBean;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final OutDetailViewHolder holder;
        // A newly inflated row caches its child views in a holder stored as the view tag, and a
        // recycled row gets them back from the tag without repeating findViewById.
        if (convertView == null) {
            holder = new OutDetailViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_adapter_proto_out_detail, parent, false);
            holder.doIcon = convertView.findViewById(R.id.iv_do);
            holder.doText = convertView.findViewById(R.id.tv_do);
            holder.name = convertView.findViewById(R.id.tv_name);
            holder.num = convertView.findViewById(R.id.tv_num);
            holder.money = convertView.findViewById(R.id.tv_money);
            holder.margin = convertView.findViewById(R.id.tv_margin);
            holder.storeIcon = convertView.findViewById(R.id.tv_icon_store);
            holder.offIcon = convertView.findViewById(R.id.tv_icon_off);
            holder.freeIcon = convertView.findViewById(R.id.tv_icon_free);
            convertView.setTag(holder);
        } else {
            holder = (OutDetailViewHolder) convertView.getTag();
        }
        // Binding is skipped when the list is empty or the bean at this position is null.
        if (GeneralUtils.isNotNullOrZeroSize(listBean) && !GeneralUtils.isNull(listBean.get(position))) {
            final ProtoUpgradeDetailBean.DataBean bean = listBean.get(position);
            holder.name.setText(bean.getCmmdtyName());
            holder.num.setText(bean.getSalesNum());
            holder.money.setText(StringUtils.getTwoDecimal(bean.getSalesMoney()));
            holder.margin.setText(StringUtils.getTwoDecimal(bean.getGrossMargin()) + "%");
            List<ProtoUpgradeDetailBean.DataBean.CmmdtyLabel> cmmdtyLabel = bean.getCmmdtyLabel();
            // Every badge and both action controls are hidden first because the row view may be
            // recycled; without this, badges from the previous row would stay visible.
            holder.storeIcon.setVisibility(View.GONE);
            holder.freeIcon.setVisibility(View.GONE);
            holder.offIcon.setVisibility(View.GONE);
            holder.doIcon.setVisibility(View.GONE);
            holder.doText.setVisibility(View.GONE);
            if (GeneralUtils.isNotNullOrZeroSize(cmmdtyLabel)) {
                // A label can only turn things on, so several labels combine: codes "1" and "4"
                // together show the store and free badges plus the action icon and text, and leave
                // the off badge hidden. Codes other than "1", "3" and "4" change nothing, and a
                // row without "3" or "4" never shows its action controls.
                for (ProtoUpgradeDetailBean.DataBean.CmmdtyLabel label : cmmdtyLabel) {
                    if ("1".equals(label.getCode())) {
                        holder.storeIcon.setVisibility(View.VISIBLE);
                    } else if ("3".equals(label.getCode())) {
                        holder.offIcon.setVisibility(View.VISIBLE);
                        holder.doIcon.setVisibility(View.VISIBLE);
                        holder.doText.setVisibility(View.VISIBLE);
                    } else if ("4".equals(label.getCode())) {
                        holder.freeIcon.setVisibility(View.VISIBLE);
                        holder.doIcon.setVisibility(View.VISIBLE);
                        holder.doText.setVisibility(View.VISIBLE);
                    }
                }
            }
            // The off and free flags are read from the holder when the click happens, so they
            // match the badges bound for the row that is on screen at that time.
            holder.doIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLocationOnScreen fills the x and then the y of the tapped view's top-left
                    // corner in screen pixels, and this point is the anchor passed to showPop.
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    int x = location[0];
                    int y = location[1];
                    activity.showPop(v, position, x, y, holder.offIcon.getVisibility() == View.VISIBLE,
                            holder.freeIcon.getVisibility() == View.VISIBLE, bean.getGoodsCode(), bean.getCmmdtyName());
                }
            });
            holder.doText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    int x = location[0];
                    int y = location[1];
                    activity.showPop(v, position, x, y, holder.offIcon.getVisibility() == View.VISIBLE,
                            holder.freeIcon.getVisibility() == View.VISIBLE, bean.getGoodsCode(), bean.getCmmdtyName());
                }
            });
        }
        return convertView;
    }

    /**
     * Clears and refills the owned list, then redraws; listBean must not be null because addAll is
     * called on it.
     */
    public void setListBean(List<ProtoUpgradeDetailBean.DataBean> listBean) {
        this.listBean.clear();
        this.listBean.addAll(listBean);
        notifyDataSetChanged();
    }

    /**
     * Child views of one row, found once when the row is inflated and reused for as long as the
     * row view is recycled.
     */
    private class OutDetailViewHolder {
        TextView storeIcon;
        TextView freeIcon;
        TextView offIcon;
        ImageView doIcon;
        TextView doText;
        TextView name;
        TextView num;
        TextView money;
        TextView margin;
    }

}
