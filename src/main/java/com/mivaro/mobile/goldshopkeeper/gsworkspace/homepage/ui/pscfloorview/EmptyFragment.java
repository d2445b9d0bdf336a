/*
 * Fragment that shows only the fragment_empty layout and holds no data or logic.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.pscfloorview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.SuningTabFrament;

public class EmptyFragment extends SuningTabFrament {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the activity's context instead of the inflater passed in, without
        // attaching to the container.
        View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_empty, container, false);
        return convertView;
    }
}
