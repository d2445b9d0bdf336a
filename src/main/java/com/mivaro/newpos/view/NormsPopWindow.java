/*
 * Shows a bottom-anchored popup for picking a sub-commodity by its characteristic values and a
 * quantity, and shows the picked model's image and price. setData seeds the controller, quantity,
 * selection and any known price. Each characteristic pick narrows the controller's model list,
 * takes the first match and runs onSelectedSubCmmdty, which asks for a price from the source named
 * by currentSOURCE and passes the answer to onGetPrice to enable or disable the operate button.
 * Plus, minus and the quantity dialog change count, and switchSelector keeps the step images in
 * line with it. setData must run before show or any click, because controller is assigned only
 * there.
 */
package com.mivaro.newpos.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.CommodityDetailController;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.OfflinePriceResult;
import com.mivaro.newpos.entity.OnlinePriceResult;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.commmodity.CmmtyCharacterModel;
import com.mivaro.newpos.entity.commmodity.SubCmmdtyModel;
import com.mivaro.newpos.processor.QueryOfflinePriceProcessor;
import com.mivaro.newpos.processor.interf.QrySeniorStorePriceListener;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.ProductUtil;
import com.mivaro.newpos.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ModifyQtyListener so the quantity dialog opened by tapping the count can hand its
 * result back through modifySure or modifyCancel.
 */
public class NormsPopWindow extends PopupWindow implements ModifyQtyDialog.ModifyQtyListener {
    // 部件图片
    private RoundRectImageView partImageview;

    /**
     * Characteristic picker; the value ids selected in it are what getCurSelectedModelList filters
     * by.
     */
    private CmmtyCharcterViews cmmtyCharcterViews;
    /**
     * Set only in setData and null until then; the characteristic filtering and offline and online
     * price queries all go through it.
     */
    private CommodityDetailController controller;

    private TextView countTextView;
    private View closeView;
    private View plusView;
    private View miusView;

    /**
     * Current quantity; it starts at 0 until setData parses the caller's Qty string, and it is
     * reported to the callback as a string on dismiss.
     */
    private int count;
    /**
     * Visible only when the constructor gets isKeyBord true; enabled only while a non-empty price
     * is known.
     */
    private Button operateBtn;

    private Activity activity;
    private onNormsPopWindowCallback onNormsPopWindowCallback;

    private TextView priceTextView;
    private TextView noPriceTextView;
    private ImageView qtyAdd;
    private ImageView qtySub;
    private TextView limitSizeTV;
    /**
     * Public upper bound for the plus button and the quantity dialog; show() displays the limit
     * label only when it is 99 or less, so the caller should set it before show.
     */
    public int limitBuyNum = 99;
    /**
     * Chooses the price query path in onSelectedSubCmmdty; for a value none of its branches match,
     * only the image is loaded.
     */
    public Product.PRICE_SOURCE currentSOURCE;

    /**
     * The sub-commodity reported through switchPartNum when the window closes for a non-gennery
     * commodity.
     */
    private SubCmmdtyModel selectedCmmdtyModel;
    private boolean isGenneryCmmty;
    /**
     * Last usable price; set to null when a query finds no price or when a characteristic pick
     * matches no model.
     */
    private OfflinePriceResult.OfflinePriceData priceData;
    /**
     * Passed unchanged to kaidanOperate when the operate button is pressed.
     */
    private boolean comboPackOperation;
    /**
     * Created on the first tap of the count and reused afterwards.
     */
    private ModifyQtyDialog modifyQtyDialog;
    /**
     * Replaced by the constructor argument; used for image lookups and for the C_PRICE query.
     */
    private String supplierCode = "0000000000";

    /**
     * Inflates the layout, wires one shared click listener to close, operate, plus, minus and the
     * count text, and sizes the window from the display metrics of the given activity.
     */
    public NormsPopWindow(Context context, final Activity activity, onNormsPopWindowCallback onNormsPopWindowCallback,
                          boolean isKeyBord, final String supplierCode) {
        super(context);
        this.activity = activity;
        this.supplierCode = supplierCode;
        this.onNormsPopWindowCallback = onNormsPopWindowCallback;
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        View menuView = mLayoutInflater.inflate(R.layout.pop_norms, null);

        partImageview = (RoundRectImageView) menuView.findViewById(R.id.imageview_part);

        closeView = menuView.findViewById(R.id.layout_closed);
        cmmtyCharcterViews = (CmmtyCharcterViews) menuView.findViewById(R.id.norms_view);
        operateBtn = (Button) menuView.findViewById(R.id.btn_operate);
        operateBtn.setVisibility(isKeyBord ? View.VISIBLE : View.GONE);
        plusView = menuView.findViewById(R.id.layout_plus);
        miusView = menuView.findViewById(R.id.layout_mius);
        countTextView = (TextView) menuView.findViewById(R.id.textview_count);
        priceTextView = (TextView) menuView.findViewById(R.id.textview_price);
        priceTextView.setTypeface(FunctionUtils.getDinTypeFace(context));

        noPriceTextView = (TextView) menuView.findViewById(R.id.textview_noprice);
        limitSizeTV = (TextView) menuView.findViewById(R.id.limitSizeTV);

        countTextView.setTypeface(FunctionUtils.getDinTypeFace(context));
        qtyAdd = (ImageView) menuView.findViewById(R.id.qty_add);
        qtySub = (ImageView) menuView.findViewById(R.id.qty_sub);

        this.setContentView(menuView);
        this.setAnimationStyle(R.style.PopupWindowAnimation);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager manager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getMetrics(dm);

        // The height is four sevenths of the screen in integer pixels, for example 1920 * 4 / 7 =
        // 1097.
        int height = dm.heightPixels * 4 / 7;
        this.setHeight(height);
        // Focusable so the window takes input focus while shown.
        this.setFocusable(true);

        // A drawable with no bitmap draws nothing, so the window gets a transparent background
        // object instead of none.
        BitmapDrawable bd = new BitmapDrawable(context.getResources(), (Bitmap) null);
        this.setBackgroundDrawable(bd);

        closeView.setOnClickListener(onClickListener);
        operateBtn.setOnClickListener(onClickListener);
        plusView.setOnClickListener(onClickListener);
        miusView.setOnClickListener(onClickListener);
        countTextView.setOnClickListener(onClickListener);

        // Runs with count still 0, so plus is enabled and minus disabled until setData or a click
        // refreshes it.
        switchSelector();

        // Runs on every dismissal, whether from the close view, the operate button or a touch
        // outside, so the quantity is always reported.
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onNormsPopWindowCallback != null) {
                    if (isGenneryCmmty) {
                        onNormsPopWindowCallback.changeNum(count + "");
                    } else {
                        onNormsPopWindowCallback.switchPartNum(priceData, selectedCmmdtyModel, count + "");
                    }
                }
                // Undoes the 0.3 dimming applied in show().
                backgroundAlpha(1.0f);
            }
        });

    }

    /**
     * Dims or restores the whole host activity window by changing its alpha attribute.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Starts from a new list holding all the controller's models and passes it through the
     * controller's filter once for each selected value id, each pass taking the previous result;
     * with no selection the full list comes back.
     */
    private List<SubCmmdtyModel> getCurSelectedModelList() {
        List<String> values = cmmtyCharcterViews.getSelectedValueIdList();
        List<SubCmmdtyModel> list = new ArrayList<SubCmmdtyModel>();
        list.addAll(controller.getCmmdtyModelList());
        for (String id : values) {
            list = controller.findSubCmmdtyModelListByCharacterValueId(list, id);
        }
        return list;
    }

    /**
     * Dims the activity, updates the limit label and opens the window pinned to the bottom of the
     * given view's window.
     */
    public void show(View view) {
        backgroundAlpha(0.3f);
        // For example, limitBuyNum 5 gives "(" + limitBuy text + "5" + unit text + ")"; above 99
        // the label is hidden.
        if (limitBuyNum <= 99) {
            limitSizeTV.setVisibility(View.VISIBLE);
            limitSizeTV.setText("("+activity.getString(R.string.limitBuy)+limitBuyNum+activity.getString(R.string.goods_num_unit)+")");
        } else {
            limitSizeTV.setVisibility(View.GONE);
        }
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Uses toggleSoftInput with HIDE_NOT_ALWAYS; it toggles the keyboard rather than forcing it
     * closed.
     */
    private void hideKeyboard() {
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
        }
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (R.id.layout_closed == viewId) {
                dismiss();
            } else if (R.id.btn_operate == viewId) {
                // dismiss() already runs the dismiss listener, which reports the quantity; the
                // same report is then sent here, followed by kaidanOperate.
                dismiss();
                if (null != onNormsPopWindowCallback) {
                    if (isGenneryCmmty) {
                        onNormsPopWindowCallback.changeNum(count + "");
                    } else {
                        onNormsPopWindowCallback.switchPartNum(priceData, selectedCmmdtyModel, count + "");
                    }
                    onNormsPopWindowCallback.kaidanOperate(comboPackOperation);
                }
            } else if (R.id.layout_plus == viewId) {
                // Plus stops at limitBuyNum; switchSelector still runs so the images match the
                // count even when nothing changed.
                if (count < limitBuyNum) {
                    count++;
                    countTextView.setText(String.valueOf(count));
                }
                switchSelector();
            } else if (R.id.layout_mius == viewId) {
                // Minus never goes below 1; a count of 0 from setData stays 0 here.
                if (count > 1) {
                    count--;
                    countTextView.setText(String.valueOf(count));
                }
                switchSelector();
            } else if (viewId == R.id.textview_count) {
                showEditQtyDialog(activity);
            }
        }
    };

    /**
     * Requests the image for the given model's part number, then queries a price by currentSOURCE;
     * each result ends in onGetPrice and sets priceTextView.
     */
    private void onSelectedSubCmmdty(SubCmmdtyModel selectedCmmdtyModel, final String cityCode, final String area, final String deliveryServiceCategory) {
        ProductController.getInstance().batchQryImage(activity, selectedCmmdtyModel.getPartNumber(), supplierCode, "1", partImageview);

        // Store, book and ZULIN prices share one branch that builds the commodity code from the
        // selected model's part number.
        if (currentSOURCE == Product.PRICE_SOURCE.STORE_PRICE || currentSOURCE == Product.PRICE_SOURCE.BOOK_PRICE
                || currentSOURCE == Product.PRICE_SOURCE.ZULIN_PRICE) {
            final String commodityCode = ProductController.getInstance().getCommodityCode(this.selectedCmmdtyModel.getPartNumber());
            // When Common.JMS_SEARCH_TYPE equals that fixed value, the price comes from the
            // senior-store query with a one-product list; otherwise it comes from the controller's
            // offline-price query.
            if (TextUtils.equals("jms_zt", Common.JMS_SEARCH_TYPE)) {
                List<Product> mList = new ArrayList<Product>();
                Product productInfo = new Product();
                productInfo.setCommodityCode(commodityCode);
                mList.add(productInfo);
                ProductUtil.getInstance().qrySeniorStorePriceReq(activity, Common.JMS_SEARCH_TYPE, mList, new QrySeniorStorePriceListener() {
                    @Override
                    public void onQrySeniorStorePriceSuccess(List<Product> list) {
                        // An empty answer hides the price, and onGetPrice(null, true, "") shows
                        // the no-sale text and disables the operate button.
                        if (CommUtil.isEmpty(list)) {
                            priceTextView.setVisibility(View.GONE);
                            onGetPrice(null, true, "");
                        } else {
                            Product product = list.get(0);
                            String catentryId = ProductController.getInstance().getNormalCode(product.getCommodityCode());
                            // The returned product is used only when its normalized code equals
                            // the requested one and its status is "1"; its refPrice is wrapped in
                            // an OfflinePriceData so onGetPrice gets the same shape as the other
                            // paths.
                            if (TextUtils.equals(ProductController.getInstance().getNormalCode(commodityCode), catentryId) && TextUtils.equals("1",
                                    product.status)) {
                                String status = product.status;
                                OfflinePriceResult.OfflinePriceData data = new OfflinePriceResult.OfflinePriceData();
                                OfflinePriceResult.OfflinePrice offlinePrice = new OfflinePriceResult.OfflinePrice();
                                offlinePrice.price = product.refPrice;
                                data.price = offlinePrice;
                                onGetPrice(data, true, status);
                                priceTextView.setVisibility(View.VISIBLE);
                                priceTextView.setText(StringUtil.getDecimalMoney(product.refPrice, activity));
                            } else {
                                priceTextView.setVisibility(View.GONE);
                                onGetPrice(null, true, "");
                            }
                        }
                    }
                });
            } else {
                ((BaseActivity) activity).displayLoading("");
                // The loading indicator shown before this call is cancelled first in the callback,
                // so it closes on every answer, including one with no price.
                controller.queryOfflinePrice(commodityCode, cityCode, area, deliveryServiceCategory, new QueryOfflinePriceProcessor.OfflinePriceListener() {
                    @Override
                    public void processPrice(OfflinePriceResult offlinePriceResult) {
                        ((BaseActivity) activity).cancelLoading();

                        // 查不到价格
                        boolean queryPriceSucess = (offlinePriceResult.data != null && offlinePriceResult.data.price != null);
                        // This only checks that a price object is present; onGetPrice also
                        // requires its price string to be non-empty before enabling the operate
                        // button.
                        if (queryPriceSucess) {
                            priceTextView.setVisibility(View.VISIBLE);
                            priceData = offlinePriceResult.data;
                            priceTextView.setText(StringUtil.getDecimalMoney(offlinePriceResult.data.price.price, activity));
                            // If the first activity has a rushBuyingPrice that parses above 0, it
                            // replaces the displayed price but not priceData; for example, price
                            // "100" with rushBuyingPrice "88" shows 88, while "0" or an empty
                            // value keeps 100.
                            List<OnlinePriceResult.ProductActivity> activityList = offlinePriceResult.data.activityList;
                            if (activityList != null && !activityList.isEmpty()) {
                                OnlinePriceResult.ProductActivity productActivity = offlinePriceResult.data.activityList.get(0);
                                if (!TextUtils.isEmpty(productActivity.rushBuyingPrice)) {
                                    double price = StringUtil.toDouble(productActivity.rushBuyingPrice);
                                    if (price > 0) {
                                        priceTextView.setText(StringUtil.getDecimalMoney(productActivity.rushBuyingPrice, activity));
                                    }
                                }
                            }
                        } else {
                            priceData = null;
                            priceTextView.setVisibility(View.GONE);
                        }
                        // isStorePrice true lets ProductUtil.getNoSaleDes choose the no-sale text
                        // from the result.
                        onGetPrice(priceData, true, "");
                        // Records an error event when the query came back not OK and carries an
                        // error.
                        queryOfflinePriceEvent(offlinePriceResult);
                    }
                }, activity);
            }
        } else if (currentSOURCE == Product.PRICE_SOURCE.EBUY_PRICE) {
            ((BaseActivity) activity).displayLoading("");
            // Online price query with a fixed supplier code and type argument "20"; the C_PRICE
            // branch below differs only in passing this window's supplierCode and "10".
            controller.queryOnlinePrice("0000000000", ProductController.getInstance().getCommodityCode(selectedCmmdtyModel.getPartNumber()), cityCode, "20", new QueryOfflinePriceProcessor.OfflinePriceListener() {
                @Override
                public void processPrice(OfflinePriceResult offlinePriceResult) {
                    ((BaseActivity) activity).cancelLoading();

                    // 查不到价格
                    boolean queryPriceSucess = (offlinePriceResult.data != null && offlinePriceResult.data.price != null);
                    if (queryPriceSucess) {
                        priceTextView.setVisibility(View.VISIBLE);
                        priceData = offlinePriceResult.data;
                        priceTextView.setText(StringUtil.getDecimalMoney(offlinePriceResult.data.price.price, activity));
                        List<OnlinePriceResult.ProductActivity> activityList = offlinePriceResult.data.activityList;
                        if (activityList != null && !activityList.isEmpty()) {
                            OnlinePriceResult.ProductActivity productActivity = offlinePriceResult.data.activityList.get(0);
                            if (!TextUtils.isEmpty(productActivity.rushBuyingPrice)) {
                                double price = StringUtil.toDouble(productActivity.rushBuyingPrice);
                                if (price > 0) {
                                    priceTextView.setText(StringUtil.getDecimalMoney(productActivity.rushBuyingPrice, activity));
                                }
                            }
                        }
                    } else {
                        priceData = null;
                        priceTextView.setVisibility(View.GONE);
                    }
                    // isStorePrice false, so when no price is found the message is always
                    // R.string.no_self.
                    onGetPrice(priceData, false, "");

                    queryOfflinePriceEvent(offlinePriceResult);
                }
            }, activity);
        } else if (currentSOURCE == Product.PRICE_SOURCE.C_PRICE) {
            ((BaseActivity) activity).displayLoading("");
            // Same handling as the online branch above, but with the window's supplierCode and
            // type "10".
            controller.queryOnlinePrice(supplierCode, ProductController.getInstance().getCommodityCode(selectedCmmdtyModel.getPartNumber()), cityCode, "10", new QueryOfflinePriceProcessor.OfflinePriceListener() {
                @Override
                public void processPrice(OfflinePriceResult offlinePriceResult) {
                    ((BaseActivity) activity).cancelLoading();

                    // 查不到价格
                    boolean queryPriceSucess = (offlinePriceResult.data != null && offlinePriceResult.data.price != null);
                    if (queryPriceSucess) {
                        priceTextView.setVisibility(View.VISIBLE);
                        priceData = offlinePriceResult.data;
                        priceTextView.setText(StringUtil.getDecimalMoney(offlinePriceResult.data.price.price, activity));
                        List<OnlinePriceResult.ProductActivity> activityList = offlinePriceResult.data.activityList;
                        if (activityList != null && !activityList.isEmpty()) {
                            OnlinePriceResult.ProductActivity productActivity = offlinePriceResult.data.activityList.get(0);
                            if (!TextUtils.isEmpty(productActivity.rushBuyingPrice)) {
                                double price = StringUtil.toDouble(productActivity.rushBuyingPrice);
                                if (price > 0) {
                                    priceTextView.setText(StringUtil.getDecimalMoney(productActivity.rushBuyingPrice, activity));
                                }
                            }
                        }
                    } else {
                        priceData = null;
                        priceTextView.setVisibility(View.GONE);
                    }
                    onGetPrice(priceData, false, "");

                    queryOfflinePriceEvent(offlinePriceResult);

                }
            }, activity);
        }
    }

    /**
     * A null result, an OK result or one without an error object records nothing; otherwise the
     * error code and message are added to the fixed page and module fields.
     */
    private void queryOfflinePriceEvent(BaseResult pubResult) {
        if (pubResult != null && !pubResult.isOK && pubResult.error != null) {
            String error_code = pubResult.error.code;
            String error_msg = pubResult.error.message;
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid", "errCode", "errMsg"}, new String[]{"AIl8ubAaAA", "24729nv", "1", error_code, error_msg});
        }
    }

    /**
     * The dialog is built once with this window as listener; the limit and current count are
     * pushed to it before every show.
     */
    private void showEditQtyDialog(Context context) {
        if (context != null) {
            if (modifyQtyDialog == null) {
                modifyQtyDialog = new ModifyQtyDialog(context);
                modifyQtyDialog.setModifyQtyListener(this);
                modifyQtyDialog.setExtCommdtyInfo(null, null, false);
            }
            modifyQtyDialog.setLimitQty(limitBuyNum);
            modifyQtyDialog.setQty("" + count);
            modifyQtyDialog.show();
        }
    }

    private void switchSelector() {
        // Only the enabled state of the count text is changed here; click wiring stays the same.
        countTextView.setEnabled(!CacheData.isFranchiserStore(activity));
        // With 1 < count < limit, both images are enabled. At or above the limit, only minus is
        // enabled. Otherwise, including count 1, only plus is enabled.
        if (1 < count && count < limitBuyNum) {
            qtyAdd.setEnabled(true);
            qtySub.setEnabled(true);
        } else if (count >= limitBuyNum) {
            qtyAdd.setEnabled(false);
            qtySub.setEnabled(true);
        } else {
            qtyAdd.setEnabled(true);
            qtySub.setEnabled(false);
        }
    }

    /**
     * Closes the dialog and hides the keyboard; count is left unchanged.
     */
    @Override
    public void modifyCancel() {
        if (modifyQtyDialog != null) {
            modifyQtyDialog.dismiss();
        }
        hideKeyboard();
    }

    /**
     * The dialog's value becomes count as given, with no range check in this method; the dialog
     * was handed limitBuyNum in showEditQtyDialog.
     */
    @Override
    public void modifySure(int Qty) {
        if (modifyQtyDialog != null) {
            modifyQtyDialog.dismiss();
        }
        hideKeyboard();
        count = Qty;
        switchSelector();
        countTextView.setText(String.valueOf(count));
    }


    /**
     * changeNum is used for gennery commodities and switchPartNum for the others, both on dismiss
     * and from the operate button; kaidanOperate is called only from the operate button.
     */
    public interface onNormsPopWindowCallback {
        void changeNum(String Qty);

        void switchPartNum(OfflinePriceResult.OfflinePriceData priceData, SubCmmdtyModel selectedCmmdtyModel, String Qty);

        void kaidanOperate(boolean comboPackOperation);
    }

    /**
     * Enables the operate button only for a non-empty price string. Otherwise, store prices take
     * the text from getNoSaleDes, falling back to R.string.no_self when it is empty, and other
     * sources always show no_self.
     */
    public void onGetPrice(OfflinePriceResult.OfflinePriceData offlinePriceData, boolean isStorePrice, String status) {
        boolean queryPriceSucess = (offlinePriceData != null && offlinePriceData.price != null && !TextUtils.isEmpty(offlinePriceData.price.price));
        if (queryPriceSucess) {
            operateBtn.setEnabled(true);
            noPriceTextView.setVisibility(View.GONE);
        } else {
            operateBtn.setEnabled(false);
            String noSaleDes;
            if (isStorePrice) {
                noSaleDes = ProductUtil.getNoSaleDes(offlinePriceData, status, activity);
            } else {
                noSaleDes = activity.getString(R.string.no_self);
            }

            if (TextUtils.isEmpty(noSaleDes)) {
                noSaleDes = activity.getString(R.string.no_self);
            }
            noPriceTextView.setText(noSaleDes);
            noPriceTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the caller's state first, then sets up the characteristic picker, loads the image for
     * partNumber, shows the passed price and writes Qty as the count text.
     */
    public void setData(CommodityDetailController controller, SubCmmdtyModel selectedCmmdtyModel, String partNumber, boolean isGenneryCmmty, String Qty,
                        final String cityCode, final String area, final String deliveryServiceCategory, final String supplierCode,
                        OfflinePriceResult.OfflinePriceData priceData, boolean comboPackOperation) {

        this.comboPackOperation = comboPackOperation;
        this.controller = controller;
        // count is parsed from Qty, while the text view at the end is given Qty unchanged, so "05"
        // is shown as "05" with count 5.
        this.count = StringUtil.toInt(Qty);
        this.isGenneryCmmty = isGenneryCmmty;
        this.selectedCmmdtyModel = selectedCmmdtyModel;
        this.priceData = priceData;
        if (isGenneryCmmty) {
            cmmtyCharcterViews.setVisibility(View.GONE);
        } else {
            // 部件属性模式下默认选择第一个
            if (this.selectedCmmdtyModel == null && (!CommonUtil.isEmpty(controller.getCmmdtyModelList()))) {
                this.selectedCmmdtyModel = controller.getCmmdtyModelList().get(0);
                onSelectedSubCmmdty(this.selectedCmmdtyModel, cityCode, area, deliveryServiceCategory);
            }

            cmmtyCharcterViews.setVisibility(View.VISIBLE);
            // Every characteristic pick records a click event and recomputes the models that match
            // all selected values.
            cmmtyCharcterViews.setData(controller.getCharacterMap(), new CmmtyCharacterView.OnCmmtyVersionAdapterCallBack() {
                @Override
                public void onItemSelected(CmmtyCharacterModel cmmtyCharacterModel) {
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AIl8ubAaAA", "24729nv", "1"});
                    List<SubCmmdtyModel> list = getCurSelectedModelList();
                    if (list == null || list.isEmpty()) {
                        // No model matches: price and button are cleared, a placeholder image is
                        // shown and a toast explains it, while selectedCmmdtyModel keeps its
                        // earlier value.
                        NormsPopWindow.this.priceData = null;
                        noPriceTextView.setVisibility(View.VISIBLE);
                        operateBtn.setEnabled(false);
                        priceTextView.setVisibility(View.GONE);
                        partImageview.setImageResource(R.drawable.pic_nor);
                        ((BaseActivity) activity).showToast(R.string.no_this_cmmdty);
                    } else {
                        // Of several matches, the first in the filtered order is taken.
                        NormsPopWindow.this.selectedCmmdtyModel = list.get(0);
                        onSelectedSubCmmdty(NormsPopWindow.this.selectedCmmdtyModel, cityCode, area, deliveryServiceCategory);
                    }
                }
            });
            // Highlights the characteristic values of the current model so the picker matches the
            // selection.
            if (this.selectedCmmdtyModel != null) {
                cmmtyCharcterViews.setSelectedState(this.selectedCmmdtyModel.getCmmtyCharacterModelList());
            }
        }

        ProductController.getInstance().batchQryImage(activity, partNumber, supplierCode, "1", partImageview);

        // Shows the price passed to setData; when a model was chosen above, its price query
        // callback also writes these views.
        boolean queryPriceSucess = (this.priceData != null && this.priceData.price != null && !TextUtils.isEmpty(this.priceData.price.price));
        if (queryPriceSucess) {
            noPriceTextView.setVisibility(View.GONE);
            priceTextView.setVisibility(View.VISIBLE);
            priceTextView.setText(StringUtil.getDecimalMoney(this.priceData.price.price, activity));
            operateBtn.setEnabled(true);
        } else {
            noPriceTextView.setVisibility(View.VISIBLE);
            operateBtn.setEnabled(false);
            priceTextView.setVisibility(View.GONE);
        }
        countTextView.setText(Qty);

    }
}
