/*
 * Shows prototype goods as a horizontal strip of fixed-width cards, each with an image, a
 * tag-prefixed title and one action button. The card width is worked out once in the constructor
 * and handed to every view holder, and the first card gets a wider left margin. The action depends
 * on the type field: type 2 asks for confirmation and then calls offShelf, which sends a
 * GetOffShelfTask and, on success, calls the registered onRefreshCall. Any other type opens the
 * scan page instead. Binds and clicks both report statistics events keyed by the 1-based position.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.task.GetOffShelfTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.bean.MainTagListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.bean.PrototypeGoodsBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.dialog.MakeSureDialog;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.ui.PrototypeScoreActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.utils.ThemeUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.utils.StsUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.RadiusBgSpan;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HorGoodsAdapter extends RecyclerView.Adapter<HorGoodsAdapter.GoodsViewHolder> {

    /**
     * Pixel sizes cached in static fields so that they are shared by all instances and by the
     * static addHeaderTag; initPxValues fills them on first use.
     */
    public static int px_14;
    public static int px_6;
    public static int px_4;
    public static int txt_size_px_26;
    int itemWidth = 0;
    /**
     * Picks the button label and the click behaviour: 2 means off-shelf with confirmation, any
     * other value means scan to put on shelf.
     */
    int type = 1;//1待上样 2 待下样
    Context context;
    onRefreshCall refreshCall;
    List<PrototypeGoodsBean> goods;

    public HorGoodsAdapter(List<PrototypeGoodsBean> goods, Context context, int type) {
        this.goods = goods;
        this.context = context;
        this.type = type;
        int s = ThemeUtils.getScreenWidth(context);

        float f = context.getResources().getDimension(R.dimen.public_space_18px);
        float s1 = context.getResources().getDimension(R.dimen.public_space_26px);

        // Fits three and a half cards across the screen, so half of the fourth card shows and the
        // strip looks scrollable. For example, if the screen is 1080 px and the dimensions resolve
        // to 26 and 18 px, the width is (1080 - 26 - 90) / 3.5 = 275 px after truncation.
        itemWidth = (int) ((s - s1 - (f * 5)) / 3.5f);
        initPxValues();
    }


    /**
     * Builds the title text as styled tag chips followed by the goods name. With a null or empty
     * tag list the view shows only the name. A tag of "S" or "A" gets "样" appended. For example,
     * tag "S" and name "X" give a blue chip "S样", then three spaces, then "X".
     */
    public static void addHeaderTag(List<MainTagListBean> mainTagList, String goodsName, TextView headerTag) {
        if (headerTag == null) {
            return;
        }
        if (!GeneralUtils.isNotNullOrZeroSize(mainTagList)) {
            headerTag.setText(goodsName);
            return;
        }
        // Called here too because this static method can run before any adapter has been
        // constructed.
        initPxValues();
        int bgColor = 0xff3377FF;
        // Clears the view first because the chips and the name are added with append, and a
        // recycled view would otherwise keep its old text.
        headerTag.setText("");
        for (MainTagListBean tag : mainTagList) {
            SpannableString spannableString;
            String tagContent = tag.getTagContent();
            if ("S".equals(tagContent) || "A".equals(tagContent)) {
                spannableString = new SpannableString(tagContent + "样");
                spannableString.setSpan(new AbsoluteSizeSpan(txt_size_px_26), 0, (tagContent + "样").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new RadiusBgSpan(bgColor, Color.WHITE, px_6, 0, 0, 0, px_4, px_4), 0, (tagContent + "样").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                spannableString = new SpannableString(tagContent);
                spannableString.setSpan(new AbsoluteSizeSpan(txt_size_px_26), 0, tagContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new RadiusBgSpan(bgColor, Color.WHITE, px_6, 0, 0, 0, px_4, px_4), 0, tagContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            headerTag.append(spannableString);
            headerTag.append("   ");
        }
        headerTag.append(goodsName);
    }


    /**
     * Reads through the application instance rather than a Context, so it works from static code.
     * A value of 0 or less means the field has not been loaded yet.
     */
    private static void initPxValues() {
        if (px_4 <= 0) {
            px_4 = SuningApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.public_space_4px);
        }
        if (px_6 <= 0) {
            px_6 = SuningApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.public_space_6px);
        }
        if (px_14 <= 0) {
            px_14 = SuningApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.public_space_14px);
        }
        if (txt_size_px_26 <= 0) {
            txt_size_px_26 = SuningApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.public_text_size_26px);
        }
    }

    class GoodsClickListener implements View.OnClickListener {

        final PrototypeGoodsBean goods;
        final GoodsViewHolder holder;

        GoodsClickListener(PrototypeGoodsBean goods, GoodsViewHolder holder) {
            this.goods = goods;
            this.holder = holder;
        }

        class DialogConfirmCallback implements MakeSureDialog.OnDialogCallback {
            @Override
            public void onConfirm() {
                // Runs only after the user confirms, and sends the sample id of the goods this
                // listener was created for.
                offShelf(goods.getSampleId());
            }
        }

        @Override
        public void onClick(View v) {
            //待下样需要先弹窗再处理，待上样直接到扫码界面
            if (type == 2) {
                final MakeSureDialog dialog = MakeSureDialog.newInstance("确定将该样机进行下样处理？");
                dialog.setOnDialogCallback(new DialogConfirmCallback());
                // When the context is not an AppCompatActivity there is no fragment manager, so
                // the dialog is silently not shown and nothing is taken off shelf.
                if (context instanceof AppCompatActivity) {
                    dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("scan_type", 1);
                BridgeFactory.getInstance().getModuleManager().pageRouter(context, "10001", bundle);
            }
            // Fires on every click, whichever branch ran. If the holder has been detached,
            // getAdapterPosition returns -1, so the suffix becomes 0.
            StsUtils.stsClickEvent(PrototypeScoreActivity.STATIS_ARRAY, "A8K2QMAaAA_5", "A8K2QMAaAA_5_" + (holder.getAdapterPosition() + 1));
        }
    }

    /**
     * Sends the off-shelf request for the current store and the given sample. Only a non-null,
     * successful result triggers refreshCall, and a failure is ignored.
     */
    final void offShelf(String sampleId) {
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        pairs.add(new BasicNameValuePair("sampleId", sampleId));
        SuningNetTask<JSONObject> task = new GetOffShelfTask(pairs);
        task.setLoadingType(0);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (result != null && result.isSuccess() && refreshCall != null) {
                    refreshCall.onRefresh();
                }
            }
        });
        task.execute();
    }


    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }

    public void setList(List<PrototypeGoodsBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    public void setRefreshCall(onRefreshCall refreshCall) {
        this.refreshCall = refreshCall;
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        LinearLayout.LayoutParams parentLp = (LinearLayout.LayoutParams) holder.parentLayout.getLayoutParams();
        // Recycled holders can move between positions, so the margin is set on every bind.
        // Position 0 gets the 26px start inset, and every other position gets back the layout's
        // own margin saved in defaultLeftMargin.
        if (position == 0) {
            parentLp.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.public_space_26px);
        } else {
            parentLp.leftMargin = holder.defaultLeftMargin;
        }
        holder.parentLayout.setLayoutParams(parentLp);
        // Reported with the 1-based adapter position.
        StsUtils.stsExposureEvent(PrototypeScoreActivity.STATIS_ARRAY, "A8K2QMAaAA_5", "A8K2QMAaAA_5_" + (position + 1));
        // A null entry skips all content binding, so the holder keeps whatever it last showed.
        if (goods.get(position) != null) {
            final PrototypeGoodsBean goods = this.goods.get(position);
            holder.scanView.setText(type == 2 ? "下样处理" : "扫码上样");
            Glide.with(this.context)
                    .load(goods.getImageUrl())
                    .apply(new RequestOptions().error(R.mipmap.gs_icon_default_backgroud))
                    .into(holder.imageView);
            // The single tag is added only when it is non-null, which keeps a null tag content out
            // of addHeaderTag's span code.
            List<MainTagListBean> tags = new ArrayList<>();
            MainTagListBean tag = new MainTagListBean();
            tag.setTagContent(goods.getPrototypeTag());
            if (goods.getPrototypeTag() != null) {
                tags.add(tag);
            }
            addHeaderTag(tags, goods.getGoodsName(), holder.titleView);
            holder.bottomView.setVisibility(View.GONE);
            // A new listener is created on each bind so that it captures the goods and holder for
            // this position.
            holder.scanView.setOnClickListener(new GoodsClickListener(goods, holder));
        }
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_score_goods, parent, false), itemWidth);
    }

    static class GoodsViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        AppCompatTextView titleView;
        TextView bottomView;
        TextView scanView;
        LinearLayout parentLayout;
        RelativeLayout imageParent;
        int defaultLeftMargin;

        public GoodsViewHolder(View itemView, int size) {
            super(itemView);
            titleView = itemView.findViewById(R.id.goods_title);
            scanView = itemView.findViewById(R.id.goods_scan);
            imageView = itemView.findViewById(R.id.goods_img);
            parentLayout = itemView.findViewById(R.id.goods_parent);
            imageParent = itemView.findViewById(R.id.good_img_parent);
            bottomView = itemView.findViewById(R.id.good_img_bottom);
            // The card and its image container take the computed width, and the image container is
            // made square by giving it the same height.
            parentLayout.getLayoutParams().width = size;
            imageParent.getLayoutParams().width = size;
            imageParent.getLayoutParams().height = size;
            // Read after the layout is inflated, so it holds the margin from the XML for
            // onBindViewHolder to restore.
            defaultLeftMargin = ((LinearLayout.LayoutParams) parentLayout.getLayoutParams()).leftMargin;
        }
    }


    /**
     * Called after an off-shelf request succeeds, so the owner can reload the list.
     */
    public interface onRefreshCall {

        void onRefresh();
    }
}
