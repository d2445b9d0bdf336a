package com.mivaro.mobile.ebuy.member.myebuy.entrance.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.components.vlayout.DelegateAdapter;
import com.mivaro.mobile.components.vlayout.LayoutHelper;
import com.mivaro.mobile.components.vlayout.layout.SingleLayoutHelper;
import com.mivaro.mobile.ebuy.member.R;

/**
 * The "no more" line under the recommended goods.
 */
public class RecommendFooterAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private final SingleLayoutHelper layoutHelper;

    public RecommendFooterAdapter(SingleLayoutHelper layoutHelper) {
        this.layoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.myebuy_recommend_footer, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
