/*
 * Lists inspection reports. Each row shows the type, the inspector's name, the date and a score
 * rate drawn by a circular grade view. A report button passes the row's inspection id to the
 * listener. An evaluate button is shown only when the comment flag is "0", and it passes the whole
 * row bean. Callers fill the list through getList, and rows reuse a holder kept in the view's tag.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.InspectionReportListBean;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.view.CircleGradeView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc: 巡检报告adapter
 */
public class InspectionReportAdapter extends BaseAdapter {

    private List<InspectionReportListBean.DataBean.DataListBean> list = new ArrayList<>();
    private OnClickedListener listener;

    /**
     * Callbacks for the two row buttons: onEvaluateClicked gets the full row bean, and
     * onReportClicked gets only its inspection id.
     */
    public interface OnClickedListener {
        void onEvaluateClicked(InspectionReportListBean.DataBean.DataListBean data);

        void onReportClicked(String inspectReportId);
    }

    public InspectionReportAdapter(OnClickedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    public List<InspectionReportListBean.DataBean.DataListBean> getList() {
        return list;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so it changes whenever rows are added or removed ahead of
        // it.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ReportViewHolder viewHolder;
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsy_apptools_item_inspection_report, parent, false);
            viewHolder = new ReportViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ReportViewHolder) view.getTag();
        }
        // Captured by the anonymous listeners below, so it must not be reassigned after this line.
        InspectionReportListBean.DataBean.DataListBean bean = list.get(position);
        if (bean != null) {
            viewHolder.type.setText(bean.getInspectionType());
            viewHolder.personName.setText(bean.getInspectionPersonName());
            viewHolder.time.setText(bean.getInspectionDate());
            viewHolder.gradeView.setProgress(bean.getScoreRate());
            // A comment flag of "0" shows the evaluate button; any other value, null included,
            // hides it. The listener is attached only while the button is shown, so a hidden
            // button on a recycled row keeps the listener from its earlier bind.
            if ("0".equals(bean.getCommentFlag())) {
                viewHolder.evaluateButton.setVisibility(View.VISIBLE);
                viewHolder.evaluateButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onEvaluateClicked(bean);
                        }
                    }
                });
            } else {
                viewHolder.evaluateButton.setVisibility(View.GONE);
            }
            // Set on every bind, and the id is read from the bean at click time, so a recycled row
            // reports the report it now shows.
            viewHolder.reportButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onReportClicked(bean.getInspectionId());
                    }
                }
            });
        }
        return view;
    }

    /**
     * Holds the six row views, looked up once when the row is inflated.
     */
    class ReportViewHolder {

        TextView type;
        TextView personName;
        TextView time;
        CircleGradeView gradeView;
        TextView evaluateButton;
        TextView reportButton;

        ReportViewHolder(View view) {
            type = view.findViewById(R.id.tv_type);
            personName = view.findViewById(R.id.tv_name);
            time = view.findViewById(R.id.tv_time);
            gradeView = view.findViewById(R.id.cv);
            evaluateButton = view.findViewById(R.id.tv_evaluate_confirm);
            reportButton = view.findViewById(R.id.tv_check_report);
        }

    }

}
