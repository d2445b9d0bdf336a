// Stand-in for MPAndroidChart's line data set interface (MPAndroidChart, not on Maven Central).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    int getEntryIndex(Entry e);

    String getLabel();
}
