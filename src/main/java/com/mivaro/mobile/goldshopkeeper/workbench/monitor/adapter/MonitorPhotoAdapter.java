package com.mivaro.mobile.goldshopkeeper.workbench.monitor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.adapter.SectionedSpanSizeLookup;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.bean.QueryAlbumListResp;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.picvideobrowser.bean.PicVideoBean;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.picvideobrowser.ui.PicVideoBrowserActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The monitoring album: one header row per date, then that date's screenshots and recordings in
 * the grid. While editing, a tap selects or unselects an item; otherwise it opens the browser at
 * that item.
 */
public class MonitorPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements SectionedSpanSizeLookup.SectionedAdapter {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private Context context;
    /**
     * The caller's list, read as it is now at every bind.
     */
    private List<QueryAlbumListResp.AlbumList> albumList;
    private boolean editing;
    private OnSelectNumListener onSelectNumListener;

    public interface OnSelectNumListener {
        void onSelectNum(int selectedNum);
    }

    public MonitorPhotoAdapter(Context context, List<QueryAlbumListResp.AlbumList> albumList) {
        this.context = context;
        this.albumList = albumList;
    }

    public void setOnSelectNumListener(OnSelectNumListener onSelectNumListener) {
        this.onSelectNumListener = onSelectNumListener;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
        notifyDataSetChanged();
    }

    public boolean isHavePhoto() {
        for (QueryAlbumListResp.AlbumList group : albumList) {
            if (group.getAlbumList() != null && !group.getAlbumList().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public int getSelectCount() {
        int count = 0;
        for (QueryAlbumListResp.AlbumData data : allItems()) {
            if (data.isSelected()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Content ids of the selected items, comma separated.
     */
    public String getSelectedIds() {
        StringBuilder ids = new StringBuilder();
        for (QueryAlbumListResp.AlbumData data : allItems()) {
            if (data.isSelected()) {
                if (ids.length() > 0) {
                    ids.append(',');
                }
                ids.append(data.getContentId());
            }
        }
        return ids.toString();
    }

    public void clearSelectedIds() {
        for (QueryAlbumListResp.AlbumData data : allItems()) {
            data.setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Drops the deleted (selected) items, and the dates left without items.
     */
    public void deleteMediaSuccess() {
        Iterator<QueryAlbumListResp.AlbumList> groups = albumList.iterator();
        while (groups.hasNext()) {
            QueryAlbumListResp.AlbumList group = groups.next();
            if (group.getAlbumList() != null) {
                Iterator<QueryAlbumListResp.AlbumData> items = group.getAlbumList().iterator();
                while (items.hasNext()) {
                    if (items.next().isSelected()) {
                        items.remove();
                    }
                }
            }
            if (group.getAlbumList() == null || group.getAlbumList().isEmpty()) {
                groups.remove();
            }
        }
        notifyDataSetChanged();
    }

    private List<QueryAlbumListResp.AlbumData> allItems() {
        List<QueryAlbumListResp.AlbumData> items = new ArrayList<>();
        for (QueryAlbumListResp.AlbumList group : albumList) {
            if (group.getAlbumList() != null) {
                items.addAll(group.getAlbumList());
            }
        }
        return items;
    }

    /**
     * The group at the position (a header position gives its own group) and the item index inside
     * it, -1 for the header.
     */
    private int[] locate(int position) {
        for (int g = 0; g < albumList.size(); g++) {
            int size = albumList.get(g).getAlbumList() == null ? 0 : albumList.get(g).getAlbumList().size();
            if (position == 0) {
                return new int[]{g, -1};
            }
            if (position <= size) {
                return new int[]{g, position - 1};
            }
            position -= size + 1;
        }
        return new int[]{-1, -1};
    }

    @Override
    public boolean isSectionHeaderPosition(int position) {
        return locate(position)[1] == -1;
    }

    @Override
    public boolean isSectionFooterPosition(int position) {
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        return isSectionHeaderPosition(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (QueryAlbumListResp.AlbumList group : albumList) {
            count += 1 + (group.getAlbumList() == null ? 0 : group.getAlbumList().size());
        }
        return count;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(inflater.inflate(R.layout.item_monitor_photo_header, parent, false));
        }
        return new PhotoHolder(inflater.inflate(R.layout.item_monitor_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        QueryAlbumListResp.AlbumList group = albumList.get(at[0]);
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).dateText.setText(group.getDateTime());
            return;
        }
        final QueryAlbumListResp.AlbumData data = group.getAlbumList().get(at[1]);
        final PhotoHolder photoHolder = (PhotoHolder) holder;
        String cover = "0".equals(data.getContType()) ? data.getImageUrl() : data.getCoverImageUrl();
        ImageLoaderUtil.getInstance().displayImage(context, cover, photoHolder.photoImage, R.drawable.icon_default_placeholder_large_img);
        photoHolder.videoTimeText.setVisibility("0".equals(data.getContType()) ? View.GONE : View.VISIBLE);
        photoHolder.videoTimeText.setText(data.getVideoTimeLength());
        photoHolder.selectImage.setVisibility(editing ? View.VISIBLE : View.GONE);
        photoHolder.selectImage.setSelected(data.isSelected());
        photoHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editing) {
                    data.setSelected();
                    photoHolder.selectImage.setSelected(data.isSelected());
                    if (onSelectNumListener != null) {
                        onSelectNumListener.onSelectNum(getSelectCount());
                    }
                } else {
                    openBrowser(data);
                }
            }
        });
    }

    /**
     * Opens the browser over all items; its position extra counts from 1.
     */
    private void openBrowser(QueryAlbumListResp.AlbumData selected) {
        ArrayList<PicVideoBean> beans = new ArrayList<>();
        int position = 0;
        for (QueryAlbumListResp.AlbumData data : allItems()) {
            beans.add(new PicVideoBean("0".equals(data.getContType()) ? "0" : "1", data.getImageUrl(),
                    data.getTitle(), data.getCreateTime(), data.getContentId()));
            if (data == selected) {
                position = beans.size();
            }
        }
        Intent intent = new Intent(context, PicVideoBrowserActivity.class);
        intent.putParcelableArrayListExtra(PicVideoBrowserActivity.PIC_VIDEO_DATAS, beans);
        intent.putExtra(PicVideoBrowserActivity.PIC_VIDEO_POSITION, position);
        context.startActivity(intent);
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        TextView dateText;

        HeaderHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.tv_photo_date);
        }
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        ImageView photoImage;
        ImageView selectImage;
        TextView videoTimeText;

        PhotoHolder(View itemView) {
            super(itemView);
            photoImage = itemView.findViewById(R.id.iv_photo);
            selectImage = itemView.findViewById(R.id.iv_photo_select);
            videoTimeText = itemView.findViewById(R.id.tv_video_time);
        }
    }
}
