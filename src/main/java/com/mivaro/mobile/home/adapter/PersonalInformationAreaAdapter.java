/*
 * Shows PersonalRegionBean rows in a RecyclerView through data binding. At most one row is
 * highlighted: the one whose adapter position equals selectIndex gets a blue label and a visible
 * check image, and every other row gets a dark label and a hidden image. setSelectIndex refreshes
 * the rows whose highlight may have changed.
 */
package com.mivaro.mobile.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.bean.PersonalRegionBean;
import com.mivaro.mobile.home.databinding.LsyHomePersonalInfoAreaItemBinding;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;

public class PersonalInformationAreaAdapter extends BaseQuickAdapter<PersonalRegionBean, PersonalInformationAreaAdapter.PersonalViewHolder> {

    private int selectIndex = -1;

    public ObservableBoolean  isSelectObj = new ObservableBoolean (false);

    public PersonalInformationAreaAdapter() {
        super(R.layout.lsy_home_personal_info_area_item, null);
    }

    /**
     * The refreshed range covers both the old and the new selection. Moving from 3 to 1 updates
     * positions 0 to 3, moving from -1 (none) to 4 updates from 0 for the item count, and moving
     * from 2 to 5 updates from position 2 on.
     */
    public void setSelectIndex(int selectIndex) {
        int oldSelect = this.selectIndex;
        this.selectIndex = selectIndex;
        if (oldSelect > selectIndex) {
            notifyItemRangeChanged(0, oldSelect + 1);
        } else {
            notifyItemRangeChanged(Math.max(oldSelect, 0), this.getItemCount());
        }
    }

    @Override
    protected void convert(@NonNull PersonalViewHolder helper, PersonalRegionBean item) {
        final LsyHomePersonalInfoAreaItemBinding binding = helper.getBinding();
        binding.setPersonalRegionBean(item);
        if (selectIndex == helper.getAdapterPosition()) {
            binding.personalAreaTv.setTextColor(mContext.getResources().getColor(R.color.pub_color_3377FF));
            binding.personalAreaSureImg.setVisibility(View.VISIBLE);
        } else {
            binding.personalAreaTv.setTextColor(mContext.getResources().getColor(R.color.pub_color_222222));
            // INVISIBLE keeps the image's layout space on unselected rows, so the row layout
            // matches a selected one.
            binding.personalAreaSureImg.setVisibility(View.INVISIBLE);
        }
    }

    public static class PersonalViewHolder extends BaseViewHolder {
        private final LsyHomePersonalInfoAreaItemBinding binding;

        public PersonalViewHolder(View view) {
            super(view);
            // The binding is made on the item's root view, so the item layout must be a data
            // binding layout.
            binding = DataBindingUtil.bind(getConvertView());
        }

        public LsyHomePersonalInfoAreaItemBinding getBinding() {
            return binding;
        }
    }
}
