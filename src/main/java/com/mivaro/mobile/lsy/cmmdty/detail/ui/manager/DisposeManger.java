/*
 * Picks the commodity-detail dispose object from the tid value. Only the exact string "hnbc"
 * yields HNBCCmmdtyDetailDispose. Any other value, null included, yields the default
 * CmmdtyDetailDispose, and context is never used.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.ui.manager;

import android.content.Context;

import com.mivaro.mobile.lsy.cmmdty.detail.ui.dispose.CmmdtyDetailDispose;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.dispose.HNBCCmmdtyDetailDispose;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;

public class DisposeManger {

    public static CmmdtyDetailDispose getDispose(String tid, Context context, PullToRefreshRecyclerView pullView) {
        if ("hnbc".equals(tid)) {
          return   new HNBCCmmdtyDetailDispose(pullView);
        }else {

            return   new CmmdtyDetailDispose(pullView);
        }
    }
}
