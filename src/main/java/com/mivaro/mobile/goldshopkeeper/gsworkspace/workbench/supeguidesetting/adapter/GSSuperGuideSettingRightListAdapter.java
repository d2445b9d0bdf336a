/*
 * Binds a list of GSSuperGoodsBean rows to recycled item views, showing each row's image, name,
 * code, price, stock-failure hint and configuration label. Callers replace rows with setData or
 * append them with addData, and both trigger a redraw. A row's bottom bar shows only when two
 * things hold: the user's minimum role level for "FUNCTION_MOVE" is 2 or lower, and the goods has
 * configuration status "0" or "1". Taps on the bar's change and restore buttons call the
 * OnBottomClickListener given to the constructor, passing that row's bean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.cache.ImageLoader;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.authority.AuthorityDbHelper;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.format.TextFormatUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSSuperGoodsBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.util.GoodsStatusUtil;

import java.util.ArrayList;
import java.util.List;

public class GSSuperGuideSettingRightListAdapter extends BaseAdapter {

    private Context context;
    /**
     * The adapter owns this list. setData and addData copy the elements in, so later changes to a
     * caller's list do not alter it.
     */
    private List<GSSuperGoodsBean> gsSuperGoodsBeanList = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBottomClickListener onSuperGuideListBottomClick;
    /**
     * Position of the row whose change or restore button was last tapped; it is written after the
     * listener call returns.
     */
    private int clickPosition;

    public GSSuperGuideSettingRightListAdapter(Context context, ImageLoader imageLoader, OnBottomClickListener onSuperGuideListBottomClick){
        this.context = context;
        this.imageLoader = imageLoader;
        this.onSuperGuideListBottomClick = onSuperGuideListBottomClick;
    }

    /**
     * Replaces all rows with the given list and redraws. A null argument throws from addAll after
     * the clear, which leaves the adapter empty with no notify.
     */
    public void setData(List<GSSuperGoodsBean> gsSuperGoodsBeanList) {
        this.gsSuperGoodsBeanList.clear();
        this.gsSuperGoodsBeanList.addAll(gsSuperGoodsBeanList);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows: for example, 20 rows plus 10 gives getCount 30.
     */
    public void addData(List<GSSuperGoodsBean> gsSuperGoodsBeanList) {
        this.gsSuperGoodsBeanList.addAll(gsSuperGoodsBeanList);
        notifyDataSetChanged();
    }

    /**
     * Empties the rows without calling notifyDataSetChanged, so the list keeps drawing its old
     * rows until a later notify, such as the one in setData.
     */
    public void clearData(){
        if (GeneralUtils.isNotNullOrZeroSize(gsSuperGoodsBeanList)){
            this.gsSuperGoodsBeanList.clear();
        }
    }

    @Override
    public int getCount() {
        return gsSuperGoodsBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return gsSuperGoodsBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot and not the goods when rows
        // are replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // On first use a row view is inflated and its children are cached in a ViewHolder stored
        // as the tag; recycled views reuse that holder and skip the lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gs_super_guide_setting_right, null);
            viewHolder = new ViewHolder();
            viewHolder.outOfStockLayout = (LinearLayout) convertView.findViewById(R.id.ll_goods_out_of_stock);
            viewHolder.outOfStockText = (TextView) convertView.findViewById(R.id.tv_goods_out_of_stock);
            viewHolder.goodsImage = (ImageView) convertView.findViewById(R.id.im_goods);
            viewHolder.statusIcon = (ImageView) convertView.findViewById(R.id.iv_goods_status);
            viewHolder.goodsNameText = (TextView) convertView.findViewById(R.id.tv_goods_name);
            viewHolder.goodsCodeText = (TextView) convertView.findViewById(R.id.tv_goods_code);
            viewHolder.priceText = (TextView) convertView.findViewById(R.id.tv_price);
            viewHolder.configureText = (TextView) convertView.findViewById(R.id.tv_configure);
            viewHolder.bottomLayout = (RelativeLayout) convertView.findViewById(R.id.rl_bottom);
            viewHolder.recoveryDefaultText = (TextView) convertView.findViewById(R.id.tv_recovery_default);
            viewHolder.changeGoodsText = (TextView) convertView.findViewById(R.id.tv_change_goods);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // This is the default bar visibility from the role check. showDataByBean sets the bar
        // again in every branch, so this value stands only when the row's bean is null.
        if (AuthorityDbHelper.getMinRoleLevel(context, "FUNCTION_MOVE") <= 2) {
            viewHolder.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.bottomLayout.setVisibility(View.GONE);
        }
        // A null bean skips binding, so apart from the bar the row keeps whatever its recycled
        // view last showed.
        if (GeneralUtils.isNotNull(gsSuperGoodsBeanList.get(position))) {
            showDataByBean(viewHolder, gsSuperGoodsBeanList.get(position), position);
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return convertView;
    }

    private void showDataByBean(ViewHolder viewHolder, final GSSuperGoodsBean gsSuperGoodsBean, final int position) {
        // A null or empty URL shows the default image directly. Otherwise a 400 by 400 version is
        // requested, and the default image is passed to the loader as well.
        if(GeneralUtils.isNotNullOrZeroLenght(gsSuperGoodsBean.getImageUrl())) {
            imageLoader.loadImage(ImageURIBuilder.getSpellImageUrl(gsSuperGoodsBean.getImageUrl(), "400", "400"), viewHolder.goodsImage, R.mipmap.default_backgroud);
        }else {
            viewHolder.goodsImage.setImageResource(R.mipmap.default_backgroud);
        }
        viewHolder.goodsNameText.setText(GSCommonUtil.returnShowString(gsSuperGoodsBean.getGoodsName()));
        viewHolder.goodsCodeText.setText(TextFormatUtils.getTrimmedZeroText(gsSuperGoodsBean.getGoodsCode()));
        viewHolder.priceText.setText(TextFormatUtils.getPriceOrHint(context, gsSuperGoodsBean.getSellingPrice()));
        // Views are recycled, so each branch sets the visibility of both the hint layout and the
        // status icon. A row without a failure message must hide what an earlier row showed.
        if (GeneralUtils.isNotNullOrZeroLenght(gsSuperGoodsBean.getFailMessage())) {
            viewHolder.outOfStockLayout.setVisibility(View.VISIBLE);
            viewHolder.statusIcon.setVisibility(View.VISIBLE);
            viewHolder.outOfStockText.setText(GoodsStatusUtil.buildHintText(gsSuperGoodsBean.getFailMessage(), context));
            GoodsStatusUtil.setStatusImage(gsSuperGoodsBean.getFailMessage(), viewHolder.statusIcon);
        } else {
            viewHolder.outOfStockLayout.setVisibility(View.GONE);
            viewHolder.statusIcon.setVisibility(View.GONE);
        }
        // The bar needs both the role check and a known status. For example, role level 3 with
        // status "1" hides the bar, while level 2 with status "1" shows it with both buttons.
        if (GeneralUtils.isNotNullOrZeroLenght(gsSuperGoodsBean.getConfigGoodsStatus())) {
            viewHolder.configureText.setVisibility(View.VISIBLE);
            viewHolder.bottomLayout.setVisibility(AuthorityDbHelper.getMinRoleLevel(context, "FUNCTION_MOVE") <= 2 ? View.VISIBLE : View.GONE);
            // The switch then sets the label text itself for codes "0" and "1", and hides the
            // label for any other code.
            GoodsStatusUtil.setStatusText(gsSuperGoodsBean.getConfigGoodsStatus(), viewHolder.configureText);
            switch (gsSuperGoodsBean.getConfigGoodsStatus()) {
                // Code "0" offers only change goods; restore default is hidden.
                case "0":
                    viewHolder.configureText.setText(R.string.platform_setting);
                    viewHolder.recoveryDefaultText.setVisibility(View.GONE);
                    viewHolder.changeGoodsText.setVisibility(View.VISIBLE);
                    setChangeGoodsClick(viewHolder, gsSuperGoodsBean, position);
                    break;
                // Code "1" shows and wires both restore default and change goods.
                case "1":
                    viewHolder.configureText.setText(R.string.custom_setting);
                    viewHolder.recoveryDefaultText.setVisibility(View.VISIBLE);
                    viewHolder.changeGoodsText.setVisibility(View.VISIBLE);
                    setChangeGoodsClick(viewHolder, gsSuperGoodsBean, position);
                    setRecoveryDefaultClick(viewHolder, gsSuperGoodsBean, position);
                    break;
                // Unknown codes hide the label and the whole bar, even for permitted roles.
                default:
                    viewHolder.configureText.setVisibility(View.GONE);
                    viewHolder.bottomLayout.setVisibility(View.GONE);
                    break;
            }
        }else{
            viewHolder.configureText.setVisibility(View.GONE);
            viewHolder.bottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The button's listener is replaced on each bind, so a recycled view always reports the bean
     * and position it currently shows.
     */
    private void setChangeGoodsClick(ViewHolder viewHolder, final GSSuperGoodsBean gsSuperGoodsBean, final int position) {
        viewHolder.changeGoodsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSuperGuideListBottomClick.onChangeGoods(gsSuperGoodsBean);
                clickPosition = position;
            }
        });
    }

    /**
     * Same pattern for the restore button, which is wired only for status "1".
     */
    private void setRecoveryDefaultClick(ViewHolder viewHolder, final GSSuperGoodsBean gsSuperGoodsBean, final int position) {
        viewHolder.recoveryDefaultText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSuperGuideListBottomClick.onRecoveryDefault(gsSuperGoodsBean);
                clickPosition = position;
            }
        });
    }

    /**
     * Holds a row's child views, found once when the row is inflated.
     */
    class ViewHolder {
        ImageView goodsImage;
        ImageView statusIcon;
        LinearLayout outOfStockLayout;
        TextView outOfStockText;
        TextView goodsNameText;
        TextView goodsCodeText;
        TextView priceText;
        TextView configureText;
        RelativeLayout bottomLayout;
        TextView recoveryDefaultText;
        TextView changeGoodsText;
    }

    /**
     * Both callbacks receive the tapped row's bean; the position is kept only in clickPosition.
     */
    public interface OnBottomClickListener {
        void onRecoveryDefault(GSSuperGoodsBean gsSuperGoodsBean);
        void onChangeGoods(GSSuperGoodsBean gsSuperGoodsBean);
    }

}
