/*
 * Defers data loading until the fragment is both visible to the user and its activity has been
 * created; whichever of the two happens second calls lazyLoadData. Each later visible hint after
 * activity creation calls lazyLoadData again, so subclasses must tolerate repeated loads. The
 * fragment also registers itself on the event bus in onStart and unregisters in onDestroy.
 */
package com.mivaro.newpos.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.mivaro.newpos.BaseFragment;
import com.mivaro.newpos.control.BusController;

public abstract class LazyFragment extends BaseFragment {
    protected boolean isVisible;
    protected boolean isPrepared;
    protected boolean onActivityCreated;

    private void onVisible() {
        lazyLoadData();
    }

    private void onInvisible() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onActivityCreated = true;
        if (isVisible) {
            onVisible();
        }
    }

    protected abstract void lazyLoadData();

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusController.getInstance().unregister(this);
    }


    @Override
    public void onStart() {
        super.onStart();
        BusController.getInstance().register(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The hint is read back from the superclass after storing it, rather than taken from the
        // parameter.
        if (getUserVisibleHint()) {
            isVisible = true;
            if (onActivityCreated) {
                onVisible();
            }
        } else {
            isVisible = false;
            onInvisible();
        }
    }
}
