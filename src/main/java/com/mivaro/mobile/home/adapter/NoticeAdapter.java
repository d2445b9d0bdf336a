/*
 * Gives AutoSwitchTV notice models by position and treats a null list as empty.
 */
package com.mivaro.mobile.home.adapter;

import com.mivaro.mobile.home.model.PSCNoticeModel;
import com.mivaro.mobile.home.view.AutoSwitchTV;

import java.util.List;

public class NoticeAdapter implements AutoSwitchTV.SwitchAdapter {

    private List<PSCNoticeModel> notices;

    public NoticeAdapter(List<PSCNoticeModel> notices) {
        this.notices = notices;
    }

    @Override
    public int getCount() {
        return notices == null ? 0 : notices.size();
    }

    @Override
    public PSCNoticeModel getShowContent(int position) {
        // The position must be from 0 to getCount() - 1, or List.get throws.
        return notices == null ? null : notices.get(position);
    }

}
