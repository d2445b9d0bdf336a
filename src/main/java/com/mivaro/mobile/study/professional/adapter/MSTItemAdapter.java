/*
 * Binds a flat list of study items to timeline-style rows, each showing the item name, a type
 * badge, a progress image, an exam result icon and connector lines above and below. getView
 * inflates or reuses a row through the ViewHolder and hands it to setItemData. setItemData picks
 * visibilities and images from the bean's first/last flags, item type, course status and exam
 * status. The lock flag is shared by every row and only hides the exam result icon. It is read
 * while binding, so it has to be set before rows are drawn. updateShowList swaps the list
 * reference and refreshes.
 */
package com.mivaro.mobile.study.professional.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.pscassistant.order.storeorder.view.VerticalDashedLine;
import com.mivaro.mobile.study.professional.bean.MSTProfessionalItemBean;

import java.util.List;

public class MSTItemAdapter extends BaseAdapter {
    private List<MSTProfessionalItemBean> mShowList;
    private Context context;
    /**
     * When true, every row hides its exam result icon whatever the exam status is. It is set
     * through setLock, which does not refresh rows already shown.
     */
    private boolean lock;

    public MSTItemAdapter(Context context, List<MSTProfessionalItemBean> mShowList) {
        this.context = context;
        this.mShowList = mShowList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list asks for no rows and getView's unguarded
        // mShowList.get is not reached.
        return mShowList == null ? 0 : mShowList.size();
    }

    @Override
    public Object getItem(int position) {
        return mShowList == null ? null : mShowList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.lsystudy_item_study, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.dowmLine = (VerticalDashedLine) convertView.findViewById(R.id.down_line);
            viewHolder.upLine = (VerticalDashedLine) convertView.findViewById(R.id.up_line);
            viewHolder.type = (TextView) convertView.findViewById(R.id.tv_type);
            viewHolder.progress = (ImageView) convertView.findViewById(R.id.iv_progress);
            viewHolder.name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.state = (ImageView) convertView.findViewById(R.id.iv_state);
            viewHolder.line = (ImageView) convertView.findViewById(R.id.iv_line);
            viewHolder.bottomLine = (ImageView) convertView.findViewById(R.id.bottom_line);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        setItemData(viewHolder, mShowList.get(position));
        // The final row of the whole list hides the separator line, overriding setItemData, which
        // shows it for any bean flagged last. With five items flagged last at positions 1 and 4,
        // the line shows under position 1 only.
        if (position == mShowList.size() - 1) {
            viewHolder.line.setVisibility(View.GONE);
        }
        return convertView;
    }

    private void setItemData(ViewHolder mRefreshHolder, MSTProfessionalItemBean itemBean) {
        if (itemBean != null) {

            // The first/last flags mark group boundaries and are set by the adapters that flatten
            // item groups. A first item has no line above it; INVISIBLE keeps the space the line
            // takes, unlike GONE.
            if (itemBean.isFirst()) {
                mRefreshHolder.upLine.setVisibility(View.INVISIBLE);
            } else {
                mRefreshHolder.upLine.setVisibility(View.VISIBLE);
            }
            // A last item drops the dashed line and bottom line below it and shows the separator
            // line instead. Any other item shows both lines below and hides the separator.
            if (itemBean.isLast()) {
                mRefreshHolder.bottomLine.setVisibility(View.GONE);
                mRefreshHolder.dowmLine.setVisibility(View.INVISIBLE);
                mRefreshHolder.line.setVisibility(View.VISIBLE);

            } else {
                mRefreshHolder.bottomLine.setVisibility(View.VISIBLE);
                mRefreshHolder.dowmLine.setVisibility(View.VISIBLE);
                mRefreshHolder.line.setVisibility(View.GONE);
            }

            mRefreshHolder.name.setText(itemBean.getItemName());
            // Item type "1" is courseware and has no exam result icon. Course status "2" gives the
            // finished image and an outlined badge; any other status gives the start image with a
            // filled badge. Every type other than "1" is drawn as an exam.
            if ("1".equals(itemBean.getItemType())) {
                mRefreshHolder.state.setVisibility(View.GONE);
                if ("2".equals(itemBean.getCourseStatus())) {
                    mRefreshHolder.progress.setImageResource(R.mipmap.lsystudy_study_end);
                    mRefreshHolder.type.setText("课件");
                    mRefreshHolder.type.setTextColor(context.getResources().getColor(R.color.pub_color_3D9EFF));
                    mRefreshHolder.type.setBackgroundDrawable(context.getResources()
                            .getDrawable(R.drawable.lsystudy_bg_btn_blue_round_corner));
                } else {
                    mRefreshHolder.progress.setImageResource(R.mipmap.lsystudy_study_start);
                    mRefreshHolder.type.setText("课件");
                    mRefreshHolder.type.setTextColor(context.getResources().getColor(R.color.white));
                    mRefreshHolder.type.setBackgroundDrawable(context.getResources()
                            .getDrawable(R.drawable.lsystudy_bg_btn_blue_full_corner_4px));
                }
            } else {
                mRefreshHolder.state.setVisibility(View.VISIBLE);
                mRefreshHolder.progress.setImageResource(R.mipmap.lsystudy_study_exam);
                mRefreshHolder.type.setText("考试");
                mRefreshHolder.type.setTextColor(context.getResources().getColor(R.color.white));
                mRefreshHolder.type.setBackgroundDrawable(context.getResources()
						.getDrawable(R.drawable.lsystudy_bg_btn_red_full_corner_8px));
            }
            // Locked rows never show a result icon. Otherwise exam status "0" hides it, and "3"
            // and "2" choose the failed and passed images. Any other value leaves the icon as the
            // type branch set it: hidden for courseware, visible with its current image for exams.
            if (isLock()) {
                mRefreshHolder.state.setVisibility(View.GONE);
            } else {
                if ("0".equals(itemBean.getExamStatus())) {
                    mRefreshHolder.state.setVisibility(View.GONE);
                } else if ("3".equals(itemBean.getExamStatus())) {
                    mRefreshHolder.state.setImageResource(R.mipmap.lsystudy_study_no_pass);
                } else if ("2".equals(itemBean.getExamStatus())) {
                    mRefreshHolder.state.setImageResource(R.mipmap.lsystudy_study_passed);
                }
            }
        }

    }

    public boolean isLock() {
        return lock;
    }

    /**
     * Only stores the flag; rows on screen keep their old look until the next bind, which is why
     * MSTProfessionalAdapter sets it before attaching the adapter.
     */
    public void setLock(boolean lock) {
        this.lock = lock;
    }

    /**
     * Keeps the caller's list itself, not a copy, and refreshes at once.
     */
    public void updateShowList(List<MSTProfessionalItemBean> mShowList) {
        this.mShowList = mShowList;
        this.notifyDataSetChanged();
    }

    /**
     * Held as each row's tag so that recycled rows skip the findViewById lookups.
     */
    private class ViewHolder {
        VerticalDashedLine upLine;
        VerticalDashedLine dowmLine;
        TextView type;
        ImageView progress;
        TextView name;
        ImageView state;
        ImageView line;
        ImageView bottomLine;
    }
}
