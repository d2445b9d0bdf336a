/*
 * Shows the names of an entry's action buttons as list rows, with one row per ShowButtonListBean
 * holding that button's name. Each row's text view is kept in a holder stored as the view's tag,
 * so recycled rows skip the lookup.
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
import com.mivaro.mobile.lsy.order.bean.HSRWaitTodoListBean;

import java.util.ArrayList;
import java.util.List;

public class HsrBottomTagAdapter extends BaseAdapter {

    private Context mContext;
    private List<HSRWaitTodoListBean.DataBean.DataListBean.ShowButtonListBean> infos = new ArrayList<>();

    public HsrBottomTagAdapter(Context context,List<HSRWaitTodoListBean.DataBean.DataListBean.ShowButtonListBean> infos) {
        this.mContext = context;
        this.infos = infos;
    }

    @Override
    public int getCount() {
        // Both a null list and an empty list count as zero rows, so getView is never asked for a
        // row in either case.
        if(!GeneralUtils.isNotNullOrZeroSize(infos)){
            return 0;
        }
        return infos.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the button bean, so callers of getItem get an Integer.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReportHolder holder;
        if (null == convertView) {
            holder = new ReportHolder();
            // Inflated without a parent, so the layout is built without the layout parameters a
            // parent would supply.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_order_item_bottom_tag_order,null);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ReportHolder) convertView.getTag();
        }
        HSRWaitTodoListBean.DataBean.DataListBean.ShowButtonListBean showButtonListBean = infos.get(position);
        // A null entry returns the row without setting its name.
        if (null == showButtonListBean){
            return convertView;
        }
        holder.nameText.setText(showButtonListBean.getButtonName());
        return convertView;
    }

    public class ReportHolder {
        private TextView nameText;
    }
}
