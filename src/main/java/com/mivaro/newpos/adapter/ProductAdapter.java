/*
 * Binds a list of Product rows on a shelf screen. Each row shows the price for its selected price
 * source (store, online, C-store, rental or booking), plus inventory, activity tags, sale-way
 * chips and optional profit, commission and error panels. getView fills a ViewHolder from values
 * cached on the Product; when the price field is empty, it starts an asynchronous query. The
 * query's listener writes the result back onto the Product and repaints the holder only if the
 * holder's tag still equals that commodity code. Chips and the booking switch call changeSource,
 * which clears the cached price and rebinds just that visible row through updateItem, so
 * setListView must be called first. Panel flags on Product are toggled by taps and reset together
 * by a five-second handler runnable.
 */
package com.mivaro.newpos.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mivaro.framework.dao.PreferencesHelper;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobile.im.clerk.util.StoreForYXUtils;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.HotSaleActivity;
import com.mivaro.newpos.activity.PreRechargeActivity;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.ChildProductResult;
import com.mivaro.newpos.entity.CustomGlobalConstantBean;
import com.mivaro.newpos.entity.CustomItemTextTag;
import com.mivaro.newpos.entity.GlobalConstantBean;
import com.mivaro.newpos.entity.GrossProfitResult;
import com.mivaro.newpos.entity.InstallmentModel;
import com.mivaro.newpos.entity.OfflinePriceResult;
import com.mivaro.newpos.entity.OfflineStoreHouseSourceResult;
import com.mivaro.newpos.entity.OnlinePriceResult;
import com.mivaro.newpos.entity.OnlinePriceResult.ProductActivity;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.Product.PRICE_SOURCE;
import com.mivaro.newpos.entity.SendProductCardResult;
import com.mivaro.newpos.entity.TKProduct;
import com.mivaro.newpos.entity.TwoStepBookActivityDataDto;
import com.mivaro.newpos.fragment.ShelfFragment;
import com.mivaro.newpos.processor.QryChildProductProcessor;
import com.mivaro.newpos.processor.QryChildProductProcessor.OnQryChildProductCallback;
import com.mivaro.newpos.processor.QueryOfflinePriceProcessor.OfflinePriceListener;
import com.mivaro.newpos.processor.QueryOnlinePriceProcessor.OnlinePriceListener;
import com.mivaro.newpos.processor.SendProductCardProcessor.SendProductCardListener;
import com.mivaro.newpos.processor.interf.OfflineInventoryListener;
import com.mivaro.newpos.utils.CStoreTkShareUtil;
import com.mivaro.newpos.utils.CStoreTkShiSuanUtil;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.MyHtmlTagHandler;
import com.mivaro.newpos.utils.OfflineShareUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.PosHomeUtil;
import com.mivaro.newpos.utils.ProductUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.utils.UIUtils;
import com.mivaro.newpos.view.BookSwitchView;
import com.mivaro.newpos.view.DrawableTextView;
import com.mivaro.newpos.view.LineAmountView;
import com.mivaro.newpos.view.MoreConstantPopWIn;
import com.mivaro.newpos.view.SaleWaysSelectDialog;
import com.mivaro.payment.view.PeriodFreeView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Row state lives on the Product objects, not in the adapter. Flags such as isShowNomal,
 * inventoryFlag, isOpen and the cached prices survive view recycling, so every bind can redraw a
 * row from its Product alone.
 */
public class ProductAdapter extends BaseAdapter {

    /**
     * Commodity-type code matched against getCommodityType(). Rows of this type show the
     * center_house_full inventory text instead of counts. Ordering them is refused in franchiser
     * stores. buildSalesWay gives them EBUY_PRICE but never C_PRICE.
     */
    public static final String TYPE_SERVER = "01";
    /**
     * Commodity-type code for rows that never show inventory and never get the EBUY or C sale
     * ways. Once a real store price is cached, they expose an expandable child-product list.
     */
    public static final String TYPE_CHILD = "30";

    private BaseActivity context;
    private onToOrderListener listener;
    /**
     * Page index given at construction. getView stamps it onto every product. refreshProductName
     * drops the label tag when it is 2, buildSalesWay skips C_PRICE when it is 1, and
     * setGlobalConstant appends entries only when it is 0.
     */
    private int mIndex = 0;
    /**
     * Read once from ParamUtil in the constructor and passed to every online, offline and C-store
     * price query.
     */
    private String cityCode = "";
    /**
     * In cart mode the operate button is labelled add-to-cart and is disabled for products already
     * in mCartCommodityCode. Ordering also refuses codes that start with "2".
     */
    private boolean isShopcart;
    /**
     * Commodity codes already in the cart. The price-UI methods call contains() on it whenever
     * isShopcart is true, so it must be non-null in cart mode.
     */
    private List<String> mCartCommodityCode;
    private ShelfFragment shelfFragment;
    /**
     * Backing list for the rows. setProducts stores the caller's list by reference, so clear() and
     * any outside change affect the same list.
     */
    private List<Product> products;
    private LayoutInflater mLayoutInflater;
    /**
     * Preferences flag read in the constructor and again in changeSource. When true, C_PRICE rows
     * make the operate button INVISIBLE, so it keeps its space, and show promptTV instead.
     */
    private boolean isZhiyingStore;
    private PreferencesHelper mHelper;
    /**
     * Starts false in the constructor. setTryLayout uses it to hide the try-price block, and
     * isShowRedPacket uses it to choose the try label and show the red-packet block.
     */
    private boolean redPacketTradingSwitch;
    private OnMoreClickListener mOnMoreClickListener;
    private OnComboPackOrder onComboPackOrder;
    private OnToShareListener onToShareListener;
    private Typeface dinTypeFace;

    private CStoreTkShiSuanUtil mShiSuanUtil;
    private CStoreTkShareUtil mTkShareUtil;
    /**
     * Receives try-price, gross-profit, commission and quotation requests. Every use is
     * null-checked, so with no listener set those taps and popup choices do nothing.
     */
    private onTryPriceListener listenerTry;
    /**
     * More-operation entries for the row menu and its popup. Index 0 is always the bean from
     * ProductUtil.getTichBean, added in the constructor; setGlobalConstant appends more after it.
     */
    private final List<CustomGlobalConstantBean> beans = new ArrayList<>();
    /**
     * Used only to post and remove updateUIRunnable. changeSource, updateTimer and several tap
     * handlers call it without a null check, so the caller must pass a non-null handler.
     */
    private Handler mHandler;
    /**
     * Set by setListView. updateItem silently does nothing while it is null, so targeted row
     * refreshes after price results and taps need it set.
     */
    private ListView mListView;
    /**
     * Handles a choice in the more-operation popup by the bean's operationType. A null bean gives
     * an empty type, which matches no branch, so nothing happens.
     */
    private final MoreConstantPopWIn.ConstantOnListener mConstantOnListener = new MoreConstantPopWIn.ConstantOnListener() {
        @Override
        public void onClickConstant(Product product, CustomGlobalConstantBean bean) {
            String operationType = "";
            if (bean != null) {
                operationType = bean.operationType;
            }
            // "01" takes the same path as the off-shelf button, including its click-event record.
            // "03", "05" and "06" go straight to listenerTry.
            if ("01".equals(operationType)) {
                clickOffShelf(product);
            } else if ("03".equals(operationType)) {
                if (listenerTry != null) {
                    listenerTry.setTryGrossProfitPrice(product);
                }
            } else if ("04".equals(operationType)) {
                // "04" is refused with a toast in two cases: a child-type row on store price, or a
                // bookable row on book price. The booking check runs canBook again, so it uses the
                // deposit window at tap time.
                Product.PRICE_SOURCE source = product.getPriceSource();
                if (TYPE_CHILD.equals(product.getCommodityType()) && source == PRICE_SOURCE.STORE_PRICE) {
                    context.displayErrorToast(context.getString(R.string.pos_pack_ygsy_tip));
                } else if (canBook(product) && source == PRICE_SOURCE.BOOK_PRICE) {
                    context.displayErrorToast(context.getString(R.string.pos_book_ygsy_tip));
                } else {
                    if (listenerTry != null) {
                        listenerTry.setTryGrossProfit(product);
                    }
                }
            } else if ("05".equals(operationType)) {
                if (listenerTry != null) {
                    listenerTry.setCommissionRate(product);
                }
            } else if ("06".equals(operationType)) {
                if (listenerTry != null) {
                    listenerTry.setGrossCommission(product);
                }
            }
        }
    };

    /**
     * Last dialog opened from the C-store TK try-compute link, either the bind prompt or the
     * calculation dialog. onDestroy dismisses it if it is still showing.
     */
    Dialog tkDialog;

    /**
     * Stores the collaborators, then reads the city code and the zhiying flag from the "IMClerk"
     * preferences. It also loads the DIN typeface and the TK helpers, and seeds beans with its
     * fixed first entry.
     */
    public ProductAdapter(BaseActivity context, Handler handler, int mIndex, boolean isShopcart, List<String> mCartCommodityCode, ShelfFragment shelfFragment) {
        this.context = context;
        this.mHandler = handler;
        this.mIndex = mIndex;
        this.isShopcart = isShopcart;
        this.mCartCommodityCode = mCartCommodityCode;
        this.shelfFragment = shelfFragment;
        products = new ArrayList<>();
        mLayoutInflater = LayoutInflater.from(context);
        cityCode = ParamUtil.getCityCode(context);
        mHelper = new PreferencesHelper(context, "IMClerk");
        isZhiyingStore = mHelper.getBoolean("zhiying_store", false);
        redPacketTradingSwitch = false;
        dinTypeFace = FunctionUtils.getDinTypeFace(context);
        mShiSuanUtil = new CStoreTkShiSuanUtil(context);
        mTkShareUtil = new CStoreTkShareUtil(context);
        // beans is empty here, so the bean lands at index 0. Later setGlobalConstant calls append
        // after it.
        beans.add(0, ProductUtil.getInstance().getTichBean(context));
    }

    /**
     * Empties the list in place without notifying the ListView. Because the list is shared with
     * the caller, the caller's list is emptied too. Call notifyDataSetChanged afterwards.
     */
    public void clear() {
        if (products != null) {
            products.clear();
        }
    }

    @Override
    public int getCount() {
        // setProducts may store null, so the count treats null as an empty list rather than
        // throwing.
        return null == products ? 0 : products.size();
    }

    @Override
    public Object getItem(int position) {
        // No bounds or null check; it relies on the ListView asking only for positions below
        // getCount().
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids are not stable when the list changes order.
        return position;
    }

    /**
     * Truncating whole-day difference from now. A time 36 hours ahead gives 1.5 days, truncated to
     * 1, so the result is false. A time 12 hours ahead gives 0, so true. Any past time gives zero
     * or a negative number, so true.
     */
    private boolean beforeToday(long time) {
        return (time - Calendar.getInstance().getTimeInMillis()) / 1000L / 60L / 60L / 24L <= 0L;
    }

    /**
     * Clears the cached price of the current source so the next getView queries it again. Store
     * price is cleared only when the source is neither rental nor book and the product cannot
     * book. Switching a bookable product back to store price therefore reuses the cached store
     * price.
     */
    private void resetPrice(Product product) {
        if (product.getPriceSource() == PRICE_SOURCE.C_PRICE){
            product.setCPrice("");
        } else if (product.getPriceSource() == PRICE_SOURCE.EBUY_PRICE){
            product.setEbuyPrice("");
        } else if (product.getPriceSource() != PRICE_SOURCE.ZULIN_PRICE
                && product.getPriceSource() != PRICE_SOURCE.BOOK_PRICE
                && !canBook(product)){
            product.setStorePrice("");
        }
    }

    /**
     * True when now falls inside the product's own deposit window, or, failing that, inside the
     * window of its two-step booking DTO. Each check needs a non-empty booking price and both
     * dates, and isBookType must accept the product's book type. Both bounds are inclusive because
     * the test is "not before start and not after end".
     */
    private boolean canBook(Product product){
        String price = product.getBookPrice();
        String depositStartTime = product.getDepositStartTime();
        String depositEndTime = product.getDepositEndTime();
        boolean canBook = false;
        if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(depositStartTime) && !TextUtils.isEmpty(depositEndTime)
                && isBookType(product)){
            Date today = new Date();
            Date startDate = DateUtil.getDateFromString(depositStartTime);
            Date endDate = DateUtil.getDateFromString(depositEndTime);
            if (!today.before(startDate) && !today.after(endDate)){
                canBook = true;
            }
        } else {
            canBook = false;
        }
        // The DTO is consulted only when the first window failed. It uses the DTO's price and
        // dates, but isBookType still reads the product's own book type, not the DTO's.
        if (!canBook && product.getTwoStepBookActivityDataDto() != null) {
            TwoStepBookActivityDataDto dto = product.getTwoStepBookActivityDataDto();

            String price2 = dto.getBookPrice();
            String depositStartTime2 = dto.getDepositStartTime();
            String depositEndTime2 = dto.getDepositEndTime();
            if (!TextUtils.isEmpty(price2) && !TextUtils.isEmpty(depositStartTime2) && !TextUtils.isEmpty(depositEndTime2)
                    && isBookType(product)){
                Date today = new Date();
                Date startDate = DateUtil.getDateFromString(depositStartTime2);
                Date endDate = DateUtil.getDateFromString(depositEndTime2);
                return !today.before(startDate) && !today.after(endDate);
            }
        }
        return canBook;
    }

    /**
     * Accepts only book types "32", "21" and "23". Other types, such as the "24", "41" and "42"
     * that refreshSaleWales labels separately, make canBook false.
     */
    private boolean isBookType(Product product){
        if ("32".equals(product.getBookType())){
            return true;
        }
        return "21".equals(product.getBookType()) || "23".equals(product.getBookType());
    }

    /**
     * Builds the inventory callback for one row. Both outcomes update the Product first:
     * inventoryFlag becomes 0 on error, or 1 with a parsed message map on success. The holder is
     * repainted only if its llInventoryTv tag still equals this commodity code, because the row
     * view may have been recycled for another product while the query ran.
     */
    private OfflineInventoryListener getOfflineInventoryListener(final Product product, final ViewHolder holder) {
        return new OfflineInventoryListener() {
            @Override
            public void qryOfflineInventoryOnError() {
                product.inventoryFlag = 0;
                // The tag is set in getView before any query starts, so a mismatch means the
                // holder now shows another product. The stored flag is then applied by that
                // product's next bind.
                if (holder.llInventoryTv.getTag().equals(product.getCommodityCode())) {
                    holder.llInventoryTv.setVisibility(View.VISIBLE);
                    updateInventory(holder, product);
                }
            }

            @Override
            public void qryOfflineInventoryOnSuccess(OfflineStoreHouseSourceResult result) {
                product.inventoryFlag = 1;
                // ProductUtil builds a map whose keys "0" to "4" are read in updateInventory.
                product.inventoryMsgMap = ProductUtil.getInstance().getInventoryMsgMap(context, product, result);
                if (holder.llInventoryTv.getTag().equals(product.getCommodityCode())) {
                    updateInventory(holder, product);
                }
            }
        };
    }

    /**
     * inventoryFlag -1 means not loaded or reset, 0 means the query failed, and 1 means a result
     * is present. -1 hides the inventory line, and 0 shows a failure text that a tap retries.
     * Child-type products never show inventory.
     */
    private void updateInventory(ViewHolder holder, Product product) {
        // Child-type rows hide the inventory line whatever the flag is. This check runs first, so
        // no query result can make it visible.
        if (TYPE_CHILD.equals(product.getCommodityType())) {
            holder.llInventoryTv.setVisibility(View.GONE);
            return;
        }
        int flag = product.inventoryFlag;
        if (flag == -1) {
            holder.llInventoryTv.setVisibility(View.GONE);
        } else if (flag == 0) {
            holder.llInventoryTv.setVisibility(View.VISIBLE);
            showInventoryView(holder, true);
            holder.inventoryTv.setText(context.getString(R.string.query_kc_fail));
        } else {
            holder.llInventoryTv.setVisibility(View.VISIBLE);
            // For server-type products a flag of 1 shows the center_house_full text with the count
            // views hidden, and the map is ignored.
            if (isServerProduct(product)) {
                showInventoryView(holder, true);
                holder.inventoryTv.setText(context.getString(R.string.center_house_full));
                return;
            }
            HashMap<String, String> inventoryMsgMap = product.inventoryMsgMap;
            // Every map read guards against a null or empty map, because a flag of 1 does not
            // promise one. A missing key reads as empty.
            String storeError = inventoryMsgMap != null && !inventoryMsgMap.isEmpty() ? inventoryMsgMap.get("4") : "";
            if (!TextUtils.isEmpty(storeError)) {
                showInventoryView(holder, true);
                holder.inventoryTv.setText(context.getString(R.string.query_kc_fail));
                return;
            }
            // The key "2" message is replaced by key "3" when it is empty or contains the
            // goods_wuhuo text. If "3" is also empty, the goods_wuhuo text itself is used.
            // Example: "2" empty and "3" empty gives goods_wuhuo.
            String locatError = inventoryMsgMap != null && !inventoryMsgMap.isEmpty() ? inventoryMsgMap.get("2") : "";
            if (TextUtils.isEmpty(locatError) || locatError.contains(context.getString(R.string.goods_wuhuo))) {
                locatError = inventoryMsgMap != null && !inventoryMsgMap.isEmpty() ? inventoryMsgMap.get("3") : "";
                locatError = !TextUtils.isEmpty(locatError) ? locatError : context.getString(R.string.goods_wuhuo);
            }
            showInventoryView(holder, false);
            String locatValue = inventoryMsgMap != null && !inventoryMsgMap.isEmpty() ? inventoryMsgMap.get("0") : "";
            // Missing counts show as "0". For example, a map with "0" set to "5" and no "1" shows
            // 5 locally and 0 for the other store.
            locatValue = TextUtils.isEmpty(locatValue) ? "0" : locatValue;
            String storeValue = inventoryMsgMap != null && !inventoryMsgMap.isEmpty() ? inventoryMsgMap.get("1") : "";
            storeValue = TextUtils.isEmpty(storeValue) ? "0" : storeValue;

            ProductUtil.getInstance().dealLocalStoreInventoryStyle(context, locatValue, holder.tvLocationStoreStock);
            // The store code for the second count comes from product.inventoryLocatCode, which the
            // inventory query fills.
            String storeCode = ProductUtil.getInventoryStoreCode(product.inventoryLocatCode);
            ProductUtil.getInstance().dealOtherStoreInventoryStyle(context, storeCode, storeValue, holder.tvStoreStock);
            holder.inventoryTv.setText(String.format(context.getString(R.string.pos_goods_stock3), locatError));
        }
    }

    private boolean isServerProduct(Product product) {
        return TYPE_SERVER.equals(product.getCommodityType());
    }

    /**
     * Gates the try-price link. It is true for store price, or for online price when the XSSP
     * switch is on, and never for child or server types. Since && binds tighter than ||, the XSSP
     * switch affects only the online case.
     */
    private boolean isShowVisible(Product product) {
        boolean isStorePriceSource = product.getPriceSource() == PRICE_SOURCE.STORE_PRICE;
        boolean isEbuyPriceSource = product.getPriceSource() == PRICE_SOURCE.EBUY_PRICE;
        boolean xsspValue = CacheData.getXSSPSwitch(context);
        return (isStorePriceSource || isEbuyPriceSource && xsspValue) && !TYPE_CHILD.equals(product.getCommodityType()) && !TYPE_SERVER.equals(product.getCommodityType());
    }

    /**
     * Puts every product back to its default look, with all result panels and the error message
     * hidden, then redraws the whole list. updateTimer posts it five seconds after an
     * error-message tap. Manual hides and source changes remove it first.
     */
    private final Runnable updateUIRunnable = new Runnable() {
        @Override
        public void run() {
            for (Product product : products) {
                product.isShowNomal = true;
                product.isShowGrossProfitNomal = true;
                product.isShowGrossProfitNomal_ = true;
                product.isShowCommissionRateNomal = true;
                product.supportGrossCommission = true;
                product.isShowErrorMsg = true;
            }
            notifyDataSetChanged();
        }
    };

    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // HK stores force STORE_PRICE on every bind, which overrides any source chosen earlier.
        final Product product = products.get(position);
        ViewHolder holder;
        if (ChineseChangeUtil.isHKStore(context)) {
            product.setPriceSource(PRICE_SOURCE.STORE_PRICE);
        }
        // First use of a row view: inflate with no parent, look up every child once, apply the DIN
        // typeface to the amount views, and store the holder as the view's tag for reuse.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.pos_item_pos_shelf, null);
            holder.productImageView = convertView.findViewById(R.id.iv_product);
            holder.tvCmmdtyCode = convertView.findViewById(R.id.tv_cmmdty_code);
            holder.nameTv = convertView.findViewById(R.id.tv_product_name);
            holder.rlTryResult = convertView.findViewById(R.id.rl_try_result);
            holder.priceTv = convertView.findViewById(R.id.tv_price);
            holder.priceTv.setTypeface(dinTypeFace);
            holder.tvBookDepositPrice = convertView.findViewById(R.id.tv_book_deposit_price);
            holder.bookSwitchView = convertView.findViewById(R.id.bsv);
            holder.tvNoSource = convertView.findViewById(R.id.tv_no_source);
            holder.promptTV = convertView.findViewById(R.id.promptTV);
            holder.offShelfBtn = convertView.findViewById(R.id.off_shelf_btn);
            holder.moreImageView = convertView.findViewById(R.id.moreImageView);
            holder.operateBtn = convertView.findViewById(R.id.btn_kaidan);
            holder.btComboPackOnOrder = convertView.findViewById(R.id.bt_combo_pack_on_order);
            holder.iv_gui = convertView.findViewById(R.id.iv_gui);
            holder.saleWayTextView = convertView.findViewById(R.id.textview_saleway);
            holder.saleWayTextView2 = convertView.findViewById(R.id.textview_saleway2);
            holder.saleWayTextView3 = convertView.findViewById(R.id.textview_saleway3);
            holder.activityLayout = convertView.findViewById(R.id.layout_activity);
            holder.tryPriceTv = convertView.findViewById(R.id.tv_try_price);
            holder.tvQuotation = convertView.findViewById(R.id.tv_quotation);
            holder.rlGrossProfit = convertView.findViewById(R.id.rl_gross_profit);
            holder.rlGrossProfitHide = convertView.findViewById(R.id.rl_gross_profit_hide);
            holder.tvNotRecommendation = convertView.findViewById(R.id.tv_not_recommendation);
            holder.tvGrossProfitAmount = convertView.findViewById(R.id.tv_gross_profit_amount);
            holder.tvCStoreTkTryCompute = convertView.findViewById(R.id.tv_c_store_tk_try_compute);
            holder.nearPriceTv = convertView.findViewById(R.id.tv_near_price);
            holder.rlTryHide = convertView.findViewById(R.id.rl_try_hide);
            holder.minPriceTv = convertView.findViewById(R.id.min_price);
            holder.commonRedPacketPrice = convertView.findViewById(R.id.common_red_packet_price);
            holder.commonRedPacketPrice.setTypeface(dinTypeFace);
            holder.afterRedPacketPrice = convertView.findViewById(R.id.after_red_packet_price);
            holder.afterRedPacketPrice.setTypeface(dinTypeFace);
            holder.limitRedPacketPrice = convertView.findViewById(R.id.limit_red_packet_price);
            holder.limitRedPacketPrice.setTypeface(dinTypeFace);
            holder.availableLanAPrice = convertView.findViewById(R.id.use_lana_price);
            holder.availableLanAPrice.setTypeface(dinTypeFace);
            holder.saleGuidePriceTv = convertView.findViewById(R.id.sale_guide_price);
            holder.minPriceTv.setTypeface(dinTypeFace);
            holder.saleGuidePriceTv.setTypeface(dinTypeFace);
            holder.lanAPriceTv = convertView.findViewById(R.id.lanA_price);
            holder.lanAPriceTv.setTypeface(dinTypeFace);
            holder.availablelanAResource = convertView.findViewById(R.id.availablelanAResource);
            holder.availablelanAResource.setTypeface(dinTypeFace);
            holder.lineAmountView = convertView.findViewById(R.id.baj_view);
            holder.lineAmountView.setAmountTypeface(dinTypeFace);
            holder.ygsyView = convertView.findViewById(R.id.ygsy_view);
            holder.ygsyView.setAmountTypeface(dinTypeFace);
            holder.llInventoryTv = convertView.findViewById(R.id.ll_location);
            holder.tvLocationStoreStock = convertView.findViewById(R.id.tv_location_store_stock);
            holder.viewLocationStoreStock = convertView.findViewById(R.id.view_location_store_stock);
            holder.tvStoreStock = convertView.findViewById(R.id.tv_store_stock);
            holder.viewStoreStock = convertView.findViewById(R.id.view_store_stock);
            holder.inventoryTv = convertView.findViewById(R.id.tv_location);
            holder.bottomLayout = convertView.findViewById(R.id.ll_bottom);
            holder.bottomTitleLayout = convertView.findViewById(R.id.ll_child_title);
            holder.tvSubTitle = convertView.findViewById(R.id.tv_sub_title);
            holder.childLayout = convertView.findViewById(R.id.ll_child);
            holder.mBtOfflineShare = convertView.findViewById(R.id.bt_offline_share);
            holder.mPeriodFreeView = convertView.findViewById(R.id.periodFreeView);
            holder.tvErrorMsg = convertView.findViewById(R.id.tv_error_msg);
            holder.rlErrorMsg = convertView.findViewById(R.id.rl_error_msg);
            holder.rlErrorMsgHide = convertView.findViewById(R.id.rl_error_msg_hide);
            holder.llTryPrice = convertView.findViewById(R.id.ll_try_price);
            holder.llRedPacketTrading = convertView.findViewById(R.id.ll_red_packet_trading);
            holder.hhyhTv = convertView.findViewById(R.id.hhyhResource);
            holder.hhyhTv.setTypeface(dinTypeFace);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Recycled views keep whatever the previous product left, so every element that a branch
        // below may show is reset to its default before the product-specific steps run.
        holder.operateBtn.setVisibility(View.VISIBLE);
        holder.promptTV.setVisibility(View.GONE);
        holder.activityLayout.setVisibility(View.GONE);
        holder.bookSwitchView.setVisibility(View.GONE);
        holder.bookSwitchView.showBookAll(false);
        holder.bookSwitchView.setProduct(product);
        holder.tvBookDepositPrice.setVisibility(View.GONE);

        GlideUtil.load(context, product.productImage, holder.productImageView);
        product.setPageIndex(mIndex);
        refreshProductName(product, holder);
        // Both tags identify which product the holder currently shows. Every async price and
        // inventory callback compares against them before drawing.
        holder.priceTv.setTag(product.getCommodityCode());
        holder.llInventoryTv.setTag(product.getCommodityCode());
        holder.bottomLayout.setVisibility(View.GONE);
        holder.tryPriceTv.setVisibility(View.GONE);
        holder.tvQuotation.setVisibility(View.GONE);
        holder.nearPriceTv.setVisibility(View.GONE);
        holder.tvCStoreTkTryCompute.setVisibility(View.GONE);
        // 商品编码
        holder.tvCmmdtyCode.setText(ProductController.getInstance().getNormalCode(product.getCommodityCode()));
        // Three price-line layouts. The "jms_zt" search type shows base price and limit price
        // only. HK stores show the lowest price and the sale guide price. All others show lowest
        // price, allowance and LanA price, hiding each line when its value is empty or not
        // positive.
        if (TextUtils.equals("jms_zt", Common.JMS_SEARCH_TYPE)) {
            holder.saleGuidePriceTv.setVisibility(View.GONE);
            holder.hhyhTv.setVisibility(View.GONE);
            holder.lanAPriceTv.setVisibility(View.GONE);
            holder.limitRedPacketPrice.setVisibility(View.GONE);
            holder.afterRedPacketPrice.setVisibility(View.GONE);
            holder.availableLanAPrice.setVisibility(View.GONE);
            String price = StringUtil.getDecimalMoneyWithoutSpace(product.getPrice(), context);
            holder.minPriceTv.setText(context.getString(R.string.dialog_try_minp_high) + price);
            price = StringUtil.getDecimalMoneyWithoutSpace(product.getJmsLmtPrice(), context);
            holder.availablelanAResource.setText(context.getString(R.string.pos_jms_limit_price) + price);
            holder.availablelanAResource.setVisibility(View.VISIBLE);
        } else if (ChineseChangeUtil.isHKStore(context)) {
            holder.saleGuidePriceTv.setVisibility(View.VISIBLE);
            holder.lanAPriceTv.setVisibility(View.GONE);
            holder.availablelanAResource.setVisibility(View.GONE);
            // HK prefers the mini-bill price over the lowest price. A value of 0 or less prints
            // the time_no text instead of an amount. Example: miniBillPrice "" and lowestPrice "0"
            // gives low_price followed by time_no.
            if (TextUtils.isEmpty(product.getMiniBillPrice())) {
                boolean isHidden = StringUtil.toDouble(product.getLowestPrice()) <= 0;
                String price = StringUtil.getDecimalMoneyWithoutSpace(product.getLowestPrice(), context);
                holder.minPriceTv.setText(context.getString(R.string.low_price) + (isHidden ? context.getString(R.string.time_no) : price));
            } else {
                boolean isHidden = StringUtil.toDouble(product.getMiniBillPrice()) <= 0;
                String price = StringUtil.getDecimalMoneyWithoutSpace(product.getMiniBillPrice(), context);
                holder.minPriceTv.setText(context.getString(R.string.low_price) + (isHidden ? context.getString(R.string.time_no) : price));
            }
            holder.saleGuidePriceTv.setText(StringUtil.toDouble(product.getSaleGuidPrice()) <= 0 ? context.getString(R.string.product_try_saleguide) + context.getString(R.string.time_no) : context.getString(R.string.product_try_saleguide) +
                    StringUtil.getDecimalMoney(product.getSaleGuidPrice(), context));
        } else {
            holder.saleGuidePriceTv.setVisibility(View.GONE);
            // Empty and non-positive values both count as missing. The formatted string is still
            // built, and the time_no text replaces it in the red-packet lines.
            boolean isHidden = TextUtils.isEmpty(product.getLowestPrice()) || StringUtil.toDouble(product.getLowestPrice()) <= 0;
            String price = StringUtil.getDecimalMoneyWithoutSpace(product.getLowestPrice(), context);
            holder.minPriceTv.setText(isHidden ? context.getString(R.string.low_price) + context.getString(R.string.time_no) : context.getString(R.string.low_price) + price);
            holder.afterRedPacketPrice.setText(String.format(context.getString(R.string.pos_lowest_price), isHidden ? context.getString(R.string.time_no) : price));
            boolean isHiddenAllowance = TextUtils.isEmpty(product.getAvailableAllowance()) || StringUtil.toDouble(product.getAvailableAllowance()) <= 0;
            String allowance = StringUtil.getDecimalMoneyWithoutSpace(product.getAvailableAllowance(), context);
            holder.availablelanAResource.setText(context.getString(R.string.dialog_try_bluea) + allowance);
            holder.availablelanAResource.setVisibility(isHiddenAllowance ? View.GONE : View.VISIBLE);
            holder.limitRedPacketPrice.setText(String.format(context.getString(R.string.pos_limit_red_packet), isHiddenAllowance ? context.getString(R.string.time_no) : allowance));
            boolean isHiddenLanAPrice = TextUtils.isEmpty(product.getLanAPrice()) || StringUtil.toDouble(product.getLanAPrice()) <= 0;
            String lanAPrice = StringUtil.getDecimalMoneyWithoutSpace(product.getLanAPrice(), context);
            holder.lanAPriceTv.setText(context.getString(R.string.dialog_try_minp) + lanAPrice);
            holder.lanAPriceTv.setVisibility(isHiddenLanAPrice ? View.GONE : View.VISIBLE);
            holder.availableLanAPrice.setText(String.format(context.getString(R.string.pos_use_lanA_price), isHiddenLanAPrice ? context.getString(R.string.time_no) : lanAPrice));
        }
        // One listener per bind captures this product, holder and position. All clickable children
        // share it, and it dispatches on the view id.
        ProductAdapterOnClickListener clickListener = new ProductAdapterOnClickListener(product, holder, position);
        holder.operateBtn.setOnClickListener(clickListener);
        holder.offShelfBtn.setOnClickListener(clickListener);
        holder.saleWayTextView.setOnClickListener(clickListener);
        holder.saleWayTextView2.setOnClickListener(clickListener);
        holder.saleWayTextView3.setOnClickListener(clickListener);
        holder.rlTryHide.setOnClickListener(clickListener);
        holder.tryPriceTv.setOnClickListener(clickListener);
        holder.tvQuotation.setOnClickListener(clickListener);
        holder.rlGrossProfitHide.setOnClickListener(clickListener);
        holder.nearPriceTv.setOnClickListener(clickListener);
        holder.llInventoryTv.setOnClickListener(clickListener);
        holder.bottomTitleLayout.setOnClickListener(clickListener);
        holder.iv_gui.setOnClickListener(clickListener);
        holder.priceTv.setOnClickListener(clickListener);
        holder.rlErrorMsgHide.setOnClickListener(clickListener);
        // A tap on the whole row reports the operate button's enabled state at tap time. The
        // hosting screen can use this as its add-to-cart permission.
        convertView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMoreClickListener != null) {
                    mOnMoreClickListener.onItemClick(product, holder.operateBtn.isEnabled());
                }
            }
        });
        // Both listeners are built on every bind, but they fire only when a branch below finds its
        // price field empty and starts a query.
        final OnlinePriceListener ebuyPriceListener = getOnlinePriceListener(product, holder);

        final OfflinePriceListener offlinePriceListener = getOfflinePriceListener(product, holder);

        // The chips are built before the source branch. The chip background shows which source is
        // current, and on first build buildSalesWay also decides which sources exist.
        refreshSaleWales(product, holder);

        // C-store price. Inventory is hidden. An empty C price triggers a query whose result
        // arrives through the online listener or the TK listener passed in.
        if (product.getPriceSource() == PRICE_SOURCE.C_PRICE) {
            holder.llInventoryTv.setVisibility(View.GONE);
            if (isZhiyingStore) {
                holder.operateBtn.setVisibility(View.INVISIBLE);
                holder.promptTV.setVisibility(View.VISIBLE);
            }
            product.setCommoditySource("3");
            // Empty means never queried. The "no_price" sentinel, written by a listener after an
            // empty result, means the query found nothing, so no new query starts until resetPrice
            // clears it.
            if (!TextUtils.isEmpty(product.getCPrice())) {
                if ("no_price".equals(product.getCPrice())) {
                    updateNoPriceUI(holder, product);
                } else {
                    updateHasPriceUI(holder, product.getCPrice(), true, product);
                }
            } else {
                OfflineShareUtil.queryCStorePrice(context, product, cityCode, ebuyPriceListener, getTKCStoreListener(product, holder), true);
            }
            // The button label becomes share-now when TK sharing is on for C-store. The ordering
            // tap then opens the share screen instead of ordering.
            holder.operateBtn.setText(context.getString(OfflineShareUtil.isCStoreTKShare(context, true) ? R.string.pos_share_immediately : R.string.commodity_operate));
            showCStoreTKShiSuan(context, OfflineShareUtil.isCStoreTKNotBind(product.tKProdcutResult), holder.tvCStoreTkTryCompute, true,
                    product.tKProdcutResult, product, mShiSuanUtil);
        } else if (product.getPriceSource() == PRICE_SOURCE.EBUY_PRICE) {
            holder.llInventoryTv.setVisibility(View.GONE);
            product.setCommoditySource("2");
            if (!TextUtils.isEmpty(product.getEbuyPrice())) {
                if ("no_price".equals(product.getEbuyPrice())) {
                    updateNoPriceUI(holder, product);
                } else {
                    updateHasPriceUI(holder, product.getEbuyPrice(), true, product);
                    showSavingTag(holder, product);
                }
            } else {
                // Online price, queried with the normalised commodity code. The listener stores
                // the result in ebuyPrice or cPrice depending on the flag the processor passes
                // back.
                ProductController.getInstance().queryOnlinePrice(ProductController.getInstance().getCommodityCode(product.getCommodityCode()),
                        cityCode, "20", ebuyPriceListener, context);
            }
            holder.operateBtn.setText(context.getString(R.string.commodity_operate));
        } else if (product.getPriceSource() == PRICE_SOURCE.ZULIN_PRICE) {
            holder.llInventoryTv.setVisibility(View.VISIBLE);
            holder.operateBtn.setText(context.getString(R.string.zulin_bystorge));
            product.setCommoditySource("4");
            // Rental price needs no query. Its rent price and installments were copied onto the
            // product by onGetOfflinePrice.
            updateRentPriceUI(holder, true, product);
            updateInventory(holder, product);
        } else if (product.getPriceSource() == PRICE_SOURCE.BOOK_PRICE) {
            // 预售预约
            holder.bookSwitchView.setVisibility(View.VISIBLE);
            holder.llInventoryTv.setVisibility(View.VISIBLE);
            product.setCommoditySource("5");
            // Booking rows stay orderable unless the offline price result marked abnormalPriceType
            // "01".
            boolean isCanBook = !TextUtils.equals("01", product.abnormalPriceType);
            updateBookPriceUI(holder, isCanBook, product);
            updateInventory(holder, product);

            if (isCanBook) {
                showSavingTag(holder, product);
            }
        } else {
            // The default branch handles store price and any other source. The booking switch is
            // shown here too, so a bookable product can switch to booking.
            holder.bookSwitchView.setVisibility(View.VISIBLE);
            showBookType(holder, product);
            holder.operateBtn.setText(context.getString(R.string.commodity_operate));
            if (TYPE_CHILD.equals(product.getCommodityType())) {
                holder.llInventoryTv.setVisibility(View.GONE);
            } else {
                holder.llInventoryTv.setVisibility(View.VISIBLE);
            }
            product.setCommoditySource("1");
            // A cached store price is drawn directly. Otherwise an offline price query starts, and
            // its result goes to onGetOfflinePrice, which may change the source and rebind.
            if (!TextUtils.isEmpty(product.getStorePrice())) {
                updateActivityTag(holder, product);
                updateInventory(holder, product);
                if ("no_price".equals(product.getStorePrice())) {
                    updateNoPriceUI(holder, product);
                } else {
                    updateHasPriceUI(holder, product.getStorePrice(), true, product);
                }
            } else {
                // A missing role info sends an empty area code rather than failing.
                String roleCode = CacheData.getRoleInfo(context) == null ? "" : CacheData.getRoleInfo(context).areaCode;
                ProductController.getInstance().queryOfflinePrice(ProductController.getInstance().getCommodityCode(product.getCommodityCode()),
                        cityCode, roleCode, "2", offlinePriceListener, context);
            }
        }
        // Runs after the branch because the child list depends on a real store price, which may
        // have just been drawn.
        showOrHideChild(holder, product);
        // The add-to-cart label is skipped while the booking switch's Djff or precharge tab is
        // selected, because those tabs open their own screens from the operate button.
        if (isShopcart && !holder.bookSwitchView.getDjffTabSelected() && !holder.bookSwitchView.getPrechargeTabSelected()) {
            holder.operateBtn.setText(context.getString(R.string.search_pos_addcart));
        }
        // Presale-controlled rows with share ordering turn the operate button into an enabled
        // share button with its own click handler. The next bind sets the shared handler back at
        // the top, so recycled rows do not keep it.
        if ("1".equals(product.getPresaleControl()) && "1".equals(product.getShareOrder())) {
            holder.operateBtn.setVisibility(View.VISIBLE);
            holder.operateBtn.setText(R.string.share_order);
            holder.operateBtn.setEnabled(true);
            holder.operateBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onToShareListener != null) {
                        onToShareListener.setOnToShareListener(product);
                    }
                }
            });
        }
        PosHomeUtil.showOfflineShare(context, holder.mBtOfflineShare, product, isShopcart);
        PosHomeUtil.showPeriodFree(context, product, holder.mPeriodFreeView);
        ProductUtil.getInstance().showComboPack(isShopcart, holder.btComboPackOnOrder, product, onComboPackOrder);
        ProductUtil.getInstance().showOffShelf(context, holder, product, mIndex, isShopcart);
        // Both gross-profit support flags are stored on the product from ProductUtil's decision.
        // The callbacks recompute them once prices arrive.
        product.supportGrossProfit = ProductUtil.getInstance().showGrossProfit(context, holder.operateBtn, product, true);
        product.supportGrossProfit_ = ProductUtil.getInstance().showGrossProfit_(context, holder.operateBtn, product, true);
        ProductUtil.getInstance().showMoreOperation(holder.iv_gui, beans, product);
        ProductUtil.showHHYHPrice(holder.hhyhTv, product.getHhyhAllowance(), context);
        ProductUtil.showBaj(holder.lineAmountView, product.getRecordPrice());
        boolean isShowRedPacket = isShowRedPacket(product, holder);
        // Order matters. The gross-profit, franchiser-profit, commission-rate and gross-commission
        // setters all write the same rlGrossProfit and tvGrossProfitAmount. Each one whose own
        // guard passes first sets the panel GONE, so the last applicable call decides what shows.
        setTryLayout(holder, product, isShowRedPacket);
        setGrossProfitLayout(holder, product);
        setGrossProfitLayout_(holder, product);
        setCommissionRateLayout(holder, product);
        setGrossCommission(holder, product);
        setErrorMsg(holder, product);
        setBookFullDeposit(holder, product);
        return convertView;
    }

    /**
     * Registers the switch listener on every bind so it refers to the current product. Tabs "01"
     * and "02" switch to BOOK_PRICE and record the chosen book type before restyling. Any other
     * tab returns to STORE_PRICE. The true flag keeps localSelectBookType as it is.
     */
    private void setBookFullDeposit(ViewHolder holder, Product product) {
        holder.bookSwitchView.setBookSwitchListener(new BookSwitchView.BookSwitchListener() {
            @Override
            public void onBookSwitchTab(String bookType) {
                if (TextUtils.equals("01", bookType)) {
                    changeSource(product, PRICE_SOURCE.BOOK_PRICE, holder, true);
                    product.setSelectBookType("01");
                    updateBookBtnStyle(holder, product);
                } else if (TextUtils.equals("02", bookType)) {
                    changeSource(product, PRICE_SOURCE.BOOK_PRICE, holder, true);
                    product.setSelectBookType("02");
                    updateBookBtnStyle(holder, product);
                } else {
                    changeSource(product, PRICE_SOURCE.STORE_PRICE, holder, true);
                }
            }
        });
    }

    /**
     * First restores the tab saved on the product, so a recycled switch shows this product's tab.
     * Booking tabs appear only for bookable or presale-controlled products. Book type "32" shows
     * the deposit tab, and any other type shows the full-payment tab.
     */
    private void showBookType(ViewHolder holder, Product product) {
        holder.bookSwitchView.switchTab(product.localSelectBookType);
        if (!canBook(product) && !"1".equals(product.getPresaleControl()))  {
            return;
        }

        boolean isShowTwoType = ProductUtil.getInstance().existMoreBookType(product);
        holder.bookSwitchView.showBookAll(isShowTwoType);
        if (TextUtils.equals("32", product.getBookType())) {
            holder.bookSwitchView.showBookDeposit(true);
        } else {
            holder.bookSwitchView.showBookFull(true);
        }

    }

    /**
     * The commission rate panel applies only to stores with a B code and B type "01". It appears
     * only when isShowCommissionRateNomal is false. The panel width copies the name view's last
     * measured width.
     */
    private void setCommissionRateLayout(ViewHolder holder, Product product) {
        // 佣金
        if (!TextUtils.isEmpty(ParamUtil.getStoreBCode(context)) &&
                TextUtils.equals("01", ParamUtil.getStoreBType(context))) {

            ViewGroup.LayoutParams params = holder.rlGrossProfit.getLayoutParams();
            params.width = holder.nameTv.getMeasuredWidth();
            holder.rlGrossProfit.setLayoutParams(params);

            holder.rlGrossProfit.setVisibility(View.GONE);
            if (!product.isShowCommissionRateNomal) {
                holder.rlGrossProfit.setVisibility(View.VISIBLE);
                String rate = product.getReturnRatio();
                if (!TextUtils.isEmpty(rate)) {
                    // The ratio is shown with a percent sign appended; for example "3.5" becomes
                    // "3.5%". An empty ratio leaves the previous text in place.
                    String grossProfitAmount = rate + "%";
                    holder.tvGrossProfitAmount.setText(String.format(context.getString(R.string.pos_commission_rate_1), grossProfitAmount));
                }
            }
        }
    }

    /**
     * isShowErrorMsg true means hidden, and the text is then cleared. When false, the reason comes
     * from ProductUtil.getNoSaleDes using the stored offline price data and status. Only the
     * tv_price tap on a disabled row sets it false.
     */
    private void setErrorMsg(ViewHolder holder, Product product) {
        // 错误信息
        ViewGroup.LayoutParams params = holder.rlErrorMsg.getLayoutParams();
        params.width = holder.nameTv.getMeasuredWidth();
        holder.rlErrorMsg.setLayoutParams(params);

        if (product.isShowErrorMsg) {
            holder.rlErrorMsg.setVisibility(View.GONE);
            holder.tvErrorMsg.setText("");
        } else {
            holder.rlErrorMsg.setVisibility(View.VISIBLE);
            String errorMsg = ProductUtil.getNoSaleDes(product.getOfflinePriceData(), product.status, context);
            holder.tvErrorMsg.setText(errorMsg);
        }
    }

    /**
     * Gross commission shows only for orderable rows on online price with the EOYJ switch on, and
     * only while supportGrossCommission is false. The not-recommended hint appears when the
     * product has no recommendation.
     */
    private void setGrossCommission(ViewHolder holder, Product product) {
        if (holder.operateBtn.isEnabled()
                && CacheData.getEOYJSwitch(context)
                && (PRICE_SOURCE.EBUY_PRICE == product.getPriceSource())) {

            ViewGroup.LayoutParams params = holder.rlGrossProfit.getLayoutParams();
            params.width = holder.nameTv.getMeasuredWidth();
            holder.rlGrossProfit.setLayoutParams(params);

            holder.rlGrossProfit.setVisibility(View.GONE);
            if (!product.supportGrossCommission) {
                holder.rlGrossProfit.setVisibility(View.VISIBLE);
                String grossProfitAmount = StringUtil.getDecimalMoneyWithoutSpace(product.getEstimatedCommission(), context);
                holder.tvGrossProfitAmount.setText(String.format(context.getString(R.string.pos_gross_commission1), grossProfitAmount));
                holder.tvNotRecommendation.setVisibility(product.isHasRecommendation() ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Uses the first gross-profit result only. A sub-error code shows the sub-error message
     * instead of an amount. An empty or null list shows "0.00".
     */
    private void setGrossProfitLayout(ViewHolder holder, Product product) {
        // 毛利
        ViewGroup.LayoutParams params = holder.rlGrossProfit.getLayoutParams();
        params.width = holder.nameTv.getMeasuredWidth();
        holder.rlGrossProfit.setLayoutParams(params);

        holder.rlGrossProfit.setVisibility(View.GONE);
        if (!product.isShowGrossProfitNomal) {
            holder.rlGrossProfit.setVisibility(View.VISIBLE);
            List<GrossProfitResult> grossProfitResultList = product.grossProfitResults;
            if (!CommUtil.isEmpty(grossProfitResultList)) {
                GrossProfitResult grossProfitResult = grossProfitResultList.get(0);
                if (!TextUtils.isEmpty(grossProfitResult.getSubErrorCode())) {
                    holder.tvGrossProfitAmount.setText(StringUtil.nullToString(grossProfitResult.getSubErrorMsg()));
                } else {
                    String grossProfitAmount = StringUtil.getDecimalMoney(grossProfitResult.getEstimatedGrossProfit(), context);
                    holder.tvGrossProfitAmount.setText(String.format(context.getString(R.string.pos_gross_profit_amount), grossProfitAmount));
                }
            } else {
                holder.tvGrossProfitAmount.setText(String.format(context.getString(R.string.pos_gross_profit_amount), "0.00"));
            }
        }
    }

    /**
     * Only franchiser or strong-join stores reach this. It needs a non-null total income and
     * isShowGrossProfitNomal_ false, or the shared panel ends hidden.
     */
    private void setGrossProfitLayout_(ViewHolder holder, Product product) {
        if (!(CacheData.isFranchiserStore(context) || ParamUtil.isStrongJoinStore(context))) return;

        ViewGroup.LayoutParams params = holder.rlGrossProfit.getLayoutParams();
        params.width = holder.nameTv.getMeasuredWidth();
        holder.rlGrossProfit.setLayoutParams(params);

        holder.rlGrossProfit.setVisibility(View.GONE);
        if (!product.isShowGrossProfitNomal_ && product.getTotalIncome() != null) {
            holder.rlGrossProfit.setVisibility(View.VISIBLE);
            String grossProfitAmount = StringUtil.getDecimalMoney(product.getTotalIncome(), context);
            holder.tvGrossProfitAmount.setText(String.format(context.getString(R.string.pos_gross_profit_amount1), grossProfitAmount));
        }
    }

    /**
     * isShowNomal true hides the try result block. When it is shown, the try-price part is hidden
     * while redPacketTradingSwitch is on, and the red-packet part follows isShowRedPacket.
     */
    private void setTryLayout(ViewHolder holder, Product product, boolean isShowRedPacket) {
        ViewGroup.LayoutParams params = holder.rlTryResult.getLayoutParams();
        params.width = holder.nameTv.getMeasuredWidth();
        holder.rlTryResult.setLayoutParams(params);

        if (product.isShowNomal) {
            holder.rlTryResult.setVisibility(View.GONE);
        } else {
            holder.rlTryResult.setVisibility(View.VISIBLE);

            holder.llTryPrice.setVisibility(redPacketTradingSwitch ? View.GONE : View.VISIBLE);
            holder.llRedPacketTrading.setVisibility(isShowRedPacket ? View.VISIBLE : View.GONE);
            // ygsy
            String amount = product.getTotalIncome();
            // The income line needs a non-empty total income, a franchiser store, a search type
            // other than "jms_zt" and the cached position flag all together.
            boolean isShowYgsy = !TextUtils.isEmpty(amount) && CacheData.isFranchiserStore(context) && !TextUtils.equals("jms_zt", Common.JMS_SEARCH_TYPE);
            boolean isShowInPosition = CacheData.isYgsyPosition(context);
            holder.ygsyView.setVisibility(isShowYgsy && isShowInPosition ? View.VISIBLE : View.GONE);
            amount = StringUtil.getDecimalMoneyWithoutSpace(amount, context);
            holder.ygsyView.setAmountText(context.getString(R.string.pos_gross_profit_amount2), amount);
        }
    }

    /**
     * Also sets the try label text as a side effect: the trial label when red-packet trading is on
     * outside HK, else the try-price label. onGetOfflinePrice calls it only for this side effect.
     */
    private boolean isShowRedPacket(Product product, ViewHolder holder) {
        boolean isKhbhHk = redPacketTradingSwitch && !ChineseChangeUtil.isHKStore(context);
        holder.tryPriceTv.setText(context.getString(isKhbhHk ? R.string.pos_trial : R.string.pos_dialog_try_price));
        return isKhbhHk;
    }

    /**
     * The message text is always shown. hideStore hides both count views and their separators, so
     * failure and server texts appear alone.
     */
    private void showInventoryView(ViewHolder holder, boolean hideStore) {
        UIUtils.showWidget(holder.inventoryTv, true);
        if (hideStore) {
            UIUtils.showWidget(holder.tvLocationStoreStock, false);
            UIUtils.showWidget(holder.viewLocationStoreStock, false);
            UIUtils.showWidget(holder.tvStoreStock, false);
            UIUtils.showWidget(holder.viewStoreStock, false);
        } else {
            UIUtils.showWidget(holder.tvLocationStoreStock, true);
            UIUtils.showWidget(holder.viewLocationStoreStock, true);
            UIUtils.showWidget(holder.tvStoreStock, true);
            UIUtils.showWidget(holder.viewStoreStock, true);
        }
    }

    /**
     * The try-compute link shows only when TK sharing applies to C-store and the product has a C
     * price. The bind state and TK result are captured now, so a later TK result reaches the link
     * only through the next call from getView or the TK listener.
     */
    public void showCStoreTKShiSuan(final BaseActivity context, final boolean isCStoreTkNotBind, View tvCStoreTkTryCompute,
                                    boolean isShowCStore, final BaseResultT<List<TKProduct>> result, final Product product,
                                    final CStoreTkShiSuanUtil shiSuanUtil) {
        if (OfflineShareUtil.isCStoreTKShare(context, isShowCStore) && PosHomeUtil.hasCPrice(product)) {
            tvCStoreTkTryCompute.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isCStoreTkNotBind) {
                        tkDialog = OfflineShareUtil.showBindTKDialog(context);
                    } else {
                        tkDialog = shiSuanUtil.showCStoreDialog(result);
                    }
                }
            });
            tvCStoreTkTryCompute.setVisibility(View.VISIBLE);
        } else {
            tvCStoreTkTryCompute.setVisibility(View.GONE);
        }
    }

    /**
     * The child area shows only for child-type rows with a real store price. While isOpen is true,
     * the list is rebuilt from childProducts on every bind. The divider is hidden on the last
     * child; with 3 children, index 2 hides it.
     */
    private void showOrHideChild(ViewHolder holder, Product product) {
        if (!TextUtils.isEmpty(product.getStorePrice()) && !"no_price".equals(product.getStorePrice()) && TYPE_CHILD.equals(product.getCommodityType())) {
            holder.bottomLayout.setVisibility(View.VISIBLE);
            Drawable drawable = context.getResources().getDrawable(product.isOpen ? R.drawable.member_arrow_up : R.drawable.member_arrow_down);
            ProductUtil.setTextViewDrawable(context, holder.tvSubTitle, drawable);
            holder.childLayout.setVisibility(product.isOpen ? View.VISIBLE : View.GONE);
            if (product.isOpen) {
                // The container is part of a recycled row, so old child views are removed before
                // the new ones are added.
                holder.childLayout.removeAllViews();
                if (!CommUtil.isEmpty(product.childProducts)) {
                    int childListSize = product.childProducts.size();
                    for (int i = 0; i < childListSize; i++) {
                        View view = mLayoutInflater.inflate(R.layout.pos_view_child_product, null);
                        ChildProductView childProductView = view.findViewById(R.id.view_child_product);
                        childProductView.setData(i, product.childProducts.get(i));
                        childProductView.setChildLineVisible(childListSize - 1 == i ? View.GONE : View.VISIBLE);
                        holder.childLayout.addView(view);
                    }
                }
            }

        } else {
            holder.bottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the name from PosHomeUtil tags: supply, Yue-life, label and XTG. The label tag is
     * dropped on page index 2.
     */
    private void refreshProductName(Product product, ViewHolder holder) {
        String cmmdtyName = PosHomeUtil.getName(product, context);
        String yueLifePosition = PosHomeUtil.getInstance().showYueLifeTag(context, product);
        String supplyTag = PosHomeUtil.getInstance().showSupplyTag(product);
        String tag = PosHomeUtil.getInstance().getLabelInfoTagType(product.getLabelCode());
        tag = (2 == mIndex) ? "" : tag;
        String isXTGTag = PosHomeUtil.getInstance().hasXTG(product.getClubFlag());
        List<CustomItemTextTag> customItemTextTagList = PosHomeUtil.getInstance().sortCustomTextTag(context, supplyTag, yueLifePosition, tag, isXTGTag);
        PosHomeUtil.getInstance().setCmmdtyNameTextTag(context, cmmdtyName, customItemTextTagList, holder.nameTv);
    }

    /**
     * The sale-way list is built once per product, guarded by the builded flag. onGetOfflinePrice
     * rebuilds it directly once booking and rent fields are known. The chips then mirror the list,
     * with the current source drawn green.
     */
    private void refreshSaleWales(Product product, ViewHolder holder) {
        if (!product.builded) {
            buildSalesWay(product, holder);
            product.builded = true;
        }

        List<PRICE_SOURCE> wales = product.getSaleWales();

        // Presale-controlled rows show one green chip. Book types "24", "41" and "42" get their
        // own text and icon; other types use the first sale way's. buildSalesWay always adds
        // STORE_PRICE, so index 0 exists.
        if ("1".equals(product.getPresaleControl())) {
            if ("24".equals(product.getBookType())) {
                holder.saleWayTextView.setText(context.getString(R.string.pintuan));
                Drawable drawable=context.getResources().getDrawable(R.drawable.pos_icon_pingou36px_pre);
                holder.saleWayTextView.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
            } else if ("41".equals(product.getBookType())) {
                holder.saleWayTextView.setText(context.getString(R.string.seckill));
                Drawable drawable=context.getResources().getDrawable(R.drawable.pos_ico_miaosha);
                holder.saleWayTextView.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
            } else if ("42".equals(product.getBookType())) {
                holder.saleWayTextView.setText(context.getString(R.string.bargin));
                Drawable drawable=context.getResources().getDrawable(R.drawable.pos_ico_kanjiatuan);
                holder.saleWayTextView.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
            } else {
                holder.saleWayTextView.setText(ProductUtil.getStringResoure(wales.get(0)));
                holder.saleWayTextView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(ProductUtil.getImageResoure(wales.get(0))), null, null, null);
            }
            holder.saleWayTextView.setVisibility(View.VISIBLE);
            // Each chip's tag holds its PRICE_SOURCE. The click handler casts it back and passes
            // it to changeSource.
            holder.saleWayTextView.setTag(wales.get(0));
            holder.saleWayTextView.setBackground(context.getResources().getDrawable(R.drawable.pos_bg_circle_green));
            holder.saleWayTextView2.setVisibility(View.GONE);
            holder.saleWayTextView3.setVisibility(View.GONE);
            holder.moreImageView.setVisibility(View.GONE);
        } else if (wales.size() == 1) {
            holder.saleWayTextView.setVisibility(View.VISIBLE);
            holder.saleWayTextView.setText(ProductUtil.getStringResoure(wales.get(0)));
            holder.saleWayTextView.setTag(wales.get(0));
            holder.saleWayTextView.setBackground(context.getResources().getDrawable(R.drawable.pos_bg_circle_grey));
            holder.saleWayTextView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(ProductUtil.getImageResoure(wales.get(0))), null, null, null);
            if (product.getPriceSource() == wales.get(0)) {
                holder.saleWayTextView.setBackground(context.getResources().getDrawable(R.drawable.pos_bg_circle_green));
            }
            holder.saleWayTextView2.setVisibility(View.GONE);
            holder.saleWayTextView3.setVisibility(View.GONE);
            holder.moreImageView.setVisibility(View.GONE);
        } else if (wales.size() == 2) {
            holder.saleWayTextView.setVisibility(View.VISIBLE);
            holder.saleWayTextView.setText(ProductUtil.getStringResoure(wales.get(0)));
            holder.saleWayTextView.setTag(wales.get(0));
            holder.saleWayTextView.setBackground(context.getResources().getDrawable(R.drawable.pos_bg_circle_grey));
            holder.saleWayTextView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(ProductUtil.getImageResoure(wales.get(0))), null, null, null);
            if (product.getPriceSource() == wales.get(0)) {
                holder.saleWayTextView.setBackground(context.getResources().getDrawable(R.drawable.pos_bg_circle_green));
            }
            holder.saleWayTextView2.setText(ProductUtil.getStringResoure(wales.get(1)));
            holder.saleWayTextView2.setTag(wales.get(1));
            holder.saleWayTextView2.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(ProductUtil.getImageResoure(wales.get(1))), null, null, null);
            holder.saleWayTextView2.setBackground(context.getResources().getDrawable(R.drawable.pos_bg_circle_grey));
            if (product.getPriceSource() == wales.get(1)) {
                holder.saleWayTextView2.setBackground(context.getResources().getDrawable(R.drawable.pos_bg_circle_green));
            }
            holder.saleWayTextView2.setVisibility(View.VISIBLE);
            holder.saleWayTextView3.setVisibility(View.GONE);
            holder.moreImageView.setVisibility(View.GONE);
        } else if (wales.size() == 3) {
            holder.saleWayTextView.setVisibility(View.VISIBLE);
            holder.saleWayTextView.setText(ProductUtil.getStringResoure(wales.get(0)));
            holder.saleWayTextView.setTag(wales.get(0));
            holder.saleWayTextView.setBackground(context.getResources().getDrawable(R.drawable.pos_bg_circle_grey));
            holder.saleWayTextView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(ProductUtil.getImageResoure(wales.get(0))), null, null, null);
            if (product.getPriceSource() == wales.get(0)) {
                holder.saleWayTextView.setBackground(context.getResources().getDrawable(R.drawable.pos_bg_circle_green));
            }
            holder.saleWayTextView2.setText(ProductUtil.getStringResoure(wales.get(1)));
            holder.saleWayTextView2.setTag(wales.get(1));
            holder.saleWayTextView2.setBackground(context.getResources().getDrawable(R.drawable.pos_bg_circle_grey));
            holder.saleWayTextView2.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(ProductUtil.getImageResoure(wales.get(1))), null, null, null);
            if (product.getPriceSource() == wales.get(1)) {
                holder.saleWayTextView2.setBackground(context.getResources().getDrawable(R.drawable.pos_bg_circle_green));
            }
            holder.saleWayTextView3.setText(ProductUtil.getStringResoure(wales.get(2)));
            holder.saleWayTextView3.setTag(wales.get(2));
            holder.saleWayTextView3.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(ProductUtil.getImageResoure(wales.get(2))), null, null, null);
            holder.saleWayTextView3.setBackground(context.getResources().getDrawable(R.drawable.pos_bg_circle_grey));
            if (product.getPriceSource() == wales.get(2)) {
                holder.saleWayTextView3.setBackground(context.getResources().getDrawable(R.drawable.pos_bg_circle_green));
            }
            holder.saleWayTextView2.setVisibility(View.VISIBLE);
            holder.saleWayTextView3.setVisibility(View.VISIBLE);
            holder.moreImageView.setVisibility(View.GONE);
        } else if (wales.size() > 3) {
            holder.saleWayTextView.setVisibility(View.VISIBLE);
            holder.saleWayTextView.setText(ProductUtil.getStringResoure(wales.get(0)));
            holder.saleWayTextView.setTag(wales.get(0));
            holder.saleWayTextView.setBackground(context.getResources().getDrawable(R.drawable.pos_bg_circle_grey));
            holder.saleWayTextView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(ProductUtil.getImageResoure(wales.get(0))), null, null, null);
            if (product.getPriceSource() == wales.get(0)) {
                holder.saleWayTextView.setBackground(context.getResources().getDrawable(R.drawable.pos_bg_circle_green));
            }
            holder.saleWayTextView2.setText(ProductUtil.getStringResoure(wales.get(1)));
            holder.saleWayTextView2.setTag(wales.get(1));
            holder.saleWayTextView2.setBackground(context.getResources().getDrawable(R.drawable.pos_bg_circle_grey));
            holder.saleWayTextView2.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(ProductUtil.getImageResoure(wales.get(1))), null, null, null);
            if (product.getPriceSource() == wales.get(1)) {
                holder.saleWayTextView2.setBackground(context.getResources().getDrawable(R.drawable.pos_bg_circle_green));
            }

            holder.saleWayTextView2.setVisibility(View.VISIBLE);
            holder.saleWayTextView3.setVisibility(View.GONE);
            holder.moreImageView.setVisibility(View.VISIBLE);
            holder.moreImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is built from the list and source as they are at tap time, not at
                    // bind time.
                    SaleWaysSelectDialog selectWaysDialog = new SaleWaysSelectDialog(context, product.getSaleWales(), product.getPriceSource());
                    selectWaysDialog.setOnAddCouponFinishListener(new SaleWaysSelectDialog.OnSaleWaysSelectListener() {
                        @Override
                        public void setSaleWaysSelectListener(PRICE_SOURCE product_source) {
                            changeSource(product, product_source, holder, false);
                        }
                    });
                    selectWaysDialog.show();
                }
            });
        }

    }

    /**
     * Switches the row to a new price source. A STORE_PRICE chosen from chips, not from the
     * booking switch, resets the saved tab to "00", which showBookType then restores. It records
     * the click, cancels a pending reset, hides all panels, sets the source, clears that source's
     * cached price and rebinds the row.
     */
    private void changeSource(Product product, PRICE_SOURCE product_source, ViewHolder holder, boolean isChangeBookSwitch) {
        if (product_source == PRICE_SOURCE.STORE_PRICE && !isChangeBookSwitch) {
            product.localSelectBookType = "00";
        }

        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                new String[]{"AIl6uAaAAa", "44itebh", "2"});
        // Prevents a pending five-second reset from running after the user has already changed the
        // row.
        mHandler.removeCallbacks(updateUIRunnable);

        product.isShowNomal = true;
        product.isShowGrossProfitNomal = true;
        product.isShowGrossProfitNomal_ = true;
        product.isShowCommissionRateNomal = true;
        product.supportGrossCommission = true;
        product.isShowErrorMsg = true;

        // isZhiyingStore is read from preferences in the constructor and read again here on every
        // source change.
        isZhiyingStore = mHelper.getBoolean("zhiying_store", false);
        product.setPriceSource(product_source);
        resetPrice(product);
        // The rebind sees the cleared price and starts a fresh query for the new source.
        updateItem(product.getCommodityCode());
    }

    /**
     * Rebinds one visible row without notifying the whole list. It walks the visible positions,
     * and getItemAtPosition counts headers, so the adapter index is i minus headerViewsCount and
     * the row view is the child at i minus firstVisible. Example: first visible 5, one header,
     * match at 7 gives getView(6, childAt(2)).
     */
    private void updateItem(String commodityCode) {
        try {
            if (mListView != null) {
                int firstVisiblePosition = mListView.getFirstVisiblePosition();
                int lastVisiblePosition = mListView.getLastVisiblePosition();
                int headerViewsCount = mListView.getHeaderViewsCount();
                for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
                    Product item = (Product) mListView.getItemAtPosition(i);
                    // Only the first visible match is refreshed. An off-screen product is drawn
                    // from its stored state when it scrolls in.
                    if (item != null && commodityCode != null && commodityCode.equals(item.getCommodityCode())) {
                        // 只刷新可见区域内对应商品的条目
                        getView(i - headerViewsCount, mListView.getChildAt(i - firstVisiblePosition), mListView);
                        return;
                    }
                }
            }
        } catch (IndexOutOfBoundsException e) {
            // 列表刷新过程中位置越界时忽略
        }
    }

    /**
     * Adds an activity tag. Every tag after the first gets the margin_2 left margin, so the first
     * one sits flush.
     */
    private void addViewToActivityLayout(ViewHolder holder,String text,int width,int height,
                                         Drawable drawable,int textColor){
        if (holder.activityLayout.getChildCount() > 0) {
            holder.activityLayout.addView(buildTextView(text,width,height,context.getResources().getDimensionPixelOffset(R.dimen.margin_2),drawable,textColor));
        } else {
            holder.activityLayout.addView(buildTextView(text,width,height,0,drawable,textColor));
        }
    }

    /**
     * Tag row for online and booking prices. Activity types "09", "29" and "41" all map to the
     * saving tag. The HX subsidy appears only on book price. Order is return protection, HX, GX,
     * saving; for example "19" plus "29" gives return protection then saving.
     */
    private void showSavingTag(ViewHolder holder, Product product) {
        boolean isShowSaving = false;
        boolean isShowHxbt = false;
        boolean isShowGxbt = false;
        boolean isShowReturnProtection = false; //退货保障
        if (product.getActivityList() != null) {
            for (ProductActivity activity : product.getActivityList()) {
                if ("09".equals(activity.activityType) || "29".equals(activity.activityType) || "41".equals(activity.activityType)) {
                    isShowSaving = true;
                } else if ("36".equals(activity.activityType)) {
                    isShowHxbt = PosHomeUtil.getInstance().isShowHXBT(context, true, product.getPriceSource(), product.getBookType());
                } else if ("37".equals(activity.activityType)) {
                    isShowGxbt = true;
                } else if ("19".equals(activity.activityType)) {
                    isShowReturnProtection = true;
                }
            }
        }
        if ( (isShowHxbt && product.getPriceSource() == PRICE_SOURCE.BOOK_PRICE)
                || isShowSaving || isShowGxbt || isShowReturnProtection ) {
            holder.activityLayout.setVisibility(View.VISIBLE);
            // The old tags are cleared before new ones are added, because the layout belongs to a
            // recycled row.
            holder.activityLayout.removeAllViewsInLayout();
            int flagHHeight = ScreenUtil.dp2px(context, 14);
            int itemHoriMargin = ScreenUtil.dp2px(context, 26);
            if (isShowReturnProtection) {
                int width = ScreenUtil.dp2px(context, 32);
                addViewToActivityLayout(holder, context.getString(R.string.pos_return_protection),
                        width, flagHHeight, context.getResources().getDrawable(R.drawable.pos_bg_15b374_3_corner_line),
                        context.getResources().getColor(R.color.color_15B374));
            }
            if (isShowHxbt && product.getPriceSource() == PRICE_SOURCE.BOOK_PRICE) {
                addViewToActivityLayout(holder,context.getResources().getString(R.string.pos_hx_subsidy_),
                        itemHoriMargin,flagHHeight, context.getResources().getDrawable(R.drawable.pos_bg_15b374_3_corner_line),
                        context.getResources().getColor(R.color.color_15B374));
            }
            if (isShowGxbt) {
                addViewToActivityLayout(holder,context.getString(R.string.pos_gx_subsidy_),
                        itemHoriMargin,flagHHeight, context.getResources().getDrawable(R.drawable.pos_bg_15b374_3_corner_line),
                        context.getResources().getColor(R.color.color_15B374));
            }
            if (isShowSaving) {
                addViewToActivityLayout(holder,context.getResources().getString(R.string.pos_saving),
                        itemHoriMargin,flagHHeight, context.getResources().getDrawable(R.drawable.pos_bg_15b374_3_corner_line),
                        context.getResources().getColor(R.color.color_15B374));
            }

        } else {
            holder.activityLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Order is fixed: BOOK when bookable or presale-controlled, then ZULIN when both rent price
     * and rent activity id exist, then STORE always. Franchiser, limit-B and strong-join stores
     * stop there. Others add EBUY for non-child types and C_PRICE for ordinary ones, unless on
     * page 1, from Yun Tai chat or with the CDBM switch on. HK stores get STORE only.
     */
    private void buildSalesWay(Product product, ViewHolder holder) {
        if (product.getSaleWales() == null) {
            // Capacity 5 matches the most the method can add: BOOK, ZULIN, STORE, EBUY and C. The
            // clear below keeps rebuilds from duplicating entries.
            product.setSaleWales(new ArrayList<>(5));
        }
        product.getSaleWales().clear();
        List<PRICE_SOURCE> wales = product.getSaleWales();
        if (ChineseChangeUtil.isHKStore(context)) {
            wales.add(PRICE_SOURCE.STORE_PRICE);
            return;
        }

        boolean canBook = canBook(product);
        if (canBook) {
            wales.add(PRICE_SOURCE.BOOK_PRICE);
        } else if ("1".equals(product.getPresaleControl())) {
            wales.add(PRICE_SOURCE.BOOK_PRICE);
        }

        if (!(TextUtils.isEmpty(product.getRentPrice())) && !TextUtils.isEmpty(product.getRentActivityId())) {
            wales.add(PRICE_SOURCE.ZULIN_PRICE);
        }
        wales.add(PRICE_SOURCE.STORE_PRICE);

        // 加盟店、限制B店、强加盟店不再添加电商价和C店价
        if (CacheData.isFranchiserStore(context))
            return;
        if (ParamUtil.isLimitStoreB(context))
            return;
        if (ParamUtil.isStrongJoinStore(context))
            return;
        if (!TYPE_CHILD.equals(product.getCommodityType())) {
            if (TYPE_SERVER.equals(product.getCommodityType())) {
                wales.add(PRICE_SOURCE.EBUY_PRICE);
            } else {
                wales.add(PRICE_SOURCE.EBUY_PRICE);
                if (mIndex != 1 && !Common.fromYunTaiChat && !CacheData.getCDBMSwitch(context)) {
                    wales.add(PRICE_SOURCE.C_PRICE);
                }
            }
        }
    }

    /**
     * Tag row for store and booking styles, also called from updateBookBtnStyle. It sets the
     * switch's Djff and Rxyd tabs from activity types "38" and "20" even when no tag shows.
     */
    private void updateActivityTag(ViewHolder holder, Product product) {
        boolean isShowPreCharge = PosHomeUtil.getInstance().showOldChangeFlag(product);
        boolean isShowGift = false;
        boolean isShowReturnGift = false;
        boolean isShowSaving = false;
        boolean isShowYearsGuarantee = false;
        boolean isShowHxbt = false;
        boolean isShowGxbt = false;
        boolean isShowReturnProtection = false; //退货保障
        boolean isDjff = false; //定金返券
        boolean isRxyd = false; //热销预定
        if (product.getActivityList() != null) {
            for (ProductActivity activity : product.getActivityList()) {
                if ("04".equals(activity.activityType)) {
                    isShowReturnGift = true;
                } else if ("06".equals(activity.activityType)) {
                    isShowGift = true;
                } else if ("09".equals(activity.activityType) || "29".equals(activity.activityType) || "41".equals(activity.activityType)) {
                    isShowSaving = true;
                } else if ("2023/07/20版本不上下个版本上".equals(activity.activityType)) {
                    isShowYearsGuarantee = true;
                } else if ("36".equals(activity.activityType)) {
                    isShowHxbt = PosHomeUtil.getInstance().isShowHXBT(context, true, product.getPriceSource(), product.getBookType());
                } else if ("37".equals(activity.activityType)) {
                    isShowGxbt = true;
                } else if ("19".equals(activity.activityType)) {
                    isShowReturnProtection = true;
                } else if ("38".equals(activity.activityType)) {
                    isDjff = true;
                } else if ("20".equals(activity.activityType)) {
                    isRxyd = true;
                }
            }
        }
        // These tab toggles run before the visibility check, so they update whether or not any tag
        // is drawn.
        holder.bookSwitchView.showDjff(isDjff);
        holder.bookSwitchView.showRxyd(isRxyd);
        if (isShowPreCharge
                || isShowGift || isShowReturnGift || isShowSaving || isShowYearsGuarantee
                || isShowHxbt || isShowGxbt || isShowReturnProtection) {
            holder.activityLayout.setVisibility(View.VISIBLE);
            holder.activityLayout.removeAllViewsInLayout();

            int flagHHeight = ScreenUtil.dp2px(context, 14);
            int itemHoriMargin = ScreenUtil.dp2px(context, 26);
            Drawable drawable = context.getResources().getDrawable(R.drawable.pos_bg_15b374_3_corner_line);
            int textColor = context.getResources().getColor(R.color.color_15B374);

            // Return protection is always the first tag when present, so it is added with a zero
            // margin directly.
            if (isShowReturnProtection) {
                int width = ScreenUtil.dp2px(context, 32);
                holder.activityLayout.addView(buildTextView(context.getString(R.string.pos_return_protection),
                        width, flagHHeight, 0, drawable, textColor));
            }
            if (isShowHxbt) {
                addViewToActivityLayout(holder,context.getResources().getString(R.string.pos_hx_subsidy_),
                        itemHoriMargin,flagHHeight, drawable,
                        textColor);
            }
            if (isShowGxbt) {
                addViewToActivityLayout(holder,context.getResources().getString(R.string.pos_gx_subsidy_),
                        itemHoriMargin,flagHHeight, drawable,
                        textColor);
            }

            if (isShowPreCharge) {
                addViewToActivityLayout(holder,context.getResources().getString(R.string.pos_old_change_new_lable),
                        itemHoriMargin,flagHHeight, drawable,
                        textColor);
            }
            // Gift and return-gift tags use the height as width, making them square. The
            // years-guarantee tag uses twice the usual width.
            if (isShowGift) {
                addViewToActivityLayout(holder,context.getResources().getString(R.string.gift),
                        flagHHeight,flagHHeight, drawable,
                        textColor);
            }
            if (isShowReturnGift) {
                addViewToActivityLayout(holder,context.getResources().getString(R.string.return_gift),
                        flagHHeight,flagHHeight, drawable,
                        textColor);
            }
            if (isShowSaving) {
                addViewToActivityLayout(holder,context.getResources().getString(R.string.pos_saving),
                        itemHoriMargin,flagHHeight, drawable,
                        textColor);
            }
            if (isShowYearsGuarantee) {
                addViewToActivityLayout(holder,context.getString(R.string.pos_years_guarantee),
                        itemHoriMargin * 2,flagHHeight, drawable,
                        textColor);
            }

        } else {
            holder.activityLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Width and height are pixel values fixed by the caller. Text size uses the px unit with a
     * dimension value, so it is not scaled again.
     */
    private View buildTextView(String text,int width,int height,int leftMargin,Drawable dr,int textColor) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        lp.leftMargin = leftMargin;
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setBackground(dr);
        textView.setWidth(width);
        textView.setHeight(height);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_9));
        textView.setTextColor(textColor);
        textView.setLayoutParams(lp);
        return textView;
    }

    /**
     * Draws booking price through updateBookBtnStyle. The operate button follows isCanBook, and in
     * cart mode also requires the product not to be in the cart. Try and quotation links are
     * hidden.
     */
    private void updateBookPriceUI(ViewHolder holder, boolean isCanBook, Product product) {
        updateBookBtnStyle(holder, product);

        setQuestionDrawables(false, holder.priceTv);
        holder.priceTv.setTextColor(context.getResources().getColor(R.color.color_FF3300));
        if (isShopcart) {
            holder.operateBtn.setEnabled(isCanBook && !mCartCommodityCode.contains(product.getCommodityCode()));
        } else {
            holder.operateBtn.setEnabled(isCanBook);
        }
        holder.tryPriceTv.setVisibility(View.GONE);
        holder.tvQuotation.setVisibility(View.GONE);
    }

    /**
     * Shows the booking price and refreshes the tags. Book type "32" shows the deposit label and
     * amount and selects tab "02"; other types show full payment and select "01". The switch
     * happens only when that tab is not already selected.
     */
    private void updateBookBtnStyle(ViewHolder holder, Product product) {
        holder.tvBookDepositPrice.setVisibility(View.GONE);
        boolean isShowTwoType = ProductUtil.getInstance().existMoreBookType(product);
        holder.bookSwitchView.showBookAll(isShowTwoType);
        String bookType = product.getBookType();
        String bookPrice = product.getBookPrice();
        holder.priceTv.setText(ProductUtil.buildPriceTextDiffSize(context, bookPrice));
        updateActivityTag(holder, product);
        if (TextUtils.equals("32", bookType)) {
            //定金预约
            holder.bookSwitchView.showBookDeposit(true);
            holder.operateBtn.setText(context.getString(R.string.pos_deposit_des));
            String depositDes = context.getString(R.string.pos_deposit_des1);
            String depositAmount = StringUtil.getDecimalMoneyWithoutSpace(product.getDepositAmount(), context);
            holder.tvBookDepositPrice.setText(String.format(depositDes, depositAmount));
            holder.tvBookDepositPrice.setVisibility(View.VISIBLE);
            if (!holder.bookSwitchView.getDepositTabSelected()) {
                holder.bookSwitchView.switchTab("02");
            }
        } else { //全款
            holder.bookSwitchView.showBookFull(true);
            holder.operateBtn.setText(context.getString(R.string.pay_full_presale));
            if (!holder.bookSwitchView.getFullTabSelected()) {
                holder.bookSwitchView.switchTab("01");
            }
        }
    }

    /**
     * Without installments, shows the plain rent price. Otherwise it shows the first installment
     * as HTML, using MyHtmlTagHandler for "myfont" sizes scaled by density; at density 2.0 the
     * sizes are 28 and 24. The text size is then set to 16dp.
     */
    private void updateRentPriceUI(ViewHolder holder, boolean isCanOrder, Product product) {
        setQuestionDrawables(false, holder.priceTv);
        List<InstallmentModel> instalment = product.getInstallmentList();
        if (instalment == null || instalment.isEmpty()) {
            String rentPrice = product.getRentPrice();
            holder.priceTv.setText(ProductUtil.buildPriceTextDiffSize(context, rentPrice));
            holder.priceTv.setTextColor(context.getResources().getColor(R.color.color_FF3300));
        } else {
            InstallmentModel install = instalment.get(0);
            int size14 = (int) (14 * context.getResources().getDisplayMetrics().density);
            int size12 = (int) (12 * context.getResources().getDisplayMetrics().density);
            String rentPrice = "<title><myfont size='" + size14 + "'>" + StringUtil.getDecimalMoney(install.perRentAmt, context) + "/</myfont>" +
                    "<myfont size='" + size12 + "'>期 x </myfont>" + install.stagesTerm + "<myfont size='" + size12 + "'>期" + "</myfont></title>";
            holder.priceTv.setText(Html.fromHtml(rentPrice, null, new MyHtmlTagHandler("myfont")));
            holder.priceTv.setTextColor(context.getResources().getColor(R.color.color_FF3300));
            holder.priceTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, FunctionUtils.dp2px(context, 16));
        }
        if (isShopcart) {
            holder.operateBtn.setEnabled(isCanOrder && !mCartCommodityCode.contains(product.getCommodityCode()));
        } else {
            holder.operateBtn.setEnabled(isCanOrder);
        }
        holder.tryPriceTv.setVisibility(View.GONE);
        holder.tvQuotation.setVisibility(View.GONE);
    }

    /**
     * Draws a real price and enables ordering, with the cart rule. It fills the red-packet line
     * from the price and lowest price. With the BJGL switch on and store price, the quotation link
     * replaces the try link. Otherwise the try link needs an orderable row, isShowVisible and the
     * global isShowTryTicket.
     */
    private void updateHasPriceUI(ViewHolder holder, String price, boolean isCanOrder, Product product) {
        setQuestionDrawables(false, holder.priceTv);
        String realPrice = price;
        holder.priceTv.setText(ProductUtil.buildPriceTextDiffSize(context, realPrice));
        holder.priceTv.setTextColor(context.getResources().getColor(R.color.color_FF3300));
        if (isShopcart) {
            holder.operateBtn.setEnabled(isCanOrder && !mCartCommodityCode.contains(product.getCommodityCode()));
        } else {
            holder.operateBtn.setEnabled(isCanOrder);
        }
        String redPrice = ProductUtil.getCommonRedPacketPrice(context, price, product.getLowestPrice());
        holder.commonRedPacketPrice.setText(String.format(context.getString(R.string.pos_comon_red_packet), redPrice));
        if (CacheData.getBJGLSwitch(context) && PRICE_SOURCE.STORE_PRICE == product.getPriceSource()) {
            boolean isShowQuotation = ProductUtil.getInstance().showQuotation(true, product);
            holder.tvQuotation.setVisibility(isShowQuotation ? View.VISIBLE : View.GONE);
            holder.tryPriceTv.setVisibility(View.GONE);
        } else if (isCanOrder && isShowVisible(product) && Common.isShowTryTicket) {
            holder.tryPriceTv.setVisibility(View.VISIBLE);
        } else {
            holder.tryPriceTv.setVisibility(View.GONE);
        }
    }

    /**
     * Disables the operate button, which is what lets a tv_price tap show the error message.
     * Inventory is cleared and hidden. HK stores may show the near-price link instead.
     */
    private void updateNoPriceUI(ViewHolder holder, Product product) {
        holder.priceTv.setText(context.getResources().getString(R.string.no_self));
        setQuestionDrawables(true, holder.priceTv);
        holder.priceTv.setTextColor(context.getResources().getColor(R.color.color_cccccc));
        holder.priceTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, FunctionUtils.dp2px(context, 15));
        holder.operateBtn.setEnabled(false);
        holder.tryPriceTv.setVisibility(View.GONE);
        holder.tvQuotation.setVisibility(View.GONE);
        holder.inventoryTv.setText("");
        holder.llInventoryTv.setVisibility(View.GONE);
        if (ChineseChangeUtil.isHKStore(context) && isShowVisible(product) && Common.isShowTryTicket) {
            holder.nearPriceTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * setCompoundDrawables draws nothing without bounds, so bounds are set from the drawable's
     * minimum size first. The padding is 6 px.
     */
    private void setQuestionDrawables(boolean isShow, TextView textView) {
        if (isShow) {
            Drawable questionDrawable = context.getResources().getDrawable(R.drawable.ic_question);
            questionDrawable.setBounds(0, 0, questionDrawable.getMinimumWidth(), questionDrawable.getMinimumHeight());
            textView.setCompoundDrawablePadding(6);
            textView.setCompoundDrawables(null, null, questionDrawable, null);
        } else {
            textView.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * One instance per bind. position is the adapter index at bind time, passed to setTryPrice.
     */
    private class ProductAdapterOnClickListener implements View.OnClickListener {

        private int position;
        private Product product;
        private ViewHolder holder;

        public ProductAdapterOnClickListener(Product product, ViewHolder holder, int position) {
            this.product = product;
            this.holder = holder;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            final int i = view.getId();
            if (i == R.id.off_shelf_btn) {
                clickOffShelf(product);
            }
            // 开单
            else if (i == R.id.btn_kaidan) {

                // Ordering first gives way to the C-store TK share screen when that mode applies,
                // marking the product isCStoreTk. It then runs a chain of refusals, each showing a
                // toast and returning, before the booking-switch redirects and finally
                // onToOrderListener.
                product.isCStoreTk = false;
                if (OfflineShareUtil.isCStoreTKShare(context, product.getPriceSource() == PRICE_SOURCE.C_PRICE)) {
                    product.isCStoreTk = true;
                    mTkShareUtil.goToCommodityShareActivity(CStoreTkShareUtil.getParam(product.tKProdcutResult));
                    return;
                }
                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                        new String[]{"AIl6uAaAAa", "44itebh", "3"});
                // With the preferences switch "mao_ning_lian_cai_switch" off, online-price
                // products whose businessField1 is "93" are refused.
                if (!mHelper.getBoolean("mao_ning_lian_cai_switch", false) && context != null &&
                        product.getPriceSource() == PRICE_SOURCE.EBUY_PRICE
                        && TextUtils.equals(product.businessField1, "93")) {
                    context.displayErrorToast(context.getString(R.string.mao_ling_lian_Cai));
                    return;
                }

                if (CacheData.isJKLStore(context) && product.getPriceSource() == PRICE_SOURCE.BOOK_PRICE) {
                    context.displayErrorToast(context.getString(R.string.pos_electric_market_not_sale_book));
                    return;
                }
                // Electric-market and LH in-store shops refuse both rental and C-store sales.
                boolean isLHStore = CacheData.isLHStoreInStore(context);
                boolean isStore = CacheData.isElectricMarketStore(context);
                if ((isStore || isLHStore) && product.getPriceSource() == PRICE_SOURCE.ZULIN_PRICE) {
                    context.displayErrorToast(context.getString(R.string.electmarket_nosales_zulin));
                    return;
                }
                if ((isStore || isLHStore) && product.getPriceSource() == PRICE_SOURCE.C_PRICE) {
                    context.displayErrorToast(context.getString(R.string.electmarket_nosales_c));
                    return;
                }
                String commondityCode = product.getCommodityCode();
                // In cart mode, commodity codes that start with "2" are refused.
                if (isShopcart && commondityCode != null && commondityCode.startsWith("2")) {
                    context.displayErrorToast(context.getString(R.string.electmarket_nosales_mo));
                    return;
                }
                if (isServerProduct(product) && CacheData.isFranchiserStore(context)) {
                    context.displayErrorToast(context.getString(R.string.pos_service_not_support_jms));
                    return;
                }
                if (isStoreBNotSave(product)) {
                    context.displayErrorToast(context.getString(R.string.pos_lsy_storeb_save));
                    return;
                }
                // While the booking switch is visible, a selected precharge, Djff or Rxyd tab
                // opens its screen instead of ordering. Precharge and Rxyd pass product data as a
                // JSON string in "routeParams". Djff opens an activity by class name with route
                // code "10063".
                if (holder.bookSwitchView.getVisibility() == View.VISIBLE) {
                    if(holder.bookSwitchView.getPrechargeTabSelected()){
                        JsonObject data = new JsonObject();
                        data.addProperty("cmmdtyCode", product.getCmmdtyCode());
                        data.addProperty("cmmdtyName", product.getCommodityName());
                        data.addProperty("salePrice", product.getStorePrice());
                        data.addProperty("xszh", true);
                        Intent intent = new Intent(context, PreRechargeActivity.class);
                        intent.putExtra("routeParams", data.toString());
                        context.startActivity(intent);
                        return;
                    } else if(holder.bookSwitchView.getDjffTabSelected()){
                        Intent intent = new Intent();
                        intent.setClassName(context, "com.mivaro.mobile.im.smart.ui.develop.PreStoreFacingActivity");
                        intent.putExtra("routeCode", "10063");
                        context.startActivity(intent);
                        return;
                    } else if(holder.bookSwitchView.getRxydTabSelected()){
                        JsonObject data = new JsonObject();
                        data.addProperty("cmmdtyCode", product.getCmmdtyCode());
                        data.addProperty("cmmdtyName", product.getCommodityName());
                        data.addProperty("supplierCode", product.supplierCode);
                        data.addProperty("xszh", true);
                        Intent intent = new Intent(context, HotSaleActivity.class);
                        intent.putExtra("routeParams", data.toString());
                        context.startActivity(intent);
                        return;
                    }

                }
                if (listener != null) {
                    listener.setOnToOrderListener(product);
                }
            } else if (i == R.id.textview_saleway) {
                // Chip taps read the PRICE_SOURCE stored in the chip's tag by refreshSaleWales.
                changeSource(product, (PRICE_SOURCE) holder.saleWayTextView.getTag(), holder, false);
            } else if (i == R.id.textview_saleway2) {
                changeSource(product, (PRICE_SOURCE) holder.saleWayTextView2.getTag(), holder, false);
            } else if (i == R.id.textview_saleway3) {
                changeSource(product, (PRICE_SOURCE) holder.saleWayTextView3.getTag(), holder, false);
            } else if (i == R.id.tv_try_price) {
                // 试算
                String commodityCode = product.getCommodityCode();
                // The click record carries the commodity code, the channel and "1" for orderable
                // or "2" otherwise. The try request uses an empty second argument.
                String distChannel = ProductUtil.getProductChannel(product);
                boolean isCanOrder = holder.operateBtn.isEnabled();
                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid", "prdid", "distChannel", "salestatus"},
                        new String[]{"AIl6uAaAAa", "44itebh", "1", commodityCode, distChannel, isCanOrder ? "1" : "2"});
                if (listenerTry != null) {
                    listenerTry.setTryPrice(position, "");
                }

            } else if (i == R.id.rl_gross_profit_hide) {
                // Hides all profit and commission panels, cancels any pending reset and rebinds
                // the row.
                mHandler.removeCallbacks(updateUIRunnable);
                product.isShowGrossProfitNomal = true;
                product.isShowGrossProfitNomal_ = true;
                product.isShowCommissionRateNomal = true;
                product.supportGrossCommission = true;
                updateItem(product.getCommodityCode());
            } else if (i == R.id.rl_try_hide) {
                mHandler.removeCallbacks(updateUIRunnable);
                product.isShowNomal = true;
                updateItem(product.getCommodityCode());
            } else if (i == R.id.ll_location) {
                // Retries inventory only for store-price rows with a real price whose inventory
                // query failed, which means flag 0. Clearing the price and setting the flag to -1
                // makes the rebind query the price again, and a good price then queries inventory
                // again.
                if (product.getPriceSource() == PRICE_SOURCE.STORE_PRICE
                        && !TextUtils.isEmpty(product.getStorePrice())
                        && !"no_price".equals(product.getStorePrice())
                ) {
                    if (product.inventoryFlag == 0) {
                        product.setStorePrice("");
                        product.inventoryFlag = -1;
                        updateItem(product.getCommodityCode());
                    }
                }
            } else if (i == R.id.ll_child_title) {
                // The first tap loads children behind a loading indicator, and the callback opens
                // the list. Later taps only flip isOpen and redraw this holder's arrow and list
                // without a rebind.
                if (CommUtil.isEmpty(product.childProducts)) {
                    context.displayLoading("");
                    OnQryChildProductCallback callback = getOnQryChildProductCallback(product);
                    QryChildProductProcessor processor = new QryChildProductProcessor(callback);
                    processor.sendRequest(product.getBizCode(), product.getCommodityCode());
                } else {
                    product.isOpen = !product.isOpen;
                    Drawable drawable = context.getResources().getDrawable(product.isOpen ?
                            R.drawable.member_arrow_up : R.drawable.member_arrow_down);
                    ProductUtil.setTextViewDrawable(context, holder.tvSubTitle, drawable);
                    holder.childLayout.setVisibility(product.isOpen ? View.VISIBLE : View.GONE);
                }
            } else if (i == R.id.tv_near_price) {
                if (listenerTry != null) {
                    // The near-price link asks for a try with argument "4" instead of the empty
                    // one from the try button.
                    listenerTry.setTryPrice(position, "4");
                }
            } else if (i == R.id.iv_gui) {
                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                        new String[]{"AIl6uAaAAa", "44itebh", "7"});
                MoreConstantPopWIn moreConstantPopWIn = new MoreConstantPopWIn(context, true,
                        product, beans, mConstantOnListener);
                moreConstantPopWIn.showRandomLocation(holder.iv_gui);
            } else if (i == R.id.tv_price) {
                boolean isCanOrder = holder.operateBtn.isEnabled();

                // A price tap does nothing on orderable rows. On disabled rows it shows the
                // no-sale reason, hides the other panels and starts the reset timer.
                if (isCanOrder) {
                    return;
                }

                product.isShowNomal = true;
                product.isShowGrossProfitNomal = true;
                product.isShowGrossProfitNomal_ = true;
                product.isShowCommissionRateNomal = true;
                product.supportGrossCommission = true;
                product.isShowErrorMsg = false;


                // 定时器 5秒后复原
                updateTimer();
                updateItem(product.getCommodityCode());
            } else if (i == R.id.rl_error_msg_hide) {
                // Closes the error message and every other panel, cancels the pending reset and
                // rebinds the row.
                mHandler.removeCallbacks(updateUIRunnable);
                product.isShowNomal = true;
                product.isShowGrossProfitNomal = true;
                product.isShowGrossProfitNomal_ = true;
                product.isShowCommissionRateNomal = true;
                product.supportGrossCommission = true;
                product.isShowErrorMsg = true;
                updateItem(product.getCommodityCode());
            } else if (i == R.id.tv_quotation) {
                if (listenerTry != null) {
                    listenerTry.goQuotation(product);
                }
            }
        }
    }

    /**
     * Restarts the five-second countdown. Removing first keeps at most one reset pending.
     */
    public void updateTimer() {
        mHandler.removeCallbacks(updateUIRunnable);
        mHandler.postDelayed(updateUIRunnable, 5000);
    }

    /**
     * Adapts the offline price callback to onGetOfflinePrice with the bound product and holder.
     */
    private OfflinePriceListener getOfflinePriceListener(final Product product, final ViewHolder holder) {
        return new OfflinePriceListener() {
            @Override
            public void processPrice(OfflinePriceResult offlinePriceResult) {
                onGetOfflinePrice(offlinePriceResult, product, holder);
            }
        };
    }

    /**
     * Handles an offline price result. A null result is ignored and no sentinel is stored. When
     * isOK, data is used without a null check, and its price fields are copied onto the product.
     * Defaults are then chosen, the row is repainted, and inventory is queried or "no_price" is
     * cached.
     */
    private void onGetOfflinePrice(OfflinePriceResult offlinePriceResult, Product product, ViewHolder holder) {
        if (offlinePriceResult == null) {
            return;
        }
        String price = "";
        if (offlinePriceResult.isOK) {
            product.setOfflinePriceData(offlinePriceResult.data);
            product.setActivityList(offlinePriceResult.data.activityList);
            if (offlinePriceResult.data.price != null) {
                price = offlinePriceResult.data.price.price;
                product.setBizCode(offlinePriceResult.data.price.bizCode);
                product.setRentPrice(offlinePriceResult.data.price.rentPrice);
                product.setRentActivityId(offlinePriceResult.data.price.rentActivityId);
                product.setInstallmentList(offlinePriceResult.data.price.installments);

                product.setBookPrice(offlinePriceResult.data.price.bookPrice);
                product.setTwoStepBookActivityDataDto(offlinePriceResult.data.price.twoStepBookActivityDataDto);
                product.refPrice = offlinePriceResult.data.price.refPrice;
                product.abnormalPriceType = offlinePriceResult.data.price.abnormalPriceType;
                product.setDepositStartTime(offlinePriceResult.data.price.depositStartTime);
                product.setDepositEndTime(offlinePriceResult.data.price.depositEndTime);
                product.setBookActionId(offlinePriceResult.data.price.bookActionId);
                product.setBookType(offlinePriceResult.data.price.bookType);
                product.setDepositAmount(offlinePriceResult.data.price.depositAmount);
                product.setFinalPayment(offlinePriceResult.data.price.finalPayment);
                product.setPurchaseFlag(offlinePriceResult.data.price.purchaseFlag);
                product.setStorePrice(price);
                product.setBusinessMode(offlinePriceResult.data.price.businessMode);
                product.setPresaleControl(offlinePriceResult.data.price.presaleControl);
                product.setShareOrder(offlinePriceResult.data.price.shareOrder);
                product.setShareFlag(offlinePriceResult.data.price.isShareFlag);
                product.setBalanceEndTime(offlinePriceResult.data.price.balanceEndTime);
                product.supplierCode = offlinePriceResult.data.price.supplierCode;
                product.locatCode = offlinePriceResult.data.price.locatCode;
                product.plantCode = offlinePriceResult.data.price.plantCode;
                product.chargePlantCode = offlinePriceResult.data.price.chargePlantCode;
                product.stdLocatCode = offlinePriceResult.data.price.stdLocatCode;
                product.status = offlinePriceResult.data.price.status;
                product.setPriceControl(offlinePriceResult.data.price.priceControl);
                product.setIsBest(offlinePriceResult.data.price.isBest);
                product.setPriceType(offlinePriceResult.data.price.priceType);
                product.setClubFlag(offlinePriceResult.data.price.clubFlag);
                // Rebuilds the sale ways now that rent and booking fields are known. The builded
                // flag is left as getView set it.
                buildSalesWay(product, holder);
                // Rental wins as the default when no source was chosen yet. The booking check
                // follows, and presale control forces BOOK_PRICE even over an explicit choice.
                // Each change rebinds the row at once.
                if (!product.isSetPriceSource() && !TextUtils.isEmpty(offlinePriceResult.data.price.rentPrice)) {
                    product.setPriceSource(PRICE_SOURCE.ZULIN_PRICE);
                    updateItem(product.getCommodityCode());
                }
                if (!product.isSetPriceSource() && canBook(product)) {
                    product.setPriceSource(PRICE_SOURCE.BOOK_PRICE);
                    updateItem(product.getCommodityCode());
                    showSavingTag(holder, product);
                }

                if ("1".equals(product.getPresaleControl())) {
                    product.setPriceSource(PRICE_SOURCE.BOOK_PRICE);
                    updateItem(product.getCommodityCode());
                    showSavingTag(holder, product);
                }

                // Only a row still on store price is repainted here, and only if the holder still
                // shows this product.
                if (product.getPriceSource() == PRICE_SOURCE.STORE_PRICE) {
                    String commozityCode = product.getCommodityCode();
                    if (commozityCode != null && commozityCode.equals(holder.priceTv.getTag())) {
                        updateHasPriceUI(holder, price, true, product);
                        updateActivityTag(holder, product);
                        showOrHideChild(holder, product);
                        refreshProductName(product, holder);
                    }
                }
            }
        }

        // Inventory is queried only when a price came back and status is "1". Every other case,
        // including a failed or empty result, caches "no_price", so that row does not query again
        // until resetPrice or the inventory retry clears it.
        if (!TextUtils.isEmpty(price) && "1".equals(product.status)) { // query success
            ProductUtil.getInstance().qryOfflineInventory(context, offlinePriceResult,
                    product, getOfflineInventoryListener(product, holder));
        } else { // query offline price fail
            product.setStorePrice("no_price");
            String commozityCode = product.getCommodityCode();
            if (commozityCode != null && commozityCode.equals(holder.priceTv.getTag())) {
                updateNoPriceUI(holder, product);
            }
        }
        // Refreshes the try label and the dependent widgets after either outcome.
        isShowRedPacket(product, holder);
        PosHomeUtil.showOfflineShare(context, holder.mBtOfflineShare, product, isShopcart);
        PosHomeUtil.showPeriodFree(context, product, holder.mPeriodFreeView);
        ProductUtil.getInstance().showComboPack(isShopcart, holder.btComboPackOnOrder, product, onComboPackOrder);
        ProductUtil.getInstance().showOffShelf(context, holder, product, mIndex, isShopcart);
        product.supportGrossProfit = ProductUtil.getInstance().showGrossProfit(context, holder.operateBtn, product, true);
        product.supportGrossProfit_ = ProductUtil.getInstance().showGrossProfit_(context, holder.operateBtn, product, true);
        ProductUtil.getInstance().showMoreOperation(holder.iv_gui, beans, product);

    }

    /**
     * Limit-B stores may order only products with an activity of type "29". Any other product is
     * refused at ordering.
     */
    private boolean isStoreBNotSave(Product product) {
        boolean isHaveDjdz = false;
        if (product.getActivityList() != null) {
            for (ProductActivity activity : product.getActivityList()) {
                if ("29".equals(activity.activityType)) {
                    isHaveDjdz = true;
                    break;
                }
            }
        }

        return ParamUtil.isLimitStoreB(context) && !isHaveDjdz;
    }

    /**
     * Handles online and C-store price results. isEbuy decides whether the price lands in
     * ebuyPrice or cPrice. When isOK, data is used without a null check. An empty price caches
     * "no_price". The holder is repainted only if it still shows this product, and the saving tags
     * appear only for online prices.
     */
    private OnlinePriceListener getOnlinePriceListener(final Product product, final ViewHolder holder) {
        return new OnlinePriceListener() {
            @Override
            public void processPrice(OnlinePriceResult ebuyPriceResult, Boolean isEbuy) {
                String price = "";
                if (ebuyPriceResult.isOK) {
                    product.setActivityList(ebuyPriceResult.data.activityList);
                    if (ebuyPriceResult.data.price != null) {
                        price = ebuyPriceResult.data.price.price;
                        product.setBizCode(ebuyPriceResult.data.price.bizCode);
                        product.setBizName(ebuyPriceResult.data.price.bizName);
                        product.setPriceType(ebuyPriceResult.data.price.priceType);
                        product.setIsNew20Price(ebuyPriceResult.data.price.isNew20Price);
                    }
                    if (ebuyPriceResult.data != null) {
                        if (ebuyPriceResult.data.price != null) {
                            product.businessField1 = ebuyPriceResult.data.price.businessField1;
                        }
                    }
                }
                if (!TextUtils.isEmpty(price)) {
                    if (isEbuy) {
                        product.setEbuyPrice(price);
                    } else {
                        product.setCPrice(price);
                    }
                    String commozityCode = product.getCommodityCode();
                    if (commozityCode != null && commozityCode.equals(holder.priceTv.getTag())) {
                        updateHasPriceUI(holder, price, true, product);
                        if (isEbuy) {
                            showSavingTag(holder, product);
                        }
                    }
                } else {
                    if (isEbuy) {
                        product.setEbuyPrice("no_price");
                    } else {
                        product.setCPrice("no_price");
                    }
                    String commozityCode = product.getCommodityCode();

                    if (commozityCode != null && commozityCode.equals(holder.priceTv.getTag())) {
                        updateNoPriceUI(holder, product);
                    }
                }
                ProductUtil.getInstance().showOffShelf(context, holder, product, mIndex, isShopcart);
                PosHomeUtil.showOfflineShare(context, holder.mBtOfflineShare, product, isShopcart);
                product.supportGrossProfit = ProductUtil.getInstance().showGrossProfit(context, holder.operateBtn, product, true);
                product.supportGrossProfit_ = ProductUtil.getInstance().showGrossProfit_(context, holder.operateBtn, product, true);
                ProductUtil.getInstance().showMoreOperation(holder.iv_gui, beans, product);
            }
        };
    }

    /**
     * Stores the whole TK result on the product for sharing and the try-compute dialog. The first
     * TKProduct supplies the price, biz code and supplier name. An empty or failed result caches
     * "no_price" as the C price. The try-compute link is then refreshed with the new result.
     */
    private ProductController.TKCStoreListener getTKCStoreListener(final Product product, final ViewHolder holder) {
        return new ProductController.TKCStoreListener() {
            @Override
            public void processPrice(BaseResultT<List<TKProduct>> tKProdcutResult) {
                String price = "";
                product.tKProdcutResult = tKProdcutResult;
                if (tKProdcutResult != null && tKProdcutResult.isOK && !CommonUtil.isEmpty(tKProdcutResult.data)) {
                    TKProduct tkProduct = tKProdcutResult.data.get(0);
                    if (tkProduct != null) {
                        price = tkProduct.cmmdtyPrice;
                        product.setBizCode(tkProduct.bizCode);
                        product.setBizName(tkProduct.supplierName);
                    }
                }

                if (!TextUtils.isEmpty(price)) {
                    product.setCPrice(price);
                    String commozityCode = product.getCommodityCode();
                    if (commozityCode != null && commozityCode.equals(holder.priceTv.getTag())) {
                        updateHasPriceUI(holder, price, true, product);
                    }
                } else {
                    product.setCPrice("no_price");
                    String commozityCode = product.getCommodityCode();
                    if (commozityCode != null && commozityCode.equals(holder.priceTv.getTag())) {
                        updateNoPriceUI(holder, product);
                    }
                }
                showCStoreTKShiSuan(context, OfflineShareUtil.isCStoreTKNotBind(product.tKProdcutResult),
                        holder.tvCStoreTkTryCompute, true, product.tKProdcutResult, product, mShiSuanUtil);
                ProductUtil.getInstance().showOffShelf(context, holder, product, mIndex, isShopcart);
                product.supportGrossProfit = ProductUtil.getInstance().showGrossProfit(context, holder.operateBtn, product, true);
                product.supportGrossProfit_ = ProductUtil.getInstance().showGrossProfit_(context, holder.operateBtn, product, true);
                ProductUtil.getInstance().showMoreOperation(holder.iv_gui, beans, product);
            }
        };
    }

    /**
     * Cancels the loading indicator before handling the result. A successful result with null data
     * leaves the list closed and shows no message. A failure shows the error text.
     */
    private OnQryChildProductCallback getOnQryChildProductCallback(final Product product) {
        return new OnQryChildProductCallback() {
            @Override
            public void processCallback(boolean isOK, ChildProductResult result, String error) {
                context.cancelLoading();
                if (isOK) {
                    if (result.data != null) {
                        product.childProducts = result.data.productList;
                        product.isOpen = true;
                        updateItem(product.getCommodityCode());
                    }
                } else {
                    context.displayErrorToast(error);
                }
            }
        };
    }

    /**
     * On success it stores the star rating on the product, serialises the whole product with Gson,
     * sends it as a product card through StoreForYXUtils and returns to the chat. A null response
     * shows a server error toast.
     */
    private SendProductCardListener getSendProductCardListener(final Product product) {

        return new SendProductCardListener() {
            @Override
            public void processProductCard(SendProductCardResult respone) {
                context.cancelLoading();
                if (null == respone) {
                    context.displayErrorToast(context.getString(R.string.serve_error));
                    return;
                }
                if (!respone.isOK) {
                    context.displayErrorToast(respone.error.message);
                    return;
                }
                product.setEvaluate(respone.data.stars);
                Gson gson = new Gson();
                String data = gson.toJson(product);
                StoreForYXUtils.sendMessage("0", "142", StoreForYXUtils.CreateProductCard(data));
                StoreForYXUtils.backYunTaiChat();
            }
        };
    }

    /**
     * Stored as each row view's tag. It is passed whole to ProductUtil.showOffShelf, and async
     * callbacks capture it with their product, so its views may show another product by the time
     * they run.
     */
    public class ViewHolder {
        private ImageView productImageView;
        public DrawableTextView nameTv;
        private TextView tvCmmdtyCode;
        public TextView priceTv;
        public TextView tvBookDepositPrice;
        public BookSwitchView bookSwitchView;
        public TextView tvNoSource;
        public Button offShelfBtn;
        public Button operateBtn;
        public Button btComboPackOnOrder;
        public ImageView iv_gui;
        public TextView saleWayTextView;
        public TextView saleWayTextView2;
        public TextView saleWayTextView3;
        public LinearLayout activityLayout;
        public TextView promptTV;
        public ImageView moreImageView;
        private TextView tryPriceTv;
        private TextView tvQuotation;

        private TextView tvNotRecommendation;
        private RelativeLayout rlGrossProfit;
        private TextView tvGrossProfitAmount;
        private RelativeLayout rlGrossProfitHide;
        private RelativeLayout rlTryResult;

        private TextView tvCStoreTkTryCompute;
        private TextView nearPriceTv;
        private RelativeLayout rlTryHide;

        private TextView minPriceTv;
        private TextView commonRedPacketPrice;
        private TextView afterRedPacketPrice;
        private TextView availableLanAPrice;

        private TextView saleGuidePriceTv;
        private TextView limitRedPacketPrice;
        private TextView lanAPriceTv;
        private TextView availablelanAResource;
        private LineAmountView lineAmountView;
        private LineAmountView ygsyView;

        private TextView hhyhTv;
        private LinearLayout llInventoryTv;
        private TextView tvLocationStoreStock;
        private TextView tvStoreStock;
        private TextView inventoryTv;
        private View viewLocationStoreStock;
        private View viewStoreStock;

        private LinearLayout bottomLayout;
        private LinearLayout bottomTitleLayout;
        private TextView tvSubTitle;
        private LinearLayout childLayout;
        public Button mBtOfflineShare;
        private PeriodFreeView mPeriodFreeView;
        private TextView tvErrorMsg;
        private RelativeLayout rlErrorMsg;
        private RelativeLayout rlErrorMsgHide;
        private LinearLayout llTryPrice;
        private LinearLayout llRedPacketTrading;
    }

    /**
     * Call from the host's teardown so the TK dialog does not outlive the screen.
     */
    public void onDestroy() {
        if (tkDialog != null && tkDialog.isShowing()) {
            tkDialog.dismiss();
        }
    }

    @FunctionalInterface
    public interface onToOrderListener {
        void setOnToOrderListener(Product product);
    }

    /**
     * setTryPrice receives the adapter position captured at bind time. Its second argument is ""
     * from the try button and "4" from the near-price link.
     */
    public interface onTryPriceListener {
        void setTryPrice(int index, String price);

        void setTryGrossProfit(Product product);

        void setTryGrossProfitPrice(Product product);

        void goQuotation(Product product);

        void setCommissionRate(Product product);

        void setGrossCommission(Product product);
    }

    public void setOnOrderListener(onToOrderListener listener) {
        this.listener = listener;
    }

    public void setOnTryPriceListener(onTryPriceListener l) {
        listenerTry = l;
    }

    /**
     * Replaces the cart code list by reference without redrawing. The next bind applies it to the
     * operate buttons.
     */
    public void setCartCommodityCode(List<String> cartCommodityCode) {
        this.mCartCommodityCode = cartCommodityCode;
    }

    /**
     * Stores the list by reference and does not notify. Call notifyDataSetChanged afterwards.
     */
    public void setProducts(List<Product> products) {
        this.products = products;
    }

    /**
     * Must be set for updateItem to refresh single rows after price results, source changes and
     * panel taps.
     */
    public void setListView(ListView Lv){
        this.mListView = Lv;
    }

    /**
     * onMoreClick comes from the off-shelf button and the "01" popup choice. onItemClick comes
     * from a whole-row tap, with the operate button's enabled state.
     */
    public interface OnMoreClickListener {
        void onMoreClick(Product product);

        void onItemClick(Product product, boolean isAddCart);
    }

    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        mOnMoreClickListener = onMoreClickListener;
    }

    @FunctionalInterface
    public interface OnComboPackOrder {
        void onComboPackOrder(Product product);
    }

    public void setOnComboPackOrderListener(OnComboPackOrder onComboPackOrder) {
        this.onComboPackOrder = onComboPackOrder;
    }

    /**
     * Shared by the off-shelf button and the "01" popup choice. Both record the same click event
     * before calling onMoreClick.
     */
    private void clickOffShelf(Product product) {
        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                new String[]{"AIl6uAaAAa", "44itebh", "4"});
        if (mOnMoreClickListener != null) {
            mOnMoreClickListener.onMoreClick(product);
        }
    }

    @FunctionalInterface
    public interface OnToShareListener {
        void setOnToShareListener(Product product);
    }

    public void setOnToShareListener(OnToShareListener onToShareListener) {
        this.onToShareListener = onToShareListener;
    }

    /**
     * Appends the constant list to beans only on page index 0. Each call appends again, so
     * repeated calls accumulate entries. The list is always redrawn.
     */
    public void setGlobalConstant(GlobalConstantBean globalConstantBean) {
        if (mIndex == 0 && globalConstantBean != null && !CommUtil.isEmpty(globalConstantBean.dataList)) {
            beans.addAll(globalConstantBean.dataList);
        }
        this.notifyDataSetChanged();
    }

    public void setRedPacketTradingSwitch(boolean redPacketTradingSwitch) {
        this.redPacketTradingSwitch = false;
    }
}
