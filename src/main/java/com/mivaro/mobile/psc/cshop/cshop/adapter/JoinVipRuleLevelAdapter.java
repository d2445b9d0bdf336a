/*
 * Lists membership level rules, one row per QueryMemRuleModule. Each row shows the level name and
 * a requirement text built from the rule's pay amount and order count, and recycled rows reuse a
 * cached VipRuleViewHolder.
 */
package com.mivaro.mobile.psc.cshop.cshop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.model.vipgift.QueryMemRuleModule;

import java.util.List;

/**
 * 加入会员 会员规则adapter
 */

public class JoinVipRuleLevelAdapter extends BaseAdapter {
    private Context mContext;
    private List<QueryMemRuleModule> mList;


    public JoinVipRuleLevelAdapter(Context context, List<QueryMemRuleModule> list) {
        this.mContext = context;
        this.mList = list;

    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return mList == null || mList.size() == 0 ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VipRuleViewHolder ruleViewHolder = null;
        if (convertView == null) {
            ruleViewHolder = new VipRuleViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.cshop_item_join_vip_rule_level, parent, false);
            ruleViewHolder.levelName = (TextView) convertView.findViewById(R.id.vip_lev_name);
            ruleViewHolder.levelDesc = (TextView) convertView.findViewById(R.id.vip_lev_desc);
            convertView.setTag(ruleViewHolder);
        } else {
            ruleViewHolder = (VipRuleViewHolder) convertView.getTag();
        }
        String name = mList.get(position).getLevName();
        String payNum = mList.get(position).getPayAmnt();
        String orderNum = mList.get(position).getOrderNum();

        // There are four cases. With neither value the row shows the generic text, with one value
        // it shows that requirement's line, and with both it shows both lines joined by a newline
        // and adds a suffix to the name. For example, payAmnt "500" with an empty orderNum gives
        // only the pay-amount line.
        String descStr = "";
        if (TextUtils.isEmpty(payNum)) {
            if (TextUtils.isEmpty(orderNum)) {
                descStr = mContext.getResources().getString(R.string.cshop_dialog_protocol_levdesc1);
            } else {
                descStr = mContext.getString(R.string.cshop_dialog_protocol_levdesc_ordernum, String.valueOf(orderNum));
            }

        } else {
            if (TextUtils.isEmpty(orderNum)) {
                descStr = mContext.getString(R.string.cshop_dialog_protocol_levdesc_paynum, String.valueOf(payNum));
            } else {
                // With both requirements, a logicalRelation of "10" appends the levname_both
                // suffix, and any other value, null included, appends levname_other.
                if ("10".equals(mList.get(position).getLogicalRelation())) {
                    name = name + mContext.getString(R.string.cshop_dialog_protocol_levname_both);
                } else {
                    name = name + mContext.getString(R.string.cshop_dialog_protocol_levname_other);
                }
                descStr = mContext.getString(R.string.cshop_dialog_protocol_levdesc_paynum, String.valueOf(payNum))
                        + "\n" + mContext.getString(R.string.cshop_dialog_protocol_levdesc_ordernum, String.valueOf(orderNum));
            }
        }
        ruleViewHolder.levelName.setText(name);
        ruleViewHolder.levelDesc.setText(descStr);

        return convertView;
    }

    /**
     * Caches the two text views so that recycled rows skip findViewById.
     */
    private class VipRuleViewHolder {
        private TextView levelName;
        private TextView levelDesc;
    }
}
