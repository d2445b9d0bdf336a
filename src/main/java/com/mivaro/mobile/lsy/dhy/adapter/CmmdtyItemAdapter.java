/*
 * Displays a RecyclerView list of goods cards, each built from a CmmdtyItemInfo with an image,
 * name, price, three kinds of tags, a bottom button, a sort number and an explaining marker.
 * addCmmdtys appends items and triggers a full refresh. onBindViewHolder passes each non-null item
 * to bindItem, which sets every view and uses addTags to fill the tag containers. Holders are
 * recycled, so bindItem resets visibility, colors, click listeners and tag children on each bind
 * instead of relying on layout defaults. Clicks open a spec or detail page through
 * DhhSuningIntent, and some also record a click event through StsUtils.
 */
package com.mivaro.mobile.lsy.dhy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.dhy.R;
import com.mivaro.mobile.lsy.dhy.bean.CmmdtyItemInfo;
import com.mivaro.mobile.lsy.dhy.bean.CmmdtyTag;
import com.mivaro.mobile.lsy.dhy.ui.DhyLiveActivity;
import com.mivaro.mobile.lsy.dhy.utils.DhhSuningIntent;
import com.mivaro.mobile.lsy.dhy.utils.PSCStsCfg;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils;
import com.mivaro.mobile.lsy.dhy.view.TagsFixedHorizonLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CmmdtyItemAdapter extends RecyclerView.Adapter<CmmdtyItemAdapter.ViewHolder> {

    /**
     * Used to inflate layouts, read resources, load images and navigate. When it is a
     * DhyLiveActivity, opening the detail page first calls showFloatVideoWindow on it.
     */
    private final Context context;
    /**
     * Backing rows, which only grow through addCmmdtys. Null entries are allowed: onBindViewHolder
     * skips them, and the recycled holder keeps whatever a previous item put in it.
     */
    private List<CmmdtyItemInfo> items = new ArrayList<>();

//    1:左上；2右上；3：左下；4右下
    public static final String TAG_LEFT_TOP = "1";

    public static final String TAG_RIGHT_TOP = "2";

    public static final String TAG_LEFT_BOTTOM = "3";

    public static final String TAG_RIGHT_BOTTOM = "4";

    public CmmdtyItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Whether the distributor code is one of the all-zero codes.
     */
    private boolean isDefaultCode(String code) {
        // Calling equals on the literals means a null code returns false rather than throwing.
        return "0000000000".equals(code) || "00000000".equals(code);
    }

    /**
     * Appends rather than replaces, so passing the same page twice shows its rows twice. The list
     * must be non-null because addAll is called on it directly.
     */
    public void addCmmdtys(List<CmmdtyItemInfo> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView cmmdtyImage;
        private TextView autarkyTag;
        private TextView nameText;
        private TagsFixedHorizonLayout goodsTagLayout;
        private TextView priceText;
        private TagsFixedHorizonLayout activityTagLayout;
        private TextView statusText;
        private TextView bottomButton;
        private RelativeLayout explosiveTagLayout;
        private TextView sortNumText;
        private TextView explainingTagText;
        private View rootView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cmmdtyImage = itemView.findViewById(R.id.cmmdty_img_iv);
            autarkyTag = itemView.findViewById(R.id.autarky_tag_tv);
            nameText = itemView.findViewById(R.id.cmmdty_name_tv);
            goodsTagLayout = itemView.findViewById(R.id.goods_tag_tfhl);
            priceText = itemView.findViewById(R.id.goods_price_tv);
            activityTagLayout = itemView.findViewById(R.id.goods_activity_tag_tfhl);
            statusText = itemView.findViewById(R.id.cmmdty_status_tv);
            bottomButton = itemView.findViewById(R.id.bottom_btn_tv);
            explosiveTagLayout = itemView.findViewById(R.id.explosive_tag_rl);
            sortNumText = itemView.findViewById(R.id.sort_num_tv);
            explainingTagText = itemView.findViewById(R.id.explaining_tag_tv);
            rootView = itemView.findViewById(R.id.root);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the item's layout params resolve, and attachToRoot is false
        // because RecyclerView adds the view itself.
        View itemLayout = LayoutInflater.from(context).inflate(R.layout.lsy_dhy_shopping_package_item_cmmdty, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemLayout);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CmmdtyItemInfo info = items.get(position);
        // An item that is null is not bound, so the holder shows the previous contents it was
        // given.
        if (info == null) {
            return;
        }
        bindItem(info, holder);
    }

    private void goToCmmdtyStandard(CmmdtyItemInfo info) {
        // Opens the spec page keyed by distributor code and part number; the add-cart button uses
        // it.
        new DhhSuningIntent(context).toCmmdtyStandard(info.getDistributorCode(),info.getPartNumber());
    }

    public void goToCmmdtyDetail(CmmdtyItemInfo info) {
        // When hosted by DhyLiveActivity, the live video is moved to a floating window before
        // leaving for the detail page.
        if (context instanceof DhyLiveActivity) {
            ((DhyLiveActivity) context).showFloatVideoWindow();
        }
        new DhhSuningIntent(context).toCmmdtyDetail(info.getDistributorCode(),info.getPartNumber());
    }

    private void bindItem(CmmdtyItemInfo info, ViewHolder holder) {
        // Only the first image URL is shown, with corners rounded by the public_space_12px
        // dimension. With no URLs, the holder is set to the default icon so a recycled image does
        // not linger.
        if (GeneralUtils.isNotNullOrZeroSize(info.getImageUrlList())) {
            ImageLoaderUtil.getInstance().displayRoundImage(context,
                    info.getImageUrlList().get(0),
                    holder.cmmdtyImage,
                    R.drawable.lsy_dhy_live_def_icon,
                    (int) (context.getResources().getDimension(R.dimen.public_space_12px))
            );
        } else {
            holder.cmmdtyImage.setImageResource(R.drawable.lsy_dhy_live_def_icon);
        }


        // A fail code other than "00" shows the item greyed out
        if (!TextUtils.isEmpty(info.getFindSourceFailCode()) && !"00".equals(info.getFindSourceFailCode())) {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
            holder.priceText.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
            // A failed item with an empty fail message hides the status line instead of showing
            // blank text.
            if (TextUtils.isEmpty(info.getFindSourceFailMessage())) {
                holder.statusText.setVisibility(View.GONE);
            } else {
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusText.setText(info.getFindSourceFailMessage());
            }
        } else {
            // Normal colors are set again here because a recycled holder may still carry the grey
            // from a failed item.
            holder.statusText.setVisibility(View.GONE);
            holder.priceText.setTextColor(context.getResources().getColor(R.color.pub_color_FF3300));
            holder.nameText.setTextColor(context.getResources().getColor(R.color.pub_color_222222));
        }

        // The tag's visibility follows isDefaultCode on the distributor code, so it is set in both
        // branches.
        if (isDefaultCode(info.getDistributorCode())) {
            holder.autarkyTag.setVisibility(View.VISIBLE);
        } else {
            holder.autarkyTag.setVisibility(View.GONE);
        }
        holder.nameText.setText(info.getItemName());

        if (TextUtils.isEmpty(info.getShowPrice())) {
            holder.priceText.setVisibility(View.GONE);
        } else {
            holder.priceText.setVisibility(View.VISIBLE);
            holder.priceText.setText("\u00a5" + GeneralUtils.formatDoubleReservedTwo(info.getShowPrice()));
        }

        // All three tag containers are cleared before tags are added, so a recycled holder does
        // not stack the old item's tags on top of the new ones.
        holder.goodsTagLayout.removeAllViews();
        holder.activityTagLayout.removeAllViews();
        holder.explosiveTagLayout.removeAllViews();
        if (info.getTagList() != null) {
            addTags(holder, info.getTagList());
        }

        // The button is hidden first, then two independent checks may show it. The booking check
        // runs second, so it wins when both apply. For example, with fail code "00" and
        // bookActivityFlag "1", the button shows the booking text and opens the detail page
        // instead of the spec page.
        holder.bottomButton.setVisibility(View.GONE);
        if (TextUtils.isEmpty(info.getFindSourceFailCode()) || "00".equals(info.getFindSourceFailCode())) {
            holder.bottomButton.setVisibility(View.VISIBLE);
            holder.bottomButton.setText("加购");
            holder.bottomButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToCmmdtyStandard(info);
                    StsUtils.setClickEvent(PSCStsCfg.SHOP_PACKAGE_CMMDTY_ADD_CART, new String[]{info.getPartNumber()});
                }
            });
        }

        if ("1".equals(info.getBookActivityFlag())) {
            holder.bottomButton.setVisibility(View.VISIBLE);
            holder.bottomButton.setText("预定");
            holder.bottomButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToCmmdtyDetail(info);
                }
            });
        }

        // Both branches set the text, and only visibility depends on whether the sort number is
        // empty.
        if (TextUtils.isEmpty(info.getSortnum())) {
            holder.sortNumText.setVisibility(View.GONE);
            holder.sortNumText.setText(info.getSortnum());
        } else {
            holder.sortNumText.setVisibility(View.VISIBLE);
            holder.sortNumText.setText(info.getSortnum());
        }

        if ("1".equals(info.getExplainStatus())) {
            holder.explainingTagText.setVisibility(View.VISIBLE);
        } else {
            holder.explainingTagText.setVisibility(View.GONE);
        }
        // A tap anywhere on the card opens the detail page and logs an item click with the part
        // number.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToCmmdtyDetail(info);
                StsUtils.setClickEvent(PSCStsCfg.SHOP_PACKAGE_ITEM_CLICK, new String[]{info.getPartNumber()});
            }
        });
    }

    /**
     * The map is read by three fixed keys, and any other keys are ignored. Each group's handler
     * runs only when its list is present, so an absent group keeps the cleared, empty container
     * from bindItem.
     */
    private void addTags(ViewHolder holder, Map<String, List<CmmdtyTag>> tags) {
        if (tags.get("activityTags") != null) {
            addActivityTags(holder,tags.get("activityTags"));
        }
        if (tags.get("cmmdtyTags") != null) {
            addCmmdtyTags(holder,tags.get("cmmdtyTags"));
        }
        if (tags.get("explosiveTags") != null) {
            addExplosiveTags(holder,tags.get("explosiveTags"));
        }
    }

    /**
     * Each tag that is non-null and has content gets its own inflated view, and its last child is
     * treated as the TextView that receives the text. The container is hidden when nothing was
     * added. For example, [null, a tag with "", a tag with "X"] gives one child, and the container
     * is visible.
     */
    private void addActivityTags(ViewHolder holder, List<CmmdtyTag> activityTags) {
        if (GeneralUtils.isNotNullOrZeroSize(activityTags)) {
            for(CmmdtyTag tag: activityTags) {
                if(tag == null || TextUtils.isEmpty(tag.getTagContent())) {
                    continue;
                }

                // Inflated against the container so layout params match, but added explicitly with
                // addView because attachToRoot is false.
                ViewGroup layout = (ViewGroup) LayoutInflater.from(context)
                        .inflate(R.layout.lsy_dhy_explaining_goods_activity_tag_tv, holder.activityTagLayout,false);
                ((TextView) layout.getChildAt(layout.getChildCount() - 1)).setText(tag.getTagContent());
                holder.activityTagLayout.addView(layout);
            }
        }
        if (holder.activityTagLayout.getChildCount() == 0) {
            holder.activityTagLayout.setVisibility(View.GONE);
        } else {
            holder.activityTagLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same steps as addActivityTags, but for goods tags, using a different item layout and
     * container.
     */
    private void addCmmdtyTags(ViewHolder holder, List<CmmdtyTag> cmmdtyTags) {
        if (GeneralUtils.isNotNullOrZeroSize(cmmdtyTags)) {
            for(CmmdtyTag tag: cmmdtyTags) {
                if(tag == null || TextUtils.isEmpty(tag.getTagContent())) {
                    continue;
                }

                ViewGroup layout = (ViewGroup) LayoutInflater.from(context)
                        .inflate(R.layout.lsy_dhy_explaining_goods_tag, holder.goodsTagLayout,false);
                ((TextView) layout.getChildAt(layout.getChildCount() - 1)).setText(tag.getTagContent());
                holder.goodsTagLayout.addView(layout);
            }
        }
        if (holder.goodsTagLayout.getChildCount() == 0) {
            holder.goodsTagLayout.setVisibility(View.GONE);
        } else {
            holder.goodsTagLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 爆点标签加载
     * @param holder
     * @param explosiveTags
     */
    private void addExplosiveTags(ViewHolder holder, List<CmmdtyTag> explosiveTags) {
        RelativeLayout explosiveTagLayout = holder.explosiveTagLayout;
        // Clearing again here keeps this method correct even when it is called without bindItem's
        // earlier reset.
        explosiveTagLayout.removeAllViews();
        if (GeneralUtils.isNotNullOrZeroSize(explosiveTags)) {
            for (CmmdtyTag cmmdtyTag:explosiveTags) {
                // The "" + concatenation turns the style into its String form whatever its type,
                // so the length check runs on that text.
                if(GeneralUtils.isNotNull(cmmdtyTag) && GeneralUtils.isNotNullOrZeroLenght("" + cmmdtyTag.getDisplayStyle())){
                    // 爆款标签icon
                    String explosiveTagIcon = cmmdtyTag.getTagContent();
                    String displayStyle = "" + cmmdtyTag.getDisplayStyle();

                    // One overlay view is inflated per tag, and the tag content is loaded into it
                    // as an image URL.
                    View includeExplosiveLayout = LayoutInflater.from(context).inflate(R.layout.lsy_dhy_include_explosive_layout, explosiveTagLayout, false);
                    ImageView explosiveTagImg = (ImageView) includeExplosiveLayout.findViewById(R.id.imageView);
                    ImageLoaderUtil.getInstance().displayImage(context, explosiveTagIcon, explosiveTagImg);
                    addExplosiveTagView(explosiveTagLayout, includeExplosiveLayout, "" + displayStyle);
                }
            }
        }
    }

    /**
     * 添加爆点标签布局
     *
     * @param relativeLayout 根布局
     * @param layout 标签布局
     * @param displayStyle 标签位置
     */
    private void addExplosiveTagView(RelativeLayout relativeLayout,View layout,String displayStyle) {
        // An empty style adds no view, so that tag is dropped entirely.
        if(GeneralUtils.isNullOrZeroLenght(displayStyle)){
            return;
        }
        // The params come from inflating against a RelativeLayout, so the cast holds. All four
        // parent-alignment rules are cleared first so that only the corner chosen below applies.
        RelativeLayout.LayoutParams templateLayoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        templateLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT,0);
        templateLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP,0);
        templateLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,0);
        templateLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,0);

        SuningLog.i("displayStyle:"+displayStyle);
        // Any value outside "1" to "4" falls to default, and the view is added with no alignment
        // rules, which places it at RelativeLayout's top-left default.
        switch (displayStyle){
            case "4":
                //右下
                templateLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                templateLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            case "3":
                //左下
                templateLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                templateLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            case "2":
                //右上
                templateLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                templateLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case "1":
                //左上
                templateLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                templateLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            default:
                break;
        }

        // Tags with different styles occupy different corners, while tags with the same style
        // overlap in one corner.
        layout.setLayoutParams(templateLayoutParams);
        relativeLayout.addView(layout);
    }
}
