/*
 * Shows one checkbox row per professional entry and keeps each entry's selected flag in step with
 * its checkbox. Data arrives through setData, which copies it into the adapter's own list. Each
 * check change writes to the entry, tells the hosting PersonalDataActivity to enable saving, and
 * redraws the list. Callers can read the live selection state through getDataBeanList.
 */
package com.mivaro.mobile.study.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.personal.model.MajorResult;
import com.mivaro.mobile.study.personal.ui.PersonalDataActivity;

import java.util.ArrayList;
import java.util.List;

public class LessonAdapter extends BaseAdapter {
    private List<MajorResult.DataBean.ProfessionalListBean> dataBeanList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;

    /**
     * The context must be a PersonalDataActivity, because the check listener casts it to that type
     * to call enableSave.
     */
    public LessonAdapter(Context mContext) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return dataBeanList != null && dataBeanList.size() != 0 ? dataBeanList.size() : 0;
    }

    /**
     * Returns the internal list itself, not a copy, so callers see selections made in the rows.
     */
    public List<MajorResult.DataBean.ProfessionalListBean> getDataBeanList() {
        return dataBeanList;
    }

    @Override
    public Object getItem(int i) {
        return !(dataBeanList == null || dataBeanList.size() == 0) ? dataBeanList.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Rows are recycled: a new view is inflated only when none is passed in, and the holder
        // stored in its tag is reused afterwards.
        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.lsystudy_item_lesson, null);
            holder.cbLessonName = (CheckBox) view.findViewById(R.id.cb_lesson_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final MajorResult.DataBean.ProfessionalListBean dataBean = (MajorResult.DataBean.ProfessionalListBean) getItem(i);
        if (null != dataBean) {
            holder.cbLessonName.setText(dataBean.getProfessionalName());
            // The old listener is detached before setChecked. Otherwise, on a recycled row,
            // restoring this entry's state would fire the previous entry's listener and overwrite
            // that entry's flag.
            holder.cbLessonName.setOnCheckedChangeListener(null);
            holder.cbLessonName.setChecked(dataBean.isSelected());
            holder.cbLessonName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        dataBean.setSelected(true);
                    } else {
                        dataBean.setSelected(false);
                    }
                    ((PersonalDataActivity) mContext).enableSave();
                    // Redrawing rebinds every visible row from the flags, so the checkboxes always
                    // show the stored state.
                    LessonAdapter.this.notifyDataSetChanged();
                }
            });
        }
        return view;
    }

    /**
     * The argument must be non-null, since addAll is called on it directly. The list is replaced,
     * not appended to.
     */
    public void setData(List<MajorResult.DataBean.ProfessionalListBean> dataBeanList) {
        this.dataBeanList.clear();
        this.dataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    class ViewHolder {
        CheckBox cbLessonName;
    }
}
