/*
 * Renders one selectable sub-product row for price sharing. The row has the characteristic name, a
 * share-count picker, and a sale-price input capped above by the model price and below by the
 * trial lowest price. Two allowance inputs, lanA and hhyh, lower the displayed share price.
 * setData must run first: it stores the model and wires the listeners, and only when the model
 * carries a TryPriceBean does it set the low limit, the allowance caps and the trial-price button.
 * Price callbacks toggle the allowance area and the error text, then notify the owner through
 * OnSelectedStateChangedCallBack; the owner reads results back through getSharePrice,
 * isPriceNormal and getInputNum.
 */
package com.mivaro.newpos.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.TryPriceBean;
import com.mivaro.newpos.entity.commmodity.SubProductModel;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.OfflinePriceShareUtil;
import com.mivaro.newpos.utils.ProductUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.dialog.TryPriceDialogForShare;
import com.mivaro.payment.utils.FontUtil;

import java.math.BigDecimal;

public class ItemSubProductShareView extends LinearLayout {
    private ImageView selStateImageView;//选择按钮图标
    private TextView subProductNameTextView;//商品标题
    private CommodityShareNumView shareNumView;//商品分享件数
    private TextView salePriceLableTextView;//售价标签，根据编辑状态，显示 分享售价两种
    private LimitEditText salePriceValue;//售价输入框
    private TextView tryPriceTextView;//试算价button
    private LinearLayout useLowestLayout;// 使用最低价区域父区域
    private LanAEditText lanAEditText;//爱心豆输入框
    private TextView sharePriceValueTextView;//分享价显示框
    private TextView priceOverTextView;//售价超出报错信息
    /**
     * Labels beside the price, lanA and share inputs; this class only applies the DIN typeface to
     * them.
     */
    private TextView mTvPriceCharacter;
    private TextView mTvLanACharacter;
    private TextView mTvShareCharacter;

    private Context context;
    /**
     * Null until setData finds trial data on the model; while it is null, hasLanA and hasHHYH
     * return false and both allowance listeners return early.
     */
    private TryPriceBean tryPriceBean = null;
    private OnSelectedStateChangedCallBack onSelectedStateChangedCallBack;
    private boolean isViewSelected = false;
    /**
     * Set true by setData and onNormal, and false by onOverFlow.
     */
    private boolean isPriceNormal = false;//标记商品价格是否正常，售价超出最高限价或者最低限价时为false
    private SubProductModel subProductModel;
    private int maxShareNum;
    private Activity activity;
    
    /**
     * Alternative discount rows. The use-lowest dialog shows the lanA row when lanA is nonzero,
     * and otherwise the hhyh row; entering the full lanA allowance also reveals the hhyh row.
     */
    private LinearLayout lanDiscountLayout;
    private LinearLayout hhyhDiscountLayout;
    private TextView hhyhCharacter;
    private LanAEditText hhyhEditText;

    public ItemSubProductShareView(Context context) {
        super(context);
        initView(context);
    }

    public void initView(Context context) {
        this.context = context;
        // Inflating with this as root attaches the layout's children to this LinearLayout, so
        // findViewById on the returned view finds them.
        View view = LayoutInflater.from(context).inflate(R.layout.item_subproduct_price_share, this);
        selStateImageView = view.findViewById(R.id.img_item_sel);
        subProductNameTextView = view.findViewById(R.id.tv_subproduct_name);
        shareNumView = view.findViewById(R.id.commodityShareNumView);
        salePriceLableTextView = view.findViewById(R.id.tv_price_desc);
        salePriceValue = view.findViewById(R.id.et_sale_price);
        tryPriceTextView = view.findViewById(R.id.tv_try_price);
        useLowestLayout = view.findViewById(R.id.ll_use_lowest);
        lanAEditText = view.findViewById(R.id.et_lanA);
        sharePriceValueTextView = view.findViewById(R.id.tv_share_price);
        priceOverTextView = view.findViewById(R.id.tv_price_over);
        mTvPriceCharacter = view.findViewById(R.id.tv_price_character);
        mTvLanACharacter = view.findViewById(R.id.tv_LanA_character);
        mTvShareCharacter = view.findViewById(R.id.tv_share_character);

        lanDiscountLayout = view.findViewById(R.id.ll_lana_discount);
        hhyhDiscountLayout = view.findViewById(R.id.ll_hhyh_discount);
        hhyhCharacter = view.findViewById(R.id.tv_hhyh_character);
        hhyhEditText = view.findViewById(R.id.et_hhyh);

        Typeface typeface = FontUtil.getInstance().getDinTypeFace(context);
        salePriceValue.setTypeface(typeface);
        lanAEditText.setTypeface(typeface);
        sharePriceValueTextView.setTypeface(typeface);
        mTvPriceCharacter.setTypeface(typeface);
        mTvLanACharacter.setTypeface(typeface);
        mTvShareCharacter.setTypeface(typeface);
        hhyhCharacter.setTypeface(typeface);
        hhyhEditText.setTypeface(typeface);

    }

    /**
     * A null model returns at once and leaves the row unbound, so getPrice and getPartNumber keep
     * returning empty strings. The model price serves as both the input hint and the high limit.
     */
    public void setData(Activity activity, SubProductModel subProductModel, int maxShareNum, OnSelectedStateChangedCallBack onSelectedStateChangedCallBack) {
        if (subProductModel == null) {
            return;
        }
        this.activity = activity;
        this.onSelectedStateChangedCallBack=onSelectedStateChangedCallBack;
        this.subProductModel = subProductModel;
        this.maxShareNum = maxShareNum;
        subProductNameTextView.setText(context.getString(R.string.pos_cmmdty_charater_label) + " " + subProductModel.getCharacterValueDisplayName());
        shareNumView.setData(maxShareNum);
        salePriceValue.setHint(StringUtil.getJustDecimalMoney(subProductModel.getPrice()));
        salePriceValue.setHighLimit(subProductModel.getPrice());
        // Reset on each bind, before any price listener can report an overflow.
        isPriceNormal = true;//价格默认正常
        salePriceValue.setPriceChangeListener(onSalePriceChangeListener);
        lanAEditText.setOnLanAChangeListener(onLanAChangeListener);
        lanAEditText.setKeyBoardLister(activity);
        hhyhEditText.setOnLanAChangeListener(onHhyhChangeListener);
        hhyhEditText.setKeyBoardLister(activity);

        // The click handler toggles the stored flag rather than the image state, so isViewSelected
        // stays the source of truth.
        selStateImageView.setSelected(isViewSelected);
        selStateImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedSate(!isViewSelected);
            }
        });

        //获取试算价信息
        tryPriceBean = subProductModel.getTryPriceBean();
        //有试算价信息时才显示试算价按钮
        tryPriceTextView.setVisibility(tryPriceBean != null ? View.VISIBLE : View.GONE);

        // Without trial data the sale price gets no low limit, neither allowance input gets a cap
        // or a hint, and the trial-price button stays hidden with no click handler.
        if(tryPriceBean==null){
            return;
        }
        salePriceValue.setLowLimit(tryPriceBean.getLowestPrice());
        //lanA 最多可使用设置
        lanAEditText.setAllow(tryPriceBean.getAvailableAllowance());
        String lanA = tryPriceBean.getAvailableAllowance();
        // An empty allowance shows as 0.00 in the hint, but setAllow above still receives the raw
        // value.
        if(TextUtils.isEmpty(lanA)){
            lanA = "0.00";
        }
        lanAEditText.setHint(context.getResources().getString(R.string.most_use)+StringUtil.getJustDecimalMoney(lanA));
        // The share price starts at the lowest price, the value with no allowance deducted.
        sharePriceValueTextView.setText(StringUtil.getJustDecimalMoney(tryPriceBean.getLowestPrice()));

        //惠货补贴
        hhyhEditText.setAllow(tryPriceBean.getHhyhAvailableAllowance());
        String hhyh = tryPriceBean.getHhyhAvailableAllowance();
        if(TextUtils.isEmpty(hhyh)){
            hhyh = "0.00";
        }
        hhyhEditText.setHint(context.getResources().getString(R.string.most_use)+StringUtil.getJustDecimalMoney(hhyh));

        tryPriceTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tryPriceBean != null) {
                    // Reports a click event through FunctionUtils before the dialog opens.
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                            new String[]{"aL15FhaaAA", "0tvsjg3", "3"});
                    OfflinePriceShareUtil.showTryPriceDialog(context, tryPriceBean, new TryPriceDialogForShare.UesLowestListener() {
                        @Override
                        public void onUseLowestPriceClick() {

                            //使用最低价
                            String lowestPriceTemp = StringUtil.getJustDecimalMoney(tryPriceBean.getLowestPrice());
                            // Puts the cursor after the inserted text; for example, a formatted
                            // price of 12.50 leaves the selection at 5.
                            salePriceValue.setText(lowestPriceTemp);
                            salePriceValue.setSelection(lowestPriceTemp.length());
                            //lanA
                            if(hasLanA()){
                                hhyhDiscountLayout.setVisibility(GONE);
                                lanDiscountLayout.setVisibility(VISIBLE);
                            }else if(hasHHYH()){
                                //补贴
                                hhyhDiscountLayout.setVisibility(VISIBLE);
                                lanDiscountLayout.setVisibility(GONE);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Updates the stored cap and re-binds the share-count picker with it.
     */
    public void setMaxShareNum(int maxShareNum) {
        this.maxShareNum = maxShareNum;
        shareNumView.setData(maxShareNum);
    }

    /**
     * Updates the icon and the stored flag, then notifies the owner even when the state did not
     * actually change.
     */
    public void setSelectedSate(boolean isSel) {
        selStateImageView.setSelected(isSel);
        setViewSelected(isSel);
        if (onSelectedStateChangedCallBack != null) {
            onSelectedStateChangedCallBack.onSelectedStateChanged();
        }
    }

    public boolean isViewSelected() {
        return isViewSelected;
    }

    public void setViewSelected(boolean viewSelected) {
        isViewSelected = viewSelected;
    }

    //================================================================================
    // 关于价格/爱心豆 Start
    public String getHighLimit() {
        return salePriceValue.getHighLimit();
    }

    public String getLowLimit() {
        return salePriceValue.getLowLimit();
    }

    /**
     * Returns the model's original price, not the user input, and an empty string before a model
     * is bound.
     */
    public String getPrice() {
        if (subProductModel != null) {
            return subProductModel.getPrice();
        }
        return "";
    }

    /**
     * Raw text of the sale-price input. It may be empty, unlike getSharePrice, which falls back to
     * the high limit.
     */
    public String getCompanyPrice(){
        return salePriceValue.getText().toString();
    }

    public String getLanADiscount(){
        return lanAEditText.getText().toString();
    }

    public String getHHYHDiscount(){
        return hhyhEditText.getText().toString();
    }

    /**
     * Empty input yields the high limit. The computed share-price text is used only when
     * salePriceValue reports the low price and some allowance exists; otherwise the typed price is
     * used. For example, with lowest 100.00 and lanA 10 typed, the share text becomes 90.00 and is
     * returned while the input sits at the low price.
     */
    public String getSharePrice() {
        String salePrice = salePriceValue.getText().toString();
        if(TextUtils.isEmpty(salePrice)){
            return salePriceValue.getHighLimit();
        }
        if(salePriceValue.isUsingLowPrice()){
            if(hasLanA()||hasHHYH()){
                return sharePriceValueTextView.getText().toString();
            }else{
                return salePrice;
            }
        }else{
            return salePrice;
        }
    }

    //判断lanA是否有余额
    public boolean hasLanA(){
        // True only when trial data exists and the lanA allowance is a nonzero amount. compareTo
        // ignores scale, so 0.00 counts as zero, and a non-numeric string makes the BigDecimal
        // constructor throw NumberFormatException.
        if(tryPriceBean!=null && !TextUtils.isEmpty(tryPriceBean.getAvailableAllowance())&&
                new BigDecimal(tryPriceBean.getAvailableAllowance()).compareTo(BigDecimal.ZERO)!=0){
            return true;
        }else{
            return false;
        }
    }

    public boolean hasHHYH(){
        // Same test as hasLanA, applied to the hhyh allowance.
        if(tryPriceBean!=null && !TextUtils.isEmpty(tryPriceBean.getHhyhAvailableAllowance())&&
                new BigDecimal(tryPriceBean.getHhyhAvailableAllowance()).compareTo(BigDecimal.ZERO)!=0){
            return true;
        }else{
            return false;
        }
    }

    public boolean isUserOrginalPrice(){
        // True when the input reports the high price and neither allowance input reports being in
        // use.
        return salePriceValue.isUsingHighPrice()&&!lanAEditText.isUsingLanA()&&!hhyhEditText.isUsingLanA();
    }

    // 关于价格/爱心豆 End
    //================================================================================

    public String getPartNumber() {
        // Empty string when no model is bound.
        if (subProductModel != null) {
            return subProductModel.getPartNumber();
        }
        return "";
    }

    /**
     * An empty picker counts as 1. Any parse failure, such as non-digits or a value beyond int
     * range, also yields 1 after printing the stack trace.
     */
    public int getInputNum() {
        try {
            String num = shareNumView.getNum();
            if(TextUtils.isEmpty(num)){
                num = "1";
            }
            return Integer.parseInt(num);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    //售价输入框输入内容变化监听
    private final LimitEditText.OnPriceChangeListener onSalePriceChangeListener = new LimitEditText.OnPriceChangeListener() {
        // Within limits, the error text is hidden. The allowance area shows only at the lowest
        // price with some allowance, and the input is then labelled as the sale price because the
        // share price appears separately. Otherwise the lanA text is cleared and the input itself
        // is labelled as the share price.
        @Override
        public void onNormal(boolean isUseLowestPrice) {
            priceOverTextView.setVisibility(View.GONE);
            isPriceNormal = true;
            //当为最低价时才检查是否需要使用爱心豆抵扣
            if (isUseLowestPrice && (hasLanA() ||hasHHYH()) ) {
                useLowestLayout.setVisibility(View.VISIBLE);
                salePriceLableTextView.setText(context.getResources().getString(R.string.pos_sale_price));
            } else {
                useLowestLayout.setVisibility(View.GONE);
                lanAEditText.setText("");
                salePriceLableTextView.setText(context.getResources().getString(R.string.pos_share_price));
            }
            // Called without a null check, so the callback passed to setData must be non-null once
            // prices can change.
            onSelectedStateChangedCallBack.onSharePriceChanged();
        }

        @Override
        public void onOverFlow(String tip) {
            priceOverTextView.setText(tip);
            priceOverTextView.setVisibility(View.VISIBLE);
            useLowestLayout.setVisibility(View.GONE);
            lanAEditText.setText("");
            salePriceLableTextView.setText(context.getResources().getString(R.string.sale_price));
            isPriceNormal = false;
            if (onSelectedStateChangedCallBack != null) {
                onSelectedStateChangedCallBack.onSharePriceChanged();
            }
        }
    };

    //lanA输入框输入内容变化
    private final LanAEditText.OnLanAChangeListener onLanAChangeListener = new LanAEditText.OnLanAChangeListener() {
        @Override
        public void OnLanAChange(String lanA) {
            // Empty or non-numeric lanA text throws inside BigDecimal; the exception is caught and
            // printed, and the shown share price stays unchanged.
            try {
                if(tryPriceBean == null){
                    return;
                }
                // Entering exactly the full lanA allowance reveals a cleared hhyh row, and any
                // other amount hides it; because compareTo ignores scale, 10 and 10.00 both match
                // an allowance of 10.00.
                if(new BigDecimal(lanA).compareTo(new BigDecimal(tryPriceBean.getAvailableAllowance()))==0
                        &&hasHHYH()){
                    //补贴
                    hhyhDiscountLayout.setVisibility(VISIBLE);
                    hhyhEditText.setText("");
                }else{
                    hhyhDiscountLayout.setVisibility(GONE);
                }

                String temp = tryPriceBean.getLowestPrice();
                BigDecimal lowPriceBigDecimal = new BigDecimal(temp);
                BigDecimal lanABigDecimal = new BigDecimal(lanA);
                // For example, a lowest price of 100.00 minus lanA 30 gives 70.00, which is shown
                // after getJustDecimalMoney formatting.
                BigDecimal sharePriceBigDecimal = lowPriceBigDecimal.subtract(lanABigDecimal); // 试算价和lanA数值相减得到分享价

                String sharePrice = sharePriceBigDecimal.toString();
                sharePriceValueTextView.setText(StringUtil.getJustDecimalMoney(sharePrice));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    //补贴输入框输入内容变化
    private final LanAEditText.OnLanAChangeListener onHhyhChangeListener = new LanAEditText.OnLanAChangeListener() {
        @Override
        public void OnLanAChange(String hhyh) {
            if(tryPriceBean == null){
                return;
            }
            // Passes the lowest price, the lanA text only while the lanA row is visible (otherwise
            // empty), and the hhyh amount to ProductUtil.getTransactionPrice; the result is shown
            // as returned, without getJustDecimalMoney.
            String sharePrice = ProductUtil.getTransactionPrice(tryPriceBean.getLowestPrice(),lanDiscountLayout.getVisibility()==VISIBLE?lanAEditText.getText().toString():"",hhyh);
            sharePriceValueTextView.setText(sharePrice);
        }
    };

    public boolean isPriceNormal() {
        return isPriceNormal;
    }

    /**
     * onSelectedStateChanged fires on every selection toggle, and onSharePriceChanged fires after
     * each sale-price change, whether it is in range or overflowing.
     */
    public interface OnSelectedStateChangedCallBack {
        void onSelectedStateChanged();
        void onSharePriceChanged();
    }
}
