package com.mivaro.mobile.yunxin.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.activity.AlbumActivity;
import com.mivaro.mobile.yunxin.ui.helper.imagepicker.ImageBucket;

import java.io.File;
import java.util.List;

/**
 * The album folders found by the album page: cover (first picture), name and number of items.
 */
public class FolderAdapter extends BaseAdapter {

    private final Context mContext;

    public FolderAdapter(Context context) {
        mContext = context;
    }

    private List<ImageBucket> getBuckets() {
        return AlbumActivity.getContentList();
    }

    @Override
    public int getCount() {
        return getBuckets() == null ? 0 : getBuckets().size();
    }

    @Override
    public ImageBucket getItem(int position) {
        return getBuckets().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.yx_item_album_folder, parent, false);
        }
        ImageBucket bucket = getItem(position);
        ImageView cover = (ImageView) convertView.findViewById(R.id.iv_folder_cover);
        if (bucket.imageList != null && !bucket.imageList.isEmpty()) {
            Meteor.with(mContext).loadImage("file://" + new File(bucket.imageList.get(0).getImagePath()).getAbsolutePath(), cover);
        } else {
            cover.setImageDrawable(null);
        }
        ((TextView) convertView.findViewById(R.id.tv_folder_name)).setText(bucket.bucketName);
        ((TextView) convertView.findViewById(R.id.tv_folder_count)).setText(String.valueOf(bucket.getCount()));
        return convertView;
    }
}
