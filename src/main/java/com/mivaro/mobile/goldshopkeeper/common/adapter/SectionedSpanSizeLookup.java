package com.mivaro.mobile.goldshopkeeper.common.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid spans of a sectioned list: section headers and footers take a whole row, items one cell.
 */
public class SectionedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    /**
     * A RecyclerView adapter whose positions are section headers, section footers or items.
     */
    public interface SectionedAdapter {
        boolean isSectionHeaderPosition(int position);

        boolean isSectionFooterPosition(int position);
    }

    private final SectionedAdapter adapter;
    private final GridLayoutManager layoutManager;

    public SectionedSpanSizeLookup(SectionedAdapter adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        if (adapter.isSectionHeaderPosition(position) || adapter.isSectionFooterPosition(position)) {
            return layoutManager.getSpanCount();
        }
        return 1;
    }
}
