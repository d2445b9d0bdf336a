/*
 * A dialog for editing one commodity's name, unit price and quantity before it goes to the cart.
 * findViews binds the views and installs the input filters and watchers. setCmmdtyData must run
 * after that, because it writes into those views; it loads a commodity and sets canModify, and
 * that flag decides which name view shows and which price rules apply. checkInputPass validates
 * the price, either against the bean's lowest and reference prices or, for franchise stores, as
 * any positive amount. The confirm button then passes name, price, bean and count to
 * EditCmmdtyHelper. The cancel button passes the bean to deleteShop.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.entity.commmodity.CmmdtyListBean;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.dialog.MyDialog;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 购物车
 */
public class EditCmmdtyDialog extends MyDialog implements View.OnClickListener {

    private EditText modifyName;// 修改的商品名称
    private EditText modifyPrice;// 修改的商品单价
    private TextView originalPrice;// 原价
    private CmmdtyListBean cmmdtyBean;// 返回的商品数据信息
    /**
     * tvDian is shown only when the measured name text is wider than the recorded width of the
     * name field; tvCmmdtyName is the read-only name label used when the name box is hidden.
     */
    private TextView ivEditName, tvCmmdtyName, tvDian;// 修改按钮
    private TextView mTvAdd, mTvMinus;// 添加/减少按钮
    private CommodityNumEditText mEtNum;// 商品数量文本
    private Button btnYes;// 确定修改
    private EditCmmdtyHelper editCmmdtyHelper;

    private Context mContext;
    /**
     * Quantity of this commodity already in the cart; the add button adds it to the shown count
     * before comparing with CMMDTY_MAX_QTY.
     */
    private int mCartCommodityNum;
    /**
     * True only when a bean is set, the bean allows modification and the store is not an HK store;
     * it switches name views, price prefill and price bounds.
     */
    private boolean canModify;
    /**
     * The add button is blocked once cart count plus shown count exceeds this; for example, 90 in
     * the cart and 9 shown gives 99, so the max dialog appears instead of an increment.
     */
    private final int CMMDTY_MAX_QTY = 98;// 商品最大数量
    // 提示可调金额
    private TextView modifyPriceErrorHint;
    private SpannableString modifyPriceSS;
    private RelativeLayout rlCmmdtyName;
    /**
     * Filled by a delayed runnable from getEditTextWidth and read only at index 0; while empty,
     * the name overflow checks are skipped.
     */
    private ArrayList<Integer> widths = new ArrayList<>();

    /**
     * The context is later cast to BaseActivity in show and setCmmdtyData, so it must be a
     * BaseActivity.
     */
    public EditCmmdtyDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public void findViews(View view) {
        btnYes = (Button) view.findViewById(R.id.btn_yes);
        rlCmmdtyName = (RelativeLayout) view.findViewById(R.id.rl_cmmdty_name);
        tvCmmdtyName = (TextView) view.findViewById(R.id.tv_cmmdty_name);
        tvDian = (TextView) view.findViewById(R.id.tv_dian);
        modifyName = (EditText) view.findViewById(R.id.ed_good_name);
        originalPrice = (TextView) view.findViewById(R.id.original_price);
        modifyPriceErrorHint = (TextView) view.findViewById(R.id.modify_price_error_hint);

        modifyPrice = (EditText) view.findViewById(R.id.ed_modify_price);
        setPriceFocus(modifyPrice);
        // The filter array holds only MoneyValueFilter, so it replaces any filters the layout gave
        // the price field.
        modifyPrice.setFilters(new InputFilter[]{new MoneyValueFilter()});


        InputFilter[] inputFilters = getInputFilters();
        // Slot 0 held the letter/digit filter and is overwritten with a 20-character cap, so the
        // name field applies the length cap plus the emoji filter.
        inputFilters[0] = new InputFilter.LengthFilter(20);
        modifyName.setFilters(inputFilters);

        RelativeLayout rlReedit = (RelativeLayout) view.findViewById(R.id.rl_reedit);
        getEditTextWidth(modifyName, rlReedit);
        ivEditName = (TextView) view.findViewById(R.id.iv_edit_name);
        // Stays hidden until the name watcher or the edit-name click finds the text wider than the
        // field.
        tvDian.setVisibility(View.GONE);
        mTvAdd = (TextView) view.findViewById(R.id.btn_add);
        mTvMinus = (TextView) view.findViewById(R.id.btn_minus);
        mEtNum = (CommodityNumEditText) view.findViewById(R.id.et_num);
        Button btnNo = (Button) view.findViewById(R.id.btn_no);
        btnNo.setOnClickListener(this);

        btnYes.setOnClickListener(this);
        ivEditName.setOnClickListener(this);
        mTvAdd.setOnClickListener(this);
        mTvMinus.setOnClickListener(this);
        //编辑框商品描述监听
        modifyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Compares the pixel width of the trimmed name with the field width; text wider
                // than the field shows tvDian.
                if (!CommUtil.isEmpty(widths)) {
                    if (widths.get(0) < getTextLength(modifyName)) {
                        tvDian.setVisibility(View.VISIBLE);
                    } else {
                        tvDian.setVisibility(View.GONE);
                    }
                }
            }
        });
        modifyPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Each edit clears the previous validation message before any new check can set
                // one.
                modifyPriceErrorHint.setText("");

                // Franchise stores that may modify have no upper price bound, so the clamping
                // below is skipped for them.
                if (canEditFranchiserStore()) {
                    return;
                }
                if (canModify && TextUtils.isEmpty(s)) {
                    modifyPrice.setHint(modifyPriceSS);
                }
                if (canModify && !TextUtils.isEmpty(s)) {
                    double referencePrice = StringUtil.toDouble(cmmdtyBean.getReferencePrice());
                    double modifyPriceDouble = StringUtil.toDouble(s.toString().trim());

                    // A price above the reference price is replaced by the formatted reference
                    // price, with the cursor at the end; for example, reference 12.50 and input 13
                    // reset the field. setText runs this watcher again, and it stops once the
                    // value is no longer above the reference.
                    if (modifyPriceDouble > referencePrice) {
                        modifyPrice.setText(StringUtil.getJustDecimalMoney(referencePrice));
                        modifyPrice.setSelection(modifyPrice.getText().toString().length());
                    }

                }
            }
        });

        mEtNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Validating on focus shows the price error hint as soon as the user moves to the
                // quantity field; the boolean result is ignored here.
                if (hasFocus) {
                    checkInputPass();
                }
            }
        });
    }

    /**
     * 限制两位小数，并修正以小数点或0开头的输入
     */
    private void changeEditText(CharSequence s, EditText editText) {
        // Cuts anything past two decimals; "3.456" has 3 chars after the dot, so it becomes
        // "3.45".
        if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
            s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
            editText.setText(s);
            editText.setSelection(s.length());
        }
        // substring(0) is the whole trimmed text, so only a lone "." is matched and becomes "0.",
        // with the cursor after it.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }
        // A leading zero followed by a non-dot char is cut back to "0"; "05" becomes "0", while
        // "0.5" is kept.
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1
                && !s.toString().substring(1, 2).equals(".")) {
            editText.setText(s.subSequence(0, 1));
            editText.setSelection(1);
        }
    }

    /**
     * 获取当前商品数量
     */
    private int getNum() {
        // The count comes from the quantity field text, so any value typed there directly is what
        // the add, minus and confirm paths use.
        return StringUtil.parseInt(mEtNum.getText().toString());
    }

    /**
     * 获取字符长度
     */
    private float getTextLength(EditText modifyName) {
        // Measures getModifyName() with the field's paint, so the result is the pixel width of the
        // trimmed name; a null field or an empty name gives 0.
        if (modifyName != null) {
            TextPaint textPaint = modifyName.getPaint();
            if (!TextUtils.isEmpty(getModifyName())) {
                return textPaint.measureText(getModifyName());
            }
        }
        return 0;
    }

    /**
     * 添加获取EditText宽度
     */
    private void getEditTextWidth(final EditText modifyName, final RelativeLayout rlReedit) {
        if (modifyName != null) {
            // Reading the width is deferred 500 ms because a view that has not been laid out
            // reports width 0; each call appends, and only the first entry is read.
            modifyName.postDelayed(new Runnable() {
                @Override
                public void run() {
                    widths.add(modifyName.getWidth());
                }
            }, 500);
        }
    }

    /**
     * 获得editText焦点
     */
    private void setPriceFocus(EditText modifyPrice) {
        // Makes the price field focusable in touch mode and requests focus, so it is the active
        // input when the dialog opens.
        if (modifyPrice != null) {
            modifyPrice.setFocusable(true);
            modifyPrice.setFocusableInTouchMode(true);
            modifyPrice.requestFocus();
            getWindow().setSoftInputMode(512);
        }
    }

    /**
     * 设置商品名称是编辑框背景还是灰色框背景
     */
    private void setcmmdtyBg() {
        // A franchise store that may modify gets the editable name box; otherwise a modifiable
        // item shows only the read-only label, and a non-modifiable one shows the editable box.
        if (canEditFranchiserStore()) {
            rlCmmdtyName.setVisibility(View.VISIBLE);
            tvCmmdtyName.setVisibility(View.GONE);
        } else {
            rlCmmdtyName.setVisibility(canModify ? View.GONE : View.VISIBLE);
            tvCmmdtyName.setVisibility(canModify ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * 可修改商品的加盟门店
     */
    private boolean canEditFranchiserStore() {
        // In this mode checkInputPass accepts any positive price, and the name stays editable and
        // required.
        return canModify && CacheData.isFranchiserStore(mContext);
    }

    @NonNull
    private InputFilter[] getInputFilters() {
        InputFilter regex = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // One char that is not a letter, digit, "_" or "-" rejects the whole insertion;
                // returning "" drops the input and null keeps it unchanged.
                for (int i = start; i < end; i++) {
                    if (!Character.isLetterOrDigit(source.charAt(i)) && !Character.toString(source.charAt(i)).equals("_") && !Character.toString(source.charAt(i)).equals("-")) {
                        return "";
                    }
                }
                return null;
            }
        };
        InputFilter emojiFilter = new InputFilter() {
            final Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher emojiMatcher = emoji.matcher(source);
                // The matcher scans the whole source, so a paste containing a single match
                // anywhere is dropped entirely.
                if (emojiMatcher.find()) {
                    return "";
                }
                return null;
            }
        };

        return new InputFilter[]{regex, emojiFilter};
    }


    @Override
    public int getLayoutResId() {
        return R.layout.dialog_shop_cart;
    }

    /**
     * 获取修改的商品名称
     */
    public String getModifyName() {
        // Returns the trimmed name, or "" before findViews has bound the field.
        if (modifyName != null) {
            return modifyName.getText().toString().trim();
        }
        return "";
    }

    /**
     * 获取修改的商品价格
     */
    public String getModifyPrice() {
        // Returns the trimmed price text, or "" before findViews has bound the field.
        if (modifyPrice != null) {
            return modifyPrice.getText().toString().trim();
        }
        return "";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_no) {
            // Cancel passes the current bean to deleteShop; the dialog itself is not dismissed
            // here.
            if (editCmmdtyHelper != null) {
                editCmmdtyHelper.deleteShop(cmmdtyBean);
            }
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AILDVcAaaa", "0m5cja5", "3"});
        } else if (id == R.id.btn_yes) {
            // The name is required whenever setcmmdtyBg shows the editable name box, which happens
            // when the item is not modifiable or is a modifiable franchise item.
            if ((!canModify || canEditFranchiserStore()) && TextUtils.isEmpty(modifyName.getText().toString())) {
                if (editCmmdtyHelper != null) {
                    editCmmdtyHelper.showMes(mContext.getString(R.string.input_products_name));
                    return;
                }
            }

            if (!checkInputPass()) {
                return;
            }

            // Runs after the bounds check; an empty price gets its own message, otherwise the
            // trimmed name, trimmed price, bean and current count go to addShopCart.
            if (TextUtils.isEmpty(modifyPrice.getText())) {
                if (editCmmdtyHelper != null) {
                    editCmmdtyHelper.showMes(mContext.getString(R.string.input_products_price));
                }
            } else {
                if (editCmmdtyHelper != null) {
                    editCmmdtyHelper.addShopCart(getModifyName(), getModifyPrice(), cmmdtyBean, getNum());
                }
            }
        } else if (id == R.id.iv_edit_name) {
            // Rechecks the overflow marker before focusing, because the name may have been set by
            // setCmmdtyData without an edit.
            if (!CommUtil.isEmpty(widths)) {
                if (widths.get(0) < getTextLength(modifyName)) {
                    tvDian.setVisibility(View.VISIBLE);
                } else {
                    tvDian.setVisibility(View.GONE);
                }
            }
            modifyName.setFocusable(true);
            modifyName.setFocusableInTouchMode(true);
            modifyName.requestFocus();
            modifyName.setSelection(getModifyName().length());
            // Forces the soft keyboard to appear for the name field.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AILDVcAaaa", "0m5cja5", "1"});

        } else if (id == R.id.btn_add) {
            // Raising the count needs a price inside the bounds, then a positive price, then room
            // under CMMDTY_MAX_QTY, in that order.
            if (!checkInputPass()) {
                return;
            }
            String modifyPrice = this.modifyPrice.getText().toString();
            if (TextUtils.isEmpty(modifyPrice) || StringUtil.toDouble(modifyPrice) <= 0) {
                if (editCmmdtyHelper != null) {
                    editCmmdtyHelper.showMes(mContext.getString(R.string.input_products_price));
                    return;
                }
            }
            if (mCartCommodityNum + getNum() > CMMDTY_MAX_QTY) {

                if (editCmmdtyHelper != null) {
                    editCmmdtyHelper.showMaxDialog();
                }
                return;
            }
            // The count will be at least 2 after this, so minus becomes usable again.
            mTvMinus.setEnabled(true);
            mEtNum.setText(String.valueOf(getNum() + 1));
            mEtNum.setSelection(mEtNum.getText().length());
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AILDVcAaaa", "0m5cja5", "2"});
        } else if (id == R.id.btn_minus) {
            if (!checkInputPass()) {
                return;
            }
            if (TextUtils.isEmpty(this.modifyPrice.getText().toString())) {
                if (editCmmdtyHelper != null) {
                    editCmmdtyHelper.showMes(mContext.getString(R.string.input_modify_price));
                    return;
                }
            }

            // At a count of 1 the press only disables minus; for example, 2 goes to 1 on one
            // press, and the next press at 1 disables the button.
            if (getNum() <= 1) {
                mTvMinus.setEnabled(false);
                return;
            }
            mEtNum.setText(String.valueOf(getNum() - 1));
            mEtNum.setSelection(mEtNum.getText().length());
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AILDVcAaaa", "0m5cja5", "2"});
        }
    }

    private boolean checkInputPass() {
        // The trimmed price text is parsed once and then checked by whichever rule applies to the
        // store mode.
        String content = modifyPrice.getText().toString().trim();
        double modifyAmt = StringUtil.toDouble(content);

        // Franchise stores only need a positive amount, so 0 or an empty field shows the
        // invalid-content hint.
        if (canEditFranchiserStore()) {
            if (modifyAmt <= 0) {
                modifyPriceErrorHint.setText(mContext.getString(R.string.pos_valid_content));
                return false;
            }
            return true;
        }
        // Without a bean, or when the item is not modifiable, no bounds apply and the check
        // passes.
        if (cmmdtyBean != null && canModify) {
            double referencePrice = StringUtil.toDouble(cmmdtyBean.getReferencePrice());// 参考价
            String lowwestPrice_s = cmmdtyBean.getLowwestPrice();
            double lowwestPrice = StringUtil.toDouble(lowwestPrice_s);// 最低价
            // With a lowest price of 8 and a reference price of 10, 7.5 fails here with the
            // lowest-price hint, 10.5 fails below with the reference hint, and 9 passes.
            if (modifyAmt < lowwestPrice) {
                String lowwestPriceStr = StringUtil.getDecimalMoneyWithoutSpace(lowwestPrice, mContext);
                modifyPriceErrorHint.setText(String.format(mContext.getString(R.string.pos_lowest_price_hint), lowwestPriceStr));
                // An empty field also shows the lowest price as its hint, so the user sees the
                // minimum to enter.
                if (TextUtils.isEmpty(content)) {
                    modifyPrice.setHint(StringUtil.getJustDecimalMoney(lowwestPrice_s));
                }
                return false;
            }

            if (modifyAmt > referencePrice) {
                String referencePriceStr = StringUtil.getDecimalMoneyWithoutSpace(referencePrice, mContext);
                modifyPriceErrorHint.setText(String.format(mContext.getString(R.string.pos_reference_price_hint), referencePriceStr));
                return false;
            }

        }
        return true;
    }

    @Override
    public void dismiss() {
        // Clearing both fields keeps old text from showing on the next show before setCmmdtyData
        // refills them.
        modifyName.getText().clear();
        modifyPrice.getText().clear();
        super.dismiss();
    }

    /**
     * 设置模式选择的商品
     *
     * @param cmmdtyListBean 商品bean
     * @param commodityNum   购物车中已有的商品数量
     */
    public void setCmmdtyData(CmmdtyListBean cmmdtyListBean, int commodityNum) {
        mCartCommodityNum = commodityNum;
        this.cmmdtyBean = cmmdtyListBean;
        canModify = (cmmdtyBean != null && cmmdtyBean.isCanModify() && !ChineseChangeUtil.isHKStore(mContext));
        // With no bean the shown reference price is the formatted "0".
        String refPrice = StringUtil.getDecimalMoneyWithoutSpace(cmmdtyListBean == null ? "0" : cmmdtyBean.getReferencePrice(), mContext);
        originalPrice.setText(refPrice);
        originalPrice.setVisibility(canModify ? View.VISIBLE : View.GONE);

        setcmmdtyBg();

        // A modifiable item is prefilled with its reference price, and that setText runs the price
        // watcher; a non-modifiable item starts blank with a "0.00" hint and the edit background.
        if (canModify) {
            modifyPrice.setHint("");
            modifyPrice.setText(refPrice);
        } else {
            modifyPrice.setHint("0.00");
            modifyName.setFocusable(true);
            modifyPrice.getText().clear();
            rlCmmdtyName.setBackgroundResource(R.drawable.pos_edit_provider_bg);// 商品编辑框背景
        }
        // INVISIBLE rather than GONE keeps the hint's space in the layout when it is not used.
        modifyPriceErrorHint.setVisibility(canModify ? View.VISIBLE : View.INVISIBLE);


        String goodName = cmmdtyListBean == null ? "" : cmmdtyListBean.getCmmdtyName();
        modifyName.setText(StringUtil.nullToString(goodName));
        tvCmmdtyName.setText(StringUtil.nullToString(goodName));


        // The starting count is the bean's num, or 1 with no bean; minus is enabled only above 1.
        int parseInt = StringUtil.parseInt(cmmdtyListBean == null ? "1" : cmmdtyListBean.getNum());
        mEtNum.setContent(String.valueOf(parseInt));// 用第一次进来时给的值

        mTvMinus.setEnabled(parseInt > 1);
        setPriceFocus(modifyPrice);
        // Hands the price field, buttons and cart count to the quantity field; the context cast
        // requires a BaseActivity.
        mEtNum.setData((BaseActivity) mContext, modifyPrice, mTvMinus, mTvAdd, mCartCommodityNum);

    }

    /**
     * 购物车帮助类
     */
    public void setShopCartHelper(EditCmmdtyHelper editCmmdtyHelper) {
        // The helper may stay null; every call to it in onClick is null-guarded.
        this.editCmmdtyHelper = editCmmdtyHelper;
    }

    /**
     * Callbacks the host implements: messages, confirm with the edited values, removal of the
     * commodity, and the max-quantity notice.
     */
    public interface EditCmmdtyHelper {
        /**
         * 显示提示
         */
        void showMes(String mes);

        /**
         * 添加购物车
         */
        void addShopCart(String modifyName, String modifyPrice, CmmdtyListBean cmmdtyBean, int num);

        /**
         * 删除购物车
         */
        void deleteShop(CmmdtyListBean cmmdtyBean);

        /**
         *显示最大数量
         */
        void showMaxDialog();
    }

    @Override
    public void show() {
        ((BaseActivity) mContext).setStatisticsTitle("实物商品弹窗页", "AILDVcAaaa");
        super.show();
    }

    /**
     * Price input filter: the unsigned, decimal-enabled DigitsKeyListener first reduces input to
     * digits and a dot, then the checks below cap the decimal places at digits.
     */
    public class MoneyValueFilter extends DigitsKeyListener {
        private static final String TAG = "MoneyValueFilter";

        /**
         * Maximum decimal places, 2 by default; setDigits changes it and returns this for
         * chaining.
         */
        private int digits = 2;

        public MoneyValueFilter() {
            super(false, true);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // If the superclass altered the input, the rest of the method works on its output as
            // the new source range.
            CharSequence out = super.filter(source, start, end, dest, dstart, dend);

            // if changed, replace the source
            if (out != null) {
                source = out;
                start = 0;
                end = out.length();
            }

            int len = end - start;

            // a leading dot becomes "0.", and nothing but a dot may follow a single "0"
            if (source.toString().equals(".") && dstart == 0) {
                // For example, with "25" in the field a dot at the start gives "0.25"; with "125",
                // three chars would follow, which is more than 2, so the dot is refused.
                return dest.length() - dend > digits ? "" : "0.";
            }
            // When the field holds exactly "0", only a dot is accepted after it, so "0" then "5"
            // is refused.
            if (!source.toString().equals(".") && dest.toString().equals("0") && dstart == 1) {
                return "";
            }

            int dlen = dest.length();

            // Find the position of the decimal .
            for (int i = 0; i < dstart; i++) {
                if (dest.charAt(i) == '.') {
                    // being here means, that a number has
                    // been inserted after the dot
                    // check if the amount of digits is right
                    return (dlen - (i + 1) + len <= digits) ?
                            new SpannableStringBuilder(source, start, end) :
                            "";
                }
            }

            // When the inserted text carries the dot, the chars after the insertion plus those
            // after the dot in the source must fit; in "12345", a dot at 2 leaves 3 digits and is
            // refused, while a dot at 3 gives "123.45".
            for (int i = start; i < end; ++i) {
                if (source.charAt(i) == '.') {
                    // being here means, dot has been inserted
                    // check if the amount of digits is right
                    if ((dlen - dend) + (end - (i + 1)) > digits) {
                        return "";
                    } else {
                        break;
                    }
                }
            }

            // if the dot is after the inserted part,
            // nothing can break
            return new SpannableStringBuilder(source, start, end);
        }

        /**
         * @param digits the digits to set
         */
        public MoneyValueFilter setDigits(int digits) {
            // Takes effect on the next filter call, since filter reads digits each time.
            this.digits = digits;
            return this;
        }
    }
}
