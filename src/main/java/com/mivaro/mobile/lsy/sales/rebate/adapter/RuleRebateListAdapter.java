/*
 * Binds each rule rebate entry into a row built from one item layout. Each field is shown, hidden
 * or filled from the bean, and every branch sets both cases because rows are reused. Buy, rule and
 * copy taps go to the shared listItemClickListener, tagged with the tapped view's id.
 */
package com.mivaro.mobile.lsy.sales.rebate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.lsy.sales.rebate.bean.RuleRebateListRespBean;

public class RuleRebateListAdapter extends CommonListAdapter<RuleRebateListRespBean.RuleExpectedRebateListVO> {

    public RuleRebateListAdapter( Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutType(int position) {
        // Every row uses the same layout, so one view type is enough and 0 is returned for all
        // positions.
        return 0;
    }

    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        // The position and viewType arguments are ignored because all rows share this single
        // layout.
        return R.layout.lsy_sales_new_item_rule_rebate;
    }

    /**
     * 立即去购买按钮点击事件
     * @param position
     * @param bean
     */
    private void onBuyClick(int position, RuleRebateListRespBean.RuleExpectedRebateListVO bean, View view) {
        // Passes the button's view id as the event id, so one listener callback can tell buy, rule
        // and copy taps apart.
        listItemClickListener.onCommonListItemClick(R.id.tv_to_buy,position,bean);
    }

    /**
     * 规则返利点击事件
     * @param position
     * @param bean
     */
    private void onRuleClick(int position, RuleRebateListRespBean.RuleExpectedRebateListVO bean, View view){
        listItemClickListener.onCommonListItemClick(R.id.ll_rule_rebate,position,bean);
    }

    /**
     * Copy taps on the activity number are forwarded with R.id.iv_copy as the id.
     */
    private void onCopyClick(int position,RuleRebateListRespBean.RuleExpectedRebateListVO bean,View view){
        listItemClickListener.onCommonListItemClick(R.id.iv_copy, position, bean);
    }

    @Override
    protected void updateItemView(ViewHolder holder, int position, RuleRebateListRespBean.RuleExpectedRebateListVO bean) {
        // The watermark split line is redrawn on every bind, using the fixed DDDDDD color
        // resource.
        WaterMarkUtils.setEncryptionLine(holder.findViewById(R.id.watermarkSplitLine),appContext.getResources().getColor(R.color.pub_color_DDDDDD));
        //返利规则名称
        if(!TextUtils.isEmpty(bean.getRebateRuleName())){
            holder.setText(R.id.tv_rule_rebate_name,bean.getRebateRuleName());
        }else {
            // An empty name is written explicitly so a reused row does not keep the previous
            // item's name.
            holder.setText(R.id.tv_rule_rebate_name,"");
        }
        //返利规则预计返利金额
        if(!TextUtils.isEmpty(bean.getExpectRebateAmount())){
            // The literal "--" is shown as "¥ --" instead of going through the price format. An
            // empty amount falls back to the format with "0.00". Example: "--" gives "¥ --", while
            // "" gives the formatted "0.00".
            if(TextUtils.equals(bean.getExpectRebateAmount(),"--")){
                holder.setText(R.id.tv_rule_rebate_price,"¥ --");
            }else {
                holder.setText(R.id.tv_rule_rebate_price, appContext.getResources().getString(R.string.lsy_sales_rebate_rule_rebate_price, bean.getExpectRebateAmount()));
            }
        }else {
            holder.setText(R.id.tv_rule_rebate_price, appContext.getResources().getString(R.string.lsy_sales_rebate_rule_rebate_price,"0.00"));
        }
        //适用月份
        if(!TextUtils.isEmpty(bean.getRebateMonthParam()) && ("5".equals(bean.getRebateRuleCode())||"12".equals(bean.getRebateRuleCode()))){
            holder.setVisible(R.id.tv_rule_rebate_month_value);
            holder.setText(R.id.tv_rule_rebate_month_value, appContext.getResources().getString(R.string.lsy_sales_rebate_expect_action_action_month1)+ bean.getRebateMonthParam());
        }else {
            holder.setGone(R.id.tv_rule_rebate_month_value);
        }

        //临近返利引导
        if(!TextUtils.isEmpty(bean.getCurrentStepDesc())){
            holder.setVisible(R.id.ll_desc);
            holder.setText(R.id.tv_desc,bean.getCurrentStepDesc());
            // The buy button is shown only when a step description exists and the bean is not at
            // full level.
            if(!bean.isFullLevel()){
                holder.setVisible(R.id.tv_to_buy);
            }else {
                holder.setGone(R.id.tv_to_buy);

            }
        }else {
            holder.setGone(R.id.ll_desc);
        }
        //预计返利日期
        if(!TextUtils.isEmpty(bean.getExpectRebateDate())){
            holder.setVisible(R.id.tv_rule_rebate_date_value);
            holder.setText(R.id.tv_rule_rebate_date_value, appContext.getResources().getString(R.string.lsy_sales_rule_rebate_date)+bean.getExpectRebateDate());
        }else {
            holder.setGone(R.id.tv_rule_rebate_date_value);
        }
        //返利逾期
        if(bean.isExpectOverdue()){
            holder.setVisible(R.id.rule_rebate_overdue_desc);
        }else {
            holder.setGone(R.id.rule_rebate_overdue_desc);
        }
        //活动编号
        if(!TextUtils.isEmpty(bean.getActivityId())){
            holder.setVisible(R.id.ll_rule_rebate_code_value);
            holder.setText(R.id.tv_rule_rebate_code_value, bean.getActivityId());
        }else {
            holder.setGone(R.id.ll_rule_rebate_code_value);
        }

        // Click handlers are bound only when a listener is present. Each lambda captures this
        // bind's position and bean.
        if( isListItemClickListenerNotNull()){
            //立即去购买按钮点击事件
            holder.setOnClickListener(R.id.tv_to_buy,view -> onBuyClick(position,bean,view));
            //规则跳转点击事件
            holder.setOnClickListener(R.id.ll_rule_rebate,view -> onRuleClick(position,bean,view));
            //复制活动编号
            holder.setOnClickListener(R.id.iv_copy,view -> onCopyClick(position,bean,view));

        }
        // The top name block is hidden only when the name is empty and the amount is exactly "--".
        // An empty name with an empty amount still shows the block with "0.00".
        if(TextUtils.isEmpty(bean.getRebateRuleName()) && TextUtils.equals(bean.getExpectRebateAmount(),"--")){
            holder.setGone(R.id.ll_rebate_name_top);
        }else {
            holder.setVisible(R.id.ll_rebate_name_top);
        }
    }
}
