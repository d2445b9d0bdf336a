/*
 * Shows the detail rows inside an expanded group of GSProtoStayAdapter, each with the commodity
 * name, the sales count, the sales money to two decimals and the gross margin. setListBean
 * replaces the rows and redraws. In each row, the action icon and the action text both call the
 * activity's showPop with the tapped view, its screen coordinates and the row's SnCmmdtyCode.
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.ui.GSProtoStayActivity;

import java.util.ArrayList;
import java.util.List;

public class GSProtoStayDetailAdapter extends BaseAdapter {

    private GSProtoStayActivity activity;
    /**
     * Owned list, filled only by copying in setListBean; it is initialized here and not reassigned
     * in this class.
     */
    private List<ProtoUpgradeDetailBean.DataBean> listBean = new ArrayList<>();

    public GSProtoStayDetailAdapter(GSProtoStayActivity activity) {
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

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final StayDetailViewHolder holder;
        // A newly inflated row caches its child views in a holder kept as the view tag, and a
        // recycled row reads them back from the tag.
        if (convertView == null) {
            holder = new StayDetailViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_adapter_proto_stay_detail, parent, false);
            holder.name = convertView.findViewById(R.id.tv_name);
            holder.num = convertView.findViewById(R.id.tv_num);
            holder.money = convertView.findViewById(R.id.tv_money);
            holder.margin = convertView.findViewById(R.id.tv_margin);
            holder.doIcon = convertView.findViewById(R.id.iv_do);
            holder.doText = convertView.findViewById(R.id.tv_do);
            convertView.setTag(holder);
        } else {
            holder = (StayDetailViewHolder) convertView.getTag();
        }
        // Binding is skipped when the list is empty or the bean at this position is null.
        if (GeneralUtils.isNotNullOrZeroSize(listBean) && !GeneralUtils.isNull(listBean.get(position))) {
            final ProtoUpgradeDetailBean.DataBean bean = listBean.get(position);
            holder.name.setText(bean.getCmmdtyName());
            holder.num.setText(bean.getSalesNum());
            holder.money.setText(StringUtils.getTwoDecimal(bean.getSalesMoney()));
            holder.margin.setText(StringUtils.getTwoDecimal(bean.getGrossMargin()) + "%");
            // The listeners are set again on every bind, so a recycled row reports the bean it
            // shows now and not an earlier one.
            holder.doIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLocationOnScreen fills the x and then the y of the tapped view's top-left
                    // corner in screen pixels, and this point is handed to showPop.
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    int x = location[0];
                    int y = location[1];
                    activity.showPop(v, x, y, bean.getSnCmmdtyCode());
                }
            });
            holder.doText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    int x = location[0];
                    int y = location[1];
                    activity.showPop(v, x, y, bean.getSnCmmdtyCode());
                }
            });
        }
        return convertView;
    }

    /**
     * Child views of one detail row, found once when the row is inflated.
     */
    private class StayDetailViewHolder {
        TextView name;
        TextView num;
        TextView money;
        TextView margin;
        ImageView doIcon;
        TextView doText;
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

}
