/*
 * Supplies picture cells for a grid from a list of image URLs, either all of them or only the
 * first three. In collapsed mode the third cell carries a caption with the number of hidden
 * pictures, which the caller passes in as more. Every cell shares the single click listener given
 * at construction.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.GlideUtil;

import java.util.List;

/**
 * <p>
 * 图片展示adapter
 */
public class CmmdtyCommunityPicAdapter extends BaseAdapter {

    private List<String> items;
    /**
     * Number of hidden pictures for the caption; it is not derived from items, so the caller must
     * pass a value that agrees with the list.
     */
    private int more;
    private boolean showFull;
    private View.OnClickListener onClickListener;
    private Context context;

    public CmmdtyCommunityPicAdapter(Context context, List<String> items, int more, boolean showFull, View.OnClickListener onClickListener) {
        this.items = items;
        this.more = more;
        this.showFull = showFull;
        this.context = context;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        if (showFull) {
            return items != null ? items.size() : 0;
        }
        // Collapsed mode caps at three cells: five URLs give 3 cells, two URLs give 2, a null list
        // gives 0.
        return items != null ? items.size() > 3 ? 3 : items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Always null; getView reads the URLs from items directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pos_cmmdty_community_list_pic_gridview, null);
            holder = new ViewHolder();
            holder.ivPic = (ImageView) convertView.findViewById(R.id.ivPic);
            holder.tvMore = (TextView) convertView.findViewById(R.id.tvMore);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GlideUtil.load(context, items.get(position), holder.ivPic);
        //只展示3张图片， 展示省略文字
        if (!showFull && more > 0 && position == 2) {
            holder.tvMore.setVisibility(View.VISIBLE);
            holder.tvMore.setText(String.format("还有%d张", more));
        } else {
            holder.tvMore.setVisibility(View.GONE);
        }
        // Every cell gets the same listener, and it receives only the tapped view, not the picture
        // index.
        convertView.setOnClickListener(onClickListener);
        return convertView;
    }

    static class ViewHolder {
        ImageView ivPic;
        TextView tvMore;
    }
}
