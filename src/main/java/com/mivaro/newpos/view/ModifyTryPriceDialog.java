/*
 * Shows a product's price trial in a modal dialog: reference prices (lowest, allowance, sale
 * guide, hhyh, minimum, record price, projected income) plus three approval panels (DqyhView,
 * DdzyView, DzzyView), and forwards every button tap to a ModifyTryPriceListener. Callers first
 * pass a TryPriceBean to setYhzyTryPriceData, which fills the price rows and decides which panels
 * are visible. refreshYhzyReq then starts queries for visible panels that have no result yet.
 * refreshYhzyData stores the results, fills the panels, and decides whether the lowest-price sale
 * button appears. The three stored results and mTryPriceBean are shared by these methods and by
 * onClick.
 */
package com.mivaro.newpos.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.entity.DdzyCreateQueryResult;
import com.mivaro.newpos.entity.DqyhResult;
import com.mivaro.newpos.entity.DzzyCreateQueryResult;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.TryPriceBean;
import com.mivaro.newpos.entity.WrapYhzyData;
import com.mivaro.newpos.processor.interf.DdzyApplyListener;
import com.mivaro.newpos.processor.interf.DqyhApplyListener;
import com.mivaro.newpos.processor.interf.DzzyApplyListener;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.ProductUtil;
import com.mivaro.newpos.utils.ShopCartUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.payment.utils.FontUtil;

import java.text.DecimalFormat;

public class ModifyTryPriceDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private View view;
    /**
     * Price strings cached from the last non-null TryPriceBean; a null bean clears only
     * recordPrice, so the others keep their earlier values.
     */
    private String lowestPrice;
    private String availableAllowance;
    private String saleGuidePrice;
    private String hhyhPrice;
    /**
     * Currency prefix from ChineseChangeUtil, set in initData and put before every displayed
     * amount.
     */
    private String priceUnit;
    private String miniPrice;
    private String recordPrice;
    private ModifyTryPriceListener tryPriceListener;
    private ImageView ivCloseDialog;
    private TextView lowestTV, lanASourceTV, lanA_priceTV;
    private TextView lowestTitleTV, lanASourceTitleTV;
    private Button btnLowestSale, btnSale;
    private DqyhView dqyhView;
    private DzzyView dzzyView;
    private DdzyView ddzyView;
    private LineAmountView lineAmountView;
    private LinearLayout lanASourcell, lanAPricell, hhyhll, llYgsy;
    private View spaceMiddle;
    private TextView hhyh_priceTV;
    private DecimalFormat df;
    private TextView tvVillageDiscount;
    /**
     * Latest approval results given to refreshYhzyData; refreshYhzyReq treats a null result as
     * "not yet requested", and onClick passes these fields unchanged to the listener, so they may
     * still be null.
     */
    private DqyhResult mDqyhResult;
    private DzzyCreateQueryResult mDzzyCreateQueryResult;
    private DdzyCreateQueryResult mDdzyCreateQueryResult;
    /**
     * Trial-price data from setYhzyTryPriceData; refreshYhzyData and the approval helpers read it
     * to work out minimum amounts.
     */
    private TryPriceBean mTryPriceBean;
    private TextView tvYgsy;

    /**
     * initView must run before initData because initData configures the panel views it looks up.
     * Touches outside do not close the dialog, but the back key can still cancel it, and that path
     * does not call tryPriceListener.onDismiss.
     */
    public ModifyTryPriceDialog(@NonNull Context context) {
        super(context, R.style.Pos_Dialog);
        mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.pos_modify_try_price_dialog, null);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        initView(view, context);
        initData();
    }

    /**
     * Builds the two-decimal formatter and the currency prefix that both refresh methods use, and
     * sets the same 14-unit text size on all three approval panels. Only the Dqyh panel has an
     * urging label to size.
     */
    private void initData() {
        df = new DecimalFormat("0.00");
        priceUnit = ChineseChangeUtil.priceUnit(mContext);
        dqyhView.setDescriptionTextSize(14);
        dqyhView.setStatusTextSize(14);
        dqyhView.setAmountTextSize(14);
        dqyhView.setApplyTextSize(14);
        dqyhView.setUrgingTextSize(14);
        dqyhView.setDescription(mContext.getString(R.string.pos_dqyh_des1));

        dzzyView.setDescriptionTextSize(14);
        dzzyView.setStatusTextSize(14);
        dzzyView.setAmountTextSize(14);
        dzzyView.setApplyTextSize(14);
        dzzyView.setDescription(mContext.getString(R.string.pos_dzzy_des2));

        ddzyView.setDescriptionTextSize(14);
        ddzyView.setStatusTextSize(14);
        ddzyView.setAmountTextSize(14);
        ddzyView.setApplyTextSize(14);
        ddzyView.setDescription(mContext.getString(R.string.pos_ddzy_des2));
    }

    /**
     * Looks up every view and sets the DIN typeface on amount fields. This dialog is the click
     * listener for its own buttons and for the apply/urging links inside the panels, so all taps
     * arrive in onClick.
     */
    private void initView(View view, Context context) {
        btnLowestSale = view.findViewById(R.id.btn_lowest_sale);
        btnSale = view.findViewById(R.id.btn_sale);
        lowestTV = view.findViewById(R.id.lowestTV);
        lowestTitleTV = view.findViewById(R.id.lowestTitleTV);
        tvVillageDiscount = view.findViewById(R.id.tv_village_discount);
        lanASourceTitleTV = view.findViewById(R.id.lanASourceTitleTV);
        Typeface dinTypeFace = FontUtil.getInstance().getDinTypeFace(context);
        lowestTV.setTypeface(dinTypeFace);
        lanASourceTV = view.findViewById(R.id.lanASourceTV);
        lanASourceTV.setTypeface(dinTypeFace);
        // Dialog.findViewById works here because setContentView has already run in the
        // constructor.
        dqyhView = (DqyhView) findViewById(R.id.dqyh);
        dqyhView.setDqyhApplyListener(this);
        dqyhView.setUrgingOnClickListener(this);
        dzzyView = view.findViewById(R.id.dv);
        ddzyView = view.findViewById(R.id.ddzy_view);
        lanA_priceTV = view.findViewById(R.id.lanA_priceTV);
        lanA_priceTV.setTypeface(dinTypeFace);
        lanASourcell = view.findViewById(R.id.lanASourcell);
        lanAPricell = view.findViewById(R.id.lanAPricell);
        hhyhll = view.findViewById(R.id.layout_hhyh);
        hhyh_priceTV = view.findViewById(R.id.hhyhSourceTV);
        hhyh_priceTV.setTypeface(dinTypeFace);
        ivCloseDialog = view.findViewById(R.id.iv_close_dialog);
        spaceMiddle = view.findViewById(R.id.space_middle);
        dzzyView.setApplyOnClickListener(this);
        dzzyView.setAmountTypeface(dinTypeFace);
        ddzyView.setApplyOnClickListener(this);
        ddzyView.setAmountTypeface(dinTypeFace);
        ivCloseDialog.setOnClickListener(this);
        btnLowestSale.setOnClickListener(this);
        btnSale.setOnClickListener(this);
        lineAmountView = findViewById(R.id.baj_view);
        lineAmountView.setAmountTypeface(dinTypeFace);
        llYgsy = findViewById(R.id.ll_ygsy);
        tvYgsy = findViewById(R.id.tv_ygsy);
        tvYgsy.setTypeface(dinTypeFace);
    }

    public DdzyView getDdzyView() {
        return ddzyView;
    }

    public DqyhView getDqyhView() {
        return dqyhView;
    }

    public DzzyView getDzzyView() {
        return dzzyView;
    }

    /**
     * Dispatches by view id, including ids that belong to the sub-panels' links. Close,
     * lowest-sale and sale dismiss the dialog before notifying the listener. Apply and urging
     * leave it open so a status can be refreshed in place. A missing listener turns every tap into
     * a no-op apart from the dismiss.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_close_dialog) {
            dismiss();
            if (tryPriceListener != null) {
                tryPriceListener.onDismiss();
            }

        } else if (i == R.id.tv_ddzy_application) {
            if (tryPriceListener != null) {
                tryPriceListener.onApplyDdzy(mDdzyCreateQueryResult);
            }

        } else if (i == R.id.tv_dzzy_application) {
            if (tryPriceListener != null) {
                tryPriceListener.onApplyDzzy(mDzzyCreateQueryResult);
            }

        } else if (i == R.id.tv_urging) {
            if (tryPriceListener != null) {
                tryPriceListener.onUrging(mDqyhResult);
            }

        } else if (i == R.id.tv_dqyh_apply) {
            if (tryPriceListener != null) {
                tryPriceListener.onApplyDqyh(mDqyhResult);
            }

        } else if (i == R.id.btn_lowest_sale) {
            dismiss();
            if (tryPriceListener != null) {
                tryPriceListener.onLowestSaleOrder();
            }

        } else if (i == R.id.btn_sale) {
            dismiss();
            if (tryPriceListener != null) {
                tryPriceListener.onSaleOrder();
            }

        }
    }

    /**
     * Stores the three results and fills only the panels that are currently visible. Visibility
     * was set by setYhzyTryPriceData, so that method must be called first. A null result shows
     * empty status and amount. The quantity passes through StringUtil.parseInt and is shown as its
     * decimal text.
     */
    public void refreshYhzyData(DqyhResult dqyhResult, DdzyCreateQueryResult ddzyResult, DzzyCreateQueryResult dzzyResult) {
        mDqyhResult = dqyhResult;
        mDzzyCreateQueryResult = dzzyResult;
        mDdzyCreateQueryResult = ddzyResult;

        // Becomes true only when a visible panel holds an approved result; it alone controls the
        // lowest-sale button.
        boolean canLowest = false;
        if (dqyhView.getVisibility() == View.VISIBLE) {
            String dqAmount = mDqyhResult == null ? "" : mDqyhResult.getMinAmount(mTryPriceBean);
            String dqQty = mDqyhResult == null ? "" : mDqyhResult.getApprovalQty();
            String approvalstatus = mDqyhResult == null ? "" : mDqyhResult.getApprovalstatus();
            dqyhView.setStatusAndAmount(approvalstatus, StringUtil.getDecimalMoneyWithoutSpace(dqAmount, mContext), "" + StringUtil.parseInt(dqQty));
            String approvalRemarks = mDqyhResult == null ? "" : mDqyhResult.getApprovalRemarks();
            dqyhView.setRefuseReason(approvalstatus, approvalRemarks, true);
        }

        if (ddzyView.getVisibility() == View.VISIBLE) {
            String ddzyStatus = mDdzyCreateQueryResult == null ? "" : mDdzyCreateQueryResult.getStatus();
            String ddzyAmount = mDdzyCreateQueryResult == null ? "" : mDdzyCreateQueryResult.getMinAmount(mTryPriceBean);
            String ddzyQty = mDdzyCreateQueryResult == null ? "" : mDdzyCreateQueryResult.getApprovalQty();
            ddzyView.setStatusAndAmount(ddzyStatus, StringUtil.getDecimalMoneyWithoutSpace(ddzyAmount, mContext), "" + StringUtil.parseInt(ddzyQty));
            String approvalRemarks = mDdzyCreateQueryResult == null ? "" : mDdzyCreateQueryResult.getApprovalRemarks();
            ddzyView.setRefuseReason(ddzyStatus, approvalRemarks, true);
        }

        if (dzzyView.getVisibility() == View.VISIBLE) {
            String dzzyStatus = mDzzyCreateQueryResult == null ? "" : mDzzyCreateQueryResult.getStatus();
            String dzzyAmount = mDzzyCreateQueryResult == null ? "" : mDzzyCreateQueryResult.getMinAmount(mTryPriceBean);
            String dzzyQty = mDzzyCreateQueryResult == null ? "" : mDzzyCreateQueryResult.getApprovalQty();
            dzzyView.setStatusAndAmount(dzzyStatus, StringUtil.getDecimalMoneyWithoutSpace(dzzyAmount, mContext), "" + StringUtil.parseInt(dzzyQty));

            String approvalRemarks = mDzzyCreateQueryResult == null ? "" : mDzzyCreateQueryResult.getApprovalRemarks();
            dzzyView.setRefuseReason(dzzyStatus, approvalRemarks, true);
        }

        // If no panel is visible, the lowest-sale button and its spacer are always hidden,
        // whatever the results say.
        if (dqyhView.getVisibility() == View.VISIBLE
                || dzzyView.getVisibility() == View.VISIBLE
                || ddzyView.getVisibility() == View.VISIBLE) {

            // Approved means status "2" for Dqyh and "1" for Ddzy and Dzzy. This check ignores
            // visibility, so an approved result for a hidden panel still rewrites the price text
            // but leaves canLowest false.
            if ((mDqyhResult != null && TextUtils.equals("2", mDqyhResult.getApprovalstatus()))
                    || (mDdzyCreateQueryResult != null && TextUtils.equals("1", mDdzyCreateQueryResult.getStatus()))
                    || (mDzzyCreateQueryResult != null && TextUtils.equals("1", mDzzyCreateQueryResult.getStatus()))) {
                // Reads from mTryPriceBean, so a bean must have been set before an approved result
                // arrives.
                String lowPrice = mTryPriceBean.getLowestPrice();
                String QDAmount = mTryPriceBean.getAvailableAllowance();
                // A positive available allowance is applied first through
                // ProductUtil.getTransactionPrice. Then each visible, approved panel's minimum
                // amount is applied in turn, Dqyh, Ddzy, Dzzy, each time to the running result.
                if (0 < StringUtil.toDouble(QDAmount)) {
                    lowPrice = ProductUtil.getTransactionPrice(lowPrice, QDAmount);
                }

                if (dqyhView.getVisibility() == View.VISIBLE && mDqyhResult != null && TextUtils.equals("2", mDqyhResult.getApprovalstatus())) {
                    lowPrice = ProductUtil.getTransactionPrice(lowPrice, mDqyhResult.getMinAmount(mTryPriceBean));
                    canLowest = true;
                }
                if (ddzyView.getVisibility() == View.VISIBLE && mDdzyCreateQueryResult != null && "1".equals(mDdzyCreateQueryResult.getStatus())) {
                    lowPrice = ProductUtil.getTransactionPrice(lowPrice, mDdzyCreateQueryResult.getMinAmount(mTryPriceBean));
                    canLowest = true;
                }
                if (dzzyView.getVisibility() == View.VISIBLE && mDzzyCreateQueryResult != null && "1".equals(mDzzyCreateQueryResult.getStatus())) {
                    lowPrice = ProductUtil.getTransactionPrice(lowPrice, mDzzyCreateQueryResult.getMinAmount(mTryPriceBean));
                    canLowest = true;
                }
                // Overwrites the minimum price set in setYhzyTryPriceData. lowPrice must be
                // numeric text, because Float.parseFloat throws NumberFormatException otherwise.
                // Example: "12.5" with prefix P becomes " P12.50".
                lanA_priceTV.setText(" " + priceUnit + df.format(Float.parseFloat(lowPrice)));
            }

            spaceMiddle.setVisibility(canLowest ? View.VISIBLE : View.GONE);
            btnLowestSale.setVisibility(canLowest ? View.VISIBLE : View.GONE);
        } else {
            spaceMiddle.setVisibility(View.GONE);
            btnLowestSale.setVisibility(View.GONE);
        }
    }

    /**
     * Starts a query only for a panel that should show for inputEt and the current bean and has no
     * stored result. Calling this again after a result has arrived therefore sends nothing new.
     * Results come back through the given listeners, not through this dialog. The Dqyh request
     * carries the most data: member info, the trial bean, query type "02", the money-code field
     * and fromUI false.
     */
    public void refreshYhzyReq(QryMemberResult.MemberInfo memberInfo, EditText inputEt, EditText moneyCodeET, OrderResult.ShowCartCommdtyInfo cartInfos, OrderResult.ShowCartHeaderInfo headerInfo, DqyhApplyListener dqyhApplyListener, DdzyApplyListener mDdzyApplyListener, DzzyApplyListener mApplyListener) {
        if (mContext != null && ProductUtil.getInstance().showDqyh(mContext, inputEt, mTryPriceBean) && mDqyhResult == null) {
            WrapYhzyData yhzyData = new WrapYhzyData();
            yhzyData.setInfos(cartInfos);
            yhzyData.setHeaderInfo(headerInfo);
            yhzyData.setMemberInfo(memberInfo);
            yhzyData.setFromUI(false);
            yhzyData.setTryPriceBean(mTryPriceBean);
            yhzyData.setQueryType("02");
            yhzyData.setBlueAEt(moneyCodeET);
            ProductUtil.getInstance().createAndQryDqyh(mContext, yhzyData, dqyhApplyListener); // 默认创建一次, 获得专员优惠
        }

        // Ddzy and Dzzy requests send only the cart lines and header, flagged as an initial data
        // request.
        if (mContext != null && ProductUtil.getInstance().showDdzy(mContext, inputEt, mTryPriceBean) && mDdzyCreateQueryResult == null) {
            WrapYhzyData yhzyData = new WrapYhzyData();
            yhzyData.setInfos(cartInfos);
            yhzyData.setInitDataReq(true);
            yhzyData.setHeaderInfo(headerInfo);
            ProductUtil.getInstance().refreshDdzyReq(mContext, yhzyData, mDdzyApplyListener);
        }

        if (mContext != null && ProductUtil.getInstance().showDzzy(mContext, inputEt, mTryPriceBean) && mDzzyCreateQueryResult == null) {
            WrapYhzyData yhzyData = new WrapYhzyData();
            yhzyData.setInfos(cartInfos);
            yhzyData.setInitDataReq(true);
            yhzyData.setHeaderInfo(headerInfo);
            ProductUtil.getInstance().refreshDzzyReq(mContext, yhzyData, mApplyListener);
        }
    }

    public void setModifyTryPriceListener(ModifyTryPriceListener tryPriceListener) {
        this.tryPriceListener = tryPriceListener;
    }

    /**
     * Fills the price rows from the bean and sets which approval panels are visible; both refresh
     * methods depend on that visibility. baseCodeET feeds the same ProductUtil show checks that
     * refreshYhzyReq makes with its own field.
     */
    public void setYhzyTryPriceData(EditText baseCodeET, TryPriceBean tryPriceBean) {
        mTryPriceBean = tryPriceBean;
        if (tryPriceBean != null) {
            lowestPrice = tryPriceBean.getLowestPrice();
            availableAllowance = tryPriceBean.getAvailableAllowance();
            saleGuidePrice = tryPriceBean.getSaleGuidPrice();
            hhyhPrice = tryPriceBean.getHhyhAvailableAllowance();
            miniPrice = tryPriceBean.getMiniPrice();
            recordPrice = tryPriceBean.getRecordPrice();
        } else {
            this.recordPrice = null;
        }
        // Guarantees the formatter exists before any amount is formatted.
        if (df == null) {
            df = new DecimalFormat("0.00");
        }

        // The village-discount label follows ShopCartUtil's check on the current bean.
        boolean containData = ShopCartUtil.getInstance().containVillageDiscount(mTryPriceBean);
        tvVillageDiscount.setVisibility(containData ? View.VISIBLE : View.GONE);

        // Hong Kong-dollar stores relabel the rows: the top row shows the sale guide price, or the
        // "none" string when empty, and the second row shows the lowest price. The minimum-price
        // row is hidden and the sale button gets different text.
        if (ChineseChangeUtil.isHKStore(mContext)) {//港币门店
            lowestTitleTV.setText(mContext.getString(R.string.product_try_saleguide));
            lanASourceTitleTV.setText(mContext.getString(R.string.dialog_try_minp));
            String saleGuideMoney = StringUtil.getJustDecimalMoney(saleGuidePrice);
            lowestTV.setText(TextUtils.isEmpty(saleGuidePrice) ? mContext.getString(R.string.time_no) : " " + priceUnit + saleGuideMoney);
            String lowestMoney = StringUtil.getJustDecimalMoney(lowestPrice);
            lanASourceTV.setText(" " + priceUnit + lowestMoney);
            lanAPricell.setVisibility(View.GONE);
            btnSale.setText(mContext.getString(R.string.dialog_try_minorder2));
        } else {
            String lowestMoney = StringUtil.getJustDecimalMoney(lowestPrice);
            lowestTV.setText(" " + priceUnit + lowestMoney);
            if (!ParamUtil.isLsyHhrModel(mContext) && 0 < StringUtil.toDouble(availableAllowance)) {
                String availableMoney = StringUtil.getJustDecimalMoney(availableAllowance);
                lanASourceTV.setText(priceUnit + availableMoney);
                lanASourcell.setVisibility(View.VISIBLE);
            } else {
                lanASourcell.setVisibility(View.GONE);
            }
            String minMoney = StringUtil.getJustDecimalMoney(miniPrice);
            lanA_priceTV.setText(" " + priceUnit + minMoney);
        }

        // Each panel is shown only when ProductUtil allows it for this code field and bean. Hidden
        // panels are skipped by refreshYhzyData and do not count toward canLowest.
        if (ProductUtil.getInstance().showDqyh(mContext, baseCodeET, mTryPriceBean)) {
            dqyhView.setVisibility(View.VISIBLE);
        } else {
            dqyhView.setVisibility(View.GONE);
        }

        if (ProductUtil.getInstance().showDdzy(mContext, baseCodeET, mTryPriceBean)) {
            ddzyView.setVisibility(View.VISIBLE);
        } else {
            ddzyView.setVisibility(View.GONE);
        }

        if (ProductUtil.getInstance().showDzzy(mContext, baseCodeET, mTryPriceBean)) {
            dzzyView.setVisibility(View.VISIBLE);
        } else {
            dzzyView.setVisibility(View.GONE);
        }

        // The hhyh row appears only for a positive amount and uses getDecimalMoneyFloat, unlike
        // the other rows.
        if (0 < StringUtil.toDouble(hhyhPrice)) {
            hhyh_priceTV.setText(StringUtil.getDecimalMoneyFloat(hhyhPrice, mContext));
            hhyhll.setVisibility(View.VISIBLE);
        } else {
            hhyhll.setVisibility(View.GONE);
        }

        // Projected income shows only for a franchiser store user in the Ygsy position or for a
        // strong-join store, and only when a bean is present.
        if ((CacheData.isFranchiserStore(mContext) && CacheData.isYgsyPosition(mContext)) || ParamUtil.isStrongJoinStore(mContext)) {
            if (mTryPriceBean != null) {
                String totalIncome = StringUtil.getJustDecimalMoney(mTryPriceBean.getTotalIncome());
                tvYgsy.setText(" " + priceUnit + totalIncome);
                llYgsy.setVisibility(View.VISIBLE);
            } else {
                llYgsy.setVisibility(View.GONE);
            }
        } else {
            llYgsy.setVisibility(View.GONE);
        }

        // Runs last so the record-price line reflects recordPrice, which is null when no bean was
        // given.
        ProductUtil.showBaj(lineAmountView, recordPrice);
    }

    /**
     * Callbacks fired from onClick: dismiss, apply or urge with the currently stored result, and
     * the two sale choices. The sale choices arrive after the dialog has already been dismissed.
     */
    public interface ModifyTryPriceListener {
        void onDismiss();

        void onApplyDqyh(DqyhResult dqyhResult);

        void onUrging(DqyhResult dqyhResult);

        void onApplyDzzy(DzzyCreateQueryResult dzzyResult);

        void onApplyDdzy(DdzyCreateQueryResult ddzyResult);

        void onSaleOrder();

        void onLowestSaleOrder();
    }
}
