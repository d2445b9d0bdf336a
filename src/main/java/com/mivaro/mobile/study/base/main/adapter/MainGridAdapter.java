/*
 * Fills a grid of certificate medals, each cell showing an image, a name cut to six characters and
 * a status icon. Cells keep their child views in a ViewHolder stored as the view tag, so reuse
 * skips the findViewById lookups. Data comes from setData, which swaps in the caller's list and
 * redraws. The count is zero whenever that list is null or empty.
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

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.base.main.bean.HomeBean;
import com.mivaro.mobile.study.common.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class MainGridAdapter extends BaseAdapter {
    private Context mContext;
    private List<HomeBean.CollegeHomeVO.CertificateVO> dataList;
    private LayoutInflater inflater;

    public MainGridAdapter(Context context, LayoutInflater inflater) {
        dataList = new ArrayList<>();
        dataList.clear();
        mContext = context;
        this.inflater = inflater;
    }

    /**
     * Empties whichever list is held, which after setData is the caller's own list object. This
     * method triggers no redraw itself.
     */
    public void clearList() {
        dataList.clear();
    }

    public void setData(List<HomeBean.CollegeHomeVO.CertificateVO> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list from setData counts as empty, so getView is never asked for a row in that
        // state.
        if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
            return dataList.size();
        }
        return 0;
    }

    @Override
    public HomeBean.CollegeHomeVO.CertificateVO getItem(int position) {
        if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
            return dataList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder = null;
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.lsystudy_item_main_medal, parent, false);
            convertView.setTag(mHolder);
            mHolder.img = (ImageView) convertView.findViewById(R.id.img);
            mHolder.name = (TextView) convertView.findViewById(R.id.name);
            mHolder.imgType = (ImageView) convertView.findViewById(R.id.img_type);
        } else {
            // Views are reused through the ViewHolder in the tag. A field with an empty new value
            // is cleared.
            mHolder = (ViewHolder) convertView.getTag();
        }

        // Reads the list directly, relying on getCount to keep position within its size.
        HomeBean.CollegeHomeVO.CertificateVO vo = dataList.get(position);

        if (vo != null) {
            if (!TextUtils.isEmpty(vo.getName())) {
                String name = vo.getName();
                // Names longer than six characters are cut: "Advanced Java" becomes "Advanc".
                if (name.length() > 6) {
                    name = name.substring(0, 6);
                }
                mHolder.name.setText(name);
            } else {
                mHolder.name.setText("");
            }

            if (!TextUtils.isEmpty(vo.getImageUrl())) {
                ImageLoaderUtil.getInstance().displayImage(mContext, vo.getImageUrl(), mHolder.img);
            } else {
                mHolder.img.setImageDrawable(null);
            }

            // Cleared first so that an empty status leaves no icon behind from a reused cell.
            mHolder.imgType.setImageResource(0);
            if (!TextUtils.isEmpty(vo.getStatus())) {
                String status = vo.getStatus();
                // Status "1" shows the lost icon and "2" shows none. Any other non-empty value,
                // "3" included, shows the lock icon.
                if ("1".equals(status)) {
                    mHolder.imgType.setImageResource(R.mipmap.lsystudy_lose);
                } else if ("2".equals(status)) {
                    mHolder.imgType.setImageResource(0);
                } else if ("3".equals(status)) {
                    mHolder.imgType.setImageResource(R.mipmap.lsystudy_lock);
                } else {
                    mHolder.imgType.setImageResource(R.mipmap.lsystudy_lock);
                }
            }
        }
        return convertView;
    }

    /**
     * Holds the three looked-up child views of one cell and is stored in that cell's tag.
     */
    class ViewHolder {
        ImageView img;
        TextView name;
        ImageView imgType;
    }
}
