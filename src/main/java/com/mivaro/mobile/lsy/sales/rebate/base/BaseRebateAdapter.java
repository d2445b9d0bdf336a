package com.mivaro.mobile.lsy.sales.rebate.base;

import android.content.Context;

/**
 * Base of the adapters of the rebate detail screens, which a rebate type picks through its
 * source (see RebateContext).
 */
public abstract class BaseRebateAdapter extends BaseListAdapter {

    public BaseRebateAdapter(Context context) {
        super(context);
    }
}
