package com.mivaro.mobile.goldshopkeeper;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Test harness: lets TabHost and its tab specs run their own framework code under Robolectric, as on a
 * device. Robolectric's default TabHost shadow puts each tab indicator beside the TabWidget (so no tab
 * can be tapped or switched); this shadow implements nothing and so replaces it (robolectric.properties).
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    /** The same for TabHost.TabSpec, whose default shadow keeps the indicator to itself. */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
