/*
 * Binds product search results into a ListView using five row layouts chosen by searchType: common
 * products, samples, actual items, and two kinds of rejects rows. For common rows, getView reuses
 * or inflates a ViewHolder and initView draws whatever the Product already caches. When the price
 * for the selected sale way is missing, initView starts an asynchronous store, online or C-store
 * price query; its listener fills Product fields and redraws only while the row's priceTv tag
 * still holds that commodity code. Each Product holds the shared state: its selected PRICE_SOURCE,
 * cached prices ("" for not loaded, "no_price" for none), inventory flags and the show/hide flags
 * of the try, gross-profit and error panels, which updateTimer collapses after five seconds. The
 * host must call setListView before updateItem can redraw single rows, and must set the listeners
 * before rows are clicked.
 */
package com.mivaro.newpos.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.mivaro.newpos.activity.PosHomeActivity;
import com.mivaro.newpos.activity.PreRechargeActivity;
import com.mivaro.newpos.activity.ProductSearchActivity;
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
import com.mivaro.newpos.entity.InventoryParam;
import com.mivaro.newpos.entity.InventoryRequestBean;
import com.mivaro.newpos.entity.InventoryResult;
import com.mivaro.newpos.entity.OfflinePriceResult;
import com.mivaro.newpos.entity.OfflineStoreHouseSourceResult;
import com.mivaro.newpos.entity.OnlinePriceResult;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.SendProductCardResult;
import com.mivaro.newpos.entity.TKProduct;
import com.mivaro.newpos.entity.TwoStepBookActivityDataDto;
import com.mivaro.newpos.entity.rejects.RejectsDetail;
import com.mivaro.newpos.entity.rejects.RejectsListBean;
import com.mivaro.newpos.processor.InventoryProcessor;
import com.mivaro.newpos.processor.QryChildProductProcessor;
import com.mivaro.newpos.processor.QueryOfflinePriceProcessor;
import com.mivaro.newpos.processor.QueryOnlinePriceProcessor;
import com.mivaro.newpos.processor.SendProductCardProcessor;
import com.mivaro.newpos.processor.interf.OfflineInventoryListener;
import com.mivaro.newpos.utils.CStoreTkShareUtil;
import com.mivaro.newpos.utils.CStoreTkShiSuanUtil;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.InputMemberUtil;
import com.mivaro.newpos.utils.MyHtmlTagHandler;
import com.mivaro.newpos.utils.OfflineShareUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.PosHomeUtil;
import com.mivaro.newpos.utils.ProductUtil;
import com.mivaro.newpos.utils.SearchProductUtil;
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

public class SearchProductAdapter extends BaseAdapter {
    //是否有红包交易功能权限
    private final boolean redPacketTradingSwitch;
    //智盈门店
    private boolean isZhiyingStore;
    private final LayoutInflater mLayoutInflater;
    /**
     * Host callbacks for try price, gross profit, commission, quotation and row clicks. The row
     * click in initView calls it without a null check, so it must be set through
     * setOnTryPriceListener before common rows can be tapped.
     */
    private onSearchProductAdapterListener listenerTry;
    /**
     * Receives the product from btn_kaidan once every store and sale-way check in
     * getOnClickListener has passed; a null listener means the click does nothing after those
     * checks.
     */
    private ProductAdapter.onToOrderListener listener;
    private ProductAdapter.OnComboPackOrder onComboPackOrder;
    private ProductAdapter.OnToShareListener onToShareListener;
    private OnActualOrderListener onActualOrderListener;
    private final BaseActivity context;
    private OnRejectsListener rejectsListener;
    /**
     * Search mode passed by the host. 1 keeps operateBtn and hides addBtn. 2 is the add-to-cart
     * mode that shows addBtn and gates it on the cart list. 3 only changes the order button text
     * on serial rejects rows.
     */
    private final int mSeachMode;
    private final PreferencesHelper mHelper;
    /**
     * Decides the row layout in getItemViewType and which error text setErrorMsg shows. It is
     * replaced by every setProducts call, so the layout type of all rows changes together.
     */
    private String searchType;
    //搜索数据
    private final List<Product> products = new ArrayList<>();
    //更多操作项
    private final List<CustomGlobalConstantBean> beans = new ArrayList<>();
    /**
     * The product most recently passed to onShelf. The shelf reply handled in mHandler marks
     * whichever product is stored here when the reply arrives.
     */
    private Product onProduct;
    /**
     * Only needed by updateItem; while it is null, updateItem returns without redrawing and rows
     * refresh on the next full bind instead.
     */
    private ListView mListView;
    //搜索关键字keywords、lsysrctp
    private String keywords;
    private String lsysrctp;
    /**
     * Codes already in the cart, set by setCartCommodityCode. checkShopcart compares commodity
     * codes against it, and serial rejects rows compare serial numbers. While it is null, both
     * treat every item as not addable.
     */
    private ArrayList<String> mCartCommodityCode;

    /**
     * Handles picks from the more-operation popup of common rows only; sample and actual rows
     * build their popup with a null listener. It dispatches on the bean's operationType string and
     * forwards the product to listenerTry.
     */
    private final MoreConstantPopWIn.ConstantOnListener mConstantOnListener = new MoreConstantPopWIn.ConstantOnListener() {
        @Override
        public void onClickConstant(Product product,CustomGlobalConstantBean bean) {
            // A null bean becomes "", which matches no branch, so the click is ignored.
            String buttonType = bean == null ? "" : bean.operationType;
            if ("02".equals(buttonType)) {//上架商品
                // Type "02" shelves the product, but a product already marked isOn is skipped so
                // no second shelf request is sent.
                if (product != null && product.isOn){
                    return;
                }
                onShelf(product,false);
            } else if ("03".equals(buttonType)) {//试算毛利
                if (listenerTry != null){
                    listenerTry.setTryGrossProfitPrice(product);
                }
            } else if ("04".equals(buttonType)) {
                // Type "04" starts the gross-profit try, except in two blocked cases that only
                // toast: a package product (type "3" or "30") under STORE_PRICE, and a bookable
                // product under BOOK_PRICE.
                Product.PRICE_SOURCE source = product.getPriceSource();
                if((TYPE_CHILD.equals(product.getCommodityType()) || TYPE_CHILD_Other.equals(product.getCommodityType())) && source == Product.PRICE_SOURCE.STORE_PRICE){
                    context.displayErrorToast(context.getString(R.string.pos_pack_ygsy_tip));
                }else if (canBook(product) && source == Product.PRICE_SOURCE.BOOK_PRICE){//预约
                    context.displayErrorToast(context.getString(R.string.pos_book_ygsy_tip));
                }else {
                    if (listenerTry != null){
                        listenerTry.setTryGrossProfit(product);
                    }
                }
            } else if ("05".equals(buttonType)) {
                if (listenerTry != null){
                    listenerTry.setCommissionRate(product);
                }
            } else if ("06".equals(buttonType)) {
                if (listenerTry != null){
                    listenerTry.setGrossCommission(product);
                }
            }
        }
    };

    /**
     * The add button is always disabled for a BOOK_PRICE product whose abnormalPriceType is "01".
     * Otherwise it is enabled exactly when hasAddInCart is true; callers pass checkShopcart, which
     * is true only when the product is not yet in the cart.
     */
    private void addProductEnable(ViewHolder holder, Product product, boolean hasAddInCart) {
        if (product != null && product.getPriceSource() == Product.PRICE_SOURCE.BOOK_PRICE &&
                TextUtils.equals("01",product.abnormalPriceType) ){
            holder.addBtn.setEnabled(false);
        }else{
            holder.addBtn.setEnabled(hasAddInCart);
        }
    }

    /**
     * Commodity type codes compared against getCommodityType: "3" and "30" mark package
     * (combination) products, and "5" and "01" mark service products. isServerProduct,
     * getCmmdtyName and the sale-way rules use both pairs.
     */
    public static final String TYPE_CHILD = "3";
    public static final String TYPE_SERVER = "5";
    public static  String TYPE_CHILD_Other = "30";
    public static final String TYPE_SERVER_Other = "01";

    /**
     * Created without a Looper argument, so it runs on the thread that builds the adapter. It
     * receives the replies to the modifyShelf request sent by onShelf and also runs the delayed
     * updateUIRunnable.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 784:
                    // Message 784 is the success path of the shelf request. It sets the static
                    // PosHomeActivity.mFromSearch flag, marks the stored product as on shelf and
                    // caches it in the shelf map keyed by commodity code before redrawing the
                    // list.
                    PosHomeActivity.mFromSearch = true;
                    onProduct.isOn = true;
                    CacheData.getShelfMap().put(onProduct.getCommodityCode(), onProduct);
                    notifyDataSetChanged();
                    context.displaySuccessToast(context.getString(R.string.on_shelves_success));
                    break;

                case 785:
                    // Message 785 carries the failure text as a String in msg.obj, shown as an
                    // error toast; the product state is left unchanged.
                    String message = (String) msg.obj;
                    context.displayErrorToast(message);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Collapses every open panel at once. It resets the six show flags on all products to their
     * hidden state and redraws the whole list. updateTimer posts it after 5000 ms; hide clicks and
     * changeSource cancel a pending run before resetting flags themselves.
     */
    private final Runnable updateUIRunnable = new Runnable() {
        @Override
        public void run() {
            for (Product po : products) {
                po.isShowNomal = true;
                po.isShowGrossProfitNomal = true;
                po.isShowGrossProfitNomal_ = true;
                po.isShowCommissionRateNomal = true;
                po.supportGrossCommission = true;
                po.isShowErrorMsg = true;
            }
            notifyDataSetChanged();
        }
    };

    /**
     * Passed to showCStoreTkShiSuan whenever a C_PRICE row is drawn or its TK price arrives.
     */
    CStoreTkShiSuanUtil mShiSuanUtil;
    /**
     * Loaded once in the constructor and applied to the price, amount and red-packet views only
     * when a common or actual row is inflated, not on every bind.
     */
    private final Typeface dinTypeFace;
    /**
     * Used by btn_kaidan to open the share screen when the C-store TK share path is active.
     */
    CStoreTkShareUtil mTkShareUtil;

    /**
     * Reads store flags from preferences and builds the helper objects and the first
     * more-operation bean. The list stays empty until setProducts is called.
     */
    public SearchProductAdapter(BaseActivity context, String searchType, int searchMode) {
        this.context = context;
        this.searchType = searchType;
        this.mSeachMode = searchMode;
        mLayoutInflater = LayoutInflater.from(this.context);
        // Preferences file "IMClerk", also read again for the "zhiying_store" and
        // "mao_ning_lian_cai_switch" keys.
        mHelper = new PreferencesHelper(context, "IMClerk");
        isZhiyingStore = mHelper.getBoolean("zhiying_store", false);


        redPacketTradingSwitch = false;
        dinTypeFace = FunctionUtils.getDinTypeFace(context);
        mShiSuanUtil = new CStoreTkShiSuanUtil(context);
        mTkShareUtil = new CStoreTkShareUtil(context);
        // Inserts at index 0 so this bean stays first even after setGlobalConstant appends more
        // items.
        beans.add(0, ProductUtil.getInstance().getTichBean(context));

    }

    /**
     * True when the date is earlier than now or less than one whole day ahead, because the
     * millisecond difference is divided down to days with truncation toward zero. For example, a
     * date 10 hours ahead gives 36,000,000 ms, 0 days, and returns true; a date 30 hours ahead
     * gives 1 day and returns false.
     */
    private boolean beforeToday(long date) {
        long currentDate = Calendar.getInstance().getTimeInMillis();

        long sub = date - currentDate;
        long day = sub / 1000 / 60 / 60 / 24;
        return day <= 0;
    }

    @Override
    public int getCount() {
        // products is never null, so this equals products.size(); the empty check only yields 0
        // for an empty list.
        return CommUtil.isEmpty(products) ? 0 : products.size();
    }


    @Override
    public Object getItem(int position) {
        return products.get(position);
    }


    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so ids are not stable when setProducts reorders or replaces the
        // list.
        return position;
    }


    /**
     * 刷新商品销售方式UI
     */
    private void refreshSaleWales(final Product product, ViewHolder holder) {
        // buildSalesWay runs only on the first bind of a product; the builded flag stops later
        // binds from rebuilding. The offline price listener calls buildSalesWay directly once rent
        // and booking fields arrive.
        if (!product.builded) {
            buildSalesWay(product, holder);
            product.builded = true;
        }
        // Every path of buildSalesWay adds STORE_PRICE, so the list has at least one element and
        // get(0) below always has a value.
        List<Product.PRICE_SOURCE> saleWales = product.getSaleWales();

        // A presale-control product shows a single green chip. Book types "24", "41" and "42" get
        // their own label and icon; any other book type uses the first sale way's resources, and
        // the other chips and the more icon are hidden.
        if ("1".equals(product.getPresaleControl())) {
            //预约商品 只显示 拼购，秒杀，砍价标签
            if ("24".equals(product.getBookType())) {
                holder.saleWayTextView.setText(context.getString(R.string.pintuan));
                holder.saleWayTextView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.pos_icon_pingou36px_pre), null, null, null);
            } else if ("41".equals(product.getBookType())) {
                holder.saleWayTextView.setText(context.getString(R.string.seckill));
                holder.saleWayTextView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.pos_ico_miaosha), null, null, null);
            } else if ("42".equals(product.getBookType())) {
                holder.saleWayTextView.setText(context.getString(R.string.bargin));
                holder.saleWayTextView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.pos_ico_kanjiatuan), null, null, null);
            } else {
                holder.saleWayTextView.setText(ProductUtil.getStringResoure(saleWales.get(0)));
                holder.saleWayTextView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(ProductUtil.getImageResoure(saleWales.get(0))), null, null, null);
            }
            holder.saleWayTextView.setVisibility(View.VISIBLE);
            // The tag is set even when the text shows a book-type label, so tapping this chip
            // switches to saleWales.get(0).
            holder.saleWayTextView.setTag(saleWales.get(0));
            holder.saleWayTextView.setBackground(context.getResources().getDrawable(R.drawable.pos_bg_circle_green));

            holder.saleWayTextView2.setVisibility(View.GONE);
            holder.saleWayTextView3.setVisibility(View.GONE);
            holder.moreImageView.setVisibility(View.GONE);
        } else {
            // Otherwise the first chip starts grey and turns green only when it is the current
            // price source; the size checks below decide how many more chips appear.
            holder.saleWayTextView.setText(ProductUtil.getStringResoure(saleWales.get(0)));
            holder.saleWayTextView.setTag(saleWales.get(0));
            holder.saleWayTextView.setBackground(context.getResources().getDrawable(R.drawable.pos_bg_circle_grey));
            holder.saleWayTextView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(ProductUtil.getImageResoure(saleWales.get(0))), null, null, null);
            if (product.getPriceSource() == saleWales.get(0)) {
                holder.saleWayTextView.setBackground(context.getResources().getDrawable(R.drawable.pos_bg_circle_green));
            }
            if (saleWales.size() == 1) {
                holder.saleWayTextView2.setVisibility(View.GONE);
                holder.saleWayTextView3.setVisibility(View.GONE);
                holder.moreImageView.setVisibility(View.GONE);
            } else if (saleWales.size() == 2) {
                holder.saleWayTextView2.setText(ProductUtil.getStringResoure(saleWales.get(1)));
                holder.saleWayTextView2.setTag(saleWales.get(1));
                holder.saleWayTextView2.setBackground(context.getResources().getDrawable(R.drawable.pos_bg_circle_grey));
                holder.saleWayTextView2.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(ProductUtil.getImageResoure(saleWales.get(1))), null, null, null);


                if (product.getPriceSource() == saleWales.get(1)) {
                    holder.saleWayTextView2.setBackground(context.getResources().getDrawable(R.drawable.pos_bg_circle_green));
                }
                holder.saleWayTextView2.setVisibility(View.VISIBLE);
                holder.saleWayTextView3.setVisibility(View.GONE);
                holder.moreImageView.setVisibility(View.GONE);
            } else if (saleWales.size() == 3) {
                holder.saleWayTextView2.setText(ProductUtil.getStringResoure(saleWales.get(1)));
                holder.saleWayTextView2.setTag(saleWales.get(1));
                holder.saleWayTextView2.setBackground(context.getResources().getDrawable(R.drawable.pos_bg_circle_grey));
                holder.saleWayTextView2.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(ProductUtil.getImageResoure(saleWales.get(1))), null, null, null);
                if (product.getPriceSource() == saleWales.get(1)) {
                    holder.saleWayTextView2.setBackground(context.getResources().getDrawable(R.drawable.pos_bg_circle_green));
                }

                holder.saleWayTextView3.setText(ProductUtil.getStringResoure(saleWales.get(2)));
                holder.saleWayTextView3.setTag(saleWales.get(2));
                holder.saleWayTextView3.setBackground(context.getResources().getDrawable(R.drawable.pos_bg_circle_grey));
                holder.saleWayTextView3.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(ProductUtil.getImageResoure(saleWales.get(2))), null, null, null);
                if (product.getPriceSource() == saleWales.get(2)) {
                    holder.saleWayTextView3.setBackground(context.getResources().getDrawable(R.drawable.pos_bg_circle_green));
                }

                holder.saleWayTextView2.setVisibility(View.VISIBLE);
                holder.saleWayTextView3.setVisibility(View.VISIBLE);
                holder.moreImageView.setVisibility(View.GONE);
            } else if (saleWales.size() > 3) {
                holder.saleWayTextView2.setText(ProductUtil.getStringResoure(saleWales.get(1)));
                holder.saleWayTextView2.setTag(saleWales.get(1));
                holder.saleWayTextView2.setBackground(context.getResources().getDrawable(R.drawable.pos_bg_circle_grey));
                holder.saleWayTextView2.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(ProductUtil.getImageResoure(saleWales.get(1))), null, null, null);
                if (product.getPriceSource() == saleWales.get(1)) {
                    holder.saleWayTextView2.setBackground(context.getResources().getDrawable(R.drawable.pos_bg_circle_green));
                }

                holder.saleWayTextView2.setVisibility(View.VISIBLE);
                holder.saleWayTextView3.setVisibility(View.GONE);
                holder.moreImageView.setVisibility(View.VISIBLE);

                // The listener is set again on each bind so it captures the product currently
                // shown in this recycled holder.
                holder.moreImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SaleWaysSelectDialog dialog = new SaleWaysSelectDialog(context, product.getSaleWales(), product.getPriceSource());
                        dialog.setOnAddCouponFinishListener(new SaleWaysSelectDialog.OnSaleWaysSelectListener() {
                            @Override
                            public void setSaleWaysSelectListener(Product.PRICE_SOURCE source) {
                                changeSource(product, source, holder, false);
                            }
                        });
                        dialog.show();
                    }
                });

            }
        }
    }


    /**
     * Rebuilds the product's sale ways in display order: BOOK when bookable or presale control is
     * "1", ZULIN when rent price and rent activity id are both present, then STORE always, then
     * EBUY and C for ordinary stores. For example, a bookable normal product with an O2O catalog
     * and the CDBM switch off yields [BOOK, STORE, EBUY, C].
     */
    private void buildSalesWay(final Product product, final ViewHolder holder) {
        if (product.getSaleWales() == null) {
            product.setSaleWales(new ArrayList<Product.PRICE_SOURCE>(5));
        }
        // Clears first so a second call after new price data rebuilds the list from current fields
        // instead of appending duplicates.
        product.getSaleWales().clear();
        List<Product.PRICE_SOURCE> saleWales = product.getSaleWales();
        //香港门店 只显示门店价一种销售方式
        if (ChineseChangeUtil.isHKStore(context)) {
            saleWales.add(Product.PRICE_SOURCE.STORE_PRICE);
            return;
        }
        //可预约或预售控制为1时 在销售方式中显示预约售价
        if (canBook(product) || "1".equals(product.getPresaleControl())) {
            saleWales.add(Product.PRICE_SOURCE.BOOK_PRICE);
        }

        if (!TextUtils.isEmpty(product.getRentPrice()) && !TextUtils.isEmpty(product.getRentActivityId())) {
            saleWales.add(Product.PRICE_SOURCE.ZULIN_PRICE);
        }

        saleWales.add(Product.PRICE_SOURCE.STORE_PRICE);
        // Franchiser, limit-store-B and strong-join stores all stop after STORE_PRICE, so any
        // earlier BOOK or ZULIN entries remain but no online or C price is offered.
        if (CacheData.isFranchiserStore(context)) {//加盟商门店 只显示门店价一种销售方式
            return;
        }
        if (ParamUtil.isLimitStoreB(context)) {
            return;
        }
        if (ParamUtil.isStrongJoinStore(context)) {//强加门店 只显示门店价一种销售方式
            return;
        }
        //套餐商品
        if (TYPE_CHILD.equals(product.getCommodityType()) || TYPE_CHILD_Other.equals(product.getCommodityType())) {
            return;
        }

        //服务类商品
        if (isServerProduct(product) && isCatalogO2O(product)) {
            saleWales.add(Product.PRICE_SOURCE.EBUY_PRICE);
        } else {
            if (isCatalogO2O(product)) {
                saleWales.add(Product.PRICE_SOURCE.EBUY_PRICE);
            }
            // 判断是否开启了CDBM试卖功能
            if (!Common.fromYunTaiChat && !CacheData.getCDBMSwitch(context)) {
                saleWales.add(Product.PRICE_SOURCE.C_PRICE);
            }
        }


    }

    /**
     * Decides whether try-price and near-price links may show. It requires isShowImage, a store
     * price source (or an online one with the XSSP switch on), a type that is neither package nor
     * service, and Common.isShowTryTicket set.
     */
    private boolean isShowVisible(boolean isShowImage, Product product) {
        boolean isStorePrice = product.getPriceSource() == Product.PRICE_SOURCE.STORE_PRICE;
        boolean isOnlinePrice = product.getPriceSource() == Product.PRICE_SOURCE.EBUY_PRICE;
        boolean isXSSP = CacheData.getXSSPSwitch(context);
        return isShowImage && (isStorePrice || (isOnlinePrice && isXSSP)) && !TYPE_CHILD.equals(product.getCommodityType()) && !TYPE_CHILD_Other.equals(product.getCommodityType()) && !TYPE_SERVER.equals(product.getCommodityType()) && !TYPE_SERVER_Other.equals(product.getCommodityType()) && Common.isShowTryTicket;
    }


    /**
     * Switches a product to another price source and redraws its row. resetLocalType is false from
     * the chips, so picking STORE there sets localSelectBookType to "00" and showBookType selects
     * no booking tab; the BookSwitchView path passes true and keeps its tab. It collapses panels,
     * clears the cached price and redraws.
     */
    private void changeSource(final Product product, Product.PRICE_SOURCE price_source, final ViewHolder holder, boolean resetLocalType) {

        if (price_source == Product.PRICE_SOURCE.STORE_PRICE && !resetLocalType) {//切换到门店价 置为未选择
            product.localSelectBookType = "00";
        }

        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AIl6uAaAAa",
                "44itebh", "2"});
        // A pending collapse is cancelled because the flags below are reset right away for this
        // product.
        mHandler.removeCallbacks(updateUIRunnable);
        product.isShowNomal = true;
        product.isShowGrossProfitNomal = true;
        product.isShowGrossProfitNomal_ = true;
        product.isShowCommissionRateNomal = true;
        product.supportGrossCommission = true;
        product.isShowErrorMsg = true;
        // isZhiyingStore is read from preferences in the constructor and read again here whenever
        // a sale way is switched.
        isZhiyingStore = mHelper.getBoolean("zhiying_store", false);
        // The source must be set before resetPrice, which clears the cached price of the new
        // source.
        product.setPriceSource(price_source);
        // 刷新价格
        resetPrice(product);
        updateItem(product.getCommodityCode());
    }

    /**
     * 重置价格
     */
    private void resetPrice(Product product) {
        if (product.getPriceSource() == Product.PRICE_SOURCE.C_PRICE) {
            product.setCPrice("");
        } else if (product.getPriceSource() == Product.PRICE_SOURCE.EBUY_PRICE) {
            product.setEbuyPrice("");
        } else if (product.getPriceSource() == Product.PRICE_SOURCE.ZULIN_PRICE
                || product.getPriceSource() == Product.PRICE_SOURCE.BOOK_PRICE) {
            // 租领 预约 不重置
        } else {
            if (!canBook(product)) {
                product.setStorePrice("");
            }
        }
    }

    /**
     * 购物车中尚未加入该商品时返回true
     */
    private boolean checkShopcart(Product product) {
        if (mCartCommodityCode != null) {
            if (!mCartCommodityCode.contains(product.getCommodityCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds one activity label with a fixed pixel width and height, centred text sized from
     * text_size_9 in pixels, and the given background and colour, vertically centred in the row.
     */
    private View buildTextView(String text, int width, int height, int marginStart, Drawable activityBg, int activityColor) {
        LinearLayout.LayoutParams layutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layutParam.gravity = Gravity.CENTER_VERTICAL;
        layutParam.leftMargin = marginStart;

        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setBackground(activityBg);
        textView.setWidth(width);
        textView.setHeight(height);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_9));
        textView.setTextColor(activityColor);
        textView.setLayoutParams(layutParam);

        return textView;
    }

    /**
     * The first label gets no left margin and every later one gets margin_2, so labels are spaced
     * only between each other.
     */
    private void addViewToActivityLayout(ViewHolder holder, String activityText, int activityWidth, int activityHeight, Drawable activityBg, int activityColor) {
        if (holder.activityLayout.getChildCount() > 0) {
            View view = buildTextView(activityText, activityWidth, activityHeight,
                    context.getResources().getDimensionPixelOffset(R.dimen.margin_2), activityBg, activityColor);
            holder.activityLayout.addView(view);
        } else {
            View view = buildTextView(activityText, activityWidth, activityHeight, 0, activityBg,
                    activityColor);
            holder.activityLayout.addView(view);
        }
    }

    /**
     * 显示活动标签，一行显示
     */
    private void showSavingTag(ViewHolder holder, Product product) {
        boolean isJieShenHuaFeiHeader = false;
        boolean isJieXieHeader = false;
        boolean isDBPHeader = false;
        boolean isRetun = false;
        List<OnlinePriceResult.ProductActivity> activiryList = product.getActivityList();
        if (activiryList != null) {
            for (OnlinePriceResult.ProductActivity productActivity : product.getActivityList()) {
                if ("09".equals(productActivity.activityType) || "29".equals(productActivity.activityType)
                        || "41".equals(productActivity.activityType)) {
                    isJieShenHuaFeiHeader = true;
                } else if ("36".equals(productActivity.activityType)) {
                    isJieXieHeader = PosHomeUtil.getInstance().isShowHXBT(context, true, product.getPriceSource(), product.getBookType());
                } else if ("37".equals(productActivity.activityType)) {
                    isDBPHeader = true;
                } else if ("19".equals(productActivity.activityType)) {
                    isRetun = true;
                }
            }
        }
        // && binds tighter than ||, so the "36" label only counts under BOOK_PRICE, while any of
        // the other three flags shows the layout under any source.
        if ((isJieXieHeader) && product.getPriceSource() == Product.PRICE_SOURCE.BOOK_PRICE || isJieShenHuaFeiHeader || isDBPHeader || isRetun) {
            holder.activityLayout.setVisibility(View.VISIBLE);
            // Removes labels left from a recycled row before adding this product's labels.
            holder.activityLayout.removeAllViewsInLayout();

            // 14 dp is used as the label height and as the width of the short labels; 26 dp is the
            // width of the two-character labels.
            int savingWidth = ScreenUtil.dp2px(context, 14);
            int giftWidth = ScreenUtil.dp2px(context, 26);

            //退货无忧
            if (isRetun) {
                int width = ScreenUtil.dp2px(context, 32);
                String text = context.getString(R.string.pos_return_protection);
                addViewToActivityLayout(holder, text, width, savingWidth, context.getResources().getDrawable(R.drawable.pos_bg_15b374_3_corner_line),
                        context.getResources().getColor(R.color.color_15B374));
            }

            if (isJieXieHeader && product.getPriceSource() == Product.PRICE_SOURCE.BOOK_PRICE) {
                addViewToActivityLayout(holder, context.getResources().getString(R.string.pos_hx_subsidy_), giftWidth, savingWidth,
                        context.getResources().getDrawable(R.drawable.pos_bg_15b374_3_corner_line),
                        context.getResources().getColor(R.color.color_15B374));
            }

            if (isDBPHeader) {
                addViewToActivityLayout(holder, context.getString(R.string.pos_gx_subsidy_), giftWidth, savingWidth,
                        context.getResources().getDrawable(R.drawable.pos_bg_15b374_3_corner_line),
                        context.getResources().getColor(R.color.color_15B374));
            }
            if (isJieShenHuaFeiHeader) {
                addViewToActivityLayout(holder, context.getResources().getString(R.string.pos_saving), giftWidth, savingWidth,
                        context.getResources().getDrawable(R.drawable.pos_bg_15b374_3_corner_line),
                        context.getResources().getColor(R.color.color_15B374));
            }

        } else {
            holder.activityLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A product whose isSample equals 2 is never treated as a service product, whatever its
     * commodity type.
     */
    private boolean isServerProduct(Product product) {
        if (2 == product.isSample) {
            return false;
        }
        return TYPE_SERVER.equals(product.getCommodityType()) || TYPE_SERVER_Other.equals(product.getCommodityType());
    }

    //判定是否为门店B且商品不参与活动"29"
    private boolean isStoreBNotSave(Product product) {
        boolean isStoreBInActivty = false;
        if (product.getActivityList() != null) {
            for (OnlinePriceResult.ProductActivity productActivity : product.getActivityList()) {
                if ("29".equals(productActivity.activityType)) {
                    isStoreBInActivty = true;
                    break;
                }
            }
        }
        return ParamUtil.isLimitStoreB(context) && !isStoreBInActivty;
    }

    /**
     * Prefixes the display name by sale way or type, checked in order: ZULIN, then BOOK, then
     * package, then service. The first match wins, so a package product under BOOK_PRICE gets the
     * booking prefix. The alias replaces the name when it is non-empty, and a null product gives
     * "".
     */
    private String getCmmdtyName(Product product) {
        if (product == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();

        if (product.getPriceSource() == Product.PRICE_SOURCE.ZULIN_PRICE) {

            builder.append(context.getString(R.string.goods_zhulin));

        } else if (product.getPriceSource() == Product.PRICE_SOURCE.BOOK_PRICE) {
            builder.append(context.getString(R.string.goods_reserve_sale));

        } else if (TYPE_CHILD.equals(product.getCommodityType()) || TYPE_CHILD_Other.equals(product.getCommodityType())) {
            builder.append(context.getString(R.string.goodsub_groups));

        } else if (isServerProduct(product)) {
            builder.append(context.getString(R.string.goodsub_serve));

        }

        String commodityName = TextUtils.isEmpty(product.getCommodityAlias()) ? product.getCommodityName() : product.getCommodityAlias();

        builder.append(commodityName);
        return builder.toString();
    }

    /**
     * Sends the shelf request for one product. It first logs a click event; actual-item shelving
     * logs only page, module and element ids, while common rows also log store, staff, keyword and
     * channel. A new order code is written to the product, which is stored in onProduct before
     * modifyShelf sends the reply to mHandler.
     */
    private void onShelf(Product product, boolean isActualProduct) {
        //事件统计
        FunctionUtils.setClickEvent("bt上架");
        if (isActualProduct) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AiL6uPaaAa", "1dabbkf", "4"});
        } else {
            String storeid = ParamUtil.getStoreCode(context);
            String staffid = ParamUtil.getCashierId(context);
            String distChannel = ProductUtil.getProductChannel(product);
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid", "storeid", "staffid", "keyword",
                    "lsysrctp", "prdid", "distChannel", "salestatus", "goodsresults"}, new String[]{"AiL6uPaaAa",
                    "1dabbkf", "4", storeid, staffid, keywords, lsysrctp, product.getCommodityCode(), distChannel, "1", product.numFound});
        }
        product.setCommodityOrder(ProductController.getInstance().genProductOrder());
        // Stored before the request is sent because the success message carries no product and the
        // handler applies it to onProduct.
        onProduct = product;
        String sourceType = null;
        // sourceType stays null unless this is a franchiser store with a JMS search type of
        // "jms_ps" (sent as "2") or "jms_zt" (sent as "1").
        if (CacheData.isFranchiserStore(context) && !TextUtils.isEmpty(Common.JMS_SEARCH_TYPE)) {
            if (TextUtils.equals("jms_ps", Common.JMS_SEARCH_TYPE)) {
                sourceType = "2";
            } else if (TextUtils.equals("jms_zt", Common.JMS_SEARCH_TYPE)) {
                sourceType = "1";
            }
        }
        ProductController.getInstance().modifyShelf(product.getCommodityCode(), product.getCommodityOrder(), "1", "", sourceType, mHandler);
    }


    /**
     * One listener type serves both EBUY queries (isEbuy true) and the C-store query (isEbuy
     * false). A non-empty price is cached into the matching field; otherwise "no_price" is cached
     * so later binds show the no-price state without querying again.
     */
    private QueryOnlinePriceProcessor.OnlinePriceListener getOnlinePriceListener(final Product product, final ViewHolder holder) {
        return new QueryOnlinePriceProcessor.OnlinePriceListener() {
            @Override
            public void processPrice(OnlinePriceResult onlineResult, Boolean isEbuy) {
                String price = "";
                if (onlineResult.isOK) {
                    product.setActivityList(onlineResult.data.activityList);
                    if (null != onlineResult.data.price) {
                        price = onlineResult.data.price.price;
                        product.setBizCode(onlineResult.data.price.bizCode);
                        product.setBizName(onlineResult.data.price.bizName);
                        product.setPriceType(onlineResult.data.price.priceType);
                        product.setIsNew20Price(onlineResult.data.price.isNew20Price);
                    }
                    if(onlineResult.data != null && onlineResult.data.price != null){
                        product.businessField1 = onlineResult.data.price.businessField1;
                    }
                }

                if (!TextUtils.isEmpty(price)) {
                    if (isEbuy){
                        product.setEbuyPrice(price);
                    }else {
                        product.setCPrice(price);
                    }

                    // ListView recycles holders, and initView tags priceTv with the commodity code
                    // it shows. A mismatch means the holder now shows another product, so only the
                    // Product cache is updated and the new price appears on that product's next
                    // bind.
                    if (holder.priceTv.getTag().equals(product.getCommodityCode())) {
                        // 如果tag没有被复用，则可以刷新UI
                        updateHasPriceUI(holder, price, true, product);
                        // In add-to-cart mode the add button follows the cart check only after a
                        // price exists; the no-price branch always disables it.
                        if (mSeachMode == 2) {
                            addProductEnable(holder, product, checkShopcart(product));
                        }
                        //显示活动大标签
                        if (isEbuy) {
                            showSavingTag(holder, product);
                        }
                    }
                } else {
                    if (isEbuy){
                        product.setEbuyPrice("no_price");
                    }else {
                        product.setCPrice("no_price");
                    }
                    if (holder.priceTv.getTag().equals(product.getCommodityCode())) {
                        // 如果tag没有被复用，则可以刷新UI
                        updateNoPriceUI(holder, product);
                        if (mSeachMode == 2) {
                            addProductEnable(holder, product, false);
                        }
                    }
                }
                // After either outcome the shelf, share, gross-profit and more-operation controls
                // are recomputed because they depend on the price fields just written.
                ProductUtil.getInstance().showOnShelf(context, holder, product, mSeachMode, isZhiyingStore);
                SearchProductUtil.showOfflineShare(context, holder.mBtOfflineShare, product, mSeachMode == 2, keywords, lsysrctp);
                //毛利
                product.supportGrossProfit = ProductUtil.getInstance().showGrossProfit(context, holder.operateBtn, product, false);
				product.supportGrossProfit_ = ProductUtil.getInstance().showGrossProfit_(context, holder.operateBtn, product, false);


                ProductUtil.getInstance().showMoreOperation(holder.iv_gui,beans,product);

            }
        };
    }

    /**
     * Handles the store-price query, which also carries rent, booking, installment, supplier and
     * status fields. It copies them into the product, rebuilds the sale ways, may change the
     * default source to ZULIN or BOOK, and then queries inventory or marks the store price as
     * "no_price".
     */
    private QueryOfflinePriceProcessor.OfflinePriceListener getOfflinePriceListener(final Product product, final ViewHolder holder, View convertView) {
        return new QueryOfflinePriceProcessor.OfflinePriceListener() {
            @Override
            public void processPrice(OfflinePriceResult offlineResult) {
                // A null result returns before any caching, so storePrice stays "" and the next
                // bind queries again.
                if (offlineResult == null) {
                    return;
                }
                String price = "";
                // When isOK is false or price is null, price stays "", so the check at the end
                // marks the store price "no_price".
                if (offlineResult.isOK) {
                    product.setOfflinePriceData(offlineResult.data);
                    product.setActivityList(offlineResult.data.activityList);
                    if (offlineResult.data.price != null) {
                        price = offlineResult.data.price.price;
                        product.setBizCode(offlineResult.data.price.bizCode);
                        product.setRentPrice(offlineResult.data.price.rentPrice);
                        product.setRentActivityId(offlineResult.data.price.rentActivityId);
                        product.setInstallmentList(offlineResult.data.price.installments);
                        product.setBookPrice(offlineResult.data.price.bookPrice);
                        product.setTwoStepBookActivityDataDto(offlineResult.data.price.twoStepBookActivityDataDto);
                        product.refPrice = offlineResult.data.price.refPrice;
                        product.abnormalPriceType = offlineResult.data.price.abnormalPriceType;
                        product.setDepositStartTime(offlineResult.data.price.depositStartTime);
                        product.setDepositEndTime(offlineResult.data.price.depositEndTime);
                        product.setBookActionId(offlineResult.data.price.bookActionId);
                        product.setBookType(offlineResult.data.price.bookType);
                        product.setDepositAmount(offlineResult.data.price.depositAmount);
                        product.setFinalPayment(offlineResult.data.price.finalPayment);
                        product.setPurchaseFlag(offlineResult.data.price.purchaseFlag);
                        product.setShareOrder(offlineResult.data.price.shareOrder);
                        product.setShareFlag(offlineResult.data.price.isShareFlag);
                        product.setPresaleControl(offlineResult.data.price.presaleControl);
                        product.setBalanceEndTime(offlineResult.data.price.balanceEndTime);
                        product.supplierCode = offlineResult.data.price.supplierCode;
                        product.locatCode = offlineResult.data.price.locatCode;
                        product.plantCode = offlineResult.data.price.plantCode;
                        product.chargePlantCode = offlineResult.data.price.chargePlantCode;
                        product.stdLocatCode = offlineResult.data.price.stdLocatCode;
                        product.status = offlineResult.data.price.status;
                        product.setPriceControl(offlineResult.data.price.priceControl);
                        product.setIsBest(offlineResult.data.price.isBest);
                        product.setPriceType(offlineResult.data.price.priceType);
                        product.setBusinessMode(offlineResult.data.price.businessMode);
                        String labelCode= ProductUtil.getInstance().getLabelCode(offlineResult.data.price.isJSAV);
                        product.setLabelCode(labelCode);
                        product.setClubFlag(offlineResult.data.price.clubFlag);
                        // Rebuilt here because the rent and booking fields just set decide whether
                        // ZULIN and BOOK appear. builded stays true, so refreshSaleWales will not
                        // rebuild over it.
                        buildSalesWay(product, holder);
                        if (!TextUtils.isEmpty(price)) {
                            product.setStorePrice(price);
                        }
                        // When isSetPriceSource() is false and a rent price arrived, the default
                        // source becomes ZULIN and the row is redrawn through the rent branch of
                        // initView.
                        if (!product.isSetPriceSource() && !TextUtils.isEmpty(offlineResult.data.price.rentPrice)) {
                            product.setPriceSource(Product.PRICE_SOURCE.ZULIN_PRICE);
                            updateItem(product.getCommodityCode());
                        }
                        // A bookable product with no set source keeps its source; the row is only
                        // redrawn and the saving labels shown.
                        if (!product.isSetPriceSource() && canBook(product)) {
                            updateItem(product.getCommodityCode());
                            showSavingTag(holder, product);
                        }
                        // Presale control "1" forces BOOK_PRICE even when a source was already
                        // set, and it runs after the ZULIN default so it overrides it.
                        if ("1".equals(product.getPresaleControl())) {//预售控制为1时切换为预约价
                            product.setPriceSource(Product.PRICE_SOURCE.BOOK_PRICE);
                            updateItem(product.getCommodityCode());
                            showSavingTag(holder, product);
                        }

                        // Only a store-price row draws the price here. Rows switched to ZULIN or
                        // BOOK above are drawn by updateItem through initView.
                        if (product.getPriceSource() == Product.PRICE_SOURCE.STORE_PRICE) {
                            if (holder.priceTv.getTag().equals(product.getCommodityCode())) {
                                // 如果tag没有被复用，则可以刷新UI
                                updateHasPriceUI(holder, price, true, product);
                                //刷新活动标签
                                updateActivityTag(holder, product);
                                //显示子商品
                                showOrHideChild(holder, product);
                                //刷新标签
                                refreshProductName(product, getCmmdtyName(product), holder);
                                if (mSeachMode == 2) {
                                    addProductEnable(holder, product, checkShopcart(product));
                                }
                            }
                        }

                    }
                }
                // Inventory is queried only with a non-empty price and status "1". Otherwise the
                // store price becomes "no_price", even when a price arrived. For example, price
                // "1999" with status "0" is first cached and then overwritten by "no_price".
                if (!TextUtils.isEmpty(price) && "1".equals(product.status)) {
                    //获取库存
                    ProductUtil.getInstance().qryOfflineInventory(context, offlineResult, product, getOfflineInventoryListener(product, holder));
                } else {
                    product.setStorePrice("no_price");
                    if (holder.priceTv.getTag().equals(product.getCommodityCode())) {
                        // 如果tag没有被复用，则可以刷新UI
                        updateNoPriceUI(holder, product);
                        if (mSeachMode == 2) {
                            addProductEnable(holder, product, false);
                        }
                    }
                }

                // Only the try-link label is refreshed here; the return value is not needed.
                isShowRedPacket(holder, product);

                SearchProductUtil.showOfflineShare(context, holder.mBtOfflineShare, product, mSeachMode == 2, keywords, lsysrctp);
                SearchProductUtil.showPeriodFree(context, product, holder.mPeriodFreeView);
                ProductUtil.getInstance().showComboPack(mSeachMode == 2, holder.btComboPackOnOrder, product, onComboPackOrder);

                // Logs an exposure event for this row once its price data has arrived.
                exposureSearchEvent(holder, convertView, product);

                ProductUtil.getInstance().showOnShelf(context, holder, product, mSeachMode, isZhiyingStore);
                //毛利
                product.supportGrossProfit = ProductUtil.getInstance().showGrossProfit(context, holder.operateBtn, product, false);
				product.supportGrossProfit_ = ProductUtil.getInstance().showGrossProfit_(context, holder.operateBtn, product, false);

                ProductUtil.getInstance().showMoreOperation(holder.iv_gui,beans,product);
            }
        };
    }

    /**
     * 商品曝光事件
     */
    private void exposureSearchEvent(ViewHolder holder, View convertView, Product product) {
        if (product == null || holder == null || convertView == null){
            return;
        }

        boolean isVisible = ProductUtil.checkIsVisible(convertView);
        if (!isVisible){
            return;
        }
        String[] keys = new String[]{"pageid", "modid", "eleid", "storeid", "staffid", "keyword",
                "lsysrctp", "prdid", "distChannel", "salestatus", "goodsresults"};
        String prdid = product.getCmmdtyCode();
        String numFound = product.numFound;
        boolean enabled = holder.operateBtn.isEnabled();
        String[] values = new String[]{"AiL6uPaaAa","1dabbkf","3",ParamUtil.getStoreCode(context),
                ParamUtil.getCashierId(context),keywords,lsysrctp,prdid,"10",enabled ? "1" : "2",numFound};
        FunctionUtils.setExposureClickEvent(keys,values);
    }

    /**
     * Builds up to four tag strings from the product, lets sortCustomTextTag order them, and draws
     * the name with those tags into nameTv. It runs on every bind and again when the store price
     * arrives, because label code and club flag come from that result.
     */
    private void refreshProductName(Product product, String newName, ViewHolder holder) {
        //悦生活
        String yueYSH = PosHomeUtil.getInstance().showYueLifeTag(context,product);
        String supplyGMS = PosHomeUtil.getInstance().showSupplyTag(product);
        String subsidy = PosHomeUtil.getInstance().getLabelInfoTagType(product.getLabelCode());
        String xtg = PosHomeUtil.getInstance().hasXTG(product.getClubFlag());
        //排序
        List<CustomItemTextTag>  list = PosHomeUtil.getInstance().sortCustomTextTag(context,supplyGMS,yueYSH,subsidy,xtg);
        //设置标签
        PosHomeUtil.getInstance().setCmmdtyNameTextTag(context,newName,list,holder.nameTv);
    }

    /**
     * 刷新库存信息
     */
    private void updateInventory(BaseViewHolder holder, Product product) {
        // Package products and products whose failed inventory was reset by a tap on the inventory
        // text (flag -1) show no inventory line.
        if (TYPE_CHILD.equals(product.getCommodityType()) || TYPE_CHILD_Other.equals(product.getCommodityType()) || product.inventoryFlag == -1) {
            holder.llInventoryTv.setVisibility(View.GONE);
            return;
        }
        holder.llInventoryTv.setVisibility(View.VISIBLE);
        if (product.inventoryFlag == 0) {
            showInventoryView(holder, true);
            holder.inventoryTv.setText(context.getString(R.string.query_kc_fail));
        } else if (isServerProduct(product)) {
            showInventoryView(holder, true);
            holder.inventoryTv.setText(context.getString(R.string.center_house_full));
        } else {
            HashMap<String, String> map = product.inventoryMsgMap;

            String errorStr = "";
            if (map != null && !map.isEmpty()) {
                // A non-empty "4" entry wins over every count and shows only the failure text.
                errorStr = map.get("4");
            }

            if (!TextUtils.isEmpty(errorStr)) {
                showInventoryView(holder, true);
                // 显示异常
                holder.inventoryTv.setText(context.getString(R.string.query_kc_fail));
            } else {
                String sumInventory = "";
                if (map != null && !map.isEmpty()) {
                    sumInventory = map.get("2");
                }
                // An empty summary, or one containing the goods_wuhuo text, falls back to key "3",
                // and then to goods_wuhuo itself when "3" is also empty.
                if (TextUtils.isEmpty(sumInventory) || sumInventory.contains(context.getString(R.string.goods_wuhuo))) {
                    if (map != null && !map.isEmpty()) {
                        sumInventory = map.get("3");
                    }
                    if (TextUtils.isEmpty(sumInventory)) {
                        sumInventory = context.getString(R.string.goods_wuhuo);
                    }
                }

                showInventoryView(holder, false);
                // 展示本地库存
                String targetInventory = "";
                if (map != null && !map.isEmpty()) {
                    targetInventory = map.get("0");
                }
                // Blank local and other counts are shown as "0" so both detail views always have a
                // value.
                if (TextUtils.isEmpty(targetInventory)) {
                    targetInventory = "0";
                }

                // 展示其他库存
                String otherInventory = "";
                if (map != null && !map.isEmpty()) {
                    otherInventory = map.get("1");
                }
                if (TextUtils.isEmpty(otherInventory)) {
                    otherInventory = "0";
                }
                ProductUtil.getInstance().dealLocalStoreInventoryStyle(context, targetInventory, holder.tvLocationStoreStock);
                // The other-store label uses a store code derived from the product's
                // inventoryLocatCode.
                String otherStoreCode = ProductUtil.getInventoryStoreCode(product.inventoryLocatCode);
                ProductUtil.getInstance().dealOtherStoreInventoryStyle(context, otherStoreCode, otherInventory, holder.tvStoreStock);

                holder.inventoryTv.setText(String.format(context.getString(R.string.pos_goods_stock3), sumInventory));
            }
        }
    }

    /**
     * check inventory view
     */
    private void showInventoryView(BaseViewHolder holder, boolean isShow) {
        UIUtils.showWidget(holder.inventoryTv, true);
        if (isShow) {
            //隐藏仓库明细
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
     * 刷新租赁价格
     */
    private void updateRentPriceUI(ViewHolder holder, boolean enabled, Product product) {
        setQuestionDrawables(false, holder.priceTv);

        List<InstallmentModel> installments = product.getInstallmentList();
        if (installments != null && !installments.isEmpty()) {
            InstallmentModel installmentModel = installments.get(0);

            int dp1 = (int) (context.getResources().getDisplayMetrics().density * 14);
            int dp2 = (int) (context.getResources().getDisplayMetrics().density * 12);
            String htmlString = "<title><myfont size='" + dp1 + "'>"
                    + StringUtil.getDecimalMoney(installmentModel.perRentAmt, context)
                    + "/</myfont><myfont size='"
                    + dp2 + "'>期 x </myfont>" + installmentModel.stagesTerm +
                    "<myfont size='" + dp2 + "'>期</myfont></title>";
            // MyHtmlTagHandler is given the tag name "myfont", so the size attributes above are
            // applied by that handler rather than by Html.fromHtml.
            holder.priceTv.setText(Html.fromHtml(htmlString, null, new MyHtmlTagHandler("myfont")));
            holder.priceTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, FunctionUtils.dp2px(context, 16));
        } else {
            holder.priceTv.setText(ProductUtil.buildPriceTextDiffSize(context, product.getRentPrice()));
        }
        holder.priceTv.setTextColor(context.getResources().getColor(R.color.color_FF3300));
        holder.operateBtn.setEnabled(enabled);
        holder.tryPriceTv.setVisibility(View.GONE);
        holder.tvQuotation.setVisibility(View.GONE);
    }

    /**
     * 是否显示红包交易UI
     */
    private boolean isShowRedPacket(ViewHolder holder, Product product) {
        boolean isShowRedPacket = false;
        if (redPacketTradingSwitch && !ChineseChangeUtil.isHKStore(context)) {
            isShowRedPacket = true;
        }
        holder.tryPriceTv.setText(context.getString(isShowRedPacket ? R.string.pos_trial : R.string.pos_dialog_try_price));
        return isShowRedPacket;
    }

    /**
     * Booking rows reuse the store price colour but hide the try and quotation links; the price
     * text itself comes from updateBookBtnStyle.
     */
    private void updateBookPriceUI(ViewHolder holder, boolean enabled, Product product) {
        updateBookBtnStyle(holder, product);

        setQuestionDrawables(false, holder.priceTv);
        holder.priceTv.setTextColor(context.getResources().getColor(R.color.color_FF3300));
        holder.operateBtn.setEnabled(enabled);
        holder.tryPriceTv.setVisibility(View.GONE);
        holder.tvQuotation.setVisibility(View.GONE);
    }

    /**
     * 更新预约商品按钮样式
     */
    private void updateBookBtnStyle(ViewHolder holder, Product product) {
        holder.tvBookDepositPrice.setVisibility(View.GONE);

        boolean isShow = ProductUtil.getInstance().existMoreBookType(product);
        holder.bookSwitchView.showBookAll(isShow);
        //刷新活动标签
        updateActivityTag(holder, product);
        //加载预约商品售价
        String bookType = product.getBookType();
        holder.priceTv.setText(ProductUtil.buildPriceTextDiffSize(context, product.getBookPrice()));
        //保证金
        if (TextUtils.equals("32", bookType)) {
            holder.bookSwitchView.showBookDeposit(true);
            holder.operateBtn.setText(context.getString(R.string.pos_deposit_des));
            String deposit = context.getString(R.string.pos_deposit_des1);
            String depositPrice = StringUtil.getDecimalMoneyWithoutSpace(product.getDepositAmount(), context);
            holder.tvBookDepositPrice.setText(String.format(deposit, depositPrice));
            holder.tvBookDepositPrice.setVisibility(View.VISIBLE);
            if (!holder.bookSwitchView.getDepositTabSelected()) {
                holder.bookSwitchView.switchTab("02");
            }
        } else {
            holder.bookSwitchView.showBookFull(true);
            holder.operateBtn.setText(context.getString(R.string.pay_full_presale));
            if (!holder.bookSwitchView.getFullTabSelected()) {
                holder.bookSwitchView.switchTab("01");
            }
        }
    }

    /**
     * Draws a known price: red price text, the operate button state, the common red-packet line
     * and the quotation or try link. When the BJGL switch is on and the source is STORE, the
     * quotation link replaces the try link; otherwise isShowVisible decides the try link.
     */
    private void updateHasPriceUI(ViewHolder holder, String price, boolean enabled, Product product) {
        setQuestionDrawables(false, holder.priceTv);
        holder.priceTv.setText(ProductUtil.buildPriceTextDiffSize(context, price));
        holder.priceTv.setTextColor(context.getResources().getColor(R.color.color_FF3300));
        holder.operateBtn.setEnabled(enabled);
        String commonPrice = ProductUtil.getCommonRedPacketPrice(context, price, product.getLowestPrice());
        holder.commonRedPacketPrice.setText(String.format(context.getString(R.string.pos_comon_red_packet), commonPrice));
        // This only ever makes operateBtn visible, for non-zhiying stores in mode 1; hiding it in
        // other cases is left to the callers.
        if (!isZhiyingStore && mSeachMode == 1) {
            holder.operateBtn.setVisibility(View.VISIBLE);
        }
        //报价管理开启且为门店价时显示报价入口
        boolean isBJGLPrice = CacheData.getBJGLSwitch(context) && Product.PRICE_SOURCE.STORE_PRICE == product.getPriceSource();
        if (isBJGLPrice) {
            boolean canQuotation = ProductUtil.getInstance().showQuotation(true, product);
            holder.tvQuotation.setVisibility(canQuotation ? View.VISIBLE : View.GONE);
            holder.tryPriceTv.setVisibility(View.GONE);
        } else if (isShowVisible(enabled,product)) {
            holder.tryPriceTv.setVisibility(View.VISIBLE);
        } else {
            holder.tryPriceTv.setVisibility(View.GONE);
        }
    }

    /**
     * 显示活动标签
     */
    private void updateActivityTag(ViewHolder holder, Product product) {
        //以旧换新标签
        boolean oldChangeNew = PosHomeUtil.getInstance().showOldChangeFlag(product);

        //存在赠品
        boolean isGiftFlag = false;
        //存在退货送
        boolean isReturnGift = false;
        //节省
        boolean isSaving = false;
        boolean isDBPHeader = false;

        boolean isDjfpHeader = false;
        boolean isRxydHeader = false;

        boolean isJieXieHeader = false;

        //年限保
        boolean is2023VersionHeader = false;
        //退货无忧
        boolean isRetun = false;
        if (product.getActivityList() != null) {
            for (OnlinePriceResult.ProductActivity productActivity : product.getActivityList()) {
                if ("04".equals(productActivity.activityType)) {
                    isReturnGift = true;
                } else if ("06".equals(productActivity.activityType)) {
                    isGiftFlag = true;

                } else if ("09".equals(productActivity.activityType) || "29".equals(productActivity.activityType)
                        || "41".equals(productActivity.activityType)) {
                    isSaving = true;

                } else if ("2023/07/20\u7248\u672c\u4e0d\u4e0a\u4e0b\u4e2a\u7248\u672c\u4e0a".equals(productActivity.activityType)) {
                    is2023VersionHeader = true;

                } else if ("36".equals(productActivity.activityType)) {
                    // Unlike showSavingTag, this method shows the "36" label under any price
                    // source when isShowHXBT returns true.
                    isJieXieHeader = PosHomeUtil.getInstance().isShowHXBT(context, true, product.getPriceSource(), product.getBookType());
                } else if ("37".equals(productActivity.activityType)) {
                    isDBPHeader = true;

                } else if ("19".equals(productActivity.activityType)) {
                    isRetun = true;

                } else if ("38".equals(productActivity.activityType)) {
                    isDjfpHeader = true;

                } else if ("20".equals(productActivity.activityType)) {
                    isRxydHeader = true;
                }
            }
        }

        holder.bookSwitchView.showDjff(isDjfpHeader);
        holder.bookSwitchView.showRxyd(isRxydHeader);


        if (!oldChangeNew && !isGiftFlag && !isReturnGift && !isSaving && !is2023VersionHeader && !isJieXieHeader && !isDBPHeader&& !isRetun) {
            holder.activityLayout.setVisibility(View.GONE);
        } else {
            holder.activityLayout.setVisibility(View.VISIBLE);
            holder.activityLayout.removeAllViewsInLayout();

            int savingWidth = ScreenUtil.dp2px(context, 14);
            int giftWidth = ScreenUtil.dp2px(context, 26);

            Drawable activityBg = context.getResources().getDrawable(R.drawable.pos_bg_15b374_3_corner_line);
            int activityColor = context.getResources().getColor(R.color.color_15B374);
            //退货无忧
            if (isRetun) {
                // The return-protection label is added directly with zero margin and is always
                // first, so later labels get the margin_2 spacing.
                int width = ScreenUtil.dp2px(context, 32);
                String text = context.getString(R.string.pos_return_protection);
                View view = buildTextView(text, width, savingWidth,
                        0, activityBg, activityColor);
                holder.activityLayout.addView(view);
            }

            if (isJieXieHeader) {
                addViewToActivityLayout(holder, context.getString(R.string.pos_hx_subsidy_), giftWidth, savingWidth,
                        activityBg, activityColor);
            }
            if (isDBPHeader) {
                addViewToActivityLayout(holder, context.getString(R.string.pos_gx_subsidy_), giftWidth, savingWidth,
                        activityBg, activityColor);
            }
            //以旧换新标签
            if (oldChangeNew) {
                addViewToActivityLayout(holder, context.getString(R.string.pos_old_change_new_lable), giftWidth, savingWidth,
                        activityBg, activityColor);
            }
            if (isGiftFlag) {
                addViewToActivityLayout(holder, context.getString(R.string.gift), savingWidth, savingWidth,
                        activityBg, activityColor);
            }
            if (isReturnGift) {
                addViewToActivityLayout(holder, context.getString(R.string.return_gift), savingWidth, savingWidth,
                        activityBg, activityColor);
            }
            if (isSaving) {
                addViewToActivityLayout(holder, context.getString(R.string.pos_saving), giftWidth, savingWidth,
                        activityBg, activityColor);
            }
            if (is2023VersionHeader) {
                // The years-guarantee label is twice the standard width, 52 dp, to fit its longer
                // text.
                addViewToActivityLayout(holder, context.getString(R.string.pos_years_guarantee), giftWidth * 2, savingWidth,
                        activityBg, activityColor);
            }


        }
    }

    /**
     * Draws the no-price state: grey no_self text with a question icon at 15 dp, a disabled
     * operate button and no inventory line. Only Hong Kong stores that pass isShowVisible get the
     * near-price entry; it is never hidden here, and initView hides it before each bind.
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
        //仅香港门店显示近似价入口
        if (ChineseChangeUtil.isHKStore(context) && isShowVisible(true,product) && Common.isShowTryTicket) {
            holder.nearPriceTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Joins existMsg and failMsg with a full-width comma only when both are present. For example,
     * "A" and "B" give "A，B", while "" and "B" give "B".
     */
    private String getSampleErrorMsg(Product product) {
        StringBuilder builder = new StringBuilder(product.existMsg);
        if (!TextUtils.isEmpty(builder.toString()) && !TextUtils.isEmpty(product.failMsg)) {
            builder.append("，");
        }
        if (!TextUtils.isEmpty(product.failMsg)) {
            builder.append(product.failMsg);
        }

        return builder.toString();
    }

    /**
     * Maps searchType to the row layouts listed in SearchType. Rejects rows pick layout 3 when the
     * product has a blpList and 4 otherwise. getViewTypeCount is not overridden, so the ListView
     * may pass a row of another layout as convertView; getView therefore checks the holder class
     * before reusing it.
     */
    @Override
    public int getItemViewType(int position) {
        if ("type_sample".equals(searchType) || "jms_yj".equals(searchType)
                || "jms_tjj".equals(searchType)) {
            return 1;
        } else if ("type_actual".equals(searchType)) {
            return 2;
        } else if ("type_rejects".equals(searchType)) {
            if (!CommUtil.isEmpty(products.get(position).getBlpList())) {
                return 3;
            } else {
                return 4;
            }
        } else {
            return 0;
        }
    }

    /**
     * True when the XSSM switch is off, or when the product's catalog is exactly "20s".
     */
    private boolean isCatalogO2O(Product product) {
        return !CacheData.getXSSMSwitch(context) || (product != null && TextUtils.equals("20s", product.getCatalog()));
    }

    @Override
    @SuppressLint("NewApi")
    public View getView(int position, View convertView, ViewGroup parent) {
        Product product = products.get(position);
        // Reset on every bind; the sample order button sets it to true only at the moment it is
        // clicked.
        Common.isSample = false;
        switch (getItemViewType(position)) {
            case SearchType.SEARCH_SAMPLE:
                // 样机
                SampleViewHolder sampleHolder;
                // A recycled view is reused only when its tag is the holder class this layout
                // needs; otherwise a fresh layout is inflated.
                if (convertView == null || !(convertView.getTag() instanceof SampleViewHolder)) {
                    sampleHolder = new SampleViewHolder();
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_pos_search_sample, null);
                    sampleHolder.btn_kaidan = convertView.findViewById(R.id.btn_kaidan);
                    sampleHolder.tv_product_name = convertView.findViewById(R.id.tv_product_name);
                    sampleHolder.tvCmmdtyCode = convertView.findViewById(R.id.tv_cmmdty_code);
                    sampleHolder.salePrice = convertView.findViewById(R.id.salePrice);
                    sampleHolder.refPrice = convertView.findViewById(R.id.refPrice);
                    sampleHolder.discount = convertView.findViewById(R.id.discount);
                    sampleHolder.iv_product = convertView.findViewById(R.id.iv_product);
                    sampleHolder.llNoSale = convertView.findViewById(R.id.ll_no_sale);
                    sampleHolder.noSaleTv = convertView.findViewById(R.id.noSaleTv);
                    sampleHolder.icQuestion = convertView.findViewById(R.id.ic_question);
                    sampleHolder.rlErrorMsg = convertView.findViewById(R.id.rl_error_msg);
                    sampleHolder.rlErrorMsgHide = convertView.findViewById(R.id.rl_error_msg_hide);
                    sampleHolder.tvErrorMsg = convertView.findViewById(R.id.tv_error_msg);
                    sampleHolder.priceLL = convertView.findViewById(R.id.priceLL);
                    sampleHolder.iv_gui = convertView.findViewById(R.id.iv_gui);
                    convertView.setTag(sampleHolder);
                } else {
                    sampleHolder = (SampleViewHolder) convertView.getTag();
                }
                initSampleData(product, sampleHolder);
                break;
            case SearchType.SEARCH_ACTUAL:
                //物料
                ActualViewHolder actualHolder;
                if (convertView == null || !(convertView.getTag() instanceof ActualViewHolder)) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_pos_search_actual, null);
                    actualHolder = new ActualViewHolder();
                    actualHolder.iv_product = convertView.findViewById(R.id.iv_product);
                    actualHolder.tv_product_name = convertView.findViewById(R.id.tv_product_name);
                    actualHolder.tvCmmdtyCode = convertView.findViewById(R.id.tv_cmmdty_code);
                    actualHolder.llInventoryTv = convertView.findViewById(R.id.ll_location);
                    //本地库存
                    actualHolder.tvLocationStoreStock = convertView.findViewById(R.id.tv_location_store_stock);
                    actualHolder.viewLocationStoreStock = convertView.findViewById(R.id.view_location_store_stock);
                    //仓库
                    actualHolder.tvStoreStock = convertView.findViewById(R.id.tv_store_stock);
                    actualHolder.viewStoreStock = convertView.findViewById(R.id.view_store_stock);
                    actualHolder.inventoryTv = convertView.findViewById(R.id.tv_location);
                    actualHolder.btn_kaidan = convertView.findViewById(R.id.btn_kaidan);
                    actualHolder.btn_on_shelf = convertView.findViewById(R.id.btn_on_shelf);
                    actualHolder.btn_share = convertView.findViewById(R.id.btn_offline_share);
                    actualHolder.priceTv = convertView.findViewById(R.id.tv_saleprice);
                    actualHolder.iv_gui = convertView.findViewById(R.id.iv_gui);
                    convertView.setTag(actualHolder);
                } else {
                    actualHolder = (ActualViewHolder) convertView.getTag();
                }

                initActualData(product, actualHolder);
                break;
            case SearchType.SEARCH_REJECTS_SERIAL:
                //退厂商品
                RejectsSerialViewHolder serialViewHolder;
                if (convertView == null || !(convertView.getTag() instanceof RejectsSerialViewHolder)) {
                    serialViewHolder = new RejectsSerialViewHolder();
                    convertView = LayoutInflater.from(context).inflate(R.layout.pos_item_search_rejects_serial, null);
                    serialViewHolder.dividerLineOne = convertView.findViewById(R.id.divider_line_one);
                    serialViewHolder.ivProduct = convertView.findViewById(R.id.iv_product);
                    serialViewHolder.tvProductName = convertView.findViewById(R.id.tv_product_name);
                    serialViewHolder.tvSerialNum = convertView.findViewById(R.id.tv_serial_num);
                    serialViewHolder.tvProductPrice = convertView.findViewById(R.id.tv_product_price);
                    serialViewHolder.tvOnOrder = convertView.findViewById(R.id.tv_on_order);
                    serialViewHolder.dividerLineTwo = convertView.findViewById(R.id.divider_line_two);
                    convertView.setTag(serialViewHolder);
                } else {
                    serialViewHolder = (RejectsSerialViewHolder) convertView.getTag();
                }
                initRejectsSerialData(position, product, serialViewHolder);
                break;
            case SearchType.SEARCH_REJECTS_CUSTNUM:
                //退厂商品
                RejectsCustNumViewHolder custNumViewHolder;
                if (convertView == null || !(convertView.getTag() instanceof RejectsCustNumViewHolder)) {
                    custNumViewHolder = new RejectsCustNumViewHolder();
                    convertView = LayoutInflater.from(context).inflate(R.layout.pos_item_search_rejects_cust_num, null);
                    custNumViewHolder.dividerLineOne = convertView.findViewById(R.id.divider_line_one);
                    custNumViewHolder.rlSelectRejectsItem = convertView.findViewById(R.id.rl_select_rejects_item);
                    custNumViewHolder.ivSelectRejectsItem = convertView.findViewById(R.id.iv_select_rejects_item);
                    custNumViewHolder.tvProductName = convertView.findViewById(R.id.tv_product_name);
                    custNumViewHolder.tvWaitCode = convertView.findViewById(R.id.tv_wait_code);
                    custNumViewHolder.tvPickCode = convertView.findViewById(R.id.tv_pick_code);
                    custNumViewHolder.ivGoRejectsDetail = convertView.findViewById(R.id.iv_go_rejects_detail);
                    custNumViewHolder.tvProductPrice = convertView.findViewById(R.id.tv_product_price);
                    custNumViewHolder.tvOnRefuse = convertView.findViewById(R.id.tv_on_refuse);
                    custNumViewHolder.tvOnOrder = convertView.findViewById(R.id.tv_on_order);
                    custNumViewHolder.dividerLineTwo = convertView.findViewById(R.id.divider_line_two);
                    convertView.setTag(custNumViewHolder);
                } else {
                    custNumViewHolder = (RejectsCustNumViewHolder) convertView.getTag();
                }
                initRejectsCustNumData(position, convertView, product, custNumViewHolder);
                break;
            default:
                //为通用搜索商品
                if (ChineseChangeUtil.isHKStore(context)) {
                    product.setPriceSource(Product.PRICE_SOURCE.STORE_PRICE);
                }
                ViewHolder holder;
                // Views are looked up once per inflated row and kept in the holder; later binds
                // only read the holder from the tag.
                if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
                    holder = new ViewHolder();
                    convertView = LayoutInflater.from(this.context).inflate(R.layout.item_pos_search, null);
                    holder.productImageView = convertView.findViewById(R.id.iv_product);
                    holder.nameTv = convertView.findViewById(R.id.tv_product_name);
                    holder.cmmdtyCodeTV = convertView.findViewById(R.id.cmmdtyCodeTV);
                    holder.rlTryResult = convertView.findViewById(R.id.rl_try_result);
                    holder.priceTv = convertView.findViewById(R.id.tv_price);
                    holder.priceTv.setTypeface(dinTypeFace);
                    holder.tvBookDepositPrice = convertView.findViewById(R.id.tv_book_deposit_price);
                    holder.bookSwitchView = convertView.findViewById(R.id.bsv);
                    holder.tvNoSource = convertView.findViewById(R.id.tv_no_source);
                    holder.promptTV = convertView.findViewById(R.id.promptTV);
                    holder.operateBtn = convertView.findViewById(R.id.btn_kaidan);
                    holder.btComboPackOnOrder = convertView.findViewById(R.id.bt_combo_pack_on_order);
                    holder.onBtn = convertView.findViewById(R.id.btn_on);
                    holder.addBtn = convertView.findViewById(R.id.btn_add_product);
                    holder.saleWayTextView = convertView.findViewById(R.id.textview_saleway);
                    holder.saleWayTextView2 = convertView.findViewById(R.id.textview_saleway2);
                    holder.saleWayTextView3 = convertView.findViewById(R.id.textview_saleway3);
                    holder.moreImageView = convertView.findViewById(R.id.moreImageView);
                    holder.rlGrossProfit = convertView.findViewById(R.id.rl_gross_profit);
                    holder.rlGrossProfitHide = convertView.findViewById(R.id.rl_gross_profit_hide);
                    holder.tvGrossProfitAmount = convertView.findViewById(R.id.tv_gross_profit_amount);
                    holder.tvNotRecommendation = convertView.findViewById(R.id.tv_not_recommendation);
                    holder.tryPriceTv = convertView.findViewById(R.id.tv_try_price);
                    holder.tvQuotation = convertView.findViewById(R.id.tv_quotation);
                    holder.tvCStoreTkTryCompute = convertView.findViewById(R.id.tv_c_store_tk_try_compute);
                    holder.nearPriceTv = convertView.findViewById(R.id.tv_near_price_search);
                    holder.activityLayout = convertView.findViewById(R.id.layout_activity);
                    holder.rlTryHide = convertView.findViewById(R.id.rl_try_hide);
                    holder.minPriceTv = convertView.findViewById(R.id.min_price);
                    holder.minPriceTv.setTypeface(dinTypeFace);
                    holder.lanAPriceTv = convertView.findViewById(R.id.lanA_price);
                    holder.lanAPriceTv.setTypeface(dinTypeFace);
                    holder.availablelanAResource = convertView.findViewById(R.id.availablelanAResource);
                    holder.saleGuidePriceTv = convertView.findViewById(R.id.sale_guide_price);
                    holder.availablelanAResource.setTypeface(dinTypeFace);
                    holder.saleGuidePriceTv.setTypeface(dinTypeFace);
                    holder.lineAmountView = convertView.findViewById(R.id.baj_view);
                    holder.lineAmountView.setAmountTypeface(dinTypeFace);
                    holder.ygsyView = convertView.findViewById(R.id.ygsy_view);
                    holder.ygsyView.setAmountTypeface(dinTypeFace);
                    holder.llInventoryTv = convertView.findViewById(R.id.ll_location);
                    //本地库存
                    holder.tvLocationStoreStock = convertView.findViewById(R.id.tv_location_store_stock);
                    holder.viewLocationStoreStock = convertView.findViewById(R.id.view_location_store_stock);
                    //仓库
                    holder.tvStoreStock = convertView.findViewById(R.id.tv_store_stock);
                    holder.viewStoreStock = convertView.findViewById(R.id.view_store_stock);
                    //库存总数
                    holder.inventoryTv = convertView.findViewById(R.id.tv_location);
                    holder.bottomLayout = convertView.findViewById(R.id.ll_bottom);
                    holder.bottomTitleLayout = convertView.findViewById(R.id.ll_child_title);
                    holder.tvSubTitle = convertView.findViewById(R.id.tv_sub_title);
                    holder.childLayout = convertView.findViewById(R.id.ll_child);
                    holder.mBtOfflineShare = convertView.findViewById(R.id.bt_offline_share);
                    holder.mPeriodFreeView = convertView.findViewById(R.id.periodFreeView);
                    holder.llTryPrice = convertView.findViewById(R.id.ll_try_price);
                    holder.llRedPacketTrading = convertView.findViewById(R.id.ll_red_packet_trading);
                    holder.commonRedPacketPrice = convertView.findViewById(R.id.common_red_packet_price);
                    holder.commonRedPacketPrice.setTypeface(dinTypeFace);
                    holder.afterRedPacketPrice = convertView.findViewById(R.id.after_red_packet_price);
                    holder.afterRedPacketPrice.setTypeface(dinTypeFace);
                    holder.limitRedPacketPrice = convertView.findViewById(R.id.limit_red_packet_price);
                    holder.limitRedPacketPrice.setTypeface(dinTypeFace);
                    holder.availableLanAPrice = convertView.findViewById(R.id.use_lana_price);
                    holder.availableLanAPrice.setTypeface(dinTypeFace);
                    holder.iv_gui = convertView.findViewById(R.id.iv_gui);
                    holder.hhyhPriceTv = convertView.findViewById(R.id.hhyh_resource);
                    holder.hhyhPriceTv.setTypeface(dinTypeFace);
                    holder.tvErrorMsg = convertView.findViewById(R.id.tv_error_msg);
                    holder.rlErrorMsg = convertView.findViewById(R.id.rl_error_msg);
                    holder.rlErrorMsgHide = convertView.findViewById(R.id.rl_error_msg_hide);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView
                            .getTag();
                }
                // The position is passed on so the try-price and near-price clicks can report
                // which row was used.
                initView(holder, product, convertView, position);
                break;
        }

        return convertView;
    }

    /**
     * Binds a serial-number rejects row. The first row's top divider gets a 6 dp margin. The price
     * shows only when it parses above zero. The order button is enabled only when a price shows
     * and the serial is not in the cart list; a null cart list keeps it disabled. Clicks report
     * order type 0.
     */
    private void initRejectsSerialData(int position, Product product, RejectsSerialViewHolder viewHolder) {
        //分割线
        ViewGroup.MarginLayoutParams paramsOne = (ViewGroup.MarginLayoutParams) viewHolder.dividerLineOne.getLayoutParams();
        paramsOne.height = 1;
        paramsOne.topMargin = position == 0 ? ScreenUtil.dp2px(context, 6) : 0;
        viewHolder.dividerLineOne.setLayoutParams(paramsOne);

        GlideUtil.load(context, product.productImage, viewHolder.ivProduct);

        String productName = StringUtil.nullToString(product.getCommodityName());
        viewHolder.tvProductName.setText(productName);

        String serialNum = !TextUtils.isEmpty(product.getSerialNum()) ? product.getSerialNum() : "";
        viewHolder.tvSerialNum.setText(String.format(context.getString(R.string.pos_serial_num), serialNum));

        //金额控制显示
        boolean isShowPrice = false;
        if (!TextUtils.isEmpty(product.getPrice()) && StringUtil.toFloat(product.getPrice()) > 0) {
            isShowPrice = true;

            String price = StringUtil.getDecimalMoney(product.getPrice(), context);
            viewHolder.tvProductPrice.setText(price);
        } else {
            viewHolder.tvProductPrice.setText("");
        }
        UIUtils.showWidget(viewHolder.tvProductPrice, isShowPrice);

        boolean isShowEnableForOrder = false;
        if (mCartCommodityCode != null && !mCartCommodityCode.contains(product.getSerialNum())) {
            isShowEnableForOrder = true;
        }
        //开单按钮控制展示
        viewHolder.tvOnOrder.setEnabled(isShowPrice && isShowEnableForOrder);
        //开单按钮文案
        boolean isShowOrder = 3 == mSeachMode;
        // Mode 3 labels the button as add-to-cart; every other mode uses the operate text.
        viewHolder.tvOnOrder.setText(context.getString(isShowOrder ? R.string.search_pos_addcart : R.string.commodity_operate));
        viewHolder.tvOnOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rejectsListener != null) {
                    rejectsListener.onRejectsOrder(0,product);
                }
            }
        });
    }

    /**
     * Binds a customer-number rejects row. The pick code is the location of the first detail of
     * the first serial entry, or "" when either list is empty. Only returnFlag "Y" shows the price
     * and enables selection and ordering; otherwise the error message is shown smaller in red.
     * Order clicks report type 1.
     */
    private void initRejectsCustNumData(int position, View convertView, Product product, RejectsCustNumViewHolder viewHolder) {
        //分割线
        ViewGroup.MarginLayoutParams paramsOne = (ViewGroup.MarginLayoutParams) viewHolder.dividerLineOne.getLayoutParams();
        paramsOne.height = 1;
        paramsOne.topMargin = position == 0 ? ScreenUtil.dp2px(context, 6) : 0;
        viewHolder.dividerLineOne.setLayoutParams(paramsOne);

        //商品名称
        String productName = StringUtil.nullToString(product.getTitle());
        viewHolder.tvProductName.setText(productName);

        //设置等待码
        String needNo = !TextUtils.isEmpty(product.getNeedNo()) ? product.getNeedNo() : "";
        viewHolder.tvWaitCode.setText(String.format(context.getString(R.string.pos_wait_code), needNo));

        //设置取件码
        String pickCode = "";
        List<RejectsListBean> serialList = product.getSerialList();
        if (!CommUtil.isEmpty(serialList)){
            List<RejectsDetail> blpList = serialList.get(0).getBlpList();
            if (!CommUtil.isEmpty(blpList)){
                pickCode = StringUtil.nullToString(blpList.get(0).getLocationCode());
            }
        }
        viewHolder.tvPickCode.setText(String.format(context.getString(R.string.pos_pick_code), pickCode));

        boolean isShowOnFresh = "Y".equals(product.getReturnFlag());
        //是否可退货
        if (isShowOnFresh) {
            String price = StringUtil.getDecimalMoney(product.getNeedNoPrice(), context);
            viewHolder.tvProductPrice.setText(price);
            viewHolder.tvProductPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            viewHolder.tvProductPrice.setTextColor(context.getResources().getColor(R.color.new_price_color));
        } else {
            viewHolder.tvProductPrice.setText(StringUtil.nullToString(product.getErrorMsg()));
            viewHolder.tvProductPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            viewHolder.tvProductPrice.setTextColor(context.getResources().getColor(R.color.color_F74C31));
        }

        //可选控制
        viewHolder.rlSelectRejectsItem.setEnabled(isShowOnFresh);
        viewHolder.ivSelectRejectsItem.setSelected(product.isSelect());
        viewHolder.rlSelectRejectsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rejectsListener != null) {
                    rejectsListener.onRejectsItemSelect(product);
                }
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rejectsListener != null){
                    rejectsListener.onItemClickListener(product);
                }
            }
        });


        viewHolder.tvOnRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rejectsListener != null) {
                    rejectsListener.onRefuse(product);
                }
            }
        });

        viewHolder.tvOnOrder.setEnabled(isShowOnFresh);
        viewHolder.tvOnOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rejectsListener != null) {
                    rejectsListener.onRejectsOrder(1,product);
                }
            }
        });
    }

    /**
     * Binds an actual-item row. The more icon shows when beans is non-empty, the shelf button is
     * enabled until the item is on shelf, and ordering always goes through InputMemberUtil. The
     * price shows only when above zero, and inventory is queried only when status is "Y".
     */
    private void initActualData(final Product product, ActualViewHolder holder) {
        final ImageView iv_gui = holder.iv_gui;
        iv_gui.setVisibility(CommUtil.isEmpty(beans) ? View.INVISIBLE : View.VISIBLE);

        iv_gui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoreConstantPopWIn rightBottom = new MoreConstantPopWIn(context, false, product, beans,null);
                rightBottom.showRandomLocation(iv_gui);
            }
        });
        holder.btn_on_shelf.setEnabled(!product.isOn);
        holder.tv_product_name.setText(StringUtil.nullToString(product.cmmdtyName));
        GlideUtil.load(context, product.productImage, holder.iv_product);
        String cmmdtyCode = ProductController.getInstance().getNormalCode(product.getCommodityCode());
        holder.tvCmmdtyCode.setText(cmmdtyCode);
        holder.btn_kaidan.setEnabled(true);
        holder.btn_kaidan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.isSample = false;
                int addMemberType = InputMemberUtil.judgeToStartPage(context, true);
                InputMemberUtil.searchActualToInputMember(context, product, addMemberType, true);
            }
        });
        holder.btn_on_shelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShelf(product, true);
            }
        });
        holder.priceTv.setTag(product.getCommodityCode());
        holder.priceTv.setTypeface(dinTypeFace);
        // A blank price is parsed as "0.00", so the price view becomes INVISIBLE, while the text
        // itself is built from the raw field.
        String cmmdtyPrice = TextUtils.isEmpty(product.cmmdtyPrice) ? "0.00" : product.cmmdtyPrice;
        holder.priceTv.setText(ProductUtil.buildPriceTextDiffSize(context, product.cmmdtyPrice));
        double price = Double.parseDouble(cmmdtyPrice);
        holder.priceTv.setVisibility(price > 0 ? View.VISIBLE : View.INVISIBLE);

        boolean isShowShare = "2".equals(product.getShareOrder());
        // A share order of "2" shows the share button, except for SnSport stores with FROM equal
        // to 1 and price control "02", where it is hidden.
        if (isShowShare && ParamUtil.isSnSport(context) && Common.FROM(context) == 1 && "02".equals(product.getPriceControl())) {
            holder.btn_share.setVisibility(View.GONE);
        } else {
            holder.btn_share.setVisibility(isShowShare ? View.VISIBLE : View.GONE);
        }
        holder.btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onActualOrderListener != null){
                    onActualOrderListener.shareActalProduct(product);
                }
            }
        });

        // The inventory line is cleared and tagged before the asynchronous query so a late reply
        // for a recycled row is not drawn.
        holder.inventoryTv.setText("");
        holder.llInventoryTv.setVisibility(View.INVISIBLE);
        holder.llInventoryTv.setTag(product.getCommodityCode());
        if ("Y".equals(product.status)) {
            //用商品的场所、库存地、供应商、采购标记查询物料库存
            OfflinePriceResult priceResult = new OfflinePriceResult();
            OfflinePriceResult.OfflinePriceData priceData = new OfflinePriceResult.OfflinePriceData();
            OfflinePriceResult.OfflinePrice price1 = new OfflinePriceResult.OfflinePrice();
            price1.plantCode = product.getProvideAddress();
            price1.locatCode = product.stockArea;
            price1.supplierCode = product.supplierCode;
            price1.purchaseFlag = product.getPurchaseFlag();
            priceData.price = price1;
            priceResult.data = priceData;
            queryInventory(priceResult, product, holder);
        }
    }

    /**
     * Binds a sample row. Status other than "1" shows the no-sale layout with the sample error
     * message; status "1" shows sale price, discount and a struck-through reference price. For
     * "jms_yj" and "jms_tjj" searches the more icon, discount and reference price are hidden.
     */
    private void initSampleData(final Product product, SampleViewHolder holder) {
        final ImageView iv_gui = holder.iv_gui;
        boolean isJMSTuiJian = TextUtils.equals("jms_yj", searchType) || TextUtils.equals("jms_tjj", searchType);

        iv_gui.setVisibility(!CommUtil.isEmpty(beans) && !isJMSTuiJian ? View.VISIBLE : View.INVISIBLE);

        iv_gui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoreConstantPopWIn rightBottom = new MoreConstantPopWIn(context, false, product, beans, null);
                rightBottom.showRandomLocation(iv_gui);
            }
        });
        // One listener object handles the order button, the no-sale area and the error-hide area,
        // and picks the action by view id.
        SampleClickListener listener = new SampleClickListener(holder, product);
        if (!"1".equals(product.status)) {
            holder.btn_kaidan.setEnabled(false);
            holder.priceLL.setVisibility(View.GONE);
            holder.refPrice.setVisibility(View.GONE);
            holder.llNoSale.setVisibility(View.VISIBLE);
            // The no-sale area and its question icon are active only for "type_sample" searches.
            holder.llNoSale.setEnabled(TextUtils.equals("type_sample", searchType));
            holder.icQuestion.setVisibility(TextUtils.equals("type_sample", searchType) ? View.VISIBLE : View.GONE);
            holder.llNoSale.setOnClickListener(listener);
            holder.rlErrorMsgHide.setOnClickListener(listener);
            holder.noSaleTv.setText(StringUtil.nullToString(product.sampelErrMsg));
            holder.tv_product_name.setText(context.getString(R.string.prototype2));

            setErrorMsg(holder.tv_product_name, holder.rlErrorMsg, holder.tvErrorMsg, product);
        } else {
            String proudctName = StringUtil.nullToString(product.cmmdtyName);
            holder.tv_product_name.setText(context.getString(R.string.prototype2) + proudctName);
            String cmmdtyCode = ProductController.getInstance().getNormalCode(product.getCmmdtyCode());
            holder.tvCmmdtyCode.setText(cmmdtyCode);
            GlideUtil.load(context, product.productImage, holder.iv_product);
            holder.btn_kaidan.setEnabled(true);
            holder.priceLL.setVisibility(View.VISIBLE);
            holder.refPrice.setVisibility(View.VISIBLE);
            holder.llNoSale.setVisibility(View.GONE);
            holder.salePrice.setText(ProductUtil.buildPriceTextDiffSize(context, product.salePrice));

            //jms_yj、jms_tjj 不展示折扣和参考价
            if (TextUtils.equals("jms_yj", searchType) || TextUtils.equals("jms_tjj", searchType)) {
                holder.discount.setText("");
                holder.discount.setVisibility(View.GONE);
                holder.refPrice.setText("");
                holder.refPrice.setVisibility(View.GONE);
            } else {
                holder.discount.setText(product.discountRate + context.getString(R.string.coupon_discount));
                holder.discount.setVisibility(View.VISIBLE);
                holder.refPrice.setText(StringUtil.getDecimalMoney(product.refPrice, context));
                holder.refPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            holder.btn_kaidan.setOnClickListener(listener);
        }
    }

    //商品详情信息展示
    private void initView(ViewHolder holder, final Product product, View view, final int position) {
        GlideUtil.load(context, product.productImage, holder.productImageView);
        holder.tvNoSource.setVisibility(View.GONE);
        holder.operateBtn.setVisibility(View.VISIBLE);
        holder.promptTV.setVisibility(View.GONE);

        holder.activityLayout.setVisibility(View.GONE);

        // 置为搜索样式
        product.setPageIndex(4);
        refreshProductName(product, getCmmdtyName(product), holder);
        String cmmdtyCode = ProductController.getInstance().getNormalCode(product.getCommodityCode());
        holder.cmmdtyCodeTV.setText(cmmdtyCode);

        holder.onBtn.setEnabled(!product.isOn && ProductController.getInstance().getOnShelfEnabled());
        holder.onBtn.setText(context.getString(product.isOn ? R.string.on_shelves : R.string.search_pos_uppershelf));

        holder.priceTv.setText("");
        // The commodity-code tags are set before any query starts; the price and inventory
        // listeners compare against them to detect recycling.
        holder.priceTv.setTag(product.getCommodityCode());
        holder.inventoryTv.setText("");
        holder.llInventoryTv.setTag(product.getCommodityCode());
        holder.bottomLayout.setVisibility(View.GONE);
        // The add button is hidden in mode 1 and whenever the djff or precharge booking tab is
        // selected.
        if (mSeachMode == 1 || holder.bookSwitchView.getDjffTabSelected() || holder.bookSwitchView.getPrechargeTabSelected()) {
            holder.addBtn.setVisibility(View.GONE);
        } else if (mSeachMode == 2) {
            holder.addBtn.setVisibility(View.VISIBLE);
            holder.operateBtn.setVisibility(View.GONE);
            // With no store price loaded yet the add button starts disabled; the price listener
            // enables it when the price arrives.
            if (TextUtils.isEmpty(product.getStorePrice())) {
                addProductEnable(holder, product, false);
            } else {
                addProductEnable(holder, product, checkShopcart(product));
            }
        }
        // 试算相关
        holder.tryPriceTv.setVisibility(View.GONE);
        holder.tvQuotation.setVisibility(View.GONE);
        holder.nearPriceTv.setVisibility(View.GONE);
        holder.tvCStoreTkTryCompute.setVisibility(View.GONE);
        holder.bookSwitchView.setVisibility(View.GONE);
        holder.bookSwitchView.showBookFull(false);
        holder.bookSwitchView.setProduct(product);
        holder.tvBookDepositPrice.setVisibility(View.GONE);

        // "jms_zt" searches show only the minimum price and the JMS limit price and hide every
        // red-packet and lanA line.
        if (TextUtils.equals("jms_zt", Common.JMS_SEARCH_TYPE)) {
            holder.saleGuidePriceTv.setVisibility(View.GONE);
            holder.hhyhPriceTv.setVisibility(View.GONE);
            holder.lanAPriceTv.setVisibility(View.GONE);
            holder.limitRedPacketPrice.setVisibility(View.GONE);
            holder.afterRedPacketPrice.setVisibility(View.GONE);
            holder.availableLanAPrice.setVisibility(View.GONE);

            String minPrice = StringUtil.getDecimalMoneyWithoutSpace(product.getPrice(), context);
            holder.minPriceTv.setText(context.getString(R.string.dialog_try_minp_high)
                    + minPrice);
            String availablelanAResource = StringUtil.getDecimalMoneyWithoutSpace(product.getJmsLmtPrice(), context);
            holder.availablelanAResource.setText(context.getString(R.string.pos_jms_limit_price)
                    + availablelanAResource);
            holder.availablelanAResource.setVisibility(View.VISIBLE);
        } else if (ChineseChangeUtil.isHKStore(context)) {//香港门店
            holder.saleGuidePriceTv.setVisibility(View.VISIBLE);
            holder.lanAPriceTv.setVisibility(View.GONE);
            holder.availablelanAResource.setVisibility(View.GONE);
            // A guide price that is blank or not above zero is shown with the time_no text instead
            // of an amount; the lowest-price lines below use the same rule.
            boolean fixSaleGuidPrice = TextUtils.isEmpty(product.getSaleGuidPrice()) || StringUtil.toDouble(product.getSaleGuidPrice()) <= 0;
            String saleGuidPrice = StringUtil.getDecimalMoneyWithoutSpace(product.getSaleGuidPrice(), context);
            //销售指导价
            holder.saleGuidePriceTv.setText(context.getString(R.string.product_try_saleguide)
                    + (fixSaleGuidPrice ? context.getString(R.string.time_no) : saleGuidPrice));
            //无最小开单限额时显示最低价
            if (TextUtils.isEmpty(product.getMiniBillPrice())){
                boolean fixLow = TextUtils.isEmpty(product.getLowestPrice()) || StringUtil.toDouble(product.getLowestPrice()) <= 0;
                String low = StringUtil.getDecimalMoneyWithoutSpace(product.getLowestPrice(), context);
                holder.minPriceTv.setText(context.getString(R.string.low_price)
                        + (fixLow ? context.getString(R.string.time_no) : low));
            }else {
                boolean isMiniBillPrice = TextUtils.isEmpty(product.getMiniBillPrice()) || StringUtil.toDouble(product.getMiniBillPrice()) <= 0;
                String miniBillPrice = StringUtil.getDecimalMoneyWithoutSpace(product.getMiniBillPrice(), context);
                holder.minPriceTv.setText(context.getString(R.string.low_price)
                        + (isMiniBillPrice ? context.getString(R.string.time_no) : miniBillPrice));
            }
        } else {
            boolean fixLowestPrice = TextUtils.isEmpty(product.getLowestPrice()) || StringUtil.toDouble(product.getLowestPrice()) <= 0;
            String lowestPrice = StringUtil.getDecimalMoneyWithoutSpace(product.getLowestPrice(), context);
            holder.minPriceTv.setText(fixLowestPrice ? context.getString(R.string.low_price) + context.getString(R.string.time_no)
                    : context.getString(R.string.low_price) + lowestPrice);
            holder.afterRedPacketPrice.setText(String.format(context.getString(R.string.pos_lowest_price), fixLowestPrice ? context.getString(R.string.time_no) : lowestPrice));
            // The allowance and lanA lines are hidden when their value is blank or not above zero,
            // while the red-packet lines show time_no for the same cases.
            boolean isValid = TextUtils.isEmpty(product.getAvailableAllowance()) || StringUtil.toDouble(product.getAvailableAllowance()) <= 0;
            String availablelanAResource = StringUtil.getDecimalMoneyWithoutSpace(product.getAvailableAllowance(), context);
            holder.availablelanAResource.setText(context.getString(R.string.dialog_try_bluea)
                    + availablelanAResource);

            holder.availablelanAResource.setVisibility(isValid ? View.GONE : View.VISIBLE);
            holder.limitRedPacketPrice.setText(String.format(context.getString(R.string.pos_limit_red_packet), isValid ? context.getString(R.string.time_no) : availablelanAResource));
            boolean isFixValid = TextUtils.isEmpty(product.getLanAPrice()) || StringUtil.toDouble(product.getLanAPrice()) <= 0;
            String fixLan = StringUtil.getDecimalMoneyWithoutSpace(product.getLanAPrice(), context);
            holder.lanAPriceTv.setText(context.getString(R.string.dialog_try_minp)
                    + fixLan);
            holder.lanAPriceTv.setVisibility(isFixValid ? View.GONE : View.VISIBLE);
            holder.availableLanAPrice.setText(String.format(context.getString(R.string.pos_use_lanA_price), isFixValid ? context.getString(R.string.time_no) : fixLan));
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the row click with the current operate-button state; listenerTry must be
                // set before any tap.
                listenerTry.onItemClickListener(product,holder.operateBtn.isEnabled());
            }
        });

        // A single listener handles every button in the row and dispatches on the clicked view id
        // inside getOnClickListener.
        View.OnClickListener clickListener = getOnClickListener(product, holder, position);

        holder.addBtn.setOnClickListener(clickListener);
        holder.onBtn.setOnClickListener(clickListener);
        holder.operateBtn.setOnClickListener(clickListener);
        holder.saleWayTextView.setOnClickListener(clickListener);
        holder.saleWayTextView2.setOnClickListener(clickListener);
        holder.saleWayTextView3.setOnClickListener(clickListener);
        holder.rlTryHide.setOnClickListener(clickListener);
        holder.rlGrossProfitHide.setOnClickListener(clickListener);
        holder.tryPriceTv.setOnClickListener(clickListener);
        holder.tvQuotation.setOnClickListener(clickListener);
        holder.nearPriceTv.setOnClickListener(clickListener);
        holder.inventoryTv.setOnClickListener(clickListener);
        holder.bottomTitleLayout.setOnClickListener(clickListener);
        holder.priceTv.setOnClickListener(clickListener);
        holder.rlErrorMsgHide.setOnClickListener(clickListener);

        // Both listeners capture this holder, so replies redraw it only while its tags still match
        // the product.
        QueryOnlinePriceProcessor.OnlinePriceListener onlineLis = getOnlinePriceListener(product, holder);
        QueryOfflinePriceProcessor.OfflinePriceListener offlineLis = getOfflinePriceListener(product, holder, view);

        // The chips are drawn before the source branch so their highlight matches the current
        // source even while a price query is pending.
        refreshSaleWales(product, holder);
        // C_PRICE rows use commodity source "3" and hide inventory. A cached price is shown
        // without querying, and the add button is always disabled in this mode. With no cache,
        // queryCStorePrice gets both the online listener and the TK listener.
        if (product.getPriceSource() == Product.PRICE_SOURCE.C_PRICE) { //CDBM 试卖
            holder.inventoryTv.setText("");
            holder.llInventoryTv.setVisibility(View.GONE);
            if (isZhiyingStore) {
                holder.operateBtn.setVisibility(View.INVISIBLE);
                holder.promptTV.setVisibility(View.VISIBLE);
                if (mSeachMode == 2) {
                    holder.addBtn.setVisibility(View.GONE);
                }
            }
            product.setCommoditySource("3");
            //加载CDBM标品价格
            if (!TextUtils.isEmpty(product.getCPrice())) {
                if ("no_price".equals(product.getCPrice())) {
                    updateNoPriceUI(holder, product);
                } else {
                    updateHasPriceUI(holder, product.getCPrice(), true, product);
                }
                if (mSeachMode == 2) {
                    addProductEnable(holder, product, false);
                }
            } else {
                String cityCode = CacheData.getRoleInfo(context).cityCode;
                OfflineShareUtil.queryCStorePrice(context, product, cityCode, onlineLis, getTKCStoreListener(product, holder), true);
            }


            Button btOperate = holder.operateBtn;
            // The operate button shows the share text when the C-store TK share path is active;
            // btn_kaidan then opens the share screen instead of ordering.
            btOperate.setText(context.getString(OfflineShareUtil.isCStoreTKShare(context, true) ? R.string.pos_share_immediately : R.string.commodity_operate));
            //CDBM试算展示
            boolean isTkNotBind = OfflineShareUtil.isCStoreTKNotBind(product.tKProdcutResult);
            SearchProductUtil.showCStoreTKShiSuan(context, isTkNotBind, holder.tvCStoreTkTryCompute, true, product.tKProdcutResult, product, "1", mShiSuanUtil);

        } else if (product.getPriceSource() == Product.PRICE_SOURCE.EBUY_PRICE) { // 查询线上价
            holder.inventoryTv.setText("");
            holder.llInventoryTv.setVisibility(View.GONE);
            product.setCommoditySource("2");
            if (!TextUtils.isEmpty(product.getEbuyPrice())) {
                if ("no_price".equals(product.getEbuyPrice())) {
                    if (mSeachMode == 2) {
                        addProductEnable(holder, product, false);
                    }
                    updateNoPriceUI(holder, product);
                } else {
                    if (mSeachMode == 2) {
                        addProductEnable(holder, product, checkShopcart(product));
                    }
                    updateHasPriceUI(holder, product.getEbuyPrice(), true, product);
                    showSavingTag(holder, product);
                }
            } else {
                ProductController.getInstance().queryOnlinePrice(ProductController.getInstance().getCommodityCode(product.getCommodityCode()),
                        CacheData.getRoleInfo(context).cityCode, "20", onlineLis, context);
            }

            holder.operateBtn.setText(context.getString(R.string.commodity_operate));
        } else if (product.getPriceSource() == Product.PRICE_SOURCE.ZULIN_PRICE) { // 租领价
            holder.llInventoryTv.setVisibility(View.VISIBLE);
            holder.operateBtn.setText(context.getString(R.string.zulin_bystorge));
            product.setCommoditySource("4");
            updateRentPriceUI(holder, true, product);
            updateInventory(holder, product);

        } else if (product.getPriceSource() == Product.PRICE_SOURCE.BOOK_PRICE) { // 预约价

            holder.bookSwitchView.setVisibility(View.VISIBLE);
            holder.llInventoryTv.setVisibility(View.VISIBLE);
            product.setCommoditySource("5");
            boolean canOperator = true;
            if ("01".equals(product.abnormalPriceType)) {
                canOperator = false;
            }
            updateBookPriceUI(holder, canOperator, product);
            updateInventory(holder, product);

            if (canOperator) {
                showSavingTag(holder, product);
            }

        } else {//门店价
            holder.bookSwitchView.setVisibility(View.VISIBLE);
            showBookType(holder, product);

            holder.operateBtn.setText(context.getString(R.string.commodity_operate));

            if (TYPE_CHILD.equals(product.getCommodityType()) || TYPE_CHILD_Other.equals(product.getCommodityType())) { //组合商品隐藏库存
                holder.llInventoryTv.setVisibility(View.GONE);
            } else {
                holder.llInventoryTv.setVisibility(View.VISIBLE);
            }
            product.setCommoditySource("1");
            if (!TextUtils.isEmpty(product.getStorePrice())) {
                updateInventory(holder, product);
                //刷新活动标签
                updateActivityTag(holder, product);
                if ("no_price".equals(product.getStorePrice())) {
                    if (mSeachMode == 2) {
                        addProductEnable(holder, product, false);
                    }
                    updateNoPriceUI(holder, product);
                } else {
                    if (mSeachMode == 2) {
                        addProductEnable(holder, product, checkShopcart(product));
                    }
                    updateHasPriceUI(holder, product.getStorePrice(), true, product);
                }
            } else {
                String cityCode = CacheData.getRoleInfo(context) == null ? "" : CacheData.getRoleInfo(context).cityCode;
                String areaCode = CacheData.getRoleInfo(context) == null ? "" : CacheData.getRoleInfo(context).areaCode;
                // 查询门店价
                ProductController.getInstance().queryOfflinePrice(ProductController.getInstance().getCommodityCode(product.getCommodityCode()), cityCode,
                        areaCode, "2", offlineLis, context);
            }
        }
        // Runs for every source, but child products show only for package products with a valid
        // store price.
        showOrHideChild(holder, product);
        //预约商品且有分享权益 - 展示为分享按钮
        if ("1".equals(product.getPresaleControl()) && "1".equals(product.getShareOrder())) {
            holder.operateBtn.setVisibility(View.VISIBLE);
            holder.operateBtn.setText(R.string.share_order);
            holder.operateBtn.setEnabled(true);
            holder.operateBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onToShareListener != null) {
                        onToShareListener.setOnToShareListener(product);
                    }
                }
            });
        }
        SearchProductUtil.showOfflineShare(context, holder.mBtOfflineShare, product, mSeachMode == 2, keywords, lsysrctp);
        SearchProductUtil.showPeriodFree(context, product, holder.mPeriodFreeView);
        ProductUtil.getInstance().showComboPack(2 == mSeachMode, holder.btComboPackOnOrder, product, onComboPackOrder);

        ProductUtil.getInstance().showOnShelf(context, holder, product, mSeachMode, isZhiyingStore);
        product.supportGrossProfit = ProductUtil.getInstance().showGrossProfit(context, holder.operateBtn, product, false);
		product.supportGrossProfit_ = ProductUtil.getInstance().showGrossProfit_(context, holder.operateBtn, product, false);

        //更多操作
        ProductUtil.getInstance().showMoreOperation(holder.iv_gui,beans,product);

        // Common rows pass mConstantOnListener to the popup, so items picked here reach the
        // gross-profit, commission and shelf actions.
        holder.iv_gui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AiL6uPaaAa", "1dabbkf", "8"});
                MoreConstantPopWIn rightBottom = new MoreConstantPopWIn(context, false, product, beans,mConstantOnListener);
                rightBottom.showRandomLocation(holder.iv_gui);
            }
        });
        ProductUtil.showHHYHPrice(holder.hhyhPriceTv, product.getHhyhAllowance(), context);
        ProductUtil.showBaj(holder.lineAmountView, product.getRecordPrice());
        //试算结果处理
        boolean isShowRedPacket = isShowRedPacket(holder, product);
        setTryLayout(holder, product, isShowRedPacket);
        //设置毛利试算
        setGrossProfitLayout(holder, product);
        //设置毛利-通用
        setGrossProfitLayout_(holder, product);
        //设置返佣
        setCommissionRateLayout(holder, product);
        //设置预估佣金
        setGrossCommission(holder, product);
        setErrorMsg(holder.nameTv, holder.rlErrorMsg, holder.tvErrorMsg, product);
        setBookFullDeposit(holder, product);
    }

    // 设置毛利
    private void setGrossProfitLayout(final ViewHolder holder, final Product product) {
        final ViewGroup.LayoutParams layoutParams = holder.rlGrossProfit.getLayoutParams();
        layoutParams.width = holder.nameTv.getMeasuredWidth();
        holder.rlGrossProfit.setLayoutParams(layoutParams);
        if (product.isShowGrossProfitNomal) {
            holder.rlGrossProfit.setVisibility(View.GONE);
        } else {
            holder.rlGrossProfit.setVisibility(View.VISIBLE);
            holder.tvNotRecommendation.setVisibility(View.GONE);
            List<GrossProfitResult> grossProfitResultList = product.grossProfitResults;
            if (!CommUtil.isEmpty(grossProfitResultList)) {
                GrossProfitResult grossProfitResult = grossProfitResultList.get(0);
                if(!TextUtils.isEmpty(grossProfitResult.getSubErrorCode())){
                    holder.tvGrossProfitAmount.setText(StringUtil.nullToString(grossProfitResult.getSubErrorMsg()));
                }else{
                    String em = StringUtil.getDecimalMoney(grossProfitResult.getEstimatedGrossProfit(),context);
                    holder.tvGrossProfitAmount.setText(String.format(context.getString(R.string.pos_gross_profit_amount),em));
                }
            } else {
                holder.tvGrossProfitAmount.setText(String.format(context.getString(R.string.pos_gross_profit_amount),"0.00"));
            }

        }
    }

    // 设置毛利-通用
    private void setGrossProfitLayout_(final ViewHolder holder, final Product product) {
        // Only franchiser and strong-join stores use this panel. It hides rlGrossProfit first,
        // undoing the previous setter, and shows it again only when the flag is off and total
        // income exists.
        if(!CacheData.isFranchiserStore(context) && !ParamUtil.isStrongJoinStore(context)){
            return;
        }
        final ViewGroup.LayoutParams layoutParams = holder.rlGrossProfit.getLayoutParams();
        layoutParams.width = holder.nameTv.getMeasuredWidth();
        holder.rlGrossProfit.setLayoutParams(layoutParams);
        holder.rlGrossProfit.setVisibility(View.GONE);
        if (!product.isShowGrossProfitNomal_ && product.getTotalIncome() != null) {
            String incomeStr = StringUtil.getDecimalMoney(product.getTotalIncome(),context);
            holder.rlGrossProfit.setVisibility(View.VISIBLE);
            holder.tvNotRecommendation.setVisibility(View.GONE);
            holder.tvGrossProfitAmount.setText(String.format(context.getString(R.string.pos_gross_profit_amount1),incomeStr));
        }
    }

    // 设置返佣
    private void setCommissionRateLayout(final ViewHolder holder, final Product product) {
        if (TextUtils.isEmpty(ParamUtil.getStoreBCode(context)) || !TextUtils.equals("01", ParamUtil.getStoreBType(context))) {
            return;
        }
        final ViewGroup.LayoutParams layoutParams = holder.rlGrossProfit.getLayoutParams();
        layoutParams.width = holder.nameTv.getMeasuredWidth();
        holder.rlGrossProfit.setLayoutParams(layoutParams);
        holder.rlGrossProfit.setVisibility(View.GONE);
        holder.tvNotRecommendation.setVisibility(View.GONE);
        if (!product.isShowCommissionRateNomal) {
            holder.rlGrossProfit.setVisibility(View.VISIBLE);
            String era = product.getReturnRatio();
            if (!TextUtils.isEmpty(era)) {
                String er = era + "%";
                holder.tvGrossProfitAmount.setText(String.format(context.getString(R.string.pos_commission_rate_1), er));
            }
        }
    }

    /**
     * 设置预估佣金
     */
    private void setGrossCommission(ViewHolder holder, final Product product) {
        if( holder.operateBtn.isEnabled() && CacheData.getEOYJSwitch(context) && Product.PRICE_SOURCE.EBUY_PRICE == product.getPriceSource()){
            final ViewGroup.LayoutParams layoutParams = holder.rlGrossProfit.getLayoutParams();
            layoutParams.width = holder.nameTv.getMeasuredWidth();
            holder.rlGrossProfit.setLayoutParams(layoutParams);
            holder.rlGrossProfit.setVisibility(View.GONE);
            if (!product.supportGrossCommission) {
                holder.rlGrossProfit.setVisibility(View.VISIBLE);
                String amount = StringUtil.getDecimalMoneyWithoutSpace(product.getEstimatedCommission(),context);
                holder.tvGrossProfitAmount.setText(String.format(context.getString(R.string.pos_gross_commission1),amount));
                holder.tvNotRecommendation.setVisibility(product.isHasRecommendation() ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * 设置预约标品购买类型
     */
    private void showBookType(ViewHolder holder, Product product) {
        holder.bookSwitchView.switchTab(product.localSelectBookType);
        if (canBook(product) || "1".equals(product.getPresaleControl())) {
            boolean isShow = ProductUtil.getInstance().existMoreBookType(product);
            holder.bookSwitchView.showBookAll(isShow);

            String bookType = product.getBookType();
            if (TextUtils.equals("32", bookType)) {
                holder.bookSwitchView.showBookDeposit(true);
            } else {
                holder.bookSwitchView.showBookFull(true);
            }
        }
    }

    /**
     * True when either the main booking fields or the two-step booking fields have a booking
     * price, a deposit start and a deposit end, a book type other than "24", and the current time
     * inside the deposit window. The ends are inclusive because only before-start or after-end is
     * rejected. For example, a window from 10:00 to 12:00 accepts 11:00 and 12:00 exactly.
     */
    private boolean canBook(Product product) {
        // 判断商品活动时间
        String bookPrice = product.getBookPrice();

        String depositStartTime = product.getDepositStartTime();
        String depositEndTime = product.getDepositEndTime();

        boolean allowBook = !TextUtils.isEmpty(bookPrice) && !TextUtils.isEmpty(depositStartTime) && !TextUtils.isEmpty(depositEndTime);
        boolean canBook = false;
        //拼团不可预约
        if ("24".equals(product.getBookType())) {
            allowBook = false;
        }
        if (allowBook) {
            Date nowDate = new Date();
            Date depositStartDate = DateUtil.getDateFromString(depositStartTime);
            Date depositEndDate = DateUtil.getDateFromString(depositEndTime);
            if (nowDate.before(depositStartDate) || nowDate.after(depositEndDate)) {
                // 当前时间不在定金时间内
                allowBook = false;
            }
        }

        if (allowBook) {
            canBook = true;
        }


        // The two-step data is checked only when the main fields did not qualify, and its result
        // alone then decides the answer.
        if (!canBook) {//再判断两阶段预约活动
            TwoStepBookActivityDataDto twoStepBookActivityDataDto = product.getTwoStepBookActivityDataDto();
            if (twoStepBookActivityDataDto != null) {
                String twoStepBookPrice = twoStepBookActivityDataDto.getBookPrice();
                String twoStepDepositStartTime = twoStepBookActivityDataDto.getDepositStartTime();
                String twoStepDepositEndTime = twoStepBookActivityDataDto.getDepositEndTime();
                String twoStepBookType = twoStepBookActivityDataDto.getBookType();
                allowBook = !TextUtils.isEmpty(twoStepBookPrice) && !TextUtils.isEmpty(twoStepDepositStartTime) && !TextUtils.isEmpty(twoStepDepositEndTime);
                if ("24".equals(twoStepBookType)) {
                    allowBook = false;
                }
                if (allowBook) {
                    Date nowDate = new Date();
                    Date depositStartDate = DateUtil.getDateFromString(twoStepDepositStartTime);
                    Date depositEndDate = DateUtil.getDateFromString(twoStepDepositEndTime);
                    if (nowDate.before(depositStartDate) || nowDate.after(depositEndDate)) {
                        // 当前时间不在定金时间内
                        allowBook = false;
                    }
                }
                canBook = allowBook;
            }
        }

        return canBook;
    }

    /**
     * Failure sets inventoryFlag 0, which updateInventory shows as the failure text. Success sets 1 and
     * stores the message map. Both skip drawing when the row was recycled.
     */
    private OfflineInventoryListener getOfflineInventoryListener(final Product product, final ViewHolder holder) {
        // Inventory failure sets inventoryFlag to 0, which updateInventory shows as the failure
        // text. Success sets it to 1 and stores the message map. Both skip drawing when the row
        // was recycled.
        return new OfflineInventoryListener() {
            @Override
            public void qryOfflineInventoryOnError() {
                product.inventoryFlag = 0;
                // 如果tag没有被复用，则可以刷新UI
                if (holder.llInventoryTv.getTag().equals(product.getCommodityCode())) {
                    holder.llInventoryTv.setVisibility(View.VISIBLE);
                    updateInventory(holder, product);
                }
            }

            @Override
            public void qryOfflineInventoryOnSuccess(OfflineStoreHouseSourceResult resoult) {
                product.inventoryFlag = 1;
                product.inventoryMsgMap = ProductUtil.getInstance().getInventoryMsgMap(context, product, resoult);
                // 如果tag没有被复用，则可以刷新UI
                if (holder.llInventoryTv.getTag().equals(product.getCommodityCode())) {
                    updateInventory(holder, product);
                }
            }
        };
    }

    /**
     * 设置问号
     *
     * @param visibility
     */
    private void setQuestionDrawables(boolean visibility, TextView tv) {
        if (visibility) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_question);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawablePadding(6);
            tv.setCompoundDrawables(null, null, drawable, null);
        } else {
            tv.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * 设置试算结果
     *
     * @param isShowRedPacket 是否需要展示红包交易UI
     */
    private void setTryLayout(ViewHolder holder, Product product, boolean isShowRedPacket) {
        final ViewGroup.LayoutParams layoutParams = holder.rlTryResult.getLayoutParams();
        layoutParams.width = holder.nameTv.getMeasuredWidth();
        holder.rlTryResult.setLayoutParams(layoutParams);
        if (product.isShowNomal) {
            holder.rlTryResult.setVisibility(View.GONE);
        } else {
            holder.rlTryResult.setVisibility(View.VISIBLE);
            holder.llTryPrice.setVisibility(redPacketTradingSwitch ? View.GONE : View.VISIBLE);
            holder.llRedPacketTrading.setVisibility(isShowRedPacket ? View.VISIBLE : View.GONE);
            String totalIncome = product.getTotalIncome();
            boolean isFranchiserStore = !TextUtils.isEmpty(totalIncome) && CacheData.isFranchiserStore(context) && !TextUtils.equals("jms_zt", Common.JMS_SEARCH_TYPE);
            boolean ygsyPosition = CacheData.isYgsyPosition(context);
            holder.ygsyView.setVisibility(isFranchiserStore && ygsyPosition ? View.VISIBLE : View.GONE);
            holder.ygsyView.setAmountText(context.getString(R.string.pos_gross_profit_amount2),
                    StringUtil.getDecimalMoneyWithoutSpace(totalIncome, context));
        }
    }

    /**
     * Tabs "01" (full) and "02" (deposit) switch the product to BOOK_PRICE, record the chosen type
     * and redraw the booking style. Any other tab switches to STORE_PRICE. All three pass
     * resetLocalType true, so localSelectBookType is not reset to "00".
     */
    private void setBookFullDeposit(final ViewHolder holder, final Product product) {
        holder.bookSwitchView.setBookSwitchListener(new BookSwitchView.BookSwitchListener() {
            @Override
            public void onBookSwitchTab(String selectType) {
                if (TextUtils.equals("01", selectType)) {//选中全款
                    changeSource(product, Product.PRICE_SOURCE.BOOK_PRICE, holder, true);
                    product.setSelectBookType("01");
                    updateBookBtnStyle(holder, product);
                } else if (TextUtils.equals("02", selectType)) {//选中保证金
                    changeSource(product, Product.PRICE_SOURCE.BOOK_PRICE, holder, true);
                    product.setSelectBookType("02");
                    updateBookBtnStyle(holder, product);
                } else {
                    changeSource(product, Product.PRICE_SOURCE.STORE_PRICE, holder, true);
                }
            }
        });
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to it affect
     * checkShopcart and the rejects order buttons on the next bind.
     */
    public void setCartCommodityCode(ArrayList<String> cartCommodityCode) {
        this.mCartCommodityCode = cartCommodityCode;
    }

    /**
     * The error panel exists only for "type_sample" and "type_normal" searches; every other search
     * type hides it. Samples show the joined exist and fail messages, while other rows show the
     * no-sale description built from the offline price data and status.
     */
    private void setErrorMsg(TextView nameTv, RelativeLayout rlErrorMsg, TextView tvErrorMsg, final Product product) {
        if (!TextUtils.equals("type_sample", searchType) && !TextUtils.equals("type_normal", searchType)) {
            rlErrorMsg.setVisibility(View.GONE);
            return;
        }
        final ViewGroup.LayoutParams layoutParams = rlErrorMsg.getLayoutParams();
        layoutParams.width = nameTv.getMeasuredWidth();
        rlErrorMsg.setLayoutParams(layoutParams);
        if (product.isShowErrorMsg) {
            rlErrorMsg.setVisibility(View.GONE);
            tvErrorMsg.setText("");
        } else {
            rlErrorMsg.setVisibility(View.VISIBLE);
            if (TextUtils.equals("type_sample", searchType)) {
                tvErrorMsg.setText(getSampleErrorMsg(product));
            } else {
                tvErrorMsg.setText(ProductUtil.getNoSaleDes(product.getOfflinePriceData(), product.status, context));
            }
        }
    }

    public void setListView(ListView mListView) {
        this.mListView = mListView;
    }

    public void setOnTryPriceListener(onSearchProductAdapterListener onTryPriceListener) {
        this.listenerTry = onTryPriceListener;
    }

    public void setOnOrderListener(ProductAdapter.onToOrderListener listener) {
        this.listener = listener;
    }

    public void setOnToShareListener(ProductAdapter.OnToShareListener listener) {
        this.onToShareListener = listener;
    }

    public void setOnActualOrderListener(OnActualOrderListener onActualOrderListener) {
        this.onActualOrderListener = onActualOrderListener;

    }

    public void setOnComboPackOrderListener(ProductAdapter.OnComboPackOrder onComboPackOrder) {
        this.onComboPackOrder = onComboPackOrder;
    }

    /**
     * Does not call notifyDataSetChanged; the caller must refresh the list after replacing the
     * products and search type.
     */
    public void setProducts(List<Product> products, String searchType) {
        this.searchType = searchType;
        this.products.clear();
        this.products.addAll(products);
    }

    /**
     * 追加全局常量操作项并刷新列表
     */
    public void setGlobalConstant(GlobalConstantBean globalConstantBean) {
        if (globalConstantBean != null && !CommUtil.isEmpty(globalConstantBean.dataList)) {
            beans.addAll(globalConstantBean.dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * Stored for the analytics events built in onShelf, exposureSearchEvent and the try-price
     * click, and passed on to showOfflineShare.
     */
    public void setExposureData(String keywords, String lsysrctp) {
        this.keywords = keywords;
        this.lsysrctp = lsysrctp;
    }

    /**
     * 更新item
     */
    public void updateItem(String commodityCode) {
        if(mListView != null){
            int start = mListView.getFirstVisiblePosition();
            int end = mListView.getLastVisiblePosition();
            int size = mListView.getHeaderViewsCount();
            for (int i = start; i <= end; i++) {
                Product item = (Product) mListView.getItemAtPosition(i);
                if(item != null && commodityCode != null && commodityCode.equals(item.getCommodityCode())){
                    getView(i - size, mListView.getChildAt(i - start), mListView);
                    return;
                }
            }
        }
    }

    /**
     * Restarts the five-second countdown after which updateUIRunnable collapses every open panel;
     * a newer call cancels the older one.
     */
    public void updateTimer() {
        mHandler.removeCallbacks(updateUIRunnable);
        mHandler.postDelayed(updateUIRunnable, 5000);
    }

    /**
     * Inventory views shared by common and actual rows, so updateInventory, showInventoryView and
     * updateActualInventory can draw either holder.
     */
    private class BaseViewHolder {
        protected TextView inventoryTv;

        protected LineAmountView lineAmountView;

        protected LinearLayout llInventoryTv;
        protected TextView tvLocationStoreStock;
        protected TextView tvStoreStock;
        protected View viewLocationStoreStock;
        protected View viewStoreStock;

        protected LineAmountView ygsyView;
    }

    /**
     * Holder for common rows, filled once at inflation in getView and reused when recycling.
     */
    public class ViewHolder extends BaseViewHolder {
        public LinearLayout activityLayout;
        private RelativeLayout rlTryResult;
        public ImageView iv_gui;
        private LinearLayout llTryPrice;
        private LinearLayout llRedPacketTrading;
        private RelativeLayout rlGrossProfitHide, rlTryHide;
        private TextView tryPriceTv;
        private TextView tvCStoreTkTryCompute;
        private TextView nearPriceTv;
        private TextView tvQuotation, minPriceTv, lanAPriceTv, availablelanAResource, saleGuidePriceTv, commonRedPacketPrice,
                limitRedPacketPrice, availableLanAPrice, afterRedPacketPrice, hhyhPriceTv;

        private TextView tvGrossProfitAmount, tvNotRecommendation;
        private RelativeLayout rlGrossProfit;
        public TextView tvNoSource, promptTV, priceTv;
        private LinearLayout bottomLayout, bottomTitleLayout, childLayout;
        private TextView tvSubTitle;

        public Button mBtOfflineShare;

        private PeriodFreeView mPeriodFreeView;
        private RelativeLayout rlErrorMsg, rlErrorMsgHide;
        private TextView tvErrorMsg;
        public DrawableTextView nameTv;

        private ImageView productImageView;
        public TextView cmmdtyCodeTV;

        public TextView tvBookDepositPrice;
        public Button operateBtn, onBtn, moreBtn, addBtn, btComboPackOnOrder;
        public TextView saleWayTextView, saleWayTextView2, saleWayTextView3;
        public ImageView moreImageView;
        public BookSwitchView bookSwitchView;

    }

    private class SampleViewHolder {
        private LinearLayout llNoSale;
        private TextView noSaleTv;
        private TextView tv_product_name, discount, tvCmmdtyCode;
        private TextView salePrice;
        private TextView refPrice;
        private ImageView iv_product, icQuestion, iv_gui;
        private Button btn_kaidan;
        private RelativeLayout rlErrorMsg, rlErrorMsgHide;
        private TextView tvErrorMsg;

        private LinearLayout priceLL;
    }

    private class ActualViewHolder extends BaseViewHolder {
        private Button btn_kaidan;
        private Button btn_on_shelf;
        private Button btn_share;
        private ImageView iv_product;
        private TextView tv_product_name;
        private TextView priceTv;
        private TextView tvCmmdtyCode;
        private ImageView iv_gui;
    }

    private class RejectsSerialViewHolder extends BaseViewHolder {
        View dividerLineOne;
        ImageView ivProduct;
        TextView tvProductName;
        TextView tvSerialNum;
        TextView tvProductPrice;
        TextView tvOnOrder;
        View dividerLineTwo;
    }

    private class RejectsCustNumViewHolder extends BaseViewHolder {
        View dividerLineOne;
        TextView tvProductName;
        TextView tvWaitCode;
        TextView tvPickCode;
        ImageView ivGoRejectsDetail;
        TextView tvProductPrice;
        TextView tvOnRefuse;
        TextView tvOnOrder;
        View dividerLineTwo;
        RelativeLayout rlSelectRejectsItem;
        ImageView ivSelectRejectsItem;
    }

    /**
     * Handles the three clickable areas of a sample row and uses the holder captured at bind time.
     */
    private class SampleClickListener implements View.OnClickListener {
        private final SampleViewHolder viewHolder;
        private final Product product;

        public SampleClickListener(SampleViewHolder viewHolder, Product product) {
            this.viewHolder = viewHolder;
            this.product = product;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Sets Common.isSample just before opening member input; getView resets it to false on
            // the next bind.
            if (id == R.id.btn_kaidan) {//开单
                Common.isSample = true;
                int addMemberType = InputMemberUtil.judgeToStartPage(context, true);
                InputMemberUtil.sampleToInputMember(context, product, addMemberType, true);
            } else if (id == R.id.ll_no_sale) {
                viewHolder.rlErrorMsg.setVisibility(View.VISIBLE);
                product.isShowNomal = true;
                product.isShowGrossProfitNomal = true;
                product.isShowGrossProfitNomal_ = true;
                product.isShowCommissionRateNomal = true;
                product.supportGrossCommission = true;
                product.isShowErrorMsg = false;

                updateTimer();
                updateItem(product.getCommodityCode());
            } else if (id == R.id.rl_error_msg_hide) {
                viewHolder.rlErrorMsg.setVisibility(View.GONE);
                mHandler.removeCallbacks(updateUIRunnable);
                product.isShowNomal = true;
                product.isShowGrossProfitNomal = true;
                product.isShowGrossProfitNomal_ = true;
                product.isShowCommissionRateNomal = true;
                product.supportGrossCommission = true;
                product.isShowErrorMsg = true;
                updateTimer();
                updateItem(product.getCommodityCode());
            }
        }
    }

    /**
     * Fills childProducts, opens the group and redraws the row on success; a success with null
     * data changes nothing. Loading is cancelled first in every case.
     */
    private QryChildProductProcessor.OnQryChildProductCallback getOnQryChildProductCallback(final Product product) {
        return new QryChildProductProcessor.OnQryChildProductCallback() {
            @Override
            public void processCallback(boolean success, ChildProductResult resultObj, String message) {
                context.cancelLoading();
                if (success) {
                    if (null != resultObj.data) {
                        product.childProducts = resultObj.data.productList;
                        product.isOpen = true;
                        updateItem(product.getCommodityCode());
                    }
                } else {
                    context.displayErrorToast(message);
                }
            }
        };
    }

    /**
     * Dispatches every row button by view id, using the product, holder and position captured when
     * the row was bound.
     */
    private View.OnClickListener getOnClickListener(final Product product, final ViewHolder holder, final int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.btn_on) { //直接上架
                    onShelf(product, false);
                } else if (id == R.id.btn_kaidan) { //开单
                    // The order button runs its checks in a fixed order and returns at the first
                    // one that applies: C-store TK share, the "93" online business field without
                    // the switch, JKL booking, electric-market or LH rent and C prices, franchiser
                    // service products, store B without activity "29", then the booking tabs. Only
                    // then is the order listener called.
                    product.isCStoreTk = false;

                    if (OfflineShareUtil.isCStoreTKShare(context,
                            product.getPriceSource() == Product.PRICE_SOURCE.C_PRICE)) {
                        product.isCStoreTk = true;
                        mTkShareUtil.goToCommodityShareActivity(CStoreTkShareUtil.getParam(product.tKProdcutResult));
                        return;
                    } else if (!mHelper.getBoolean("mao_ning_lian_cai_switch", false)
                            && context != null && product.getPriceSource() == Product.PRICE_SOURCE.EBUY_PRICE
                            && TextUtils.equals(product.businessField1, "93")) {
                        context.displayErrorToast(context.getString(R.string.mao_ling_lian_Cai));
                        return;
                    }

                    if (CacheData.isJKLStore(context) && product.getPriceSource() == Product.PRICE_SOURCE.BOOK_PRICE){
                        context.displayErrorToast(context.getString(R.string.pos_electric_market_not_sale_book));
                        return;
                    }
                    //电器市场门店不售卖租领价和C店价商品
                    boolean isLHStore = CacheData.isLHStoreInStore(context);
                    boolean isElectricMarketStore = CacheData.isElectricMarketStore(context);
                    if ((isElectricMarketStore || isLHStore) && product.getPriceSource() == Product.PRICE_SOURCE.ZULIN_PRICE) {
                        context.displayErrorToast(context.getString(R.string.electmarket_nosales_zulin));
                        return;
                    }
                    if ((isElectricMarketStore || isLHStore) && product.getPriceSource() == Product.PRICE_SOURCE.C_PRICE) {
                        context.displayErrorToast(context.getString(R.string.electmarket_nosales_c));
                        return;
                    }
                    //加盟商搜索服务类商品直接提示不支持售卖
                    if (isServerProduct(product) && CacheData.isFranchiserStore(context)) {
                        context.displayErrorToast(context.getString(R.string.pos_service_not_support_jms));
                        return;
                    }

                    if (isStoreBNotSave(product)) {
                        context.displayErrorToast(context.getString(R.string.pos_lsy_storeb_save));
                        return;
                    } else if (holder.bookSwitchView.getVisibility() == View.VISIBLE) {
                        // With the booking switch visible, the precharge, djff and rxyd tabs open
                        // their own screens instead of ordering; the precharge and rxyd screens
                        // receive a JSON route payload.
                        if (holder.bookSwitchView.getPrechargeTabSelected()) {
                            JsonObject baseObject = new JsonObject();
                            baseObject.addProperty("cmmdtyCode", product.getCmmdtyCode());
                            baseObject.addProperty("cmmdtyName", product.getCommodityName());
                            baseObject.addProperty("salePrice", product.getStorePrice());
                            baseObject.addProperty("xszh", true);
                            Intent intent = new Intent(context, PreRechargeActivity.class);
                            intent.putExtra("routeParams", baseObject.toString());
                            context.startActivity(intent);
                            return;
                        } else if (holder.bookSwitchView.getDjffTabSelected()) {
                            Intent intent = new Intent();
                            intent.setClassName(context, "com.mivaro.mobile.im.smart.ui.develop.PreStoreFacingActivity");
                            intent.putExtra("routeCode", "10063");
                            context.startActivity(intent);
                            return;
                        } else if (holder.bookSwitchView.getRxydTabSelected()) {
                            JsonObject baseObject = new JsonObject();
                            baseObject.addProperty("cmmdtyCode", product.getCmmdtyCode());
                            baseObject.addProperty("cmmdtyName", product.getCommodityName());
                            baseObject.addProperty("supplierCode", product.supplierCode);
                            baseObject.addProperty("xszh", true);
                            Intent intent = new Intent(context, HotSaleActivity.class);
                            intent.putExtra("routeParams", baseObject.toString());
                            context.startActivity(intent);
                            return;
                        }
                    }
                    if (listener != null) {
                        Common.isSample = false;
                        listener.setOnToOrderListener(product);
                    }
                } else if (id == R.id.btn_add_product) {//加入商品
                    if (!mHelper.getBoolean("mao_ning_lian_cai_switch", false)
                            && context != null && product.getPriceSource() == Product.PRICE_SOURCE.EBUY_PRICE
                            && TextUtils.equals(product.businessField1, "93")) {
                        context.displayErrorToast(context.getString(R.string.mao_ling_lian_Cai));
                        return;
                    }
                    ((ProductSearchActivity) context).addProduct(product);
                } else if (id == R.id.textview_saleway) { //选择销售方式
                    // The chip tag written by refreshSaleWales holds the PRICE_SOURCE it shows, so
                    // the cast yields the source to switch to.
                    changeSource(product, (Product.PRICE_SOURCE) holder.saleWayTextView.getTag(), holder, false);
                } else if (id == R.id.textview_saleway2) { //选择销售方式
                    changeSource(product, (Product.PRICE_SOURCE) holder.saleWayTextView2.getTag(), holder, false);
                } else if (id == R.id.textview_saleway3) { //选择销售方式
                    changeSource(product, (Product.PRICE_SOURCE) holder.saleWayTextView3.getTag(), holder, false);
                } else if (id == R.id.tv_try_price) {
                    //埋点操作
                    String distChannel = ProductUtil.getProductChannel(product);
                    boolean isEnable = holder.operateBtn.isEnabled();
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid", "keyword",
                                    "lsysrctp", "prdid", "distChannel", "salestatus", "goodsresults"},
                            new String[]{"AiL6uPaaAa", "1dabbkf", "1", keywords, lsysrctp,
                                    product.getCommodityCode(), distChannel, isEnable ? "1" : "2", product.numFound});
                    // An empty second argument asks for the normal try; the near-price link passes
                    // "4" instead.
                    if (listenerTry != null) {
                        listenerTry.setTryPrice(position, "");
                    }
                } else if (id == R.id.rl_try_hide) {
                    // 收起试算结果
                    mHandler.removeCallbacks(updateUIRunnable);
                    product.isShowNomal = true;
                    updateItem(product.getCommodityCode());
                } else if (id == R.id.rl_gross_profit_hide) {
                    // 收起毛利
                    mHandler.removeCallbacks(updateUIRunnable);
                    product.isShowGrossProfitNomal = true;
                    //收起毛利-通用
                    product.isShowGrossProfitNomal_ = true;
                    product.isShowCommissionRateNomal = true;
                    product.supportGrossCommission = true;
                    updateItem(product.getCommodityCode());
                } else if (id == R.id.tv_location) {
                    if (product.getPriceSource() == Product.PRICE_SOURCE.STORE_PRICE &&
                            !TextUtils.isEmpty(product.getStorePrice()) && !"no_price".equals(product.getStorePrice())) {
                        if (product.inventoryFlag == 0) {
                            product.setStorePrice("");
                            product.inventoryFlag = -1;
                            updateItem(product.getCommodityCode());
                        }
                    }
                } else if (id == R.id.ll_child_title) {
                    if (CommUtil.isEmpty(product.childProducts)) {
                        context.displayLoading("");
                        QryChildProductProcessor.OnQryChildProductCallback callback = getOnQryChildProductCallback(product);
                        QryChildProductProcessor processor = new QryChildProductProcessor(callback);
                        processor.sendRequest(product.getBizCode(), product.getCommodityCode());
                    } else {
                        product.isOpen = !product.isOpen;
                        Drawable drawable = context.getResources().getDrawable(product.isOpen ? R.drawable.member_arrow_up : R.drawable.member_arrow_down);
                        ProductUtil.setTextViewDrawable(context, holder.tvSubTitle, drawable);
                        holder.childLayout.setVisibility(product.isOpen ? View.VISIBLE : View.GONE);
                    }
                } else if (id == R.id.tv_near_price_search) {
                    if (listenerTry != null) {
                        listenerTry.setTryPrice(position, "4");
                    }
                } else if (id == R.id.tv_price) {
                    if (holder.operateBtn.isEnabled()) {
                        return;
                    }
                    product.isShowNomal = true;
                    product.isShowGrossProfitNomal = true;
                    product.isShowGrossProfitNomal_ = true;
                    product.isShowCommissionRateNomal = true;
                    product.supportGrossCommission = true;
                    product.isShowErrorMsg = false;

                    updateTimer();
                    updateItem(product.getCommodityCode());
                } else if (id == R.id.rl_error_msg_hide) {
                    mHandler.removeCallbacks(updateUIRunnable);
                    product.isShowNomal = true;
                    product.isShowGrossProfitNomal = true;
                    product.isShowGrossProfitNomal_ = true;
                    product.isShowCommissionRateNomal = true;
                    product.supportGrossCommission = true;
                    product.isShowErrorMsg = true;
                    updateItem(product.getCommodityCode());
                } else if (id == R.id.tv_quotation) {
                    if (listenerTry != null) {
                        listenerTry.goQuotation(product);
                    }
                }

            }
        };
    }


    /**
     * Handles the C-store TK price result. It stores the whole result on the product and takes the
     * first entry's price, business code and supplier name. An empty price caches "no_price"; the
     * price is drawn only when the row still shows this product.
     */
    private ProductController.TKCStoreListener getTKCStoreListener(final Product product, final ViewHolder holder) {
        return new ProductController.TKCStoreListener() {
            @Override
            public void processPrice(BaseResultT<List<TKProduct>> resultT) {
                product.tKProdcutResult = resultT;

                String tkPrice = "";
                TKProduct tkProduct;
                // The first entry is assigned inside the condition, so a null first entry leaves
                // tkPrice empty.
                if (null != resultT && resultT.isOK && !CommonUtil.isEmpty(resultT.data)
                        && ((tkProduct = resultT.data.get(0)) != null)) {
                    tkPrice = tkProduct.cmmdtyPrice;
                    product.setBizCode(tkProduct.bizCode);
                    product.setBizName(tkProduct.supplierName);
                }

                if (!TextUtils.isEmpty(tkPrice)) {
                    product.setCPrice(tkPrice);

                    if (holder.priceTv.getTag().equals(product.getCommodityCode())) {
                        // 如果tag没有被复用，则可以刷新UI
                        updateHasPriceUI(holder, tkPrice, true, product);
                    }
                } else {
                    product.setCPrice("no_price");
                    if (holder.priceTv.getTag().equals(product.getCommodityCode())) {
                        // 如果tag没有被复用，则可以刷新UI
                        updateNoPriceUI(holder, product);
                    }
                }

                // The TK try link and the shelf, gross-profit and more controls are refreshed for
                // both outcomes because they depend on the TK result.
                boolean isTkNotBind = OfflineShareUtil.isCStoreTKNotBind(product.tKProdcutResult);
                SearchProductUtil.showCStoreTKShiSuan(context, isTkNotBind, holder.tvCStoreTkTryCompute, true, product.tKProdcutResult, product, "1", mShiSuanUtil);
                ProductUtil.getInstance().showOnShelf(context, holder, product, mSeachMode, isZhiyingStore);
                //毛利
                product.supportGrossProfit = ProductUtil.getInstance().showGrossProfit(context, holder.operateBtn, product, false);
				product.supportGrossProfit_ = ProductUtil.getInstance().showGrossProfit_(context, holder.operateBtn, product, false);
                ProductUtil.getInstance().showMoreOperation(holder.iv_gui,beans,product);
            }
        };
    }

    /**
     * Implemented by the host to share an actual item; the share button calls it only when set.
     */
    public interface OnActualOrderListener {
        void shareActalProduct(Product product);
    }

    //物料库存查询
    private void queryInventory(OfflinePriceResult priceResult, Product product, BaseViewHolder holder) {
        String plantCode = priceResult.data.price.plantCode;
        String stockArea = priceResult.data.price.locatCode;
        if (!TextUtils.isEmpty(plantCode) && !TextUtils.isEmpty(stockArea)) {
            InventoryProcessor.InventoryListener listener = getInventoryListener(product, holder);
            InventoryProcessor inventoryProcessor = new InventoryProcessor(listener);
            List<InventoryRequestBean> inventoryRequestList = new ArrayList<>();
            String cmmdtyCode = ProductController.getInstance().getCommodityCode(product.getCommodityCode());
            if (stockArea.startsWith("0")) {
                //库存地为0开头，库存地点使用门店编码
                InventoryRequestBean inventoryRequestBean = new InventoryRequestBean();
                inventoryRequestBean.cmmdtyCode = cmmdtyCode;
                inventoryRequestBean.invLocat = ParamUtil.getStoreCode(context);
                inventoryRequestBean.plantCode = plantCode;
                inventoryRequestBean.purchaseFlag = priceResult.data.price.purchaseFlag;
                inventoryRequestBean.supplierCode = priceResult.data.price.supplierCode;
                inventoryRequestBean.requestDate = DateUtil.getStringFromDate(new Date());
                inventoryRequestBean.srcSys = ParamUtil.getSystemSource(context);
                inventoryRequestList.add(inventoryRequestBean);

            } else {
                InventoryRequestBean inventoryRequestBean = new InventoryRequestBean();
                inventoryRequestBean.cmmdtyCode = cmmdtyCode;
                inventoryRequestBean.invLocat = stockArea;
                inventoryRequestBean.plantCode = plantCode;
                inventoryRequestBean.purchaseFlag = priceResult.data.price.purchaseFlag;
                inventoryRequestBean.supplierCode = priceResult.data.price.supplierCode;
                inventoryRequestBean.requestDate = DateUtil.getStringFromDate(new Date());
                inventoryRequestBean.srcSys = ParamUtil.getSystemSource(context);
                inventoryRequestList.add(inventoryRequestBean);
            }
            InventoryParam inventoryRequest = new InventoryParam(inventoryRequestList);
            inventoryProcessor.sendRequest(inventoryRequest);
        }
    }

    /**
     * Flag 0 on a failed or missing result or on error(); flag 1 only when a result with data
     * arrived. Each outcome is drawn only when the row still shows this product.
     */
    private InventoryProcessor.InventoryListener getInventoryListener(final Product product, final BaseViewHolder holder) {
        return new InventoryProcessor.InventoryListener() {
            @Override
            public void processInventory(InventoryResult inventoryResult) {
                if (inventoryResult == null || !inventoryResult.isOK) {
                    product.inventoryFlag = 0;
                    // 如果tag没有被复用，则可以刷新UI
                    if (holder.llInventoryTv.getTag().equals(product.getCommodityCode())) {
                        holder.llInventoryTv.setVisibility(View.VISIBLE);
                        updateActualInventory(holder, product);
                    }
                    return;
                }
                product.inventoryFlag = inventoryResult.data != null ? 1 : 0;
                product.inventoryList = inventoryResult.data;
                // 如果tag没有被复用，则可以刷新UI
                if (holder.llInventoryTv.getTag().equals(product.getCommodityCode())) {
                    updateActualInventory(holder, product);
                }
            }

            @Override
            public void error() {
                product.inventoryFlag = 0;
                // 如果tag没有被复用，则可以刷新UI
                if (holder.llInventoryTv.getTag().equals(product.getCommodityCode())) {
                    holder.llInventoryTv.setVisibility(View.VISIBLE);
                    updateActualInventory(holder, product);
                }
            }
        };
    }

    /**
     * On success, writes the returned star rating into the product's evaluate field, serialises
     * the product with Gson into a product card, sends it through StoreForYXUtils.sendMessage with
     * the fixed arguments shown, and returns to the chat. A null result or a failed result shows
     * an error toast.
     */
    private SendProductCardProcessor.SendProductCardListener getSendProductCardListener(final Product product) {
        return new SendProductCardProcessor.SendProductCardListener() {
            @Override
            public void processProductCard(SendProductCardResult result) {
                context.cancelLoading();
                if (null == result) {
                    context.displayErrorToast(context.getString(R.string.serve_error));
                } else if (!result.isOK) {
                    context.displayErrorToast(result.error.message);
                } else {
                    //将评分写入evaluate后发送商品卡片
                    product.setEvaluate(result.data.stars);
                    StoreForYXUtils.sendMessage("0", "142", StoreForYXUtils.CreateProductCard(new Gson().toJson(product)));
                    StoreForYXUtils.backYunTaiChat();

                }
            }
        };
    }

    /**
     * Draws actual-item inventory. Flag -1 hides it, and flag 0 or a null list shows the failure
     * text. Successful entries whose location does not start with "0" and whose arrival passes
     * beforeToday set the count, with the last one winning; a count above 5 shows goods_chongzhu.
     * For example, one failed entry and one at quantity 3 arriving today show "3".
     */
    private void updateActualInventory(BaseViewHolder holder, Product product) {
        holder.llInventoryTv.setVisibility(View.VISIBLE);
        if (product.inventoryFlag == -1) {
            holder.llInventoryTv.setVisibility(View.GONE);
        } else {
            showInventoryView(holder, true);
            if (product.inventoryFlag == 0 || product.inventoryList == null) {
                holder.inventoryTv.setText(context.getString(R.string.query_kc_fail));
            } else {
                String instoreTime = "";
                int errorFlag = 0;//错误次数
                for (InventoryResult.Inventory inventory : product.inventoryList) {    //显示地点库存数
                    // The quantity is truncated to an int, so 3.7 counts as 3.
                    int inventCount = (int) inventory.arrivalQty;
                    if ("Y".equals(inventory.successFlag)) {
                        if (!inventory.invLocat.startsWith("0") && beforeToday(inventory.arrivalDate)) {
                            if (inventCount > 5) {
                                instoreTime = context.getString(R.string.goods_chongzhu);
                            } else {
                                instoreTime = "" + inventCount;
                            }
                        }
                    } else {
                        errorFlag++;
                    }
                }
                //全部查询失败返回失败
                if (errorFlag == product.inventoryList.size()) {
                    product.inventoryFlag = 0;
                    holder.inventoryTv.setText(context.getString(R.string.query_kc_fail));
                    return;
                }
                instoreTime = TextUtils.isEmpty(instoreTime) ? "0" : instoreTime;
                holder.inventoryTv.setText(String.format(context.getString(R.string.pos_stock), instoreTime));
            }

        }
    }

    public void setRejectsListener(OnRejectsListener listener) {
        this.rejectsListener = listener;

    }

    public interface onSearchProductAdapterListener {
        void setTryPrice(int position, String isPrivew);

        void onItemClickListener(Product product,boolean isShowImage);

        void setTryGrossProfit(Product product);

        void setTryGrossProfitPrice(Product product);

        void setCommissionRate(Product product);

        void setGrossCommission(Product product);

        void goQuotation(Product product);
    }

    /**
     * 退厂商品可选订单类型
     */
    public interface RejectsOnOrderType {
        /**
         * 序列号订单
         */
        int TYPE_ON_SERIAL_ORDER = 0;
        /**
         * 客户码订单
         */
        int TYPE_ON_CUST_ORDER = 1;
        /**
         * 新增序列号订单
         */
        int TYPE_ON_ADD_SERIAL_ORDER = 3;
        /**
         * 客户码Item订单
         */
        int TYPE_ON_ITEM_CUST_ORDER = 4;
        /**
         * 客户码Item订单-多选
         */
        int TYPE_ON_MORE_CUST_ORDER = 5;
    }

    //退厂商品
    public interface OnRejectsListener {
        void onRejectsItemSelect(Product product);

        void onItemClickListener(Product product);

        void onRefuse(Product product);

        /**
         * The serial rejects rows pass 0 and the customer-number rows pass 1, matching the first
         * two RejectsOnOrderType values.
         */
        void onRejectsOrder(int type,Product product);
    }

    /**
     * These codes are the values getItemViewType returns and the cases getView switches on.
     */
    public interface SearchType {
        int SEARCH_COMMON = 0;
        int SEARCH_SAMPLE = 1;
        int SEARCH_ACTUAL = 2;
        int SEARCH_REJECTS_SERIAL = 3;
        int SEARCH_REJECTS_CUSTNUM = 4;
    }

    /**
     * Shows the child block only for package products with a valid store price. When open, it
     * rebuilds the child list from childProducts on every bind, removing old views first, and
     * hides the divider under the last child.
     */
    private void showOrHideChild(ViewHolder holder, Product product) {
        if ((!TextUtils.isEmpty(product.getStorePrice()) && !"no_price".equals(product.getStorePrice())) &&
                ((TYPE_CHILD.equals(product.getCommodityType())) || TYPE_CHILD_Other.equals(product.getCommodityType()))) {
            holder.bottomLayout.setVisibility(View.VISIBLE);
            Drawable drawable = context.getResources().getDrawable(product.isOpen ? R.drawable.member_arrow_up : R.drawable.member_arrow_down);
            ProductUtil.setTextViewDrawable(context, holder.tvSubTitle, drawable);
            holder.childLayout.setVisibility(product.isOpen ? View.VISIBLE : View.GONE);
            if (product.isOpen) {
                holder.childLayout.removeAllViews();
                //子商品
                if (!CommUtil.isEmpty(product.childProducts)) {
                    int size = product.childProducts.size();
                    for (int i = 0; i < size; i++) {
                        View childView = mLayoutInflater.inflate(R.layout.pos_view_child_product, null);
                        ChildProductView childProductView = (ChildProductView) childView.findViewById(R.id.view_child_product);
                        childProductView.setData(i, product.childProducts.get(i));
                        childProductView.setChildLineVisible(size - 1 == i ? View.GONE : View.VISIBLE);
                        holder.childLayout.addView(childView);
                    }
                }
            }
        } else {
            holder.bottomLayout.setVisibility(View.GONE);
        }
    }

}
