/*
 * Shows a static empty-market screen: the fragment only inflates its layout and sets no listeners
 * or data.
 */
package com.mivaro.mobile.market.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.market.R;

public class EmptyMarketFragment extends SuningLsyBaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle bundle) {
        // Passing false leaves attaching the view to the caller of onCreateView, so it is not
        // added twice.
        return LayoutInflater.from(getActivity())
                .inflate(R.layout.lsy_market_fragment_empty, container, false);

    }
}
