package com.mivaro.mobile.study.base.main.view;

import com.mivaro.mobile.study.base.main.bean.CMSBean;

/**
 * Horizontally paged two-row grid of CMS tags (pages come from BannerTwoLinesGridAdapter).
 */
public class PageGridView {

    /** A tap on a grid cell: its page-local position and its tag. */
    public interface OnItemClickListener {
        void onItemClick(int position, CMSBean.DataBean.HomepagepitBean.TagBeanX item);
    }
}
