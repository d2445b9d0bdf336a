/*
 * Renders goods cards, each with an image, a title prefixed by tag badges, and an action button.
 * The constructor sizes each card to 3.5 cards per screen width and fills static pixel sizes used
 * by addHeaderTag. The action button gets a SampleClickListener per bind; depending on mode it
 * routes to scanning or shows a confirmation that ends in xiaYangListener with the item's
 * sampleId.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.adapter.BaseRecyclerViewAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.newest.PrototypeDetailsResponseVo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.utils.ThemeUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.RadiusBgSpan;

public class VsaGoodsListAdapter extends BaseRecyclerViewAdapter<PrototypeDetailsResponseVo> {

    /**
     * Set by the constructor; renderView labels the button for removal only when 1, and
     * SampleClickListener routes to scanning only when 2.
     */
    int mode = 1;

    /**
     * Called by ConfirmDialogCallback after the user confirms removal.
     */
    public XiaYangListener xiaYangListener;

    public void setXiaYangListener(XiaYangListener xiaYangListener) {
        this.xiaYangListener = xiaYangListener;
    }

    public int imgWidth = 0;

    public VsaGoodsListAdapter(Context context, int mode) {
        super(context);
        int width = ThemeUtils.getScreenWidth(context);
        float interval = context.getResources().getDimension(R.dimen.public_space_18px);
        // E.g. a 1080 px screen with the 26px dimension at 26 and the 18px one at 18 gives (1080 -
        // 26 - 90) / 3.5 = 275 px.
        imgWidth = (int) ((width - context.getResources().getDimension(R.dimen.public_space_26px) - 5 * interval) / 3.5f);

        initDimensions();
        this.mode = mode;
    }

    @Override
    protected void renderView(BaseRecyclerViewAdapter.ViewHolder viewHolder, int position, int viewType) {
        PrototypeDetailsResponseVo vo = dataList.get(position);
        TextView goodsTitle = (TextView) viewHolder.findViewById(R.id.goods_title);
        LinearLayout goodsParent = (LinearLayout) viewHolder.findViewById(R.id.goods_parent);
        RelativeLayout goodsImgParent = (RelativeLayout) viewHolder.findViewById(R.id.good_img_parent);

        // Card and image box share imgWidth, making the image square.
        goodsParent.getLayoutParams().width = imgWidth;
        goodsImgParent.getLayoutParams().width = imgWidth;
        goodsImgParent.getLayoutParams().height = imgWidth;

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) goodsParent.getLayoutParams();
        // The card's own left margin is saved in a tag on first bind, so a recycled view that was
        // shifted as position 0 can restore it.
        Object originalLeftMargin = goodsParent.getTag(R.id.goods_parent);
        if (originalLeftMargin == null) {
            originalLeftMargin = layoutParams.leftMargin;
            goodsParent.setTag(R.id.goods_parent, originalLeftMargin);
        }
        if (position == 0) {//调整第一个left值
            layoutParams.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.public_space_26px);
        } else {
            layoutParams.leftMargin = (Integer) originalLeftMargin;
        }
        goodsParent.setLayoutParams(layoutParams);


        TextView imgBottom = (TextView) viewHolder.findViewById(R.id.good_img_bottom);
        TextView goodsScan = (TextView) viewHolder.findViewById(R.id.goods_scan);

        ImageView goodsImg = (ImageView) viewHolder.findViewById(R.id.goods_img);
        // The context is cast to Activity, so the adapter must be built with one; images are
        // skipped while it is finishing.
        if (!((Activity) context).isFinishing()) {
            Glide.with(context)
                    .load(vo.imageUrl)
                    .apply(new RequestOptions().error(R.mipmap.gs_icon_default_backgroud))
                    .into(goodsImg);
        }
        addHeaderTag(vo.prototypeTag, vo.goodsName, goodsTitle);
        if (mode == 1) {
            goodsScan.setText("下样处理");
        } else {
            goodsScan.setText("扫码上样");
        }

        // Each bind creates a listener tied to this position's item.
        goodsScan.setOnClickListener(new SampleClickListener(this, vo));
    }

    /**
     * @param prototypeTag 标签，逗号分隔
     */
    public static void addHeaderTag(String prototypeTag, String gradTitle, TextView holder) {
        if (holder == null) {
            return;
        }
        // split drops trailing empties, so "," yields no tags and just the title, while "" yields
        // one empty badge plus spacing; "S,new" yields badges "S样" and "new".
        String[] splits = prototypeTag == null ? null : prototypeTag.split(",");
        if (splits == null || splits.length == 0) {
            holder.setText(gradTitle);
            return;
        }
        // Static callers may arrive before any adapter is constructed, so sizes are resolved here
        // too.
        initDimensions();
        holder.setText("");

        // Each badge gets the 26px text size and the same blue background span, followed by three
        // spaces.
        for (String sp : splits) {
            SpannableString sstr;
            if ("S".equals(sp) || "A".equals(sp)) {
                sstr = new SpannableString(sp + "样");
                sstr.setSpan(new AbsoluteSizeSpan(txt_size_px_26), 0, (sp + "样").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                sstr.setSpan(new RadiusBgSpan(0xff3377ff, 0xffffffff, px_6, 0, 0, 0, px_4, px_4), 0, (sp + "样").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                sstr = new SpannableString(sp);
                sstr.setSpan(new AbsoluteSizeSpan(txt_size_px_26), 0, (sp.length()), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                sstr.setSpan(new RadiusBgSpan(0xff3377ff, 0xffffffff, px_6, 0, 0, 0, px_4, px_4), 0, (sp.length()), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            holder.append(sstr);

            holder.append("   ");
        }
        holder.append(gradTitle);
    }

    public static int px_4 = 0;
    public static int px_14 = 0;
    public static int px_6 = 0;
    public static int txt_size_px_26 = 0;

    /**
     * Each size is read once from the application's resources; a value that resolves to 0 is
     * re-read on every call.
     */
    private static void initDimensions() {

        if (px_4 <= 0) {
            Resources res = SuningApplication.getInstance().getResources();
            px_4 = res.getDimensionPixelSize(R.dimen.public_space_4px);
        }
        if (px_6 <= 0) {
            Resources res = SuningApplication.getInstance().getResources();
            px_6 = res.getDimensionPixelSize(R.dimen.public_space_6px);
        }
        if (px_14 <= 0) {
            Resources res = SuningApplication.getInstance().getResources();
            px_14 = res.getDimensionPixelSize(R.dimen.public_space_14px);
        }
        if (txt_size_px_26 <= 0) {
            Resources res = SuningApplication.getInstance().getResources();
            txt_size_px_26 = res.getDimensionPixelSize(R.dimen.public_text_size_26px);
        }
    }

    @Override
    protected int getItemLayoutResID(int viewType) {
        // All rows use one layout, so viewType is ignored.
        return R.layout.item_score_goods;
    }

    public interface XiaYangListener {
        /**
         * ConfirmDialogCallback passes the item's sampleId as scanCode.
         */
        void xiaYang(String scanCode);
    }
}
