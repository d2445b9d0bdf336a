/*
 * Lists the trace steps of one exception order in a RecyclerView, each showing a date, a time, a
 * title and a text built from the step's reason and remark. The order bean passed to the
 * constructor decides whether the reason is shown with a label. The connecting line is hidden on
 * the last step. The list is used exactly as given, and nothing in this class replaces it after
 * construction.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.ExceptionOrderDetailBean;
import com.mivaro.newpos.entity.ExceptionOrderTraceBean;

import java.util.List;

public class ExceptionStepListAdapter extends RecyclerView.Adapter<ExceptionStepListAdapter.MyHolder> {
    private List<ExceptionOrderTraceBean> mList;
    private LayoutInflater mInflater;
    private Context mContext;
    private ExceptionOrderDetailBean mDetailBean;

    public ExceptionStepListAdapter(Context context, ExceptionOrderDetailBean bean, List<ExceptionOrderTraceBean> list) {
        mContext = context;
        mDetailBean = bean;
        mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Reads the constructor's list directly, so that list must be non-null.
        return mList.size();
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        ExceptionOrderTraceBean bean = mList.get(position);
        holder.mTvDate.setText(bean.processDate);
        holder.mTvTime.setText(bean.processTime);
        holder.mTvTitle.setText(bean.traceTitle);

        String content;
        // Without a reason, only the remark is shown. With a reason, exception types 04 and 01
        // prefix it with their own label and put the remark on the next line, while other types
        // drop the reason. mDetailBean is dereferenced in this branch, so it must be non-null
        // whenever any step has a reason.
        if (TextUtils.isEmpty(bean.traceReason)) {
            content = bean.traceRemark;
        } else {
            if (TextUtils.equals(mDetailBean.exceType, "04")) {
                content = String.format("不提货原因：%s", bean.traceReason) + "\n" + bean.traceRemark;
            } else if (TextUtils.equals(mDetailBean.exceType, "01")) {
                content =String.format("顾客回访结果：%s", bean.traceReason) + "\n" + bean.traceRemark;
            } else {
                content = bean.traceRemark;
            }
        }

        holder.mTvReason.setText(content);
        // The last step hides the line leading down to a following step, and every other row turns
        // it back on, so recycled rows show it again.
        if (position == getItemCount() - 1) { // 最后一条
            holder.mStepLine.setVisibility(View.GONE);
        } else {
            holder.mStepLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int position) {
        return new MyHolder(mInflater.inflate(R.layout.pos_item_exception_step, parent, false));
    }

    class MyHolder extends RecyclerView.ViewHolder {

        View mStepLine;
        TextView mTvTitle;
        TextView mTvTime;
        TextView mTvDate;
        TextView mTvReason;

        public MyHolder(View view) {
            super(view);
            mStepLine = view.findViewById(R.id.step_line);
            mTvDate = (TextView) view.findViewById(R.id.tv_day);
            mTvTime = (TextView) view.findViewById(R.id.tv_time);
            mTvTitle = (TextView) view.findViewById(R.id.tv_title);
            mTvReason = (TextView) view.findViewById(R.id.tv_reason);
        }
    }
}
