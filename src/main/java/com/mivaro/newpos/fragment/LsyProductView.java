/*
 * Custom layout that lists a store's retail products, with a category strip, four sort tabs and
 * keyword search. Every category, sort or search change resets to page 1 and calls queryDateList.
 * On success its callback clears and refills dataList, then requests main-picture URLs for the
 * returned items and writes them into those same objects. An empty-state view is attached as a
 * list header when dataList is empty. setActivity must be called before any query runs, since the
 * request fields, callbacks and toasts all use mBaseActivity.
 */
package com.mivaro.newpos.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.LsyProductAdapter;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.control.RouteToPageUtil;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.BatchQryImageUrlParams;
import com.mivaro.newpos.entity.ConsValue;
import com.mivaro.newpos.entity.RetailCmmdty;
import com.mivaro.newpos.processor.QueryRetailCmmdty;
import com.mivaro.newpos.utils.JsonUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.ResultUtil;
import com.mivaro.newpos.view.CategoryHorizontalScrollView;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class LsyProductView extends LinearLayout implements
        PullToRefreshBase.OnRefreshListener2<ListView>, View.OnClickListener {

    private LsyProductAdapter adapter;
    private CategoryHorizontalScrollView categoryHorizontalScrollView;
    private PullToRefreshListView refreshListView;
    private View emptyView;

    /**
     * Shared by reference with the adapter through setDataList; it is cleared and refilled in
     * place and never replaced, so the adapter always sees the current items.
     */
    private final List<RetailCmmdty> dataList = new ArrayList<>();
    private int mSort = 4;//商品排序规则，1：销量降序；2：报价降序；3：报价升序；4：综合排序
    private int mStart = 1;//分页，第几页
    private String mKeyword = "";//搜索商品
    private String mGroupidcopy = "";//分类查询
    /**
     * Null until setActivity is called; store code, region code, the JSON callback and error
     * toasts all depend on it.
     */
    private BaseActivity mBaseActivity;

    public LsyProductView(Context context) {
        super(context);
        initView(context);
    }

    public LsyProductView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    //==============================================================================================
    //===========================================图片加载专用==========================================
    //==============================================================================================
    private void batchQryImage(final List<RetailCmmdty> products) {
        // Returns at once on a null or empty page, so an empty result sends no image request.
        if (CommUtil.isEmpty(products)) {
            return;
        }
        BatchQryImageUrlParams request = new BatchQryImageUrlParams();
        List<BatchQryImageUrlParams.CmmdtyMainPicture> cmmdtyInfos = new ArrayList<>();
        for (RetailCmmdty product : products) {
            BatchQryImageUrlParams.CmmdtyMainPicture cmmdtyInfo = new BatchQryImageUrlParams.CmmdtyMainPicture();
            cmmdtyInfo.cmmdtyCode = ProductController.getInstance().getCommodityCode(product.cmmdty_code);
            // Every item is sent with the same fixed supplier code; only the commodity code varies
            // per product.
            cmmdtyInfo.supplierCode = "00000000";
            cmmdtyInfos.add(cmmdtyInfo);
        }
        request.cmmdtyInfos = cmmdtyInfos;
        request.picType = "1";

        ProductController.getInstance().batchQueryImageUrl(request, mBaseActivity, new ProductController.BatchQryImageListener() {
            @Override
            public void callback(List<String> imageUrl) {
                try {
                    // URLs are matched to products by position: the i-th URL goes to the i-th
                    // product. If fewer URLs come back, the exception stops the loop and the
                    // remaining products keep their old imgUrl. The adapter is still refreshed.
                    // Because these product objects were also added to dataList, the list rows
                    // pick up the new URLs.
                    for (int i = 0; i < products.size(); i++) {
                        products.get(i).imgUrl = imageUrl.get(i);
                    }
                } catch (IndexOutOfBoundsException e) {
                }
                adapter.notifyDataSetChanged();
            }
        });
    }


    private void initView(final Context context) {
        // Inflates into this LinearLayout itself, so every findViewById below searches its own
        // children.
        LayoutInflater.from(context).inflate(R.layout.fragment_lsy_product, this);
        categoryHorizontalScrollView = (CategoryHorizontalScrollView) findViewById(R.id.chsv);
        categoryHorizontalScrollView.setOnCategoryListener(new CategoryHorizontalScrollView.OnCategoryListener() {
            @Override
            public void onCategoryListener(String id) {
                onGroupidcopy(id);
            }
        });

        tvSortCom = (TextView) findViewById(R.id.tvSortCom);
        tvSortSale = (TextView) findViewById(R.id.tvSortSale);
        tvSortPriceLow = (TextView) findViewById(R.id.tvSortPriceLow);
        tvSortPriceHight = (TextView) findViewById(R.id.tvSortPriceHight);
        tvSortCom.setOnClickListener(this);
        tvSortSale.setOnClickListener(this);
        tvSortPriceLow.setOnClickListener(this);
        tvSortPriceHight.setOnClickListener(this);

        refreshListView = (PullToRefreshListView) findViewById(R.id.product_list_view);
        // Pull gestures start disabled, so the refresh listener registered next does not fire from
        // a pull in this mode.
        refreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        refreshListView.setOnRefreshListener(this);
        refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is offset by one for the list's own header, which refreshEmpty
                // treats as the baseline header. For example, tapping the third product row gives
                // position 3, which maps to dataList index 2. The size check ignores taps while
                // the list is empty and only headers are shown.
                if (dataList.size() > 0) {
                    RetailCmmdty item = dataList.get(position - 1);

                    JsonObject jo = new JsonObject();
                    jo.addProperty("cmmdtyCode", item.cmmdty_code);
                    jo.addProperty("pageSource", "page_source_lsy_native");
                    jo.addProperty("reserveValue", JsonUtil.serialize(item));
                    // The whole product is serialized into reserveValue for the target page. The
                    // cast assumes the context this view was built with is a BaseActivity.
                    RouteToPageUtil.toRoutePage2((BaseActivity) context, "", "", "11010", "", jo.toString());
                }
            }
        });


        adapter = new LsyProductAdapter(context);
        adapter.setDataList(dataList);
        refreshListView.setAdapter(adapter);
        // Inflated without a parent, so it can be added and removed as a header by refreshEmpty.
        emptyView = LayoutInflater.from(context).inflate(R.layout.product_list_empty_layout, null);
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Passes true, so a pull-up reloads from page 1 and replaces the list rather than
        // appending to it.
        queryDateList(true);
    }

    @Override
    public void onMoveToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    /**
     * 分类查询
     *
     * @param groupidcopy
     */
    private void onGroupidcopy(String groupidcopy) {
        this.mGroupidcopy = groupidcopy;
        queryDateList(true);
    }

    /**
     * 按类型查询排序
     *
     * @param type
     */
    private void onSort(int type) {
        this.mSort = type;

        queryDateList(true);
    }

    public void onSearch(String keyword) {
        this.mKeyword = keyword;
        queryDateList(true);
    }


    /**
     * @param isRefresh 是否刷新
     */
    private void queryDateList(final boolean isRefresh) {
        // Only a refresh resets the page to 1; with false the current mStart is sent and the
        // callback keeps the existing items, appending the new ones.
        if (isRefresh) {
            mStart = 1;
        }

        QueryRetailCmmdty mRequest = new QueryRetailCmmdty();
        mRequest.storeCode = ParamUtil.getStoreCode(mBaseActivity);
        mRequest.partnerType = "lsyzfbt";
        mRequest.groupIdCopy = mGroupidcopy;
        mRequest.keyword = mKeyword;
        mRequest.sort = mSort;
        mRequest.start = mStart;
        mRequest.deliverRegionCode = CacheData.getRoleInfo(mBaseActivity).areaCode;
        OkHttpManager.getInstance().httpCall(mRequest, new JsonCallBack<BaseResultT<List<RetailCmmdty>>>(mBaseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String result) {
                // On error dataList is left unchanged, and refreshEmpty only brings the empty
                // header in line with the current contents.
                super.onError(call, response, e, result);
                mBaseActivity.displayErrorToast(result);
                refreshEmpty();
            }

            @Override
            public void onSuccess(final BaseResultT<List<RetailCmmdty>> response, Call call, Response response2) {
                super.onSuccess(response, call, response2);
                // Only a successful result touches dataList. On a refresh the list is cleared
                // first, so a successful but empty page leaves it empty, and refreshEmpty then
                // adds the empty header.
                if (ResultUtil.isSuccessNoJudgeData(response)) {
                    if (isRefresh) {
                        dataList.clear();
                    }
                    if (!CommUtil.isEmpty(response.data)) {
                        dataList.addAll(response.data);
                    }

                    // Only the returned items are passed, not the whole list, so items already in
                    // the list keep their image URLs. Null data is stopped by the empty check
                    // inside batchQryImage.
                    batchQryImage(response.data);
                    adapter.notifyDataSetChanged();
                } else {
                    mBaseActivity.displayErrorToast(ResultUtil.getErrorMsg(response, "系统异常"));
                }

                // Runs after both branches, so the empty header follows the list after every
                // successful response.
                refreshEmpty();
            }
        });
    }

    private void refreshEmpty() {
        if (refreshListView == null) {
            return;
        }
        // Header counts assume the list always has one header of its own: 2 means the empty view
        // is attached and 1 means it is not. For example, the first query returns nothing, the
        // count is 1, and the empty view is added, making 2. A later non-empty result sees 2 and
        // removes it. Checking the count keeps the empty view from being added twice.
        if (dataList.size() > 0) {
            if (refreshListView.getRefreshableView().getHeaderViewsCount() == 2) {
                refreshListView.getRefreshableView().removeHeaderView(emptyView);
            }
        } else {
            if (refreshListView.getRefreshableView().getHeaderViewsCount() == 1) {
                refreshListView.getRefreshableView().addHeaderView(emptyView);
            }
        }
    }

    /**
     * Assigned in initView, which runs from the constructor, so they exist before any click
     * reaches refreshSort.
     */
    private TextView tvSortCom, tvSortSale, tvSortPriceLow, tvSortPriceHight;

    /**
     * First resets all four tabs to grey normal text, then bolds the tapped one and maps its id to
     * a sort code: the composite tab gives 4, sales 1, price-low 3 and price-high 2. An unknown id
     * leaves mSort unchanged but still reloads.
     */
    private void refreshSort(int type) {
        tvSortCom.setTextColor(getResources().getColor(R.color.color_666666));
        tvSortCom.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        tvSortSale.setTextColor(getResources().getColor(R.color.color_666666));
        tvSortSale.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        tvSortPriceLow.setTextColor(getResources().getColor(R.color.color_666666));
        tvSortPriceLow.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        tvSortPriceHight.setTextColor(getResources().getColor(R.color.color_666666));
        tvSortPriceHight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        if (type == R.id.tvSortCom) {
            tvSortCom.setTextColor(getResources().getColor(R.color.color_333333));
            tvSortCom.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mSort = 4;
        } else if (type == R.id.tvSortSale) {
            tvSortSale.setTextColor(getResources().getColor(R.color.color_333333));
            tvSortSale.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mSort = 1;
        } else if (type == R.id.tvSortPriceLow) {
            tvSortPriceLow.setTextColor(getResources().getColor(R.color.color_333333));
            tvSortPriceLow.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mSort = 3;
        } else if (type == R.id.tvSortPriceHight) {
            tvSortPriceHight.setTextColor(getResources().getColor(R.color.color_333333));
            tvSortPriceHight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mSort = 2;
        }

        // onSort stores the same value again and reloads from page 1.
        onSort(mSort);
    }

    public void dealCateGoryView(LinkedHashMap<String, String> map) {
        categoryHorizontalScrollView.setCategoryData(99, map);
    }

    public LinkedHashMap<String, String> getCategoryHashMap(List<ConsValue> list) {
        // The 全部 (all) entry is put first. LinkedHashMap keeps insertion order, so the list order
        // follows; a duplicate key from the list overwrites the value but keeps its first
        // position.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("", "全部");
        for (ConsValue value : list) {
            map.put(value.key, value.value);
        }
        return map;
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Only the four sort tabs are handled; a click from any other view is ignored.
        if (i == R.id.tvSortCom || i == R.id.tvSortSale || i == R.id.tvSortPriceLow || i == R.id.tvSortPriceHight) {
            refreshSort(v.getId());

        }
    }

    public void setActivity(BaseActivity baseActivity) {
        this.mBaseActivity = baseActivity;
    }
}
