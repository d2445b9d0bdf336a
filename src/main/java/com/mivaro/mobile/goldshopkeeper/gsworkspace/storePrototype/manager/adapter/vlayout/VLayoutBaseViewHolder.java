package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.adapter.vlayout;

import android.view.View;

import androidx.annotation.NonNull;

import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;

/**
 * Row holder of a VLayoutBaseQuickAdapter; also binds the load-more footer.
 */
public class VLayoutBaseViewHolder extends BaseViewHolder {

    public VLayoutBaseViewHolder(@NonNull View view) {
        super(view);
    }
}
