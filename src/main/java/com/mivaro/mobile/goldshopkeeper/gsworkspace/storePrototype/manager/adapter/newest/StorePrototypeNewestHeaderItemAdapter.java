/*
 * Renders filter titles as buttons and keeps one selected, given by checkedPosition. Each bind
 * marks the checked button selected and remembers it in selectedView; a tap on an unselected
 * button swaps the selected state between the two views directly, stores the tapped index in
 * checkedPosition and passes index and title to the listener, without rebinding. Each bind of
 * index 0, 1 or 2 also logs an exposure event whose key depends on the index and on type.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.adapter.newest;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.adapter.BaseRecyclerViewAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.utils.StsUtils;

public class StorePrototypeNewestHeaderItemAdapter extends BaseRecyclerViewAdapter<String> {
    private StorePrototypeNewestHeaderClickListener clickListener;
    /**
     * Index of the selected button; 0 until a tap, reset or setiCheckedPosition changes it.
     */
    private int checkedPosition = 0;
    private int type;
    /**
     * Button last bound or tapped as selected, so a tap can clear it without notifying the
     * adapter.
     */
    private View selectedView;

    public StorePrototypeNewestHeaderItemAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }
    @Override
    protected int getItemLayoutResID(int viewType) {
        return R.layout.adapter_store_prototype_newest_header_item;
    }

    @Override
    protected void renderView(BaseRecyclerViewAdapter.ViewHolder holder, int position, int viewType) {
        if (holder == null) {
            return;
        }
        Button button = (Button) holder.findViewById(R.id.btn_aspnhi);
        if (button != null) {
            String title = "";
            // For a position outside the data the button text is left as it was and the listener
            // gets an empty title.
            if (getData() != null && getData().size() > position && position >= 0) {
                title = getData().get(position);
                button.setText(title);
            }
            button.setSelected(position == checkedPosition);
            if (button.isSelected()) {
                selectedView = button;
            }
            final String finalTitle = title;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the button that is already selected does nothing.
                    if (view != null && !view.isSelected()) {
                        view.setSelected(true);
                        if (selectedView != null) {
                            selectedView.setSelected(false);
                        }
                        selectedView = view;
                        if (clickListener != null) {
                            // Stores the holder's current adapter position, falling back to the
                            // bound position, so the index follows items that moved since this
                            // bind.
                            clickListener.onClick(checkedPosition = holder != null ? holder.getAdapterPosition() : position, finalTitle);
                        }
                    }
                }
            });
        }
        String[] pages = null;
        // Index 0 uses one key for every type; indices 1 and 2 use one pair of keys for type 2 and
        // another for all other types; higher indices log nothing.
        switch (position) {
            case 0:
                pages = GSCfg.GS_PROTOTYPE_MANAGEMENT_FILTER_ALL;
                break;
            case 1:
                pages = type != 2 ? GSCfg.GS_PROTOTYPE_MANAGEMENT_FILTER_TO_BE_SAMPLED :GSCfg.GS_PROTOTYPE_MANAGEMENT_FILTER_COMING_OUT_OF_THE_MARKET;
                break;
            case 2:
                pages = type != 2 ? GSCfg.GS_PROTOTYPE_MANAGEMENT_FILTER_SAMPLED : GSCfg.GS_PROTOTYPE_MANAGEMENT_FILTER_NO_SALES_IN_THE_PAST_60_DAYS;
                break;
        }
        if (pages != null) {
            StsUtils.stsExposureEvent(pages);
        }
    }

    /**
     * Returns to the first button and rebinds every item so the buttons show it.
     */
    public void reset() {
        checkedPosition = 0;
        notifyDataSetChanged();
    }

    /**
     * No redraw here; the value takes effect at the next bind.
     */
    public StorePrototypeNewestHeaderItemAdapter setiCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        return this;
    }

    public StorePrototypeNewestHeaderItemAdapter setmStorePrototypeNewestHeaderClickListener(StorePrototypeNewestHeaderClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public interface StorePrototypeNewestHeaderClickListener {
        void onClick(int position, String name);
    }
}
