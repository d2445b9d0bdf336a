/*
 * Generic base fragment that ties a presenter of type V to itself as view T for its lifetime. The
 * presenter comes from the overridable createPresenter() in onCreate, is attached there, and is
 * detached in onDestroy. createTitleContentView and getStatusBarView wrap a subclass's content
 * under a HeaderBuilder header or a coloured status-bar strip. onViewCreated then sizes any
 * status_bar view to the real status bar height. Login and system-UI calls go through the host
 * SuningLsyBaseActivity, and event-bus callbacks are no-op hooks except MessageEvent.
 */
package com.mivaro.mobile.lsy.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.common.event.MainAccountMobileEvent;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.util.StatusBarCompat;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.lsy.components.view.SystemUIUtils;
import com.mivaro.service.ebuy.service.base.event.EventBusSubscriber;
import com.mivaro.service.ebuy.service.base.event.ExitAppEvent;
import com.mivaro.service.ebuy.service.base.event.MessageEvent;
import com.mivaro.service.ebuy.service.base.event.UserEvent;
import com.mivaro.service.ebuy.service.user.LoginListener;

/**
 * @Description 自定义控件基类fragment
 * 1. 组合新的header,以便加载自定义title
 */
public class SuningLsyBaseFragment<V extends PSCBaseFragmentPresenter, T extends PSCIMvpView> extends SuningNetworkFragment
        implements EventBusSubscriber {
    /**
     * Stays null unless a subclass overrides createPresenter.
     */
    protected V presenter;
    /**
     * Uses the runtime subclass's simple name, so each subclass logs under its own tag.
     */
    protected final String TAG = this.getClass().getSimpleName();
    private android.app.Activity mActivity;
    private HeaderBuilder mHeaderBuilder;
    private PopupMenu mSatelliteMenu;
    protected final int STATUS_ON_CREATE = 161;
    protected final int STATUS_ON_RESUME = 162;
    protected final int STATUS_ON_PAUSE = 163;
    private Context mContext;
    private ImageView mIVStatelliteMenu;
    private boolean isFirstResume = true;
    //初始的 title
    @SuppressLint("InflateParams")
    protected View createTitleContentView(View view) {
        // Requires an attached activity because it uses getActivity(). The header is built and
        // customised through onCreateHeader before being added, at a fixed height from
        // public_space_96px, and the content fills the rest. The header setters below do nothing
        // until this has run.
        LinearLayout container = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.lsy_base_activity_title_container, null);
        this.mHeaderBuilder = new HeaderBuilder(getActivity());
        this.onCreateHeader(mHeaderBuilder);
        container.addView(mHeaderBuilder.getHeaderView(), new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.public_space_96px)));
        container.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return container;
    }

    /**
     * The strip's height is not set here. It is sized later by setStatusBarHeight in
     * onViewCreated, but only if the returned view becomes the fragment's view tree.
     */
    @SuppressLint("InflateParams")
    protected View getStatusBarView(View view, int colorId) {
        LinearLayout container = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.lsy_base_layout_status, null);
        View statucBar = container.findViewById(R.id.status_bar);
        statucBar.setBackgroundColor(getResources().getColor(colorId));
        container.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return container;
    }
    //header返回键的初始化
    protected void onCreateHeader(HeaderBuilder header) {
        // By default the back button calls onBackKeyPressed, which is empty. Subclasses override
        // that hook or replace the listener through setHeaderBackClickListener.
        header.setBackActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackKeyPressed();
            }
        });
    }

    public void gotoLogin() {
        gotoLogin(null);
    }

    /**
     * With no host SuningLsyBaseActivity, the listener is told result 2 at once instead of waiting
     * for a login flow.
     */
    public void gotoLogin(LoginListener loginListener) {
        SuningLsyBaseActivity activity = getSuningActivity();
        if (activity != null) {
            activity.gotoLogin(loginListener);
        } else {
            if (loginListener != null) {
                loginListener.onLoginResult(2);
            }
        }
    }

    public void setHeaderBackClickListener(View.OnClickListener backClickListener) {
        // Does nothing when no header was built.
        if (this.mHeaderBuilder != null){
            this.mHeaderBuilder.setBackActionListener(backClickListener);

        }
    }

    public void setHeaderBackVisible(boolean visible) {
        if (this.mHeaderBuilder != null){
            this.mHeaderBuilder.setBackActionVisibility(visible? View.VISIBLE : View.GONE);
        }

    }

    public void setHeaderTitle(int resId) {
        setHeaderTitle(getText(resId));
    }

    public void setHeaderTitle(CharSequence title) {
        if (this.mHeaderBuilder != null){
            this.mHeaderBuilder.setTitle(title);
        }
    }

    public void setHeaderTitleVisible(boolean visible) {
        if (this.mHeaderBuilder != null){
            this.mHeaderBuilder.setTitleVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setSatelliteMenuVisible(boolean visible) {
        if (mIVStatelliteMenu != null) {
            mIVStatelliteMenu.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void hideSystemUI(boolean hidden) {
        SuningLsyBaseActivity activity = getSuningActivity();
        if (activity != null) {
            SystemUIUtils.hideSystemUI(activity.getWindow(), hidden);
        }
    }

    public boolean isLogin() {
        // The returned service is discarded; the result comes from the static login state.
        getPSCUserService();
        return PSCUserService.getPSCLoginState();
    }

    /**
     * The null default means no presenter is attached or detached. Subclasses return one to enable
     * the MVP binding.
     */
    public V createPresenter() {
        return null;
    }

    /**
     * Defaults to false; subclasses override it to answer the host's back-key handling.
     */
    public boolean onActivityBackKeyPressed() {
        return false;
    }

    protected void onBackKeyPressed() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        SuningLog.i(TAG,"onActivityCreated");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = getActivity();
        mContext = getActivity();
        SuningLog.i(TAG,"onAttach");
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SuningLog.i(TAG,"onCreate");
        presenter = createPresenter();
        if (presenter != null) {
            // T erases to PSCIMvpView, so a fragment that does not implement PSCIMvpView throws
            // ClassCastException here.
            presenter.attachView((T) this);
        }

    }
    @Override
    public void onDestroy() {
        if (presenter != null) {
            // Detaching before super.onDestroy releases the presenter's reference while the
            // fragment is still in its destroy step.
            presenter.detachView((T) this);
        }

        super.onDestroy();
        SuningLog.i(TAG,"onDestroy");
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SuningLog.i(TAG,"onDestroyView");
    }
    @Override
    public void onDetach() {
        super.onDetach();
        SuningLog.i(TAG,"onDetach");
    }
    @Override
    public void onPause() {
        super.onPause();
        SuningLog.d(TAG,"onPause");

    }
    @Override
    public void onResume() {
        super.onResume();
        SuningLog.d(TAG,"onResume");
        // Refreshes the message-count hook on every resume, not only after a MessageEvent.
        onMsgNumChanged();

    }
    @Override
    public void onStart() {
        super.onStart();
        SuningLog.i(TAG,"onStart");
    }
    @Override
    public void onStop() {
        super.onStop();
        SuningLog.i(TAG,"onStop");
    }
    public void onMsgNumChanged() {
    }

    @Override
    public void onSuningEvent(UserEvent event) {
    }
    @Override
    public void onSuningEvent(ExitAppEvent event) {
    }
    /**
     * onMsgNumChanged runs before the count is stored under "unread_msg_total". An override that
     * reads that preference will therefore see the previous value, not the one being saved.
     */
    public void onSuningEvent(MessageEvent event) {
        onMsgNumChanged();
        SuningSP.getInstance().putPreferencesVal("unread_msg_total",getUserService().unreadMsgNum);
        SuningLog.i("---MessageEvent frg---","" + getUserService().unreadMsgNum);
    }
    public void onSuningEvent(MainAccountMobileEvent event) {}

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every fragment view gets this sizing pass, so layouts that include R.id.status_bar need
        // no extra code.
        setStatusBarHeight(view);

    }

    /**
     * Searches the whole tree under view for R.id.status_bar and returns quietly if none exists.
     * Otherwise it sets the strip's height to the device's status bar height and makes it visible,
     * replacing whatever height the layout gave it.
     */
    protected void setStatusBarHeight(View view) {
        if (view != null) {
            View statusBarView = view.findViewById(R.id.status_bar);
            if (statusBarView != null) {
                ViewGroup.LayoutParams lp = statusBarView.getLayoutParams();
                int actualHeight = StatusBarCompat.getStatusBarHeight(getActivity());
                lp.height = actualHeight;
                statusBarView.setLayoutParams(lp);
                statusBarView.setVisibility(View.VISIBLE);
            }
        }
    }
}
