/*
 * Backs a list of promotion groups in the scanned cart, one row per Promotion built by
 * ActualUtil.buildPromotionList from the cart model. Each row shows a type title, a header with
 * either the package saving or the full-reduction progress, and a nested PromotionListView. That
 * nested list receives the promotion's commodities together with the shared click listener and the
 * remark listener passed in. refreshDada rebuilds the list from a new model and redraws; the
 * PromotionType codes pick the header branch, and getPromotionType turns them into titles.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.Promotion;
import com.mivaro.newpos.entity.commmodity.AddCmmdtyResultModel;
import com.mivaro.newpos.utils.ActualUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.other.PackageBaseInfoView;

import java.util.List;

public class ScanShopGatherAdapter extends BaseAdapter {
    private List<Promotion> cmmdtyResults;
    private Context mContext;
    private LayoutInflater inflater;
    private View.OnClickListener mOnclickListener;
    /**
     * Handed to every nested PromotionListView on bind.
     */
    private PromotionListView.OnRemarkOkListener mOnRemarkOkListener;

    public ScanShopGatherAdapter(Context context, View.OnClickListener mOnclickListener, AddCmmdtyResultModel addCommodityResultModel, PromotionListView.OnRemarkOkListener
            mOnRemarkOkListener) {
        this.mContext = context;
        this.mOnclickListener = mOnclickListener;
        this.mOnRemarkOkListener = mOnRemarkOkListener;
        inflater = LayoutInflater.from(context);
        cmmdtyResults = ActualUtil.getInstance().buildPromotionList(addCommodityResultModel);
    }

    @Override
    public int getCount() {
        return cmmdtyResults == null ? 0 : cmmdtyResults.size();
    }

    @Override
    public Object getItem(int position) {
        return cmmdtyResults.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Promotion promotion = cmmdtyResults.get(position);
        ShopCartCommdtySubHolder holder = null;
        // Holder fields are looked up once per inflated row; recycled rows reuse them from the
        // tag.
        if (convertView == null) {
            holder = new ShopCartCommdtySubHolder();
            convertView = inflater.inflate(R.layout.item_scan_shop_promotion_out, parent, false);
            holder.promotionRl = (RelativeLayout) convertView.findViewById(R.id.promotion_rl);
            holder.promotionType = (TextView) convertView.findViewById(R.id.promotion_type);
            holder.promotionDes = (TextView) convertView.findViewById(R.id.promotion_des);
            holder.promotionLv = (PromotionListView) convertView.findViewById(R.id.promotion_full_lv);
            holder.packageBaseInfoView = (PackageBaseInfoView) convertView.findViewById(R.id.package_base_info);
            convertView.setTag(holder);
        } else {
            holder = (ShopCartCommdtySubHolder) convertView.getTag();
        }
        String promotionType = promotion.getPromotionType();
        // Header and package info start hidden on every bind so a recycled row does not keep a
        // previous promotion's header; only the two branches below show them again.
        holder.promotionRl.setVisibility(View.GONE);
        holder.promotionType.setText(getPromotionType(mContext, promotionType));
        holder.packageBaseInfoView.setVisibility(View.GONE);
        if (PromotionType.TAO_CAN.equals(promotionType) && promotion.getPkgProductInfo() != null) {
            holder.promotionRl.setVisibility(View.VISIBLE);
            // Saving is (original total of the package commodities minus the package price) times
            // the package count; for example, an original 120, a package price of 100 and a count
            // of 2 give 40, formatted as money.
            String money = StringUtil.getDecimalMoney((ActualUtil.getInstance().getTaoCanOriTotalPrice(promotion.getCmmdty()) - (promotion.getPkgProductInfo() != null ?
                    StringUtil.toDouble(promotion.getPkgProductInfo().getPkgPrice()) : 0)) * StringUtil.parseInt(promotion.getPkgProductInfo()
                    .getPkgProductQty()), mContext);
            StringBuilder sb = new StringBuilder();
            // Two colored font spans, a label and then the amount, are rendered through
            // Html.fromHtml; each color resource is written into its tag as its integer value.
            sb.append("<font color='").append(mContext.getResources().getColor(R.color.color_333333)).append("'>").append(mContext.getString(R.string
                    .pos_taocan_youhui)).append("</font>");
            sb.append("<font color='").append(mContext.getResources().getColor(R.color.new_price_color)).append("'>").append(money).append("</font>");
            holder.promotionDes.setText(Html.fromHtml(sb.toString()));
            holder.packageBaseInfoView.setVisibility(View.VISIBLE);
            holder.packageBaseInfoView.setData(promotion.getPkgProductInfo());
        } else if (PromotionType.ORDER_MJ.equals(promotionType)) {
            holder.promotionRl.setVisibility(View.VISIBLE);
            String bonusRulesDesc = promotion.getBonusRulesDesc();
            // "1" means the threshold is met, and the text is pos_has plus the rule, or empty when
            // there is no rule text. Otherwise scan_shop_haicha is filled with the rule and the
            // remaining distance, each passed through nullToString.
            if ("1".equals(promotion.getIsSatisfied())) {
                String desc = "";
                if (!TextUtils.isEmpty(bonusRulesDesc)) {
                    desc = mContext.getString(R.string.pos_has) + bonusRulesDesc;
                }
                holder.promotionDes.setText(desc);
            } else {
                holder.promotionDes.setText(String.format(mContext.getString(R.string.scan_shop_haicha), StringUtil.nullToString(bonusRulesDesc), StringUtil
                        .nullToString(promotion.getDistanceValue())));
            }
        }

        // The nested list is fed on every bind, with the same two listeners for all rows.
        holder.promotionLv.setOnRemarkOkListener(mOnRemarkOkListener);
        holder.promotionLv.setPromotionData(promotion, promotion.getCmmdty(), mOnclickListener);
        return convertView;
    }

    /**
     * A null model clears the list so getCount returns zero.
     */
    public void refreshDada(AddCmmdtyResultModel addCommodityResultModel) {
        if (addCommodityResultModel != null) {
            cmmdtyResults = ActualUtil.getInstance().buildPromotionList(addCommodityResultModel);
        } else {
            cmmdtyResults = null;
        }
        this.notifyDataSetChanged();
    }

    /**
     * Price-type codes, each named by its Chinese note.
     */
    public interface PriceType {
        String STORE_VIP_PRICE = "04"; //会员店会员价
        String VIP_PRICE = "05"; //会员价
        String PROMOTE_PRICE = "06"; //促销会员价
    }

    /**
     * Promotion type codes. getView and getPromotionType handle only TAO_CAN and ORDER_MJ, so
     * ORDER_BACK_COUPON rows get an empty title and a hidden header.
     */
    public interface PromotionType {
        String TAO_CAN = "taocan"; //套餐
        String ORDER_BACK_COUPON = "2";// 订单返券
        String ORDER_MJ = "4";// 满减活动
    }

    /**
     * Maps a promotion type to its title text; unknown types or a null context give an empty
     * string.
     */
    private String getPromotionType(Context context, String type) {
        if (context != null) {
            if (PromotionType.TAO_CAN.equals(type)) {
                return context.getString(R.string.taocan);
            } else if (PromotionType.ORDER_MJ.equals(type)) {
                return context.getString(R.string.scan_promo_out);
            }
        }
        return "";
    }
}
