package com.mivaro.mobile.lsy.pos_sales.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.mivaro.player.commonlib.IBaseView;

/**
 * Price range input of the filter panel (lowest and highest price as trimmed text).
 */
public class PriceFilterView extends com.mivaro.mobile.pscassistant.goods.list.view.customview.PriceFilterView
        implements IBaseView {

    public PriceFilterView(Context context) {
        super(context);
    }

    public PriceFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The price input shows no loading, success or error state.
     */
    @Override
    public void onLoading(boolean isLoading) {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
    }
}
