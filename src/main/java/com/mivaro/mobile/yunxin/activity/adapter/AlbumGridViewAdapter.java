package com.mivaro.mobile.yunxin.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.helper.imagepicker.ImageItem;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * The pictures and videos of an album folder in a grid; each cell shows whether it is selected,
 * and a video its length. Taps on a cell's toggle go to the item click listener, which decides.
 */
public class AlbumGridViewAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<ImageItem> mDataList;
    private final List<ImageItem> mSelectedList;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(ToggleButton toggleButton, int position, boolean isChecked, Button chooseBt);
    }

    public AlbumGridViewAdapter(Context context, List<ImageItem> dataList, List<ImageItem> selectedList) {
        mContext = context;
        mDataList = dataList;
        mSelectedList = selectedList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ImageItem getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.yx_item_album_grid, parent, false);
        }
        ImageItem item = getItem(position);
        ImageView image = (ImageView) convertView.findViewById(R.id.iv_album_image);
        final ToggleButton toggle = (ToggleButton) convertView.findViewById(R.id.tb_album_toggle);
        final Button choose = (Button) convertView.findViewById(R.id.btn_album_choose);
        TextView duration = (TextView) convertView.findViewById(R.id.tv_album_duration);
        Meteor.with(mContext).loadImage("file://" + new File(item.getImagePath()).getAbsolutePath(), image);
        boolean selected = mSelectedList != null && mSelectedList.contains(item);
        toggle.setChecked(selected);
        choose.setSelected(selected);
        if (item.getDuration() > 0) {
            int seconds = item.getDuration() / 1000;
            duration.setVisibility(View.VISIBLE);
            duration.setText(String.format(Locale.CHINA, "%d:%02d", seconds / 60, seconds % 60));
        } else {
            duration.setVisibility(View.GONE);
        }
        toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(toggle, position, toggle.isChecked(), choose);
                }
            }
        });
        return convertView;
    }
}
