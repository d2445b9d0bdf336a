/*
 * Renders the category titles in the left-hand menu of the home product page and styles them
 * around one selected row. The constructor fixes which field of each item supplies the title.
 * setSelectIndex stores the selected position and rebinds every row. convert then gives the
 * selected row a grey rounded background and dark text. It also rounds the corners of the white
 * rows just above and below, so the selected cell looks joined to the content beside it.
 */
package com.mivaro.mobile.home.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.bean.ClassifyAndLabelVO;
import com.mivaro.mobile.home.ui.MainProductsActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;

import java.util.List;

/**
 * 首页商品左边的分类标题列表
 */
public class LeftMenuTitleAdapter extends BaseQuickAdapter<ClassifyAndLabelVO, LeftMenuTitleAdapter.LeftViewHolder> {

    /**
     * Adapter position of the highlighted row; it starts at the first row and also decides the
     * corner shape of its two neighbours.
     */
    private int selectIndex = 0;
    /**
     * Picks the title field in convert; it must be non-null, because switching on a null enum
     * throws NullPointerException.
     */
    private MainProductsActivity.TopMenuType menuType;

    public LeftMenuTitleAdapter(@Nullable List<ClassifyAndLabelVO> data, final MainProductsActivity.TopMenuType menuType) {
        super(R.layout.lsy_home_left_menu_title_item, data);
        this.menuType = menuType;
    }

    /**
     * A full refresh rather than a single-item one is needed, because changing the selection
     * changes the backgrounds of up to six rows: the old and new selected rows and their
     * neighbours.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull LeftViewHolder holder, ClassifyAndLabelVO item) {
        // 适配不同的数据对象
        switch (menuType) {
            // In MainPush mode the classify name is shown, and in RegularPurchase mode the display
            // category name; dealNull guards against a missing name.
            case MainPush:
                holder.setText(R.id.menu_title_tv, GeneralUtils.dealNull(item.getClassifyName()));
                break;
            case RegularPurchase:
                holder.setText(R.id.menu_title_tv, GeneralUtils.dealNull(item.getDisplayCategoryName()));
                break;
        }

        if (holder.getAdapterPosition() == selectIndex) {
            // The vertical bar's visibility is set from the same comparison as the if-condition,
            // so it is true in this branch and false in the else branch.
            holder.setGone(R.id.ver_nav_bar, holder.getAdapterPosition() == selectIndex);
            holder.setTextColor(R.id.menu_title_tv, mContext.getResources().getColor(R.color.pub_color_222222));
            holder.setBackgroundRes(R.id.left_container, R.drawable.lsy_home_bg_radius_left_12px_f5f5f5);
        } else {
            holder.setGone(R.id.ver_nav_bar, holder.getAdapterPosition() == selectIndex);
            holder.setTextColor(R.id.menu_title_tv, mContext.getResources().getColor(R.color.pub_color_666666));
            // With selectIndex 2, row 3 (just below) gets the left-rounded white background, row 1
            // (just above) gets the bottom-rounded one, and every other unselected row gets plain
            // white.
            if (holder.getAdapterPosition() > (mData.size() - 1) || holder.getAdapterPosition() != selectIndex + 1) {
                // The extra checks exclude selectIndex 0, which has no row above it, and lists
                // with fewer than two items.
                if (2 <= mData.size() && selectIndex > 0 && holder.getAdapterPosition() == selectIndex - 1) {
                    holder.setBackgroundRes(R.id.left_container, R.drawable.lsy_home_bg_radius_left_botton_18px_ffffff);
                } else {
                    holder.getView(R.id.left_container).setBackgroundColor(mContext.getResources().getColor(R.color.pub_color_FFFFFF));
                }
            } else {
                holder.setBackgroundRes(R.id.left_container, R.drawable.lsy_home_bg_radius_left_18px_ffffff);
            }
        }
    }

    public static class LeftViewHolder extends BaseViewHolder {
        public LeftViewHolder(View view) {
            super(view);
        }
    }
}
