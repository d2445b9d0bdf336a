/*
 * Renders a category list with a single selection held in selectedPosition, where -2 means none.
 * Tapping a row toggles the selection, tells the listener the adapter position and the row's
 * buCode ("" when deselected), then redraws every row. bindItemState picks backgrounds from each
 * row's distance to the selected row. It also styles the footer passed to the constructor when the
 * last row is selected. Each bind also logs an exposure event.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.adapter.newest;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.adapter.BaseRecyclerViewAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.newest.CategoryResponseVo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.utils.StsUtils;

public class StorePrototypeCategoryAdapter extends BaseRecyclerViewAdapter<CategoryResponseVo.DataDTO> {
    /**
     * The value is -2 rather than -1 so that no row at 0 or above sits exactly one step from
     * "none". With -1, row 0 would compute 0-(-1)=1 and take the neighbour background.
     */
    private int selectedPosition = -2;
    private View footerView;
    private StorePrototypeCategoryClickListener clickListener;
    /**
     * 0 labels the loaded/planned ratio with the slot label; any other value uses the JSAVN label.
     */
    private int listType = 0;

    public StorePrototypeCategoryAdapter(Context context, int tag, View footerView) {
        super(context);
        this.footerView = footerView;
        this.listType = tag;
    }

    @Override
    protected int getItemLayoutResID(int i) {
        return R.layout.adapter_store_prototype_category;
    }

    @Override
    protected void renderView(final ViewHolder holder, final int position, int viewType) {
        if (holder == null) {
            return;
        }
        CategoryResponseVo.DataDTO dataDTO = null;
        // An out-of-range position leaves dataDTO null, which skips the text binding and makes a
        // click report "".
        if (position >= 0 && position < getData().size()) {
            dataDTO = getData().get(position);
        }
        if (holder.itemView != null) {
            final CategoryResponseVo.DataDTO finalDataDTO = dataDTO;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Tapping the row that is already selected clears the selection. Here position
                    // is the bind-time position captured by the closure.
                    if(selectedPosition == position) {
                        selectedPosition = -2;
                    } else {
                        selectedPosition = position;
                    }
                    if (clickListener != null) {
                        // This reports the holder's current adapter position, which can differ
                        // from the captured one if items moved since binding. buCode is sent only
                        // when a row is now selected, e.g. a second tap on the same row reports
                        // "".
                        clickListener.onClick(holder != null ? holder.getAdapterPosition() : position, finalDataDTO != null && selectedPosition >= 0 ? finalDataDTO.buCode : "");
                    }
                    // A full refresh is needed because the old and new selected rows and the
                    // neighbours of both change background.
                    notifyDataSetChanged();
                }
            });
        }
        bindItemState(holder.itemView, position, dataDTO);

        // This fires on every bind, so a row scrolled back into view is logged again. The id
        // suffix is 1-based, e.g. row 0 ends in "_1".
        StsUtils.stsExposureEvent(GSCfg.GS_PROTOTYPE_MANAGEMENT_CATEGORY, "A8k4qBaAAA_3_" + (position + 1));
    }

    private void bindItemState(final View view, final int position, CategoryResponseVo.DataDTO data) {
        if (view == null) {
            return;
        }

        if(selectedPosition == position) {
            // The selected row at index 0 gets a different drawable from a selected row further
            // down.
            view.setBackgroundResource(selectedPosition == 0 ? R.drawable.shape_lb12_sof5f5f5 : R.drawable.shape_lt12_lb12_sof5f5f5);
        } else if(position - selectedPosition == 1) {
            view.setBackgroundResource(R.drawable.shape_rt30_soffffff);
        } else if(position - selectedPosition == -1) {
            view.setBackgroundResource(R.drawable.shape_rb30_soffffff);
        } else {
            view.setBackgroundColor(Color.WHITE);
        }

        // The footer acts as the row after the last one: it takes the below-neighbour drawable
        // only while the last row is selected. This check runs on every row bind.
        if (footerView != null && getData() != null) {
            if (selectedPosition == getData().size() - 1) {
                footerView.setBackgroundResource(R.drawable.shape_rt30_soffffff);
            } else {
                footerView.setBackgroundColor(Color.WHITE);
            }
        }

        TextView txtName = (TextView) view.findViewById(R.id.txt_aspc_name);
        TextView txtDes = (TextView) view.findViewById(R.id.txt_aspc_des);
        if (txtName != null) {
            txtName.setTextColor(SuningApplication.getInstance().getResources().getColor(selectedPosition == position ? R.color.pub_color_222222 : R.color.pub_color_666666));
            txtName.setTypeface(selectedPosition == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }

        if (data != null) {
            if (txtName != null) {
                txtName.setText(data.buName);
            }
            if (txtDes != null) {
                if(listType == 0) {
                    txtDes.setText("坑位：" + data.loadedNum + "/" + data.planNum);
                } else {
                    txtDes.setText("JSAVN：" + data.loadedNum + "/" + data.planNum);
                }
            }
        }
    }

    public StorePrototypeCategoryAdapter setmStorePrototypeCategoryClickListener(StorePrototypeCategoryClickListener mClickListener) {
        this.clickListener = mClickListener;
        return this;
    }

    /**
     * Clears the selection and redraws the rows without calling the listener.
     */
    public void reset() {
        selectedPosition = -2;
        notifyDataSetChanged();
    }

    public interface StorePrototypeCategoryClickListener {
        void onClick(int position, String buCode);
    }

}
