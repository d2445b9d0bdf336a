/*
 * Base fragment that forwards toast and loading calls to the BaseActivity given through
 * setContext. Until setContext is called, or when it is given null, each forwarding helper does
 * nothing. Loading therefore belongs to the activity, so a fragment and its host share one loading
 * dialog and its one-minute timeout.
 */
package com.mivaro.payment;

import android.util.Log;

public abstract class BaseFragment extends com.mivaro.mobilepos.libsmartpos.ui.fragment.BaseFragment{

    protected BaseActivity ac;

    /**
     * Must be called before the helpers can have any effect.
     */
    public void setContext(BaseActivity ac){
        this.ac = ac;
    }

    protected void displayErrorToast(String text){
        if(ac != null){
            ac.displayErrorToast(text);
        }
    }

    protected void displaySuccessToast(String text){
        if(ac != null){
            ac.displaySuccessToast(text);
        }
    }

    public void displayLoading(String title) {
        if(ac != null){
            ac.displayLoading(title);
        }


    }

    public void cancelLoading() {
        if(ac != null) {
            ac.cancelLoading();
        }
    }

    protected void displaySuccessToastBigger(String text){
        if(ac != null){
            ac.displaySuccessToastBigger(text);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("BaseFragment", "onResume");
    }
}
