/*
 * Renders a list of LogisticDetail steps as rows and highlights the one step that matches a
 * reference detail. setSelfLogisticsInfoList supplies the list and the reference together and
 * triggers a redraw. getView then formats each row's time and builds its text, with getCombineStr
 * appending the phone. When a reference exists, getView passes the row to setSelfAddress, where
 * judgeAddress compares four fields to decide the highlight. onDestroy drops the activity
 * reference, after which no phone suffix or highlighted site text is added.
 */
package com.mivaro.newpos.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.LogisticDetail;
import com.mivaro.newpos.utils.LogisticsUtil;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

/**
 * Description: 快递物流自提订单适配器 <br/>
 */


public class LogisticsDetailSelfAdapter extends BaseAdapter {

    /**
     * Rows to show; may be null until setSelfLogisticsInfoList runs, and getCount then reports
     * zero.
     */
    private List<LogisticDetail> logisticsInfoList;
    private BaseActivity context;
    /**
     * Reference step used by judgeAddress; while it is null every row is drawn in the plain grey
     * style.
     */
    private LogisticDetail logisticDetail;


    public LogisticsDetailSelfAdapter(BaseActivity context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return CommUtil.isEmpty(logisticsInfoList) ? 0 : logisticsInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return logisticsInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_logistics_address,
                    null);
            // icon
            holder.currentIc = (ImageView) convertView.findViewById(R.id.current_ic);
            holder.currentVerticalIc = convertView.findViewById(R.id.current_vertical_ic);
            // 现在的地址
            holder.currentAddress = (TextView) convertView.findViewById(R.id.current_address);
            // 时间
            holder.deliveryTime = (TextView) convertView.findViewById(R.id.delivery_time);
            // The holder is stored on the view so a recycled convertView skips the findViewById
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final LogisticDetail detail = logisticsInfoList.get(position);
        String newdeliveryTime = LogisticsUtil.getInstance().getFormatTime(detail.getOperateTime());
        holder.deliveryTime.setText(newdeliveryTime);
        // The phone is kept separate so whichever branch draws the row can append it after the row
        // text.
        String combineStr = detail.getPhoneNo();
        // 自提
        if (logisticDetail != null && detail != null) {
            // With a reference set, setSelfAddress chooses between the orange current style and
            // the grey style; without one the row goes straight to grey.
            setSelfAddress(detail, holder, combineStr);
        } else {
            holder.currentIc.setBackgroundResource(R.drawable.ic_step_nor);
            holder.currentAddress.setTextColor(Color.parseColor("#FF999999"));
            holder.currentAddress.setText(getCombineStr(StringUtil.nullToString(detail.getText()), combineStr));
        }
        LogisticsUtil.getInstance().setClickSpannable(holder.currentAddress, context);
        // Both branches are needed because recycled rows keep their earlier visibility; with 3
        // rows only position 2 hides the connector.
        if (position == logisticsInfoList.size() - 1) {
            holder.currentVerticalIc.setVisibility(View.GONE);
        } else {
            holder.currentVerticalIc.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * After this, getCombineStr no longer appends the phone and a highlighted row's site text
     * becomes an empty string.
     */
    public void onDestroy() {
        if (context != null)
            context = null;

    }

    private class ViewHolder {
        ImageView currentIc=null;
        View currentVerticalIc=null;
        TextView currentAddress=null;
        TextView deliveryTime=null;
    }

    /**
     * List and reference are replaced together so judgeAddress always compares against the
     * matching data set, then the view redraws.
     */
    public void setSelfLogisticsInfoList(List<LogisticDetail> logisticsInfoList, LogisticDetail logisticDetail) {
        this.logisticsInfoList = logisticsInfoList;
        this.logisticDetail = logisticDetail;
        notifyDataSetChanged();
    }

    // 拼接电话号码
    private String getCombineStr(String supplierAddress, String combineStr) {
        // Appends the delivery_combine string and then the phone, so text "Site A" with phone
        // "123" becomes "Site A", the separator, then "123"; with no phone or no context the text
        // is returned unchanged.
        if (!TextUtils.isEmpty(combineStr) && context != null) {
            supplierAddress += context.getString(R.string.delivery_combine) + combineStr;
        }
        return supplierAddress;
    }

    private void setSelfAddress(LogisticDetail detail, ViewHolder holder, String combineStr) {
        //自提
        if (judgeAddress(detail)) {
            // The operate type code is mapped to a status label, which fills the first slot of
            // current_site while the detail text fills the second.
            String route = LogisticsUtil.getInstance().getSelfLogisticStatus(detail.getOperateTypeCode());
            holder.currentIc.setBackgroundResource(R.drawable.ic_step_current);
            holder.currentAddress.setTextColor(Color.parseColor("#FFFF6600"));
            Activity context = this.context;
            String supplierAddress = context == null ? "" : String.format(context.getString(R.string.current_site), route, StringUtil.nullToString(detail.getText()));
            holder.currentAddress.setText(getCombineStr(supplierAddress, combineStr));
        } else {
            holder.currentIc.setBackgroundResource(R.drawable.ic_step_nor);
            holder.currentAddress.setTextColor(Color.parseColor("#FF999999"));
            holder.currentAddress.setText(getCombineStr(StringUtil.nullToString(detail.getText()), combineStr));
        }
    }

    /**
     * A row matches only if current site, operate time, type code and text are all non-null on the
     * reference and equal to the row's; a null field on the reference means no row is highlighted.
     */
    private boolean judgeAddress(LogisticDetail detail) {
        return logisticDetail.getCurrentSite() != null && logisticDetail.getCurrentSite().equals(detail.getCurrentSite()) &&
                logisticDetail.getOperateTime() != null && logisticDetail.getOperateTime().equals(detail.getOperateTime()) &&
                logisticDetail.getOperateTypeCode() != null && logisticDetail.getOperateTypeCode().equals(detail.getOperateTypeCode()) &&
                logisticDetail.getText() != null && logisticDetail.getText().equals(detail.getText());
    }

}
