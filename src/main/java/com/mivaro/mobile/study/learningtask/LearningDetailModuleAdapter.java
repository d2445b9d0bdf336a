/*
 * Renders the course and exam entries of one module as a vertical timeline. Each row has upper and
 * lower connector lines, a progress icon, a type tag, the entry name and, for exams, a pass/fail
 * badge. Clicks are sent to the hosting context through ExzaCallBack: a course asks for its lesson
 * link, and an exam is checked by its code. The constructor casts the context to ExzaCallBack, so
 * a context that does not implement it fails with ClassCastException.
 */
package com.mivaro.mobile.study.learningtask;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.learningtask.bean.TaskDetailBean;

/**
 * 学习详情的每一项item
 *
 */

public class LearningDetailModuleAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The same object as mContext, seen through the callback interface.
     */
    private ExzaCallBack callBackValue;

    private TaskDetailBean.DataBean.DetailLearningExamVOBean module;

    public LearningDetailModuleAdapter(Context context, TaskDetailBean.DataBean.DetailLearningExamVOBean module) {
        mContext = context;
        callBackValue = (ExzaCallBack) context;
        this.module = module;
    }

    @Override
    public int getCount() {
        // The module's entry list must be non-null; each entry gives one row.
        return module.detailLearningExamandCourseVO.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.lsystudy_item_learning_detail_module,null);
            holder = new ViewHolder();
            holder.line1 = view.findViewById(R.id.line1);
            holder.detailIcon = view.findViewById(R.id.detail_icon);
            holder.line2 = view.findViewById(R.id.line2);
            holder.studyTypeName = view.findViewById(R.id.study_typename);
            holder.studyName = view.findViewById(R.id.study_name);
            holder.studyStaus = view.findViewById(R.id.study_staus);

            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        final TaskDetailBean.DataBean.DetailLearningExamVOBean.DetailLearningCourseVOBean moduleBean = module.detailLearningExamandCourseVO.get(i);
        // Flag "1" is a course and "2" is an exam; any other flag changes nothing here, so the
        // views keep their inflated or last-bound look.
        if ("1".equals(moduleBean.examOrCourseFlag)) {
            //课件
            holder.line1.setVisibility(View.VISIBLE);
            holder.line2.setVisibility(View.VISIBLE);
            holder.studyTypeName.setText("课件");
            holder.studyName.setText(moduleBean.examOrCourseName);
            // Courses never show the badge; hiding it is needed because a recycled row may have
            // shown an exam badge before.
            holder.studyStaus.setVisibility(View.GONE);
            // courseStatus "2" (studied) gives an outlined tag with blue text and a grey name; any
            // other value gives a filled tag with white text and a darker name.
            if ("2".equals(moduleBean.courseStatus)) {
                // 已学习
                holder.detailIcon.setImageResource(R.mipmap.lsystudy_study_progress1);
                holder.studyTypeName.setTextColor(mContext.getResources().getColor(R.color.pub_color_3D9EFF));
                holder.studyTypeName.setBackgroundResource(R.drawable.lsystudy_bg_btn_blue_stoke_round_corner_4px);
                holder.studyName.setTextColor(mContext.getResources().getColor(R.color.pub_color_666666));
            } else {
                // 未学习
                holder.detailIcon.setImageResource(R.mipmap.lsystudy_study_progress2);
                holder.studyTypeName.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.studyTypeName.setBackgroundResource(R.drawable.lsystudy_bg_btn_blue_round_corner_4px);
                holder.studyName.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
            }

        } else if ("2".equals(moduleBean.examOrCourseFlag)) {
            //考试
            holder.line1.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the layout space while hiding the lower connector for exam rows.
            holder.line2.setVisibility(View.INVISIBLE);
            holder.detailIcon.setImageResource(R.mipmap.lsystudy_study_progress3);
            holder.studyTypeName.setText("考试");
            holder.studyTypeName.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.studyTypeName.setBackgroundResource(R.drawable.lsystudy_bg_btn_red_round_corner_4px);
            holder.studyName.setText(moduleBean.examOrCourseName);
            holder.studyName.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
            // examStatus "2" shows the passed badge, "3" the failed badge, and anything else hides
            // the badge.
            if ("2".equals(moduleBean.examStatus)) {
                // 已通过
                holder.studyStaus.setVisibility(View.VISIBLE);
                holder.studyStaus.setImageResource(R.mipmap.lsystudy_study_staus2);
            } else if ("3".equals(moduleBean.examStatus)) {
                // 未通过
                holder.studyStaus.setVisibility(View.VISIBLE);
                holder.studyStaus.setImageResource(R.mipmap.lsystudy_study_staus1);
            } else {
                // 未考试
                holder.studyStaus.setVisibility(View.GONE);
            }
        }
        // The first row hides its upper connector; other positions get it back because both
        // branches above set it visible first.
        if(i == 0){
            holder.line1.setVisibility(View.INVISIBLE);
        }


        // The listener is set again on every bind so it captures this position's entry, which is
        // why moduleBean is final.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(moduleBean.examOrCourseFlag)) {
                    //课件
                    callBackValue.getLessonLink(moduleBean.examOrCourseCode, moduleBean.courseType);
                } else if ("2".equals(moduleBean.examOrCourseFlag)) {
                    //考试
                    callBackValue.checkExam(moduleBean.examOrCourseCode);
                }
            }
        });
        return view;
    }


    class ViewHolder{
        ImageView line1;
        ImageView detailIcon;
        ImageView line2;
        TextView studyTypeName;
        TextView studyName;
        ImageView studyStaus;
    }

}
