/*
 * Lists compensation rebate applications. Each row shows type, status, bill number, apply time and
 * amount, plus a bottom bar with up to three action buttons. getView inflates a row or reuses one
 * through its ItemHolder tag, fills the text fields and colors the status. It then decides which
 * buttons to show and wires each one to the ICloudBottomButtonClick callback with that row's bean.
 * setDataInfo replaces the contents and refreshes the list.
 */
package com.mivaro.mobile.lsy.sales.rebate.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.CloudRebateData;
import com.mivaro.mobile.lsy.sales.rebate.interfaces.ICloudBottomButtonClick;

import java.util.ArrayList;
import java.util.List;

/**
 * 补偿款信息列表适配器
 *
 */
public class  CloudRrebateListAdapter extends BaseAdapter{

    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Owned by the adapter: setDataInfo clears and refills this list instead of swapping in the
     * caller's list, so it is never null.
     */
    private List<CloudRebateData.DataBean.ItemBean> mList = new ArrayList<CloudRebateData.DataBean.ItemBean>();
    /**
     * May be null, in which case button clicks are ignored.
     */
    private ICloudBottomButtonClick itemClick;

    public CloudRrebateListAdapter(Context context, LayoutInflater mInflater,ICloudBottomButtonClick itemClick ) {
        this.mContext=context;
        this.itemClick=itemClick;
        this.mInflater=mInflater;
    }

    /**
     * Holds the row's views and is stored as the row's tag, so findViewById runs only when a row
     * is inflated.
     */
    private class ItemHolder{
        TextView cloudTypeView;
        TextView stateView;
        TextView rebateIdView;
        TextView orderTimeView;
        TextView rebatePriceView;
        TextView invoiceButton;  //开票按钮
        TextView logisticsButton;  //物流按钮
        TextView detailButton;  //明细按钮
        LinearLayout bottomLayout;
        /**
         * The status view's original colors, saved at inflation so that each binding can reset
         * them before applying a status color.
         */
        ColorStateList defaultStateColors;
    }

    private void bindView(ItemHolder holder,final CloudRebateData.DataBean.ItemBean bean){

        // Listeners are replaced on every binding, so a recycled row reports the bean it currently
        // shows rather than the one it was created for.
        holder.invoiceButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(itemClick!=null){
                    itemClick.clickedInvoiesButton(bean);
                }
            }
        });

        holder.logisticsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(itemClick!=null){
                    itemClick.clickedLogisticsButton(bean);
                }
            }
        });

        holder.detailButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(itemClick!=null){
                    itemClick.clickedDetailButton(bean);
                }
            }
        });
    }

    /**
     * 设置底部三个button是否显示，及显示哪个
     */
    private void showBottomButton(ItemHolder holder,CloudRebateData.DataBean.ItemBean bean){
        // Each button is shown only when its flag is exactly "1", and the bar itself is shown when
        // at least one button is. For example, invoices "1", logistics "0" and an empty detail
        // flag show the bar with only the invoice button.
        boolean isShow = false;//判断需要显示的按钮
        String invoices = bean.getMailingInvoices();   //邮寄发票显示规则
        if(!TextUtils.isEmpty(invoices)&& "1".equals(invoices)){
            isShow=true;
            holder.invoiceButton.setVisibility(View.VISIBLE);
        }else{
            holder.invoiceButton.setVisibility(View.GONE);
        }

        String logistics = bean.getSeeLogistics();    //查看物流显示规则
        if(!TextUtils.isEmpty(logistics)&& "1".equals(logistics)){
            isShow=true;
            holder.logisticsButton.setVisibility(View.VISIBLE);
        }else{
            holder.logisticsButton.setVisibility(View.GONE);
        }

        String detail = bean.getSeeDetail();   //查看明细显示规则
        if(!TextUtils.isEmpty(detail)&& "1".equals(detail)){
            isShow=true;
            holder.detailButton.setVisibility(View.VISIBLE);
        }else{
            holder.detailButton.setVisibility(View.GONE);
        }
        //底部布局
        if(isShow){
            holder.bottomLayout.setVisibility(View.VISIBLE);
        }else{
            holder.bottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 为不同的申请状态设置不同的颜色
     */
    private void setOrderStatuDescColor(ItemHolder holder,String status){
        // Statuses "-1", "0", empty and unrecognized use the default text color.
        holder.stateView.setTextColor(holder.defaultStateColors);
        // The reset above runs before this early return, so a recycled row never keeps the
        // previous row's status color.
        if(TextUtils.isEmpty(status)){return;}

        //"-1"、"0"保持默认颜色
        if("-1".equals(status) || "0".equals(status)){

        }else if("1".equals(status)){

            // Status "1" uses pub_color_FF3300, "2" and "3" both use pub_color_FF8A00, and "4"
            // uses color_green_7ed321.
            holder.stateView.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF3300));
        }else if("2".equals(status)){

            holder.stateView.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF8A00));

        }else if("3".equals(status)){

            holder.stateView.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF8A00));

        }else if("4".equals(status)){

            holder.stateView.setTextColor(mContext.getResources().getColor(R.color.color_green_7ed321));

        }
    }

    @Override
    public int getCount() {
        return mList==null ? 0 : mList.size();
    }


    @Override
    public Object getItem(int position) {
        // Positions past the end return null instead of throwing.
        if(mList!=null && mList.size()>position){
            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id follows the position, not the item, when the data
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder;
        View view;
        if (convertView == null) {
            holder = new ItemHolder();
            // Inflating against the parent with attachToRoot false resolves the row's layout
            // params from the list without adding the row to it.
            view = mInflater.inflate(R.layout.lsy_sales_item_cloud_rebate, parent,false);
            holder.cloudTypeView=(TextView) view.findViewById(R.id.tv_cloud_type);  //补偿类型
            holder.stateView=(TextView) view.findViewById(R.id.tv_cloud_state);  //审核状态
            holder.rebateIdView=(TextView) view.findViewById(R.id.tv_retate_id);  //返利单号
            holder.orderTimeView=(TextView) view.findViewById(R.id.tv_order_time);  //提交时间
            holder.rebatePriceView=(TextView) view.findViewById(R.id.tv_cloud_rebate_price);  //补偿金额
            holder.invoiceButton = (TextView) view.findViewById(R.id.tv_cloud_bottom_invoice); //邮寄发票按钮
            holder.logisticsButton = (TextView) view.findViewById(R.id.tv_cloud_bottom_logistics);//查看物流按钮
            holder.detailButton = (TextView) view.findViewById(R.id.tv_cloud_bottom_detail); //查看明细按钮
            holder.bottomLayout = (LinearLayout) view.findViewById(R.id.ll_cloud_bottom);
            holder.defaultStateColors = holder.stateView.getTextColors();

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ItemHolder) view.getTag();
        }

        // Reads by position directly; getCount keeps the position within the list.
        CloudRebateData.DataBean.ItemBean bean= mList.get(position);
        // Rows are filled only when the bean and its cash rebate info are present. Empty fields
        // are cleared.
        if (null!=bean && null!=bean.getAppCashRebateInfoDTO()){
        if(!TextUtils.isEmpty(bean.getCashReabteTypeName())){
            holder.cloudTypeView.setText(bean.getCashReabteTypeName());
        }else{
            holder.cloudTypeView.setText("");
        }
        if(!TextUtils.isEmpty(bean.getStatusName())){
            holder.stateView.setText(bean.getStatusName());//状态名称
        }else{
            holder.stateView.setText("");
        }
        if(!TextUtils.isEmpty(bean.getAppCashRebateInfoDTO().getTicketBillNo())){
            holder.rebateIdView.setText(bean.getAppCashRebateInfoDTO().getTicketBillNo());
        }else{
            holder.rebateIdView.setText("");
        }
        if(!TextUtils.isEmpty(bean.getAppCashRebateInfoDTO().getApplyDate())){
            holder.orderTimeView.setText(bean.getAppCashRebateInfoDTO().getApplyDate());
        }else{
            holder.orderTimeView.setText("");
        }
        if(!TextUtils.isEmpty(bean.getAppCashRebateInfoDTO().getAmount())){
            holder.rebatePriceView.setText( Utils.formatPrice(mContext, bean.getAppCashRebateInfoDTO().getAmount()));
        }else{
            holder.rebatePriceView.setText("");
        }
		
		// The color comes from the status code in the cash rebate info, while the text above comes
		// from the bean's status name.
		setOrderStatuDescColor(holder, bean.getAppCashRebateInfoDTO().getStatus());

        showBottomButton(holder, bean);
        bindView(holder, bean);
    } else {
        // Without a bean or its cash rebate info, every text is cleared, the status color is reset
        // and the button bar is hidden.
        holder.cloudTypeView.setText("");
        holder.stateView.setText("");
        holder.rebateIdView.setText("");
        holder.orderTimeView.setText("");
        holder.rebatePriceView.setText("");
        setOrderStatuDescColor(holder, null);
        holder.bottomLayout.setVisibility(View.GONE);
    }
        return view;
    }

    /**
     * mOrders must not be null, or addAll throws NullPointerException. Because the items are
     * copied into mList, later changes to the caller's list do not reach the rows until this
     * method is called again.
     */
    public void setDataInfo(List<CloudRebateData.DataBean.ItemBean> mOrders){
        mList.clear();
        mList.addAll(mOrders);
        notifyDataSetChanged();
    }
}
