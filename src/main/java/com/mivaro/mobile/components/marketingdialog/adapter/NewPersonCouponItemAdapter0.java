/*
 * Binds a list of coupon entries to RecyclerView rows that all use one coupon layout. The holder
 * finds its views and sets fixed pixel text sizes when it is created. Each bind then resizes the
 * row's containers and writes the formatted price, the name, the remark and the validity dates
 * taken from the entry.
 */
package com.mivaro.mobile.components.marketingdialog.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.components.marketingdialog.NewPersonUtil;
import com.mivaro.mobile.components.marketingdialog.R;
import com.mivaro.mobile.components.marketingdialog.bean.MarketingNewPersonBean;
import com.mivaro.mobile.components.marketingdialog.util.BizDialogUtil;

import java.util.List;

/**
 * 新人送礼优惠券列表适配器
 */
public class NewPersonCouponItemAdapter0 extends RecyclerView.Adapter<NewPersonCouponItemAdapter0.NewPersonCouponItemHolder>{
    /**
     * Stored as passed, without copying; a null list makes getItemCount return 0.
     */
    private List<MarketingNewPersonBean.DataMapBean.New0Bean.SkusListBean> mCouponList;
    private Context mContext;

    public NewPersonCouponItemAdapter0(List<MarketingNewPersonBean.DataMapBean.New0Bean.SkusListBean> couponList,Context context) {
        this.mCouponList = couponList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public NewPersonCouponItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_marketing_person_coupon_item,parent, false);
        return new NewPersonCouponItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewPersonCouponItemHolder holder, int position) {
        // Binding happens only for a position inside the list with a non-null entry; otherwise the
        // recycled holder keeps whatever it last showed.
        if (mCouponList.size() > position && mCouponList.get(position) != null) {
            MarketingNewPersonBean.DataMapBean.New0Bean.SkusListBean couponInfo = mCouponList.get(position);
            // These four calls run on every bind. The left and right widths, 151 and 275, together
            // make up the 426 used for the root and its background, and all four share the value
            // 113.
            BizDialogUtil.init720pDimens(mContext, holder.mRootView, 426, 113);
            BizDialogUtil.init720pDimens(mContext, holder.mIVCouponBg, 426, 113);
            BizDialogUtil.init720pDimens(mContext, holder.mLLLeftContainer, 151, 113);
            BizDialogUtil.init720pDimens(mContext, holder.mLLRightContainer, 275, 113);
            displayPrdPrice(holder.mTvPrice,couponInfo.getAmount());
            holder.mTvViceName.setText(couponInfo.getViceName());
            holder.mTvRemark.setText(couponInfo.getRemark());
            displayEndStartDate(holder.mTvDateStartEnd,couponInfo);
        }
    }

    @Override
    public int getItemCount() {
        if(mCouponList == null || mCouponList.isEmpty()){
            return 0;
        }
        return mCouponList.size();
    }

    private void displayEndStartDate(TextView mTvDateStartEnd, MarketingNewPersonBean.DataMapBean.New0Bean.SkusListBean couponInfo) {
        // The date line is the formatted start date, a hyphen, then the formatted end date.
        mTvDateStartEnd.setText(NewPersonUtil.getYearMouthDayDotCnStr(couponInfo.getStartDate()) + "-" + NewPersonUtil.getYearMouthDayDotCnStr(couponInfo.getEndDate()));
    }

    /**
     * Builds "¥" plus the price, drawn with the yen sign at 0.6 size. If the price splits on its
     * dot into two or more pieces, the text from the dot onward is drawn at 0.7. Tracing "8.5":
     * the text is "¥8.5", and the span runs from 1 + 1 = 2, the dot, to the end at 4. With an
     * empty price the view goes INVISIBLE, so its space in the row is kept.
     */
    private void displayPrdPrice(TextView mTvPrdPrice, String price) {
        if(!TextUtils.isEmpty(price)) {
            String priceTemp = "¥" + price;
            Spannable priceStringSpan = new SpannableString(priceTemp);
            priceStringSpan.setSpan(new RelativeSizeSpan(0.6f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (price.contains(".")) {
                String[] splitPrice = price.replace(".", ",").split(",");
                if(splitPrice.length > 1) {
                    priceStringSpan.setSpan(new RelativeSizeSpan(0.7f), splitPrice[0].length() + 1, priceTemp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            mTvPrdPrice.setText(priceStringSpan);
            mTvPrdPrice.setVisibility(View.VISIBLE);
        } else {
            mTvPrdPrice.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Caches the row's views once per holder and sizes its text in pixels via
     * BizDialogUtil.get720Width, so later binds only change content, not text sizes.
     */
    static class NewPersonCouponItemHolder extends RecyclerView.ViewHolder{

        public View mRootView;//根布局
        public TextView mTvPrice;//左边的价格
        public TextView mTvViceName;//优惠券名称
        public View mLLLeftContainer;//左边区域整体
        public TextView mTvRemark;//优惠券简要描述
        public View mLLRightContainer;
        public TextView mTvDateStartEnd;//有效时间
        public ImageView mIVCouponBg;

        public NewPersonCouponItemHolder(@NonNull View itemView) {
            super(itemView);
            mRootView=itemView.findViewById(R.id.coupon_root_view);
            mIVCouponBg=itemView.findViewById(R.id.iv_coupon_bg);
            mLLLeftContainer=itemView.findViewById(R.id.ll_left_container);
            mLLRightContainer=itemView.findViewById(R.id.ll_right_container);
            mTvPrice =itemView.findViewById(R.id.tv_price);
            mTvViceName=itemView.findViewById(R.id.tv_vice_name);
            mTvRemark=itemView.findViewById(R.id.tv_remark);
            mTvDateStartEnd=itemView.findViewById(R.id.tv_date_start_end);
            mTvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.get720Width(itemView.getContext(),52));
            mTvViceName.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.get720Width(itemView.getContext(),21));
            mTvRemark.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.get720Width(itemView.getContext(),25));
            mTvDateStartEnd.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.get720Width(itemView.getContext(),17));

        }
    }
}
