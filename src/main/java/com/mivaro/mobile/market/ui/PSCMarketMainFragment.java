/*
 * Builds the main market screen: a header with search, phone, scan and cloud-message views, a tab
 * pager whose tabs come from server floor data, and a draggable scan-to-order float. refreshData
 * starts two network tasks, floor configuration and cart count, merges them on IO threads and
 * delivers results on the main thread. A floor item with code "dysyml" rebuilds the title and
 * fragment lists that the pager adapter shares, and a cart count updates the badge on the
 * cloud-message view. init must run before any refresh, because refreshData uses the indicator
 * pager and the empty layout. Touch events from MarketScrollManager show or hide the float as the
 * user drags vertically.
 */
package com.mivaro.mobile.market.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.event.HomeStoreCutEvent;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.market.R;
import com.mivaro.mobile.market.adapter.MarketTopTabPagerAdapter;
import com.mivaro.mobile.market.bean.TransEvent;
import com.mivaro.mobile.market.manager.FloorViewManager;
import com.mivaro.mobile.market.model.PSCFloorModelNew;
import com.mivaro.mobile.market.statistics.MarketPSCStsCfg;
import com.mivaro.mobile.market.statistics.StsUtils;
import com.mivaro.mobile.market.task.GetShopCartNumTask;
import com.mivaro.mobile.market.task.PSCFloorTask;
import com.mivaro.mobile.market.utils.GeneralUtils;
import com.mivaro.mobile.market.utils.MarketScrollManager;
import com.mivaro.mobile.market.utils.TimesUtils;
import com.mivaro.mobile.market.view.CloudMessageCenterView;
import com.mivaro.mobile.market.view.DragGroupView;
import com.mivaro.mobile.market.view.PullToRefreshCoordHome;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.market.view.tablayout.OnTransitionCourseTabTextListener;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCMarketMainFragment extends SuningLsyBaseFragment implements View.OnClickListener,
        MarketScrollManager.OnMarketScrollListener {

    /**
     * Activity captured in onCreateView, used as the context for every pageRouter call.
     */
    private Context context;
    private FloorViewManager floorViewManager;
    /**
     * Last successful floor response, written from the network callback.
     */
    private PSCFloorModelNew floorModel;
    /**
     * Supplied only through setRefresh, so it may be null and completeRefresh checks for that.
     */
    private PullToRefreshCoordHome refreshLayout;

    private ViewPager viewPager;
    private ScrollIndicatorView tabIndicator;
    private IndicatorViewPager indicatorViewPager;

    private MarketTopTabPagerAdapter tabPagerAdapter;
    /**
     * These two lists are handed to the adapter by reference, so updateFloorTabs edits them in
     * place instead of replacing them.
     */
    private ArrayList<String> tabTitles = new ArrayList<>();
    private List<SuningLsyBaseFragment> tabFragments = new ArrayList<>();


    private LinearLayout emptyLayout;
    private TextView searchText;
    private ImageView telIcon, scanIcon;
    private CloudMessageCenterView cloudMessageView;

    private DragGroupView scanToOrderView;
    /**
     * Raw screen coordinates of the previous touch event, the baseline for each per-event delta in
     * onMarketScroll.
     */
    private int lastX, lastY;

    /**
     * Subscription of the merged load; getShopCartNum reads its disposed state to tell whether
     * that load has finished.
     */
    private Disposable dataDisposable;
    /**
     * Cart-count stream captured inside refreshData and re-subscribed by getShopCartNum; it stays
     * null until refreshData first runs.
     */
    private Observable<String> cartNumObservable;
    private Disposable cartNumDisposable;


    public PSCMarketMainFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.lsy_market_psc_fragment_main, container, false);
        context = getActivity();

        // Views and the adapter must exist before initData, since refreshData touches
        // indicatorViewPager and emptyLayout.
        init(view);
        initData();

        return view;
    }

    /**
     * 动态改变指定位置的Tab的字体变大，且加粗
     * 动态改变指定位置的Tab的字体变小，且不加粗
     */
    private void changeTabTitleSize(int index, boolean boo) {
        // A null item view or a missing title view is skipped without error.
        View view = tabIndicator.getItemView(index);
        if (view != null) {
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            if (tv_title != null) {

                if (boo) {
                    // The size is applied in raw pixels because getDimensionPixelSize already
                    // returns pixels; the default sp unit would scale it a second time.
                    tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_40px));
                    tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
                    tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }

    /**
     * Scans every data bean, and only beans with code "dysyml" rebuild the tabs; if several beans
     * carry that code, the last one wins. An empty data list returns early and leaves the current
     * tabs unchanged.
     */
    private void updateFloorTabs(PSCFloorModelNew floorModelNew) {
        if (GeneralUtils.isNullOrZeroSize(floorModelNew.getData())) {
            return;
        }

        for (int i = 0; i < floorModelNew.getData().size(); i++) {
            PSCFloorModelNew.DataBean dataBean = floorModelNew.getData().get(i);
            if (dataBean == null) {
                continue;
            }

            String code = dataBean.getModelFullCode();
            List<PSCFloorModelNew.DataBean.TagBean> tagBeanList = dataBean.getTag();

            if ("dysyml".equals(code)) {
                // Clearing first stops tabs from piling up across refreshes; a "dysyml" bean with
                // no tags therefore leaves zero tabs.
                tabFragments.clear();
                tabTitles.clear();

                if (!GeneralUtils.isNullOrZeroSize(tagBeanList)) {
                    for (PSCFloorModelNew.DataBean.TagBean tagBean : tagBeanList) {

                        // Each tag becomes one tab fragment, and the element name serves as both
                        // the fragment's third argument and the tab title, so both lists stay the
                        // same length.
                        tabFragments.add(PSCMarketFragment.newInstance(tagBean.getElementDesc(),
                                tagBean.getTrickPoint(), tagBean.getElementName()));

                        tabTitles.add(tagBean.getElementName());
                    }
                }
                // The adapter is notified only after both lists are complete, because it reads
                // them directly.
                tabPagerAdapter.notifyDataSetChanged();
            }
        }
    }

    private void onCartNumLoaded(String cartNum) throws Exception {
        // Only a non-empty number reaches updBottomCartNums, so a blank standalone fetch does not
        // clear the badge.
        if (GeneralUtils.isNotNullOrZeroLenght(cartNum)) {
            updBottomCartNums(cartNum);
        }
    }

    private void onTabPageChanged(int formPos, int toPos) {
        // 点击按钮：Tab点击，埋点
        StsUtils.stsClickEvent(MarketPSCStsCfg.MARKET_FRAGMENT_COMMON_CLICK, "5");
        // The old tab goes back to small normal text first, then the new one becomes large and
        // bold.
        changeTabTitleSize(formPos, false);
        changeTabTitleSize(toPos, true);
    }

    private void init(View view) {
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        tabIndicator = (ScrollIndicatorView) view.findViewById(R.id.tab_main);

        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rel_search);
        searchText = (TextView) view.findViewById(R.id.tv_search);
        telIcon = (ImageView) view.findViewById(R.id.iv_tel);
        scanIcon = (ImageView) view.findViewById(R.id.iv_scan);
        cloudMessageView = (CloudMessageCenterView) view.findViewById(R.id.view_cloud_message);
        emptyLayout = (LinearLayout) view.findViewById(R.id.ln_empty);
        ConstraintLayout relative_main = (ConstraintLayout)view.findViewById(R.id.psc_market_main);

        scanToOrderView = (DragGroupView) view.findViewById(R.id.market_float_scan_to_order);
        // Every clickable header view routes to this fragment's onClick, which dispatches on the
        // view id.
        scanToOrderView.setOnClickListener(this);

        telIcon.setOnClickListener(this);
        scanIcon.setOnClickListener(this);
        searchText.setOnClickListener(this);
        cloudMessageView.setOnLoadRetryListener(new CloudMessageCenterView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                // 小云Icon，埋点
                StsUtils.stsClickEvent(MarketPSCStsCfg.MARKET_FRAGMENT_COMMON_CLICK, "4");
                // The retry callback on the cloud-message view records click code "4" and then
                // routes to page "2000".
                BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2000", null);
            }
        });

        indicatorViewPager = new IndicatorViewPager(tabIndicator, viewPager);
        // The offscreen limit is 3 pages.
        indicatorViewPager.setPageOffscreenLimit(3);
        // Sets the selected and unselected tab text colors from the two color resources.
        tabIndicator.setOnTransitionListener(new OnTransitionCourseTabTextListener().setColor(getResources().getColor(R.color.pub_color_3377FF),
                getResources().getColor(R.color.pub_color_222222)));
        tabIndicator.setSplitAuto(false);
        // The underline bar is 8px-dimension tall, 30px-dimension wide, and drawn with a rounded
        // blue shape.
        ColorBar scrollBar = new ColorBar(getActivity(), getResources().getColor(R.color.pub_color_3377FF),
                (int) getResources().getDimension(R.dimen.public_space_8px));
        scrollBar.setWidth((int) getResources().getDimension(R.dimen.public_space_30px));
        scrollBar.setBackgroundResource(R.drawable.lsy_market_shape_3377ff_r_6);

        indicatorViewPager.setIndicatorScrollBar(scrollBar);
        indicatorViewPager.setOnIndicatorPageChangeListener((formPosition, toPosition) -> {
            onTabPageChanged(formPosition, toPosition);
        });

        // From JELLY_BEAN_MR1 on, tab fragments are nested under the child fragment manager; older
        // versions use the host's manager. If no activity is attached, the adapter stays null and
        // setAdapter receives null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (getSuningActivity() != null) {
                tabPagerAdapter = new MarketTopTabPagerAdapter(getChildFragmentManager(),
                        getSuningActivity().getApplicationContext(), tabTitles, tabFragments);
            }
        } else {
            if (getSuningActivity() != null) {
                tabPagerAdapter = new MarketTopTabPagerAdapter(getFragmentManager(),
                        getSuningActivity().getApplicationContext(), tabTitles, tabFragments);
            }
        }
        indicatorViewPager.setAdapter(tabPagerAdapter);
        // Subscribes to scroll events so onMarketScroll can drive the float; onDestroy removes the
        // registration.
        MarketScrollManager.registerOnMarketScrollListener(this);
    }

    private void initData() {
        refreshData();
    }

    /**
     * Runs PSCFloorTask with the store URL as its title and turns the callback into at most one
     * emitted model.
     */
    private void loadFloorData(String url, ObservableEmitter<Serializable> emitter) throws Exception {
        PSCFloorTask floorTask = new PSCFloorTask();
        floorTask.setTitle(url);
        floorTask.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                // A successful model is stored, emitted and completed, which makes onDataReceived
                // rebuild the tabs.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof PSCFloorModelNew) {
                    floorModel = (PSCFloorModelNew) result.getData();
                    emitter.onNext(floorModel);
                    emitter.onComplete();

                }else if(result.getData() != null && result.getData() instanceof PSCFloorModelNew){
                    // A failed model's message is toasted on the main looper because the callback
                    // thread may not be the UI thread; the stream then completes with no item, so
                    // the tabs stay as they were.
                    new Handler(Looper.getMainLooper()).post(()->{
                        ToastUtil.showMessage(((PSCFloorModelNew) result.getData()).getMsg());
                    });
                    emitter.onComplete();
                } else {
                    // Any other result becomes an error, and the following onComplete is ignored
                    // by the terminated emitter.
                    emitter.onError(new Exception("服务器请求报错"));
                    emitter.onComplete();
                }
            }
        });
        floorTask.execute();
    }

    /**
     * Same three-way pattern as loadFloorData: a String result is emitted, a BaseRespBean message
     * is toasted, and anything else becomes an error.
     */
    private void loadCartNum(ObservableEmitter<String> emitter) throws Exception {
        SuningNetTask<JSONObject> numberTask = new GetShopCartNumTask();
        numberTask.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (result != null && result.isSuccess() && result.getData() != null
                        && result.getData() instanceof String) {
                    String cartNum = (String) result.getData();
                    emitter.onNext(cartNum);
                    emitter.onComplete();
                } else if(result.getData() != null && result.getData() instanceof BaseRespBean){
                    new Handler(Looper.getMainLooper()).post(()->{
                        ToastUtil.showMessage(((BaseRespBean) result.getData()).getMsg());
                    });
                    emitter.onComplete();
                }else {
                    emitter.onError(new Exception("服务器请求报错"));
                    emitter.onComplete();
                }
            }
        });
        numberTask.execute();
    }

    private void onLoadStart(Disposable disposable) throws Exception {
        // Called from doOnSubscribe, so the loading view appears as soon as refreshData
        // subscribes.
        showLoadingView();
    }

    private void onLoadFinally() throws Exception {
        // doFinally runs after completion, error or disposal, so the pull-to-refresh indicator and
        // the loading view are reset in every case.
        completeRefresh();
        hideLoadingView();
    }

    /**
     * The merged stream carries both result types, so dispatch depends on the runtime class: the
     * floor model goes to the tabs and a String goes to the badge.
     */
    private void onDataReceived(Serializable data) throws Exception {
        if (GeneralUtils.isNotNull(data)) {
            if (data instanceof PSCFloorModelNew) {
                updateFloorTabs((PSCFloorModelNew) data);
            } else if (data instanceof String) {
                updBottomCartNums((String) data);
            }
        }
    }

    private void onLoadError(Throwable throwable) throws Exception {
        // Errors are not shown to the user here; toasts for server messages come from the load
        // callbacks.
        completeRefresh();
        hideLoadingView();
    }

    private void completeRefresh() {
        if (refreshLayout != null) {
            refreshLayout.onRefreshComplete();
        }
    }

    public void initVerticalOffset(AppBarLayout appBarLayout) {

    }

    public CloudMessageCenterView getCartView() {
        return cloudMessageView;
    }

    /**
     * This re-subscribes only when dataDisposable exists and reports disposed. Before the first
     * refresh it is null, and while the merged load is still running it is skipped. Because the
     * source uses Observable.create, each re-subscription runs a fresh GetShopCartNumTask, and any
     * error is only logged.
     */
    public void getShopCartNum() {
        if (GeneralUtils.isNotNull(dataDisposable) && dataDisposable.isDisposed()) {

            cartNumDisposable = cartNumObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider
                            .from(this)))
                    .subscribe(cartNum -> onCartNumLoaded(cartNum),
                            throwable -> SuningLog.e("TAG", "getShopCartNum error: " + throwable.getMessage()));
        }
    }

    @Override
    public void onClick(View v) {
        // The app agent is set to "pos" before every click, including ids that return early.
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("pos");
        int id = v.getId();
        if (id == R.id.main_error_ll) {
            return;
        }
        if (id == R.id.iv_scan) {
            // Ignores a second tap that arrives too quickly, so the scan page cannot open twice.
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }

            // 扫描Icon，埋点
            StsUtils.stsClickEvent(MarketPSCStsCfg.MARKET_FRAGMENT_COMMON_CLICK, "2");

            Bundle scanBundle = new Bundle();
            // Same bundle and route "2030" as the floating scan-to-order button, so both entry
            // points open the same page.
            scanBundle.putInt("requestCode", 1);
            scanBundle.putBoolean("handle_by_self", false);
            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2030", scanBundle);
        } else if (id == R.id.iv_tel) {
            // 联系客服Icon，埋点
            StsUtils.stsClickEvent(MarketPSCStsCfg.MARKET_FRAGMENT_COMMON_CLICK, "3");
            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2028", null);
        } else if (id == R.id.tv_search) {
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            // 搜索文本框，埋点
            StsUtils.stsClickEvent(MarketPSCStsCfg.MARKET_FRAGMENT_COMMON_CLICK, "1");
            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2001", null);
        } else if (id == R.id.market_float_scan_to_order) { // 拖拽扫码点单
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            String code = BridgeFactory.getInstance().getServiceManager().getPSCUserService()
                    .getCurrentStoreInfo().getStoreCode();
            String companyCode = BridgeFactory.getInstance().getServiceManager().getPSCUserService()
                    .getCompanyCode();
            StsUtils.stsClickEvent(MarketPSCStsCfg.MARKET_FRAGMENT_COMMON_CLICK2,
                    "23", code, companyCode);
            // A tap on a hidden float only slides it back into view; a tap on a visible float
            // opens the scan page.
            if (scanToOrderView.isFloatHidden()) {
                scanToOrderView.show();
            } else {
                Bundle bundleFloat = new Bundle();
                bundleFloat.putInt("requestCode", 1);
                bundleFloat.putBoolean("handle_by_self", false);
                BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2030", bundleFloat);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters first so that no scroll event reaches a destroyed fragment.
        MarketScrollManager.unregisterOnMarketScrollListener(this);
        if (floorViewManager != null) {
            floorViewManager.destroy();
            floorViewManager = null;
        }
        // Explicit disposal on top of AutoDispose; the isDisposed checks make repeated disposal a
        // no-op.
        if (GeneralUtils.isNotNull(dataDisposable) && !dataDisposable.isDisposed()) {
            dataDisposable.dispose();
        }

        if (GeneralUtils.isNotNull(cartNumDisposable) && !cartNumDisposable.isDisposed()) {
            cartNumDisposable.dispose();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide through fragment transactions do not call onResume, so the cart count and
        // page statistics are refreshed here.
        if (!hidden) {
            getShopCartNum();
            pagerStatisticsOnResume();
        } else {
            pagerStatisticsOnPause();
        }
    }

    @Override
    public void onMarketScroll(View child, MotionEvent event) {
        int motionX = (int) event.getRawX();
        int motionY = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = motionX;
                lastY = motionY;
                break;
            case MotionEvent.ACTION_MOVE:
                int dX = motionX - lastX;
                int dY = motionY - lastY;
                SuningLog.e("TAG", "mLastY=" + lastY + ",Y=" + motionY + ",offsetY=" + dY + ",isHidden=" + scanToOrderView.isFloatHidden());
                // 只处理以纵向为主的滑动
                if (Math.abs(dY) >= Math.abs(dX)) {
                    if (dY >= 15 && scanToOrderView.isFloatHidden()) {
                        scanToOrderView.show();
                    } else if (dY < -15) {
                        if (!scanToOrderView.isFloatHidden()) {
                            scanToOrderView.hide();
                        }
                    }
                }
                // The baseline moves on every event, so small steps never add up to the 15-pixel
                // threshold.
                lastX = motionX;
                lastY = motionY;
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the badge each time the fragment resumes, but only once the merged load has
        // finished.
        getShopCartNum();
    }

    @Override
    public String getPagerStatistics() {
        // Fixed page-statistics identifier reported by the base fragment's tracking.
        return "pageid:auPLEgAAAa" +
                "_pgcate:10009_pgtitle:开单首页新_" +
                "lsysitetp:sc_lsyshopid_roleid";
    }

    public void onSuningEvent(HomeStoreCutEvent event) {
        // A store switch reloads everything, because the floor URL comes from the current store.
        refreshData();
    }

    public void refreshData() {
        // Jumps back to the first tab without animation before the tabs may be rebuilt.
        indicatorViewPager.setCurrentItem(0, false);
        String url = AddressUtil.getCurrentStoreInfo().getSaleIndexUrl();

        // An empty URL only shows the empty layout; the floor request is still made with that URL.
        if (TextUtils.isEmpty(url)) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }

        // Observable.create defers the work, so neither task runs until the merged stream
        // subscribes.
        Observable<Serializable> floorDataObservable = Observable.create(emitter -> loadFloorData(url, emitter));

        Observable<String> numberDataObservable = Observable.create((ObservableEmitter<String> emitter) -> loadCartNum(emitter))
                .subscribeOn(Schedulers.io());


        // mergeDelayError runs both requests concurrently and delivers any error only after both
        // finish, so a failed floor load does not drop the cart count. cartNumObservable is
        // assigned inline so getShopCartNum can reuse it later.
        dataDisposable = Observable
                .mergeDelayError(
                        floorDataObservable.subscribeOn(Schedulers.io()),
                        cartNumObservable = numberDataObservable.subscribeOn(Schedulers.io())
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    onLoadStart(disposable);
                })
                .doFinally(() -> {
                    onLoadFinally();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider
                        .from(this)))
                .subscribe(
                        (Serializable data) -> {
                            onDataReceived(data);
                        },
                        (Throwable t) -> {
                            onLoadError(t);
                        });

    }

    public void setRefresh(PullToRefreshCoordHome refreshLayout) {
        // Triggers a reload immediately, so this must be called after onCreateView has built the
        // pager.
        this.refreshLayout = refreshLayout;
        refreshData();
    }

    /**
     * 更新购物车数量显示
     */
    public void updBottomCartNums(String num) {

        // Does nothing before the views are bound.
        if (cloudMessageView == null) {
            return;
        }

        // A logged-out user always sees an empty badge, whatever number arrived.
        if (!isLogin()) {
            num = "0";
        }

        // An empty string, "0" or "null" clears the badge with mode 0 and blank text.
        if (TextUtils.isEmpty(num) || "0".equals(num)
                || "null".equals(num)) {
            cloudMessageView.setErrorContent(0, "");
        } else {
            try {
                // Caps the display: "150" shows "99" and "7" shows "7"; non-numeric text such as
                // "abc" throws and clears the badge.
                if (Integer.parseInt(num) > 99) {
                    cloudMessageView.setErrorContent(2, "99");
                } else {
                    cloudMessageView.setErrorContent(2, num);
                }
            } catch (Exception e) {
                cloudMessageView.setErrorContent(0, "");
            }
        }
    }

    public void onSuningEvent(TransEvent event) {
        // The message "上" pulls the tab strip up with a -100 px top margin, and any other message
        // sets +100. The cast requires the strip's parent to be a LinearLayout.
        if ("上".equals(event.getMsg())) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabIndicator.getLayoutParams();
            lp.topMargin = -100;
            tabIndicator.setLayoutParams(lp);
        } else {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabIndicator.getLayoutParams();
            lp.topMargin = 100;
            tabIndicator.setLayoutParams(lp);
        }
    }
}
