/*
 * Lets a user set the three markup ratios of one distribution good (retail, guide and shopkeeper)
 * against its purchase price, and save them. The list request and the goods item arrive as
 * serialized intent extras and are used to build a price query that GoodsPricePresenter runs. The
 * GetPriceView callbacks then fill the price and ratio fields. Text watchers keep each price field
 * and its ratio field in step through the purchase price, and a separate dialog edits a ratio
 * shown in the rate text views. On save the ratios are checked for range and for retail >= guide
 * >= shopkeeper before going to the presenter, and success posts a GsGoodsEvent with the updated
 * item and closes the screen.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.ui;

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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.presenter.GoodsPricePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.utils.GsDistributionGoodsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.event.GsGoodsEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.intent.RequestKeys;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.view.GetPriceView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.utils.ViewUtils;

/**
 * 商品批发-调价
 * 提交前校验：零售价加价率 >= 导购价加价率 >= 店长价加价率
 */
public class GsDistributionGoodsPriceManageActivity extends SuningActivity implements View.OnClickListener, GetPriceView {
    /**
     * Dialog type codes passed to showRatioDialog; each picks which stored ratio, which ordering
     * checks and which price view the dialog works on.
     */
    private static int LISTING_TYPE = 1;
    private static int GUIDE_TYPE = 2;
    private static int SHOPKEEPER_TYPE = 3;
    private ImageView goodsImage;
    private TextView goodsNameView;
    private TextView colorView;
    private TextView standardView;
    private TextView purchasePriceView;
    private TextView goodsCodeView;
    private TextView listingPriceView;
    private TextView guidePriceView;
    private TextView shopkeeperPriceView;
    private TextView listingRateView;
    private TextView guideRateView;
    private TextView shopkeeperRateView;
    private Button saveButton;
    private EditText listingPriceEdit;
    private EditText guidePriceEdit;
    private EditText listingRateEdit;
    private EditText guideRateEdit;
    private EditText shopkeeperPriceEdit;
    private EditText shopkeeperRateEdit;
    private ImageView listingUpdateIcon;
    private ImageView guideUpdateIcon;
    private ImageView shopkeeperUpdateIcon;
    private GsDistributionListRespBean.DataBean.DataListBean goodsItem;//商品信息，来自分销列表
    private ImageLoader imageLoader;
    /**
     * Ratios as last confirmed in the ratio dialog, kept as the entered text. "0" means none
     * confirmed yet, which prefills nothing in the dialog and switches off the ordering check
     * against that ratio.
     */
    private String listingRatio = "0";//零售价加价率
    private String guideRatio = "0";//导购价加价率
    private String shopkeeperRatio = "0";//店长价加价率
    /**
     * Set in initViews from the role level; decides whether submitPrices requires and range-checks
     * the shopkeeper ratio.
     */
    private boolean isShopkeeperPriceEditable;//店长价是否可编辑
    /**
     * Stays 0 until a usable purchase price arrives in onGetPriceSuccess. While it is 0 the
     * watchers and the dialog compute no prices, and the price edit fields get disabled.
     */
    private double purchasePrice = 0;//商品进货价
    /**
     * listReqBean is replaced by the extra in initData; detailReqBean is filled from it in
     * loadPriceInfo.
     */
    private GsDistributionListReqBean listReqBean = new GsDistributionListReqBean();
    private GsDistributionDetailReqBean detailReqBean = new GsDistributionDetailReqBean();
    private String goodsCode;
    private String storeCode;
    /**
     * Direction codes for bindRatioWatcher: the first turns a price into a ratio, the second turns
     * a ratio into a price.
     */
    private final int ratioModeFirst = 1;//具体价格转百分比
    private final int ratioModeSecond = 2;//百分比转具体价
    /**
     * Re-entry guard shared by all six watchers. Setting a target's text fires the watcher bound
     * in the opposite direction on that field, and this flag makes that nested call do nothing.
     */
    private Boolean isCalculating = false;
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_distribution_goods_price_manage, true);
        setHeaderTitle(R.string.gs_stock_goods_price_manage);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);

        // Views must be found before initData, which writes into them and starts the price query.
        initViews();
        initData();
    }

    public GoodsPricePresenter newPresenter() {
        return new GoodsPricePresenter(this);
    }

    /**
     * Finds the views, links each delete view to its rate field, binds the six watchers and the
     * click listeners, then sets whether the shopkeeper fields can be edited from the user's role
     * level.
     */
    private void initViews() {
        imageLoader = new ImageLoader(this);
        goodsImage = (ImageView) findViewById(R.id.im_goods);
        goodsNameView = (TextView) findViewById(R.id.tv_goods_name);
        colorView = (TextView) findViewById(R.id.tv_color);
        standardView = (TextView) findViewById(R.id.tv_standard);
        purchasePriceView = (TextView) findViewById(R.id.et_product_price);
        goodsCodeView = (TextView) findViewById(R.id.tv_goods_code);

        listingPriceView = (TextView) findViewById(R.id.tv_listing_price);//零售价
        guidePriceView = (TextView) findViewById(R.id.tv_guide_price);//导购价
        shopkeeperPriceView = (TextView) findViewById(R.id.tv_shopkeeper_price);//店长价

        listingRateView = (TextView) findViewById(R.id.tv_listing_pric_rate);//零售价加价率
        guideRateView = (TextView) findViewById(R.id.tv_guide_price_rate);//导购加价率
        shopkeeperRateView = (TextView) findViewById(R.id.tv_shopkeeper_price_rate);//店长加价率

        listingUpdateIcon = (ImageView) findViewById(R.id.iv_listing_price_update);//零售价加价更新
        guideUpdateIcon = (ImageView) findViewById(R.id.iv_guide_price_update);//导购价加价更新
        shopkeeperUpdateIcon = (ImageView) findViewById(R.id.iv_shopkeeper_price_update);//店长加价更新

        saveButton = (Button) findViewById(R.id.btn_save_store);

        listingPriceEdit = (EditText) findViewById(R.id.et_listing_price);//零售价
        guidePriceEdit = (EditText) findViewById(R.id.et_guide_price);//导购价
        shopkeeperPriceEdit = (EditText) findViewById(R.id.et_shopkeeper_price);//店长价
        listingRateEdit = (EditText) findViewById(R.id.et_listing_price_rate);//零售价加价率
        guideRateEdit = (EditText) findViewById(R.id.et_guide_price_rate);//导购加价率
        shopkeeperRateEdit = (EditText) findViewById(R.id.et_shopkeeper_price_rate);//店长加价率

        //删除
        MyDelImgView delete1 = (MyDelImgView) findViewById(R.id.img_delete1);
        // Each delete view is given the rate field it acts on.
        delete1.setOperEditText(listingRateEdit);
        MyDelImgView delete2 = (MyDelImgView) findViewById(R.id.img_delete2);
        delete2.setOperEditText(guideRateEdit);
        MyDelImgView delete3 = (MyDelImgView) findViewById(R.id.img_delete3);
        delete3.setOperEditText(shopkeeperRateEdit);

        //一阶联动，具体价格转百分比
        bindRatioWatcher(ratioModeFirst, listingPriceEdit, listingRateEdit);
        bindRatioWatcher(ratioModeFirst, guidePriceEdit, guideRateEdit);
        bindRatioWatcher(ratioModeFirst, shopkeeperPriceEdit, shopkeeperRateEdit);
        //二阶联动，百分比转具体价格
        bindRatioWatcher(ratioModeSecond, listingRateEdit, listingPriceEdit);
        bindRatioWatcher(ratioModeSecond, guideRateEdit, guidePriceEdit);
        bindRatioWatcher(ratioModeSecond, shopkeeperRateEdit, shopkeeperPriceEdit);

        listingUpdateIcon.setOnClickListener(this);
        guideUpdateIcon.setOnClickListener(this);
        shopkeeperUpdateIcon.setOnClickListener(this);

        saveButton.setOnClickListener(this);

        // Minimum role level for the price-manage function. Levels 2 and below may edit the
        // shopkeeper price and ratio; any higher level gets those fields disabled and greyed, and
        // the shopkeeper update icon hidden with INVISIBLE so it keeps its layout space.
        int roleType = AuthorityDbHelper.getMinRoleLevel(this, "FUNCTION_PRICEMANAGE");
        if (roleType <= 2) {
            isShopkeeperPriceEditable = true;
            //权限等级不高于2时可编辑店长价
            shopkeeperUpdateIcon.setVisibility(View.VISIBLE);
            shopkeeperPriceEdit.setEnabled(true);
            shopkeeperRateEdit.setEnabled(true);
            shopkeeperPriceEdit.setTextColor(getResources().getColor(R.color.pub_color_333333));
            shopkeeperRateEdit.setTextColor(getResources().getColor(R.color.pub_color_333333));
            shopkeeperPriceEdit.setHintTextColor(getResources().getColor(R.color.pub_color_333333));
            shopkeeperRateEdit.setHintTextColor(getResources().getColor(R.color.pub_color_333333));
        } else {
            isShopkeeperPriceEditable = false;
            shopkeeperUpdateIcon.setVisibility(View.INVISIBLE);
            shopkeeperPriceEdit.setEnabled(false);
            shopkeeperRateEdit.setEnabled(false);
            shopkeeperPriceEdit.setTextColor(getResources().getColor(R.color.pub_color_999999));
            shopkeeperRateEdit.setTextColor(getResources().getColor(R.color.pub_color_999999));
            shopkeeperPriceEdit.setHintTextColor(getResources().getColor(R.color.pub_color_999999));
            shopkeeperRateEdit.setHintTextColor(getResources().getColor(R.color.pub_color_999999));
        }
    }

    private void initData() {
        goodsItem = new GsDistributionListRespBean.DataBean.DataListBean();
        //拿到列表请求参数和商品信息
        Bundle bundle = this.getIntent().getExtras();
        // Requires the extras to hold both the list request and the goods item under the
        // RequestKeys names.
        listReqBean = (GsDistributionListReqBean) bundle.getSerializable(RequestKeys.reqParamKey);
        goodsItem = (GsDistributionListRespBean.DataBean.DataListBean) bundle.getSerializable(RequestKeys.goodsBeanKey);
        goodsCode = goodsItem.getCmmdtyCode();
        storeCode = listReqBean.getStoreCode();

        goodsNameView.setText(goodsItem.getCmmdtyName());
        goodsCodeView.setText(TextFormatUtils.getTrimmedZeroText(goodsItem.getGoodsCode()));

        // Asks for a 400 by 400 image URL for the goods picture.
        imageLoader.loadImage(ImageURIBuilder.getSpellImageUrl(goodsItem.getImageUrl(), "400", "400"), goodsImage);
        // Runs after the name and code are shown; the result comes back through the GetPriceView
        // callbacks below.
        loadPriceInfo();
    }

    /**
     * 比例运算
     */
    private void bindRatioWatcher(final int mode, final EditText sourceEdit, final EditText targetEdit) {
        sourceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Without this guard the target's own watcher would recompute the source, which
                // would fire again, and so on.
                if (!isCalculating) {
                    isCalculating = true;
                    double temp;
                    try {
                        // Empty or non-numeric text counts as 0.
                        temp = Double.parseDouble(editable.toString().trim());
                    } catch (Exception e) {
                        temp = 0;
                    }
                    // Only the field the user is typing in drives the calculation. Text set by
                    // code into an unfocused field, for example by onGetPriceSuccess, therefore
                    // does not overwrite its partner.
                    if (sourceEdit.hasFocus()) {
                        // Without a purchase price there is nothing to compute from, and the
                        // partner field is left as it is.
                        if (purchasePrice != 0) {
                            if (mode == ratioModeFirst) {
                                //如果x是比率y是金额，公式为 x.setText((1-价格/y)*100)
                                double ratio = (1 - purchasePrice / temp) * 100;
                                targetEdit.setText(GsDistributionGoodsUtil.formatPrice(ratio + ""));
                            } else if (mode == ratioModeSecond) {
                                //如果x是比率y是金额，公式为y.setText(价格/(1-x/100))
                                double price = purchasePrice / (1 - temp / 100);
                                targetEdit.setText(GsDistributionGoodsUtil.formatPrice(price + ""));
                            }
                        }
                    }
                    // Cleared so the next user edit is processed.
                    isCalculating = false;
                }
            }
        });
    }

    /**
     * Builds the detail query from the region, address and store fields of the list request plus
     * this goods code, then hands it to the presenter.
     */
    private void loadPriceInfo() {
        detailReqBean.setDisCode(listReqBean.getDisCode());
        detailReqBean.setAddrDetail(listReqBean.getAddrDetail());
        detailReqBean.setTownCode(listReqBean.getTownCode());
        detailReqBean.setCityCode(listReqBean.getCityCode());
        detailReqBean.setCmmdtyCode(goodsCode);
        detailReqBean.setStoreCode(listReqBean.getStoreCode());
        ((GoodsPricePresenter) presenter).queryPrice(detailReqBean);
    }

    @Override
    public void onClick(View view) {
        // Only saving checks the network first; the three update icons open the ratio dialog for
        // their rate view and type.
        switch (view.getId()) {
            case R.id.btn_save_store:
                StatisticsToolsUtil.setClickEvent("", "");
                if (!isNetworkAvailable()) {
                    ToastUtil.showMessage(getString((R.string.mining_sales_search_orderlist_no_network)));
                    return;
                }
                submitPrices();
                break;
            case R.id.iv_listing_price_update:
                StatisticsToolsUtil.setClickEvent("", "");
                showRatioDialog(listingRateView, LISTING_TYPE);
                break;
            case R.id.iv_guide_price_update:
                showRatioDialog(guideRateView, GUIDE_TYPE);
                StatisticsToolsUtil.setClickEvent("", "");
                break;
            case R.id.iv_shopkeeper_price_update:
                StatisticsToolsUtil.setClickEvent("店长价毛利率", "");
                showRatioDialog(shopkeeperRateView, SHOPKEEPER_TYPE);
                break;
            default:
                break;
        }
    }

    /**
     * Opens a dialog to edit one ratio. Confirm checks that the value lies strictly between 0 and
     * 100 and that it keeps retail >= guide >= shopkeeper against the other ratios already
     * confirmed. On success it stores the text, writes the derived price into the matching price
     * view and shows the value with a percent sign in ratioTargetView. On a conflict it shows a
     * toast and leaves the dialog open.
     */
    private void showRatioDialog(final TextView ratioTargetView, final int ratioType) {
        final Dialog ratioDialog = new Dialog(this, R.style.mydialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_gs_distribution_goods_update_ratio, null);
        ratioDialog.setContentView(view);

        // The dialog can then be closed only through its buttons.
        ratioDialog.setCanceledOnTouchOutside(false);

        final EditText ratioEdit = (EditText) view.findViewById(R.id.et_ratio_end);
        // Prefills the stored ratio of this type, unless none has been confirmed yet ("0").
        if (ratioType == LISTING_TYPE) {
            if (!"0".equals(listingRatio)) {
                ratioEdit.setText(GsDistributionGoodsUtil.formatPrice(listingRatio));
            }
        } else if (ratioType == GUIDE_TYPE) {
            if (!"0".equals(guideRatio)) {
                ratioEdit.setText(GsDistributionGoodsUtil.formatPrice(guideRatio));
            }
        } else if (ratioType == SHOPKEEPER_TYPE) {
            if (!"0".equals(shopkeeperRatio)) {
                ratioEdit.setText(GsDistributionGoodsUtil.formatPrice(shopkeeperRatio));
            }
        }
        GsDistributionGoodsUtil.setPoint(ratioEdit);
        // Puts the cursor after any prefilled text.
        ratioEdit.setSelection(ratioEdit.getText().toString().length());
        TextView determineButton = (TextView) view.findViewById(R.id.btn_confirm);
        TextView cancelButton = (TextView) view.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ratioDialog.dismiss();
            }
        });
        determineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A value that fails to parse stays 0. Stored ratios only ever hold "0" or text
                // that already passed this check, so in practice a failure comes from the dialog
                // field, leaving inputRatio at 0 for the range check to reject.
                double inputRatio = 0;
                double inputListingRatio = 0;
                double inputGuideRatio = 0;
                double inputShopkeeperRatio = 0;
                String promptStr = "";
                try {
                    inputListingRatio = Double.parseDouble(listingRatio);
                    inputGuideRatio = Double.parseDouble(guideRatio);
                    inputShopkeeperRatio = Double.parseDouble(shopkeeperRatio);
                    inputRatio = Double.parseDouble(ratioEdit.getText().toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Open interval: both 0 and 100 are refused, and 100 would divide by zero in the
                // price formula.
                if (inputRatio <= 0 || inputRatio >= 100) {
                    ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_please_input_0_100));
                    return;
                } else {
                    if (ratioEdit.getText().toString().length() == 0) {
                        if (ratioType == LISTING_TYPE) {
                            ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_listing_ratio_cant_null));
                        } else if (ratioType == GUIDE_TYPE) {
                            ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_guide_ratio_cant_null));
                        } else if (ratioType == SHOPKEEPER_TYPE) {
                            ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_shopkeeper_ratio_cant_null));
                        }
                        return;
                    }
                    // Retail may not be below a confirmed guide or shopkeeper ratio. Example: with
                    // guide 25 confirmed, entering 20 shows the warning and keeps the dialog open,
                    // while entering 30 is stored.
                    if (ratioType == LISTING_TYPE) {
                        if (inputRatio < inputGuideRatio && inputGuideRatio != 0) {//零售
                            promptStr = getResources().getString(R.string.distribution_goods_cant_less_than_guide_ratio);
                        } else if (inputRatio < inputShopkeeperRatio && inputShopkeeperRatio != 0) {
                            promptStr = getResources().getString(R.string.distribution_goods_cant_less_than_shopkeeper_ratio);
                        } else {
                            listingRatio = ratioEdit.getText().toString();
                            if (purchasePrice != 0) {
                                // Same ratio-to-price formula as the watchers, but written to the
                                // price text view rather than the price edit field.
                                double price = purchasePrice / (1 - inputRatio / 100);
                                listingPriceView.setText(GsDistributionGoodsUtil.formatPrice(price + ""));
                            }

                            // The dialog closes only on success; on a conflict promptStr is set
                            // and the toast below shows it.
                            ratioTargetView.setText(ratioEdit.getText().toString() + "%");
                            ratioDialog.dismiss();
                        }
                    } else if (ratioType == GUIDE_TYPE) {
                        // Guide must lie between a confirmed shopkeeper ratio and a confirmed
                        // retail ratio; a bound that is still 0 is not checked.
                        if (inputListingRatio < inputRatio && inputListingRatio != 0) {//导购
                            promptStr = getResources().getString(R.string.distribution_goods_cant_greater_than_listing_ratio);
                        } else if (inputRatio < inputShopkeeperRatio && inputShopkeeperRatio != 0) {
                            promptStr = getResources().getString(R.string.distribution_goods_cant_less_than_shopkeeper_ratio);
                        } else {
                            guideRatio = ratioEdit.getText().toString();
                            if (purchasePrice != 0) {
                                double price = purchasePrice / (1 - inputRatio / 100);
                                guidePriceView.setText(GsDistributionGoodsUtil.formatPrice(price + ""));
                            }

                            ratioTargetView.setText(ratioEdit.getText().toString() + "%");
                            ratioDialog.dismiss();
                        }
                    } else if (ratioType == SHOPKEEPER_TYPE) {
                        // Shopkeeper may not exceed a confirmed guide ratio; the retail ratio is
                        // not compared here.
                        if (inputRatio > inputGuideRatio && inputGuideRatio != 0) {//店长
                            promptStr = getResources().getString(R.string.distribution_goods_cant_greater_than_guide_ratio);
                        } else {
                            shopkeeperRatio = ratioEdit.getText().toString();
                            if (purchasePrice != 0) {
                                double price = purchasePrice / (1 - inputRatio / 100);
                                shopkeeperPriceView.setText(GsDistributionGoodsUtil.formatPrice(price + ""));
                            }

                            ratioTargetView.setText(ratioEdit.getText().toString() + "%");
                            ratioDialog.dismiss();
                        }
                    }
                    if (listingRatio != "0" && guideRatio != "0" && shopkeeperRatio != "0") {
                    }
                    // An empty prompt means the ratio was accepted.
                    if (promptStr.length() > 0) {
                        ToastUtil.showMessage(promptStr);
                    }
                }
            }
        });
        ratioDialog.show();

    }

    /**
     * Validates the ratios typed in the rate edit fields, not the dialog-confirmed strings, and
     * sends them to the presenter. The outcome returns through onSavePriceSuccess or
     * onSavePriceFail.
     */
    private void submitPrices() {
        if (TextUtils.isEmpty(listingRateEdit.getText().toString().trim())) {
            ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_listing_ratio_cant_null));
            return;
        }
        if (TextUtils.isEmpty(guideRateEdit.getText().toString().trim())) {
            ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_guide_ratio_cant_null));
            return;
        }
        // The shopkeeper ratio is required only when the role allows editing it.
        if (isShopkeeperPriceEditable) {
            if (TextUtils.isEmpty(shopkeeperRateEdit.getText().toString().trim())) {
                ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_shopkeeper_ratio_cant_null));
                return;
            }
        }
        //商品改价 校验条件 零售价加价率 >= 导购价加价率 >= 店长价加价率
        double ratio1 = 0, ratio2 = 0, ratio3 = 0;
        // A ratio that fails to parse stays 0. The range checks below reject 0 for retail and
        // guide, and for shopkeeper only when it is editable.
        try {
            ratio1 = Double.parseDouble(listingRateEdit.getText().toString().trim());
            ratio2 = Double.parseDouble(guideRateEdit.getText().toString().trim());
            ratio3 = Double.parseDouble(shopkeeperRateEdit.getText().toString().trim());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (ratio1 <= 0 || ratio1 >= 100) {
            ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_please_input_0_100));
            return;
        }
        if (ratio2 <= 0 || ratio2 >= 100) {
            ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_please_input_0_100));
            return;
        }
        if (isShopkeeperPriceEditable) {
            if (ratio3 <= 0 || ratio3 >= 100) {
                ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_please_input_0_100));
                return;
            }
        }
        // Enforces retail >= guide >= shopkeeper, and equal ratios pass. Example: 30, 20, 25
        // passes the first check and fails the second.
        if (ratio2 > ratio1) {
            ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_cant_less_than_guide_ratio));
            return;
        }
        if (ratio3 > ratio2) {
            ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_cant_less_than_shopkeeper_ratio));
            return;
        }
        ((GoodsPricePresenter) presenter).saveRatio(storeCode, goodsCode, listingRateEdit.getText().toString().trim(),
                guideRateEdit.getText().toString().trim(), shopkeeperRateEdit.getText().toString().trim());
    }

    @Override
    public void onGetPriceFail() {
        // The fail and error callbacks behave the same: hide loading and show the same tip.
        hideLoadingView();
        SuningToast.showMessage(this, R.string.gs_stock_goods_tip_get_fail);
    }

    @Override
    public void onGetPriceError() {
        hideLoadingView();
        SuningToast.showMessage(this, R.string.gs_stock_goods_tip_get_fail);
    }

    @Override
    public void onGetPriceSuccess(GsGetPriceBean.DataBean data) {
        //成功获取数据
        hideLoadingView();
        // With null data only the loading view is hidden.
        if (GeneralUtils.isNotNull(data)) {
            // The literal text "null" is treated like an empty value, so purchasePrice stays 0.
            if (TextUtils.isEmpty(data.getPurchasePrice()) || "null".equals(data.getPurchasePrice())) {
                purchasePriceView.setText(R.string.havent_purchase_price);
            } else {
                purchasePrice = GsDistributionGoodsUtil.parseDoubleByString(data.getPurchasePrice());
                purchasePriceView.setText("" + ViewUtils.formatPrice(data.getPurchasePrice()));
            }
            listingPriceEdit.setText(TextFormatUtils.getPriceSetOrHint(this, data.getRetailPrice()));//零售价
            guidePriceEdit.setText(TextFormatUtils.getPriceSetOrHint(this, data.getGuidePrice()));//导购价
            shopkeeperPriceEdit.setText(TextFormatUtils.getPriceSetOrHint(this, data.getStoreMgrPrice()));//店长价
            // An empty ratio leaves the field blank with a hint, so submitPrices refuses to save
            // until one is typed.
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
            // Without a purchase price the price fields are greyed and disabled. The rate fields
            // stay editable, but their watchers compute nothing.
            if (purchasePrice == 0) {//没有进货价时禁用价格输入
                listingPriceEdit.setTextColor(getResources().getColor(R.color.pub_color_999999));
                shopkeeperPriceEdit.setTextColor(getResources().getColor(R.color.pub_color_999999));
                guidePriceEdit.setTextColor(getResources().getColor(R.color.pub_color_999999));
                listingPriceEdit.setEnabled(false);
                shopkeeperPriceEdit.setEnabled(false);
                guidePriceEdit.setEnabled(false);
            }
        }
    }

    @Override
    public void onSavePriceSuccess() {
        //保存成功，发送更新事件并关闭页面
        GsGoodsEvent gsGoodsEvent = new GsGoodsEvent(GsGoodsEvent.TYPE_UPDATE_PRICE);
        goodsItem.setRetailPriceRatio(listingRateEdit.getText().toString().trim());
        goodsItem.setGuidePriceRatio(guideRateEdit.getText().toString().trim());
        goodsItem.setStoreMgrPriceRatio(shopkeeperRateEdit.getText().toString().trim());
        gsGoodsEvent.setDistributionItem(goodsItem);
        SuningApplication.getInstance().postEvent(gsGoodsEvent);
        SuningToast.showMessage(this, R.string.gs_stock_goods_tip_success);
        finish();
    }

    @Override
    public void onSavePriceFail() {
        // The screen stays open with its input, so the user can try saving again.
        SuningToast.showMessage(this, R.string.gs_stock_goods_tip_fail);
    }

    @Override
    public String getPagerStatistics() {
        // No page statistics name is reported for this screen.
        return "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A click statistics event is recorded when the screen is destroyed, after the base class
        // teardown.
        StatisticsToolsUtil.setClickEvent("", "");
    }
}
