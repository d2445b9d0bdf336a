/*
 * Feeds a list view with payment method rows. Each row's layout is inflated once, its views are
 * cached in a holder stored as the row's tag, and each bean's icon resource and name are bound to
 * them. The backing list may be null, in which case the count is zero and no data is bound.
 * updateShowList swaps the list reference and clearData empties the current list in place; both
 * then ask the list view to redraw.
 */
package com.mivaro.mobile.user.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.setting.bean.PSCPayWayBean;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;

public class PSCPayWayAdapter extends BaseAdapter {
    private Context context;

    /**
     * Raw list whose elements getView casts to PSCPayWayBean; the constructor keeps the caller's
     * list object itself.
     */
    private List pscPayWayBeanList;

    public PSCPayWayAdapter(Context context, List<PSCPayWayBean> pscPayWayBeanList) {
        this.context = context;
        this.pscPayWayBeanList = pscPayWayBeanList;
    }

    @Override
    public int getCount() {
        return pscPayWayBeanList == null ? 0 : pscPayWayBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // A null list yields a null item rather than throwing; a position past the end still
        // throws from get.
        return pscPayWayBeanList == null ? null : pscPayWayBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder2 viewHolder;

        // Inflate only when no recycled row is given; a recycled row already carries its
        // ViewHolder2 as its tag, which saves repeated findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.user_psc_list_item_default_pay_way, parent, false);
            viewHolder = new ViewHolder2(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder2) convertView.getTag();
        }

        if (pscPayWayBeanList != null) {
            setItemData(viewHolder, (PSCPayWayBean) pscPayWayBeanList.get(position));
        }
        return convertView;
    }

    private void setItemData(ViewHolder2 viewHolder, PSCPayWayBean pscPayWayBean) {
        if (pscPayWayBean != null) {
            // Any exception while setting the icon is logged and swallowed, so the name below is
            // still set.
            try {
                viewHolder.iconView.setImageResource(pscPayWayBean.getIconRes());
            } catch (Exception e) {
                SuningLog.e("PSCPayWayAdapter", "setItemData: " + e.getMessage());
            }
            viewHolder.nameView.setText(pscPayWayBean.getPayWayName());
        }
    }

    public void clearData() {
        // Clears and notifies only when the list is present and non-empty; clear empties the same
        // list object the caller supplied, so the caller sees it emptied too.
        if (GeneralUtils.isNotNullOrZeroSize(pscPayWayBeanList)) {
            pscPayWayBeanList.clear();
            notifyDataSetChanged();
        }
    }

    public void updateShowList(List<PSCPayWayBean> list) {
        // Stores the given reference directly, so later changes to that list show after the next
        // notify.
        this.pscPayWayBeanList = list;
        notifyDataSetChanged();
    }

    private class ViewHolder2 {
        ImageView iconView;
        TextView nameView;
        TextView detailView;

        public ViewHolder2(View view) {
            iconView = (ImageView) view.findViewById(R.id.img_pay_way);
            nameView = (TextView) view.findViewById(R.id.tv_pay_way);
            detailView = (TextView) view.findViewById(R.id.tv_pay_way_detail);
        }
    }
}
