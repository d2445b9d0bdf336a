/*
 * Binds customer-complaint task rows. getView inflates a row view or reuses one, caches its
 * subviews in ViewHolder2, and passes the row and its item to initData. initData fills the common
 * text. It then uses the list status given at construction, and in the in-progress list also the
 * item's taskStatus, to choose the time line, status badge and form button. Clicks open detail
 * screens when the task id is non-empty, and row clicks also record a statistics event for the
 * list status.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.bean.TaskFormListResp;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;

public class TaskFormListAdapter extends BaseCommonListAdapter<TaskFormListResp.Data.DataListItem> {

    /**
     * formStatus is the list's tab code, which initData compares with "01", "02" and "03". It goes
     * to the base adapter with the item list.
     */
    public TaskFormListAdapter(Context con, List<TaskFormListResp.Data.DataListItem> list, String formStatus) {
        super(con, list, formStatus);
    }

    /**
     * Runs on every getView call, recycled rows included, so each visibility it may change is
     * reset first and each listener is set again. A null item returns before any view is touched.
     */
    private void initData(ViewHolder2 holder2, final TaskFormListResp.Data.DataListItem item) {
        if (item == null) {
            return;
        }
        holder2.formNoTv.setText(mContext.getString(R.string.gs_task_form_no, item.getTaskId()));
        holder2.contentTv.setText(mContext.getString(R.string.gs_task_form_content, item.getServiceTypeDesc()));
        // The reply getters turn null into an empty string, so a missing name or phone shows as
        // blank text around the two-space separator.
        holder2.customerInfoTv.setText(mContext.getString(R.string.gs_task_form_customer_info, item.getReplyName() + "  " + item.getReplyPhone()));

        // Hidden by default so that a reused row that showed a badge or form button for an earlier
        // item does not keep them; only the "02" branches below show them again.
        holder2.formStatusTv.setVisibility(View.GONE);
        holder2.formContainer.setVisibility(View.GONE);

        // mFormStatus must be non-null, since a switch on a null String throws
        // NullPointerException. An unknown code falls to default and sets no time line.
        switch (mFormStatus) {
            case "01"://待处理

                holder2.endTimeTv.setText(mContext.getString(R.string.gs_task_form_limit_time, item.getLimitTime()));

                break;
            case "02"://处理中

                // In the in-progress list the item's taskStatus picks the badge. "01" gives red
                // unfinished text with the complaint time. "02" gives dark finished text, the form
                // button and the finish time. Any other value, null included, keeps the badge
                // hidden.
                if ("01".equals(item.getTaskStatus())) {
                    holder2.formStatusTv.setVisibility(View.VISIBLE);
                    holder2.formStatusTv.setText(R.string.gs_customer_complaint_unfinish);
                    holder2.formStatusTv.setTextColor(ContextCompat.getColor(mContext, R.color.pub_color_F22F2F));
                    holder2.endTimeTv.setText(mContext.getString(R.string.gs_task_form_complaint_time, item.getComplaintTime()));
                } else if ("02".equals(item.getTaskStatus())) {
                    holder2.formStatusTv.setVisibility(View.VISIBLE);
                    holder2.formStatusTv.setText(R.string.gs_customer_complaint_finish);
                    holder2.formStatusTv.setTextColor(ContextCompat.getColor(mContext, R.color.pub_color_333333));
                    holder2.formContainer.setVisibility(View.VISIBLE);
                    // Each bind replaces the old listener. Rows bound by other branches hide
                    // formContainer, so a listener left over from an earlier item cannot be
                    // reached.
                    holder2.showFormBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // getTaskId returns "" for a missing id, so this check skips
                            // navigation instead of opening a screen with no id.
                            if(GeneralUtils.isNotNullOrZeroLenght(item.getTaskId())){
                                new SuningIntent(mContext).toClearDutyDetail(item.getTaskId(), 1);
                            }
                        }
                    });
                    holder2.endTimeTv.setText(mContext.getString(R.string.gs_task_form_finish_time, item.getFinishTime()));
                }

                break;
            case "03"://已完结

                holder2.endTimeTv.setText(mContext.getString(R.string.gs_task_form_finish_time, item.getFinishTime()));

                break;
            default:
                break;
        }

        holder2.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(GeneralUtils.isNotNullOrZeroLenght(item.getTaskId())){
                    new SuningIntent(mContext).toClearTaskDetail(item.getTaskId());
                }
                // The event follows the list status, not the item's taskStatus; any other code
                // logs nothing.
                if ("01".equals(mFormStatus)) {
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_CUSTOMER_COMPLAINT_LIST_CLICK_TASK_TODO);
                } else if ("02".equals(mFormStatus)) {
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_CUSTOMER_COMPLAINT_LIST_CLICK_TASK_CS_PROCESSING);
                } else if ("03".equals(mFormStatus)) {
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_CUSTOMER_COMPLAINT_LIST_CLICK_TASK_END_STORE);
                }
            }
        });
    }

    @Override
    public View getView(int arg0, View convertView, ViewGroup parent) {
        ViewHolder2 holder2 = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_task_form_list, parent, false);
            holder2 = new ViewHolder2(convertView);
            convertView.setTag(holder2);
        } else {
            holder2 = (ViewHolder2) convertView.getTag();
        }
        initData(holder2, getItem(arg0));
        // Only the last row hides its divider. With five items, position 4 hides it and positions
        // 0 to 3 show it; the else branch restores it on a recycled view that was last before.
        if (arg0 == getCount() - 1) {
            holder2.divider.setVisibility(View.GONE);
        } else {
            holder2.divider.setVisibility(View.VISIBLE);
        }
        return convertView;
    }


    /**
     * Holds subview references found once in the constructor and stored as the row's tag, so
     * getView can rebind without searching the view tree again.
     */
    class ViewHolder2 {
        View rootView;
        TextView contentTv;
        TextView formNoTv;
        TextView formStatusTv;
        TextView customerInfoTv;
        TextView endTimeTv;
        RelativeLayout formContainer;
        Button showFormBtn;
        View divider;

        public ViewHolder2(View view) {
            this.rootView = view;
            this.contentTv = (TextView) view.findViewById(R.id.task_content_tv);
            this.formNoTv = (TextView) view.findViewById(R.id.task_form_no_tv);
            this.formStatusTv = (TextView) view.findViewById(R.id.task_form_status_tv);
            this.customerInfoTv = (TextView) view.findViewById(R.id.task_customer_info_tv);
            this.endTimeTv = (TextView) view.findViewById(R.id.task_end_time_tv);
            this.formContainer = (RelativeLayout) view.findViewById(R.id.show_form_container_rl);
            this.showFormBtn = (Button) view.findViewById(R.id.show_task_form_btn);
            this.divider = view.findViewById(R.id.divider);
        }
    }
}
