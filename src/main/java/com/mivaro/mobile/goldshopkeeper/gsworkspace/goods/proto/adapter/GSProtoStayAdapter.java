/*
 * Lists product groups for GSProtoStayActivity. Each row shows the name, the sales count, the
 * money to two decimals and the margin, plus an expandable nested list of detail rows driven by a
 * GSProtoStayDetailAdapter created at each bind. Expanding a collapsed row calls the activity's
 * getProtoDetail with the group's spuCode and position, and remembers that row's holder and
 * position. notifyDetailChanged later fills the remembered holder. A row is also drawn expanded
 * whenever its bean already holds a non-empty detail list, and collapsing clears that list so
 * later binds draw the row collapsed.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.SuningTextUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoUpgradeBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoUpgradeDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.ui.GSProtoStayActivity;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.ListViewForScrollView;

import java.util.List;

public class GSProtoStayAdapter extends BaseAdapter {

    /**
     * The caller's list, held by reference; getView and the collapse handler read and change its
     * beans directly.
     */
    private List<ProtoUpgradeBean.DataBean> protoList;
    private GSProtoStayActivity activity;
    /**
     * Holder of the row most recently asked to expand. It is dereferenced without a check in
     * notifyDetailChanged, so that method must run only after an expand click has set it.
     */
    private StayViewHolder extendViewHolder;
    /**
     * Position whose expand was last requested.
     */
    private int extendPosition = -1;

    public GSProtoStayAdapter(GSProtoStayActivity activity, List<ProtoUpgradeBean.DataBean> protoList) {
        this.activity = activity;
        this.protoList = protoList;
    }

    @Override
    public int getCount() {
        return protoList == null ? 0 : protoList.size();
    }

    @Override
    public Object getItem(int position) {
        if (protoList != null && protoList.size() > position) {
            return protoList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final StayViewHolder holder;
        if (convertView == null) {
            holder = new StayViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_adapter_proto_stay, parent, false);
            holder.extendDetailLayout = convertView.findViewById(R.id.ll_extend_detail);
            holder.detailList = convertView.findViewById(R.id.lv_stay_proto_detail);
            holder.extendIcon = convertView.findViewById(R.id.iv_extend_detail);
            holder.extendText = convertView.findViewById(R.id.tv_extend_detail);
            holder.name = convertView.findViewById(R.id.tv_name);
            holder.num = convertView.findViewById(R.id.tv_num);
            holder.money = convertView.findViewById(R.id.tv_money);
            holder.margin = convertView.findViewById(R.id.tv_margin);
            holder.bottomLine = convertView.findViewById(R.id.view_bottom_line);
            holder.footLine = convertView.findViewById(R.id.foot_line);
            convertView.setTag(holder);
        } else {
            holder = (StayViewHolder) convertView.getTag();
        }
        // Reset before the bean check so a recycled row whose bean is null does not keep the up
        // arrow from the row it showed before.
        holder.extendIcon.setImageResource(R.drawable.proto_arrow_down);
        // Recording the bound position lets notifyDetailChanged tell whether the remembered holder
        // still shows the same row after recycling.
        holder.position = position;
        if (GeneralUtils.isNotNullOrZeroSize(protoList) && GeneralUtils.isNotNull(protoList.get(position))) {
            final ProtoUpgradeBean.DataBean bean = protoList.get(position);
            holder.name.setText(bean.getSpuName());
            holder.num.setText(bean.getSalesNum());
            holder.money.setText(SuningTextUtil.getTwoDecimal(bean.getSalesMoney()));
            holder.margin.setText(SuningTextUtil.getTwoDecimal(bean.getGrossMargin()) + "%");
            // A fresh detail adapter on every bind, so a recycled row never shows the previous
            // row's details; it is filled below only when the bean already has detail rows.
            final GSProtoStayDetailAdapter adapter = new GSProtoStayDetailAdapter(activity);
            holder.detailList.setAdapter(adapter);
            final String spuCode = bean.getSpuCode();
            final StayViewHolder clickHolder = holder;
            holder.extendDetailLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The visibility of the nested list is the expand state: hidden means details
                    // are requested, shown means the row collapses.
                    if (clickHolder.detailList.getVisibility() == View.GONE) {
                        activity.getProtoDetail(spuCode, position);
                        extendViewHolder = clickHolder;
                        extendPosition = position;
                    } else {
                        clickHolder.detailList.setVisibility(View.GONE);
                        clickHolder.footLine.setVisibility(View.GONE);
                        clickHolder.extendIcon.setImageResource(R.drawable.proto_arrow_down);
                        clickHolder.extendText.setText("展开详情");
                        // Clearing the bean's detail list makes the next bind of this position
                        // draw the row collapsed.
                        protoList.get(position).setDetailList(null);
                    }
                }
            });
            // Only the last row shows the bottom divider; with 4 groups that is position 3.
            if (position == protoList.size() - 1) {
                holder.bottomLine.setVisibility(View.VISIBLE);
            } else {
                holder.bottomLine.setVisibility(View.GONE);
            }
            // A non-empty detail list in the bean restores the expanded arrow, text and contents
            // when the row is bound again after scrolling or a redraw.
            if (GeneralUtils.isNotNullOrZeroSize(bean.getDetailList())) {
                holder.detailList.setVisibility(View.VISIBLE);
                holder.footLine.setVisibility(View.VISIBLE);
                holder.extendIcon.setImageResource(R.drawable.proto_arrow_up);
                holder.extendText.setText("收起详情");
                adapter.setListBean(bean.getDetailList());
            } else {
                holder.detailList.setVisibility(View.GONE);
                holder.footLine.setVisibility(View.GONE);
                holder.extendIcon.setImageResource(R.drawable.proto_arrow_down);
                holder.extendText.setText("展开详情");
            }
        }
        return convertView;
    }

    /**
     * Child views of one group row, plus the position it was last bound to, which getView updates
     * on every bind.
     */
    private class StayViewHolder {
        LinearLayout extendDetailLayout;
        ListViewForScrollView detailList;
        ImageView extendIcon;
        TextView extendText;
        TextView name;
        TextView num;
        TextView money;
        TextView margin;
        View bottomLine;
        View footLine;
        int position;
    }

    /**
     * Updates only the views of the remembered holder and no bean, so a later bind shows the row
     * expanded only if its bean's detail list has been set. If the holder has been recycled for
     * another row, its position differs from extendPosition and the result is dropped: expand row
     * 2, scroll until that holder binds row 9, and since 9 is not 2 the method returns early. The
     * cast below relies on getView having set a GSProtoStayDetailAdapter on the nested list.
     */
    public void notifyDetailChanged(List<ProtoUpgradeDetailBean.DataBean> listBean) {
        if (extendViewHolder.position != extendPosition) {
            return;
        }
        extendViewHolder.detailList.setVisibility(View.VISIBLE);
        extendViewHolder.extendIcon.setImageResource(R.drawable.proto_arrow_up);
        extendViewHolder.extendText.setText("收起详情");
        extendViewHolder.footLine.setVisibility(View.VISIBLE);
        ((GSProtoStayDetailAdapter) extendViewHolder.detailList.getAdapter()).setListBean(listBean);
    }

}
