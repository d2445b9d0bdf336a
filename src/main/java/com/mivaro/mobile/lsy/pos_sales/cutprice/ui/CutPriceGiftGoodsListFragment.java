/*
 * Shows a paged list of activity gifts with pull-to-refresh and pull-to-load, and turns a tapped
 * gift into a goods pick for the host. init configures the list and the empty view, then asks the
 * presenter for page 1 when the network is up. The presenter answers through
 * onNotifyCutPriceGiftGoodsListResp. The shared pageNum field decides whether that answer replaces
 * the adapter's rows (page 1) or is appended to them. Refresh and the gift-screen result reset
 * pageNum to 1, and load-more advances it. A tap arrives in onItemClick, is rebuilt as a
 * CutPriceDetailResp.CutPriceGoods and is passed to the listener given to newInstance.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.ui;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.StsConf;
import com.mivaro.mobile.pscassistant.order.utils.StsUtils;
import com.mivaro.mobile.lsy.pos_sales.cutprice.adapter.CutPriceGiftGoodsListAdapter;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.ActivityStoreGiftBean;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.StoreGoodsResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.presenter.CutPriceGoodsListPresenter;
import com.mivaro.mobile.lsy.pos_sales.cutprice.view.ICutPriceGoodsListView;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesFragmentCutPriceGiftGoodsListBinding;

import java.util.ArrayList;
import java.util.List;

public class CutPriceGiftGoodsListFragment extends SuningLsyBaseFragment<CutPriceGoodsListPresenter, ICutPriceGoodsListView> implements View.OnClickListener
        , IPullAction.OnRefreshListener<RecyclerView>, IPullAction.OnLoadListener<RecyclerView>, ICutPriceGoodsListView, OnItemClickListener<ActivityStoreGiftBean.DataBean.DataListBean> {

    private final static String EXTRA_KEY_QUERY_TYPE = "EXTRA_KEY_ACTUAL_QUERY_TYPE";
    private static final String pageSize = "10";
    public ObservableField<Boolean> empty = new ObservableField<>(Boolean.FALSE);
    public ObservableField<Boolean> error = new ObservableField<>(Boolean.FALSE);

    private OnItemClickListener<CutPriceDetailResp.CutPriceGoods> itemClickListener;
    private CutPriceGiftGoodsListAdapter adapter;
    private LsyPosSalesFragmentCutPriceGiftGoodsListBinding binding;

    private String queryType = "";
    private int pageNum = 1;

    /**
     * Needs the binding that onCreateView inflates, so it runs from onViewCreated. The detail IDs
     * come from the arguments that newInstance writes. With no arguments it uses an empty list,
     * and with arguments but no such key Bundle returns null.
     */
    private void init() {
        Bundle bundle = getArguments();
        ArrayList<String> detailId = bundle == null ? new ArrayList<>() : bundle.getStringArrayList("ARGS_DETAIL_ID");
        binding.setClick(itemClickListener);
        // Auto-load is off, so the next page is requested only when the user pulls up and onLoad
        // fires.
        binding.viewList.setPullAutoLoadEnabled(false);
        binding.viewList.setPullLoadEnabled(true);
        binding.viewList.setPullRefreshEnabled(true);
        binding.viewList.getContentView().setLayoutManager(new LinearLayoutManager(getSuningActivity(), RecyclerView.VERTICAL, false));
        // Dropping the item animator means replacing or appending rows shows no change animations.
        binding.viewList.getContentView().setItemAnimator(null);
        binding.viewList.getContentView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds the same bottom gap under every row, including the last one.
                outRect.bottom = (int) view.getResources().getDimension(R.dimen.public_space_18px);
            }
        });
        // The fragment is passed as the adapter's click listener, so row taps land in onItemClick
        // below.
        adapter = new CutPriceGiftGoodsListAdapter(getSuningActivity(),detailId, this);
        binding.viewList.getContentView().setAdapter(adapter);
        binding.viewList.setOnRefreshListener(this);
        binding.viewList.setOnLoadListener(this);
        
        binding.empty.ivEmpty.setImageResource(R.drawable.lsy_base_empty_two);
        binding.empty.tvEmpty.setText("暂无活动礼品");
        binding.empty.tvEmpty.setTextColor(ContextCompat.getColor(getActivity(),R.color.pub_color_333333));
        binding.empty.tvEmpty.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_36px));
        binding.empty.tvEmpty.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // When offline no request is sent: the list is hidden and the empty view is shown, and
        // pageNum stays at 1 until the user pulls to refresh.
        if (isNetworkAvailable()) {
            this.presenter.queryCutPriceGiftGoodsList(pageNum);
        } else {
            binding.viewList.setVisibility(View.INVISIBLE);
            binding.empty.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * The detail IDs travel in the arguments Bundle, but the click listener is only kept in a
     * field through setItemClickListener.
     */
    public static CutPriceGiftGoodsListFragment newInstance(ArrayList<String> detailId
            , OnItemClickListener<CutPriceDetailResp.CutPriceGoods> itemClickListener) {
        CutPriceGiftGoodsListFragment fragment = new CutPriceGiftGoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("ARGS_DETAIL_ID",detailId);
        fragment.setArguments(bundle);
        fragment.setItemClickListener(itemClickListener);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 is the code CutPriceGoodsListActivity uses to open
        // ModifyEventGiftActivity, and that activity forwards results to the page on screen. Any
        // result with that code, whatever resultCode says, reloads from page 1.
        if(requestCode == 3){
            this.pageNum = 1;
            this.presenter.queryCutPriceGiftGoodsList(1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = LsyPosSalesFragmentCutPriceGiftGoodsListBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed view hierarchy. onCreateView inflates a new one if
        // the view comes back.
        binding = null;
    }

    /**
     * A null response, null data or null list all count as no rows, and a missing data block gives
     * a total page count of 0.
     */
    @Override
    public void onNotifyCutPriceGiftGoodsListResp(ActivityStoreGiftBean goodsListResp) {
    
        ActivityStoreGiftBean.DataBean data = goodsListResp == null ? null : goodsListResp.getData();
        List<ActivityStoreGiftBean.DataBean.DataListBean> list = data == null ? null : data.getDataList();
        int totalPage = data == null ? 0 : GeneralUtils.parseInt(data.getTotalPageCount());
    
        boolean hasData = list != null && !list.isEmpty();
    
        // On page 1 the refresh is always completed with true. On later pages it gets true only if
        // rows arrived, and load completion likewise gets whether rows arrived.
        binding.viewList.completeRefresh(1 == this.pageNum ? true : hasData);
        binding.viewList.completeLoad(hasData);
    
        // The empty view appears only for an empty first page. For example, pageNum 1 with no rows
        // hides the list and shows the empty view, while pageNum 3 with no rows keeps the list
        // visible and hides the empty view.
        binding.viewList.setVisibility(1 == this.pageNum && !hasData ? View.INVISIBLE : View.VISIBLE);
        binding.empty.getRoot().setVisibility(1 == this.pageNum && !hasData ? View.VISIBLE : View.GONE);
        
        // Page 1 replaces the rows and hands over the total page count. Any later page only
        // appends and passes no count.
        if (1 == this.pageNum) {
            adapter.notifyDataSet(list,totalPage);
        } else {
            adapter.loadMoreDataSet(list);
        }
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public void setItemClickListener(OnItemClickListener<CutPriceDetailResp.CutPriceGoods> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public CutPriceGoodsListPresenter createPresenter() {
        return new CutPriceGoodsListPresenter(this);
    }

    @Override
    public void onNotifyCutPriceStoreGoodsListResp(StoreGoodsResp storeGoodsResp) {

    }

    @Override
    public void onClick(View v) {
    
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    /**
     * Null items are ignored. Otherwise the store code, gift ID, gift code and gift name are
     * copied, the type is fixed to "2", and the remaining fields are blank strings.
     */
    @Override
    public void onItemClick(View view, ActivityStoreGiftBean.DataBean.DataListBean item, int position) {
        if(item == null){
            return;
        }
    
        CutPriceDetailResp.CutPriceGoods goods = new CutPriceDetailResp.CutPriceGoods();
        goods.setStoreCode(item.getStoreCode());//门店id
        goods.setCmmdtyId(item.getGiftId());//商品id shopGoodsId
        goods.setSnCmmdtyCode("");// 商品code
        goods.setGiftCode(item.getGiftCode());
        goods.setCmmdtyName(item.getGiftName());//商品名字
        goods.setGoodsCode("");// 门店code
        goods.setCmmdtyType("2");// 1自定义商品， 2 现货 3 线上
        goods.setActivityInventory("");//库存
        goods.setMerchantCode("");// 供应商id
        goods.setDistributorCode("");// 配送商
        goods.setOriginalPrice("");// 原价
        goods.setFloorPrice("");// 底价
        goods.setHelpUserNum("");
        
        // Both the statistics click and the hand-off to the host happen only when a listener was
        // set. Without one, taps do nothing visible.
        if (itemClickListener != null) {
            StsUtils.stsClickEvent(StsConf.CUT_PRICE_GOODS, "bG2piQAaaa02", "bG2piQAaaa0201");
            itemClickListener.onItemClick(view, goods, position);
        }
    }

    @Override
    public void onLoad(RecyclerView refreshView) {
        // Advances before requesting, so the response sees pageNum above 1 and is appended. For
        // example, after pages 1 and 2 a pull asks for page 3.
        ++pageNum;
        this.presenter.queryCutPriceGiftGoodsList(pageNum);
    }

    @Override
    public void onRefresh(RecyclerView refreshView) {
        // Resetting to 1 makes the next response replace the rows instead of appending them.
        this.pageNum = 1;
        this.presenter.queryCutPriceGiftGoodsList(1);
    }
}
