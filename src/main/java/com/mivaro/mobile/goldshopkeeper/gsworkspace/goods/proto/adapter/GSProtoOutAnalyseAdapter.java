/*
 * Adapts commodity detail rows to a ListView for the analysis screen. Each row shows name, sales
 * count, money and margin, plus tags chosen from the commodity's label codes. Rows carrying label
 * code "3" or "4" also show an action icon and text; tapping either passes the tap's screen
 * coordinates and the commodity to the activity's `showPop`. Data enters only through
 * `setListBean`, which replaces the adapter's own list and refreshes.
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.ui.GSProtoOutAnalyseActivity;
import com.mivaro.mobile.lsy.base.authority.utils.AuthorityUtils;

import java.util.ArrayList;
import java.util.List;

public class GSProtoOutAnalyseAdapter extends BaseAdapter {

    private GSProtoOutAnalyseActivity activity;
    /**
     * Owned by the adapter and never replaced, only cleared and refilled, so it is never null.
     */
    private List<ProtoUpgradeDetailBean.DataBean> listBean = new ArrayList<>();

    public GSProtoOutAnalyseAdapter(GSProtoOutAnalyseActivity activity) {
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
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns the live internal list, not a copy; changes made through it show only after
     * `notifyDataSetChanged`.
     */
    public List<ProtoUpgradeDetailBean.DataBean> getListBean(){
        return this.listBean;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        final OutDetailHolder detailHolder;
        if (null == convertView) {
            detailHolder = new OutDetailHolder();
            view = LayoutInflater.from(activity).inflate(R.layout.item_adapter_proto_out_detail, parent , false);
            detailHolder.doIconView = (ImageView) view.findViewById(R.id.iv_do);
            detailHolder.doTextView = (TextView) view.findViewById(R.id.tv_do);
            detailHolder.spuNameView = (TextView) view.findViewById(R.id.tv_name);
            detailHolder.salesNumView = (TextView) view.findViewById(R.id.tv_num);
            detailHolder.salesMoneyView = (TextView) view.findViewById(R.id.tv_money);
            detailHolder.grossMarginView = (TextView) view.findViewById(R.id.tv_margin);
            detailHolder.storeTagView = (TextView) view.findViewById(R.id.tv_icon_store);
            detailHolder.offTagView = (TextView) view.findViewById(R.id.tv_icon_off);
            detailHolder.freeTagView = (TextView) view.findViewById(R.id.tv_icon_free);
            view.setTag(detailHolder);
        } else {
            view = convertView;
            detailHolder = (OutDetailHolder) convertView.getTag();
        }
        // Returns the bare row when there is no data or the entry is null, so no listeners are
        // attached.
        if (!GeneralUtils.isNotNullOrZeroSize(listBean) || GeneralUtils.isNull(listBean.get(position))) {return view;}
        final ProtoUpgradeDetailBean.DataBean detailBean = listBean.get(position);
        detailHolder.spuNameView.setText(detailBean.getCmmdtyName());
        detailHolder.salesNumView.setText(detailBean.getSalesNum());
        detailHolder.salesMoneyView.setText(StringUtils.getTwoDecimal(detailBean.getSalesMoney()));
        // Assistants and cashiers see a masked margin; other roles see the two-decimal value with
        // a percent sign.
        detailHolder.grossMarginView.setText(AuthorityUtils.isAssistantOrCashier() ? "****"
                : (StringUtils.getTwoDecimal(detailBean.getGrossMargin()) + "%"));

        List<ProtoUpgradeDetailBean.DataBean.CmmdtyLabel> cmmdtyLabel = detailBean.getCmmdtyLabel();
        // All tags and the action controls are hidden first, because a recycled row may still show
        // ones set for an earlier commodity.
        detailHolder.storeTagView.setVisibility(View.GONE);
        detailHolder.freeTagView.setVisibility(View.GONE);
        detailHolder.offTagView.setVisibility(View.GONE);
        detailHolder.doIconView.setVisibility(View.GONE);
        detailHolder.doTextView.setVisibility(View.GONE);
        // Labels combine, and only codes "1", "3" and "4" change anything. For labels "1" and "4",
        // the store and free tags show along with the action icon and text. A row whose only label
        // is "1" shows the store tag and no action controls.
        if(GeneralUtils.isNotNullOrZeroSize(cmmdtyLabel)) {
            for(ProtoUpgradeDetailBean.DataBean.CmmdtyLabel labelBean : cmmdtyLabel) {
                if ("1".equals(labelBean.getCode())) {
                    detailHolder.storeTagView.setVisibility(View.VISIBLE);
                } else if ("3".equals(labelBean.getCode())) {
                    detailHolder.offTagView.setVisibility(View.VISIBLE);
                    detailHolder.doIconView.setVisibility(View.VISIBLE);
                    detailHolder.doTextView.setVisibility(View.VISIBLE);
                } else if ("4".equals(labelBean.getCode())) {
                    detailHolder.freeTagView.setVisibility(View.VISIBLE);
                    detailHolder.doIconView.setVisibility(View.VISIBLE);
                    detailHolder.doTextView.setVisibility(View.VISIBLE);
                }
            }
        }
        // Both the icon and the text open the same popup. They read their own on-screen position
        // at tap time so the activity can place the popup next to the tapped control.
        detailHolder.doIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                activity.showPop(v, position, x, y, detailBean.getSnCmmdtyCode(), detailBean.getCmmdtyName());
            }
        });
        detailHolder.doTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                activity.showPop(v, position, x, y, detailBean.getSnCmmdtyCode(), detailBean.getCmmdtyName());
            }
        });

        return view;
    }

    /**
     * Copies the given list into the adapter's own list and refreshes. Later changes to the
     * caller's list do not affect the adapter, and a null list fails at `addAll`.
     */
    public void setListBean(List<ProtoUpgradeDetailBean.DataBean> list) {
        this.listBean.clear();
        this.listBean.addAll(list);
        this.notifyDataSetChanged();
    }

    private class OutDetailHolder {

        TextView spuNameView;
        TextView salesNumView;
        TextView salesMoneyView;
        TextView grossMarginView;
        ImageView doIconView;
        TextView doTextView;
        TextView storeTagView;
        TextView freeTagView;
        TextView offTagView;

    }
}
