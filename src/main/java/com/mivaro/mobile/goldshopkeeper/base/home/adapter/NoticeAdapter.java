package com.mivaro.mobile.goldshopkeeper.base.home.adapter;

import com.mivaro.mobile.goldshopkeeper.base.home.view.AutoSwitchTV;
import com.mivaro.mobile.lsy.base.bean.GSHomeNoticeBean;

import java.util.List;

/**
 * Feeds home notices to the auto-switching text view and keeps the caller's list itself, so later
 * changes to that list show up.
 */
public class NoticeAdapter implements AutoSwitchTV.SwitchAdapter {

    private List<GSHomeNoticeBean> notices;

    public NoticeAdapter(List<GSHomeNoticeBean> notices) {
        this.notices = notices;
    }

    @Override
    public int getCount() {
        return notices == null ? 0 : notices.size();
    }

    @Override
    public GSHomeNoticeBean getShowContent(int index) {
        // A null list yields null; an index outside the list throws from get.
        return notices == null ? null : notices.get(index);
    }

}
