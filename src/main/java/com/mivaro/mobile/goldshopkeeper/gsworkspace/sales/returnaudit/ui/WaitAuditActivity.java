/*
 * Hosts two tabs on BaseTabListActivity: position 0 holds the returned-goods audit fragment and
 * every other position holds the modified-price fragment. A WaitAuditListNumEvent, such as the one
 * the price fragment posts with its total count, updates the red-dot number on the matching tab.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.ui;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.event.WaitAuditListNumEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * @类名 WaitAuditActivity
 */

public class WaitAuditActivity extends BaseTabListActivity {
    @Override
    protected CharSequence getTitleText() {
        return "待审核";
    }

    @Override
    protected Fragment getTabFragment(int position) {
        if (position == 0) {
            return WaitAuditRejectedGoodsFragment.createInstance();
        }
        return WaitAuditModifiedGoodsFragment.createInstance();
    }

    @Override
    protected List<String> getTabTitles() {
        List<String> list = new ArrayList<>();
        list.add("退货待审核");
        list.add("改价待审核");
        return list;
    }

    public void onSuningEvent(WaitAuditListNumEvent event) {
        if (null == event) {
            return;
        }
        // Only positions 0 and 1 exist as tabs, so an event for any other position is ignored.
        if (0 == event.getPosition() || 1 == event.getPosition()) {
            setRedDotNum(event.getPosition(), event.getNum());
        }
    }
}
