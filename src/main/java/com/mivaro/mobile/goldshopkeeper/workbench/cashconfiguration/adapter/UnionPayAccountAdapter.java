/*
 * Shows a list of UnionPay account applications, each with a single-choice marker, a status badge,
 * and its type, card number and apply time. Only rows with status "03" can be chosen. Choosing one
 * by row tap or by checkbox stores its position in selectedPos, reports the bean to the listener
 * and redraws the list, so only that row shows the selected icon. Rows with other statuses show a
 * disabled marker.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean.GsUnionPayAccountListData;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;

public class UnionPayAccountAdapter extends BaseAdapter {

    private Context context;
    private List<GsUnionPayAccountListData.DataBean> accountList;
    /**
     * Position of the chosen row, -1 while none is chosen; it is an index, so after the list
     * changes it points at whatever now sits there.
     */
    private int selectedPos = -1 ; //默认选中位置

    public interface OnItemCheckListener {
        void onItemChecked(GsUnionPayAccountListData.DataBean item);
    }

    /**
     * Called directly on each selection with no null check, so the constructor must receive a
     * non-null listener.
     */
    private OnItemCheckListener onItemCheckListener;

    public UnionPayAccountAdapter(Context context ,List<GsUnionPayAccountListData.DataBean> accountList,OnItemCheckListener onItemCheckListener ) {
        this.context = context;
        this.accountList = accountList;
        this.onItemCheckListener = onItemCheckListener;
    }

    @Override
    public int getCount() {
        return accountList.size();
    }

    @Override
    public Object getItem(int position) {
        return accountList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AccountViewHolder holder ;
        if(convertView ==null){
            // Inflates without a parent and caches the child views in the holder, which is stored
            // as the tag for reuse.
            convertView  = View.inflate(context, R.layout.item_union_pay_open,null);
            holder = new AccountViewHolder();
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_item_union_pay_open);
            holder.typeText = (TextView) convertView.findViewById(R.id.tv_item_union_open_account_type);
            holder.statusText = (TextView) convertView.findViewById(R.id.tv_item_union_open_account_status);
            holder.cardNumberText = (TextView) convertView.findViewById(R.id.tv_item_union_open_card_number);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_item_union_open_time);
            holder.failReasonText = (TextView) convertView.findViewById(R.id.tv_item_union_open_fail_reason);
            holder.requestAgainText = (TextView) convertView.findViewById(R.id.tv_item_union_open_request_again);
            convertView.setTag(holder);
        }else {
            holder = (AccountViewHolder) convertView.getTag();
        }
        // An empty list or a null entry returns the row unbound, so a recycled row keeps what it
        // showed before.
        if(!GeneralUtils.isNotNullOrZeroSize(accountList) || !GeneralUtils.isNotNull(accountList.get(position))){
            //非空处理
            return convertView;
        }
        final GsUnionPayAccountListData.DataBean bean = accountList.get(position);
        // 显示视图数据
        showViewData(holder,bean);
        // 判断是否开通成功
        if("03".equals(bean.getStatus())){
            // 可以选择
            holder.checkBox.setEnabled(true);
            // Only a selectable row is compared against selectedPos; since notifyDataSetChanged
            // rebinds the visible rows, the former choice reverts to the non-selected icon.
            if(selectedPos==position){
                // 选中
                holder.checkBox.setBackgroundResource(R.mipmap.selected);
            }else {
                // 未选中
                holder.checkBox.setBackgroundResource(R.mipmap.non_selected);
            }
        }else {
            // 不可以选择
            holder.checkBox.setEnabled(false);
            // A row whose status is not "03" gets the disabled marker whatever selectedPos holds.
            holder.checkBox.setBackgroundResource(R.mipmap.enable_false_icon);
        }
        // Row taps are ignored unless the status is "03"; the listener is replaced on every bind,
        // so it refers to the bean and position now shown.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("03".equals(bean.getStatus())){
                    selectedPos = position;
                    onItemCheckListener.onItemChecked(bean);
                    notifyDataSetChanged();
                }
            }
        });
        // This listener checks no status; user toggles reach it only while the box is enabled,
        // which getView allows just for "03" rows. It sets the selected background at once, then
        // records the choice the same way as a row tap.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                holder.checkBox.setBackgroundResource(R.mipmap.selected);
                selectedPos = position;
                onItemCheckListener.onItemChecked(bean);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * Maps status codes to badge backgrounds: "03" success, "02" reviewing, "00" signing, and
     * anything else, null included, failed.
     */
    private void showViewData(AccountViewHolder holder, GsUnionPayAccountListData.DataBean bean) {
        if("03".equals(bean.getStatus())){
            holder.statusText.setBackgroundResource(R.drawable.shape_union_audit_success_bg);
        }else if("02".equals(bean.getStatus())){
            holder.statusText.setBackgroundResource(R.drawable.shape_union_auditing_bg);
        }else if("00".equals(bean.getStatus())){
            holder.statusText.setBackgroundResource(R.drawable.shape_union_signing_bg);
        }else {
            holder.statusText.setBackgroundResource(R.drawable.shape_union_audit_failed_bg);
        }
        holder.statusText.setText(bean.getStatusMsg());
        // The badge is hidden when its message is empty or the account is already "03", so only
        // non-"03" states that have a message show it.
        if(GeneralUtils.isNullOrZeroLenght(bean.getStatusMsg()) || "03".equals(bean.getStatus())){
            holder.statusText.setVisibility(View.GONE);
        }else {
            holder.statusText.setVisibility(View.VISIBLE);
        }
        holder.statusText.setText(bean.getStatusMsg());

        // Missing values are passed as "", so each label still shows its prefix text; for example,
        // a null bank account yields the card-number format with an empty argument.
        if(GeneralUtils.isNotNullOrZeroLenght(bean.getAccountTypeMsg())){
            holder.typeText.setText(context.getString(R.string.gs_union_pay_account_type,bean.getAccountTypeMsg()));
        }else {
            holder.typeText.setText(context.getString(R.string.gs_union_pay_account_type,""));
        }
        if(GeneralUtils.isNotNullOrZeroLenght(bean.getBankAccount())){
            holder.cardNumberText.setText(context.getString(R.string.gs_union_pay_account_bank_no,bean.getBankAccount()));
        }else {
            holder.cardNumberText.setText(context.getString(R.string.gs_union_pay_account_bank_no,""));
        }
        if(GeneralUtils.isNotNullOrZeroLenght(bean.getSignContractTime())){
            holder.timeText.setText(context.getString(R.string.gs_union_pay_account_apply_time,bean.getSignContractTime()));
        }else {
            holder.timeText.setText(context.getString(R.string.gs_union_pay_account_apply_time,""));
        }
    }

    /**
     * Caches a row's views so recycled rows reuse them through the tag.
     */
    class AccountViewHolder{
        CheckBox checkBox ;
        TextView typeText ;
        TextView statusText ;
        TextView cardNumberText ;
        TextView timeText ;
        TextView failReasonText ;
        TextView requestAgainText ;
    }
}
