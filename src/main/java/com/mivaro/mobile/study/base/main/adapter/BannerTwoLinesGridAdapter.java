/*
 * Feeds one page of a horizontally paged two-row grid: the full item list is shared by every page,
 * and each adapter instance shows only the slice for its page index and page size. getView binds
 * the element name and an image whose relative URL is appended to a fixed base address, and
 * forwards cell clicks to an optional PageGridView listener. setData swaps in a new list
 * reference, after which the slice is recomputed from the new size.
 */
package com.mivaro.mobile.study.base.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.base.main.bean.CMSBean;
import com.mivaro.mobile.study.base.main.view.PageGridView;

import java.util.List;

/**
 * 横向翻页 两行gridview
 */
public class BannerTwoLinesGridAdapter<T extends CMSBean.DataBean.HomepagepitBean.TagBeanX> extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference, not copied, so changes the caller makes to the list show through here.
     */
    private List<T> mDatas;
    private int pageSize;
    private LayoutInflater inflater;
    private int curIndex;
    private PageGridView.OnItemClickListener mOnItemClickListener;

    public BannerTwoLinesGridAdapter(Context context, List<T> dat, int pageIndex, int pSize) {
        inflater = LayoutInflater.from(context);
        mDatas = dat;
        curIndex = pageIndex;
        pageSize = pSize;
        mContext = context;
    }

    @Override
    public int getCount() {
        // With 10 items and a page size of 8, page 0 gets 8 cells and page 1 gets 10 - 8 = 2.
        return mDatas.size() <= (curIndex + 1) * pageSize ? (mDatas.size() - curIndex * pageSize) : pageSize;
    }

    @Override
    public Object getItem(int position) {
        SuningLog.e("lll", "pos=" + position + ";index=" + curIndex + " data=" + mDatas.get(curIndex * pageSize + position));
        return mDatas.get(curIndex * pageSize + position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the item's index in the whole list; with page size 8, page 1 cell 0 gives 8.
        return curIndex * pageSize + position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.lsystudy_item_banner, parent, false);
            holder.img = view.findViewById(R.id.img_type);
            holder.name = view.findViewById(R.id.name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final T vo = mDatas.get(position + curIndex * pageSize);
        if (vo != null) {
            if (!TextUtils.isEmpty(vo.getElementName())) {
                holder.name.setText(vo.getElementName());
            } else {
                holder.name.setText("");
            }
            if (!TextUtils.isEmpty(vo.getPicUrl())) {
                // getPicUrl is taken as a path relative to the base image URL.
                ImageLoaderUtil.getInstance().displayImage(mContext, SuningUrl.BASE_URL_LSY_STUDY_IMAGE_URL + vo.getPicUrl(), holder.img);
            } else {
                holder.img.setImageDrawable(null);
            }
            SuningLog.i("pp", vo.getElementName());
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The listener gets the position within this page, not the global index,
                    // together with the item itself.
                    mOnItemClickListener.onItemClick(position, vo);
                }
            }
        });
        return view;
    }

    class ViewHolder {
        ImageView img;
        TextView name;
    }

    public void setData(List<T> dat) {
        mDatas = dat;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(PageGridView.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
