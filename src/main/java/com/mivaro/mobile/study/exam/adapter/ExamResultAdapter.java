/*
 * Adapts a list of exam records to list rows, each showing the exam time and the score followed by
 * the 分 suffix. Each row caches its two text views in a ViewHolder stored in the view's tag, so
 * recycled rows skip findViewById. A null list is treated as empty.
 */
package com.mivaro.mobile.study.exam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.exam.bean.ExamlRecord;

import java.util.List;

public class ExamResultAdapter extends BaseAdapter {
    /**
     * The list is held by reference, so changes to it show up only after the adapter is told the
     * data changed.
     */
    private List<ExamlRecord> mShowList;
    private Context context;

    public ExamResultAdapter(Context context, List<ExamlRecord> l) {
        this.context = context;
        mShowList = l;
    }

    private class ViewHolder {
        TextView score;
        TextView time;

        /**
         * The view argument is ignored; getView fills both fields after construction.
         */
        public ViewHolder(View v) {
        }
    }

    private void setItemData(ViewHolder holder, ExamlRecord itemData) {
        // A null record leaves the row's texts as they were.
        if (itemData != null) {
            holder.time.setText(itemData.getExamTime());
            holder.score.setText(itemData.getScore() + "分");
        }
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is then never asked for a row.
        return mShowList == null ? 0 : mShowList.size();
    }

    @Override
    public Object getItem(int position) {
        return mShowList == null ? null : mShowList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Passing parent with attachToRoot false applies the parent's layout params while
            // leaving it to the list to attach the row.
            convertView = LayoutInflater.from(context).inflate(R.layout.lsystudy_item_result, parent, false);
            holder = new ViewHolder(convertView);
            holder.score = (TextView) convertView.findViewById(R.id.tv_result);
            holder.time = (TextView) convertView.findViewById(R.id.tv_date);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries the holder set when it was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        if (mShowList != null) {
            setItemData(holder, mShowList.get(position));
        }
        return convertView;
    }
}
