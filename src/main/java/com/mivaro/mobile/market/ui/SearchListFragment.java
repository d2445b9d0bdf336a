/*
 * Shows a paged two-column list of goods filtered by category id, price range, category code and
 * config value, and lets each card add its item to the cart. onViewCreated reads the arguments
 * written by newInstance, splits the price range into priceMin and priceMax, and requests page 1
 * through queryData. onNetResult sends task id 100 replies to handleSearchResult or
 * getCourseListFailure, which update totalPages and then either replace or append the adapter
 * data. loadMore advances pageIndex only when no request is in flight and pages remain, and a
 * failed later page rolls pageIndex back. A card's add action goes through MySkipGoods into
 * addShopCart, which builds a one-item cart request and may ask the user before resending it.
 */
package com.mivaro.mobile.market.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.market.R;
import com.mivaro.mobile.market.adapter.BaseRecyclerViewAdapter;
import com.mivaro.mobile.market.adapter.SearchListAdapter;
import com.mivaro.mobile.market.bean.AddCartBean;
import com.mivaro.mobile.market.bean.AddShopCartBean;
import com.mivaro.mobile.market.bean.AddShopCartReq;
import com.mivaro.mobile.market.bean.GetSearchListResp;
import com.mivaro.mobile.market.task.AddShopCartTask;
import com.mivaro.mobile.market.task.GetSearchListListTask;
import com.mivaro.mobile.market.ui.interfaces.ISkipGoodsResult;
import com.mivaro.mobile.market.utils.GeneralUtils;
import com.mivaro.mobile.market.utils.Util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SearchListFragment extends SearchListParentFragment {
    public static final String CONSTANT_COURSE_CATEGORY_ID = "constant_course_category_id";
    public static final String PRICE_AREA = "price_area";
    public static final String CATEGORY_CODE = "category_code";
    public static final String CONFIG_VALUE = "configValue";
    private String courseCategoryId;//课程分类编码
    private String priceArea;//价格区间字符串，以-、<或>分隔，第一项是最小值，第二项是最大值
    private String priceMin;//解析后的最小值
    private String priceMax;//解析后的最大值
    private String categoryCode;
    private String configValue;

    private int pageIndex = 1;//当前页码
    private String pageSize = "10";//每页条数
    private int totalPages = 1;//总页数
    private boolean loading = false;//是否正在加载数据

    /**
     * Created in getAdapter, which the parent's initView calls from onCreateView, so it is already
     * set when onViewCreated runs.
     */
    private SearchListAdapter adapter;

    /**
     * 解析价格区间
     */
    private void parsePriceRange(String priceArea) {
        // A null or empty range leaves priceMin and priceMax null.
        if (TextUtils.isEmpty(priceArea)) {
            return;
        }

        // Splits on any of '-', '<' or '>'; for example "100-200" gives "100" and "200", and
        // "<200" gives an empty string and "200".
        String[] priceAreaArr = priceArea.split("-|<|>");
        // Any other part count, such as "1-2-3" or "100>" (Java's split drops the trailing empty
        // part), leaves both bounds unchanged.
        if (priceAreaArr.length == 2) {
            priceMin = priceAreaArr[0];
            priceMax = priceAreaArr[1];
        }
    }

    protected void loadMore() {
        // The loading flag stops a second request while one is pending; with pageIndex 2 and
        // totalPages 3 this requests page 3, and at 3 of 3 it does nothing.
        if (!loading && pageIndex < totalPages) {
            pageIndex++;
            queryData();
        }
    }

    /**
     * Required by the parent, but empty here; reloads from page 1 go through tvRefresh instead.
     */
    protected void refresh() {

    }


    /**
     * 处理查询商品结果
     */
    private void handleSearchResult(GetSearchListResp.DataBean data) {
        // Makes the list visible again in case an earlier page-1 result had shown the empty view.
        hideEmpty();
        if (data != null) {
            try {
                // The total comes from the server as a string; if parsing throws, totalPages keeps
                // its previous value and completeLoad is not called.
                totalPages = Integer.parseInt(data.getTotalPageCount());
                // On the last page, for example page 3 of 3, the footer is shown and
                // completeLoad(false) tells the list that no more pages follow.
                if (totalPages == pageIndex) {
                    adapter.setBottomVisiable(true);
                    rvList.completeLoad(false);
                } else {
                    rvList.completeLoad(true);
                }
            } catch (Exception e) {

            }
            // Page 1 replaces the adapter contents, and an empty page 1 switches to the empty
            // view; later pages are appended.
            if (pageIndex == 1) {
                List<GetSearchListResp.DataBean.PromoterCmmdtyVOListBean> courseList = data.getPromoterCmmdtyVOList();
                if (GeneralUtils.isNotNullOrZeroSize(courseList)) {
                    adapter.setData(courseList);
                } else {
                    showEmpty();
                }
            } else {
                adapter.addData(data.getPromoterCmmdtyVOList());
            }
        } else {
            // A reply with no data body is handled the same way as a failed request.
            getCourseListFailure();
        }
    }

    /**
     * 查询课程列表失败
     */
    private void getCourseListFailure() {
        // On page 1 the empty view is shown; on a later page pageIndex goes back so the next
        // loadMore retries it, for example a failed page 3 resets to 2 and the retry asks for 3
        // again.
        if (pageIndex == 1) {
            showEmpty();
        } else {
            pageIndex--;
        }
    }


    /**
     * 实例化
     */
    public static SearchListFragment newInstance(String categoryId, String priceAreaStr, String categoryCode, String configValue) {
        // The four values travel in the argument bundle and are read back in onViewCreated.
        SearchListFragment fragment = new SearchListFragment();
        Bundle args = new Bundle();
        args.putString(CONSTANT_COURSE_CATEGORY_ID, categoryId);
        args.putString(PRICE_AREA, priceAreaStr);
        args.putString(CATEGORY_CODE, categoryCode);
        args.putString(CONFIG_VALUE, configValue);
        args.putString(CONFIG_VALUE, configValue);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 查询数据
     */
    private void queryData() {
        // Set before sending and cleared in onNetResult once a non-null result for id 100 arrives,
        // which is what loadMore checks.
        loading = true;
        GetSearchListListTask getSearchListListTask = new GetSearchListListTask(String.valueOf(pageIndex), pageSize,
                courseCategoryId, priceMin, priceMax, categoryCode, configValue);
        // Id 100 is how onNetResult recognises this reply among other tasks.
        getSearchListListTask.setId(100);
        getSearchListListTask.setLoadingType(1);
        executeNetTask(getSearchListListTask);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView(View view) {
        super.initView(view);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Card width is (screen width minus the public_space_60px dimension) divided by 2, rounded
        // down; for example, with a 1080 px screen and a 60 px dimension, (1080 - 60) / 2 = 510.
        BigDecimal bigDecimal = new BigDecimal(getScreenWidth() - getSuningActivity().getResources().getDimensionPixelSize(R.dimen.public_space_60px));
        BigDecimal cardWidth = bigDecimal.divide(new BigDecimal(2), BigDecimal.ROUND_DOWN);
        adapter = new SearchListAdapter(getSuningActivity(), cardWidth.intValue(), false);

        // Connects the card's add-to-cart action to addShopCart through MySkipGoods.
        adapter.setMySkipGoods(new MySkipGoods());
        return adapter;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);

        // A null result returns early, without clearing loading or changing the page state.
        if (result == null) {
            return;
        }
        int id = task.getId();
        if (id == 100) {
            loading = false;
            if (result.isSuccess() && null != result.getData()) {
                GetSearchListResp data = (GetSearchListResp) result.getData();
                // A page counts as successful only when the request succeeded and the response
                // code is "000000"; anything else rolls the page back and reports the task through
                // bizCustomData.
                if (data != null && "000000".equals(data.getCode())) {
                    //统一处理查询商品结果
                    handleSearchResult(data.getData());
                } else {
                    getCourseListFailure();
                    StatisticsToolsUtil.bizCustomData(task);
                }
            } else {
                getCourseListFailure();
                StatisticsToolsUtil.bizCustomData(task);
            }
        }
    }


    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getString with a default turns a missing or null argument into an empty string.
        Bundle args = getArguments();
        if (args != null) {
            courseCategoryId = args.getString(CONSTANT_COURSE_CATEGORY_ID, "");
            priceArea = args.getString(PRICE_AREA, "");
            categoryCode = args.getString(CATEGORY_CODE, "");
            configValue = args.getString(CONFIG_VALUE, "");
        }
        //解析价格区间
        parsePriceRange(priceArea);
        // Card clicks are forwarded to onClickCourse, whose body is empty.
        adapter.setClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewAdapterClickListener<GetSearchListResp.DataBean.PromoterCmmdtyVOListBean>() {
            @Override
            public void onRecyclerViewAdapterClick(int position, int resourceId, int clickType, GetSearchListResp.DataBean.PromoterCmmdtyVOListBean courseBean) {
                onClickCourse(position, resourceId, clickType, courseBean);
            }
        });
        // The footer stays hidden until handleSearchResult reaches the last page.
        adapter.setBottomVisiable(false);
        // The refresh button in the empty view reloads from page 1.
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageIndex = 1;
                queryData();
            }
        });

        // Initial load after the arguments and listeners are in place.
        pageIndex = 1;
        queryData();
    }

    private void onClickCourse(int position, int resourceId, int clickType, GetSearchListResp.DataBean.PromoterCmmdtyVOListBean courseBean) {

    }


    public void addShopCart(AddShopCartReq req) {
        // Sets the flag on req before it is copied into the goods entry below.
        req.setSuperGuideFlag("0");
        AddCartBean addCartBean = new AddCartBean();
        List<AddCartBean.GoodsListBean> list = new ArrayList<>();
        AddCartBean.GoodsListBean goodsListBean = new AddCartBean().new GoodsListBean();
        goodsListBean.setGoodsCode(req.getGoodsCode());
        goodsListBean.setGoodsType(req.getGoodsType());
        goodsListBean.setQuantity(req.getQuantity());
        goodsListBean.setDistributorCode(req.getDistributorCode());
        goodsListBean.setCombinationFlag(req.getCombinationFlag());
        goodsListBean.setSuperGuideFlag(req.getSuperGuideFlag());
        goodsListBean.setSpItemArray(req.getSpItemArray());
        goodsListBean.setCheckDeficitFlag(req.getCheckDeficitFlag());
        // Picks the warehouse id by goods type: "0" uses the store id, "2" the cloud id, "4" the
        // distributor cloud id and "5" the store cloud id; any other type, including "1", leaves
        // it unset.
        if (GeneralUtils.isNotNullOrZeroLenght(req.getGoodsType())) {
            switch (req.getGoodsType()) {
                case "0":
                    goodsListBean.setWarehouseId(req.getStoreWarehouseId());
                    break;
                case "2":
                    goodsListBean.setWarehouseId(req.getCloudWarehouseId());
                    break;
                case "4":
                    goodsListBean.setWarehouseId(req.getDistributorCloudWarehouseId());
                    break;
                case "5":
                    goodsListBean.setWarehouseId(req.getStoreCloudWarehouseId());
                    break;
            }
        }
        list.add(goodsListBean);
        addCartBean.setGoodsList(list);
        // Shared parameters come from the saved cart code, the current store and the region codes
        // carried on req.
        AddCartBean.CommonParamBean commonParamBean = new AddCartBean().new CommonParamBean();
        commonParamBean.setCartCode(Util.getCartCode());
        commonParamBean.setStoreCode(AddressUtil.getCurrentStoreInfo().getStoreCode());
        commonParamBean.setProvinceCode(req.getProvinceCode());
        commonParamBean.setCityCode(req.getCityCode());
        commonParamBean.setDistrictCode(req.getDistrictCode());
        commonParamBean.setTownCode(req.getTownCode());
        addCartBean.setCommonParam(commonParamBean);
        AddShopCartTask addShopCartTask = new AddShopCartTask(addCartBean);
        addShopCartTask.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof AddShopCartBean) {
                    AddShopCartBean.DataBean cartInfo = ((AddShopCartBean) result.getData()).getData();
                    if (cartInfo != null) {
                        AddShopCartBean.DataBean.CheckResult checkResult = cartInfo.getCheckResult();
                        SuningLog.d("==checkResult:" + checkResult);
                        // A deficit result of "0" opens a confirmation dialog; confirming sets the
                        // check flag to "0" on the same req and sends it again, cancelling does
                        // nothing, and returning here skips the count update and the success
                        // toast.
                        if (checkResult != null && "0".equals(checkResult.getCheckDeficitResult())) {
                            ((SuningLsyBaseActivity) getActivity()).displayDialog("", "该商品挂牌价低于采购成本(含运费)，是否继续加购并通知老板更改价格？",
                                    getString(R.string.app_dialog_cancel), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    }, getString(R.string.app_dialog_confirm), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            req.setCheckDeficitFlag("0");
                                            addShopCart(req);
                                        }
                                    });
                            return;
                        }
                        // A non-empty total updates the parent's cart badge directly, while an
                        // empty one makes the parent fetch the count; both casts require the
                        // parent to be a PSCMarketFragment.
                        String cartCount = cartInfo.getTotalQuantity();
                        if (getActivity() != null) {
                            if (!TextUtils.isEmpty(cartCount)) {
                                ((PSCMarketFragment) getParentFragment()).updBottomCartNums(cartCount);
                            } else {
                                PSCMarketFragment tmp = (PSCMarketFragment) getParentFragment();
                                tmp.getShopCartNum();
                            }
                        }
                        // Saves the returned cart code so the next request's common parameters use
                        // it.
                        Util.saveCartCode(cartInfo.getCartCode());
                        AddressUtil.showToast(getSuningActivity(), "加入购物车成功", 1000);
                    } else {
                        AddressUtil.showToast(getSuningActivity(), "加入购物车失败", 1000);
                    }
                } else if (result != null && result.getData() != null && result.getData() instanceof BaseRespBean) {
                    AddressUtil.showToast(getSuningActivity(), ((BaseRespBean) result.getData()).getMsg(), 1000);
                }
            }
        });
        addShopCartTask.execute();
    }


    /**
     * Receives the card's add-to-cart action from SearchListAdapter and turns the card's goods
     * bean into a request.
     */
    public class MySkipGoods implements ISkipGoodsResult {


        @Override
        public void toCheckStock(Object obj, ImageView imageView) {
            if (obj != null && obj instanceof GetSearchListResp.DataBean.PromoterCmmdtyVOListBean) {
                GetSearchListResp.DataBean.PromoterCmmdtyVOListBean goodsInfo = (GetSearchListResp.DataBean.PromoterCmmdtyVOListBean) obj;
                if (goodsInfo != null) {
                    AddShopCartReq req = new AddShopCartReq();
                    // Asks for quantity 1 with check flag "1", so the first attempt gets the
                    // deficit check that can trigger the confirmation dialog.
                    req.setGoodsType(goodsInfo.getGoodsType())
                            .setQuantity("1")
                            .setDistributorCode(goodsInfo.getDistributorCode())
                            .setCombinationFlag(goodsInfo.getCombinationFlag())
                            .setStoreWarehouseId(goodsInfo.getSellId())
                            .setCloudWarehouseId(goodsInfo.getCloudSellId())
                            .setDistributorCloudWarehouseId(goodsInfo.getCshopCloudSellId())
                            .setStoreCloudWarehouseId(goodsInfo.getStoreCloudSellId())
                            .setCheckDeficitFlag("1");
                    // Goods type "1" is added by its SnCmmdtyCode; every other type uses
                    // getGoodsCode.
                    if (TextUtils.equals("1", goodsInfo.getGoodsType())) {
                        req.setGoodsCode(goodsInfo.getSnCmmdtyCode());
                    } else {
                        req.setGoodsCode(goodsInfo.getGoodsCode());
                    }
                    addShopCart(req);
                }
            }
        }
    }

}
