package com.mivaro.mobile.lsy.base.widget.vlayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.mivaro.mobile.components.vlayout.LayoutHelper;
import com.mivaro.mobile.components.vlayout.VirtualLayoutManager;

/**
 * One RecyclerView adapter made of floors (the components' DelegateAdapter); the floors of the lsy
 * screens extend {@link Adapter} and give lsy LayoutHelpers.
 */
public class DelegateAdapter extends com.mivaro.mobile.components.vlayout.DelegateAdapter {

    /** A floor whose layout helper is an lsy one. */
    public abstract static class Adapter<VH extends RecyclerView.ViewHolder>
            extends com.mivaro.mobile.components.vlayout.DelegateAdapter.Adapter<VH> {

        @Override
        public abstract LayoutHelper onCreateLayoutHelper();
    }

    public DelegateAdapter(@NonNull VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }

    public DelegateAdapter(@NonNull VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        super(layoutManager, hasConsistItemType);
    }
}
