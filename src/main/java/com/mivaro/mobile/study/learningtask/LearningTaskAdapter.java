/*
 * Binds study task summaries to list rows: cover image, task name and finished-person count.
 * Completed tasks show a completion mark; the others show a percentage progress ring and a state
 * label. The list starts empty and setDatas replaces it and refreshes the view. Rows are recycled
 * through a ViewHolder, so every bind resets the visibilities it depends on.
 */
package com.mivaro.mobile.study.learningtask;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.common.custom.view.CircleProgressView;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.learningtask.bean.TasklistBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 学习任务列表adapter
 *
 */
public class LearningTaskAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Starts empty so getCount is 0 before setDatas; setDatas stores the caller's list by
     * reference, and a null list would make getCount throw.
     */
    private List<TasklistBean.DataBean.StudyTaskInfoListBean> dataList = new ArrayList<>();

    public LearningTaskAdapter(Context context, LayoutInflater inflater) {
        mContext = context;
        mInflater = inflater;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder vh;

        if (view == null ) {
            vh = new ViewHolder();
            // Inflated without a parent, so the item root's layout parameters are not applied.
            view = mInflater.inflate(R.layout.lsystudy_item_layout_learning_task, null);
            vh.categoryImg = view.findViewById(R.id.category_img);
            vh.content = view.findViewById(R.id.tv_content);
            vh.persongNum = view.findViewById(R.id.tv_person_num);
            vh.circleProgressbar = view.findViewById(R.id.circleProgressbar);
            vh.states = view.findViewById(R.id.tv_learning_state);
            vh.completeStudy = view.findViewById(R.id.complete_study);

            view.setTag(vh);
        }else{
            vh = (ViewHolder) view.getTag();
        }

        TasklistBean.DataBean.StudyTaskInfoListBean listBean = (TasklistBean.DataBean.StudyTaskInfoListBean) getItem(i);
        // The default background is shown while the image loads, or if loading fails.
        ImageLoaderUtil.getInstance().displayImage(mContext,listBean.imageUrl,vh.categoryImg,R.mipmap.lsystudy_def_bg);
        vh.content.setText(listBean.name);
        // For example, a finishedPerson of 12 shows "12人完成任务".
        vh.persongNum.setText(listBean.finishedPerson+"人完成任务");

        // Status "2" (completed) hides the ring and label and shows the completion mark; every
        // other status shows the ring and label.
        if ("2".equals(listBean.status)) {
            // 已完成
            vh.circleProgressbar.setVisibility(View.GONE);
            vh.states.setVisibility(View.GONE);
            vh.completeStudy.setVisibility(View.VISIBLE);

        }else{
            vh.circleProgressbar.setVisibility(View.VISIBLE);
            vh.states.setVisibility(View.VISIBLE);
            vh.completeStudy.setVisibility(View.GONE);

            // With a maximum of 100, the ring value reads as a percentage.
            vh.circleProgressbar.setMaxProgress(100);
            int transformProgress = 0;
            if(GeneralUtils.isNotNullOrZeroLenght(listBean.progress)){
                try {
                    // progress is a fraction in text: "0.756" becomes 75.6 after moving the point
                    // two places, and intValue truncates it to 75. Unparseable text is logged and
                    // leaves 0.
                    transformProgress = BigDecimal.valueOf(Double.parseDouble(listBean.progress)).movePointRight(2).intValue();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            // A non-zero value draws its text in blue; zero draws grey text. The ring colour is
            // blue in both cases.
            if (transformProgress != 0) {
                // 设置进度（当前进度值，进度条里面字体的颜色，进度条的颜色）
                vh.circleProgressbar.setProgress(transformProgress, "#3D9EFF", "#3D9EFF");
            } else {
                vh.circleProgressbar.setProgress(transformProgress, "#999999", "#3D9EFF");
            }

            // Only "0" and "1" set the label; another non-completed status keeps whatever text the
            // recycled row had.
            if ("0".equals(listBean.status)) {
                // 未学习
                vh.states.setText("未学习");
                vh.states.setTextColor(mContext.getResources().getColor(R.color.pub_color_999999));
            } else if ("1".equals(listBean.status)) {
                // 学习中
                vh.states.setText("学习中");
                vh.states.setTextColor(mContext.getResources().getColor(R.color.pub_color_3D9EFF));
            }
        }


        return view;
    }

    /**
     * Replaces the whole list and redraws; the list is not copied.
     */
    public void setDatas(List<TasklistBean.DataBean.StudyTaskInfoListBean> datas) {
        dataList = datas;
        notifyDataSetChanged();
    }

    class ViewHolder {
        ImageView categoryImg;
        public TextView content;
        public TextView persongNum;
        public TextView states;
        public ImageView completeStudy;
        public CircleProgressView circleProgressbar;
    }
}
