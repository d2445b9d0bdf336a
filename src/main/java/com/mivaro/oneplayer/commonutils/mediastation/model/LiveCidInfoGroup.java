/*
 * Groups a list of LiveCidInfo entries with one separately held current entry.
 */
package com.mivaro.oneplayer.commonutils.mediastation.model;

import java.util.List;

public class LiveCidInfoGroup {
    public List<LiveCidInfo> cidInfoList;
    public LiveCidInfo currentLiveInfo;
}
