/*
 * Supplies the load-more footer layout for the rebate goods list and tells the LoadMoreView base
 * which view in it stands for the loading, end and failure states; end and failure share one view.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.customView;

import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.components.adapter.loadmore.LoadMoreView;

/**
 * 列表加载更多自定义 Footer
 */
public class RebateListFooter extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.cydl_rebate_goods_list_footer_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.rel_state;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.tv_bottom;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.tv_bottom;
    }
}
