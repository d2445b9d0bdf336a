/*
 * Outer adapter for the task detail page, with one row per exam/course module. Each row holds a
 * nested ListView. On every bind that list gets a fresh LearningDetailModuleAdapter for the row's
 * module. Row views are recycled through a ViewHolder, but the inner adapter is always rebuilt.
 */
package com.mivaro.mobile.study.learningtask;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.learningtask.bean.TaskDetailBean;

import java.util.List;

/**
 * 学习任务详情页adapter
 */
public class LearningDetailAdapter extends BaseAdapter {
    private Context mContext;
    private List<TaskDetailBean.DataBean.DetailLearningExamVOBean> gsStockHomeList;


    public LearningDetailAdapter(Context context, List<TaskDetailBean.DataBean.DetailLearningExamVOBean> gsStockHomeList) {
        mContext = context;
        this.gsStockHomeList = gsStockHomeList;
    }

    @Override
    public int getCount() {
        // The list is kept by reference and must not be null, or this throws.
        return gsStockHomeList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, not the bean.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Inflating without a parent means the item root's layout parameters are not applied.
            view = LayoutInflater.from(mContext).inflate(R.layout.lsystudy_item_learning_detail,null);
            holder = new ViewHolder();
            holder.gvStockHomeModule = (ListView) view.findViewById(R.id.gv_stock_home_module);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        TaskDetailBean.DataBean.DetailLearningExamVOBean data = gsStockHomeList.get(i);
        // A new inner adapter per bind lets a recycled row show this position's items. The context
        // must implement ExzaCallBack, because the inner adapter casts it.
        LearningDetailModuleAdapter moduleAdapter = new LearningDetailModuleAdapter(mContext,data);
        holder.gvStockHomeModule.setAdapter(moduleAdapter);
        return view;
    }


    class ViewHolder{
        ListView gvStockHomeModule;
    }
}
