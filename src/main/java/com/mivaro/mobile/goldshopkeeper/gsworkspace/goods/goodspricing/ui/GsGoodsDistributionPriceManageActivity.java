/*
 * Shows one distributed goods item for a store and lets the user set its three margin percentages
 * (listing, guide and store-manager) and the prices derived from them. onCreate binds the views,
 * wires the price/margin watchers and the permission-gated manager row, then reads the request and
 * goods beans from the intent and asks GoodsDetailPresenter for the price detail. showPrice fills
 * the fields and records the purchase price, which every price/margin conversion divides by.
 * Saving validates the three margins and passes them to the presenter; showProgress posts an
 * update event carrying them and closes the screen.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.cache.ImageLoader;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.authority.AuthorityDbHelper;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.format.TextFormatUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.view.MyDelImgView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionDetailReqBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionListReqBean;
import com.mivaro.mobile.lsy.base.bean.GsDistributionListRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsGetPriceBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.intent.RequestKeys;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.utils.GsDistributionGoodsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.event.GsGoodsEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.input.PriceInputUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter.GoodsDetailPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.GetPriceView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.utils.ViewUtils;

/**
 * 分销商品价格管理
 */
public class GsGoodsDistributionPriceManageActivity extends SuningActivity implements View.OnClickListener, GetPriceView {
    /**
     * Shows the formatted purchase price, or a placeholder string when the detail response has
     * none.
     */
    private TextView purchasePriceText;
    private ImageView goodsImage;
    private TextView goodsNameText;
    private TextView colorText;
    private TextView standardText;
    /**
     * These three labels are written only by the ratio dialog's confirm handler; the watchers
     * update the EditTexts instead.
     */
    private TextView listingPriceText;
    private TextView guidePriceText;
    private TextView shopkeeperPriceText;

    /**
     * Each of these gets "N%" when the dialog for that tier accepts a value N.
     */
    private TextView listingPriceRateText;
    private TextView guidePriceRateText;
    private TextView shopkeeperPriceRateText;

    /**
     * Each icon opens showRatioDialog for its tier; the shopkeeper icon is made invisible when the
     * user lacks the price-manage permission.
     */
    private ImageView listingPriceUpdateIcon;
    private ImageView guidePriceUpdateIcon;
    private ImageView shopkeeperPriceUpdateIcon;

    /**
     * Price inputs, each paired with the margin input below it through bindRatioWatcher; showPrice
     * disables all three when no purchase price is known.
     */
    private EditText listingPriceEdit;
    private EditText guidePriceEdit;
    private EditText shopkeeperPriceEdit;

    /**
     * Margin inputs in percent; their trimmed texts are what submitPrices validates and sends, and
     * what showProgress copies into goodsBean.
     */
    private EditText listingRateEdit;
    private EditText guideRateEdit;
    private EditText shopkeeperRateEdit;

    /**
     * Dialog type codes; showRatioDialog uses them to pick the stored ratio to prefill, the label
     * to update and the ordering rule to apply.
     */
    private static int LISTING_RATIO_TYPE = 1;
    private static int GUIDE_RATIO_TYPE = 2;
    private static int SHOPKEEPER_RATIO_TYPE = 3;

    /**
     * Last ratio accepted in the dialog for each tier, kept as text; the string "0" means none
     * set, and the dialog's ordering checks skip a neighbour whose value is 0.
     */
    private String listingRatio = "0";
    private String guideRatio = "0";
    private String shopkeeperRatio = "0";

    private Button saveButton;

    private TextView goodsCodeText;

    /**
     * True when the shopkeeper margin may be edited; submitPrices then also requires that margin
     * and checks its range.
     */
    private boolean shopkeeperPriceEditable;

    private ImageLoader imageLoader;
    /**
     * Purchase price from showPrice; 0 means none is known, which disables the watchers'
     * conversions and the dialog's price updates.
     */
    private double purchasePriceValue = 0;

    /**
     * Replaced in loadGoodsData by the intent's request bean; supplies the store code and the
     * location fields copied into detailReq.
     */
    private GsDistributionListReqBean listReq = new GsDistributionListReqBean();
    /**
     * Reused for the detail request, with its fields overwritten in requestPriceDetail.
     */
    private GsDistributionDetailReqBean detailReq = new GsDistributionDetailReqBean();
    private String storeCode, cmmdtyCode;

    /**
     * requestPriceDetail and submitPrices cast presenter to GoodsDetailPresenter, so this has to
     * keep returning that type.
     */
    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    public GoodsDetailPresenter buildPresenter() {
        return new GoodsDetailPresenter(this);
    }

    /**
     * bindViews must run before loadGoodsData, which writes into the bound views and uses the
     * ImageLoader created there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_distribution_goods_price_manage, true);
        setHeaderTitle(R.string.gs_stock_goods_price_manage);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        bindViews();
        loadGoodsData();
    }

    /**
     * Goods item passed in the intent; showProgress writes the saved margins into it and posts it
     * in the event.
     */
    private GsDistributionListRespBean.DataBean.DataListBean goodsBean;

    /**
     * Finds all views, links each price field with its margin field in both directions, and
     * enables or greys the shopkeeper row by role level.
     */
    private void bindViews() {
        imageLoader = new ImageLoader(this);
        purchasePriceText = (TextView) findViewById(R.id.et_product_price);
        goodsImage = (ImageView) findViewById(R.id.im_goods);
        goodsNameText = (TextView) findViewById(R.id.tv_goods_name);
        colorText = (TextView) findViewById(R.id.tv_color);
        standardText = (TextView) findViewById(R.id.tv_standard);

        listingPriceText = (TextView) findViewById(R.id.tv_listing_price);
        guidePriceText = (TextView) findViewById(R.id.tv_guide_price);
        shopkeeperPriceText = (TextView) findViewById(R.id.tv_shopkeeper_price);
        listingPriceRateText = (TextView) findViewById(R.id.tv_listing_pric_rate);
        guidePriceRateText = (TextView) findViewById(R.id.tv_guide_price_rate);
        shopkeeperPriceRateText = (TextView) findViewById(R.id.tv_shopkeeper_price_rate);
        listingPriceUpdateIcon = (ImageView) findViewById(R.id.iv_listing_price_update);
        guidePriceUpdateIcon = (ImageView) findViewById(R.id.iv_guide_price_update);
        shopkeeperPriceUpdateIcon = (ImageView) findViewById(R.id.iv_shopkeeper_price_update);
        saveButton = (Button) findViewById(R.id.btn_save_store);
        goodsCodeText = (TextView) findViewById(R.id.tv_goods_code);

        listingPriceEdit = (EditText) findViewById(R.id.et_listing_price);
        guidePriceEdit = (EditText) findViewById(R.id.et_guide_price);
        shopkeeperPriceEdit = (EditText) findViewById(R.id.et_shopkeeper_price);
        listingRateEdit = (EditText) findViewById(R.id.et_listing_price_rate);
        guideRateEdit = (EditText) findViewById(R.id.et_guide_price_rate);
        shopkeeperRateEdit = (EditText) findViewById(R.id.et_shopkeeper_price_rate);

        ((MyDelImgView) findViewById(R.id.img_delete1)).setOperEditText(listingRateEdit);
        ((MyDelImgView) findViewById(R.id.img_delete2)).setOperEditText(guideRateEdit);
        ((MyDelImgView) findViewById(R.id.img_delete3)).setOperEditText(shopkeeperRateEdit);

        // Price-to-margin watchers: typing a price recomputes its margin field.
        bindRatioWatcher(ratioTypeOne, listingPriceEdit, listingRateEdit);
        bindRatioWatcher(ratioTypeOne, guidePriceEdit, guideRateEdit);
        bindRatioWatcher(ratioTypeOne, shopkeeperPriceEdit, shopkeeperRateEdit);

        // Margin-to-price watchers: typing a margin recomputes its price field.
        bindRatioWatcher(ratioTypeTwo, listingRateEdit, listingPriceEdit);
        bindRatioWatcher(ratioTypeTwo, guideRateEdit, guidePriceEdit);
        bindRatioWatcher(ratioTypeTwo, shopkeeperRateEdit, shopkeeperPriceEdit);

        saveButton.setOnClickListener(this);
        listingPriceUpdateIcon.setOnClickListener(this);
        guidePriceUpdateIcon.setOnClickListener(this);
        shopkeeperPriceUpdateIcon.setOnClickListener(this);

        // A minimum role level of 2 or lower for FUNCTION_PRICEMANAGE unlocks the shopkeeper row;
        // any higher level leaves it disabled and grey.
        if (AuthorityDbHelper.getMinRoleLevel(this, "FUNCTION_PRICEMANAGE") <= 2) {
            // 当前用户有修改店长价权限
            shopkeeperPriceEditable = true;
            shopkeeperPriceUpdateIcon.setVisibility(View.VISIBLE);
            shopkeeperPriceEdit.setEnabled(true);
            shopkeeperRateEdit.setEnabled(true);
            shopkeeperPriceEdit.setTextColor(getResources().getColor(R.color.pub_color_333333));
            shopkeeperRateEdit.setTextColor(getResources().getColor(R.color.pub_color_333333));
            shopkeeperPriceEdit.setHintTextColor(getResources().getColor(R.color.pub_color_333333));
            shopkeeperRateEdit.setHintTextColor(getResources().getColor(R.color.pub_color_333333));
        } else {
            // 当前用户无修改店长价权限
            shopkeeperPriceEditable = false;
            shopkeeperPriceUpdateIcon.setVisibility(View.INVISIBLE);
            shopkeeperPriceEdit.setEnabled(false);
            shopkeeperRateEdit.setEnabled(false);
            shopkeeperPriceEdit.setTextColor(getResources().getColor(R.color.pub_color_999999));
            shopkeeperRateEdit.setTextColor(getResources().getColor(R.color.pub_color_999999));
            shopkeeperPriceEdit.setHintTextColor(getResources().getColor(R.color.pub_color_999999));
            shopkeeperRateEdit.setHintTextColor(getResources().getColor(R.color.pub_color_999999));
        }
    }

    /**
     * The intent extras must hold both the request bean under RequestKeys.reqParamKey and the
     * goods bean under "gs_goods_bean"; the goods name, code, image and cmmdtyCode come from the
     * latter before the detail request is sent.
     */
    private void loadGoodsData() {
        goodsBean = new GsDistributionListRespBean.DataBean.DataListBean();
        Bundle bundle = getIntent().getExtras();
        // storeCode read from this bean is later sent with the save request.
        listReq = (GsDistributionListReqBean) bundle.getSerializable(RequestKeys.reqParamKey);

        storeCode = listReq.getStoreCode();

        // This replaces the empty bean created just above.
        goodsBean = (GsDistributionListRespBean.DataBean.DataListBean) bundle.getSerializable("gs_goods_bean");
        cmmdtyCode = goodsBean.getCmmdtyCode();
        goodsNameText.setText(goodsBean.getCmmdtyName());
        goodsCodeText.setText(TextFormatUtils.getTrimmedZeroText(goodsBean.getGoodsCode()));
        imageLoader.loadImage(ImageURIBuilder.getSpellImageUrl(goodsBean.getImageUrl(), "400", "400"), goodsImage);
        // The purchase price and current prices arrive later through showPrice.
        requestPriceDetail();
    }

    /**
     * Watcher direction codes: one means source is a price and target a margin, two means source
     * is a margin and target a price.
     */
    private final int ratioTypeOne = 1;
    private final int ratioTypeTwo = 2;
    /**
     * Shared by all six watchers, so a setText made by one watcher does not start another
     * conversion.
     */
    private Boolean updatingRatio = false;

    /**
     * Keeps a price field and its margin field in sync while the user edits one of them.
     */
    private void bindRatioWatcher(final int ratioType, final EditText source, final EditText target) {
        // Only afterTextChanged acts; the other two callbacks are left empty.
        source.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Returns here while another watcher is writing its target, which stops the pair
                // from updating each other in a loop.
                if (updatingRatio) {
                    return;
                }
                // Every return after this point clears the flag again, so a later keystroke is not
                // blocked.
                updatingRatio = true;
                double ratio = 0;
                // Text that does not parse as a double, including an empty field, leaves ratio at
                // 0.
                try {
                    String str = s.toString().trim();
                    ratio = Double.parseDouble(str);
                } catch (Exception e) {
                }
                // Only edits in the focused field convert, so text set by code (as in showPrice)
                // does not; without a purchase price nothing can be derived.
                if (!source.hasFocus() || purchasePriceValue == 0) {
                    updatingRatio = false;
                    return;
                }
                if (ratioType == ratioTypeOne) {
                    // Price to margin in percent: purchase 80 and price 100 give (1 - 80/100) *
                    // 100 = 20.
                    target.setText(GsDistributionGoodsUtil.formatPrice(((1 - purchasePriceValue / ratio) * 100) + ""));
                } else if (ratioType == ratioTypeTwo) {
                    // Margin to price: purchase 80 and margin 20 give 80 / (1 - 20/100) = 100.
                    target.setText(GsDistributionGoodsUtil.formatPrice((purchasePriceValue / (1 - ratio / 100)) + ""));
                }
                updatingRatio = false;
            }
        });
    }

    /**
     * Builds the detail request from the list request's location and store fields plus this item's
     * cmmdtyCode.
     */
    private void requestPriceDetail() {
        detailReq.setDisCode(listReq.getDisCode());
        detailReq.setAddrDetail(listReq.getAddrDetail());
        detailReq.setTownCode(listReq.getTownCode());
        detailReq.setCityCode(listReq.getCityCode());
        detailReq.setCmmdtyCode(cmmdtyCode);
        detailReq.setStoreCode(listReq.getStoreCode());
        // Offline, only a toast is shown and no request is made, so the fields stay unfilled until
        // the screen is opened again.
        if (!isNetworkAvailable()) {
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
        } else {
            ((GoodsDetailPresenter) presenter).loadDistributionDetail(detailReq);
        }
    }


    /**
     * Save is blocked while offline; each update icon opens the dialog for its tier together with
     * the label that will show the accepted percent.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save_store:
                StatisticsToolsUtil.setClickEvent("", "");
                if (!isNetworkAvailable()) {
                    ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
                    return;
                }
                submitPrices();
                break;
            case R.id.iv_listing_price_update:
                showRatioDialog(listingPriceRateText, LISTING_RATIO_TYPE);
                StatisticsToolsUtil.setClickEvent("", "");
                break;
            case R.id.iv_guide_price_update:
                showRatioDialog(guidePriceRateText, GUIDE_RATIO_TYPE);
                StatisticsToolsUtil.setClickEvent("", "");
                break;
            case R.id.iv_shopkeeper_price_update:
                showRatioDialog(shopkeeperPriceRateText, SHOPKEEPER_RATIO_TYPE);
                StatisticsToolsUtil.setClickEvent("店长价毛利率", "");
                break;
            default:
                break;
        }
    }

    /**
     * Asks for one tier's margin, checks it against the other tiers' stored ratios, and on success
     * stores it, sets the derived price label and the percent label, then closes.
     */
    private void showRatioDialog(final TextView ratioView, final int ratioType) {
        final Dialog dialog = new Dialog(this, R.style.mydialog);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_gs_distribution_goods_update_ratio, null);
        dialog.setContentView(view);
        // Touching outside does not close the dialog; only cancel or an accepted value does.
        dialog.setCanceledOnTouchOutside(false);
        final EditText text = (EditText) view.findViewById(R.id.et_ratio_end);
        // The input is prefilled only when that tier already has a stored ratio other than "0".
        if (ratioType == LISTING_RATIO_TYPE) {
            if (!"0".equals(listingRatio)) {
                text.setText(PriceInputUtils.formatPrice(listingRatio));
            }
        } else if (ratioType == GUIDE_RATIO_TYPE) {
            if (!"0".equals(guideRatio)) {
                text.setText(PriceInputUtils.formatPrice(guideRatio));
            }
        } else if (ratioType == SHOPKEEPER_RATIO_TYPE) {
            if (!"0".equals(shopkeeperRatio)) {
                text.setText(PriceInputUtils.formatPrice(shopkeeperRatio));
            }
        }
        PriceInputUtils.limitDecimalInput(text);
        // Moves the cursor to the end of any prefilled value.
        text.setSelection(text.getText().toString().length());
        TextView okText = (TextView) view.findViewById(R.id.btn_confirm);
        TextView cancelBtn = (TextView) view.findViewById(R.id.btn_cancel);
        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Checks run in this order: the 0 to 100 range, then an empty field, then the tier
        // ordering; a rejected value leaves the dialog open.
        okText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String tip = "";
                // All four values start at 0 and are parsed in order; a parse failure keeps 0 for
                // that value and for any later one.
                double temp1 = 0, temp2 = 0, temp3 = 0, f = 0;
                try {
                    temp1 = Double.parseDouble(listingRatio);
                    temp2 = Double.parseDouble(guideRatio);
                    temp3 = Double.parseDouble(shopkeeperRatio);
                    f = Double.parseDouble(text.getText().toString());
                } catch (NumberFormatException e1) {
                    e1.printStackTrace();
                }
                // The entry must lie strictly between 0 and 100; an input that does not parse
                // stays 0 and is rejected here.
                if (f <= 0 || f >= 100) {
                    ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_please_input_0_100));
                } else {
                    if (text.getText().toString().length() == 0) {
                        if (ratioType == LISTING_RATIO_TYPE) {
                            ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_listing_ratio_cant_null));
                        } else if (ratioType == GUIDE_RATIO_TYPE) {
                            ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_guide_ratio_cant_null));
                        } else if (ratioType == SHOPKEEPER_RATIO_TYPE) {
                            ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_shopkeeper_ratio_cant_null));
                        }
                    } else {
                        // The listing margin may not be below a set guide or shopkeeper margin;
                        // with guide at 30, an entry of 25 is rejected.
                        if (ratioType == LISTING_RATIO_TYPE) {
                            if (f < temp2 && temp2 != 0) {
                                tip = getResources().getString(R.string.distribution_goods_cant_less_than_guide_ratio);
                            } else if (f < temp3 && temp3 != 0) {
                                tip = getResources().getString(R.string.distribution_goods_cant_less_than_shopkeeper_ratio);
                            } else {
                                listingRatio = text.getText().toString();
                                if (purchasePriceValue != 0) {
                                    // The derived price uses the purchase price: purchase 80 and
                                    // margin 25 give 80 / 0.75 = 106.67 before formatting.
                                    listingPriceText.setText(PriceInputUtils.formatPrice((purchasePriceValue / (1 - f / 100)) + ""));
                                }
                                ratioView.setText(text.getText().toString() + "%");
                                dialog.dismiss();
                            }
                        } else if (ratioType == GUIDE_RATIO_TYPE) {
                            // The guide margin must not exceed a set listing margin nor fall below
                            // a set shopkeeper margin.
                            if (temp1 < f && temp1 != 0) {
                                tip = getResources().getString(R.string.distribution_goods_cant_greater_than_listing_ratio);
                            } else if (f < temp3 && temp3 != 0) {
                                tip = getResources().getString(R.string.distribution_goods_cant_less_than_shopkeeper_ratio);
                            } else {
                                guideRatio = text.getText().toString();
                                if (purchasePriceValue != 0) {
                                    guidePriceText.setText(PriceInputUtils.formatPrice((purchasePriceValue / (1 - f / 100)) + ""));
                                }
                                ratioView.setText(text.getText().toString() + "%");
                                dialog.dismiss();
                            }
                        } else if (ratioType == SHOPKEEPER_RATIO_TYPE) {
                            // The shopkeeper margin is only capped by a set guide margin; it has
                            // no lower neighbour to check.
                            if (f > temp2 && temp2 != 0) {
                                tip = getResources().getString(R.string.distribution_goods_cant_greater_than_guide_ratio);
                            } else {
                                shopkeeperRatio = text.getText().toString();
                                if (purchasePriceValue != 0) {
                                    shopkeeperPriceText.setText(PriceInputUtils.formatPrice((purchasePriceValue / (1 - f / 100)) + ""));
                                }
                                ratioView.setText(text.getText().toString() + "%");
                                dialog.dismiss();
                            }
                        }
                        if (listingRatio != "0" && guideRatio != "0" && shopkeeperRatio != "0") {
                        }
                        // A non-empty tip means the ordering check failed, so the dialog was not
                        // dismissed.
                        if (tip.length() > 0) {
                            ToastUtil.showMessage(tip);
                        }
                    }
                }
            }
        });
        dialog.show();
    }


    /**
     * Validates the three margin fields and, if they pass, sends them to the presenter; each
     * failed check shows one toast and nothing is sent.
     */
    private void submitPrices() {
        if (TextUtils.isEmpty(listingRateEdit.getText().toString().trim())) {
            ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_listing_ratio_cant_null));
            return;
        } else if (TextUtils.isEmpty(guideRateEdit.getText().toString().trim())) {
            ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_guide_ratio_cant_null));
            return;
        } else if (shopkeeperPriceEditable && TextUtils.isEmpty(shopkeeperRateEdit.getText().toString().trim())) {
            ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_shopkeeper_ratio_cant_null));
            return;
        }
        // If the shopkeeper field is empty and not editable, its parse fails and temp3 stays 0,
        // after the listing and guide values have been parsed.
        double temp1 = 0, temp2 = 0, temp3 = 0;
        try {
            temp1 = Double.parseDouble(listingRateEdit.getText().toString().trim());
            temp2 = Double.parseDouble(guideRateEdit.getText().toString().trim());
            temp3 = Double.parseDouble(shopkeeperRateEdit.getText().toString().trim());
        } catch (NumberFormatException e1) {
            e1.printStackTrace();
        }
        // Each required margin must lie strictly between 0 and 100.
        if (temp1 <= 0 || temp1 >= 100) {
            ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_please_input_0_100));
            return;
        } else if (temp2 <= 0 || temp2 >= 100) {
            ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_please_input_0_100));
            return;
        } else {
            if (shopkeeperPriceEditable && (temp3 <= 0 || temp3 >= 100)) {
                ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_please_input_0_100));
                return;
            }
            // The margins must not rise from listing to guide to shopkeeper; for example 30, 20,
            // 10 passes, while a guide of 35 over a listing of 30 is rejected. When both checks
            // pass, the three trimmed margin texts are sent with storeCode and cmmdtyCode through
            // savePrice.
            if (temp2 > temp1) {
                ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_cant_less_than_guide_ratio));
            } else if (temp3 > temp2) {
                ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_cant_less_than_shopkeeper_ratio));
            } else {
                ((GoodsDetailPresenter) presenter).savePrice(storeCode, cmmdtyCode, listingRateEdit.getText()
                        .toString().trim(), guideRateEdit.getText().toString().trim(), shopkeeperRateEdit.getText()
                        .toString().trim());
            }
        }
    }

    /**
     * Both failure callbacks clear the loading view and show the same fetch-failed toast.
     */
    @Override
    public void onGetPriceFailed() {
        hideLoadingView();
        SuningToast.showMessage(this, R.string.gs_stock_goods_tip_get_fail);
    }

    @Override
    public void onNetworkFailed() {
        hideLoadingView();
        SuningToast.showMessage(this, R.string.gs_stock_goods_tip_get_fail);
    }

    /**
     * Fills the screen from the detail response: purchase price, the three prices and the three
     * margins, then locks the price fields when no purchase price is known.
     */
    @Override
    public void showPrice(GsGetPriceBean.DataBean data) {
        hideLoadingView();
        // A null response leaves the screen as it was.
        if (!GeneralUtils.isNotNull(data)) {
            return;
        }
        // An empty value or the literal text "null" counts as no purchase price, so
        // purchasePriceValue keeps its prior value.
        if (TextUtils.isEmpty(data.getPurchasePrice()) || "null".equals(data.getPurchasePrice())) {
            purchasePriceText.setText(R.string.havent_purchase_price);
        } else {
            // This value is what the watchers and the dialog divide by when deriving prices and
            // margins.
            purchasePriceValue = GsDistributionGoodsUtil.parseDoubleByString(data.getPurchasePrice());
            purchasePriceText.setText(ViewUtils.formatPrice(data.getPurchasePrice()) + "");
        }

        // These setText calls run without focus in the fields, so the watchers make no conversion
        // from them.
        listingPriceEdit.setText(TextFormatUtils.getPriceSetOrHint(this, data.getRetailPrice()));
        guidePriceEdit.setText(TextFormatUtils.getPriceSetOrHint(this, data.getGuidePrice()));
        shopkeeperPriceEdit.setText(TextFormatUtils.getPriceSetOrHint(this, data.getStoreMgrPrice()));

        // A missing margin leaves the field empty with a hint instead of text, so submitPrices
        // rejects it until the user fills it.
        if (TextUtils.isEmpty(data.getRetailPriceRatio())) {
            listingRateEdit.setHint(getString(R.string.gs_distribution_goods_not_make_price_set));
        } else {
            listingRateEdit.setText(GsDistributionGoodsUtil.formatPrice(data.getRetailPriceRatio()));
        }

        if (TextUtils.isEmpty(data.getGuidePriceRatio())) {
            guideRateEdit.setHint(getString(R.string.gs_distribution_goods_not_make_price_set));
        } else {
            guideRateEdit.setText(GsDistributionGoodsUtil.formatPrice(data.getGuidePriceRatio()));
        }

        if (TextUtils.isEmpty(data.getStoreMgrPriceRatio())) {
            shopkeeperRateEdit.setHint(getString(R.string.gs_distribution_goods_not_make_price_set));
        } else {
            shopkeeperRateEdit.setText(GsDistributionGoodsUtil.formatPrice(data.getStoreMgrPriceRatio()));
        }
        // With no purchase price, prices cannot be converted, so the three price fields are greyed
        // and disabled; the margin fields stay editable.
        if (purchasePriceValue == 0) {
            listingPriceEdit.setTextColor(getResources().getColor(R.color.pub_color_999999));
            shopkeeperPriceEdit.setTextColor(getResources().getColor(R.color.pub_color_999999));
            guidePriceEdit.setTextColor(getResources().getColor(R.color.pub_color_999999));
            listingPriceEdit.setEnabled(false);
            shopkeeperPriceEdit.setEnabled(false);
            guidePriceEdit.setEnabled(false);
        }
    }

    /**
     * Writes the three trimmed margin texts into goodsBean, posts them in a type 2 GsGoodsEvent
     * through the application, shows the success toast and finishes the activity.
     */
    @Override
    public void showProgress() {
        GsGoodsEvent event = new GsGoodsEvent();
        event.setType(2);
        goodsBean.setRetailPriceRatio(listingRateEdit.getText().toString().trim());
        goodsBean.setGuidePriceRatio(guideRateEdit.getText().toString().trim());
        goodsBean.setStoreMgrPriceRatio(shopkeeperRateEdit.getText().toString().trim());
        event.setDistributionItem(goodsBean);
        SuningApplication.getInstance().postEvent(event);

        SuningToast.showMessage(this, R.string.gs_stock_goods_tip_success_);
        finish();
    }

    /**
     * Only shows the failure toast; the screen stays open with its entered values.
     */
    @Override
    public void hideProgress() {
        SuningToast.showMessage(this, R.string.gs_stock_goods_tip_fail);
    }

    @Override
    public String getPagerStatistics() {
        return "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StatisticsToolsUtil.setClickEvent("", "");
    }

}
