/*
 * Drives a combo-package screen. It reads candidate activities and the main product from the
 * launching intent, then queries the sub-pools of the selected activity and shows them as a left
 * tab list and a right expandable list of pool products. The user collects pool products into an
 * in-memory cart. The cart is summed per pool and into member and reference totals, and checked
 * against each pool's required quantity when ordering. The shared state is subPkgProducts,
 * pkgProductResult and shopCartProductList. Every successful query resets the cart, so activity
 * switches rebuild it from the main product.
 */
package com.mivaro.newpos.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.ComboPackPoolCmmdtyAdapter;
import com.mivaro.newpos.adapter.ComboPackPoolTabAdapter;
import com.mivaro.newpos.adapter.SelectPackActivityAdapter;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.ActivityBean;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.BatchQryImageUrlParams;
import com.mivaro.newpos.entity.OnlinePriceResult;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QrySizeResult;
import com.mivaro.newpos.entity.SubPkgProduct;
import com.mivaro.newpos.entity.SubPkgProductResult;
import com.mivaro.newpos.entity.WrapProduct;
import com.mivaro.newpos.presenter.QrySubPkgReq;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.InputMemberUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.SelectActivityPopupWindow;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.newpos.view.cmmdtypool.CmmdtyPoolPopWindow;
import com.mivaro.newpos.view.cmmdtypool.PoolCmmdtyAdapter;
import com.mivaro.newpos.view.cmmdtypool.PoolProduct;
import com.mivaro.newpos.view.combination.PoolProductAttrPopWindow;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Doubles as the click listener for the top bar, the cart icon and badge, and the order button,
 * dispatching on view id in onClick.
 */
public class ComboPackActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra key for a parcelable list of OnlinePriceResult.ProductActivity; loadData keeps
     * only entries whose activityType is "18".
     */
    public static final String COMBO_PACK_ACTIVITY_LIST = "combo_pack_activity_list";
    /**
     * Intent extra key for the parcelable main Product; when present it is preselected in the cart
     * and receives the WrapProduct on order.
     */
    public static final String COMBO_PACK_ACTIVITY_PRODUCT = "combo_pack_activity_product";

    /**
     * Stays null when the intent list is empty, and is an empty list when no entry has type "18".
     */
    private List<ActivityBean> activityBeans;
    /**
     * The selected activity; its id goes into every sub-pool query, or an empty string when it is
     * null.
     */
    private ActivityBean mActivityBean;
    private SelectActivityPopupWindow selectActivityPopupWindow;
    private CmmdtyPoolPopWindow cmmdtyPoolPopWindow;

    /**
     * Last successful query result; overProductQtyLimit reads its limit flag, so it stays false
     * before the first response.
     */
    private SubPkgProductResult pkgProductResult;
    private QrySubPkgReq qrySubPkgReq;
    /**
     * Pool groups from the result; the same list backs the left tabs and the right groups, so a
     * tab index equals a group position.
     */
    private List<SubPkgProduct> subPkgProducts;

    private RecyclerView rvSelectActivity;
    private RecyclerView recyclerViewLeft;
    private ExpandableListView expandableLVRight;
    private ImageView ivShopCart;
    private TextView shopCartNum;
    private TextView tvMoney;
    private TextView comboSave;
    private TextView tvOnOrder;

    /**
     * Created once and reused on later order clicks, with its fields overwritten each time.
     */
    private WrapProduct wrapProduct;
    private Product mProduct;
    /**
     * bonusId and pkgActivityName come from the latest query result and are copied into the
     * WrapProduct on order.
     */
    private String bonusId;
    private String pkgActivityName;


    private ComboPackPoolTabAdapter packPoolTabAdapter;
    private ComboPackPoolCmmdtyAdapter packPoolCmmdtyAdapter;
    private SelectPackActivityAdapter packActivityAdapter;


    /**
     * Cart shared by every listener and the cart popup; membership tests use PoolProduct.equals,
     * so an equal product is merged rather than added twice.
     */
    private final List<PoolProduct> shopCartProductList = new ArrayList<>();

    /**
     * 活动选择事件
     */
    private final SelectPackActivityAdapter.OnSelectPackActivityItemClickListener onSelectPackActivityItemClickListener
            = new SelectPackActivityAdapter.OnSelectPackActivityItemClickListener() {
        @Override
        public void onItemClickListener(View itemView, int clickIndex) {
            // Only the bean at clickIndex becomes mActivityBean; the loop then marks every bean
            // with the same id as selected. If that id is null, no bean stays marked.
            if (!CommUtil.isEmpty(activityBeans)) {
                mActivityBean = activityBeans.get(clickIndex);
                for (ActivityBean bean : activityBeans) {
                    bean.setSelect(false);
                    if (mActivityBean.getPkgActivityId() != null
                            && mActivityBean.getPkgActivityId().equals(bean.getPkgActivityId())) {
                        bean.setSelect(true);
                    }
                }
                rvSelectActivity.smoothScrollToPosition(clickIndex);
                if (packActivityAdapter != null) {
                    packActivityAdapter.notifyDataSetChanged();
                }
                // Re-querying makes the success callback call updateShopCartUIInfos(true), which
                // discards the cart built for the previous activity.
                qrySubPkgInfoList();
            }
        }
    };

    /**
     * 子商品池详情查询
     */
    private final JsonCallBack<BaseResultT<SubPkgProductResult>> qrySubPkgCallBack = new JsonCallBack<BaseResultT<SubPkgProductResult>>(this) {
        @Override
        public void onError(Call call, Response response, Exception ex, String id) {
            super.onError(call, response, ex, id);
            // The loading shown by qrySubPkgInfoList is dismissed on both the error and success
            // paths.
            cancelLoading();
            displayErrorToast(id);
        }

        @Override
        public void onSuccess(BaseResultT<SubPkgProductResult> resultT, Call call, Response response) {
            super.onSuccess(resultT, call, response);
            cancelLoading();
            if (resultT == null) {
                displayErrorToast(getString(R.string.system_error));
                return;
            }
            if (resultT.isOK) {
                // Order matters here: updateUIInfos must set subPkgProducts before the cart reset
                // reads it, and expansion runs after the adapters have the new groups.
                pkgProductResult = resultT.data;
                updateUIInfos(pkgProductResult); // 更新子商品池UI信息
                updateShopCartUIInfos(true); // 更新购物车UI信息
                batchQryImage(); // 批量查询商品图片
                expandListView();
            } else if (resultT.error != null) {
                BaseResultT.Error error = resultT.error;
                displayErrorToast(error.message);
            }

        }
    };


    /**
     * 子商品池左侧小分类匹配
     */
    private final ComboPackPoolTabAdapter.OnPoolTabItemClickListener onPoolTabItemClickListener
            = new ComboPackPoolTabAdapter.OnPoolTabItemClickListener() {
        @Override
        public void onItemClickListener(View itemView, int clickIndex) {
            // The right list jumps to the tapped group before the indicator statuses are
            // recomputed.
            expandableLVRight.setSelectedGroup(clickIndex);
            if (CommonUtil.isEmpty(subPkgProducts)) {
                return;
            }
            SubPkgProduct leftMenuSubPkgProduct = subPkgProducts.get(clickIndex);
            int dotIndex = -1;
            int size = subPkgProducts.size();
            // Every pool is first reset to status "3"; the matching pool's index becomes dotIndex,
            // and dealIndicator then sets it and its neighbours.
            for (int i = 0; i < size; i++) {
                SubPkgProduct subPkgProduct = subPkgProducts.get(i);
                subPkgProduct.setSelectStatus("3");
                if (subPkgProduct.getSubProductNum() != null
                        && subPkgProduct.getSubProductNum().equals(leftMenuSubPkgProduct.getSubProductNum())) {
                    if (!"0".equals(subPkgProduct.isSelectStatus())) {
                        dotIndex = i;
                    }
                }
            }
            // Example: size 4 and dotIndex 2 leave the statuses as "3", "1", "0", "2".
            dealIndicator(size, dotIndex); // 处理左侧方块指示器
            if (packPoolTabAdapter != null) packPoolTabAdapter.notifyDataSetChanged();
        }
    };

    /**
     * 选择型子商品池商品多选回调
     */
    private final PoolProductAttrPopWindow.OnSubCmmdtySelectListener onSubCmmdtySelectListener
            = new PoolProductAttrPopWindow.OnSubCmmdtySelectListener() {
        @Override
        public void onSubCmmdtySelect(PoolProduct selectProduct) {
            // Merges the product returned by PoolProductAttrPopWindow into the cart.
            displayLoading("");
            if (!CommUtil.isEmpty(shopCartProductList)) {
                // The popup's count is added onto an equal cart entry; for example, an existing
                // "2" plus a selected "3" becomes "5". Because contains also uses equals, the
                // merged product is not appended again.
                int count = StringUtil.parseInt(selectProduct.getCount());
                for (PoolProduct poolProduct : shopCartProductList) {
                    if (selectProduct.equals(poolProduct)) {
                        int queryCount = StringUtil.parseInt(poolProduct.getCount());
                        poolProduct.setCount("" + (queryCount + count));
                        break;
                    }
                }
            }
            if (!shopCartProductList.contains(selectProduct)) {
                shopCartProductList.add(selectProduct);
            }
            // The per-pool selected totals are not touched here; this call recomputes them from
            // the cart counts.
            updateShopCartUIInfos(false); // 更新购物车界面
            cancelLoading();
        }
    };


    /**
     * 子商品池商品点击事件
     */
    private final ComboPackPoolCmmdtyAdapter.OnPoolCmmdtyClickListener onPoolCmmdtyItemClickListener
            = new ComboPackPoolCmmdtyAdapter.OnPoolCmmdtyClickListener() {
        @Override
        public void modifyPoolCmmdtyQty(SubPkgProduct subPkgProduct, PoolProduct poolProduct) {
            // Adds one unit of a tapped pool product, or opens the attribute popup for type "20"
            // products, after enforcing the quantity rules.
            displayLoading("");
            // A null argument only refreshes the cart display.
            if (poolProduct == null || subPkgProduct == null) {
                updateShopCartUIInfos(false); // 更新购物车界面
                cancelLoading();
                return;
            }
            String productQty = subPkgProduct.getProductQty();
            // The pool name, number and required quantity are copied onto the product so that cart
            // entries can later be summed per pool by subProductNum.
            poolProduct.setSubProductName(subPkgProduct.getSubProductName());
            poolProduct.setSubProductNum(subPkgProduct.getSubProductNum());
            poolProduct.setProductQty(subPkgProduct.getProductQty());
            int reqQty = StringUtil.parseInt(productQty);
            poolProduct.setProductQty(productQty);
            int totalCount = subPkgProduct.getSelectedPoolTotalQty();
            // Without the total limit flag, a pool is full once its selected total reaches its
            // required quantity; for example, reqQty 2 and total 2 shows the "no more" toast. With
            // the flag this check is skipped.
            if (reqQty <= totalCount && !overProductQtyLimit()) {
                cancelLoading();
                String productName = StringUtil.nullToString(subPkgProduct.getSubProductName());
                String message = String.format(getString(R.string.pos_pool_cmmdty_no_more), productName, "" + reqQty);
                showToast(message);
                return;
            }
            int qty = StringUtil.parseInt(poolProduct.getCount());
            // With the limit flag, a single product's count is capped at 99 instead.
            if (overProductQtyLimit() && qty >= 99) {
                cancelLoading();
                showToast(getString(R.string.shopcart_max_num));
                return;
            }
            // Type "20" products open a popup with the remaining allowance: reqQty minus
            // totalCount (for example 3 - 1 = 2), or 99 under the limit flag. The result returns
            // through onSubCmmdtySelectListener.
            if ("20".equals(poolProduct.getCmmdtyType())) {
                cancelLoading();
                int num = 99;
                if (!overProductQtyLimit()) {
                    num = reqQty - totalCount;
                }
                PoolProductAttrPopWindow attrPopWindow = new PoolProductAttrPopWindow(ComboPackActivity.this, subPkgProducts, poolProduct, num);
                attrPopWindow.setOnSubCmmdtySelectListener(onSubCmmdtySelectListener);
                attrPopWindow.show();
                return;
            }
            // Plain products are incremented by one. The pool total is bumped here too, but
            // updateShopCartUIInfos recomputes it from the cart anyway.
            poolProduct.setCount(String.valueOf(qty + 1));
            subPkgProduct.setSelectedPoolTotalQty(totalCount + 1);
            if (!shopCartProductList.contains(poolProduct)) {
                shopCartProductList.add(poolProduct);
            }
            updateShopCartUIInfos(false); // 更新购物车界面
            cancelLoading();
        }

        @Override
        public void onItemClickListener(View itemView, int clickIndex) {
        }
    };


    /**
     * 选择型子商品池，单品修改数量事件
     */
    private final PoolCmmdtyAdapter.OnEditListener onEditListener = new PoolCmmdtyAdapter.OnEditListener() {
        @Override
        public void onDelete(PoolProduct data) {
            // Removal uses equals; the pool totals and prices are then rebuilt from the remaining
            // entries.
            if (!CommUtil.isEmpty(shopCartProductList)) {
                shopCartProductList.remove(data);
            }
            updateShopCartUIInfos(false); // 更新购物车界面

        }

        @Override
        public void onModify(PoolProduct data) {
            // Copies the edited count onto the first equal cart entry, then recomputes totals.
            if (!CommUtil.isEmpty(shopCartProductList)) {
                for (PoolProduct poolProduct : shopCartProductList) {
                    if (poolProduct.equals(data)) {
                        poolProduct.setCount(data.getCount());
                        break;
                    }
                }
            }
            updateShopCartUIInfos(false); // 更新购物车界面
        }
    };

    @Override
    protected void bindViews() {
        // The top bar receives this activity as its listener, so its left layout reaches onClick
        // and finishes the screen.
        TopbarView topBarView = findViewById(R.id.top_bar_view);
        topBarView.setViewByData(getString(R.string.pos_combo_pack), this);
        rvSelectActivity = findViewById(R.id.rv_select_activity);

        recyclerViewLeft = findViewById(R.id.recycler_view_left);
        expandableLVRight = findViewById(R.id.expand_list_view_right);
        ivShopCart = findViewById(R.id.iv_shop_cart);
        shopCartNum = findViewById(R.id.shop_cart_num);
        tvMoney = findViewById(R.id.tv_money);
        comboSave = findViewById(R.id.combo_save);
        tvOnOrder = findViewById(R.id.tv_on_order);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_combo_pack;
    }

    @Override
    protected void loadData() {

        // Uses views assigned in bindViews, so it must run after them.
        ArrayList<OnlinePriceResult.ProductActivity> productActivities = getIntent().getParcelableArrayListExtra(COMBO_PACK_ACTIVITY_LIST);
        mProduct = getIntent().getParcelableExtra(COMBO_PACK_ACTIVITY_PRODUCT);

        if (!CommonUtil.isEmpty(productActivities)) {
            activityBeans = new ArrayList<>();
            for (int i = 0; i < productActivities.size(); i++) {
                OnlinePriceResult.ProductActivity productActivity = productActivities.get(i);
                // Only type "18" activities are kept; the first one kept becomes selected. If none
                // qualify, the query is sent with an empty activity id.
                if ("18".equals(productActivity.activityType)) {
                    ActivityBean bean = new ActivityBean();
                    bean.setPkgActivityId(productActivity.activityId);
                    bean.setPkgActivityName(productActivity.promotionDesc);
                    bean.setSelect(false);
                    if (mActivityBean == null) {
                        bean.setSelect(true);
                        mActivityBean = bean;
                    }
                    activityBeans.add(bean);
                }
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSelectActivity.setLayoutManager(layoutManager);
        packActivityAdapter = new SelectPackActivityAdapter();
        packActivityAdapter.setActivityBeans(activityBeans);
        rvSelectActivity.setAdapter(packActivityAdapter);
        packActivityAdapter.setOnSelectPackActivityItemClickListener(onSelectPackActivityItemClickListener);

        LinearLayoutManager layoutManagerPoolTab = new LinearLayoutManager(this);
        layoutManagerPoolTab.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewLeft.setLayoutManager(layoutManagerPoolTab);
        packPoolTabAdapter = new ComboPackPoolTabAdapter(this);
        packPoolTabAdapter.setOnPoolTabItemClickListener(onPoolTabItemClickListener);
        recyclerViewLeft.setAdapter(packPoolTabAdapter);

        // 子商品池右侧品牌商品列表
        packPoolCmmdtyAdapter = new ComboPackPoolCmmdtyAdapter(this);
        packPoolCmmdtyAdapter.setOnPoolCmmdtyClickListener(onPoolCmmdtyItemClickListener);
        expandableLVRight.setGroupIndicator(null);
        expandableLVRight.setAdapter(packPoolCmmdtyAdapter);

        // Initial query; the activity and pool adapters are already attached, so the callback can
        // fill them.
        qrySubPkgInfoList();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_bar_left_layout) {
            finish();
        } else if (id == R.id.shop_cart_num || id == R.id.iv_shop_cart) { // 显示看购物车
            // The cart popup is created lazily on first use and then reused until onDestroy.
            if (cmmdtyPoolPopWindow == null) {
                CmmdtyPoolPopWindow commityPoolPopWindow = new CmmdtyPoolPopWindow(this);
                // 设置编辑监听
                commityPoolPopWindow.setOnEditPoolListener(onEditListener);
                cmmdtyPoolPopWindow = commityPoolPopWindow;
            }
            if (CommonUtil.isEmpty(shopCartProductList)) {// 如果“弹窗组”中还没有商品被选中加入，就给出相应提示
                showToast(getString(R.string.pos_select_cmmdty_pool_hint)); // 子商品池未选商品
            } else {
                // Passes the limit flag so the popup applies the same quantity rules.
                cmmdtyPoolPopWindow.show(overProductQtyLimit(), shopCartProductList);
            }
        } else if (id == R.id.tv_on_order) {
            // Each pool must have at least one selected unit and at least its required quantity;
            // for example, required "2" with 1 selected shows the hint and stops. An empty pool
            // list skips validation.
            if (!CommonUtil.isEmpty(subPkgProducts)) {
                for (SubPkgProduct subPkgProduct : subPkgProducts) {
                    int selectedPoolTotalQty = subPkgProduct.getSelectedPoolTotalQty(); // 商品总已选数量
                    if (selectedPoolTotalQty <= 0) {
                        String productName = StringUtil.nullToString(subPkgProduct.getSubProductName());
                        String format = String.format(getString(R.string.pos_select_pool_cmmdty_hint), productName);
                        showToast(format);
                        return;
                    }
                    int reqCount = StringUtil.parseInt(subPkgProduct.getProductQty()); // 商品要求数量
                    if (selectedPoolTotalQty < reqCount) {
                        String productName = StringUtil.nullToString(subPkgProduct.getSubProductName());
                        String value = String.format(getString(R.string.pos_pool_limit_count_not_unit), "" + reqCount);
                        showToast(productName + value);
                        return;
                    }
                }
            }
            // With no main product, no WrapProduct is built, but the member-input flow is still
            // started.
            if (mProduct != null) {
                if (wrapProduct == null) {
                    wrapProduct = new WrapProduct();
                }
                // The wrap carries type "0", the query's bonus id and name, the selected activity
                // id and the cart list.
                wrapProduct.setWrapProductType("0");
                wrapProduct.setBonusId(bonusId);
                wrapProduct.setPkgActivityName(pkgActivityName);
                wrapProduct.setPkgActivityId(mActivityBean != null ? mActivityBean.getPkgActivityId() : "");
                wrapProduct.setShopCartProductList(shopCartProductList);
                mProduct.setWrapProduct(wrapProduct);
            }
            InputMemberUtil.electricToInputMember(ComboPackActivity.this,
                    new QrySizeResult(), mProduct, null, "", null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any open popups and clears the cart when the activity is destroyed.
        if (selectActivityPopupWindow != null) {
            selectActivityPopupWindow.dismiss();
            selectActivityPopupWindow = null;
        }
        if (cmmdtyPoolPopWindow != null) {
            cmmdtyPoolPopWindow.dismiss();
            cmmdtyPoolPopWindow = null;
        }
        if (!CommUtil.isEmpty(shopCartProductList)) {
            shopCartProductList.clear();
        }
    }


    @Override
    protected void setEventListener() {
        tvOnOrder.setOnClickListener(this);
        shopCartNum.setOnClickListener(this);
        ivShopCart.setOnClickListener(this);
        // Returning true consumes group clicks, so the groups expanded by expandListView cannot be
        // collapsed by tapping.
        expandableLVRight.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        //listView的滚动监听事件
        expandableLVRight.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // When the scroll state changes, the group at the top of the list becomes the
                // current left tab.
                ExpandableListView listView = (ExpandableListView) view;
                // pointToPosition(0, 0) is the flat position at the list's top-left corner;
                // INVALID_POSITION means no row is there.
                int position = view.pointToPosition(0, 0); // 可见区域顶端位置
                if (position == ListView.INVALID_POSITION) { // 顶端没有条目
                    return;
                }
                // 获取可见区域顶端一项
                long pos = listView.getExpandableListPosition(position);
                // 分解pos值
                int groupPosition = ExpandableListView.getPackedPositionGroup(pos);
                if (CommonUtil.isEmpty(subPkgProducts)) {
                    return;
                }
                int viewGroupSize = subPkgProducts.size();
                if (groupPosition >= viewGroupSize) {
                    return;
                }
                SubPkgProduct rightMenuSubPkgProduct = subPkgProducts.get(groupPosition);
                // A pool already marked "0" needs no update, which avoids redundant refreshes
                // while scrolling within one group.
                if ("0".equals(rightMenuSubPkgProduct.isSelectStatus())) { // 当前分组已是选中状态，不需要处理
                    return;
                }
                int dotIndex = -1;
                for (int i = 0; i < viewGroupSize; i++) {
                    SubPkgProduct subPkgProduct = subPkgProducts.get(i);
                    subPkgProduct.setSelectStatus("3");
                    if (subPkgProduct.getSubProductNum() != null
                            && subPkgProduct.getSubProductNum().equals(rightMenuSubPkgProduct.getSubProductNum())) {
                        dotIndex = i;
                    }
                }
                dealIndicator(viewGroupSize, dotIndex); // 处理左侧方块指示器
                if (packPoolTabAdapter != null) packPoolTabAdapter.notifyDataSetChanged();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * 查询子商品池信息
     */
    private void qrySubPkgInfoList() {
        // Loading is dismissed in qrySubPkgCallBack; the request object is reused, with only its
        // source system and activity id refreshed.
        displayLoading("");
        if (qrySubPkgReq == null) {
            qrySubPkgReq = new QrySubPkgReq();
        }
        qrySubPkgReq.setSourceSystem(ParamUtil.getSystemSource(this));
        qrySubPkgReq.setPkgActivityId(mActivityBean != null ? mActivityBean.getPkgActivityId() : "");
        OkHttpManager.getInstance().httpCall(qrySubPkgReq, qrySubPkgCallBack);
    }


    /**
     * 批量查询商品图片
     */
    private void batchQryImage() {
        // Builds one picture request per pool product, in the same flattened order as
        // tempPoolProductList.
        if (CommUtil.isEmpty(subPkgProducts)) {
            return;
        }
        BatchQryImageUrlParams batchQryImageUrlParams = new BatchQryImageUrlParams();
        List<BatchQryImageUrlParams.CmmdtyMainPicture> cmmdtyMainPictures = new ArrayList<>();
        final List<PoolProduct> tempPoolProductList = new ArrayList<>();
        for (SubPkgProduct subPkgProduct : subPkgProducts) {
            List<PoolProduct> poolProducts = subPkgProduct.getProductList();
            if (CommUtil.isEmpty(poolProducts)) {
                continue;
            }
            tempPoolProductList.addAll(poolProducts);
            for (PoolProduct poolProduct : poolProducts) {
                BatchQryImageUrlParams.CmmdtyMainPicture picture = new BatchQryImageUrlParams.CmmdtyMainPicture();
                // Each code is converted via getCommodityCode before being sent.
                picture.cmmdtyCode = ProductController.getInstance().getCommodityCode(poolProduct.getCommdtyCode());
                picture.supplierCode = "00000000";
                cmmdtyMainPictures.add(picture);
            }
        }
        batchQryImageUrlParams.cmmdtyInfos = cmmdtyMainPictures;
        batchQryImageUrlParams.picType = "1";

        // Nothing is sent when no pool has products.
        if (CommUtil.isEmpty(tempPoolProductList)) {
            return;
        }
        // The callback assigns results by index, so result i must belong to the i-th flattened
        // product.
        ProductController.getInstance().batchQueryImageUrl(batchQryImageUrlParams, this, new ProductController.BatchQryImageListener() {
            @Override
            public void callback(List<String> qrBitmaps) {
                for (int i = 0; i < tempPoolProductList.size(); i++) {
                    PoolProduct poolProduct = tempPoolProductList.get(i);
                    poolProduct.setPictureLink(qrBitmaps.get(i));
                }
                if (packPoolCmmdtyAdapter != null) packPoolCmmdtyAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * 是否限制商品总数
     *
     * @return true-代表限制商品数
     */
    private boolean overProductQtyLimit() {
        // True only when a result exists and its productqtyLimit is "1"; this switches the checks
        // from per-pool required quantities to a 99-per-product cap.
        return pkgProductResult != null && "1".equals(pkgProductResult.getProductqtyLimit());
    }


    /**
     * 更新购物车UI信息
     *
     * @param isReset 是否重置购物车
     */
    private void updateShopCartUIInfos(boolean isReset) {
        // With isReset, the cart is cleared and the pool statuses start as "0", "2", then "3" for
        // the rest. Pool products matching the main product go back into the cart with count 1.
        // Without isReset, only the totals are rebuilt.
        if (isReset && !CommUtil.isEmpty(shopCartProductList)) {
            shopCartProductList.clear();
        }
        if (!CommonUtil.isEmpty(subPkgProducts)) {
            int size = subPkgProducts.size();
            for (int i = 0; i < size; i++) {
                SubPkgProduct subPkgProduct = subPkgProducts.get(i);
                if (isReset) {
                    if (i == 0) {
                        subPkgProduct.setSelectStatus("0");
                    } else if (i == 1) {
                        subPkgProduct.setSelectStatus("2");
                    } else {
                        subPkgProduct.setSelectStatus("3");
                    }
                }
                if (!CommonUtil.isEmpty(subPkgProduct.getProductList())) {
                    // 重置时主商品默认为被选中状态
                    if (isReset) {
                        List<PoolProduct> productList = subPkgProduct.getProductList();
                        for (PoolProduct poolProduct : productList) {
                            if (mProduct != null) {
                                // Both codes are normalized with getNormalCode before comparison,
                                // so formatting differences between the main product code and the
                                // pool code do not block the match.
                                String mainCommdtyCode = ProductController.getInstance().getNormalCode(mProduct.getCommodityCode());
                                String commdtyCode = ProductController.getInstance().getNormalCode(poolProduct.getCommdtyCode());
                                if (mainCommdtyCode != null && mainCommdtyCode.equals(commdtyCode)) {
                                    poolProduct.setCount("1");
                                    poolProduct.setSubProductName(subPkgProduct.getSubProductName());
                                    poolProduct.setSubProductNum(subPkgProduct.getSubProductNum());
                                    poolProduct.setProductQty(subPkgProduct.getProductQty());
                                    if (!shopCartProductList.contains(poolProduct)) {
                                        shopCartProductList.add(poolProduct);
                                    }
                                }
                            }
                        }
                    }
                }
                // A pool's selected total is the sum of counts of cart entries with its
                // subProductNum; for example, counts "1" and "2" give 3.
                int totalCount = 0;
                for (PoolProduct poolProduct : shopCartProductList) {
                    if (subPkgProduct.getSubProductNum() != null
                            && subPkgProduct.getSubProductNum().equals(poolProduct.getSubProductNum())) {
                        totalCount += StringUtil.parseInt(poolProduct.getCount());
                    }
                }
                subPkgProduct.setSelectedPoolTotalQty(totalCount);
            }
        }

        // Empty price strings count as 0.00; count is multiplied by price. Example: 2 units at
        // 10.00 with a reference of 12.50 give 20.00 and 25.00, so the saving is 5.00.
        double totalMemberPrice = 0;
        double totalRefPrice = 0;
        int totalCount = 0;
        if (!CommonUtil.isEmpty(shopCartProductList)) {
            for (PoolProduct product : shopCartProductList) {
                int count = StringUtil.parseInt(product.getCount());
                totalCount += count;
                if (count > 0) {
                    String memberPrice = product.getCommdtyPrice();
                    memberPrice = TextUtils.isEmpty(memberPrice) ? "0.00" : memberPrice;
                    totalMemberPrice += Double.parseDouble(memberPrice) * count;
                    String refPrice = product.getRefPrice();
                    refPrice = TextUtils.isEmpty(refPrice) ? "0.00" : refPrice;
                    totalRefPrice += Double.parseDouble(refPrice) * count;
                }
            }
        }
        // The badge is hidden at zero but its text is still updated.
        shopCartNum.setVisibility(totalCount > 0 ? View.VISIBLE : View.GONE);
        shopCartNum.setText(String.valueOf(totalCount));
        tvMoney.setVisibility(totalMemberPrice > 0 ? View.VISIBLE : View.GONE);
        tvMoney.setText(StringUtil.getDecimalMoneyWithoutSpace(totalMemberPrice, this));
        double savePrice = totalRefPrice - totalMemberPrice;
        // The saving line appears only when the reference total exceeds the member total.
        comboSave.setVisibility(savePrice <= 0 ? View.GONE : View.VISIBLE);
        if (savePrice <= 0) {
            comboSave.setText("");
        } else {
            String formatSavePrice = StringUtil.getDecimalMoneyWithoutSpace(savePrice, this);
            formatSavePrice = String.format(getString(R.string.pos_sub_pkg_save), formatSavePrice);
            comboSave.setText(formatSavePrice);
        }
        // Both adapters are refreshed, since the statuses, counts and pool totals may all have
        // changed.
        if (packPoolTabAdapter != null) packPoolTabAdapter.notifyDataSetChanged();
        if (packPoolCmmdtyAdapter != null) packPoolCmmdtyAdapter.notifyDataSetChanged();
    }


    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    /**
     * 更新UI数据展示
     *
     * @param qryResult 查询结果
     */
    private void updateUIInfos(SubPkgProductResult qryResult) {
        // A null result clears the bonus id, the name and the pool list, and both adapters receive
        // null.
        bonusId = qryResult == null ? "" : qryResult.getBonusId();
        pkgActivityName = qryResult == null ? "" : qryResult.getPkgActivityName();
        subPkgProducts = qryResult == null ? null : qryResult.getSubPkgProductList();
        packPoolTabAdapter.setSubPkgProductList(subPkgProducts);
        packPoolCmmdtyAdapter.setComboPackPoolCmmdtyData(subPkgProducts);
    }


    /**
     * 处理左侧小方块指示器
     *
     * @param size     套包子商品池中商品数量
     * @param dotIndex 新的指示点位置
     */
    private void dealIndicator(int size, int dotIndex) {
        // Nothing changes when there are no pools or no matching index was found (-1).
        if (CommUtil.isEmpty(subPkgProducts) || dotIndex == -1) {
            return;
        }
        // Example: size 3 and dotIndex 0 set "0" and "2" on indexes 0 and 1; dotIndex 2 sets "1"
        // on index 1 and "0" on index 2, with no next pool.
        subPkgProducts.get(dotIndex).setSelectStatus("0");
        if (dotIndex == 0) {
            if (dotIndex + 1 < size) {
                subPkgProducts.get(dotIndex + 1).setSelectStatus("2");
            }
        } else {
            subPkgProducts.get(dotIndex - 1).setSelectStatus("1");
            if (dotIndex + 1 < size) {
                subPkgProducts.get(dotIndex + 1).setSelectStatus("2");
            }
        }
    }

    /**
     * 展开列表
     */
    private void expandListView() {
        // Expands every group so the right list shows all pool products; together with the
        // consumed group clicks they stay expanded.
        if (packPoolCmmdtyAdapter != null) {
            int groupCount = packPoolCmmdtyAdapter.getGroupCount();
            for (int i = 0; i < groupCount; i++) {
                expandableLVRight.expandGroup(i);
            }
        }
    }
}
