/*
 * Shows one row per upgrade item, and each row can expand to a nested detail list that is loaded
 * on demand. Tapping a collapsed row stores its holder and position in extendViewHolder and passes
 * the row's spu code to OnRequestListener. Expansion only appears after the caller passes the
 * result to notifyDetailChanged, which caches it in detailMapExtend and fills the holder if the
 * holder still shows that row. Expansion state is keyed by row position. notifyChanged replaces
 * the rows, collapses every row and drops any pending holder, so a late detail result is ignored.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoUpgradeBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoUpgradeDetailBean;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @className GSProtoUpgradeAdapter
 */
public class GSProtoUpgradeAdapter extends BaseAdapter {
    private Context mContext;
    private List<ProtoUpgradeBean.DataBean> upgradeProtoList;
    /**
     * Maps row position to its loaded detail list. A non-null value means the row is drawn
     * expanded; null or absent means collapsed.
     */
    private Map<Integer, List<ProtoUpgradeDetailBean.DataBean>> detailMapExtend;
    private OnRequestListener listener;
    /**
     * Holder of the row whose detail request is outstanding. The expand click sets it,
     * notifyDetailChanged reads it and notifyChanged clears it.
     */
    private ViewHolder extendViewHolder;

    /**
     * Called with the row's spu code when a collapsed row is tapped. Nothing changes on screen
     * until the result comes back through notifyDetailChanged.
     */
    public interface OnRequestListener {
        void getProtoUpgradeDetail(String snSpuCode);
    }

    public GSProtoUpgradeAdapter(Context context, OnRequestListener listener) {
        this.mContext = context;
        this.listener = listener;
        detailMapExtend = new HashMap<>();
    }

    @Override
    public int getCount() {
        // Before the first notifyChanged the list is null, so the adapter reports zero rows.
        return upgradeProtoList == null ? 0 : upgradeProtoList.size();
    }

    @Override
    public Object getItem(int position) {
        if (upgradeProtoList != null && upgradeProtoList.size() > position) {
            return upgradeProtoList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Child views are looked up once per inflated row and kept in the tag, and recycled rows
        // reuse them.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_proto_upgrade, parent, false);
            viewHolder.spuNameText = (TextView) convertView.findViewById(R.id.tv_upgrade_proto_spu_name);
            viewHolder.saleNumText = (TextView) convertView.findViewById(R.id.tv_upgrade_proto_spu_sale_num);
            viewHolder.saleMoneyText = (TextView) convertView.findViewById(R.id.tv_upgrade_proto_spu_sale_money);
            viewHolder.grossMarginText = (TextView) convertView.findViewById(R.id.tv_upgrade_proto_spu_margin);
            viewHolder.detailLayout = (LinearLayout) convertView.findViewById(R.id.ll_extend_detail);
            viewHolder.extendText = (TextView) convertView.findViewById(R.id.tv_extend_detail);
            viewHolder.detailListView = (ListViewForScrollView) convertView.findViewById(R.id.lv_upgrade_proto_detail);
            viewHolder.arrowImage = (ImageView) convertView.findViewById(R.id.iv_extend_detail);
            viewHolder.bottomLine = convertView.findViewById(R.id.view_bottom_line);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (GeneralUtils.isNotNullOrZeroSize(upgradeProtoList) && GeneralUtils.isNotNull(upgradeProtoList.get(position))) {
            final ProtoUpgradeBean.DataBean bean = upgradeProtoList.get(position);
            // Records which row this possibly recycled holder now displays. notifyDetailChanged
            // compares it with the requested position to decide whether a late result may still be
            // drawn into this holder.
            viewHolder.boundPosition = position;
            viewHolder.spuNameText.setText(bean.getSpuName());
            viewHolder.saleNumText.setText(bean.getSalesNum());
            viewHolder.saleMoneyText.setText(StringUtils.getTwoDecimal(bean.getSalesMoney()));
            viewHolder.grossMarginText.setText(StringUtils.getTwoDecimal(bean.getGrossMargin()) + "%");
            // Expansion is read from the map rather than from the view, so a recycled view shows
            // the correct state for its new position. A fresh detail adapter is built on every
            // bind.
            if (GeneralUtils.isNotNull(detailMapExtend.get(position))) {
                viewHolder.detailListView.setVisibility(View.VISIBLE);
                viewHolder.arrowImage.setImageResource(R.drawable.proto_arrow_up);
                viewHolder.extendText.setText("收起详情");
                GSProtoUpgradeDetailAdapter adapter = new GSProtoUpgradeDetailAdapter(mContext, detailMapExtend.get(position));
                viewHolder.detailListView.setAdapter(adapter);
            } else {
                viewHolder.detailListView.setVisibility(View.GONE);
                viewHolder.arrowImage.setImageResource(R.drawable.proto_arrow_down);
                viewHolder.extendText.setText("展开详情");
            }
            final String spuCode = bean.getSpuCode();
            // The click listener is replaced on every bind, so the captured position and spuCode
            // always match the row this holder currently shows.
            final ViewHolder clickedHolder = viewHolder;
            viewHolder.detailLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsToolsUtil.setClickEvent("点击展开查看详情", "2530101");
                    // Collapse happens at once and locally. Storing null makes the next bind and
                    // the next tap treat the row as collapsed.
                    if (GeneralUtils.isNotNull(detailMapExtend.get(position))) {
                        clickedHolder.detailListView.setVisibility(View.GONE);
                        clickedHolder.arrowImage.setImageResource(R.drawable.proto_arrow_down);
                        clickedHolder.extendText.setText("展开详情");
                        detailMapExtend.put(position, null);
                    } else {
                        // Expansion changes nothing yet. It only remembers which holder and row
                        // asked, so the response can be routed back to them.
                        extendViewHolder = clickedHolder;
                        extendViewHolder.position = position;
                        listener.getProtoUpgradeDetail(spuCode);
                    }
                }
            });
            // The bottom line is shown only on the last row; in a list of 5 rows only position 4
            // shows it.
            if (position == upgradeProtoList.size() - 1) {
                viewHolder.bottomLine.setVisibility(View.VISIBLE);
            } else {
                viewHolder.bottomLine.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * The adapter works on its own copy of the rows. Entries 0 to size-1 are reset to null, so
     * every row starts collapsed. Clearing extendViewHolder makes a detail result from before the
     * refresh get discarded.
     */
    public void notifyChanged(List<ProtoUpgradeBean.DataBean> upgradeProtoList) {
        this.upgradeProtoList = new ArrayList<>();
        this.upgradeProtoList.addAll(upgradeProtoList);
        if (GeneralUtils.isNotNullOrZeroSize(this.upgradeProtoList)) {
            for (int i = 0; i < this.upgradeProtoList.size(); i++) {
                detailMapExtend.put(i, null);
            }
        }
        extendViewHolder = null;
        notifyDataSetChanged();
    }

    public void notifyDetailChanged(List<ProtoUpgradeDetailBean.DataBean> list) {
        // No pending expand, for example right after notifyChanged, means the result is ignored.
        if (extendViewHolder == null) {
            return;
        }
        // A non-empty result is cached under the requested position whether or not it is still
        // visible. If the holder was recycled to another row, the views are left alone and the
        // cached list is shown when that row is next bound.
        if (GeneralUtils.isNotNullOrZeroSize(list) && GeneralUtils.isNotNull(extendViewHolder)) {
            detailMapExtend.put(extendViewHolder.position, list);
            if (extendViewHolder.boundPosition == extendViewHolder.position) {
                GSProtoUpgradeDetailAdapter adapter = new GSProtoUpgradeDetailAdapter(mContext, list);
                extendViewHolder.detailListView.setAdapter(adapter);
                extendViewHolder.detailListView.setVisibility(View.VISIBLE);
                extendViewHolder.arrowImage.setImageResource(R.drawable.proto_arrow_up);
                extendViewHolder.extendText.setText("收起详情");
            }
        } else {
            // A null or empty result leaves the row collapsed and updates the views only if the
            // holder still shows that row.
            detailMapExtend.put(extendViewHolder.position, null);
            if (extendViewHolder.boundPosition == extendViewHolder.position) {
                extendViewHolder.detailListView.setVisibility(View.GONE);
                extendViewHolder.arrowImage.setImageResource(R.drawable.proto_arrow_down);
                extendViewHolder.extendText.setText("展开详情");
            }
        }
    }

    /**
     * position is the row an expand was requested for, and boundPosition is the row last bound.
     * They differ once the view has been recycled while the request was outstanding.
     */
    public class ViewHolder {
        TextView spuNameText;
        TextView saleNumText;
        TextView saleMoneyText;
        TextView grossMarginText;
        TextView extendText;
        View bottomLine;
        ListViewForScrollView detailListView;
        LinearLayout detailLayout;
        ImageView arrowImage;
        int position;
        /**
         * The row position this holder was last bound to.
         */
        int boundPosition;
    }
}
