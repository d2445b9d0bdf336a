/*
 * Shows a read-only price summary built once from a TryPriceBean and lets the user either close it
 * or confirm using the lowest price. The constructor copies the bean's strings into fields,
 * substitutes "0.00" for blank lowest, allowance and mini prices, and then calls initView.
 * initView formats every amount with the locale price unit and decides which optional rows are
 * visible. Nothing is recomputed after construction, so new figures need a new dialog. The confirm
 * button dismisses first and then notifies the listener registered through setListener, which may
 * be attached any time before the click.
 */
package com.mivaro.newpos.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.OfflinePriceShareActivity;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.entity.TryPriceBean;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.payment.utils.FontUtil;

public class TryPriceDialogForShare extends Dialog implements View.OnClickListener{

    private Button mBtCancel;
    private Button mBtOk;
    private TextView tvLowest;
    private TextView tvAllowLanA;
    private TextView tvUseLanAPrice;
    private LinearLayout llYgsy;
    private TextView tvYgsy;
    private UesLowestListener mUesLowestListener;
    private Context mContext;
    private String lowestPrice;
    private View view;
    private String availableAllowance;
    private LinearLayout lanALayout;

    private String miniPrice;
    private String totalIncome;
    private LinearLayout hhyhLayout;
    private TextView hhyhValueTv;
    private String hhyhAvailableAllowance;

    public TryPriceDialogForShare(@NonNull Context context, TryPriceBean tryPriceBean) {
        super(context, R.style.Pos_Dialog);
        mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.dialog_try_price_for_share,null);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        lowestPrice = tryPriceBean.getLowestPrice();
        availableAllowance = tryPriceBean.getAvailableAllowance();
        hhyhAvailableAllowance = tryPriceBean.getHhyhAvailableAllowance();
        miniPrice = tryPriceBean.getMiniPrice();
        totalIncome = tryPriceBean.getTotalIncome();
        // Only these three values get a default; hhyhAvailableAllowance and totalIncome reach
        // initView exactly as they came from the bean.
        if(TextUtils.isEmpty(lowestPrice)){
            lowestPrice = "0.00";
        }
        if(TextUtils.isEmpty(availableAllowance)){
            availableAllowance = "0.00";
        }
        if(TextUtils.isEmpty(miniPrice)){
            miniPrice = "0.00";
        }
        // Must run after the fields are filled, because initView reads them from the fields rather
        // than from the bean.
        initView(view,context);
    }

    private void initView(View view, Context context) {
        mBtCancel = (Button) view.findViewById(R.id.bt_cancel);
        mBtOk = (Button) view.findViewById(R.id.bt_ok);
        tvLowest = (TextView) view.findViewById(R.id.tv_lowest);
        Typeface typeface = FontUtil.getInstance().getDinTypeFace(context);
        tvLowest.setTypeface(typeface);
        tvAllowLanA = (TextView)view.findViewById(R.id.tvAllowLanA);
        tvAllowLanA.setTypeface(typeface);
        tvUseLanAPrice = (TextView)view.findViewById(R.id.tv_use_lanA_price);
        tvUseLanAPrice.setTypeface(typeface);
        lanALayout = (LinearLayout) view.findViewById(R.id.layout_lanA);

        hhyhLayout = (LinearLayout) view.findViewById(R.id.layout_hhyh);
        hhyhValueTv = (TextView) view.findViewById(R.id.tvAllowhhyh);
        hhyhValueTv.setTypeface(typeface);
        llYgsy = (LinearLayout) view.findViewById(R.id.ll_ygsy);
        tvYgsy = (TextView) view.findViewById(R.id.tv_ygsy);


        String priceUnit = ChineseChangeUtil.priceUnit(mContext);
        tvLowest.setText(priceUnit + StringUtil.getJustDecimalMoney(lowestPrice));
        tvUseLanAPrice.setText(priceUnit+ StringUtil.getJustDecimalMoney(miniPrice) );
        // An allowance row appears only when its amount is strictly positive and
        // ParamUtil.isLsyHhrModel is false. For example, availableAllowance "0.00" hides the row,
        // while "5" shows it unless that mode is on.
        if (0 < StringUtil.toDouble(availableAllowance)) {
            if (!ParamUtil.isLsyHhrModel(mContext)) {
                tvAllowLanA.setText(priceUnit + StringUtil.getJustDecimalMoney(availableAllowance));
                lanALayout.setVisibility(View.VISIBLE);
            } else {
                lanALayout.setVisibility(View.GONE);
            }
        } else {
            lanALayout.setVisibility(View.GONE);
        }

        // The same rule as the row above, applied independently to the hhyh allowance, so either
        // row can show without the other.
        if (0 < StringUtil.toDouble(hhyhAvailableAllowance)) {
            if (!ParamUtil.isLsyHhrModel(mContext)) {
                hhyhValueTv.setText(priceUnit + StringUtil.getJustDecimalMoney(hhyhAvailableAllowance));
                hhyhLayout.setVisibility(View.VISIBLE);
            } else {
                hhyhLayout.setVisibility(View.GONE);
            }
        } else {
            hhyhLayout.setVisibility(View.GONE);
        }

        // The ygsy income row needs two things at once: the dialog must be hosted by
        // OfflinePriceShareActivity, and the store must be either a franchiser store at a ygsy
        // position or a strong join store.
        if (mContext instanceof OfflinePriceShareActivity && ((CacheData.isFranchiserStore(mContext) && CacheData.isYgsyPosition(mContext)) || ParamUtil.isStrongJoinStore(mContext))) {
            tvYgsy.setText(priceUnit + StringUtil.getJustDecimalMoney(totalIncome));
            llYgsy.setVisibility(View.VISIBLE);
        } else {
            llYgsy.setVisibility(View.GONE);
        }
        mBtCancel.setOnClickListener(this);
        mBtOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.bt_cancel){
            dismiss();
        }else if(view.getId() == R.id.bt_ok){
            // Dismisses before calling back, so the listener runs with the dialog already closed;
            // with no listener set, the button only closes it.
            dismiss();
            if( mUesLowestListener!= null){
                mUesLowestListener.onUseLowestPriceClick();
            }
        }
    }

    public void setListener(UesLowestListener usesLowestListener){
        mUesLowestListener = usesLowestListener;
    }

    /**
     * Single-method callback, so a lambda can be passed to setListener.
     */
    @FunctionalInterface
    public interface  UesLowestListener{
        void onUseLowestPriceClick();
    }
}
