package com.mivaro.newpos.view.ablumloader;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.framework.ablum.ImageInfo;
import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.GlideUtil;

import java.util.List;

/**
 * Album list: each row shows the album's newest photo, its name and photo count, and a mark on
 * the album whose isCheckAblum is "1". A tap outside closes it.
 */
public class AblumListPopupWindow extends PopupWindow {

    private final Activity mActivity;
    private final List<ImageInfo> mAblums;
    private final ListView mListView;
    private final AblumListAdapter mAdapter = new AblumListAdapter();

    public AblumListPopupWindow(Activity activity, List<ImageInfo> ablums) {
        super(LayoutInflater.from(activity).inflate(R.layout.pos_popup_ablum_list, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mActivity = activity;
        mAblums = ablums;
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        mListView = getContentView().findViewById(R.id.lv_ablum_list);
        mListView.setAdapter(mAdapter);
    }

    public void setOnItemClick(AdapterView.OnItemClickListener listener) {
        mListView.setOnItemClickListener(listener);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The checked album may have changed since the last show.
        mAdapter.notifyDataSetChanged();
        super.showAtLocation(parent, gravity, x, y);
    }

    private class AblumListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mAblums.size();
        }

        @Override
        public ImageInfo getItem(int position) {
            return mAblums.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.pos_item_ablum_list, parent, false);
            }
            ImageInfo ablum = getItem(position);
            ImageView ivIcon = convertView.findViewById(R.id.iv_ablum_icon);
            if (ablum.tag != null && !ablum.tag.isEmpty()) {
                GlideUtil.load(mActivity, ablum.tag.get(0).ablum, ivIcon);
            }
            ((TextView) convertView.findViewById(R.id.tv_ablum_name)).setText(ablum.displayName);
            ((TextView) convertView.findViewById(R.id.tv_ablum_count)).setText(ablum.picturecount);
            convertView.findViewById(R.id.iv_ablum_check).setVisibility("1".equals(ablum.isCheckAblum) ? View.VISIBLE : View.INVISIBLE);
            return convertView;
        }
    }
}
