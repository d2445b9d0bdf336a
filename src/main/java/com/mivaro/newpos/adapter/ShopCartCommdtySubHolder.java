/*
 * Holds the view references for one sub-row of a shopping cart item, and also tracks the
 * TextWatchers it has attached to its views. Watchers live in a SparseArray keyed by view id, so
 * adding one through setTextChangedListener first removes the one stored for that id, and a reused
 * holder does not pile up listeners on the same view. The other fields are package-private and
 * start null until code in this package assigns them.
 */
package com.mivaro.newpos.adapter;

import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.newpos.view.DrawableTextView;
import com.mivaro.newpos.view.MoreEnergyView;
import com.mivaro.newpos.view.drawsweep.DrawSweepLayout;
import com.mivaro.newpos.view.other.PackageBaseInfoView;

public class ShopCartCommdtySubHolder {
    View lineView;
    TextView mNumTv;
    DrawableTextView des;
    TextView goods_des;
    ImageView delCmmdtyImg;
    TextView mSubPriceTv;
    //促销 // 换购 套购商品 超级大礼包等
    RelativeLayout promotionRl;
    TextView promotionType;
    PromotionListView promotionLv;
    TextView promotionDes;
    TextView discount;
    //搭赠 下部分 套购商品及换购品属性
    LinearLayout mSubLl;
    TextView mSubNameTv;
    TextView mSubNumTv;

    ImageView modifPriceIv;
    TextView refPriceTv;

    MoreEnergyView moreEnergyView;
    PackageBaseInfoView packageBaseInfoView;

    //节能补贴
    RelativeLayout mHhxRl;
    TextView mhhxTv;

    /**
     * Plain int stored on the holder; it stays 0 until assigned.
     */
    int position;

    //已选商品数量的标志
    TextView shop_total;

    ImageView shop_pic;
    TextView subPkgQty;

    /**
     * 选择赠品区域
     */
    TextView giftDesc;
    View gift_view;
    TextView proNum;//赠品数量
    TextView giftSelect;// 选择赠品
    RelativeLayout gift_layout;
    LinearLayout goGiftSelect;

    /**
     * 闪电送 当日达pos文字
     */
    TextView hotSaleTv;
    TextView jspCheckTv;


    RelativeLayout jmjsAzTimeRl;
    RelativeLayout jmjsDeliveryTimeRl;
    TextView mJmjsRb;
    RelativeLayout mAzTimeRl; // 安装时间类型
    TextView mAzTimeTv; // 安装时间
    TextView mAzTimeTv_chang; // 安装时间
    RelativeLayout mAzTimeRl_chang; // 安装时间类型
    RelativeLayout mPsRl; //配送类型


    RelativeLayout mPsTimeRl; // 配送时间类型
    TextView mPeisRb; // 配送类型
    TextView mPsTimeTv; // 配送时间
    TextView mPsTimeTv_chang; // 配送时间
    RelativeLayout mPsTimeRl_chang; // 配送时间类型
    TextView psTimeChangStatusTv; // 配送时间非日历变更状态展示
    RelativeLayout reservationServiceDate;//预约安装服务日期
    TextView reservationServiceDateTv;

    RelativeLayout mZulinTimeRl; // 租期
    TextView mZulinTimeTv; // 租期

    TextView mZitiRb; // 配送类型 自提
    View mZitiStoreRL; // 门店信息
    TextView mZitiStoreTV; // 门店名称

    RelativeLayout mYyztTimeRl;
    TextView mYyztTimeTv;
    TextView mYyztPointTv;
    TextView mYyztRb;
    RelativeLayout mYyztPointRl;

    TextView mbtbhTv;

    //加赠本品显示区域
    TextView addProIv;
    TextView subProIv;
    View mSelfDeliveryNoticeTv;

    public RelativeLayout mRlTvServe;
    public TextView mTvPylonPrice;

    /** 填写机身码View **/
    View machineNumberView;
    LinearLayout llMachineNumber;
    RelativeLayout rlMachineCode;
    EditText etMachineNumber;
    ImageView scanMachineNumber;
    TextView tvMachineContent;

    View endView;

    RelativeLayout goodsNumRl;
    /**提示金额*/
    TextView tvVipPrice;
    /**提示信息*/
    TextView tvVipPriceDes;
    /**提示布局*/
    LinearLayout llVipPrice;

    /**重量比例的显示*/
    TextView weightArr;
    /**进京免检的校验方式*/
    RelativeLayout jspCheckRl;

    TextView tvCStorePickNotice;

    DrawSweepLayout dsl;
    LinearLayout right_delete;

    /**
     * Keyed by getId(), so two views sharing an id share one slot here.
     */
    private SparseArray<TextWatcher> mTextWatchers = new SparseArray<>();

    RelativeLayout mYanbaoRl;
    TextView mYanbaoPriceTv;
    TextView mYanbaoTjRate;

    RelativeLayout hotSaleOrderRl;

    EditText et_remarks;

    RelativeLayout mRemarkRl;
    TextView mRemarkTv;

    // 是否有TextWatcher
    public boolean haveTextChangedListener(TextView textView) {
        // True when a watcher is stored for the view's id, whether or not it is still attached to
        // that view.
        return mTextWatchers.get(textView.getId()) != null;
    }

    // 删除TextWatcher
    public void removeTextChangeListener(TextView view) {
        // A null view or an id with no stored watcher is ignored; otherwise the watcher is
        // detached from the view before its entry is dropped.
        if (view != null && mTextWatchers.get(view.getId()) != null) {
            view.removeTextChangedListener(mTextWatchers.get(view.getId()));
            mTextWatchers.remove(view.getId());
        }

    }

    // 设置TextWatcher
    public void setTextChangedListener(TextView view, TextWatcher watcher) {
        // Detaches the old watcher before adding the new one, so the view holds at most one
        // watcher set through this holder.
        if (mTextWatchers.get(view.getId()) != null) {
            view.removeTextChangedListener(mTextWatchers.get(view.getId()));
        }

        // A null watcher adds nothing and does not change the stored entry.
        if (watcher != null) {
            view.addTextChangedListener(watcher);
            mTextWatchers.put(view.getId(), watcher);
        }

    }

}
