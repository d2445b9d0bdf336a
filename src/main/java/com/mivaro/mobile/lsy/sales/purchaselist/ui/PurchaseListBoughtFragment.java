/*
 * Shows bought products as a paged list with a per-row add-to-cart action, a cart badge and a
 * back-to-top button. onCreateView stores the activity as context and builds the views, then
 * initData asks the presenter for page currentPage. The presenter answers through commdtyListInfo,
 * noData or loadError. On page 1 those answers replace the list or swap it for a full-screen empty
 * or network-error view; on later pages they append rows or just hide the footer. The cart count
 * is fetched on resume and after each successful add, and the badge's TextWatcher sizes or hides
 * the badge from its text alone.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.sale.model.PSCShopCartNumResp;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.PSCPermissionUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.attention.bean.StandardParams;
import com.mivaro.mobile.lsy.sales.commodity.list.view.WrapRecycleAdapter;
import com.mivaro.mobile.lsy.sales.commodity.list.view.WrapRecyclerView;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.sales.common.utils.SuningIntent;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.mobile.lsy.sales.purchaselist.adapter.PSCPurchaseBoughtAdapter;
import com.mivaro.mobile.lsy.sales.purchaselist.bean.PSCBoughtModel;
import com.mivaro.mobile.lsy.sales.purchaselist.presenter.PSCBoughtPresenter;
import com.mivaro.mobile.lsy.sales.purchaselist.view.BoughtView;
import com.mivaro.mobile.lsy.sales.purchaselist.view.EmptyOrErrorViewNewPurchase;

import java.util.ArrayList;
import java.util.List;

public class PurchaseListBoughtFragment extends SuningLsyBaseFragment<PSCBoughtPresenter, BoughtView>
        implements BoughtView, EmptyOrErrorViewNewPurchase.OnLoadRetryListener,View.OnClickListener {
    /**
     * Set in onCreateView from getActivity(). The layout manager, adapter and toasts use it, so it
     * is null before that point.
     */
    private Context context;
    private WrapRecyclerView recyclerView;
    private PSCPurchaseBoughtAdapter boughtAdapter;
    private GridLayoutManager layoutManager;
    private WrapRecycleAdapter wrapAdapter;
    private LayoutInflater inflater;
    private LinearLayout footerView;
    private EmptyOrErrorViewNewPurchase emptyOrErrorView;
    /**
     * A 1-based page number sent to the presenter as a string. Page 1 chooses between replacing
     * the list and the full-screen states; any other value chooses between appending rows and
     * hiding the footer.
     */
    private int currentPage = 1;
    private RelativeLayout cartLayout;
    private TextView cartNumText;
    private ImageView cartNumBg;
    private ImageView quickToppingView;

    /**
     * Offline on page 1 shows the full network-error view, whose retry calls back here. Offline on
     * a later page only shows a toast and leaves the loaded rows on screen.
     */
    private void initData(){
        if (isNetworkAvailable()) {
            presenter.getCommdtyData("" + currentPage);
        } else {
            if (currentPage == 1) {
                showNetError();
            } else {
                displayToast(R.string.network_withoutnet);
            }
        }
    }
    private void initView(View view){
        recyclerView = (WrapRecyclerView) view.findViewById(R.id.lv_list);
        // Needs this.inflater, which onCreateView sets before calling initView. It is inflated
        // with no parent so the wrapper adapter can attach it as a footer.
        footerView = (LinearLayout) inflater.inflate(R.layout.lsy_sales_act_psc_new_purchase_footer_view, null);
        emptyOrErrorView = (EmptyOrErrorViewNewPurchase)view.findViewById(R.id.v_error);
        cartLayout = (RelativeLayout) view.findViewById(R.id.rl_goods_cart);
        cartNumText = (TextView) view.findViewById(R.id.tv_cart_nums);
        cartNumBg = (ImageView) view.findViewById(R.id.iv_cart_nums);
        quickToppingView=view.findViewById(R.id.lsy_sales_iv_quick_topping);
        quickToppingView.setOnClickListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The cast works because setupRecyclerView installs a GridLayoutManager, a
                // LinearLayoutManager subclass. Position 0 as the first visible item, as at the
                // top of the list, hides the button; anything further down shows it.
                LinearLayoutManager linearLayoutManager= (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstPositon=linearLayoutManager.findFirstVisibleItemPosition();
                if (firstPositon==0){
                    quickToppingView.setVisibility(View.GONE);
                }else {
                    quickToppingView.setVisibility(View.VISIBLE);
                }
            }
        });
        cartLayout.setVisibility(View.VISIBLE);
        cartLayout.setOnClickListener(this);
        cartNumText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // The badge follows the digit count. "" or "0" hides it, "7" uses the one-digit
                // background, "42" the two-digit one and "128" the wider one. Four or more digits,
                // such as "1234", are replaced by "999", which fires this watcher again with
                // length 3 and keeps the wide background.
                String text = s.toString();
                // A detached fragment also hides the badge, because the backgrounds are loaded
                // through getActivity().
                if (TextUtils.isEmpty(text) || "0".equals(text) || getActivity() == null) {
                    cartNumText.setVisibility(View.GONE);
                    cartNumBg.setVisibility(View.GONE);
                    return;
                }
                cartNumText.setVisibility(View.VISIBLE);
                cartNumBg.setVisibility(View.VISIBLE);
                int length = text.length();
                if (length < 2) {
                    cartNumBg.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.lsy_sales_bg_cart_nums_one));
                } else if (length < 3) {
                    cartNumBg.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.lsy_sales_bg_cart_nums_two));
                } else if (length < 4) {
                    cartNumBg.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.lsy_sales_bg_cart_nums_more));
                } else {
                    cartNumText.setText("999");
                    cartNumBg.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.lsy_sales_bg_cart_nums_more));
                }

            }
        });
        // Runs last because it attaches footerView, which is inflated above.
        setupRecyclerView();
    }

    private void hideFooter() {
        wrapAdapter.setFooterVisibility(false);
    }

    private void setupRecyclerView() {
        // A span count of 1 makes the grid a single column.
        layoutManager = new GridLayoutManager(context, 1);
        recyclerView.setLayoutManager(layoutManager);
        boughtAdapter=new PSCPurchaseBoughtAdapter(context,new MySkipAddCart());
        wrapAdapter = new WrapRecycleAdapter(boughtAdapter);
        wrapAdapter.adjustSpanSize(recyclerView);
        wrapAdapter.addFooterView(footerView);
        // The footer is attached once and stays hidden until commdtyListInfo shows it after a page
        // of rows arrives.
        hideFooter();
        recyclerView.setAdapter(wrapAdapter);
        // This fragment's retry leaves for the home tab. showNetError later swaps in a listener
        // that reloads instead, and showEmptyView puts this one back.
        emptyOrErrorView.setOnLoadRetryListener(this);
    }


    private void showFooter() {
        wrapAdapter.setFooterVisibility(true);
    }

    /**
     * Reached only from noData when the first page is empty.
     */
    private void showEmptyView() {
        recyclerView.setVisibility(View.GONE);
        emptyOrErrorView.setVisibility(View.VISIBLE);
        emptyOrErrorView.setStatus(8);
        emptyOrErrorView.setOnLoadRetryListener(this);
    }

    private void hideLoading() {
    }

    private void showListView() {
        recyclerView.setVisibility(View.VISIBLE);
        emptyOrErrorView.setVisibility(View.GONE);
    }

    /**
     * Reached from page-1 failures in initData and loadError. Its retry reruns initData for the
     * same currentPage.
     */
    private void showNetError() {
        recyclerView.setVisibility(View.GONE);
        emptyOrErrorView.setVisibility(View.VISIBLE);
        emptyOrErrorView.setStatus(5);
        emptyOrErrorView.setOnLoadRetryListener(new EmptyOrErrorViewNewPurchase.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int fromType) {
                initData();
            }
        });
    }

    @Override
    public void addShopcartFail(String promptMessage) {
        // Falls back to the generic failure string when the presenter gives no message.
        if (TextUtils.isEmpty(promptMessage)){
            showToast(context, getString(R.string.lsy_sales_add_cart_fail), 1000);
        }else {
            showToast(context, promptMessage, 1000);
        }
    }

    @Override
    public void addShopcartSuccess() {
        showToast(context, getString(R.string.lsy_sales_add_cart_success), 1000);
        // Refreshes the badge, which updates through showShopCartNumber and the TextWatcher.
        presenter.getShopCartNum();
    }

    @Override
    public void commdtyListInfo(List<PSCBoughtModel.DataBean.ProductListBean> list) {
        hideLoading();
        showListView();
        // Page 1 replaces the adapter's rows, so a reload does not duplicate them; later pages
        // append. The footer is shown after every successful page.
        if (currentPage == 1){
            boughtAdapter.setDataList(list);
        }else {
            boughtAdapter.addDataList(list);
        }
        showFooter();
    }

    @Override
    public void loadError() {
        hideLoading();
        // A failure after page 1 keeps the loaded rows and only hides the footer.
        if (currentPage == 1) {
            showNetError();
        } else {
            hideFooter();
        }
    }

    @Override
    public void noData() {
        hideLoading();
        if (currentPage == 1) {
            showEmptyView();
        } else {
            hideFooter();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_goods_cart) {
            // Skipped when detached, because the router call needs the activity.
            if (getActivity() != null) {
                BridgeFactory.getInstance().getModuleManager().pageRouter(
                        getActivity(), "1006", null);
            }
        }else if (v.getId()==R.id.lsy_sales_iv_quick_topping){
            // A tap that TimesUtils reports as a fast double click is ignored before jumping to
            // the first row.
            if (TimesUtils.isFastDoubleClick()){
                return;
            }
            recyclerView.scrollToPosition(0);

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView= inflater.inflate(R.layout.lsy_sales_fragment_purchase_list_bought, container, false);
        // Assigns context inline. Both context and inflater must be set before initView, which
        // inflates the footer and builds the adapter with them.
        this.inflater=LayoutInflater.from(context=getActivity());
        initView(mView);
        // Loading starts when the view is created, so each new view of this fragment requests
        // currentPage again.
        initData();
        return mView;
    }

    /**
     * Retry from the empty view sends the user to the home tab and closes this activity instead of
     * reloading.
     */
    @Override
    public void onLoadRetry(int type) {
        if (getActivity() != null) {
            SuningIntent intent = new SuningIntent(getActivity());
            intent.toTabHome();
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The count is requested only for a logged-in user with a non-empty customer number;
        // otherwise the badge keeps its current text.
        if (isLogin() && !TextUtils.isEmpty(getPSCUserService().getCustNo())) {
            presenter.getShopCartNum();
        }
    }

    @Override
    public void showShopCartNumber(PSCShopCartNumResp resp) {
        // Only a response with code "000000" and a non-empty count updates the text, and the
        // TextWatcher then sizes or hides the badge. Any other response leaves the previous
        // number.
        if (resp != null && "000000".equals(resp.getCode())) {
            if (resp.getData() != null && !TextUtils.isEmpty(resp.getData().getCartOneCount())) {
                cartNumText.setText(resp.getData().getCartOneCount());
            }
        }
    }

    @Override
    public void showShopCartNumberError(String errorMessage) {

    }

    @Override
    public PSCBoughtPresenter createPresenter() {
        return new PSCBoughtPresenter(this);
    }
    /**
     * A single Toast reused by showToast, so a new message replaces the text of the current one
     * instead of queueing another.
     */
    private Toast toast = null;
    public void showToast(Context context, String content, int duration) {
        if (toast == null) {
            toast = Toast.makeText(context, content, duration);
        } else {
            toast.setText(content);
            toast.setDuration(duration);
        }
        toast.show();
    }
    /**
     * Row callback handed to the adapter in setupRecyclerView. It asks the presenter to add one
     * unit of the tapped product to the cart.
     */
    public class MySkipAddCart implements PSCPurchaseBoughtAdapter.ISkipAddCart{
        @Override
        public void toAddCart(String productCode, String supplierCode, String commodityType) {
            // Permission is checked first, so without SHOPPING_CART nothing is logged or sent.
            if (!PSCPermissionUtils.hasPermission("SHOPPING_CART")) {
                ToastUtil.showMessage(getString(R.string.lsy_base_permission_deny));
                return;
            }
            // Both codes must be non-empty. The request is a one-item list with quantity "1" and
            // the supplier as distributor; for example, product P from supplier S gives a single
            // bean holding P, 1 and S.
            if (!TextUtils.isEmpty(productCode) && !TextUtils.isEmpty(supplierCode)) {
                List<StandardParams.PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> list = new ArrayList<>();
                StandardParams.PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean bean = new StandardParams.PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean();
                bean.setPartNumber(productCode);
                bean.setNum("1");
                bean.setDistributorCode(supplierCode);
                list.add(bean);
                // Logged only for requests that are actually sent to the presenter.
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.PURCHASE_LIST_BOUGHT_ADD_CART);
                presenter.addToCart(list, supplierCode, "0", commodityType);
            } else {
                displayToast("商品编码或者商家编码不对");
            }
        }
    }
}
