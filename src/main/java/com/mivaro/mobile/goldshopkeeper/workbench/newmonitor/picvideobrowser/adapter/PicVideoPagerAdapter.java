/*
 * Feeds a fragment pager with one page per PicVideoBean in the given list, choosing an image page
 * or a video page from each bean's type code.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.picvideobrowser.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.picvideobrowser.bean.PicVideoBean;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.picvideobrowser.ui.PicBrowserFragment;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.picvideobrowser.ui.VideoBrowserFragment;

import java.util.List;

/**
 * @Description: PicVideoPagerAdapter
 */
public class PicVideoPagerAdapter extends FragmentPagerAdapter {
    private List<PicVideoBean> items;
    private Context context;

    public PicVideoPagerAdapter(Context context, List<PicVideoBean> items, FragmentManager fm) {
        super(fm);
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // The list is kept by reference, so the page count follows its current size.
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Type "0" gives an image page built from data, and "1" gives a video page built from data
        // plus contentId; any other code, null included, falls back to an image page with an empty
        // string.
        PicVideoBean data = getItemData(position);
        if ("0".equals(data.getType())) {//图片
            return PicBrowserFragment.newInstance(data.getData());
        } else if ("1".equals(data.getType())) {//视频
            return VideoBrowserFragment.newInstance(data.getData(), data.getContentId());
        } else {
            return PicBrowserFragment.newInstance("");
        }
    }


    /**
     * Indexes the list directly, so a position outside 0 to size minus one throws
     * IndexOutOfBoundsException.
     */
    public PicVideoBean getItemData(int position) {
        return items.get(position);
    }


}
