/*
 * Drives an expandable list of inspection report sections. Each group is a report item that shows
 * its title, how many detail entries it has and its unqualified count. Each child is one detail
 * entry with its images, a supplement note and answer text. Child backgrounds are chosen by the
 * child's place in its group, so the children of a group look like one rounded card. Picture taps
 * pass the entry and the image index to the listener, and callers fill the data through
 * getListBeans.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.ui.CollapsibleTextView;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.InspectionReportDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc: 巡检报告
 */
public class InspectionReportExpandableAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<InspectionReportDetailBean.DataBean.InspectionReportItemRespVOS> listBeans = new ArrayList<>();
    private OnMyClickListener listener;

    public InspectionReportExpandableAdapter(Context context, OnMyClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Receives the tapped detail entry and the index of the picture within that entry's image
     * list.
     */
    public interface OnMyClickListener {


        void onMyClickPic(InspectionReportDetailBean.DataBean.InspectionReportItemRespVOS.InspectionItemDetailVOS data, int position);

    }

    @Override
    public int getGroupCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 when the list is empty, when the group is null or when it has no detail list,
        // so such a group shows no children.
        if (listBeans == null) {
            return 0;
        } else if (listBeans.size() == 0) {
            return 0;
        } else if(listBeans.get(groupPosition) == null || listBeans.get(groupPosition).getInspectionItemDetailVOS() == null){
            return 0;
        }
        return listBeans.get(groupPosition).getInspectionItemDetailVOS().size();
    }

    @Override
    public Object getGroup(int groupPosition) {

        return listBeans.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Expects the group and its detail list to be non-null; getChildrenCount returns 0 in
        // those cases, so no child position exists to ask for.
        return listBeans.get(groupPosition).getInspectionItemDetailVOS().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Only the child position is used, so ids repeat across groups; hasStableIds returns false
        // to match.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder viewHolder;
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inspection_report_group, parent, false);
            viewHolder = new GroupViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (GroupViewHolder) view.getTag();
        }
        // Expects a non-null group entry, because its getters are called without a check.
        InspectionReportDetailBean.DataBean.InspectionReportItemRespVOS reportItemRespVOS = listBeans.get(groupPosition);
        List<InspectionReportDetailBean.DataBean.InspectionReportItemRespVOS.InspectionItemDetailVOS> detailVOS = reportItemRespVOS.getInspectionItemDetailVOS();
        if (detailVOS != null && detailVOS.size() > 0) {
            // A title "A" with 4 details shows as "A(4项)"; an empty or missing detail list shows
            // the bare title.
            viewHolder.title.setText(reportItemRespVOS.getInspectionTitle() +
                    "(" + reportItemRespVOS.getInspectionItemDetailVOS().size() + "项)");
        } else {
            viewHolder.title.setText(reportItemRespVOS.getInspectionTitle());
        }
        // An empty or "0" unqualified count hides both the number and its description; any other
        // string is shown as it is.
        if (TextUtils.isEmpty(reportItemRespVOS.getInspectionUnqualifiedNum()) || "0".equals(reportItemRespVOS.getInspectionUnqualifiedNum())) {
            viewHolder.num.setVisibility(View.GONE);
            viewHolder.desc.setVisibility(View.GONE);
        } else {
            viewHolder.num.setVisibility(View.VISIBLE);
            viewHolder.desc.setVisibility(View.VISIBLE);
            viewHolder.num.setText(reportItemRespVOS.getInspectionUnqualifiedNum());
        }
        // The arrow is reset on every bind from the expanded state passed in, so recycled group
        // views show the right direction.
        if (isExpanded) {
            viewHolder.arrow.setImageResource(R.drawable.icon_arrow_up);
        } else {
            viewHolder.arrow.setImageResource(R.drawable.icon_arrow_down);
        }
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder viewHolder;
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inspection_report_child, parent, false);
            viewHolder = new ChildViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ChildViewHolder) view.getTag();
        }

        // A group of one child gets the fully rounded shape and no divider. In a group of three,
        // child 0 gets the top shape, child 1 the plain fill and child 2 the bottom shape, with
        // dividers under children 0 and 1 only.
        if (childPosition == 0) {
            if (listBeans.get(groupPosition).getInspectionItemDetailVOS().size() == 1) {
                viewHolder.root.setBackgroundResource(R.drawable.shape_12px_f5f5f5);
                viewHolder.divider.setVisibility(View.GONE);
            } else {
                viewHolder.root.setBackgroundResource(R.drawable.shape_12px_f5f5f5_top);
                viewHolder.divider.setVisibility(View.VISIBLE);
            }
        } else if (childPosition == listBeans.get(groupPosition).getInspectionItemDetailVOS().size() - 1) {
            viewHolder.root.setBackgroundResource(R.drawable.shape_12px_f5f5f5_bottom);
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.root.setBackgroundResource(R.color.pub_color_F5F5F5);
            viewHolder.divider.setVisibility(View.VISIBLE);
        }

        // Captured by the picture listener below, so a tap reports this entry.
        InspectionReportDetailBean.DataBean.InspectionReportItemRespVOS.InspectionItemDetailVOS item =
                listBeans.get(groupPosition).getInspectionItemDetailVOS().get(childPosition);
        if (item != null) {

            // Numbering starts at 1, so child 0 shows "1、" before its item text.
            viewHolder.title.setText((childPosition + 1) + "、" + item.getInspectionItem());

            if (item.getInspectionImgList() != null && item.getInspectionImgList().size() > 0) {
                viewHolder.imageList.setVisibility(View.VISIBLE);
                // A new image adapter is built on every bind, so a recycled row does not keep the
                // previous entry's images. Here p is the index within this entry's image list.
                viewHolder.imageList.setAdapter(new MultipleImageNewAdapter(item.getInspectionImgList(), parent.getContext(), new MultipleImageNewAdapter.OnImgClickedListener() {
                    @Override
                    public void onClicked(int p) {
                        if (listener != null) {
                            listener.onMyClickPic(item, p);
                        }
                    }
                }));
            } else {
                viewHolder.imageList.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(item.getInspectSupplement())) {
                viewHolder.notes.setText("补充说明：" + item.getInspectSupplement());
                viewHolder.notes.setVisibility(View.VISIBLE);
            } else {
                viewHolder.notes.setVisibility(View.GONE);
            }

            // Content is shown only when a subject type is set and there is either blank content
            // or at least one option; otherwise it is hidden.
            if (!TextUtils.isEmpty(item.getSubjectType())) {
                if (TextUtils.isEmpty(item.getBlankContent()) &&
                        (item.getOptionContentList() == null || item.getOptionContentList().size() == 0)) {
                    viewHolder.content.setVisibility(View.GONE);
                } else {
                    viewHolder.content.setVisibility(View.VISIBLE);
                    // Types "1", "2" and "3" join the options, each followed by a space, so
                    // ["A","B"] gives "A B ". Any other type shows the blank content.
                    switch (item.getSubjectType()) {
                        case "1":
                        case "2":
                        case "3":
                            String temp0 = "";
                            // The list is checked for null on each pass, so a missing option list
                            // leaves the text empty.
                            for (int i0 = 0; item.getOptionContentList() != null && i0 < item.getOptionContentList().size(); i0++) {
                                temp0 = temp0 + item.getOptionContentList().get(i0) + " ";
                            }
                            viewHolder.content.setDesc(temp0);
                            break;
                        default:
                            viewHolder.content.setDesc(item.getBlankContent());
                            break;
                    }
                }
            } else {
                viewHolder.content.setVisibility(View.GONE);
            }

        }
        return view;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children cannot be selected.
        return false;
    }

    /**
     * Holds the group row views, looked up once when the row is inflated.
     */
    class GroupViewHolder {
        TextView title;
        ImageView arrow;
        TextView num;
        TextView desc;

        GroupViewHolder(View view) {
            title = view.findViewById(R.id.tv_title);
            arrow = view.findViewById(R.id.iv_arrow);
            num = view.findViewById(R.id.tv_num);
            desc = view.findViewById(R.id.tv_desc);
        }

    }

    class ChildViewHolder {
        RelativeLayout root;
        TextView status;
        TextView none;
        TextView title;
        RecyclerView imageList;
        TextView notes;
        View divider;
        CollapsibleTextView content;

        ChildViewHolder(View view) {
            root = view.findViewById(R.id.rl_bg);
            status = view.findViewById(R.id.tv_status);
            none = view.findViewById(R.id.tv_none);
            title = view.findViewById(R.id.tv_title);
            imageList = view.findViewById(R.id.hlv_multiple_image);
            notes = view.findViewById(R.id.tv_notes);
            divider = view.findViewById(R.id.view_line);
            content = view.findViewById(R.id.tv_item_adapter_multiple_content);
            // Each holder's RecyclerView gets its horizontal layout manager once, when the holder
            // is built, using the adapter's context.
            imageList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }

    }

    /**
     * Returns the adapter's own list; callers add or change groups through it.
     */
    public List<InspectionReportDetailBean.DataBean.InspectionReportItemRespVOS> getListBeans() {
        return listBeans;
    }

    public void setExpand(String groupId, ChildViewHolder ch) {


    }
}
