/*
 * Backs a list of bottom action tags. For each OrderShowBtnTag it inflates a one-text row and
 * writes the tag's button name into it, reusing rows through a ReportHolder stored in the view's
 * tag. The constructor keeps the given list as it is and reads it on every call, so later changes
 * to that list appear once the host redraws.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.OrderShowBtnTag;

import java.util.ArrayList;
import java.util.List;

public class BottomTagAdapter extends BaseAdapter {
    private Context mContext;
    private List<OrderShowBtnTag> infos = new ArrayList<>();

    public BottomTagAdapter(Context mContext, List<OrderShowBtnTag> infos) {
        this.mContext = mContext;
        this.infos = infos;
    }

    @Override
    public int getCount() {
        if (!GeneralUtils.isNotNullOrZeroSize(infos)) {
            return 0;
        }
        return infos.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        View vi = view;
        ReportHolder holder;
        if (view == null) {
            holder = new ReportHolder();
            // Inflated with a null parent, so no parent layout params are applied to the row's
            // root view.
            vi = LayoutInflater.from(mContext).inflate(R.layout.lsy_order_item_bottom_tag_order, null);
            // The TextView is looked up once when the row is created and then reused from the
            // holder.
            holder.nameView = (TextView) vi.findViewById(R.id.tv_name);

            vi.setTag(holder);
        } else {
            holder = (ReportHolder) vi.getTag();
        }
        final OrderShowBtnTag data = infos.get(position);
        // A null entry returns the row without setting any text, so a reused row keeps the name
        // from the position it showed before.
        if (data == null) {
            return vi;
        }
        holder.nameView.setText(data.getButtonName());

        return vi;
    }


    public class ReportHolder {
        private TextView nameView;
    }

}
