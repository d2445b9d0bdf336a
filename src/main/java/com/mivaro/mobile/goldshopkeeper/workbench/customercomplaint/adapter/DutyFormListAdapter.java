/*
 * List adapter for duty forms in the customer-complaint workbench. getView recycles rows through a
 * DutyFormHolder stored in the view tag, initData fills each row from a DataListItem, and tapping
 * a row opens its detail and logs a click event. The tab status mFormStatus, passed through the
 * constructor to the base adapter, decides which time line a row shows and which statistics event
 * a tap records. Each item's own rsStatus decides the status badge.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.bean.DutyFormListResp;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;

/**
 * 制定责任单
 */
public class DutyFormListAdapter extends BaseCommonListAdapter<DutyFormListResp.Data.DataListItem> {

    /**
     * formStatus is the list's tab code ("01", "02" and "03" are the values handled) and is held
     * by the base class as mFormStatus. It must not be null, because initData switches on it.
     */
    public DutyFormListAdapter(Context context, List<DutyFormListResp.Data.DataListItem> leaveWordList, String formStatus) {
        super(context, leaveWordList,formStatus);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DutyFormHolder holder;
        // A reused convertView carries the DutyFormHolder set in the else branch. Inflating only
        // when it is null avoids a layout inflate and repeated view lookups on each scroll.
        if (convertView != null) {
            holder = (DutyFormHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_duty_form_list, parent, false);
            holder = new DutyFormHolder(convertView);
            convertView.setTag(holder);
        }
        initData(holder, getItem(position));

        // The last row hides its divider. Both branches set visibility because a recycled view may
        // still carry the other state.
        if (position == getCount() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * 点击跳转详情
     */
    private void onItemClick(DutyFormListResp.Data.DataListItem dataInfo, View v) {
        // Opens the detail for this form's rsId, then records one click event chosen by the tab
        // status; any other status records nothing.
        new SuningIntent(mContext).toClearDutyDetail(dataInfo.getRsId(), 2);
        if("01".equals(mFormStatus)){//待处理的
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_CUSTOMER_COMPLAINT_LIST_CLICK_DUTY_TODO);

        }else if("02".equals(mFormStatus)){//申诉的
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_CUSTOMER_COMPLAINT_LIST_CLICK_DUTY_APPEAL);

        }else if("03".equals(mFormStatus)){//已定责的
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_CUSTOMER_COMPLAINT_LIST_CLICK_DUTY_CONFIRMED_RESPONSIBILITY);
        }
    }

    private void initData(DutyFormHolder holder, DutyFormListResp.Data.DataListItem dataInfo) {
        if(dataInfo == null){
            return;
        }
        holder.formNoText.setText(mContext.getString(R.string.gs_duty_form_no, dataInfo.getRsId()));
        holder.rangeText.setText(mContext.getString(R.string.gs_duty_form_range, dataInfo.getRsType()));
        // The reason line joins the two cause levels with a hyphen. For example, "Delivery" and
        // "Late" give "Delivery-Late" inside the gs_duty_form_reason format.
        holder.reasonText.setText(mContext.getString(R.string.gs_duty_form_reason, dataInfo.getDutyCaseOne() + "-" + dataInfo.getDutyCaseTwo()));
        // The claim amount row appears only when GeneralUtils.isNotNullOrZeroLenght accepts the
        // amount. The explicit GONE branch keeps a recycled row from showing an earlier item's
        // amount.
        if (GeneralUtils.isNotNullOrZeroLenght(dataInfo.getSettleMoney())) {                   //理赔金额
            holder.claimAmountText.setVisibility(View.VISIBLE);
            holder.claimAmountText.setText(mContext.getString(R.string.gs_duty_form_claim_amount, dataInfo.getSettleMoney()));
        } else {
            holder.claimAmountText.setVisibility(View.GONE);
        }
        holder.penaltyAmountText.setText(mContext.getString(R.string.gs_duty_form_penalty_amount, dataInfo.getForfeit()));    //罚款金额
        // The badge uses the item's rsStatus, whose codes differ from the tab codes. Here "02"
        // means assigned (已定责), while tab "03" is the assigned list; unknown codes hide the badge.
        if ("02".equals(dataInfo.getRsStatus())) {
            //已定责
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setText("已定责");
        } else if ("03".equals(dataInfo.getRsStatus())) {
            //已申诉
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setText("已申诉");
        } else if ("01".equals(dataInfo.getRsStatus())) {
            //定责中
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setText("定责中");
        } else if ("04".equals(dataInfo.getRsStatus())) {
            //未定责
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setText("未定责");
        } else {
            holder.statusText.setVisibility(View.GONE);
        }

        // The time line depends on the tab. "01" shows the limit time, "02" the complaint time
        // from getDutyTime, and "03" the verified time, each passed through GeneralUtils.dealNull.
        // Any other tab status leaves endTimeText as it was.
        switch (mFormStatus){
            case "01":
                holder.endTimeText.setText(mContext.getString(R.string.gs_duty_form_limit_time, GeneralUtils.dealNull(dataInfo.getLimitTime())));
                break;
            case "02":
                holder.endTimeText.setText(mContext.getString(R.string.gs_duty_form_complaint_time, GeneralUtils.dealNull(dataInfo.getDutyTime())));
                break;
            case "03"://已定责
                holder.endTimeText.setText(mContext.getString(R.string.gs_duty_form_make_duty_time, GeneralUtils.dealNull(dataInfo.getVerifiedTime())));
                break;
            default:
                break;
        }

        // The listener is set again on every bind so the lambda captures the current item. Without
        // this, a recycled row would open the previous item's detail.
        holder.rootView.setOnClickListener(v -> onItemClick(dataInfo, v));
    }

    /**
     * Caches the row's child views once per inflated layout, so reusing a row needs no
     * findViewById calls.
     */
    class DutyFormHolder {
        View rootView;
        TextView formNoText, statusText, rangeText, reasonText, claimAmountText, penaltyAmountText, endTimeText;
        View divider;

        public DutyFormHolder(View rootView) {
            this.rootView = rootView;
            formNoText = rootView.findViewById(R.id.duty_form_no_tv);
            statusText = rootView.findViewById(R.id.duty_form_status_tv);
            rangeText = rootView.findViewById(R.id.duty_form_range_tv);
            reasonText = rootView.findViewById(R.id.duty_form_reason_tv);
            claimAmountText = rootView.findViewById(R.id.claim_amount_tv);
            penaltyAmountText = rootView.findViewById(R.id.penalty_amount_tv);
            endTimeText = rootView.findViewById(R.id.end_time_tv);
            divider = rootView.findViewById(R.id.divider);
        }
    }

}
