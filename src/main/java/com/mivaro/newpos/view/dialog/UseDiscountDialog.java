/*
 * Confirmation dialog asking whether to apply a discount, showing company, lanA and hhyh discount
 * figures plus a sellable quantity. The constructor only binds views; a caller then fills them
 * through one of two setData overloads. One overload takes single amounts, and the other takes min
 * and max pairs that render as ranges. In both, the lanA and hhyh rows appear only for positive
 * amounts, and the company row and title switch together depending on whether either of those rows
 * applies. Confirm dismisses and then calls the UseDiscountListener if one is set, while cancel
 * dismisses and logs a click event.
 */
package com.mivaro.newpos.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.StringUtil;

import java.math.BigDecimal;

public class UseDiscountDialog extends Dialog implements View.OnClickListener {

    private TextView mTvCanSellNum;
    private Button mBtCancel;
    private Button mBtOk;
    private TextView mTvCompanyPrice;
    private TextView mTvLanADiscount;
    private TextView mTvTittle;
    private UseDiscountListener mUseDiscountListener;
    private Context mContext;
    private LinearLayout mLlCompanyDiscount;
    private LinearLayout mLlLanADiscount;
    private View view;
    private LinearLayout hhyhLayout;
    private TextView hhyhDiscountTv;

    public UseDiscountDialog(@NonNull Context context) {
        super(context, R.style.Pos_Dialog);
        mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.dialog_use_discount, null);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        initView(view);
    }

    private void initView(View view) {
        mBtCancel = (Button) view.findViewById(R.id.bt_cancel);
        mBtOk = (Button) view.findViewById(R.id.bt_ok);
        mTvTittle = (TextView) view.findViewById(R.id.tv_tittle);
        mLlCompanyDiscount = (LinearLayout) view.findViewById(R.id.ll_company_discount);
        mTvCompanyPrice = (TextView) view.findViewById(R.id.tv_company_price);
        mLlLanADiscount = (LinearLayout) view.findViewById(R.id.ll_lanA_discount);
        mTvLanADiscount = (TextView) view.findViewById(R.id.tv_lanA_discount);
        mTvCanSellNum = (TextView) view.findViewById(R.id.tv_can_sell_num);

        hhyhLayout = (LinearLayout) view.findViewById(R.id.ll_hhyh_discount);
        hhyhDiscountTv = (TextView) view.findViewById(R.id.tv_hhyh_discount);

        mBtCancel.setOnClickListener(this);
        mBtOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bt_cancel) {
            dismiss();
            // Reports the cancel click through FunctionUtils with fixed page, module and element
            // identifiers; confirm logs nothing here.
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"aL15FhaaAA", "0tvsjg3", "5"});
        } else if (view.getId() == R.id.bt_ok) {
            dismiss();
            if (mUseDiscountListener != null) {
                mUseDiscountListener.onUseDiscount();
            }
        }
    }

    /**
     * The listener is read only at click time, so it may be set before or after setData.
     */
    public void setListener(UseDiscountListener listener) {
        mUseDiscountListener = listener;
    }

    @FunctionalInterface
    public interface UseDiscountListener {
        void onUseDiscount();
    }

    /**
     * Blank amounts become "0.00" so the BigDecimal parsing below has a number; a non-numeric
     * string still makes new BigDecimal throw NumberFormatException.
     */
    public void setData(String companyDis, String lanADis, String hhyhDis, String sugNum) {
        if(TextUtils.isEmpty(companyDis)){
            companyDis = "0.00";
        }
        if(TextUtils.isEmpty(lanADis)){
            lanADis = "0.00";
        }
        if(TextUtils.isEmpty(hhyhDis)){
            hhyhDis = "0.00";
        }
        // BigDecimal makes "0.00" count as exactly zero. Example: companyDis "12.5", lanADis "3"
        // and hhyhDis "" give hasLanADis true and hasHhyhDis false. The lanA row then shows, the
        // hhyh and company rows hide, and the title becomes ensure_use_discount.
        boolean hasLanADis = new BigDecimal(lanADis).compareTo(BigDecimal.ZERO) > 0;
        boolean hasHhyhDis = new BigDecimal(hhyhDis).compareTo(BigDecimal.ZERO) > 0;
        String unit = ChineseChangeUtil.priceUnit(mContext);
        mTvCompanyPrice.setText(unit + StringUtil.getJustDecimalMoney(companyDis));
        mTvCanSellNum.setText(String.format(mContext.getResources().getString(R.string.sell_num_unit), sugNum));
        if (hasLanADis) {
            mTvLanADiscount.setText(unit + String.format(mContext.getResources().getString(R.string.pos_many_num), StringUtil.getJustDecimalMoney(lanADis)));
            mLlLanADiscount.setVisibility(View.VISIBLE);
        } else {
            mLlLanADiscount.setVisibility(View.GONE);
        }

        if (hasHhyhDis) {
            hhyhDiscountTv.setText(unit + String.format(mContext.getResources().getString(R.string.pos_many_num), StringUtil.getJustDecimalMoney(hhyhDis)));
            hhyhLayout.setVisibility(View.VISIBLE);
        } else {
            hhyhLayout.setVisibility(View.GONE);
        }

        // The company price row is shown only when neither extra discount applies, and the title
        // follows the same condition.
        mLlCompanyDiscount.setVisibility(hasLanADis || hasHhyhDis ? View.GONE : View.VISIBLE);
        mTvTittle.setText(!hasLanADis && !hasHhyhDis ? mContext.getResources().getString(R.string.pos_sure_use_this_price) : mContext.getResources().getString(R.string.ensure_use_discount));
    }

    public void setData(String companyDisMin, String companyDisMax, String lanADisMin, String lanADisMax, String hhyhDisMin, String hhyhDisMax, String sugNum) {
        String unit = ChineseChangeUtil.priceUnit(mContext);
        if(TextUtils.isEmpty(companyDisMin)){
            companyDisMin = "0.00";
        }
        if(TextUtils.isEmpty(companyDisMax)){
            companyDisMax = "0.00";
        }
        if(TextUtils.isEmpty(lanADisMin)){
            lanADisMin = "0.00";
        }
        if(TextUtils.isEmpty(lanADisMax)){
            lanADisMax = "0.00";
        }
        if(TextUtils.isEmpty(hhyhDisMin)){
            hhyhDisMin = "0.00";
        }
        if(TextUtils.isEmpty(hhyhDisMax)){
            hhyhDisMax = "0.00";
        }
        // compareTo ignores scale, so "5.0" and "5.00" count as equal and show as a single amount
        // instead of a min~max range.
        if (new BigDecimal(companyDisMin).compareTo(new BigDecimal(companyDisMax)) == 0) {
            mTvCompanyPrice.setText(unit + StringUtil.getJustDecimalMoney(companyDisMin));
        } else {
            mTvCompanyPrice.setText(unit + StringUtil.getJustDecimalMoney(companyDisMin) + '~' + StringUtil.getJustDecimalMoney(companyDisMax));
        }
        // A side counts as present when either end is positive; for example, min "0" and max "2"
        // still shows the lanA row, with a range.
        boolean hasLanADis = new BigDecimal(lanADisMin).compareTo(BigDecimal.ZERO) > 0 || new BigDecimal(lanADisMax).compareTo(BigDecimal.ZERO) > 0;
        if (hasLanADis) {
            mLlLanADiscount.setVisibility(View.VISIBLE);
            if (new BigDecimal(lanADisMin).compareTo(new BigDecimal(lanADisMax)) == 0) {
                mTvLanADiscount.setText(unit + String.format(mContext.getResources().getString(R.string.pos_many_num), StringUtil.getJustDecimalMoney(lanADisMin)));
            } else {
                // In the range case the unit sits inside the formatted argument, whereas the
                // single-value case prefixes it outside the format string.
                mTvLanADiscount.setText(String.format(mContext.getResources().getString(R.string.pos_many_num), unit + StringUtil.getJustDecimalMoney(lanADisMin) + '~' + StringUtil.getJustDecimalMoney(lanADisMax)));
            }
        } else {
            mLlLanADiscount.setVisibility(View.GONE);
        }

        boolean hasHhyhDis = new BigDecimal(hhyhDisMin).compareTo(BigDecimal.ZERO) > 0 || new BigDecimal(hhyhDisMax).compareTo(BigDecimal.ZERO) > 0;
        if (hasHhyhDis) {
            hhyhLayout.setVisibility(View.VISIBLE);
        } else {
            hhyhLayout.setVisibility(View.GONE);
        }

        // The hhyh text is filled even when the row was hidden above, using the same
        // single-or-range rule as lanA.
        if (new BigDecimal(hhyhDisMin).compareTo(new BigDecimal(hhyhDisMax)) == 0) {
            hhyhDiscountTv.setText(unit + String.format(mContext.getResources().getString(R.string.pos_many_num), StringUtil.getJustDecimalMoney(hhyhDisMin)));
        } else {
            hhyhDiscountTv.setText(String.format(mContext.getResources().getString(R.string.pos_many_num), unit + StringUtil.getJustDecimalMoney(hhyhDisMin) + '~' + StringUtil.getJustDecimalMoney(hhyhDisMax)));
        }
        mTvCanSellNum.setText(String.format(mContext.getResources().getString(R.string.sell_num_unit), sugNum));
        // The same rule as in the single-value overload: any positive lanA or hhyh end hides the
        // company row and switches the title.
        mLlCompanyDiscount.setVisibility(hasLanADis || hasHhyhDis ? View.GONE : View.VISIBLE);
        mTvTittle.setText(!hasLanADis && !hasHhyhDis ? mContext.getResources().getString(R.string.pos_sure_use_this_price) : mContext.getResources().getString(R.string.ensure_use_discount));
    }
}
