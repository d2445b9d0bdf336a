/*
 * Lets the user narrow a product's sub-products one characteristic level at a time, then fetches
 * the chosen sub-product's price and returns it through a callback. The constructor calls
 * initView, which groups the sub-product rows by characteristic and shows the first level. Each
 * tag click runs LableClickListener. Below the last level it filters rows into mData and rebuilds
 * the next level; at the last level it picks mSelectedProduct and calls querySubCmmdtyPrice. One
 * of three price listeners answers and calls onGetPrice, which enables the confirm button only
 * when a price came back. While the popup is open, the host activity's window is dimmed, and
 * dismissing it restores the window.
 */
package com.mivaro.newpos.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.OfflinePriceResult;
import com.mivaro.newpos.entity.OnlinePriceResult;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.processor.QueryOfflinePriceProcessor;
import com.mivaro.newpos.processor.QueryOnlinePriceProcessor;
import com.mivaro.newpos.processor.interf.QrySeniorStorePriceListener;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.ProductUtil;
import com.mivaro.newpos.utils.StringUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 附属品列表弹窗
 */
public class SubListPopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * 附属品选择回调
     */
    private OnSubProductSelectCallback onSubProductSelectCallback;
    /**
     * Option tags per level, in the same index order as mCharacterId. addAttrByIndex sets a fresh
     * inner list for its level on each call.
     */
    private List<List<TextView>> mAttrTvs = new ArrayList<>();
    private LinearLayout mLinearLayout;
    private Activity mContext;
    /**
     * Display names of the distinct characteristics, in first-seen order; index i names level i
     * and lines up with mCharacterId.
     */
    private List<String> mCharacterDisplayName = new ArrayList<>();
    private List<String> mCharacterId = new ArrayList<>();
    private List<Product> mSubProducts;
    private Product mOldProduct;
    /**
     * Last-level row the user picked. It is cleared whenever a tag above the last level is
     * clicked, and the price listeners drop responses while it is null.
     */
    private Product mSelectedProduct;
    private Button mBtnOk;
    private DecimalFormat df = new DecimalFormat("0.00");
    private TextView mPriceTv;
    /**
     * Number of distinct characteristic ids among the sub-products, which is also the number of
     * levels; the highest level index is mAttrCount - 1.
     */
    private int mAttrCount = 0;
    private TextView mProductNameTv;//表头name

    /**
     * Candidate product rows per level. All entries start as the full mSubProducts list. A click
     * at level i replaces entry i + 1 with the rows that belong to the part numbers matching the
     * clicked value.
     */
    private List<List<Product>> mData = new ArrayList<>();

    /**
     * Both oldProduct and subProducts are dereferenced during initView (name, price source, first
     * characteristic id), so callers pass a non-null product and at least one sub-product.
     */
    public SubListPopupWindow(Activity context, Product oldProduct, List<Product> subProducts) {
        super(context);
        final Activity context1 = context;
        mContext = context;
        mSubProducts = subProducts;
        mOldProduct = oldProduct;
        View rootView = LayoutInflater.from(context).inflate(R.layout.pos_pop_sublist, null);
        initView(rootView);
        this.setContentView(rootView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup spans the full width and 70% of the screen height, e.g. 1920 px tall gives
        // 1344.
        int height = (int) (Common.SCREEN_HEIGHT * 0.7);
        this.setHeight(height);
        this.setFocusable(true);
        ColorDrawable color = new ColorDrawable(0xB0000000);
        //实例化一个ColorDrawable颜色为半透明
        Window window = context.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Halves the opacity of the whole activity window behind the popup; the dismiss listener
        // below puts it back to 1 so the activity does not stay faded.
        lp.alpha = 0.5f;
        window.setAttributes(lp);
        this.setBackgroundDrawable(color);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                Window window = context1.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                window.setAttributes(lp);
            }
        });
    }

    /**
     * 获取findViewById
     *
     * @param rootView
     * @param id
     * @param <T>
     * @return
     */
    private <T extends View> T findView(View rootView, int id) {
        return (T) rootView.findViewById(id);
    }

    /**
     * 初始化控件
     *
     * @param rootView
     */
    private void initView(View rootView) {
        mProductNameTv = findView(rootView, R.id.tv_sub_name);
        mLinearLayout = findView(rootView, R.id.ll_attr);
        mPriceTv = findView(rootView, R.id.tv_sub_price);
        mBtnOk = findView(rootView, R.id.btn_kaidan_ok);
        mBtnOk.setOnClickListener(this);
        mBtnOk.setEnabled(false);
        // Products flagged isCStoreTk get the share label on the confirm button; all others get
        // the order-confirm label.
        mBtnOk.setText(mContext.getString(mOldProduct != null && mOldProduct.isCStoreTk ? R.string.pos_share_immediately : R.string.pop_sure_order));
        findView(rootView, R.id.rl_close).setOnClickListener(this);
        mProductNameTv.setText(String.format("[%s]%s", mOldProduct.getCommodityCode(), mOldProduct.getCommodityName()));
        // If the parent's store price is empty or not a number, Double.valueOf throws and only the
        // currency unit is shown.
        try {
            mPriceTv.setText(ChineseChangeUtil.priceUnit(mContext) + df.format(Double.valueOf(mOldProduct.getStorePrice())));
        } catch (Exception e) {
            mPriceTv.setText(ChineseChangeUtil.priceUnit(mContext));
        }

        //获取属性以及子属性数据，依次加入LinearLayout,兄弟节点属性加入FlowLayout
        Map<String, String> hashMap = new LinkedHashMap<>();
        for (Product subProduct : mSubProducts) {
            hashMap.put(subProduct.characterId, subProduct.characterDisplayName);
        }
        mCharacterDisplayName = new ArrayList<String>(hashMap.values());  //特征描述名称集合
        mAttrCount = hashMap.size();
        Map<String, String> linkedHashMap = new LinkedHashMap<>();
        mCharacterId = new ArrayList<String>(hashMap.keySet()); //特征id集合
        // Collects the distinct value ids and names of the first characteristic only; deeper
        // levels are filled in as the user clicks.
        for (Product subProduct : mSubProducts) {
            if (mCharacterId.get(0).equals(subProduct.characterId)) {
                linkedHashMap.put(subProduct.characterValueId, subProduct.characterValueDisplayName);  //第一个特征的id与描述名称集合
            }
        }
        for (int i = 0; i < mAttrCount; i++) {
            mData.add(mSubProducts);
        }
        // Only level 0 is built here; addAttrByIndex skips adding a row when the map is empty.
        addAttrByIndex(mLinearLayout, linkedHashMap, 0);
    }

    /**
     * 附属品价格
     *
     * @param price        价格
     * @param isOffl       是否线下价格
     * @param status       线下不显商品状态
     */
    private void onGetPrice(String price, boolean isOffl, String status) {
        // Shared result handler for all three price queries. A non-empty price enables confirm and
        // is written to the selected product. An empty or null price disables confirm and stores
        // the "no_price" marker instead.
        if (!TextUtils.isEmpty(price)) {
            mBtnOk.setEnabled(true);
            mSelectedProduct.setStorePrice(price);
            mPriceTv.setText(StringUtil.getDecimalMoneyWithoutSpace(price, mContext));
            mPriceTv.setTextColor(mContext.getResources().getColor(R.color.price));
        } else {
            mBtnOk.setEnabled(false);
            mSelectedProduct.setStorePrice("no_price");
            // For offline lookups, the reason text comes from the last offlinePriceData and the
            // status. An empty result falls back to the generic no-price string.
            String priceStatus = isOffl ? ProductUtil.getNoSaleDes(offlinePriceData, status, mContext) : mContext.getString(R.string.no_self);
            if (TextUtils.isEmpty(priceStatus)) {
                priceStatus = mContext.getString(R.string.no_self);
            }
            mPriceTv.setText(priceStatus);
            mPriceTv.setTextColor(mContext.getResources().getColor(R.color.edit_line_nor));
        }
    }

    private final String NO_PRICE = "no_price";

    private final QrySeniorStorePriceListener qrySeniorStorePriceListener = new QrySeniorStorePriceListener() {
        @Override
        public void onQrySeniorStorePriceSuccess(List<Product> products) {
            // A response is used only if the first returned product's normalised code equals the
            // selected part number's normalised code and its status is "1". Then refPrice becomes
            // the price; any other outcome reports no price with that status.
            if (mSelectedProduct == null) {
                return;
            }
            String status = null;
            if (!CommUtil.isEmpty(products)) {
                String selectedCode = ProductController.getInstance().getNormalCode(mSelectedProduct.partNumber);
                Product product = products.get(0);
                if (TextUtils.equals(selectedCode, ProductController.getInstance().getNormalCode(product.getCommodityCode()))) {
                    status = product.status;
                    if (TextUtils.equals("1", status)) {
                        onGetPrice(product.refPrice, true, status);
                        return;
                    }
                }
            }
            onGetPrice(null, true, status);
        }
    };

    private final QueryOnlinePriceProcessor.OnlinePriceListener mOnPriceListener = new QueryOnlinePriceProcessor.OnlinePriceListener() {
        @Override
        public void processPrice(OnlinePriceResult result, Boolean isOffline) {
            // Responses that are not OK are ignored, which leaves confirm disabled. A response
            // with no price block reaches onGetPrice with an empty string and shows the no-price
            // text.
            if (result.isOK && mSelectedProduct != null) {
                mSelectedProduct.setActivityList(result.data.activityList);
                String price = "";
                if (result.data.price != null) {
                    price = result.data.price.price;
                    mSelectedProduct.setBizCode(result.data.price.bizCode);
                    mSelectedProduct.setBizName(result.data.price.bizName);
                    mSelectedProduct.setPriceType(result.data.price.priceType);
                }
                if ((result.data != null) && result.data.price != null) {
                    mSelectedProduct.businessField1 = result.data.price.businessField1;
                }
                onGetPrice((price), false, "");
            }
        }
    };
    private OfflinePriceResult.OfflinePriceData offlinePriceData;
    private final QueryOfflinePriceProcessor.OfflinePriceListener mOfflinePriceListener = new QueryOfflinePriceProcessor.OfflinePriceListener() {
        @Override
        public void processPrice(OfflinePriceResult result) {
            if (result.isOK && mSelectedProduct != null) {
                mSelectedProduct.setActivityList(result.data.activityList);
                String price = "";
                // Cleared first so a response without a price block cannot leave an earlier
                // product's data for onGetPrice's no-sale description.
                offlinePriceData = null;
                if (result.data.price != null) {
                    price = result.data.price.price;
                    offlinePriceData = result.data;
                    mSelectedProduct.setPriceType(result.data.price.priceType);
                    mSelectedProduct.setBizCode(result.data.price.bizCode);
                    mSelectedProduct.setRentPrice(result.data.price.rentPrice);
                    mSelectedProduct.setRentActivityId(result.data.price.rentActivityId);
                    mSelectedProduct.setInstallmentList(result.data.price.installments);
                    mSelectedProduct.setBookPrice(result.data.price.bookPrice);
                    mSelectedProduct.refPrice = result.data.price.refPrice;
                    mSelectedProduct.abnormalPriceType = result.data.price.abnormalPriceType;
                    mSelectedProduct.setBookActionId(result.data.price.bookActionId);
                    mSelectedProduct.setBookType(result.data.price.bookType);
                    mSelectedProduct.setStorePrice(price);
                    mSelectedProduct.setBusinessMode(result.data.price.businessMode);
                    mSelectedProduct.setPresaleControl(result.data.price.presaleControl);
                    mSelectedProduct.setShareOrder(result.data.price.shareOrder);
                    mSelectedProduct.setShareFlag(result.data.price.isShareFlag);
                    mSelectedProduct.supplierCode = result.data.price.supplierCode;
                    mSelectedProduct.locatCode = result.data.price.locatCode;
                    mSelectedProduct.plantCode = result.data.price.plantCode;
                    mSelectedProduct.chargePlantCode = result.data.price.chargePlantCode;
                    mSelectedProduct.stdLocatCode = result.data.price.stdLocatCode;
                    mSelectedProduct.status = result.data.price.status;
                    mSelectedProduct.setPriceControl(result.data.price.priceControl);
                    mSelectedProduct.setIsBest(result.data.price.isBest);
                }
                // The price block's fields are copied onto the selected product before onGetPrice,
                // so the product handed to the callback carries them.
                onGetPrice((price), true, "");
            }
        }
    };

    private void querySubCmmdtyPrice() {
        // Picks the lookup from the parent product's price source. Store, book and rental sources
        // use either the senior store price request or the offline query, depending on
        // Common.JMS_SEARCH_TYPE. The two online sources use the online query with different type
        // arguments. Any other source sends no query, so confirm stays disabled.
        Product.PRICE_SOURCE priceSource = mOldProduct.getPriceSource();
        String cityCode = CacheData.getRoleInfo(mContext) == null ? "" : CacheData.getRoleInfo(mContext).cityCode;
        String areaCode = CacheData.getRoleInfo(mContext) == null ? "" : CacheData.getRoleInfo(mContext).areaCode;
        String commodityCode = ProductController.getInstance().getCommodityCode(mSelectedProduct.partNumber);
        if (priceSource == Product.PRICE_SOURCE.STORE_PRICE || priceSource == Product.PRICE_SOURCE.BOOK_PRICE || priceSource == Product.PRICE_SOURCE.ZULIN_PRICE) {
            if (TextUtils.equals("jms_zt", Common.JMS_SEARCH_TYPE)) {
                List<Product> products = new ArrayList<>();
                Product product = new Product();
                product.setCommodityCode(commodityCode);
                products.add(product);
                ProductUtil.getInstance().qrySeniorStorePriceReq(mContext, Common.JMS_SEARCH_TYPE, products, qrySeniorStorePriceListener);
            } else
                ProductController.getInstance().queryOfflinePrice(commodityCode, cityCode, areaCode,"2",
                        mOfflinePriceListener, mContext);
        } else if (priceSource == Product.PRICE_SOURCE.EBUY_PRICE) {
            ProductController.getInstance().queryOnlinePrice(commodityCode, cityCode, "20", mOnPriceListener, mContext);
        } else if (priceSource == Product.PRICE_SOURCE.C_PRICE) {
            ProductController.getInstance().queryOnlinePrice(commodityCode, cityCode, "10", mOnPriceListener, mContext);
        }
    }

    /**
     * 根据属性 在layout中加入一组属性标签
     *
     * @param layout
     * @param map
     * @param index
     */
    private void addAttrByIndex(LinearLayout layout, Map<String, String> map, int index) {
        // Replaces or appends the tag list for this level, so a rebuilt level never keeps the old
        // level's TextViews for highlight handling.
        if (index < mAttrTvs.size()) {
            mAttrTvs.set(index, new ArrayList<TextView>());
        } else {
            mAttrTvs.add(new ArrayList<TextView>());
        }
        View root = LayoutInflater.from(mContext).inflate(R.layout.pos_item_sub, null);
        FlowLayout groupAttr = root.findViewById(R.id.group_attr);
        TextView parent = root.findViewById(R.id.tv_attr_parent);
        parent.setText(mCharacterDisplayName.get(index));
        // With no values, the row is never added, so the layout has no child for this level.
        if (map.size() != 0) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                TextView tvAttr = new TextView(mContext);
                tvAttr.setClickable(true);
                Drawable bg_nor = mContext.getResources().getDrawable(R.drawable.sub_bg_nor);
                tvAttr.setBackgroundDrawable(bg_nor);
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                params.setMargins(30, 30, 0, 30);
                tvAttr.setLayoutParams(params);
                tvAttr.setTextSize(14);
                tvAttr.setTextColor(Color.parseColor("#262626"));
                tvAttr.setText(entry.getValue());
                // The tag holds the characteristic value id, which the click listener matches
                // against characterValueId.
                tvAttr.setTag(entry.getKey());
                tvAttr.setOnClickListener(new LableClickListener(index));
                mAttrTvs.get(index).add(tvAttr);
                groupAttr.addView(tvAttr);
            }
            mLinearLayout.addView(root);
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            //忽略关闭弹窗时的异常
        }
    }

    /**
     * 标签点击事件监听类
     */
    class LableClickListener implements View.OnClickListener {

        private int index = -1;

        public LableClickListener(int index) {

            this.index = index;
        }

        @Override
        public void onClick(View view) {
            TextView cb;
            cb = (TextView) view;
            // Walks every tag at this level. The clicked tag is highlighted and handled; all
            // others are reset to the normal background and dark text, so only one tag per level
            // looks selected.
            for (int i = 0; i < mAttrTvs.get(index).size(); i++) {
                if (cb.equals(mAttrTvs.get(index).get(i))) {
                    mAttrTvs.get(index).get(i).setTextColor(Color.parseColor("#3377FF"));
                    Drawable bg_pre = mContext.getResources().getDrawable(R.drawable.sub_bg_pre);
                    mAttrTvs.get(index).get(i).setBackgroundDrawable(bg_pre);
                    //点中
                    String id = (String) view.getTag();
                    // Clicking any level above the last throws away the current pick. Header,
                    // price and confirm button go back to the parent product's state until a
                    // last-level value is chosen again.
                    if (index < mAttrCount - 1) { //若不是最后一个
                        mSelectedProduct = null;
                        mBtnOk.setEnabled(false);
                        mProductNameTv.setText(String.format("[%s]%s", mOldProduct.getCommodityCode(), mOldProduct.getCommodityName()));
                        mPriceTv.setText(ChineseChangeUtil.priceUnit(mContext));
                        // Removes the rows below the clicked level from the bottom up. This
                        // assumes child m of the layout is level m, which holds because levels are
                        // added in order.
                        for (int m = mAttrCount - 1; m > index; m--) {  //删除后续属性
                            if (mLinearLayout.getChildAt(m) != null) {
                                mLinearLayout.removeViewAt(m);

                            }
                        }
                        List<String> partNumbers = new ArrayList<>();
                        List<Product> tempData = new ArrayList<>();
                        // Example: rows P1/color/red, P1/size/S, P2/color/red, P2/size/M,
                        // P3/color/blue, P3/size/S. Clicking red matches P1 and P2 here, and the
                        // next loop adds every row of P1 and P2, so the size level offers S and M.
                        for (Product subProduct : mData.get(index)) {  //此时为集合属性
                            if (id.equals(subProduct.characterValueId)) {//此时为属性id
                                tempData.add(subProduct);
                                partNumbers.add(subProduct.partNumber);
                            }
                        }
                        // This second pass pulls in the rows of the other characteristics that
                        // share a part number with a match. Without it the next level would have
                        // no rows to show.
                        for (Product subProduct : mData.get(index)) {
                            if (partNumbers.contains(subProduct.partNumber)) {
                                tempData.add(subProduct);
                            }
                        }
                        if (mData.get(index + 1) != null) {
                            mData.remove(index + 1);
                            mData.add(index + 1, tempData);
                        }
                        // Only rows of the next characteristic id go into the map, and the
                        // LinkedHashMap keeps one tag per value id in first-seen order.
                        Map<String, String> hashMap = new LinkedHashMap<>(); //重新初始化
                        for (Product subProduct : tempData) {
                            if (mCharacterId.get(index + 1).equals(subProduct.characterId)) {  //表示与当前点击的属性同一级别的属性
                                hashMap.put(subProduct.characterValueId, subProduct.characterValueDisplayName);  //将子属性对应的id 和name放入map
                            }
                        }
                        addAttrByIndex(mLinearLayout, hashMap, index + 1); //初始化后续属性
                    } else { //若是最后一个，接单响应
                        // At the last level, the first candidate row whose value id matches the
                        // clicked tag becomes the selection.
                        for (Product subProduct : mData.get(index)) {
                            if (id.equals(subProduct.characterValueId)) {
                                mSelectedProduct = subProduct;
                                break;
                            }
                        }
                        // The parent's price source is copied so querySubCmmdtyPrice routes the
                        // lookup for the sub-product the same way.
                        if (mSelectedProduct != null && mOldProduct != null) {
                            mSelectedProduct.setPriceSource(mOldProduct.getPriceSource());
                            mProductNameTv.setText(String.format("[%s] %s", mSelectedProduct.partNumber, mSelectedProduct.cmmdtySubName));
                            querySubCmmdtyPrice();
                        }
                    }
                } else {//未选中
                    Drawable bg_nor = mContext.getResources().getDrawable(R.drawable.sub_bg_nor);
                    mAttrTvs.get(index).get(i).setBackgroundDrawable(bg_nor);
                    mAttrTvs.get(index).get(i).setTextColor(Color.parseColor("#262626"));
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_close) {
            dismiss();
        } else if (v.getId() == R.id.btn_kaidan_ok) {
            // Confirm is enabled only after onGetPrice received a price, and any upper-level click
            // disables it again, so a selection exists here. The part number is copied into the
            // commodity code before the product is handed to the callback.
            mSelectedProduct.setCommodityCode(mSelectedProduct.partNumber);
            if (onSubProductSelectCallback != null) {
                onSubProductSelectCallback.onSubProductSelected(mSelectedProduct);
            }
            dismiss();
        }
    }

    /**
     * 设置附属品选择回调对象
     * @param onSubProductSelectCallback
     */
    public void setOnSubProductSelectCallback(OnSubProductSelectCallback onSubProductSelectCallback) {
        this.onSubProductSelectCallback = onSubProductSelectCallback;
    }

    /**
     * 附属品选择回调接口
     */
    @FunctionalInterface
    public interface OnSubProductSelectCallback {

        /**
         * 点击确认按钮后回调
         * @param currentSelectedProduct - 当前选中的附属品
         */
        void onSubProductSelected(Product currentSelectedProduct);
    }
}
