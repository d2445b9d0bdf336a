package com.mivaro.mobile.study.lesson.adapter.nested;

import java.util.HashMap;

/**
 * Recycler adapter of groups, each a header row followed by its child rows (the workspace
 * module's nested adapter), which also tells where the header rows stand.
 */
public abstract class ExpandableAdapter extends com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.adapter.nested.ExpandableAdapter {

    /** Adapter position of each group's header row → group index. */
    public HashMap<Integer, Integer> getGroupIndexAndAdapterPos() {
        HashMap<Integer, Integer> positions = new HashMap<>();
        int position = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            positions.put(position, group);
            position += 1 + getChildCount(group);
        }
        return positions;
    }
}
