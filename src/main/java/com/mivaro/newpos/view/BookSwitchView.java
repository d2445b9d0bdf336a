/*
 * Renders a horizontal tab strip for picking a sale type (normal, full, deposit, precharge, DJFF,
 * RXYD), each mapped to a two-digit code. Only the normal and precharge tabs can start visible;
 * callers reveal the others through the show methods. A click maps the tab id to a code, switchTab
 * re-marks the selected tab and copies the code into mProduct, and the listener then receives the
 * code. resetLayout depends on mContext, which initView sets first.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.utils.ParamUtil;

public class BookSwitchView extends HorizontalScrollView implements View.OnClickListener {
    public static final String DEPOSIT = "02";//预定
    public static final String DJFF = "04";//代金放发
    public static final String FULL = "01";//全款
    public static final String NOMAL = "00";//普通销售
    public static final String PRECHARGE = "03";//预定充值
    public static final String RXYD = "05";//认筹预定

    private Context mContext;

    /**
     * The selection lives in these views' selected flags, which the get...TabSelected methods
     * read. After switchTab exactly one of them is selected.
     */
    private TextView tv_nomal, tv_full, tv_deposit, tv_pre_charge, tv_djff, tv_rxyd;
    /*- 点击切换监听 -*/
    private BookSwitchListener bookSwitchListener;

    /*- 默认选中--->普通销售 -*/
    private String mSelectBookType = NOMAL;

    /**
     * When set, switchTab writes the chosen code into its localSelectBookType field.
     */
    public Product mProduct;


    public BookSwitchView(Context context) {
        super(context);
        // initView must run before addListener, which uses the views it looks up.
        initView(context);
        addListener();
    }

    public BookSwitchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        addListener();
        // The one-argument constructor skips this, leaving the horizontal scroll bar enabled.
        setHorizontalScrollBarEnabled(false);  //设置水平滚动条是否显示
    }

    private void addListener() {
        tv_nomal.setOnClickListener(this);
        tv_full.setOnClickListener(this);
        tv_deposit.setOnClickListener(this);
        tv_pre_charge.setOnClickListener(this);
        tv_djff.setOnClickListener(this);
        tv_rxyd.setOnClickListener(this);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.pos_book_switch_view, this);

        tv_nomal = (TextView) findViewById(R.id.tv_nomal);            //普通销售
        tv_full = (TextView) findViewById(R.id.tv_full);              //全款订购
        tv_deposit = (TextView) findViewById(R.id.tv_deposit);       //预定订购
        tv_pre_charge = (TextView) findViewById(R.id.tv_pre_charge);  //预存款充值
        tv_djff = (TextView) findViewById(R.id.tv_djff);
        tv_rxyd = (TextView) findViewById(R.id.tv_rxyd);

        resetLayout();
    }

    private void resetLayout() {
        // 重置
        tv_nomal.setSelected(true);
        tv_full.setVisibility(View.GONE);
        tv_deposit.setVisibility(View.GONE);
        tv_djff.setVisibility(View.GONE);
        tv_rxyd.setVisibility(View.GONE);
        // Precharge is hidden when Common.FROM is 1, the store is a franchiser store, or the store
        // type is N, F, O, P or W; otherwise it keeps its layout visibility.
        if (Common.FROM(mContext) == 1 || CacheData.isFranchiserStore(mContext) ||
                TextUtils.equals(CacheData.getStoreType(mContext), "N") ||
                TextUtils.equals(CacheData.getStoreType(mContext), "F") ||
                TextUtils.equals(CacheData.getStoreType(mContext), "O") ||
                TextUtils.equals(CacheData.getStoreType(mContext), "P") ||
                TextUtils.equals(CacheData.getStoreType(mContext), "W")) {
            tv_pre_charge.setVisibility(View.GONE);
        }
    }

    public boolean getDepositTabSelected() {
        return tv_deposit.isSelected();
    }

    public boolean getDjffTabSelected() {
        return tv_djff.isSelected();
    }

    public boolean getFullTabSelected() {
        return tv_full.isSelected();
    }

    public boolean getNomalTabSelected() {
        return tv_nomal.isSelected();
    }

    public boolean getPrechargeTabSelected() {
        return tv_pre_charge.isSelected();
    }

    public boolean getRxydTabSelected() {
        return tv_rxyd.isSelected();
    }

    public String getSelectBookType() {
        return mSelectBookType;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // An unmatched id keeps the previous code, which is still re-applied and reported.
        if (id == R.id.tv_nomal) {              //普通销售
            mSelectBookType = NOMAL;
        } else if (id == R.id.tv_full) {        //全款订购
            mSelectBookType = FULL;
        } else if (id == R.id.tv_deposit) {     //预定订购
            mSelectBookType = DEPOSIT;
        } else if (id == R.id.tv_pre_charge) {  //预存款充值
            mSelectBookType = PRECHARGE;
        } else if (id == R.id.tv_djff) {        //代金放发
            mSelectBookType = DJFF;
        } else if (id == R.id.tv_rxyd) {        //认筹预订
            mSelectBookType = RXYD;
        }
        switchTab(mSelectBookType);

        if (bookSwitchListener != null) {
            bookSwitchListener.onBookSwitchTab(mSelectBookType);
        }
    }

    public void setBookSwitchListener(BookSwitchListener bookSwitchListener) {
        this.bookSwitchListener = bookSwitchListener;
    }

    public void setProduct(Product product) {
        this.mProduct = product;
    }

    /**
     * Stores the code only; the tab highlight and mProduct stay unchanged until switchTab is
     * called.
     */
    public void setSelectBookType(String selectBookType) {
        mSelectBookType = selectBookType;
    }

    /*
     *  全部门店判断门店是否支持全款预定和订金预定
     */
    public void showBookAll(boolean show) {
        // Changes visibility only, so hiding the selected tab changes neither its selected flag
        // nor mSelectBookType.
        tv_full.setVisibility(show ? VISIBLE : GONE);
        tv_deposit.setVisibility(show ? VISIBLE : GONE);
    }

    /*
     *  全部门店判断门店是否支持订金预定
     */
    public void showBookDeposit(boolean show) {
        tv_deposit.setVisibility(show ? VISIBLE : GONE);
    }

    /*
     *  全部门店判断门店是否支持全款预定
     */
    public void showBookFull(boolean show) {
        tv_full.setVisibility(show ? VISIBLE : GONE);
    }

    /*
     *  门店判断门店是否支持代金放发
     */
    public void showDjff(boolean show) {
        boolean isShow = show;
        // Either ParamUtil.isLsyHhrModel or Common.FROM equal to 1 hides the tab whatever show
        // says.
        if (ParamUtil.isLsyHhrModel(mContext)) {
            isShow = false;
        }
        if (Common.FROM(mContext) == 1) {
            isShow = false;
        }
        tv_djff.setVisibility(isShow ? VISIBLE : GONE);
    }

    /*
     *  门店判断门店是否支持认筹预定
     */
    public void showRxyd(boolean show) {
        tv_rxyd.setVisibility(show ? VISIBLE : GONE);
    }

    public void switchTab(String selectBookType) {
        // All six are cleared first so that exactly one tab ends selected.
        tv_nomal.setSelected(false);
        tv_full.setSelected(false);
        tv_deposit.setSelected(false);
        tv_pre_charge.setSelected(false);
        tv_djff.setSelected(false);
        tv_rxyd.setSelected(false);

        mSelectBookType = selectBookType;
        if (mProduct != null) {
            mProduct.localSelectBookType = selectBookType;
        }

        if (TextUtils.equals(selectBookType, FULL)) {
            tv_full.setSelected(true);
        } else if (TextUtils.equals(selectBookType, DEPOSIT)) {
            tv_deposit.setSelected(true);
        } else if (TextUtils.equals(selectBookType, PRECHARGE)) {
            tv_pre_charge.setSelected(true);
        } else if (TextUtils.equals(selectBookType, DJFF)) {
            tv_djff.setSelected(true);
        } else if (TextUtils.equals(selectBookType, RXYD)) {
            tv_rxyd.setSelected(true);
        } else {
            tv_nomal.setSelected(true);
        }
    }

    public interface BookSwitchListener {
        void onBookSwitchTab(String tab);
    }

}
