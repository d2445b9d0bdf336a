/*
 * Backs a ListView that draws study items as a vertical timeline, with each row being either a
 * course or an exam, dashed connector lines between rows and a pass or fail badge. setData appends
 * items and refreshes the list, and clearList empties the list without refreshing. getView reuses
 * rows through a ViewHolder stored in the view tag. setItemData styles a row by its type and
 * status, and getView then adjusts the connectors for the first and last rows.
 */
package com.mivaro.mobile.study.base.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.base.main.bean.HomeBean.CollegeHomeVO.ProfessionalVO.ProfessionItemGroup.ProfessionItem;
import com.mivaro.mobile.pscassistant.order.storeorder.view.VerticalDashedLine;
import com.mivaro.mobile.study.common.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class StudyAdapter extends BaseAdapter {
    private List<ProfessionItem> dataList;
    private LayoutInflater inflater;
    private Context context;

    public StudyAdapter(Context context, LayoutInflater inflater) {
        dataList = new ArrayList<>();
        this.context = context;
        this.inflater = inflater;
        dataList.clear();
    }

    /**
     * Item type "1" is a course, styled by course status: "2" gives blue text on an outlined
     * background and any other status gives white text on a filled background. Every other type is
     * styled as an exam. Exam status is checked afterwards: "0" hides the badge, "2" and "3" set
     * the passed or failed image, and any other value leaves the badge as the type branch set it.
     */
    private void setItemData(ViewHolder holder, ProfessionItem item) {
        if (item != null) {
            holder.name.setText(item.getItemName());
            if ("1".equals(item.getItemType())) {
                //课程
                holder.state.setVisibility(View.GONE);
                if ("2".equals(item.getCourseStatus())) {
                    //已完成
                    holder.progress.setImageResource(R.mipmap.lsystudy_study_end);
                    holder.type.setText("课件");
                    holder.type.setTextColor(context.getResources().getColor(R.color.pub_color_3D9EFF));
                    holder.type.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.lsystudy_bg_btn_blue_round_corner));
                } else {
                    //进行中
                    holder.progress.setImageResource(R.mipmap.lsystudy_study_start);
                    holder.type.setText("课件");
                    holder.type.setTextColor(context.getResources().getColor(R.color.white));
                    holder.type.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.lsystudy_bg_btn_blue_full_corner_4px));
                }
                holder.bottomLine.setVisibility(View.VISIBLE);
                holder.line.setVisibility(View.GONE);
            } else {
                //考试
                holder.state.setVisibility(View.VISIBLE);
                holder.bottomLine.setVisibility(View.GONE);
                holder.progress.setImageResource(R.mipmap.lsystudy_study_exam);
                holder.type.setText("考试");
                holder.type.setTextColor(context.getResources().getColor(R.color.white));
                holder.type.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.lsystudy_bg_btn_red_full_corner_8px));
                holder.line.setVisibility(View.VISIBLE);
            }
            if ("0".equals(item.getExamStatus())) {
                //未开始
                holder.state.setVisibility(View.GONE);
            } else if ("2".equals(item.getExamStatus())) {
                //通过
                holder.state.setImageResource(R.mipmap.lsystudy_study_passed);
            } else if ("3".equals(item.getExamStatus())) {
                //未通过
                holder.state.setImageResource(R.mipmap.lsystudy_study_no_pass);
            }
        }
    }

    /**
     * No notifyDataSetChanged is called here, so the list only redraws on the next refresh.
     * Calling setData right after this replaces the contents and triggers that refresh.
     */
    public void clearList() {
        dataList.clear();
    }

    @Override
    public int getCount() {
        // Returns 0 for a null or empty list, so the ListView asks for no rows.
        if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder holder = null;
        // A new row is inflated only when none is offered for reuse. Its subviews are cached in
        // the tag so that reused rows skip the lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.lsystudy_item_study, parent, false);
            holder.type = (TextView) view.findViewById(R.id.tv_type);
            // Draws the type label in fake bold through its Paint, without changing the typeface.
            holder.type.getPaint().setFakeBoldText(true);
            holder.upLine = (VerticalDashedLine) view.findViewById(R.id.up_line);
            holder.progress = (ImageView) view.findViewById(R.id.iv_progress);
            holder.downLine = (VerticalDashedLine) view.findViewById(R.id.down_line);
            holder.name = (TextView) view.findViewById(R.id.tv_name);
            holder.state = (ImageView) view.findViewById(R.id.iv_state);
            holder.bottomLine = (ImageView) view.findViewById(R.id.bottom_line);
            holder.line = (ImageView) view.findViewById(R.id.iv_line);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        // A null item leaves a reused row showing whatever it was last bound to.
        if (dataList.get(position) != null) {
            ProfessionItem item = dataList.get(position);
            // The first row's upper connector is INVISIBLE rather than GONE, so it still takes
            // space and the icons stay aligned.
            if (position == 0) {
                holder.upLine.setVisibility(View.INVISIBLE);
            } else {
                holder.upLine.setVisibility(View.VISIBLE);
            }
            // This must run before the last-row check, because setItemData makes the separators
            // visible again and that check has to win.
            setItemData(holder, item);
            // For a list of three items, position 2 hides its lower connector and both separators,
            // so the timeline ends cleanly.
            if (position == dataList.size() - 1) {
                holder.downLine.setVisibility(View.INVISIBLE);
                holder.bottomLine.setVisibility(View.GONE);
                holder.line.setVisibility(View.GONE);
            } else {
                holder.downLine.setVisibility(View.VISIBLE);
            }
        }
        return view;
    }

    public void setData(List<ProfessionItem> list) {
        // Items are appended, not replaced, so two calls with two items each leave four rows.
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ProfessionItem getItem(int position) {
        // Returns null for an empty list. A position past the end of a non-empty list is not
        // caught here.
        if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
            return dataList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, which is enough for a list whose rows are not given stable ids.
        return position;
    }

    /**
     * Holds a row's subviews. upLine and downLine are the dashed connectors to the previous and
     * next rows.
     */
    class ViewHolder {
        TextView type;
        ImageView progress;
        TextView name;
        ImageView state;
        ImageView bottomLine;
        ImageView line;
        VerticalDashedLine upLine;
        VerticalDashedLine downLine;
    }
}
