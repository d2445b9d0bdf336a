/*
 * Shows a paged, searchable, category-filtered list of arrival-notice goods for the current store,
 * with a cart badge and long-press deletion. Every list fetch goes through loadList, which creates
 * or reuses the one shared queryParams object, checks the network and hands the params to the
 * presenter. The presenter answers through view callbacks such as showArrivalNoticeList, noData
 * and loadError, which read the page number still held in queryParams to choose between replacing
 * rows, appending rows or showing an empty or error state. hasMore is set by onListLoaded from the
 * size of each page and gates loading on scroll. Search text, category choice and store changes
 * all write into queryParams and force a reload from page 1.
 */
package com.mivaro.mobile.lsy.sales.attention.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.service.sale.model.PSCShopCartNumResp;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.attention.adapter.ArrivalNoticeListAdapter;
import com.mivaro.mobile.lsy.sales.attention.bean.ArrivalNoticeGoodsBean;
import com.mivaro.mobile.lsy.sales.attention.bean.ArrivalNoticeGoodsListParams;
import com.mivaro.mobile.lsy.sales.attention.bean.GoodsCategoryBean;
import com.mivaro.mobile.lsy.sales.attention.bean.StandardParams;
import com.mivaro.mobile.lsy.sales.attention.listener.OnSearchListener;
import com.mivaro.mobile.lsy.sales.attention.presenter.ArrivalNoticeGoodsPresenter;
import com.mivaro.mobile.lsy.sales.attention.view.CategoryWindow;
import com.mivaro.mobile.lsy.sales.attention.view.EmptyOrErrorView;
import com.mivaro.mobile.lsy.sales.attention.view.IArrivalNoticeGoodsListView;
import com.mivaro.mobile.lsy.sales.attention.view.SearchView;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.common.utils.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.PSCCheckNetworkActivity;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.DeleteItemListView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshDeleteListView;
import com.mivaro.mobile.lsy.sales.config.LsySalesStatisticsUtils;
import com.mivaro.mobile.lsy.sales.rebate.ui.RebateActionSearchActivity;

import java.util.List;

/**
 * 关注-到货通知
 *
 */
public class ArrivalNoticeListFragment extends SuningLsyBaseFragment<ArrivalNoticeGoodsPresenter, IArrivalNoticeGoodsListView> implements IArrivalNoticeGoodsListView, PullToRefreshBase.OnRefreshListener2<DeleteItemListView>,
        EmptyOrErrorView.OnLoadRetryListener, SearchView.OnSearhViewClickListener, OnSearchListener,
        View.OnClickListener, ArrivalNoticeListAdapter.Callback,CategoryWindow.OnCategorySelectedListener {
    /**
     * Inflated the first time a short page arrives and added under the list to mark its end; a
     * forced refresh removes it again.
     */
    private View footerView;

    private RelativeLayout searchContainer;
    private EmptyOrErrorView errorView;
    private ImageView cartNumBg;
    private TextView cartNumText;
    private RelativeLayout cartLayout;
    private SearchView searchView;
    private TextView categoryText;
    private ImageView categoryArrow;
    private ImageView arrowCenter;
    /**
     * An in-layout panel opened and closed through its visibility: showCategoryWindow makes it
     * VISIBLE and dissmiss closes it.
     */
    private CategoryWindow categoryWindow;
    private PullToRefreshDeleteListView listView;
    //是否还有更多数据可加载
    private boolean hasMore;
    private ArrivalNoticeListAdapter adapter;
    /**
     * The single request object shared by every load. It stays null until the first loadList or
     * onTitleChange. Its page number at the time a response arrives decides whether rows are
     * replaced or appended.
     */
    private ArrivalNoticeGoodsListParams queryParams;
    private boolean deleteEnabled;
    /**
     * Row index of the last long-pressed item. isDeleteArrivalNoticeGoods removes this index when
     * a delete succeeds, so a second long press made before the first reply changes which row gets
     * removed.
     */
    private int selectedPosition;
    /**
     * A copy of entry 0 of the last category list, not of the chosen category. Each successful
     * delete decrements its quantity.
     */
    private GoodsCategoryBean.DataBean selectedCategory;
    //标识是否是断网错误
    private boolean netError=false;
    //搜索的请求码
    public final static int REQUESTCODE_TO_SEARCH  = 1;
    /**
     * Put into StandardParams for the add-to-cart route; onActivityResult here only handles
     * REQUESTCODE_TO_SEARCH.
     */
    public final static int REQUESTCODE_TO_ADDCART = 2;//商品普通商品加购
    
    @Override
    public ArrivalNoticeGoodsPresenter createPresenter() {
        return new ArrivalNoticeGoodsPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Views are wired here, but loading starts in onViewCreated, after initView has assigned
        // listView and errorView.
        View v=inflater.inflate(R.layout.lsy_sales_fragment_arrival_notice_list,container,false);
        setSatelliteMenuVisible(false);
        initView(v);
        return v;
    }

    //加载页面
    private void initView(View v){
       // An early return here leaves every view field null.
       if(getActivity()==null){
           return;
       }
       cartLayout=v.findViewById(R.id.rl_goods_cart);
       cartLayout.setOnClickListener(this);
       cartLayout.setVisibility(View.VISIBLE);//购物车显示开始
       cartNumText=v.findViewById(R.id.tv_cart_nums);
       cartNumBg=v.findViewById(R.id.iv_cart_nums);
       // Any text set on cartNumText drives the badge visibility and background, so
       // showShopCartNumber only has to set the count text.
       cartNumText.addTextChangedListener(new TextWatcher() {
           @Override
           public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

           }

           @Override
           public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

           }

           @Override
           public void afterTextChanged(Editable editable) {
               String cartNumTextStr=editable.toString();
               // Empty text or "0" hides both badge views. The activity check covers the
               // getResources calls below.
               if(TextUtils.isEmpty(cartNumTextStr)||"0".equals(cartNumTextStr)||getActivity()==null){
                   cartNumText.setVisibility(View.GONE);
                   cartNumBg.setVisibility(View.GONE);;
               }else{
                   cartNumText.setVisibility(View.VISIBLE);
                   cartNumBg.setVisibility(View.VISIBLE);
                   // The background is picked by digit count: "7" uses the one-digit image, "42"
                   // the two-digit image and "315" the wider image. "1200" has four digits, so its
                   // text is replaced with "999".
                   int computeLength=cartNumTextStr.length();
                   if (computeLength < 2) {
                       cartNumBg.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.lsy_sales_bg_cart_nums_one));
                   } else if (computeLength < 3) {
                       cartNumBg.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.lsy_sales_bg_cart_nums_two));
                   } else if (computeLength < 4) {
                       cartNumBg.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.lsy_sales_bg_cart_nums_more));
                   } else {
                       // This setText runs the watcher again with "999". That value has three
                       // characters, takes the branch above and sets no text, so the re-entry
                       // stops after one pass.
                       cartNumText.setText("999");
                       cartNumBg.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.lsy_sales_bg_cart_nums_more));
                   }
               }
           }
       });//购物车显示结束
       searchView=v.findViewById(R.id.sv_search);
       searchView.setSearchHint(getString(R.string.lsy_sales_attention_action_search_hint));
       searchView.setOnSearhViewClickListener(this);//搜索部分加载完毕
       searchContainer=v.findViewById(R.id.rl_search);//搜索父布局
       searchContainer.setVisibility(View.VISIBLE);//搜索部分显示完毕
       categoryText=v.findViewById(R.id.tv_category_dirction);
       categoryText.setOnClickListener(this);
       categoryArrow=v.findViewById(R.id.iv_category_dirction);
       arrowCenter=v.findViewById(R.id.v_arrow_center);
       categoryWindow=v.findViewById(R.id.cv);
       listView=v.findViewById(R.id.lv_list);
       // Only pull-down refresh is enabled. Later pages come from the scroll listener below, and
       // onPullUpToRefresh does nothing.
       listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
       adapter=new ArrivalNoticeListAdapter(getActivity(),this,deleteEnabled);
       if(null!=adapter){
           listView.getRefreshableView().setAdapter(adapter);//ListView加载完毕
       }
       listView.setOnRefreshListener(this);
       listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
           @Override
           public void onScrollStateChanged(AbsListView absListView, int scrollState) {
               // Loads the next page when scrolling stops with the last adapter index visible.
               // loadList(false) returns at once unless hasMore is set. Once the footer is added
               // the count includes it, but by then hasMore is already false.
               if (listView.getRefreshableView().getLastVisiblePosition() ==
                       listView.getRefreshableView().getAdapter().getCount() - 1 && (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)) {
                   loadList(false);
               }
           }

           @Override
           public void onScroll(AbsListView absListView, int i, int i1, int i2) {

           }
       });
       errorView=v.findViewById(R.id.v_error);
       // The first retry handler. showLoadFailed and showEmptyState replace it with this fragment.
       // Here status 5 without a network error asks only for the next page, which does nothing
       // while hasMore is false.
       errorView.setOnLoadRetryListener(new EmptyOrErrorView.OnLoadRetryListener() {
           @Override
           public void onLoadRetry(int status) {
               if (netError){
                   if (getActivity()!=null){
                       Intent intent = new Intent(getActivity(), PSCCheckNetworkActivity.class);
                       startActivity(intent);
                   }
               }else {
                   if ((5 == status)) {
                       loadList(false);
                   }
               }
           }
       });
       // Status 1 is the same status onListLoaded sets after rows arrive.
       errorView.setStatus(1);
    }

    //加载页面后加载数据
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load is forced, because hasMore starts false and would block an unforced call.
        loadList(true);
    }

    /**
     * 各种状态下显示请求
     *
     * @param forceRefresh 是否为刷新
     */
    private void loadList(boolean forceRefresh) {
        // Paging calls need hasMore, while forced refreshes always pass. Example: after a 7-row
        // page hasMore is false, so reaching the bottom by scrolling requests nothing more.
        if (!hasMore && !forceRefresh) return;
        //页面一次展示十条
        if(queryParams==null){
            queryParams=new ArrivalNoticeGoodsListParams();
            queryParams.setPageNum(1);
            queryParams.setPageSize(10);
            queryParams.setBuCode("");
        }
        // When offline, the refresh spinner is stopped and no request is sent. A later page only
        // shows a toast and keeps its rows, while page 1 shows the network error state.
        if (!isNetworkAvailable()) {
            listView.onRefreshComplete();
            if (queryParams.getPageNum() > 1) {
                displayToast(R.string.lsy_sales_network_withoutnet);
            } else {
                showNetError();
            }
        } else {
            netError=false;
            requestGoodsList(forceRefresh);//requestGoodsList方法调用完毕
        }
    }

    //加载缺货商品列表
    private void requestGoodsList(boolean refresh) {
        if (searchView != null) {
            // The category list is fetched per keyword, so a changed search text clears the buCode
            // filter and resets the category label before the new keyword is stored.
            if(!TextUtils.equals(queryParams.getKeyword(),searchView.getSearchString())){
               queryParams.setBuCode("");
               if(categoryText!=null){
               categoryText.setText(R.string.lsy_sales_attention_all_category);
              }
            }
            queryParams.setKeyword(searchView.getSearchString());//到页面直接设置搜索内容，点击搜索直接刷新
        }
        // A refresh restarts at page 1 and sets the member id again. The footer is removed so that
        // it returns only if the new first page is short.
        if (refresh) {
            queryParams.setPageNum(1);
            queryParams.setPageSize(10);
            queryParams.setMemberId(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo());//设置登录过的用户id
            presenter.getArrivalNoticeGoodsList(queryParams);//取得到货通知商品列表方法调用完毕
            listView.getRefreshableView().removeFooterView(footerView);//移除底部视图
        } else {
            //滑动到底部加载下一页
            int pageNum = queryParams.getPageNum();
            // The page number is advanced before the request, so the response callbacks see the
            // page that was just asked for. A failed page keeps the advanced number.
            queryParams.setPageNum(pageNum + 1);
            presenter.getArrivalNoticeGoodsList(queryParams);//取得到货通知商品列表方法调用完毕
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment also closes the category panel through onHide.
        if (hidden) {
            onHide();
        } else {
            onShow();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search screen must return result code 1, the same value as the request code, and a
        // non-null Intent. Only then is key_word applied as a new search.
        if ((requestCode == REQUESTCODE_TO_SEARCH)&&(resultCode==REQUESTCODE_TO_SEARCH)&&data!=null) {
            String searchStr=data.getStringExtra("key_word");
            onSearch(searchStr);
        }
    }

    @Override
    public void onResume() {
        // The cart count is requested on every resume, so changes made on other screens show when
        // the user comes back.
        super.onResume();
        //加载购物车数量
        presenter.requestShopCartNum();
    }

    @Override
    public void onHide() {
        super.onHide();
        //外界调用使分类列表消失
        if(categoryWindow!=null){
            // dissmiss is called only while the panel is not GONE.
            if(categoryWindow.getVisibility()!=View.GONE){
                categoryWindow.dissmiss(null);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showShopCartNumber(PSCShopCartNumResp scartNum) {
        // The badge text changes only when the code is "000000", data is present and the count is
        // non-empty. Any other reply leaves the old badge, and the TextWatcher handles the
        // visibility change.
        if(scartNum!=null&&"000000".equals(scartNum.getCode())&&scartNum.getData()!=null&&!TextUtils.isEmpty(scartNum.getData().getCartOneCount())){
            cartNumText.setText(scartNum.getData().getCartOneCount());
        }
    }

    @Override
    public void showShopCartNumberError(String msg) {
        //购物车数量显示失败先不管
    }

    //页面点击事件
    @Override
    public void onClick(View view) {
        int id=view.getId();
        // A cart tap logs the click and routes away. A category tap asks the presenter for
        // categories scoped to the store and keyword, and the answer arrives in getCategorySuccess
        // or getCategoryFail.
        if(id==R.id.rl_goods_cart){//购物车
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ATTENTION_GOODS_LIST_PAGE_CLICK_GO_TO_CART);// 到货通知页面点击购物车
            if(getActivity()!=null){
                BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1006",null);
            }
        }else if(id==R.id.tv_category_dirction){
            StatisticsToolsUtil.setClickEvent(LsySalesStatisticsUtils.setStsDataWithParams(PSCStsCfg.ATTENTION_ARRIVAL_NOTICE_LIST_PAGE_CLICK_CATEGORY));// 到货通知页面点击分类
            // Before the first load queryParams is null, so a category tap does nothing.
            if(queryParams!=null){
                presenter.getArrivalNoticeGoodsCategory(queryParams.getStoreCode(),queryParams.getKeyword());//点击分类，根据门店和搜索词查询分类
            }
        }
    }

    @Override
    public void showArrivalNoticeList(ArrivalNoticeGoodsBean.DataBean resultBean) {
        if(resultBean!=null){
            List<ArrivalNoticeGoodsBean.DataBean.DataListBean> listData=resultBean.getDataList();
            // A non-empty page 1 replaces the rows and a later page appends them. The row count
            // goes to onListLoaded to set hasMore, and a null or empty result goes to noData.
            if(GeneralUtils.isNotNullOrZeroSize(listData)){
                // initView already creates the adapter, so this branch runs only if it is missing.
                if (adapter == null&&getActivity()!=null) {
                    adapter = new ArrivalNoticeListAdapter(getActivity(), this,deleteEnabled);//新构造一个适配器
                }
                if (queryParams.getPageNum() == 1) {
                    adapter.setData(listData);
                } else {
                    adapter.addData(listData);
                }
                onListLoaded(listData.size());
            }else {
                noData();
            }
        }else {
            noData();
        }
    }

    @Override
    public void isDeleteArrivalNoticeGoods(boolean isDelete) {
        // On a successful delete the cached category count is decremented first. The label is
        // reset when that count reaches zero, and then the stored row is removed.
        if(isDelete&&adapter != null){
            //删除要更改分类数量
            if(decreaseCategoryQuantity()){
                if(categoryText!=null){
                    categoryText.setText(R.string.lsy_sales_attention_all_category);
                }
            }
            adapter.deleteDataFromPosition(selectedPosition);
        }else {
            displayAlertMessag(getString(R.string.lsy_sales_arrival_notice_info_del_fail));
        }
        // If the list is now empty, showEmptyState disables the category control. The control is
        // turned back on when the label no longer shows the first category's name.
        if(adapter!=null&&adapter.getListSize()==0){
            //需要更改分类
            showEmptyState();
            if(categoryText!=null){
               if(selectedCategory!=null&&!TextUtils.equals(selectedCategory.getBunName(),categoryText.getText().toString().trim())){
                    setCategoryEnabled(true);
               }
            }
        }
    }

    /**
     * Returns true when the count runs out. "3" is stored as 2 and returns false, and "1" is
     * stored as 0 and returns true. "0" becomes -1, is not stored and returns true. A null or
     * non-numeric quantity makes parseInt throw, which leaves 0 and returns true, and a null
     * selectedCategory also returns true.
     */
    private boolean decreaseCategoryQuantity() {
        int quantityInt=0;
        if(selectedCategory!=null){
            String quantityStr=selectedCategory.getQuantity();
            try{
                quantityInt=Integer.parseInt(quantityStr);
                quantityInt--;
                if(quantityInt>=0){
                    selectedCategory.setQuantity(quantityInt+"");
                }
            } catch (Exception e) {}
        }
        return quantityInt <= 0;
    }

    @Override
    public void getCategoryFail(BaseRespBean baseRespBean) {
        PSCNetBackUtils.showFailedMessage(baseRespBean);
        // The arrow turns up and the centre marker shows only while the panel was closed, which is
        // the state onDismiss restores.
        if(categoryArrow!=null&&arrowCenter!=null&&arrowCenter.getVisibility()==View.GONE){
            arrowCenter.setVisibility(View.VISIBLE);
            categoryArrow.setImageResource(R.mipmap.lsy_sales_icon_attention_arrow_up_ff8a00);
        }
        if(categoryWindow!=null){
            categoryWindow.setOnCategorySelectedListener(this);
            // Even after a failure the panel opens, with a null list.
            categoryWindow.setDataList(null);
            categoryWindow.refresh();
            showCategoryWindow();
        }
    }

    @Override
    public void getCategorySuccess(List<GoodsCategoryBean.DataBean> data) {
        if(GeneralUtils.isNotNullOrZeroSize(data)){
            // index records which entry gets marked. With no buCode filter, entry 0 is marked.
            // Otherwise the entry whose buCode matches is marked. Example: for filter "B2" and
            // entries [A, B2, C], entry 1 is marked. Flags already set on other entries are not
            // cleared here.
            int index=-1;
            for(int i=0;i<data.size();i++){
                GoodsCategoryBean.DataBean temp=data.get(i);
                if(temp!=null){
                     if(i==0){
                         selectedCategory=new GoodsCategoryBean.DataBean();
                         selectedCategory.setBuCode(temp.getBuCode());
                         selectedCategory.setBunName(temp.getBunName());
                         selectedCategory.setQuantity(temp.getQuantity());
                     }//记录第一条数据
                    if(i==0&&queryParams!=null&&TextUtils.isEmpty(queryParams.getBuCode())){
                        temp.setSelected(true);
                        index=i;
                    }else if(queryParams!=null&&!TextUtils.isEmpty(queryParams.getBuCode())&&TextUtils.equals(temp.getBuCode(),queryParams.getBuCode())){
                        temp.setSelected(true);
                        index=i;
                    }//设置选定的分类
                }
            }
            if(index==-1){
                // When nothing matched, entry 0 is marked instead, if it is not null.
                GoodsCategoryBean.DataBean first=data.get(0);
                if(first!=null){
                    first.setSelected(true);
                }
            }
        }//分类列表逻辑处理完毕
        /*设置显示分类列表和箭头*/
        if(categoryArrow!=null&&arrowCenter!=null&&arrowCenter.getVisibility()==View.GONE){
            arrowCenter.setVisibility(View.VISIBLE);
            categoryArrow.setImageResource(R.mipmap.lsy_sales_icon_attention_arrow_up_ff8a00);
        }
        if(categoryWindow!=null){
            categoryWindow.setOnCategorySelectedListener(this);
            categoryWindow.setDataList(data);
            categoryWindow.refresh();
            showCategoryWindow();
        }
    }

    private void showCategoryWindow(){
        if(categoryWindow!=null){
            categoryWindow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadError() {
        // A failed later page keeps the rows already shown. onListLoaded(0) then sets hasMore to
        // false and adds the footer.
        if (queryParams != null && queryParams.getPageNum() != 1) {
            //不是第一页请求，页面已有数据，结束加载
            onListLoaded(0);
        } else {
            showLoadFailed();
        }
    }

    @Override
    public void noData() {
        // As with loadError, an empty later page ends paging instead of clearing the rows already
        // shown.
        if (queryParams != null && queryParams.getPageNum() != 1) {
            //不是第一页请求，页面已有数据，结束加载
            onListLoaded(0);
        } else {
            showEmptyState();
        }
    }

    //加载错误状态
    private void showLoadFailed(){
        // Clears the rows and shows status 5 with this fragment as the retry handler. With
        // netError false, a retry then goes through onLoadRetry to a forced reload.
        listView.onRefreshComplete();
        hasMore=false;//不调用加载更多事件
        adapter.setData(null);
        errorView.setStatus(5);
        errorView.setOnLoadRetryListener(this);
        setCategoryEnabled(true);//加载错误时分类可以选择
    }

    //加载空状态
    private void showEmptyState(){
        listView.onRefreshComplete();
        hasMore=false;//不调用加载更多事件
        adapter.setData(null);
        // The empty status depends on the search box: 6 without search text and 3 with it. Both
        // are non-5 statuses, so onLoadRetry answers them by leaving for the home tab.
        if(TextUtils.isEmpty(searchView.getSearchString())){
            //没在搜索状态，页面显示空
            errorView.setStatus(6);
        }else {
            //在搜索状态下显示搜索无列表
            errorView.setStatus(3);
        }
        errorView.setOnLoadRetryListener(this);
        // The category control is disabled while the list is empty.
        setCategoryEnabled(false);
    }

    //列表加载完毕
    private void onListLoaded(int count){
        listView.onRefreshComplete();
        errorView.setStatus(1);
        // Fewer rows than the page size of 10 marks the last page. Example: 10 rows sets hasMore,
        // so the next scroll to the bottom loads page 2. 4 rows appends the footer and stops
        // paging.
        if (count < 10) {
            hasMore = false;//是否调用加载更多事件改变
            if(footerView==null&&getActivity()!=null){
                footerView = LayoutInflater.from(getActivity()).inflate(R.layout.lsy_sales_act_psc_footer_view, null);
            }
            listView.getRefreshableView().addFooterView(footerView);
        } else {
            hasMore = true;
        }
        setCategoryEnabled(true);
    }

    //显示断网错误
    private void showNetError() {
        // Sets netError so that the next status-5 retry opens the network check screen. The next
        // online attempt in loadList clears it.
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(5);
        netError = true;
    }

    //上拉加载不处理
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<DeleteItemListView> refreshView) {
    }

    //下拉刷新加载
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<DeleteItemListView> refreshView) {
        // Pull-down always restarts from page 1.
        loadList(true);
    }

    //标题改变时处理方法
    @Override
    public void onTitleChange(String storeCode,String shopName) {
        // The whole store change is skipped while presenter is null.
        if (presenter == null) {
            return;
        }
        //设置请求商品列表的参数
        if(categoryText!=null){
            categoryText.setText(R.string.lsy_sales_attention_all_category);
        }
        if(queryParams==null){
            queryParams=new ArrivalNoticeGoodsListParams();
            queryParams.setPageNum(1);
            queryParams.setPageSize(10);
            queryParams.setBuCode("");
        }
        // The store code and member id are written into the shared params before the forced reload
        // uses them.
        queryParams.setStoreCode(storeCode);
        queryParams.setMemberId(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo());
        loadList(true);
    }

    //点击重试
    @Override
    public void onLoadRetry(int status) {
        // This is the retry handler installed by showLoadFailed and showEmptyState. Status 5 opens
        // the network check screen or reloads; other statuses leave this screen for the home tab.
        if (5 == status) {
            if (netError) {
                if (getActivity() != null) {
                    startActivity(new Intent(getActivity(), PSCCheckNetworkActivity.class));
                }
            } else {
                loadList(true);
            }
            return;
        }
        if (getActivity() != null) {
            SuningIntent suningIntent = new SuningIntent(getActivity());
            suningIntent.toTabHome();
            getActivity().finish();
        }
    }

    //隐藏分类列表
    @Override
    public void onPopUpWindowDismiss() {
        if (categoryWindow!=null&&categoryWindow.getVisibility() != View.GONE) {
            categoryWindow.dissmiss(null);
        }
    }

    /*实现的搜索栏点击事件处理方法*/

    @Override
    public void onEditTextClick(EditText editText) {
        // Opens the search screen with the current text. The result returns through
        // onActivityResult with REQUESTCODE_TO_SEARCH.
        if (getActivity() == null) {
            return;
        }
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ATTENTION_ARRIVAL_NOTICE_LIST_PAGE_CLICK_SEARCH);
        Intent searchIntent = new Intent(getActivity(), RebateActionSearchActivity.class);
        searchIntent.putExtra("hint_word", getString(R.string.lsy_sales_attention_action_search_hint));
        searchIntent.putExtra("search_history_key", "attentiongoods");
        searchIntent.putExtra("key_word",editText.getText().toString().trim());
        startActivityForResult(searchIntent, REQUESTCODE_TO_SEARCH);
    }

    @Override
    public void onClearButtonClick() {
        // After clearing, the empty search box differs from the stored keyword, so
        // requestGoodsList also resets the category filter.
        loadList(true);
    }

    @Override
    public void onSearch(String keyWord) {
        // The search box is set first because requestGoodsList reads its keyword from searchView.
        searchView.setSearchString(keyWord);
        loadList(true);
    }

    /*实现的ArrivalNoticeListAdapter.Callback中的方法*/
    @Override
    public void onShopCartClick(ArrivalNoticeGoodsBean.DataBean.DataListBean bean,int pos) {//加购
        if(getActivity()!=null){
            // Positions are logged 1-based: row 0 is logged as "1".
            StatisticsToolsUtil.setClickEvent(LsySalesStatisticsUtils.setStsDataWithParams(PSCStsCfg.ATTENTION_ARRIVAL_NOTICE_LIST_PAGE_CLICK_ADD_CART, new Object[]{bean.getCmmdtyCode(), bean.getDistributorCode(), "" + (pos + 1)}));
            StandardParams params = new StandardParams();
            // The current search text travels with the commodity and distributor codes to the
            // add-to-cart route.
            params.setPositionForGoods(pos).setCmmdtyCode(bean.getCmmdtyCode()).setDistributorCode(bean.getDistributorCode()).setSearchText(searchView.getSearchString()).setStanList(null);
            params.setFromWhere("1");
            params.setRequestCode(REQUESTCODE_TO_ADDCART);
            Bundle bundleData = new Bundle();
            bundleData.putParcelable("STANDARD_KEY_PARAMS", params);
            BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1010", bundleData);
        }
    }

    @Override
    public void onItemClick(ArrivalNoticeGoodsBean.DataBean.DataListBean bean,int pos) {//商品详情
       if(getActivity()!=null){
           StatisticsToolsUtil.setClickEvent(LsySalesStatisticsUtils.setStsDataWithParams(PSCStsCfg.ATTENTION_ARRIVAL_NOTICE_LIST_PAGE_CLICK_COMMODITY, new Object[]{bean.getCmmdtyCode(), bean.getDistributorCode(), "" + (pos + 1)}));
          Bundle bundleData = new Bundle();
          bundleData.putString("distributorCode", bean.getDistributorCode());
          bundleData.putString("cmmdtyCode",bean.getCmmdtyCode());
          // searchText is added only while a search is active.
          if(!TextUtils.isEmpty(searchView.getSearchString())){
              bundleData.putString("searchText",searchView.getSearchString());
          }
          BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1013",bundleData);
       }
    }

    @Override
    public void onItemLongClick(int pos) {
        // The position is stored before the adapter check so that the delete reply can find the
        // row. The delete request is sent only when both codes are non-empty. The third argument
        // is the store code from queryParams, and the result arrives in
        // isDeleteArrivalNoticeGoods.
        selectedPosition=pos;
        if(adapter==null){
            return;
        }
        String storeCode=adapter.getDataBeanDistributorCode(pos);
        String goodsCode=adapter.getDataBeanCmmdtyCode(selectedPosition);
        StatisticsToolsUtil.setClickEvent(LsySalesStatisticsUtils.setStsDataWithParams(PSCStsCfg.ATTENTION_ARRIVAL_NOTICE_LIST_PAGE_CLICK_DELETE, new Object[]{goodsCode, storeCode, "" + (selectedPosition + 1)}));
        String keyWord="";
        if(queryParams!=null){
            keyWord=queryParams.getStoreCode();
        }
        if(presenter!=null&&!TextUtils.isEmpty(storeCode)&&!TextUtils.isEmpty(goodsCode)){
            presenter.deleteArrivalNoticeGoods(storeCode,goodsCode,keyWord,BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo());
        }
    }

    /*实现的CategoryWindow.OnCategorySelectedListener中的方法*/
    @Override
    public void onSelectedCategory(String category,String goodsCode) {
        // The label keeps its text if the category name is empty. The chosen buCode then forces a
        // reload from page 1, and nothing loads while queryParams is null.
        StatisticsToolsUtil.setClickEvent(LsySalesStatisticsUtils.setStsDataWithParams(PSCStsCfg.ATTENTION_ARRIVAL_NOTICE_LIST_PAGE_CLICK_CATEGORY_SELTECT), category);
        if(categoryText!=null&&!TextUtils.isEmpty(category)){
            categoryText.setText(category);
        }
        if(queryParams!=null){
            queryParams.setBuCode(goodsCode);
            loadList(true);
        }
    }

    @Override
    public void onDismiss() {
        // Restores the down arrow and hides the centre marker. That GONE marker is the state
        // checked before the panel opens again.
        if(arrowCenter!=null&&categoryArrow!=null){
            arrowCenter.setVisibility(View.GONE);
            categoryArrow.setImageResource(R.mipmap.lsy_sales_icon_attention_arrow_down_ff8a00);
        }
    }

    /**
     * Switches the label colour, the arrow icon and clickability together: true gives the FF8A00
     * colour, false the CCCCCC colour and no clicks.
     */
    private void setCategoryEnabled(boolean enable){
        if(enable){
            categoryText.setTextColor(getActivity().getResources().getColor(R.color.pub_color_FF8A00));
            categoryArrow.setImageResource(R.mipmap.lsy_sales_icon_attention_arrow_down_ff8a00);
            categoryText.setEnabled(true);
        }else {
            categoryText.setTextColor(getActivity().getResources().getColor(R.color.pub_color_CCCCCC));
            categoryArrow.setImageResource(R.mipmap.lsy_sales_icon_attention_arrow_down_cccccc);
            categoryText.setEnabled(false);
        }
    }

    @Override
    public String getPagerStatistics() {
        // The page identifier string reported for statistics.
        return "pageid:ageKCkAAaa_pgcate:10009_pgtitle:\u5230\u8d27\u901a\u77e5_lsyshopid_roleid";
    }
}
