/*
 * Shows a deposit-booking sheet for one commodity, filled from a BookActivityParams parcel, and
 * submits a deposit payment through the presenter. The user picks a count from 1 to 99 with minus,
 * plus or a number dialog. Each change writes the new value into the edit view and `quantity`,
 * shows the loading overlay and asks the presenter to check it. The callbacks updateNumberSuccess
 * and updateNumberFail then either commit the value to `lastQuantity` or roll back to it. Most
 * handlers read `bookParams`, so it must be set before initView and bindGoodsInfo run.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GlideRoundTransform;
import com.mivaro.mobile.lsy.base.util.StatusBarCompat;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.BookActivityParams;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.BookRequestParams;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodsNum;
import com.mivaro.mobile.lsy.cmmdty.detail.contract.CmmdtyBookContract;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.GoodsDetailEditNumberDialog;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlActivityBookBinding;
import com.mivaro.mobile.lsy.cmmdty.detail.presenter.CmmdtyBookPresenterImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.CommodityUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ToastProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情-订金
 */
public class CmmdtyDetailBookActivity extends SuningLsyBaseActivity<CmmdtyBookPresenterImpl, CmmdtyBookContract.CmmdtyBookView> implements View.OnClickListener, CmmdtyBookContract.CmmdtyBookView {

    /**
     * Inflated in onCreate. Every view is reached through it except the copy-code button.
     */
    private CydlActivityBookBinding binding;

    /**
     * Read from the "BOOK_KEY_PARAMS" extra. When it is null, onCreate shows an alert and skips
     * all view setup.
     */
    private BookActivityParams bookParams;
    /**
     * Taken from the "searchText" extra and sent unchanged as the search key of the pay request.
     */
    private String searchText;

    /**
     * The count being requested. It can differ from lastQuantity while a number-change request is
     * pending, and it is the quantity that submitPayFrontMoney sends.
     */
    private int quantity = 1;

    //上后一次记录的有效的购买数量
    private int lastQuantity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CydlActivityBookBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Makes the window fill the screen in both directions.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        StatusBarCompat.setRootViewFitsSystemWindows(this, true);
        initBar(false);
        // Without a network, shows an error toast and finishes the activity.
        if (!isNetworkAvailable()) {
            ToastProxy.showMessage(this, getString(R.string.cydl_net_error));
            finish();
        }
        initData();
        // A missing parcel leaves only an alert whose button finishes the activity. No listeners
        // are attached and no goods info is bound.
        if (bookParams == null) {
            displayAlertMessag("未传递参数", "关闭", view -> onCloseClick(view));
            return;
        }

        initView();
        bindGoodsInfo();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            bookParams = intent.getParcelableExtra("BOOK_KEY_PARAMS");
            searchText = intent.getStringExtra("searchText");
        }
    }

    /**
     * 初始化view事件监听
     */
    private void initView() {
        binding.ivCmmdtyClose.setOnClickListener(this);
        // Copies the goods code as formatted by CommodityUtils.putOffZero, the same text shown in
        // the code header.
        findViewById(R.id.btn_copy_cmmdty_code).setOnClickListener(view -> onCopyCodeClick(view));
        binding.btnSure.setOnClickListener(this);
    }

    /**
     * 复制
     */
    private void copyCode(String text) {
        CommodityUtils.copyToClipBoard(this, text);
        ToastProxy.showMessage(this, getString(R.string.cydl_act_shake_cloudbox_copy_toast));
    }

    /**
     * 初始化参数
     */
    @SuppressLint("SetTextI18n")
    private void resetQuantity() {
        // Puts the count back to 1 in the view, in quantity and in lastQuantity. It sets the icons
        // to match (minus off, plus on) and attaches the count listeners. bindGoodsInfo calls it
        // before the first price calculation.
        binding.tvCurStandardEdit.setText("1");
        quantity = 1;
        lastQuantity = 1;
        binding.tvCurStandardEdit.setEnabled(true);
        binding.tvCurStandardAdd.setImageResource(R.drawable.cydl_add_on_icon);
        binding.tvCurStandardSub.setImageResource(R.drawable.cydl_reduce_off_icon);
        binding.tvCurStandardSub.setOnClickListener(view -> decreaseQuantity(view));
        binding.tvCurStandardAdd.setOnClickListener(view -> increaseQuantity(view));
        binding.tvCurStandardEdit.setOnClickListener(view -> showEditNumDialog(view));
    }

    /**
     * 减少数量
     */
    private void decreaseQuantity(View view) {
        // Reads the count from the text view, not from the field. At 1 the count stays 1 but a
        // request is still sent. For example, 3 becomes 2 and 2 goes to the presenter.
        int number = Integer.parseInt(binding.tvCurStandardEdit.getText().toString());
        if (number > 1) {
            --number;
        }
        binding.tvCurStandardEdit.setText(number + "");
        quantity = number;
        requestNumberChange();
    }

    /**
     * 增加数量
     */
    private void increaseQuantity(View view) {
        int number = Integer.parseInt(binding.tvCurStandardEdit.getText().toString());
        // Counts below 99 go up by one. At 99 the count stays 99 and a toast is shown, and the
        // request is still sent.
        if (number < 99) {
            ++number;
        } else {
            ToastProxy.showMessage(this, getString(R.string.cydl_buy_999_pieces_at_most));
        }
        binding.tvCurStandardEdit.setText(number + "");
        quantity = number;
        requestNumberChange();
    }

    /**
     * 购买数变化-弹出dialog
     */
    private void showEditNumDialog(View view) {
        GoodsDetailEditNumberDialog.OnEditNumListener listener = new GoodsDetailEditNumberDialog.OnEditNumListener() {
            @Override
            public void editNum(String num) {
                // Integer.valueOf throws NumberFormatException for text that is not an integer.
                // Otherwise the value takes the same path as the plus and minus buttons.
                int number = Integer.valueOf(num);
                binding.tvCurStandardEdit.setText(number + "");
                quantity = number;
                requestNumberChange();
            }
        };
        GoodsDetailEditNumberDialog.Builder builder = new GoodsDetailEditNumberDialog.Builder();
        builder.setmmOnEditNumListener(listener);
        // The dialog opens with the count currently shown.
        builder.setNum(binding.tvCurStandardEdit.getText().toString());
        builder.show(getSupportFragmentManager());
    }

    /**
     * 购买数变化-处理
     */
    private void requestNumberChange() {
        // The overlay stays visible until updateNumberSuccess or updateNumberFail hides it. The
        // request carries the goods code, the distributor code, the count as a string and the
        // activity restriction JSON.
        showLoading();
        presenter.numberChanged(bookParams.getGoodsCode(), bookParams.getDistributorCode(), quantity + "", bookParams.getActivityRestrictionJson());
    }

    /**
     * 计算金额
     */
    private void updatePriceDisplay() {
        double bookAmount = 0;//需要支付的定金总数
        int bookAccount = 0;//选中的台数
        double bookPrice = 0;//单台定金
        // The count is parsed first and the unit deposit second. If the count fails to parse, both
        // stay 0. If only the price fails, the count is kept and the price is 0. For example,
        // count "3" and book price "50.5" give 151.5, which is shown through get2PositionDouble.
        try {
            bookAccount = Integer.parseInt(binding.tvCurStandardEdit.getText().toString());
            bookPrice = Double.parseDouble(bookParams.getBookPrice());
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        bookAmount = bookAccount * bookPrice;

        // A zero count hides the price line. The count line below is updated in every case.
        if (bookAccount == 0) {
            binding.tvPrice.setVisibility(View.GONE);
        } else {
            binding.tvPrice.setVisibility(View.VISIBLE);
        }
        Spanned priceTxt = Html.fromHtml("定金：<font color='#ff3300'>" + getString(R.string.cydl_commdty_renmingmi, CommodityUtils.get2PositionDouble(bookAmount)) + "</font>");
        binding.tvPrice.setText(priceTxt);

        Spanned NumberTxt = Html.fromHtml("共 <font color='#3377ff'>" + bookAccount + "</font> 台");
        binding.tvCmmdtyAcount.setText(NumberTxt);
    }

    /**
     * 绑定商品信息
     */
    @SuppressLint("SetTextI18n")
    private void bindGoodsInfo() {
        if (!TextUtils.isEmpty(bookParams.getGoodsName())) {
            binding.tvCmmdtyName.setText(bookParams.getGoodsName());
        }

        if (!TextUtils.isEmpty(bookParams.getImageUrl())) {
            // Asks ImageURIBuilder for the URL with width and height arguments of 200. Glide then
            // loads it with a placeholder and a rounded, bordered transform, without animation.
            String imageUrl = ImageURIBuilder.getSpellImageUrl(bookParams.getImageUrl(), "200", "200");
            Glide.with(this).load(imageUrl)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.default_background).transform(new GlideRoundTransform(this, (int) this.getResources().getDimension(R.dimen.public_space_12px), "#DADADA", (int) this.getResources().getDimension(R.dimen.public_space_1px))).dontAnimate())
                    .into(binding.tvCmmdtyPic);
        }
        String code = "商品编码：" + CommodityUtils.putOffZero(bookParams.getGoodsCode());
        binding.tvHeaderCmmdtyCode.setText(code);

        String priceStr = GeneralUtils.showPriceFormat2(bookParams.getGoodsPrice());
        if (GeneralUtils.isNotNullOrZeroLenght(priceStr)) {
            // The formatted price is split at its last '.'. A 30px '¥' comes first, then the
            // integer part in 40px, then the '.' and decimals in 30px. For example, "12.50"
            // renders "12" large and ".50" small.
            SpanUtils.with(binding.tvCmmdtyPrice).append("¥").setForegroundColor(getResources().getColor(R.color.pub_color_FF3300))
                    .setFontSize((int) getResources().getDimension(R.dimen.public_text_size_30px))
                    .setBold()
                    .append(priceStr.substring(0, priceStr.lastIndexOf(".")))
                    .setForegroundColor(getResources().getColor(R.color.pub_color_FF3300))
                    .setFontSize((int) getResources().getDimension(R.dimen.public_text_size_40px))
                    .setBold()
                    .append(priceStr.substring(priceStr.lastIndexOf(".")))
                    .setForegroundColor(getResources().getColor(R.color.pub_color_FF3300))
                    .setFontSize((int) getResources().getDimension(R.dimen.public_text_size_30px))
                    .setBold()
                    .create();
        } else {
            binding.tvCmmdtyPrice.setText("暂无价格");
        }

        // The order matters: resetQuantity puts "1" in the view before updatePriceDisplay reads
        // the count from it.
        bookPriceStr(bookParams.getBookPrice());
        resetQuantity();
        updatePriceDisplay();
    }

    /**
     * 定金金额
     */
    private void bookPriceStr(String bookPrice) {
        String bookPriceStr = GeneralUtils.showPriceFormat2(bookPrice);
        if (GeneralUtils.isNotNullOrZeroLenght(bookPriceStr)) {
            binding.tvBookPrice.setText("定金 ¥" + bookPriceStr);
        } else {
            binding.tvBookPrice.setText("暂无定金");
        }
    }

    /**
     * 支付定金
     */
    private void submitPayFrontMoney() {
        showLoading();
        BookRequestParams bookRequestParams = new BookRequestParams();
        // Store location codes are set only when AddressUtil returns a current store. Otherwise
        // those fields are left unset.
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        if (storeInfo != null) {
            bookRequestParams.setCityCode(storeInfo.getCityCode());
            bookRequestParams.setDistrictCode(storeInfo.getDistrictCode());
            bookRequestParams.setStoreCode(storeInfo.getStoreCode());
            bookRequestParams.setTownCode(storeInfo.getTownCode());
        }
        bookRequestParams.setSearchKey(searchText);

        BookRequestParams.BookCmmdtyVo bookCmmdtyVo = new BookRequestParams.BookCmmdtyVo();
        bookCmmdtyVo.setCmmdtyCode(bookParams.getGoodsCode())
                .setDistributorCode(bookParams.getDistributorCode())
                .setPrototypeFlag(bookParams.getPrototypeFlag())
                .setCombinationFlag(bookParams.getCombinationFlag())
                .setQuantity(quantity);

        // The commodity list always holds exactly one entry, carrying the current `quantity`.
        List<BookRequestParams.BookCmmdtyVo> bookCmmdtyVos = new ArrayList<>();
        bookCmmdtyVos.add(bookCmmdtyVo);
        bookRequestParams.setCmmdtyList(bookCmmdtyVos);
        presenter.payFrontMoney(bookRequestParams);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Handles only the close icon and the confirm button. Any other id is ignored.
        if (id == R.id.iv_cmmdty_close) {
            finish();
        } else if (id == R.id.btn_sure) {
            submitPayFrontMoney();
        }
    }

    private void onCopyCodeClick(View view) {
        copyCode(CommodityUtils.putOffZero(bookParams.getGoodsCode()));

    }

    private void onCloseClick(View view) {
        finish();
    }

    @Override
    public boolean onBackKeyPressed() {
        // Closes the sheet and returns true to report the key as handled.
        finish();
        return true;
    }

    @Override
    public void finish() {
        // Plays a slide-up exit animation with no enter animation. When the activity is hosted in
        // a parent activity, the animation is applied on the parent.
        super.finish();
        if (getParent() != null) {
            getParent().overridePendingTransition(0, R.anim.cydl_activity_slide_up_out);
        } else {
            overridePendingTransition(0, R.anim.cydl_activity_slide_up_out);
        }
    }

    /**
     * 更新购买数量失败，恢复为上次有效的购买数量
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void updateNumberFail(PSCGoodsNum goodsNum) {
        hideLoading();
        // With null goodsNum or null data, the quota remark is left as it is. The displayed count
        // is always restored to the last accepted value.
        if (goodsNum != null && goodsNum.getData() != null) {
            int limitQty = goodsNum.getData().getLimitQty();
            // The remaining-quota remark is written only when the limit is below 5. A larger limit
            // leaves the previous text in place.
            if (limitQty < 5) {
                binding.tvCurLimitBuyRemark.setText("剩余配额" + limitQty + "件");
            }
        }
        binding.tvCurStandardEdit.setText(lastQuantity + "");
        quantity = lastQuantity;
        // The icons follow the restored count, so the display matches the last committed state.
        updateAddSubIcons(quantity);
    }

    /**
     * 点击加减数量的时候，调用更新接口，成功更新限购数量
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void updateNumberSuccess(PSCGoodsNum goodsNum) {
        hideLoading();
        // Only a response that has data commits the count. Without data the overlay is hidden, but
        // lastQuantity is not updated and the price is not recalculated.
        if (goodsNum != null && goodsNum.getData() != null) {
            PSCGoodsNum.DataBean data = goodsNum.getData();
            int limitQty = data.getLimitQty();
            if (limitQty < 5) {
                binding.tvCurLimitBuyRemark.setText("剩余配额" + limitQty + "件");
            }

            //商品限时返利相关信息
            String rebateTxt = data.getRebateActivityMsg();
            if (ObjectUtils.isNotEmpty(rebateTxt)) {
                binding.limitedRebateTv.setVisibility(View.VISIBLE);
                binding.limitedRebateTv.setText(rebateTxt);
            } else {
                binding.limitedRebateTv.setVisibility(View.GONE);
            }

            // Makes the pending count the new rollback point, then recomputes the deposit from the
            // count shown in the view.
            updateAddSubIcons(quantity);
            lastQuantity = quantity;
            updatePriceDisplay();
        }
    }

    /**
     * 更新加减布局显示
     */
    private void updateAddSubIcons(int minNum) {
        // At 1 the minus icon is off. At 99 or more the plus icon is off. Counts from 2 to 98
        // show both icons as on.
        if (minNum == 1) {
            binding.tvCurStandardAdd.setImageResource(R.drawable.cydl_add_on_icon);
            binding.tvCurStandardSub.setImageResource(R.drawable.cydl_reduce_off_icon);
        } else {
            if (minNum >= 99) {
                binding.tvCurStandardAdd.setImageResource(R.drawable.cydl_add_off_icon);
                binding.tvCurStandardSub.setImageResource(R.drawable.cydl_reduce_on_icon);
            } else {
                binding.tvCurStandardAdd.setImageResource(R.drawable.cydl_add_on_icon);
                binding.tvCurStandardSub.setImageResource(R.drawable.cydl_reduce_on_icon);
            }
        }
    }

    @Override
    public void noData() {
    }

    @Override
    public void loadError() {
    }

    @Override
    public CmmdtyBookPresenterImpl createPresenter() {
        // Builds the presenter with this activity as its view.
        return new CmmdtyBookPresenterImpl(this);
    }

    private void showLoading() {
        // requestNumberChange and submitPayFrontMoney show the overlay, and each of the four
        // presenter result callbacks hides it.
        binding.rlLoading.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        binding.rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void payFrontMoneyFail(String errorMessage) {
        // A failed payment only logs the message and hides the overlay. The sheet stays open, so
        // confirm can be pressed again.
        LogUtils.e(errorMessage);
        hideLoading();
    }

    @Override
    public void payFrontMoneySuccess(String success) {
        LogUtils.e("payFrontMoneySuccess");
        hideLoading();
        // Hands the success string to presenter.onSwitchApi before closing the sheet.
        presenter.onSwitchApi(success);
        finish();
    }
}
