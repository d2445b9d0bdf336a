/*
 * Shows one category page of a market home. On first load it fetches a floor list from a URL, runs
 * one recommendation request for each "dysydztj" floor and rebuilds the tab pager from the
 * "dysyjgd" floor. It hands the floors to the list adapter only once every recommendation has
 * answered. Loading is lazy and runs once, when the fragment is visible and resumed. Goods items
 * call back into MySkipGoods to add one unit to the cart, which may first ask for confirmation,
 * then animates toward the parent's cart view and updates its count. The parent fragment must be a
 * PSCMarketMainFragment, since the cart view, pull-refresh handling and cart counts all go through
 * it.
 */
package com.mivaro.mobile.market.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.mivaro.mobile.components.toast.ToasterUtil;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.market.R;
import com.mivaro.mobile.market.adapter.CoursePagerAdapter;
import com.mivaro.mobile.market.adapter.PSCHomeAdapter;
import com.mivaro.mobile.market.bean.AddCartBean;
import com.mivaro.mobile.market.bean.AddShopCartBean;
import com.mivaro.mobile.market.bean.AddShopCartReq;
import com.mivaro.mobile.market.bean.PromotionReqParams;
import com.mivaro.mobile.market.bean.PromotionResp;
import com.mivaro.mobile.market.manager.FloorViewManager;
import com.mivaro.mobile.market.model.PSCFloorModelNew;
import com.mivaro.mobile.market.model.PSCMarketMainObserParams;
import com.mivaro.mobile.market.statistics.MarketPSCStsCfg;
import com.mivaro.mobile.market.statistics.StsUtils;
import com.mivaro.mobile.market.task.AddShopCartTask;
import com.mivaro.mobile.market.task.GetManagerRecommendedTask;
import com.mivaro.mobile.market.task.PSCFloorMarketTask;
import com.mivaro.mobile.market.ui.interfaces.ISkipGoodsResult;
import com.mivaro.mobile.market.utils.GeneralUtils;
import com.mivaro.mobile.market.utils.Util;
import com.mivaro.mobile.market.view.CloudMessageCenterView;
import com.mivaro.mobile.pscassistant.common.custom.view.OptCartAnimate;
import com.mivaro.mobile.market.view.PullToRefreshCoordHome;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.market.view.ScrollForListView;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.market.view.tablayout.OnTransitionCourseTabTextListener;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.market.viewmodel.MarketViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCMarketFragment extends SuningLsyBaseFragment implements View.OnClickListener {

    public static final int HOME_RECOMMEND_FIRST = 1;
    public static final int GET_NICE_EXTENDINFO_DATA = 1003;
    public static final String CATEGORY_CODE = "category_code";
    public static final String CATEGORY_NAME = "category_name";
    public static final int TASK_NICE_GOODS = 33;

    /**
     * Bundle key name that onCreateView reads as an int; newInstance never puts it, so that read
     * yields Bundle's default of 0.
     */
    public static String fragmentKey = "FRAGMENT_KEY";
    private PSCHomeAdapter homeAdapter;
    private ScrollForListView floorListView;
    private FloorViewManager floorViewManager;
    private PullToRefreshCoordHome refreshView;
    private View footerView;
    Context context;
    private String dataUrl;
    private String categoryCode;
    private String categoryName;

    private PSCFloorModelNew floorModel;

    private CloudMessageCenterView cartView;
    private OptCartAnimate cartAnimate;

    public AppBarLayout appBarLayout;
    private ScrollIndicatorView tabIndicator;
    private IndicatorViewPager indicatorViewPager;
    private SViewPager viewPager;
    private String trickPoint;
    private CoursePagerAdapter pagerAdapter;
    private ImageView addCartImage;

    /**
     * Three parallel tab lists: the same index in each belongs to the same tab. They are passed to
     * CoursePagerAdapter in initTop, and setupTabs clears and refills all three together.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> tabFragments = new ArrayList<>();

    /**
     * Holds the subscription of the refreshData chain so onDestroy can dispose it.
     */
    private Disposable refreshDisposable;
    private Observable<PSCMarketMainObserParams> modelObservable;
    /**
     * Reassigned by each createRecommendObservable call, so it only ever holds the most recently
     * built recommendation stream.
     */
    private Observable<PSCMarketMainObserParams> tagObservable;

    /**
     * Lazy-load gates: lazyLoad fetches only when visibleFlag and resumedFlag are both true and
     * dataLoaded is still false. userVisibleHintSet records that setUserVisibleHint has taken over
     * visibility.
     */
    private boolean dataLoaded = false;
    private boolean visibleFlag = false;
    private boolean resumedFlag = false;
    private boolean userVisibleHintSet = false;

    /**
     * Number of recommendation streams created but not yet received. createRecommendObservable
     * raises it and onParamsReceived lowers it. refreshFloorViews updates the views only when it
     * and errorCount are both zero.
     */
    private int pendingCount = 0;
    private int errorCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View layout = inflater.inflate(R.layout.lsy_market_psc_fragment_home, container, false);
        MarketViewModel viewModel = new ViewModelProvider(this).get(MarketViewModel.class);
        context = getActivity();
        // getArguments() must be non-null and carry "url", as newInstance provides; a null url
        // would fail at the contains call.
        dataUrl = getArguments().getString("url");
        categoryCode = getArguments().getString(CATEGORY_CODE);
        categoryName = getArguments().getString(CATEGORY_NAME);
        int fragmentKey = getArguments().getInt(PSCMarketFragment.fragmentKey);
        if (dataUrl.contains("api/app")) {
            dataUrl = dataUrl.replace("\t", "");
            dataUrl = dataUrl.replace("api/app", "app/home");
        }
        if (!dataUrl.contains("http://") && !dataUrl.contains("https://")) {
            dataUrl = "http://" + dataUrl;
        }
        // initTop must run first because it builds refreshView, the adapters and the pager.
        // initData casts getParentFragment() to PSCMarketMainFragment, so any other parent throws
        // ClassCastException.
        initTop(layout);
        initData();
        onViewsReady();
        return layout;
    }

    private void initData() {
        cartView = ((PSCMarketMainFragment) getParentFragment()).getCartView();
    }

    private void initTop(View view) {
        refreshView = view.findViewById(R.id.scroll_view);
        floorListView = (ScrollForListView) view.findViewById(R.id.market_floor_listview);
        cartAnimate = new OptCartAnimate(context);
        // The floor manager and the list adapter each get their own MySkipGoods. Either one can
        // trigger an add-to-cart through toCheckStock.
        floorViewManager = new FloorViewManager(getSuningActivity(), "", getChildFragmentManager(), new MySkipGoods());
        homeAdapter = new PSCHomeAdapter(getSuningActivity(), "", getChildFragmentManager(), floorViewManager, new MySkipGoods());
        footerView = getActivity().getLayoutInflater().inflate(R.layout.lsy_market_psc_footerview, null);
        ImageView ivBottom = (ImageView) footerView.findViewById(R.id.img_bottom);
        floorListView.setAdapter(homeAdapter);
        appBarLayout = view.findViewById(R.id.appBar);
        viewPager = view.findViewById(R.id.viewPager);
        tabIndicator = view.findViewById(R.id.moretab_indicator);
        // Ties the refreshable view's vertical offset to the app bar, so pull-to-refresh reacts to
        // the collapsing header.
        refreshView.getRefreshableView().initVerticalOffset(appBarLayout);
        tabIndicator.setSplitAuto(false);
        indicatorViewPager = new IndicatorViewPager(tabIndicator, viewPager);
        // Keeps one page on each side of the current tab alive in the ViewPager.
        indicatorViewPager.setPageOffscreenLimit(1);

        tabIndicator.setOnTransitionListener(new OnTransitionCourseTabTextListener()
                .setColor(Color.parseColor("#296CF5"), getResources().getColor(R.color.pub_color_999999)));

        // Restyles the tab being left, then the tab being entered, and logs a click statistic.
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                changeTabTitleSize(preItem, false);
                changeTabTitleSize(currentItem, true);
                // The addition runs before the string concatenation: item 2 gives 2 + 14 = 16,
                // sent as "16".
                StsUtils.stsClickEvent(MarketPSCStsCfg.MARKET_FRAGMENT_COMMON_CLICK, currentItem + 14 + "");
            }
        });

        // A pull does not reload this fragment itself; it hands refreshView to the parent's
        // setRefresh.
        refreshView.setOnRefreshListener(base -> onPullRefresh(base));
        // From API 17 the pager uses the child fragment manager, and below that the fragment's own
        // manager. Each tab is sized to a quarter of the screen width, e.g. 1080 px gives 270 px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (getActivity() != null) {
                pagerAdapter = new CoursePagerAdapter(getChildFragmentManager(), getActivity().getApplicationContext(), tabTitles, tabNames, tabFragments, getScreenWidth() / 4);
                indicatorViewPager.setAdapter(pagerAdapter);
            }
        } else {
            if (getActivity() != null) {
                pagerAdapter = new CoursePagerAdapter(getFragmentManager(), getActivity().getApplicationContext(), tabTitles, tabNames, tabFragments, getScreenWidth() / 4);
                indicatorViewPager.setAdapter(pagerAdapter);
            }
        }
    }

    private void onPullRefresh(PullToRefreshBase base) {
        ((PSCMarketMainFragment) getParentFragment()).setRefresh(refreshView);
    }

    /**
     * dataLoaded is set before refreshData, so later calls from onResume or onHiddenChanged do
     * nothing. Only onDestroy resets it.
     */
    private void lazyLoad() {
        if (!dataLoaded && visibleFlag && resumedFlag) {
            dataLoaded = true;
            // Ends any pull-to-refresh state that is still showing before the fetch starts.
            refreshView.onRefreshComplete();
            refreshData();
        }
    }

    /**
     * Stores the url and category values that onCreateView reads back from the arguments.
     */
    public static PSCMarketFragment newInstance(String url, String cateGoryCode, String categoryName) {
        PSCMarketFragment marketFragment = new PSCMarketFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString(CATEGORY_CODE, cateGoryCode);
        bundle.putString(CATEGORY_NAME, categoryName);
        marketFragment.setArguments(bundle);
        return marketFragment;
    }

    private void onViewsReady() {

    }

    /**
     * Goods callback given to the floor views. It turns a tapped promotion goods item into a
     * one-unit add-to-cart request with the deficit check switched on.
     */
    public class MySkipGoods implements ISkipGoodsResult {

        @Override
        public void toCheckStock(Object data, ImageView imageView) {
            // Data of any other type is ignored, so no request goes out.
            if (data == null || !(data instanceof PromotionResp.DataBean.PromoterCmmdtyVOListBean)) {
                return;
            }
            // Kept so that showAddCartAnimation can start the fly-to-cart animation from this
            // item's image.
            addCartImage = imageView;
            PromotionResp.DataBean.PromoterCmmdtyVOListBean goods = (PromotionResp.DataBean.PromoterCmmdtyVOListBean) data;
            if (goods != null) {
                AddShopCartReq cartReq = new AddShopCartReq();
                cartReq.setGoodsType(goods.getGoodsType())
                        .setQuantity("1")
                        .setDistributorCode(goods.getDistributorCode())
                        .setCombinationFlag(goods.getCombinationFlag())
                        .setSuperGuideFlag("0")
                        .setStoreWarehouseId(goods.getSellId())
                        .setCloudWarehouseId(goods.getCloudSellId())
                        .setDistributorCloudWarehouseId(goods.getCshopCloudSellId())
                        .setStoreCloudWarehouseId(goods.getStoreCloudSellId())
                        .setCheckDeficitFlag("1");
                // Goods type "1" is identified by its SN commodity code; every other type uses its
                // goods code.
                if (TextUtils.equals("1", goods.getGoodsType())) {
                    cartReq.setGoodsCode(goods.getSnCmmdtyCode());
                } else {
                    cartReq.setGoodsCode(goods.getGoodsCode());
                }

                addShopCart(cartReq);
            }
        }

    }

    /**
     * Builds a cold Observable. pendingCount rises as soon as the stream is built, but the network
     * request runs only when it is subscribed. storeInfo is read here, at build time, not when the
     * request runs.
     */
    private Observable<PSCMarketMainObserParams> createRecommendObservable(int index, List<PSCFloorModelNew.DataBean.TagBean> tagBeanList,
                                                                           PSCMarketMainObserParams params) {
        pendingCount++;
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        tagObservable = Observable.create(emitter -> {
            PromotionReqParams reqParams = new PromotionReqParams();
            // With no current store the request goes out without any area or store codes.
            if (storeInfo != null) {
                reqParams.setCityCode(storeInfo.getCityCode());
                reqParams.setStoreCode(storeInfo.getStoreCode());
                reqParams.setProvinceCode(storeInfo.getProvCode());
                reqParams.setDistrictCode(storeInfo.getDistrictCode());
                reqParams.setTownCode(storeInfo.getTownCode());
            }
            reqParams.setPageType("1");
            reqParams.setPageSource("1");
            reqParams.setCateGoryCode(categoryCode);
            reqParams.setCateGoryName(categoryName);
            // Only the first tag's trickPoint is sent. It is also saved in the trickPoint field.
            if (GeneralUtils.isNotNullOrZeroSize(tagBeanList)) {
                trickPoint = tagBeanList.get(0).getTrickPoint();
                reqParams.setTrickPoint(trickPoint);
            }
            GetManagerRecommendedTask getNiceHotTask = new GetManagerRecommendedTask();
            getNiceHotTask.setParam(index, reqParams);
            getNiceHotTask.setOnResultListener(new SuningNetTask.OnResultListener() {
                @Override
                public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                    PSCMarketMainObserParams out = new PSCMarketMainObserParams();
                    out.setPscFloorModelNew(params.getPscFloorModelNew());
                    out.setPosition(index);
                    // The stream emits exactly one item and completes whether the request succeeds
                    // or fails. That item still lowers pendingCount, so a failed recommendation
                    // cannot hold back the floor list.
                    if (result.isSuccess()) {
                        if (result.getData() != null && (result.getData() instanceof PromotionResp)) {
                            PromotionResp resp = (PromotionResp) result.getData();
                            if (resp != null) {
                                PromotionResp.DataBean shopownerBean = resp.getData();
                                // A params object of its own that carries the floor model goes on
                                // down the stream, with the promotion data and the floor index it
                                // belongs to. A failed or non-PromotionResp result emits it without
                                // promotion data.
                                out.setShopownerBean(shopownerBean);
                            }
                        }
                    }
                    emitter.onNext(out);
                    emitter.onComplete();
                }
            });
            getNiceHotTask.execute();
        });
        return tagObservable;
    }

    /**
     * Wraps req into an AddCartBean with one goods entry plus common parameters, then sends it. It
     * can call itself again when the user confirms the deficit dialog.
     */
    public void addShopCart(AddShopCartReq req) {
        // superGuideFlag is forced to "0" here, whatever the caller set.
        req.setSuperGuideFlag("0");
        AddCartBean addCartBean = new AddCartBean();
        List<AddCartBean.GoodsListBean> list = new ArrayList<>();
        // GoodsListBean and CommonParamBean are inner classes, so each is built through a
        // throwaway AddCartBean instance.
        AddCartBean.GoodsListBean bean2 = new AddCartBean().new GoodsListBean();
        bean2.setGoodsCode(req.getGoodsCode());
        bean2.setGoodsType(req.getGoodsType());
        bean2.setQuantity(req.getQuantity());
        bean2.setDistributorCode(req.getDistributorCode());
        bean2.setCombinationFlag(req.getCombinationFlag());
        bean2.setSuperGuideFlag(req.getSuperGuideFlag());
        bean2.setSpItemArray(req.getSpItemArray());
        bean2.setCheckDeficitFlag(req.getCheckDeficitFlag());
        // Picks the warehouse id that matches the goods type: "0" store, "2" cloud, "5" store
        // cloud, "4" distributor cloud. Type "1", other types and an empty type leave it unset.
        if (GeneralUtils.isNotNullOrZeroLenght(req.getGoodsType())) {
            switch (req.getGoodsType()) {
                case "0":
                    bean2.setWarehouseId(req.getStoreWarehouseId());
                    break;
                case "2":
                    bean2.setWarehouseId(req.getCloudWarehouseId());
                    break;
                case "5":
                    bean2.setWarehouseId(req.getStoreCloudWarehouseId());
                    break;
                case "4":
                    bean2.setWarehouseId(req.getDistributorCloudWarehouseId());
                    break;
                default:
                    break;
            }
        }
        list.add(bean2);
        addCartBean.setGoodsList(list);
        AddCartBean.CommonParamBean bean3 = new AddCartBean().new CommonParamBean();
        // Reuses the cart code saved by an earlier successful add, so later items go into the same
        // cart.
        bean3.setCartCode(Util.getCartCode());
        StoreInfo currentStore = AddressUtil.getCurrentStoreInfo();
        bean3.setStoreCode(currentStore != null ? currentStore.getStoreCode() : null);
        // Area codes come from req; toCheckStock does not set them.
        bean3.setProvinceCode(req.getProvinceCode());
        bean3.setCityCode(req.getCityCode());
        bean3.setDistrictCode(req.getDistrictCode());
        bean3.setTownCode(req.getTownCode());
        addCartBean.setCommonParam(bean3);
        SuningNetTask<JSONObject> task = new AddShopCartTask(addCartBean);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof AddShopCartBean) {
                    AddShopCartBean.DataBean addShopCartDataBean = ((AddShopCartBean) result.getData()).getData();
                    if (addShopCartDataBean != null) {
                        AddShopCartBean.DataBean.CheckResult checkResult = addShopCartDataBean.getCheckResult();
                        SuningLog.d("==checkResult:" + checkResult);
                        // A deficit result of "0" asks the user to confirm first. Confirming
                        // resends the same req with checkDeficitFlag "0", so the second call skips
                        // the check. Cancelling does nothing.
                        if (checkResult != null && "0".equals(checkResult.getCheckDeficitResult())) {
                            View.OnClickListener negtiveClick = new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            };
                            View.OnClickListener positiveClick = new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    req.setCheckDeficitFlag("0");
                                    addShopCart(req);
                                }
                            };
                            // The dialog is shown only while the fragment is attached, and it
                            // needs the host activity to be a SuningLsyBaseActivity.
                            if (isAdded()) {
                                ((SuningLsyBaseActivity) getActivity()).displayDialog("", "该商品挂牌价低于采购成本(含运费)，是否继续加购并通知老板更改价格？", getString(R.string.app_dialog_cancel), negtiveClick, getString(R.string.app_dialog_confirm), positiveClick);
                            }
                            // Returns early, so the animation, count update and success toast wait
                            // for a confirmed resend.
                            return;
                        }
                        // If the server returns a total quantity, the parent shows it directly;
                        // otherwise the parent is asked to fetch the count.
                        String count = addShopCartDataBean.getTotalQuantity();
                        showAddCartAnimation();

                        if (getActivity() != null) {
                            if (!TextUtils.isEmpty(count)) {
                                updBottomCartNums(count);
                            } else {
                                getShopCartNum();
                            }
                        }
                        // Saves the cart code returned by the server so the next add goes into the
                        // same cart.
                        Util.saveCartCode(addShopCartDataBean.getCartCode());
                        ToasterUtil.showToast(context, "加入购物车成功", 1000);
                    } else {
                        ToasterUtil.showToast(context, "加入购物车失败", 1000);
                    }
                } else {
                    // A failed result with a BaseRespBean shows the server's message; a failure
                    // without one shows nothing.
                    if (result != null && result.getData() != null && result.getData() instanceof BaseRespBean) {
                        ToasterUtil.showToast(context, ((BaseRespBean) result.getData()).getMsg(), 1000);
                    }
                }
            }
        });
        task.execute();
    }

    /**
     * getItemView returns null for a tab that has no view, and then nothing changes. The selected
     * tab gets a rounded blue background, white text and a bold title; any other tab gets no
     * background, grey text and a normal title.
     */
    private void changeTabTitleSize(int position, boolean isSelected) {
        View view = tabIndicator.getItemView(position);
        if (view != null) {
            TextView textView = view.findViewById(R.id.tv_name);
            TextView titleView = view.findViewById(R.id.tv_title);
            if (textView != null) {
                if (isSelected) {
                    textView.setBackground(context.getResources().getDrawable(R.drawable.lsy_market_shape_296cf5_r_12));
                    textView.setTextColor(context.getResources().getColor(R.color.white));
                    titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    textView.setBackground(null);
                    textView.setTextColor(context.getResources().getColor(R.color.pub_color_666666));
                    titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Requests the floor model from dataUrl and emits it at most once. Every floor is marked for
     * refresh and stamped with this page's category before it is emitted.
     */
    private void fetchFloorData(ObservableEmitter<PSCMarketMainObserParams> emitter) {
        PSCFloorMarketTask floorTask = new PSCFloorMarketTask();
        floorTask.setTitle(dataUrl);
        floorTask.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (result.isSuccess()) {
                    if (result.getData() != null && (result.getData() instanceof PSCFloorModelNew)) {
                        floorModel = (PSCFloorModelNew) result.getData();
                        if (floorModel == null) {
                            return;
                        } else {
                            List<PSCFloorModelNew.DataBean> dataBeanList = floorModel.getData();
                            if (GeneralUtils.isNotNullOrZeroSize(dataBeanList)) {
                                for (int i = 0; i < dataBeanList.size(); i++) {
                                    PSCFloorModelNew.DataBean dataBean = dataBeanList.get(i);
                                    if (dataBean != null) {
                                        dataBean.setRefresh(true);
                                        dataBean.setCateGoryCode(categoryCode);
                                        dataBean.setCateGoryName(categoryName);
                                    }
                                }
                            }
                            PSCMarketMainObserParams params = new PSCMarketMainObserParams();
                            params.setPscFloorModelNew(floorModel);
                            emitter.onNext(params);
                            emitter.onComplete();
                        }
                    } else {
                        // A success whose data is not a PSCFloorModelNew completes with no item,
                        // so nothing downstream changes and only the loading view is hidden.
                        emitter.onComplete();
                    }
                } else {
                    if (GeneralUtils.isNotNull(result.getData()) && result.getData() instanceof PSCFloorModelNew) {
                        // Posting to the main looper makes the error toast run on the UI thread
                        // whichever thread delivers the callback.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(() -> ToastUtil.showMessage(((PSCFloorModelNew) result.getData()).getMsg()));
                    }
                    emitter.onComplete();
                }
            }
        });
        floorTask.execute();
    }

    /**
     * Turns the floor model into the stream that onParamsReceived consumes. Each "dysydztj" floor
     * adds one recommendation stream, and a "dysyjgd" floor rebuilds the tabs as a side effect.
     * Every emitted item carries the same PSCFloorModelNew object, so each promotion lands on one
     * shared model and the last item to arrive renders them all.
     */
    private ObservableSource<PSCMarketMainObserParams> expandFloorTags(PSCMarketMainObserParams params) {
        Observable<PSCMarketMainObserParams> obs = null;
        PSCFloorModelNew floorModelNew = params.getPscFloorModelNew();
        if (GeneralUtils.isNotNull(params)) {
            List<PSCFloorModelNew.DataBean> dataBeanList = floorModelNew.getData();
            if (GeneralUtils.isNotNullOrZeroSize(dataBeanList)) {
                for (PSCFloorModelNew.DataBean dataBean : dataBeanList) {
                    // The index is the floor's position in the list; onParamsReceived uses it to
                    // attach the promotion to that floor. If several "dysydztj" floors exist, obs
                    // merges all of their requests.
                    int i = dataBeanList.indexOf(dataBean);
                    String modelFullCode = dataBean.getModelFullCode();
                    if ("dysydztj".equals(modelFullCode)) {
                        obs = obs == null ? createRecommendObservable(i, dataBean.getTag(), params)
                                : obs.mergeWith(createRecommendObservable(i, dataBean.getTag(), params));
                    } else if ("dysyjgd".equals(modelFullCode)) {
                        setupTabs(dataBean.getTag());
                    }
                }
            }
        }
        // With no recommendation floors, the floor model alone is passed on, so the list still
        // renders.
        if (GeneralUtils.isNull(obs)) {
            return Observable.fromArray(params);
        } else {
            return obs;
        }
    }

    /**
     * Runs fetchFloorData, expands the recommendation floors, and delivers each result to
     * onParamsReceived. The last observeOn switches to the main thread, so the view updates run
     * there. doFinally hides the loading view on completion, error or dispose. Errors are only
     * printed.
     */
    private void refreshData() {
        modelObservable = Observable.create(emitter -> {
            fetchFloorData(emitter);
        });

        refreshDisposable = modelObservable.flatMap(params -> expandFloorTags(params))
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onSubscribeLoading(disposable))
                .doFinally(() -> onFetchFinished())
                .subscribe(params -> onParamsReceived(params), Throwable::printStackTrace);
    }

    private void onFetchFinished() throws Exception {
        hideLoadingView();
    }

    private void onSubscribeLoading(Disposable disposable) throws Exception {
        showLoadingView();
    }

    /**
     * Sizes a ListView to show every row without scrolling. Each row is measured with no
     * constraints, and one divider goes between each pair of rows. For example, 3 rows of 100 px
     * with a 2 px divider give 300 + 2 × 2 = 304. An empty adapter gives height 0, because
     * Math.max keeps the divider count from reaching -1.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Attaches an arriving promotion to the floor at its saved position, counts one pending stream
     * as done, then tries to redraw.
     */
    private void onParamsReceived(PSCMarketMainObserParams modelParams) throws Exception {
        if (GeneralUtils.isNull(modelParams)) {
            return;
        }
        PSCFloorModelNew newModel = modelParams.getPscFloorModelNew();
        PromotionResp.DataBean shopownerBean = modelParams.getShopownerBean();
        if (GeneralUtils.isNotNull(shopownerBean) && GeneralUtils.isNotNullOrZeroSize(newModel.getData())) {
            int position = modelParams.getPosition();
            newModel.getData().get(position).setPromotion(shopownerBean);
        }
        // The guard matters on the no-recommendation path: the floor model arrives with
        // pendingCount already 0, and this keeps it from going negative.
        if (pendingCount > 0) {
            pendingCount--;
        }
        refreshFloorViews(newModel);
    }

    /**
     * Redraws only after the last pending recommendation has arrived and while the fragment is
     * attached. It also notifies the pager adapter so tabs filled by setupTabs show up.
     */
    private void refreshFloorViews(PSCFloorModelNew model) {
        if (pendingCount == 0 && errorCount == 0 && isAdded()) {
            onBeforeFloorUpdate();
            homeAdapter.setFloorData(model.getData());
            pagerAdapter.notifyDataSetChanged();
        }
    }

    private void onBeforeFloorUpdate() {

    }

    /**
     * An empty or null tag list still yields one placeholder tab backed by EmptyMarketFragment.
     * Null tags are skipped, and each remaining tag becomes a SearchListFragment page with type
     * "51".
     */
    private void setupTabs(List<PSCFloorModelNew.DataBean.TagBean> tag) {
        tabTitles.clear();
        tabNames.clear();
        tabFragments.clear();
        if (GeneralUtils.isNullOrZeroSize(tag)) {
            tabTitles.add("");
            tabNames.add("");
            tabFragments.add(new EmptyMarketFragment());
        } else {
            for (PSCFloorModelNew.DataBean.TagBean bean : tag) {
                if (GeneralUtils.isNotNull(bean)) {
                    tabTitles.add(bean.getTrickPoint());
                    tabNames.add(bean.getElementName());
                    tabFragments.add(SearchListFragment.newInstance("51", bean.getElementName(), categoryCode, bean.getElementDesc()));
                }
            }

        }
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Plays only when an item image has been recorded by toCheckStock and the parent has provided
     * a cart view; otherwise the animation is skipped.
     */
    public void showAddCartAnimation() {
        if (addCartImage != null && cartView != null) {
            cartAnimate.setViewParam(addCartImage, cartView, 0, 0, addCartImage.getDrawable());
            cartAnimate.startAnimate();
        }
    }


    //购物车图标设置
    public void getShopCartNum() {
        ((PSCMarketMainFragment) getParentFragment()).getShopCartNum();
    }

    public void updBottomCartNums(String num) {
        ((PSCMarketMainFragment) getParentFragment()).updBottomCartNums(num);
    }

    /**
     * Clears the lazy-load flags so that a recreated instance loads again. Disposing the refresh
     * chain stops results from reaching onParamsReceived after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (floorViewManager != null) {
            floorViewManager.destroy();
            floorViewManager = null;
        }
        dataLoaded = false;
        userVisibleHintSet = false;
        visibleFlag = false;
        resumedFlag = false;

        if (GeneralUtils.isNotNull(refreshDisposable) && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
    }

    //当在导航建切换的时候，因为只add了没有remove,不会怎加生命周期，所以在此重写此方法关联fragment的生命周期
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Visibility follows the hidden state, because show and hide calls do not drive the normal
        // lifecycle callbacks.
        visibleFlag = !hidden;
        lazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumedFlag = true;
        // Visibility is derived from isHidden only if setUserVisibleHint has never been called;
        // otherwise a false hint from the pager would be overwritten.
        if (!userVisibleHintSet) visibleFlag = !isHidden();
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleFlag = isVisibleToUser;
        // From now on this hint decides visibility, and onResume no longer overrides it.
        userVisibleHintSet = true;
        lazyLoad();
    }
}
