/*
 * Binds product rows showing an image, a tagged name, a sales figure, a code, estimated profit,
 * commission, and a sample-status tag with up to two action buttons. getView recycles rows through
 * a view holder and hands each bean to initData, which decides what is visible from the bean
 * fields and from the login role code read from BaseLoginManager. Data is appended with addDatas,
 * which skips null entries and refreshes, while clearData empties the list without notifying.
 * Button taps go to the CallBack set with setmCallBack, tagged "1" for the primary button and "2"
 * for the secondary one.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.CountyDetailBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.RadiusBgSpan;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class CountyDetailAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Starts empty and changes only through addDatas and clearData, so getCount is 0 until the
     * first addDatas.
     */
    private List<CountyDetailBean.Data> mDataList = new ArrayList<>();
    /**
     * Must be set through setmCallBack before any button is tapped, since the click handlers call
     * it without a null check.
     */
    private CallBack mCallBack;

    public CountyDetailAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public CountyDetailBean.Data getItem(int position) {
        // Returns the bean itself so getView can pass it straight to initData; positions outside
        // the list throw, as List.get does.
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CountyDetailViewHolder holder;
        if (convertView != null) {
            holder = (CountyDetailViewHolder) convertView.getTag();
        } else {
            // Inflating against the parent with attachToRoot false keeps the row's layout params
            // while leaving attachment to the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_county_detail_view, parent, false);
            holder = new CountyDetailViewHolder(convertView);
            convertView.setTag(holder);
        }
        final CountyDetailBean.Data data = getItem(position);
        initData(holder, data, position);
        return convertView;
    }

    private void initData(CountyDetailViewHolder holder, final CountyDetailBean.Data data, int position) {
        // A null bean leaves every view in the holder as it was.
        if (GeneralUtils.isNull(data)) {
            return;
        }
        if (GeneralUtils.isNotNull(data.getImgUrl())) {
            // A fixed format query is appended to the image URL, and the same default drawable is
            // passed for both fallback slots of the loader.
            ImageLoaderUtil.getInstance().displayRoundImage(SuningApplication.getInstance(), data.getImgUrl() + "?format=100w_100h_1e_1c", holder.commodityImage, R.drawable.lsy_order_default_backgroud, R.drawable.lsy_order_default_backgroud);
        } else {
            // Clearing the drawable first stops a recycled row from keeping the previous item's
            // image on top of the default background.
            holder.commodityImage.setImageDrawable(null);
            holder.commodityImage.setBackground(mContext.getDrawable(R.drawable.lsy_order_default_backgroud));
        }
        // The role code is compared as a whole string here but split on commas below; for example
        // "2" with a profit amount shows the centre layout, while "1,2" hides it even when both
        // amounts exist.
        String roleCode = BaseLoginManager.getRoleCode();
        if (("null".equals(roleCode) || "2".equals(roleCode)) && (GeneralUtils.isNotNullOrZeroLenght(data.getPreProfitAmt()) || GeneralUtils.isNotNullOrZeroLenght(data.getSlicePrincipalCommission()))) {
            holder.centerLayout.setVisibility(View.VISIBLE);
        }else {
            holder.centerLayout.setVisibility(View.GONE);
        }
        setCmmdtyName(data.getTagCode(), data.getGoodsName(), holder.titleView);
        if (GeneralUtils.isNotNull(data.getTopAverageSaleAmt())) {
            holder.shopSaleView.setVisibility(View.VISIBLE);
            holder.shopSaleView.setText("Top门店本月销售：" + data.getTopAverageSaleAmt());
        }else {
            holder.shopSaleView.setVisibility(View.GONE);
        }
        holder.shopCodeView.setText("商品编码：" + data.getGoodsCode());
        if (GeneralUtils.isNotNullOrZeroLenght(data.getPreProfitAmt())) {
            holder.profitView.setVisibility(View.VISIBLE);
            holder.profitView.setText("预估盈利：￥" + data.getPreProfitAmt());
        }else {
            holder.profitView.setVisibility(View.GONE);
        }
        if (GeneralUtils.isNotNullOrZeroLenght(data.getSlicePrincipalCommission())) {
            holder.commissionView.setVisibility(View.VISIBLE);
            holder.commissionView.setText("开单提成：￥" + data.getSlicePrincipalCommission());
        }else {
            holder.commissionView.setVisibility(View.GONE);
        }
        // With a status present the primary button is hidden first and each case shows it again
        // only when needed; bringToFront moves the tag to the top of its parent's drawing order so
        // it is not covered by siblings.
        if (GeneralUtils.isNotNull(data.getSampleStatus())) {
            holder.primaryButton.setVisibility(View.GONE);
            holder.tagView.setVisibility(View.VISIBLE);
            holder.tagView.bringToFront();
            switch (data.getSampleStatus()) {
                case "1":
                    // For status "1" the primary button appears only if some comma-separated code
                    // is "1" or "null": roleCode "2,1" shows it and "2" hides it; an empty
                    // roleCode skips this block and the button stays hidden from the line above
                    // the switch.
                    if (!TextUtils.isEmpty(roleCode)) {
                        if (roleCode.contains(",")) {
                            boolean mBoolean = false;
                            for (String roleCodeItem : roleCode.split(",")) {
                                if (TextUtils.equals(roleCodeItem, "1") || TextUtils.equals(roleCodeItem, "null")) {
                                    mBoolean = true;
                                    break;
                                }
                            }
                            if (mBoolean) {
                                holder.primaryButton.setVisibility(View.VISIBLE);
                            } else {
                                holder.primaryButton.setVisibility(View.GONE);
                            }
                        } else {
                            if (TextUtils.equals(roleCode, "1") || TextUtils.equals(roleCode, "null")) {
                                holder.primaryButton.setVisibility(View.VISIBLE);
                            } else {
                                holder.primaryButton.setVisibility(View.GONE);
                            }
                        }
                    }
                    holder.secondaryButton.setVisibility(View.GONE);
                    holder.primaryButton.setText("采购样机");
                    holder.tagView.setText("待采购");
                    holder.tagView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_so3377ff_tl18_bl4_tr4_br18));
                    break;
                // Statuses "2" and "3" show the primary button for every role.
                case "2":
                    holder.primaryButton.setVisibility(View.VISIBLE);
                    holder.secondaryButton.setVisibility(View.GONE);
                    holder.primaryButton.setText("扫码上样");
                    holder.tagView.setText("待上样");
                    holder.tagView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_soff8a00_tl18_bl4_tr4_br18));
                    break;
                case "3":
                    holder.primaryButton.setVisibility(View.VISIBLE);
                    holder.secondaryButton.setVisibility(View.GONE);
                    holder.primaryButton.setText("查看详情");
                    holder.tagView.setText("已上样");
                    holder.tagView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_soc8c8c8_tl18_bl4_tr4_br18));
                    break;
                // Status "4" always shows the primary button and gates only the secondary one on
                // the role, with the same "1" or "null" test used for status "1".
                case "4":
                    holder.primaryButton.setVisibility(View.VISIBLE);
                    holder.primaryButton.setText("扫码上样");
                    holder.secondaryButton.setText("采购样机");
                    if (!TextUtils.isEmpty(roleCode)) {
                        if (roleCode.contains(",")) {
                            boolean mBoolean = false;
                            for (String roleCodeItem : roleCode.split(",")) {
                                if (TextUtils.equals(roleCodeItem, "1") || TextUtils.equals(roleCodeItem, "null")) {
                                    mBoolean = true;
                                    break;
                                }
                            }
                            if (mBoolean) {
                                holder.secondaryButton.setVisibility(View.VISIBLE);
                            } else {
                                holder.secondaryButton.setVisibility(View.GONE);
                            }
                        } else {
                            if (TextUtils.equals(roleCode, "1") || TextUtils.equals(roleCode, "null")) {
                                holder.secondaryButton.setVisibility(View.VISIBLE);
                            } else {
                                holder.secondaryButton.setVisibility(View.GONE);
                            }
                        }
                    }
                    holder.tagView.setText("已下样");
                    holder.tagView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_soc8c8c8_tl18_bl4_tr4_br18));
                    break;
                // Any other status hides the tag and the secondary button; the primary button
                // stays hidden from the line above the switch.
                default:
                    holder.tagView.setVisibility(View.GONE);
                    holder.secondaryButton.setVisibility(View.GONE);
                    break;
            }
        } else {
            // With no status at all the tag and both buttons are hidden.
            holder.tagView.setVisibility(View.GONE);
            holder.primaryButton.setVisibility(View.GONE);
            holder.secondaryButton.setVisibility(View.GONE);
        }
        // Listeners are attached again on every bind so a recycled row reports its current bean
        // rather than the one it showed before.
        holder.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.onClick(data, "1");
            }
        });
        holder.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.onClick(data, "2");
            }
        });
    }


    /**
     * 根据标签数组拼接商品名称 标签样式
     */

    public void setCmmdtyName(String tadCode, String goodsName, TextView textView) {
        // With no tags the plain name is shown. Otherwise each comma-separated tag is appended as
        // a span enlarged 1.2 times and drawn with RadiusBgSpan, tags S and A get 样 appended, each
        // tag is followed by a space, and the name comes last; for example "S,B" with name N
        // yields S样, a space, B, a space, then N.
        if (TextUtils.isEmpty(tadCode)) {
            textView.setText(goodsName);
            return;
        } else {
            // The text is cleared first because tags and name are appended and the view may be
            // recycled.
            textView.setText("");
            String[] vteno = tadCode.split(",");
            // split never returns null; input made only of commas, such as ",,", yields an empty
            // array, so only the name is appended.
            if (vteno != null && vteno.length > 0) {
                for (int i = 0; i < vteno.length; i++) {
                    SpannableString stringOrderNumber;
                    if (vteno[i].equals("S") || vteno[i].equals("A")) {
                        stringOrderNumber = new SpannableString(vteno[i] + "样");
                        int len = (vteno[i] + "样").length();
                        stringOrderNumber.setSpan(new RelativeSizeSpan(1.2f), 0, len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        stringOrderNumber.setSpan(new RadiusBgSpan(Color.parseColor("#3377ff"), Color.parseColor("#ffffff"), 10, 0), 0, len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {
                        stringOrderNumber = new SpannableString(vteno[i]);
                        int len = vteno[i].length();
                        stringOrderNumber.setSpan(new RelativeSizeSpan(1.2f), 0, len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        stringOrderNumber.setSpan(new RadiusBgSpan(Color.parseColor("#3377ff"), Color.parseColor("#ffffff"), 10, 0), 0, len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    textView.append(stringOrderNumber);
                    textView.append(" ");
                }
            }
            textView.append(goodsName);
        }
    }

    /**
     * Appends rather than replaces, so a reload needs clearData first; null entries are dropped,
     * and a null list throws NullPointerException when iterated.
     */
    public void addDatas(List<CountyDetailBean.Data> results) {
        for (CountyDetailBean.Data data : results) {
            if (data != null) {
                mDataList.add(data);
            }

        }
        notifyDataSetChanged();
    }

    public void setmCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * No change notification is sent here; the next addDatas call refreshes the view.
     */
    public void clearData() {
        mDataList.clear();
    }

    public interface CallBack {
        void onClick(CountyDetailBean.Data data, String str);
    }

    class CountyDetailViewHolder {
        ImageView commodityImage;
        RelativeLayout centerLayout;
        TextView titleView;
        TextView shopSaleView;
        TextView shopCodeView;
        TextView profitView;
        TextView commissionView;
        TextView tagView;
        Button primaryButton;
        Button secondaryButton;

        /**
         * Looks up every child view once per inflated row so later binds reuse the cached
         * references.
         */
        public CountyDetailViewHolder(View itemView) {
            commodityImage = itemView.findViewById(R.id.img_commodity);
            centerLayout = itemView.findViewById(R.id.rl_center);
            titleView = itemView.findViewById(R.id.tv_title);
            shopSaleView = itemView.findViewById(R.id.tv_shop_sale);
            shopCodeView = itemView.findViewById(R.id.tv_shop_code);
            profitView = itemView.findViewById(R.id.tv_profit);
            commissionView = itemView.findViewById(R.id.tv_commission);
            tagView = itemView.findViewById(R.id.txt_aspn_tag);
            primaryButton = itemView.findViewById(R.id.county_detail_button);
            secondaryButton = itemView.findViewById(R.id.county_detail_button2);
        }
    }
}
