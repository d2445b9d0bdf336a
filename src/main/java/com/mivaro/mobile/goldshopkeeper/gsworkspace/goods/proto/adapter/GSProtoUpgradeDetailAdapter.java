/*
 * Lists the detail lines of one upgrade item, showing name, sales count, sales money and gross
 * margin with two decimals plus a percent sign. Both action controls of a line read the tapped
 * view's screen coordinates and pass them, with the line's commodity code, to the hosting
 * GSProtoUpgradeActivity's showPop. The Context must be that activity, or the cast in the click
 * handlers throws ClassCastException. The constructor keeps the caller's list as given, while
 * setListBean copies it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.adapter;

import android.content.Context;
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.ui.GSProtoUpgradeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @className GSProtoUpgradeDetailAdapter
 */
public class GSProtoUpgradeDetailAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Holds the caller's list reference from the constructor, so changes the caller makes to that
     * list show up at the next redraw.
     */
    private List<ProtoUpgradeDetailBean.DataBean> listBean;

    public GSProtoUpgradeDetailAdapter(Context mContext, List<ProtoUpgradeDetailBean.DataBean> listBean) {
        this.mContext = mContext;
        this.listBean = listBean;
    }

    @Override
    public int getCount() {
        // A null list gives zero lines.
        return listBean == null ? 0 : listBean.size();
    }

    @Override
    public Object getItem(int position) {
        if (listBean != null && listBean.size() > position) {
            return listBean.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DetailViewHolder viewHolder;
        // Child views are found once per inflated line and kept in the tag.
        if (convertView == null) {
            viewHolder = new DetailViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_proto_upgrade_detail, parent, false);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.tv_upgrade_proto_detail_spu_name);
            viewHolder.salesNumText = (TextView) convertView.findViewById(R.id.tv_upgrade_proto_detail_spu_num);
            viewHolder.salesMoneyText = (TextView) convertView.findViewById(R.id.tv_upgrade_proto_detail_spu_money);
            viewHolder.grossMarginText = (TextView) convertView.findViewById(R.id.tv_upgrade_proto_detail_spu_margin);
            viewHolder.doImage = (ImageView) convertView.findViewById(R.id.iv_do);
            viewHolder.doText = (TextView) convertView.findViewById(R.id.tv_do);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DetailViewHolder) convertView.getTag();
        }
        // A null entry skips binding, so a recycled view keeps the text and listeners of the line
        // it last showed.
        if (GeneralUtils.isNotNullOrZeroSize(listBean) && !GeneralUtils.isNull(listBean.get(position))) {
            final ProtoUpgradeDetailBean.DataBean bean = listBean.get(position);
            viewHolder.nameText.setText(bean.getCmmdtyName());
            viewHolder.salesNumText.setText(bean.getSalesNum());
            viewHolder.salesMoneyText.setText(StringUtils.getTwoDecimal(bean.getSalesMoney()));
            viewHolder.grossMarginText.setText(StringUtils.getTwoDecimal(bean.getGrossMargin()) + "%");
            // getLocationOnScreen fills index 0 with x and index 1 with y; a view at (120, 860)
            // produces showPop(v, 120, 860, code). The doText handler below does exactly the same.
            viewHolder.doImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int[] locations = new int[2];
                    v.getLocationOnScreen(locations);
                    int yPosition = locations[1];
                    int xPosition = locations[0];
                    ((GSProtoUpgradeActivity) mContext).showPop(v, xPosition, yPosition, bean.getSnCmmdtyCode());
                }
            });
            viewHolder.doText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int[] locations = new int[2];
                    v.getLocationOnScreen(locations);
                    int yPosition = locations[1];
                    int xPosition = locations[0];
                    ((GSProtoUpgradeActivity) mContext).showPop(v, xPosition, yPosition, bean.getSnCmmdtyCode());
                }
            });

        }
        return convertView;
    }

    /**
     * Copies the given list, so later edits by the caller do not reach the adapter, then redraws.
     */
    public void setListBean(List<ProtoUpgradeDetailBean.DataBean> listBean) {
        this.listBean = new ArrayList<>();
        this.listBean.addAll(listBean);
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public List<ProtoUpgradeDetailBean.DataBean> getListBean() {
        return listBean;
    }

    private class DetailViewHolder {
        TextView nameText;
        TextView salesNumText;
        TextView salesMoneyText;
        TextView grossMarginText;
        ImageView doImage;
        TextView doText;
    }
}
