/*
 * Provides a base fragment that can wrap a subclass's content view in a vertical container with a
 * header bar above it. It logs every lifecycle callback under the subclass's simple class name,
 * and on resume it passes the user service's latest message to onMessageUpdate.
 * createTitleContentView creates the HeaderBuilder and calls onCreateHeader, whose default routes
 * the header back button to onBackKeyPressed. The public header setters do nothing until
 * createTitleContentView has run, because the builder is only created there.
 */
package com.mivaro.mobile.snbase;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.mivaro.mobile.R;
import com.mivaro.mobile.components.view.header.HeaderBuilder;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

public abstract class SNBaseFragment extends SNNetworkFragment {

    /**
     * getClass() is resolved at runtime, so log lines carry the concrete subclass's name rather
     * than this base class's name.
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * Stays null until createTitleContentView runs, which is why every header setter checks it
     * first.
     */
    private HeaderBuilder mHeaderBuilder;

    @SuppressLint("InflateParams")
    protected View createTitleContentView(View contentView) {
        LinearLayout titleContentView = (LinearLayout) getActivity().getLayoutInflater()
                .inflate(R.layout.base_activity_title_container_ll, null);
        mHeaderBuilder = new HeaderBuilder(getActivity());
        // Runs after the builder exists but before its view is added, so subclass overrides can
        // configure the header before it is shown.
        onCreateHeader(mHeaderBuilder);
        titleContentView.addView(mHeaderBuilder.getHeaderView(),
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources()
                        .getDimensionPixelSize(R.dimen.ios_public_space_96px)));
        titleContentView.addView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return titleContentView;
    }

    public SNBaseActivity getSuningActivity() {
        FragmentActivity activity = getActivity();
        // A null activity after detach also fails instanceof, so callers get null both when
        // detached and when the host is some other activity type.
        if (activity instanceof SNBaseActivity) {
            return (SNBaseActivity) activity;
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

    /**
     * 创建标题栏
     */
    protected void onCreateHeader(HeaderBuilder headerBuilder) {
        headerBuilder.setBackActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackKeyPressed();
            }
        });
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
        // Runs on every resume, so message state is refreshed each time the fragment comes back to
        // the foreground, not only on first display.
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

    /**
     * Empty by default, so the header back button has no effect unless a subclass overrides this.
     */
    protected void onBackKeyPressed() {

    }

    /**
     * 设置标题栏返回按钮事件
     */
    public void setHeaderBackClickListener(View.OnClickListener listener) {
        // Calls made before createTitleContentView are silently dropped and are not replayed
        // later.
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setBackActionListener(listener);
        }
    }

    /**
     * 设置标题栏返回按钮是否显示
     */
    public void setHeaderBackVisible(boolean back) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setBackActionVisibility(back ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置标题栏标题
     */
    public void setHeaderTitle(int resId) {
        // Resolves the resource to text and then delegates, so it has the same null guard as the
        // CharSequence overload.
        setHeaderTitle(getText(resId));
    }

    /**
     * 设置标题栏标题是否显示
     */
    public void setHeaderTitleVisible(boolean visible) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setTitleVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置标题栏标题
     */
    public void setHeaderTitle(CharSequence title) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setTitle(title);
        }
    }
}
