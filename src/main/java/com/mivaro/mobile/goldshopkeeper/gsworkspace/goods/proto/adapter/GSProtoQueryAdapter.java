/*
 * Shows inventory rows, each with a title and a count. The count is either read-only or editable
 * with plus and minus buttons, depending on the row's ischange value. getView binds each bean and
 * wires the buttons to updateNum, which moves the shown number by one, writes it back into the
 * bean with setInventoryNum and asks upBtn to enable or disable the buttons. The count read when
 * the row was bound is the upper limit and zero is the lower one.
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoQueryInventoryResp;

import java.util.ArrayList;
import java.util.List;

public class GSProtoQueryAdapter extends BaseAdapter {

    private Context mContext;
    private List<ProtoQueryInventoryResp.Bean> list = new ArrayList<>();

    public GSProtoQueryAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Enables minus only while num is above zero and plus only while num is below mQty. With mQty
     * 5: at 5 plus is off and minus on, at 0 minus is off, and at 3 both are on.
     */
    private void upBtn(QueryViewHolder viewHolder, int num, int mQty) {
        viewHolder.subButton.setEnabled(num > 0);
        if (num < mQty) {
            viewHolder.addButton.setEnabled(true);
        } else {
            viewHolder.addButton.setEnabled(false);
        }
    }

    /**
     * Reads the current number from the shown text rather than from the bean; method 0 adds one
     * and any other value subtracts one. Text that is not an integer is swallowed by the catch,
     * and the row stays unchanged. The new value is stored in the bean so a later bind of this row
     * shows it.
     */
    private void updateNum(QueryViewHolder viewHolder, int qty, int method, ProtoQueryInventoryResp.Bean bean) {
        String number = viewHolder.normalNum.getText().toString();
        try {
            int num = Integer.parseInt(number);
            if (method == 0) {
                num = num + 1;
            } else {
                num = num - 1;
            }
            upBtn(viewHolder, num, qty);
            viewHolder.normalNum.setText(String.valueOf(num));
            bean.setInventoryNum(String.valueOf(num));
        } catch (Exception ex) {
        }
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        if (list != null && list.size() > position) {
            return list.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        QueryViewHolder holder;
        if (convertView == null) {
            holder = new QueryViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_query_inventory, parent, false);
            holder.addButton = convertView.findViewById(R.id.img_normal_add);
            holder.subButton = convertView.findViewById(R.id.img_normal_sub);
            holder.normalNum = convertView.findViewById(R.id.tv_normal_num);
            holder.name = convertView.findViewById(R.id.tv_name);
            holder.canChangeLayout = convertView.findViewById(R.id.ln_can_change);
            holder.noChangeNum = convertView.findViewById(R.id.tv_no_change_num);
            convertView.setTag(holder);
        } else {
            holder = (QueryViewHolder) convertView.getTag();
        }
        final ProtoQueryInventoryResp.Bean bean = list.get(position);
        if (GeneralUtils.isNotNull(bean)) {
            holder.normalNum.setText(bean.getInventoryNum());
            holder.noChangeNum.setText(bean.getInventoryNum());
            holder.name.setText(bean.getInventoryTitle());
            // Plus starts disabled; if the count fails to parse it stays disabled, otherwise upBtn
            // sets it again below.
            holder.addButton.setEnabled(false);
            // Only an ischange of "1" shows the editable layout; any other value, null included,
            // shows the read-only number.
            if ("1".equals(bean.getIschange())) {
                holder.canChangeLayout.setVisibility(View.VISIBLE);
                holder.noChangeNum.setVisibility(View.GONE);
            } else {
                holder.canChangeLayout.setVisibility(View.GONE);
                holder.noChangeNum.setVisibility(View.VISIBLE);
            }
            try {
                // The parsed count is captured by both listeners as the upper limit, and passing
                // it twice to upBtn starts the row at its maximum: plus disabled, and minus
                // enabled if the count is above zero. Because updateNum stores edits in the bean,
                // a later bind uses the edited value as the new limit; for example, 5 lowered to 3
                // rebinds with 3 as the cap.
                final int inventoryNum = Integer.parseInt(bean.getInventoryNum());
                upBtn(holder, inventoryNum, inventoryNum);
                final QueryViewHolder viewHolder = holder;
                holder.addButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateNum(viewHolder, inventoryNum, 0, bean);
                    }
                });

                holder.subButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateNum(viewHolder, inventoryNum, 1, bean);
                    }
                });
            } catch (Exception ex) {
            }
        }
        return convertView;
    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws, so the beans that the buttons
     * edit are the caller's own objects.
     */
    public void setData(List<ProtoQueryInventoryResp.Bean> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    private class QueryViewHolder {
        ImageView addButton;
        ImageView subButton;
        LinearLayout canChangeLayout;
        TextView normalNum;
        TextView noChangeNum;
        TextView name;
    }

}
