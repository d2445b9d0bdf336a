/*
 * Shows a paged, pull-to-refresh list of store goods matching a typed keyword, and hands a tapped
 * item to a listener as a cut-price goods record. Keyboard search, pull-down refresh and pull-up
 * load each set pageNum and ask the presenter for a page. The presenter answers through
 * onNotifyCutPriceStoreGoodsListResp, which reads pageNum to choose between replacing and
 * appending rows. The keyword and pageNum fields are shared by all these paths, and init runs from
 * onViewCreated after onCreateView has set the binding.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.ui;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.activities.util.KeyBordUtil;
import com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.StsConf;
import com.mivaro.mobile.pscassistant.order.utils.StsUtils;
import com.mivaro.mobile.lsy.pos_sales.cutprice.adapter.CutPriceStoreGoodsListAdapter;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.ActivityStoreGiftBean;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.StoreGoodsResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.presenter.CutPriceGoodsListPresenter;
import com.mivaro.mobile.lsy.pos_sales.cutprice.view.ICutPriceGoodsListView;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesFragmentCutPriceStoreGoodsListBinding;

import java.util.ArrayList;
import java.util.List;

public class CutPriceStoreGoodsListFragment extends SuningLsyBaseFragment<CutPriceGoodsListPresenter, ICutPriceGoodsListView> implements View.OnClickListener, IPullAction.OnRefreshListener<RecyclerView>, IPullAction.OnLoadListener<RecyclerView>, ICutPriceGoodsListView, OnItemClickListener<StoreGoodsResp.StoreGoods> {
    /**
     * Set in onCreateView and set to null in onDestroyView, so it is usable only while the view
     * exists.
     */
    private LsyPosSalesFragmentCutPriceStoreGoodsListBinding binding;
    private CutPriceStoreGoodsListAdapter adapter;
    /**
     * Last submitted search text, sent with every query, including refresh and load-more.
     */
    private String keyword;
    private static final String pageSize = "10";
    private static final String EXTRA_KEY_QUERY_TYPE = "EXTRA_KEY_ACTUAL_QUERY_TYPE";
    /**
     * Page of the latest request, starting at 1; 1 makes the next response replace the rows, and
     * any higher value makes it append.
     */
    private int pageNum;
    public ObservableField<Boolean> empty;
    public ObservableField<Boolean> error;

    /**
     * May be null; then taps are ignored after the row is converted.
     */
    private OnItemClickListener<CutPriceDetailResp.CutPriceGoods> itemClickListener;

    public CutPriceStoreGoodsListFragment() {
        this.empty = new ObservableField<>(false);
        this.error = new ObservableField<>(false);
        this.keyword = "";
        this.pageNum = 1;
    }


    /**
     * Acts only on gaining focus: the keyword label is hidden and emptied, and the box gets the
     * stored keyword back for editing. Losing focus changes nothing, so clearFocus in the editor
     * action does not undo that action's work.
     */
    private void onSearchBoxFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            binding.searchKeyword.setText("");
            binding.searchKeyword.setVisibility(View.GONE);
            binding.searchBox.setText(keyword);
        }
    }

    /**
     * Treats search, go, done and next alike and ignores other actions. The typed text becomes the
     * keyword, the box is set to a single space, and the keyword moves to the label with the
     * cancel button shown. Returning false leaves the action to the platform's default handling.
     */
    private boolean onSearchBoxEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_NEXT) {
            binding.searchBox.clearFocus();
            KeyBordUtil.hideInput(getSuningActivity(), binding.searchBox);
            keyword = binding.searchBox.getText().toString();
            binding.searchBox.setText(" ");
            binding.searchKeyword.setText(keyword);
            binding.searchKeyword.setVisibility(View.VISIBLE);
            if (binding.searchCancel.getVisibility() != View.VISIBLE) {
                binding.searchCancel.setVisibility(View.VISIBLE);
            }
            StsUtils.stsClickEvent(StsConf.CUT_PRICE_GOODS, "bG2piQAaaa03", "bG2piQAaaa0302");
            // Restarting at page 1 makes the response replace the previous keyword's rows.
            pageNum = 1;
            presenter.queryCutPriceStoreGoodsList(keyword, pageNum);
        }
        return false;
    }

    /**
     * Item ids stored under "ARGS_DETAIL_ID" go to the adapter, with an empty list when there are
     * no arguments. Refresh and load-more are both enabled, but load-more does not start by
     * itself.
     */
    private void init() {
        Bundle bundle = getArguments();
        ArrayList<String> detailIds = bundle == null ? new ArrayList<>() : bundle.getStringArrayList("ARGS_DETAIL_ID");
        binding.setContext(this);
        binding.setClick(this);
        binding.viewList.setPullAutoLoadEnabled(false);
        binding.viewList.setPullLoadEnabled(true);
        binding.viewList.setPullRefreshEnabled(true);
        binding.viewList.getContentView().setLayoutManager(new LinearLayoutManager(getSuningActivity(), RecyclerView.VERTICAL, false));
        binding.viewList.getContentView().setItemAnimator(null);
        binding.viewList.getContentView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds the same bottom gap under every row.
                outRect.bottom = (int) view.getResources().getDimension(R.dimen.public_space_18px);
            }
        });
        adapter = new CutPriceStoreGoodsListAdapter(getSuningActivity(), detailIds, this);
        binding.viewList.getContentView().setAdapter(adapter);
        binding.viewList.setOnRefreshListener(this);
        binding.viewList.setOnLoadListener(this);

        binding.empty.ivEmpty.setImageResource(R.drawable.lsy_base_empty_six);
        binding.empty.tvEmpty.setTypeface(Typeface.DEFAULT_BOLD);
        binding.empty.tvEmpty.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_36px));
        binding.empty.tvEmpty.setTextColor(ContextCompat.getColor(getActivity(), R.color.pub_color_333333));

        binding.searchBox.setOnFocusChangeListener(((v, hasFocus) -> onSearchBoxFocusChanged(v, hasFocus)));
        binding.searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.searchBox.setOnEditorActionListener((v, actionId, event) -> onSearchBoxEditorAction(v, actionId, event));
    }


    /**
     * The ids go into the arguments bundle under the key init reads; the listener is set directly
     * on the instance.
     */
    public static CutPriceStoreGoodsListFragment newInstance(ArrayList<String> detailIds, OnItemClickListener<CutPriceDetailResp.CutPriceGoods> itemClickListener) {
        CutPriceStoreGoodsListFragment fragment = new CutPriceStoreGoodsListFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("ARGS_DETAIL_ID", detailIds);
        fragment.setArguments(args);
        fragment.setItemClickListener(itemClickListener);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        // Cancel resets the search UI to its start: page 1, empty box and label, cancel hidden,
        // empty adapter, list shown and empty view hidden. The keyword field keeps its last value,
        // so a later refresh still sends it.
        if (v.getId() == R.id.search_cancel) {
            pageNum = 1;
            binding.searchBox.clearFocus();
            binding.searchBox.setText("");
            binding.searchKeyword.setText("");
            binding.searchKeyword.setVisibility(View.GONE);
            binding.searchCancel.setVisibility(View.GONE);
            adapter.notifyDataSet(null, 0);
            binding.viewList.setVisibility(View.VISIBLE);
            binding.empty.getRoot().setVisibility(View.GONE);
            return;
        }
        // Tapping the label clears the shown search and the rows as cancel does, but leaves the
        // cancel button and focus as they are.
        if (v.getId() == R.id.search_keyword) {
            pageNum = 1;
            binding.searchBox.setText("");
            binding.searchKeyword.setText("");
            binding.searchKeyword.setVisibility(View.GONE);
            adapter.notifyDataSet(null, 0);
            binding.viewList.setVisibility(View.VISIBLE);
            binding.empty.getRoot().setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = LsyPosSalesFragmentCutPriceStoreGoodsListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onNotifyCutPriceGiftGoodsListResp(ActivityStoreGiftBean dataBeanList) {

    }

    /**
     * A null response, data or list counts as a page with no rows, and missing data as zero pages.
     * Page 1 replaces the rows and swaps in the empty view when none came back; later pages go to
     * loadMoreDataSet and keep the list visible. Example: a search with no hits on page 1 hides
     * the list and shows the empty message; an empty page 3 calls completeLoad(false).
     */
    @Override
    public void onNotifyCutPriceStoreGoodsListResp(StoreGoodsResp resp) {
        StoreGoodsResp.StoreGoodsData data = null == resp ? null : resp.getData();
        List<StoreGoodsResp.StoreGoods> dataList = null == data ? null : data.getDataList();
        int totalPages = data == null ? 0:((GeneralUtils.parseInt(data.getTotalPageCount())));
        boolean hasData = dataList != null && !dataList.isEmpty();
        // Page 1 passes true here whatever came back; later pages pass hasData.
        binding.viewList.completeRefresh(1 == pageNum ? true : hasData);
        binding.viewList.completeLoad(hasData);

        binding.viewList.setVisibility(1 == pageNum && !hasData ? View.GONE : View.VISIBLE);
        binding.empty.getRoot().setVisibility(1 == pageNum && !hasData ? View.VISIBLE : View.GONE);
        // The message quotes the label's text, not the keyword field.
        binding.empty.tvEmpty.setText("没有找到\"" + binding.searchKeyword.getText().toString() + "\"相关商品");
        if (1 == pageNum) {
            adapter.notifyDataSet(dataList, totalPages);
        } else {
            adapter.loadMoreDataSet(dataList);
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }




    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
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

    /**
     * Builds a cut-price goods record from the row: codes and name come from the row, the store
     * code from the current store, the type is fixed to "0", and fields the row lacks get empty
     * strings. A null row is ignored, and the click statistic and forwarding happen only when a
     * listener is set.
     */
    @Override
    public void onItemClick(View v, StoreGoodsResp.StoreGoods storeGoods, int position) {
        if (null == storeGoods) {
            return;
        }
        CutPriceDetailResp.CutPriceGoods cutPriceGoods = new CutPriceDetailResp.CutPriceGoods();
        cutPriceGoods.setStoreCode(AddressUtil.getCurrentStoreInfo().getStoreCode());
        cutPriceGoods.setCmmdtyId("");
        // The row's goods code fills snCmmdtyCode, while its merchant goods code fills goodsCode
        // below.
        cutPriceGoods.setSnCmmdtyCode(storeGoods.getGoodsCode());
        cutPriceGoods.setGiftCode("");
        cutPriceGoods.setCmmdtyName(storeGoods.getGoodsName());
        cutPriceGoods.setGoodsCode(storeGoods.getMerchantGoodsCode());
        cutPriceGoods.setCmmdtyType("0");
        cutPriceGoods.setActivityInventory("");
        cutPriceGoods.setMerchantCode(storeGoods.getMerchantCode());
        cutPriceGoods.setDistributorCode(storeGoods.getDistributorCode());
        cutPriceGoods.setOriginalPrice("");
        cutPriceGoods.setFloorPrice("");
        cutPriceGoods.setHelpUserNum("");
        if (null != itemClickListener) {
            StsUtils.stsClickEvent(StsConf.CUT_PRICE_GOODS, "bG2piQAaaa03", "bG2piQAaaa0301");
            itemClickListener.onItemClick(v, cutPriceGoods, position);
        }


    }

    /**
     * Advancing pageNum before the query makes the response handler append.
     */
    @Override
    public void onLoad(RecyclerView refreshView) {
        this.pageNum++;
        presenter.queryCutPriceStoreGoodsList(keyword, pageNum);
    }

    /**
     * Requests page 1 with the current keyword, so the response replaces the rows.
     */
    @Override
    public void onRefresh(RecyclerView refreshView) {
        this.pageNum = 1;
        presenter.queryCutPriceStoreGoodsList(keyword, pageNum);
    }
}
