/*
 * Supplies a list of strings to MyInfoAutoSwitchTV for cycling display, and treats a null list as
 * empty.
 */
package com.mivaro.mobile.user.homepage.adapter;

import com.mivaro.mobile.user.base.widget.MyInfoAutoSwitchTV;

import java.util.List;

public class MyinfoNoticeAdapter implements MyInfoAutoSwitchTV.SwitchAdapter {
    private List<String> texts;

    public MyinfoNoticeAdapter(List<String> texts) {
        this.texts = texts;
    }

    @Override
    public int getCount() {
        if (texts == null) {
            return 0;
        } else {
            return texts.size();
        }
    }

    @Override
    public String getShowContent(int position) {
        // A null list yields null; otherwise position must fall between 0 and getCount() minus 1.
        if (texts == null) {
            return null;
        }
        return texts.get(position);
    }
}
