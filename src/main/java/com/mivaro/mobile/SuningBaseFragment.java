/*
 * Base fragment that puts a subclass's content view under a header bar and logs each lifecycle
 * callback under the concrete class's simple name. createTitleContentView creates the
 * HeaderBuilder; the header setters check for it and do nothing until that call has run.
 * onCreateHeader wires the back action to onBackKeyPressed, which does nothing unless overridden.
 * Each resume also passes the user service's latest message to onMessageUpdate.
 */
package com.mivaro.mobile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.mivaro.mobile.components.view.header.HeaderBuilder;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

public abstract class SuningBaseFragment extends SuningNetworkFragment {

    /**
     * Uses the runtime class, so each subclass logs under its own name rather than this base
     * class's.
     */
    protected final String TAG = this.getClass().getSimpleName();

    private HeaderBuilder mHeaderBuilder;

    @SuppressLint("InflateParams")
    protected View createTitleContentView(View v) {
        // Inflated with a null parent, so the layout params for both children come from the
        // addView calls below.
        LinearLayout rootView = (LinearLayout) getActivity().getLayoutInflater().inflate(
                R.layout.base_activity_title_container_ll, null);
        // 标题栏
        mHeaderBuilder = new HeaderBuilder(getActivity());
        // Runs before the header view is attached; an override that skips super loses the default
        // back-to-onBackKeyPressed wiring.
        onCreateHeader(mHeaderBuilder);
        // Added before the content view so the header is the container's first child, with a fixed
        // height from a dimension resource.
        rootView.addView(mHeaderBuilder.getHeaderView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.ios_public_space_96px)));

        rootView.addView(v, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return rootView;
    }

    public SuningBaseActivity getSuningActivity() {
        Activity activity = getActivity();
        // Returns null when the fragment is detached or hosted by another Activity type, so
        // callers must check.
        if (activity instanceof SuningBaseActivity) {
            return (SuningBaseActivity) activity;
        }
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        SuningLog.i(TAG, "onActivityCreated");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        SuningLog.i(TAG, "onAttach");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SuningLog.i(TAG, "onCreate");
    }

    public void setHeaderBackClickListener(View.OnClickListener l) {
        // Silently ignored before createTitleContentView has built the header.
        if (null != mHeaderBuilder) {
            mHeaderBuilder.setBackActionListener(l);
        }
    }

    /**
     * 设置返回键是否可见
     * @param visible 是否可见
     */
    public void setHeaderBackVisible(boolean visible) {
        if (null != mHeaderBuilder) {
            // GONE rather than INVISIBLE, so a hidden back action takes up no space in the header.
            mHeaderBuilder.setBackActionVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }


    protected void onCreateHeader(HeaderBuilder builder) {
        builder.setBackActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackKeyPressed();
            }
        });
    }

    protected void onBackKeyPressed() {
    }


    public void setHeaderTitle(CharSequence title) {
        if (null != mHeaderBuilder) {
            mHeaderBuilder.setTitle(title);
        }
    }

    public void setHeaderTitle(int res) {
        setHeaderTitle(getText(res));
    }

    public void setHeaderTitleVisible(boolean visible) {
        if (null != mHeaderBuilder) {
            mHeaderBuilder.setTitleVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SuningLog.i(TAG, "onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SuningLog.i(TAG, "onDestroyView");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        SuningLog.i(TAG, "onDetach");
    }

    @Override
    public void onPause() {
        super.onPause();
        SuningLog.i(TAG, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetched on every resume, so a message that arrives while paused is shown on return.
        onMessageUpdate(getUserService().getLatestMessage());
        SuningLog.i(TAG, "onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        SuningLog.i(TAG, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        SuningLog.i(TAG, "onStop");
    }
}
