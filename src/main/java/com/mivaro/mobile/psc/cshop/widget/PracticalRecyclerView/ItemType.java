package com.mivaro.mobile.psc.cshop.widget.PracticalRecyclerView;

/**
 * An item of an {@link AbstractAdapter}; its value is the view type of its row.
 */
public interface ItemType {
    int itemType();
}
