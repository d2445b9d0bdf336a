/*
 * Shows a bottom popup where the user picks one attribute value per attribute group of a pool
 * product's sub-products, sets a quantity within a purchase limit, and hands the chosen variant to
 * a listener. show() only starts the sub-product query; when mHandler receives the list, setData
 * builds the attribute groups and views and showPopWindow dims the activity and displays the
 * window. Each attribute click goes to getSubCmmdty, which intersects the part numbers matching
 * every selected value; a single match goes to updateCmmdtyInfo, which builds selectedProduct and
 * asks for a reference price. The price reply reaches handlePrice, which enables or disables OK.
 * OK copies the current count into selectedProduct, dismisses, and calls the listener.
 */
package com.mivaro.newpos.view.combination;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.OfflinePriceResult;
import com.mivaro.newpos.entity.OnlinePriceResult;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.RoleInfo;
import com.mivaro.newpos.entity.SubPkgProduct;
import com.mivaro.newpos.processor.QueryOfflinePriceProcessor;
import com.mivaro.newpos.processor.QueryOnlinePriceProcessor;
import com.mivaro.newpos.processor.interf.QrySeniorStorePriceListener;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.ProductUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.ModifyQtyDialog;
import com.mivaro.newpos.view.RoundRectImageView;
import com.mivaro.newpos.view.cmmdtypool.PoolProduct;
import com.mivaro.payment.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PoolProductAttrPopWindow extends PopupWindow {

    /**
     * Groups of pool products under the package; getPoolProduct searches them to learn whether a
     * chosen part number can be added and at what price.
     */
    private List<SubPkgProduct> subPkgProducts;

    /**
     * Sub-product rows from the query, each carrying characterId, characterValueId and partNumber;
     * replaced on each setData call and scanned on every attribute click.
     */
    private List<Product> mSubProducts;

    /**
     * Holds at most one chosen value per characterId, because getSubCmmdty removes the previous
     * value of a group before adding the new one; the same list is handed to selectedProduct.
     */
    private List<AttrModel.SubAttrModel> selectedAttrs;

    private Activity mContext;

    private RoundRectImageView ivCmmdty;

    private TextView tvCmmdty;

    private TextView tvRefPrice;
    private TextView tvPrize, tvCount, tvLimitSize;

    private LinearLayout llAttr, llAdd, llMius;

    private Button btnOk;

    private ImageView ivAdd, ivMius;

    /**
     * Kept between 1 and limitBuyNum by the plus and minus buttons; the quantity dialog assigns it
     * directly.
     */
    private int count = 1;

    /**
     * Upper bound for count; at 1 or less the quantity row is hidden in setData.
     */
    private int limitBuyNum = 1;

    /**
     * Null until an attribute combination resolves to exactly one part number; OK refuses to
     * proceed while it is null or not addable.
     */
    private PoolProduct selectedProduct;

    private RelativeLayout rlNumberSelect;

    private String cityCode;

    private String areaCode;

    private String supplierCode;

    private List<AttrModel> attrModels;

    private OnSubCmmdtySelectListener onSubCmmdtySelectListener;

    /**
     * Last part number whose price was requested; the senior store price listener compares its
     * reply against this value.
     */
    private String partNumber;

    /**
     * Pool entry the popup was opened for; it supplies the initial name, price and image and the
     * default quantity, sub-product and price fields of each new selection.
     */
    private PoolProduct mOldProduct;

    /**
     * Set to STORE_PRICE in setData and used by getRefPrice to choose which price query to run.
     */
    private Product.PRICE_SOURCE currentSOURCE;

    private OfflinePriceResult.OfflinePriceData priceData;

    /**
     * Created on first use and reused for later opens.
     */
    private ModifyQtyDialog modifyQtyDialog;

    /**
     * Inflates the layout and wires views and listeners but does not display anything; initView
     * must run before initListener because the listeners attach to the views it looks up.
     */
    public PoolProductAttrPopWindow(final Activity context, List<SubPkgProduct> subPkgProducts, PoolProduct poolProduct, int limitNum) {
        super(context);

        mContext = context;
        this.subPkgProducts = subPkgProducts;
        mOldProduct = poolProduct;
        limitBuyNum = limitNum;
        View view = LayoutInflater.from(mContext).inflate(R.layout.pos_combination_package, null);
        setContentView(view);
        initView(view);
        initListener();
    }

    private void initListener() {
        // Undoes the 0.3 window dimming applied in showPopWindow, whatever causes the dismissal.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a variant that getPoolProduct found in the package is accepted; count is
                // copied here because quantity changes made after the variant was chosen are not
                // written to selectedProduct elsewhere.
                if (selectedProduct != null && selectedProduct.isProductCanAddList()) {
                    dismiss();
                    //商品数量
                    selectedProduct.setCount(String.valueOf(count));
                    if (onSubCmmdtySelectListener != null) {
                        onSubCmmdtySelectListener.onSubCmmdtySelect(selectedProduct);
                    }
                } else {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.pos_product_can_add_list));
                }
            }
        });
        tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //编辑数量
                showEditQtyDialog(mContext);
            }
        });
        llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The increment stops at the limit, but switchSelector still runs so the icons
                // stay in step; with limit 3 and count 3 nothing changes and plus stays disabled.
                if (count < limitBuyNum) {
                    tvCount.setText(String.valueOf(++count));
                }
                switchSelector();
            }
        });
        llMius.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrement stops at 1, so the quantity never drops below one.
                if (count > 1) {
                    tvCount.setText(String.valueOf(--count));
                }
                switchSelector();
            }
        });

    }

    private void setData(List<Product> productList) {
        // Both lists start empty for this product list, so attribute groups and selections from an
        // earlier list do not carry over.
        attrModels = new ArrayList<>();
        selectedAttrs = new ArrayList<>();
        // City and area codes fall back to empty strings when there is no role info or no area
        // code, so the price queries never receive null for them.
        RoleInfo roleInfo = CacheData.getRoleInfo(mContext);
        cityCode = roleInfo == null ? "" : roleInfo.cityCode;
        areaCode = roleInfo == null ? "" : roleInfo.areaCode;
        if (null == areaCode) {
            areaCode = "";
        }
        mSubProducts = productList;
        currentSOURCE = Product.PRICE_SOURCE.STORE_PRICE;
        // Fixed supplier code used only for the image query.
        supplierCode = "0000000000";
        // 初始化属性
        initAttrView(mSubProducts);
        // 商品数量和价格
        switchSelector();
        if (limitBuyNum <= 1) {
            rlNumberSelect.setVisibility(View.GONE);
        }
        // Until a variant is resolved, the header shows the pool product's own name, price and
        // image.
        tvCmmdty.setText(mOldProduct.getCmmdtyName());
        dealTvPrice(mOldProduct.getCommdtyPrice());
        // 获取商品图片
        getMainPic(mOldProduct.getCommdtyCode());

    }

    /**
     * 获取商品主图
     */
    private void getMainPic(String commodityCode) {
        // Loads the image for the given code directly into ivCmmdty; called once in setData and
        // again after each resolved variant.
        ProductController.getInstance().batchQryImage(mContext, commodityCode, supplierCode, "1", ivCmmdty);
    }

    /**
     * Creates one AttrView per group that has at least one value, in list order, and routes every
     * value click to getSubCmmdty.
     */
    private void setAttrViewByList(List<AttrModel> attrModels) {
        for (AttrModel item : attrModels) {
            if (!item.getAttrs().isEmpty()) {
                AttrView attrView = new AttrView(mContext, item);
                attrView.setOnAttrClickListener(new AttrView.OnAttrClickListener() {
                    @Override
                    public void onAttrClick(AttrModel.SubAttrModel subAttr) {
                        getSubCmmdty(subAttr);
                    }
                });
                llAttr.addView(attrView);
            }
        }
    }

    private void initAttrView(List<Product> productList) {
        // Keyed by characterId, so each attribute gets one group in first-seen order; when several
        // products share an id, put keeps the position but the last display name wins.
        Map<String, String> attrName = new LinkedHashMap<>();
        for (Product subProduct : productList) {
            attrName.put(subProduct.characterId, subProduct.characterDisplayName);
        }
        Set<Map.Entry<String, String>> entrys = attrName.entrySet();
        for (Map.Entry entry : entrys) {
            String attrId = (String) entry.getKey();
            String attrName2 = (String) entry.getValue();
            AttrModel model = new AttrModel(attrId, attrName2);
            attrModels.add(model);
        }
        // Every product is offered to every attribute model; addSubAttr decides which values each
        // group keeps.
        for (AttrModel attrModel : attrModels) {
            for (Product product : productList) {
                attrModel.addSubAttr(product);
            }
        }
        // 赋值展示到界面上
        setAttrViewByList(attrModels);
    }

    @SuppressWarnings("unchecked")
    private void getSubCmmdty(AttrModel.SubAttrModel attr) {
        // 先移除该属性，再添加选中属性
        Iterator<AttrModel.SubAttrModel> iterSubAttr = selectedAttrs.iterator();
        // Replaces any earlier choice in the same group; the loop breaks right after remove, so
        // the iterator is not advanced after the list was modified.
        while (iterSubAttr.hasNext()) {
            AttrModel.SubAttrModel attrModel = iterSubAttr.next();
            if (attrModel.getCharacterId().equals(attr.getCharacterId())) {
                selectedAttrs.remove(attrModel);
                break;
            }
        }
        selectedAttrs.add(attr);
        // 选中，并将属性对应的料号集合加入允许加入list的集合中；
        Set<String> strSet = new HashSet<>();// 保存符合属性的料号集合；
        Iterator<AttrModel.SubAttrModel> iter = selectedAttrs.iterator();
        while (iter.hasNext()) {
            AttrModel.SubAttrModel attrModel = iter.next();
            // 符合属性的料号数组
            Set<String> partNumberSet = new HashSet<>();
            int size = mSubProducts.size();
            // Collects the part numbers whose characterId and characterValueId both equal this
            // selected value.
            for (int i = 0; i < size; i++) {
                if (attrModel.getCharacterId().equals(mSubProducts.get(i).characterId) && attrModel.getCharacterValueId().equals(mSubProducts.get(i).characterValueId)) {
                    partNumberSet.add(mSubProducts.get(i).partNumber);
                }
            }
            // The first selected value seeds the set by identity comparison, and every later value
            // narrows it with retainAll.
            if (attrModel == selectedAttrs.get(0)) {
                strSet.addAll(partNumberSet);
            } else {
                strSet.retainAll(partNumberSet);
            }
        }
        // Zero or several candidate part numbers mean the combination is incomplete or has no
        // match, so only OK is disabled.
        if (strSet.size() == 1) {
            // 有可行料号，可提交继续加载主商品的配置单品
            updateCmmdtyInfo((String) strSet.toArray()[0]);
        } else {
            btnOk.setEnabled(false);
        }
    }

    // 子商品属性切换后更新商品数据
    private void updateCmmdtyInfo(String tmpPartNumber) {
        // Finds the sub-product row for the part number, then normalises its code with
        // getNormalCode so it can be compared with the codes in subPkgProducts.
        Product pdtTemp = getProductByPartNumber(tmpPartNumber);
        //如果料号存在
        String tmpPartNumber2 = ((pdtTemp == null) ? "" : pdtTemp.partNumber);

        // Null when no pool entry in the old product's sub-product group has this normalised code.
        PoolProduct tmpProduct = getPoolProduct(ProductController.getInstance().getNormalCode(tmpPartNumber2));

        // A new object for every resolution: code and name come from the sub-product row,
        // quantity, sub-product name and number, reference price and default price come from
        // mOldProduct.
        selectedProduct = new PoolProduct();
        //从料号里拿数据
        selectedProduct.setCommdtyCode(pdtTemp.partNumber);
        selectedProduct.setCount(String.valueOf(count));
        //从pool拿数据
        selectedProduct.setProductQty(mOldProduct.getProductQty());
        selectedProduct.setSubProductName(mOldProduct.getSubProductName());
        selectedProduct.setSubProductNum(mOldProduct.getSubProductNum());
        selectedProduct.setRefPrice(mOldProduct.getRefPrice());
        selectedProduct.setCmmdtyName(pdtTemp.cmmdtySubName);
        selectedProduct.setCommdtyPrice(mOldProduct.getCommdtyPrice());
        // The matching pool entry's price replaces the old product's price when one is found.
        if (tmpProduct != null) {
            selectedProduct.setCommdtyPrice(tmpProduct.getCommdtyPrice());
        }

        // Marks the variant addable only when it exists in the package, which is what the OK
        // handler checks.
        selectedProduct.setProductCanAddList(tmpProduct != null);
        selectedProduct.setSubAttrs(selectedAttrs);
        // selectedProduct must already exist before getRefPrice, because handlePrice writes the
        // reference price into it when the reply arrives.
        tvCmmdty.setText(selectedProduct.getCmmdtyName());
        // 获取参考价
        getRefPrice(tmpPartNumber);
        dealTvPrice(selectedProduct.getCommdtyPrice());
        getMainPic(tmpPartNumber);

    }

    /**
     * 在当前商品节点寻找商品子节点
     */
    private PoolProduct getPoolProduct(String tmpPartNumber) {
        // Looks only inside the group whose sub-product number equals the old product's, compares
        // normalised codes, and returns the first match; the outer break stops the scan once
        // found, and it returns null when lists are empty or nothing matches.
        PoolProduct result = null;
        if (!CommUtil.isEmpty(subPkgProducts)) {
            for (SubPkgProduct subPkgProduct : subPkgProducts) {
                List<PoolProduct> productList = subPkgProduct.getProductList();
                if (!CommUtil.isEmpty(productList)) {
                    for (PoolProduct poolProduct : productList) {
                        //打平配置商品
                        String commodityCode = ProductController.getInstance().getNormalCode(poolProduct.getCommdtyCode());

                        if (mOldProduct != null && mOldProduct.getSubProductNum() != null && mOldProduct.getSubProductNum().equals(subPkgProduct.getSubProductNum())) {

                            if (tmpPartNumber != null && tmpPartNumber.equals(commodityCode)) {
                                result = poolProduct;
                                break;
                            }
                        }
                    }
                }
                if (result != null) {
                    break;
                }
            }
        }

        return result;
    }

    private Product getProductByPartNumber(String partNumber) {
        // Linear scan returning the first row with this part number, or null; the argument must
        // not be null.
        for (Product product : mSubProducts) {
            if (partNumber.equals(product.partNumber)) {
                return product;
            }
        }
        return null;
    }

    private void getRefPrice(String partNumber) {
        ((BaseActivity) mContext).displayLoading("");
        this.partNumber = partNumber;
        if (currentSOURCE == Product.PRICE_SOURCE.STORE_PRICE || currentSOURCE == Product.PRICE_SOURCE.BOOK_PRICE || currentSOURCE == Product.PRICE_SOURCE.ZULIN_PRICE) {

            // When JMS_SEARCH_TYPE equals "jms_zt" the price comes from the senior store query for
            // a single-item list, and the offline query is skipped.
            if (TextUtils.equals("jms_zt", Common.JMS_SEARCH_TYPE)) {
                List<Product> list = new ArrayList<>();
                Product product = new Product();
                product.setCommodityCode(partNumber);
                list.add(product);
                ProductUtil.getInstance().qrySeniorStorePriceReq(mContext, Common.JMS_SEARCH_TYPE, list, qrySeniorStorePriceListener);
                return;
            }
            // Offline query for STORE_PRICE, BOOK_PRICE and ZULIN_PRICE, using the commodity code
            // derived from the part number plus city and area codes.
            ProductController.getInstance().queryOfflinePrice(ProductController.getInstance().getCommodityCode(partNumber), cityCode, areaCode, "2", new QueryOfflinePriceProcessor.OfflinePriceListener() {
                @Override
                public void processPrice(OfflinePriceResult offlinePriceResult) {
                    handlePrice(offlinePriceResult.data);
                }
            }, mContext);
        } else if (currentSOURCE == Product.PRICE_SOURCE.EBUY_PRICE) { //在线购物
            // EBUY_PRICE and C_PRICE both use the online query with different fourth arguments; a
            // reply without data is passed on as null, and otherwise its data is reshaped into the
            // offline form.
            ProductController.getInstance().queryOnlinePrice(ProductController.getInstance().getCommodityCode(partNumber), cityCode, "20", new QueryOnlinePriceProcessor.OnlinePriceListener() {

                @Override
                public void processPrice(OnlinePriceResult onlinePriceResult, Boolean flag) {
                    handlePrice(onlinePriceResult.data == null ? null : toOfflinePrize(onlinePriceResult.data));

                }
            }, mContext);
        } else if (currentSOURCE == Product.PRICE_SOURCE.C_PRICE) {//抢购
            ProductController.getInstance().queryOnlinePrice(ProductController.getInstance().getCommodityCode(partNumber), cityCode, "10", new QueryOnlinePriceProcessor.OnlinePriceListener() {

                @Override
                public void processPrice(OnlinePriceResult onlinePriceResult, Boolean flag) {
                    handlePrice(onlinePriceResult.data == null ? null : toOfflinePrize(onlinePriceResult.data));

                }
            }, mContext);
        }
    }

    /**
     * 转换数据结构
     */
    private OfflinePriceResult.OfflinePriceData toOfflinePrize(OnlinePriceResult.OnlinePriceData data) {

        // Copies the activity list and each price field into a new offline structure so
        // handlePrice deals with a single shape; data.price must not be null.
        OfflinePriceResult.OfflinePriceData result = new OfflinePriceResult.OfflinePriceData();
        result.activityList = data.activityList;
        OfflinePriceResult.OfflinePrice offlinePrice = new OfflinePriceResult.OfflinePrice();
        result.price = offlinePrice;


        offlinePrice.bizCode = data.price.bizCode;
        offlinePrice.bizName = data.price.bizName;
        offlinePrice.bizType = data.price.bizType;
        offlinePrice.cmmdtyCode = data.price.cmmdtyCode;
        offlinePrice.cmmdtyType = data.price.cmmdtyType;
        offlinePrice.price = data.price.price;
        offlinePrice.priceType = data.price.priceType;
        offlinePrice.refPrice = data.price.refPrice;
        offlinePrice.score = data.price.score;
        offlinePrice.snPrice = data.price.snPrice;
        offlinePrice.status = data.price.status;
        offlinePrice.businessField1 = data.price.businessField1;


        return result;
    }

    /**
     * Shows loading and sends the sub-product query; the reply arrives as a message in mHandler.
     */
    public void querySubList(String commodityCode) {
        ((BaseActivity) mContext).displayLoading("");
        ProductController.getInstance().querySubList(commodityCode, mHandler);
    }

    /**
     * Nothing appears here: the window is shown from mHandler only after the sub-product list
     * comes back.
     */
    public void show() {

        querySubList(mOldProduct.getCommdtyCode());
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Replies arriving after the activity is gone or finishing are dropped.
            if (mContext == null || mContext.isFinishing())
                return;
            ((BaseActivity) mContext).cancelLoading();
            switch (msg.what) {
                // Message 852 carries the product list; setData must fill the views before
                // showPopWindow displays them.
                case 852:
                    List<Product> list = (List<Product>) msg.obj;
                    setData(list);
                    showPopWindow();
                    break;
                // Message 853 carries an error string, which is shown as a toast before the window
                // is closed if it is open.
                case 853:
                    String errorInfo = (String) msg.obj;
                    ((BaseActivity) mContext).displayErrorToast(errorInfo);
                    if (isShowing()) {
                        dismiss();
                    }
                    break;
            }
        }
    };

    private void showPopWindow() {
        // The limit label appears only for limits up to 99; a limit of 5 shows the limit text, 5
        // and the unit text in brackets.
        if (limitBuyNum <= 99) {
            tvLimitSize.setVisibility(View.VISIBLE);
            tvLimitSize.setText("(" + this.mContext.getString(R.string.limitBuy) + limitBuyNum + this.mContext.getString(R.string.goods_num_unit) + ")");
        } else {
            tvLimitSize.setVisibility(View.GONE);
        }
        setBackgroundAlpha(0.3f);
        // Anchored to the bottom of the activity's decor view across its full width.
        showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void initView(View view) {
        // Height is four sevenths of the screen height, e.g. 1400 gives 800 with integer division.
        setAnimationStyle(R.style.PopupWindowAnimation);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(Common.SCREEN_HEIGHT * 4 / 7);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), (Bitmap) null));

        ivCmmdty = (RoundRectImageView) view.findViewById(R.id.iv_cmmdty);
        tvPrize = (TextView) view.findViewById(R.id.tv_price);
        tvPrize.setTypeface(FunctionUtils.getDinTypeFace(mContext));
        llAttr = (LinearLayout) view.findViewById(R.id.ll_attr);
        btnOk = (Button) view.findViewById(R.id.btn_ok);

        llAdd = (LinearLayout) view.findViewById(R.id.ll_add);
        llMius = (LinearLayout) view.findViewById(R.id.ll_mius);
        ivAdd = (ImageView) view.findViewById(R.id.iv_add);
        ivMius = (ImageView) view.findViewById(R.id.iv_mius);
        tvCount = (TextView) view.findViewById(R.id.tv_count);
        tvCount.setTypeface(FunctionUtils.getDinTypeFace(mContext));
        rlNumberSelect = (RelativeLayout) view.findViewById(R.id.rl_num_select);
        tvLimitSize = (TextView) view.findViewById(R.id.limitSizeTV);

        tvCmmdty = (TextView) view.findViewById(R.id.tv_cmmdty);
        tvRefPrice = (TextView) view.findViewById(R.id.tv_ref_price);
        // The reference price is drawn struck through next to the main price.
        tvRefPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * 在线购物参考抢购价功能折叠
     *
     * @param priceData 在线购物 抢购价 查询 商品活动 数据
     */
    private void handlePrice(OfflinePriceResult.OfflinePriceData priceData) {
        ((BaseActivity) mContext).cancelLoading();
        // A price is accepted only when its status equals "1"; otherwise OK is disabled, the
        // stored data and the product's reference price are cleared, and the no-price text is
        // shown without strike-through. selectedProduct must be non-null here.
        if (priceData != null && priceData.price != null && "1".equals(priceData.price.status)) {
            btnOk.setEnabled(true);
            this.priceData = priceData;
            // Strike-through is set again because the rejecting branch may have removed it after
            // an earlier reply.
            tvRefPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvRefPrice.setText(StringUtil.getDecimalMoney(priceData.price.price, mContext));

            selectedProduct.setRefPrice(priceData.price.price);

            List<OnlinePriceResult.ProductActivity> productActivities = priceData.activityList;
            if (productActivities != null && !productActivities.isEmpty()) {
                OnlinePriceResult.ProductActivity activity = priceData.activityList.get(0);
                // A positive rush buying price from the first activity replaces the plain price
                // both on screen and in selectedProduct.
                if (!TextUtils.isEmpty(activity.rushBuyingPrice) && StringUtil.toDouble(activity.rushBuyingPrice) > 0) {
                    tvRefPrice.setText(StringUtil.getDecimalMoney(activity.rushBuyingPrice, mContext));
                    selectedProduct.setRefPrice(activity.rushBuyingPrice);
                }
            }
        } else {
            btnOk.setEnabled(false);
            this.priceData = null;
            selectedProduct.setRefPrice(null);
            // Clears only the strike-through bit and keeps the other paint flags.
            tvRefPrice.setPaintFlags(tvRefPrice.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
            tvRefPrice.setText(mContext.getString(R.string.pop_no_price));
        }
    }

    /**
     * 切换数量选择菜单样式
     */
    private void switchSelector() {
        // With limit 5: count 1 enables plus only, count 3 enables both, count 5 enables minus
        // only; with limit 1 and count 1 the second branch applies, so plus is disabled.
        if (1 < count && count < limitBuyNum) {
            ivAdd.setEnabled(true);
            ivMius.setEnabled(true);
        } else if (count >= limitBuyNum) {
            ivAdd.setEnabled(false);
            ivMius.setEnabled(true);
        } else if (count <= 1) {
            ivAdd.setEnabled(true);
            ivMius.setEnabled(false);
        } else {
            ivAdd.setEnabled(false);
            ivMius.setEnabled(false);
        }
    }

    /**
     * 处理商品价格
     */

    private void dealTvPrice(String price) {
        // A non-empty price is formatted as money, an empty one shows the grey no-price text, and
        // a formatting exception falls back to the unit text.
        try {
            if (!TextUtils.isEmpty(price)) {
                tvPrize.setText(StringUtil.getDecimalMoney(price, mContext));
            } else {
                tvPrize.setTextColor(this.mContext.getResources().getColor(R.color.color_999999));
                tvPrize.setText(this.mContext.getString(R.string.pop_no_price));
            }
        } catch (Exception e) {
            tvPrize.setText(ChineseChangeUtil.priceUnit(mContext));
        }
    }

    /**
     * 弹出编辑数量框
     */
    private void showEditQtyDialog(Context context) {
        // The dialog and its listener are built once; each open refreshes the limit and the
        // current quantity before showing.
        if (context != null) {
            if (modifyQtyDialog == null) {
                modifyQtyDialog = new ModifyQtyDialog(context);
                modifyQtyDialog.setModifyQtyListener(new ModifyQtyDialog.ModifyQtyListener() {
                    @Override
                    public void modifyCancel() {
                        if (modifyQtyDialog != null)
                            modifyQtyDialog.dismiss();
                        hideKeyboard();
                    }

                    @Override
                    public void modifySure(int qty) {
                        if (modifyQtyDialog != null)
                            modifyQtyDialog.dismiss();
                        hideKeyboard();

                        // The confirmed quantity replaces count directly, and the icons and label
                        // are refreshed to match it.
                        count = qty;
                        switchSelector();
                        tvCount.setText(String.valueOf(count));
                    }


                });
                modifyQtyDialog.setExtCommdtyInfo(null, null, false);
            }

            modifyQtyDialog.setLimitQty(limitBuyNum);
            modifyQtyDialog.setQty(count + "");
            modifyQtyDialog.show();
        }
    }

    //关闭键盘
    private void hideKeyboard() {
        // Uses the popup content view's window token, so this requires the popup to still be
        // attached.
        if (mContext != null) {
            (((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE))).hideSoftInputFromWindow(getContentView().getWindowToken(),
                    0);
        }

    }

    /**
     * 设置选择完属性的返回监听；
     */
    public void setOnSubCmmdtySelectListener(
            OnSubCmmdtySelectListener onSubCmmdtySelectListener) {
        this.onSubCmmdtySelectListener = onSubCmmdtySelectListener;
    }

    /**
     * Changes the alpha of the whole activity window: 0.3 while the popup is shown and 1 when it
     * is dismissed.
     */
    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams attributes = mContext.getWindow().getAttributes();
        attributes.alpha = alpha;
        mContext.getWindow().setAttributes(attributes);
    }

    /**
     * 选择商品属性的回调接口
     */
    public interface OnSubCmmdtySelectListener {
        /**
         * Receives the chosen variant with its count and selected attributes after OK.
         */
        public void onSubCmmdtySelect(PoolProduct selectProduct);
    }

    private final QrySeniorStorePriceListener qrySeniorStorePriceListener = new QrySeniorStorePriceListener() {
        @Override
        public void onQrySeniorStorePriceSuccess(List<Product> productList) {
            // Accepts the reply only when the first item's normalised code equals the normalised
            // last requested part number and its status equals "1"; anything else, including an
            // empty list, goes to handlePrice as no price.
            if (!CommUtil.isEmpty(productList)) {
                String partNumberBase = ProductController.getInstance().getNormalCode(partNumber);
                Product product = productList.get(0);
                String commodityCode = ProductController.getInstance().getNormalCode(product.getCommodityCode());
                Boolean sameCode = TextUtils.equals(partNumberBase, commodityCode);
                Boolean isSuccess = TextUtils.equals("1", product.status);
                if (sameCode && isSuccess) {
                    // Builds an offline-shaped result holding only status and the item's refPrice,
                    // so no activity list is present and no rush price can override it.
                    OfflinePriceResult.OfflinePriceData data = new OfflinePriceResult.OfflinePriceData();
                    OfflinePriceResult.OfflinePrice price = new OfflinePriceResult.OfflinePrice();
                    price.status = product.status;
                    price.price = product.refPrice;
                    data.price = price;
                    handlePrice(data);
                    return;
                }
            }
            handlePrice(null);
        }
    };

}
