/*
 * Turns a list of product-community post beans into recycled list rows and reports row taps to a
 * listener given at construction, as position-based callbacks. The caller supplies the list
 * through setData, which also triggers a redraw, and a mode string through setType. In getView the
 * mode decides whether the product header is shown and whether the visibility badge and more
 * button appear in it. Each bind then fills publisher info, tags, title, like and share counts and
 * the picture grid, and re-registers every click listener. The edit dialog is kept in a field so
 * that the button handler created inside it can dismiss it.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.CmmdtyCommunityResult;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.view.CmmdtyCommunityEditDialog;
import com.mivaro.newpos.view.CmmdtyCommunityLabelView;
import com.mivaro.newpos.view.CmmdtyCommunityListPicView;
import com.mivaro.newpos.view.RoundRectImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 商品圈里cell
 */
public class CmmdtyCommunityAdapter extends BaseAdapter {

    /**
     * Every callback gets the adapter position, not the bean, so the receiver must look the item
     * up in the same list it passed to setData.
     */
    public interface CmmdtyCommunityAdapterListener {
        void toDetail(int position);

        void toShare(int position);

        void toLike(int position);

        /**
         * Invoked only from the edit dialog, and only when its tvOpen button is pressed.
         */
        void toShow(int position);
    }

    private Context context;
    private CmmdtyCommunityAdapterListener mCmmdtyCommunityAdapterListener;
    /**
     * Null until setData runs, and getCount reports zero rows meanwhile. The reference is stored
     * as given, so later changes to that list only show after another setData or
     * notifyDataSetChanged.
     */
    private List<CmmdtyCommunityResult.CmmdtyCommunityBean> orderList;
    /**
     * getView compares this with "内容" and "赞过"; any other value, including null, hides the whole
     * product header.
     */
    private String mType;
    /**
     * Holds the most recently opened edit dialog so its own click handler can dismiss it; each
     * press of the more button replaces it with a new dialog.
     */
    private CmmdtyCommunityEditDialog cmmdtyCommunityEditDialog;

    public CmmdtyCommunityAdapter(Context context, CmmdtyCommunityAdapterListener cmmdtyCommunityAdapterListener) {
        this.context = context;
        this.mCmmdtyCommunityAdapterListener = cmmdtyCommunityAdapterListener;
    }

    @Override
    public int getCount() {
        return orderList != null ? orderList.size() : 0;
    }

    @Override
    public CmmdtyCommunityResult.CmmdtyCommunityBean getItem(int position) {
        // Position indexes the list directly, so a position outside the list makes List.get throw.
        return orderList != null ? orderList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in the tag, so the findViewById lookups run
        // once per inflated row rather than on every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pos_item_cmmdty_community, null);
            holder = new ViewHolder();
            holder.rlTopMy = (RelativeLayout) convertView.findViewById(R.id.rlTopMy);
            holder.ivOpen = (ImageView) convertView.findViewById(R.id.ivOpen);
            holder.tvOpen = (TextView) convertView.findViewById(R.id.tvOpen);
            holder.ivMore = (ImageView) convertView.findViewById(R.id.ivMore);
            holder.iv_goods_img = (ImageView) convertView.findViewById(R.id.iv_goods_img);
            holder.tv_goods_name = (TextView) convertView.findViewById(R.id.tv_goods_name);

            holder.ivPhoto = (RoundRectImageView) convertView.findViewById(R.id.ivPhoto);
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            holder.tvStore = (TextView) convertView.findViewById(R.id.tvStore);
            holder.labelView = (CmmdtyCommunityLabelView) convertView.findViewById(R.id.labelView);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tvContent);
            holder.picView = (CmmdtyCommunityListPicView) convertView.findViewById(R.id.picView);
            holder.rlShare = (RelativeLayout) convertView.findViewById(R.id.rlShare);
            holder.rlLike = (RelativeLayout) convertView.findViewById(R.id.rlLike);
            holder.tvShare = (TextView) convertView.findViewById(R.id.tvShare);
            holder.tvLike = (TextView) convertView.findViewById(R.id.tvLike);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Dereferenced below without a null check; getView runs only for positions below getCount,
        // which is zero while no list is set.
        final CmmdtyCommunityResult.CmmdtyCommunityBean bean = getItem(position);

        // 商品信息
        if (TextUtils.equals(mType, "内容") || TextUtils.equals(mType, "赞过")) {
            holder.rlTopMy.setVisibility(View.VISIBLE);
            CmmdtyCommunityResult.CmmdtyInfo cmmdtyInfo = bean.cmmdtyInfo;
            // The header reads bean.cmmdtyInfo in both header modes, and its image URL goes
            // through ProductController.wrapImgUrl before loading.
            GlideUtil.load(context, ProductController.getInstance().wrapImgUrl(cmmdtyInfo.cmmdtyPic), holder.iv_goods_img);
            // Shows the code from getNormalCode in brackets before the name, so a name "Tea"
            // renders as "[<normal code>]Tea".
            holder.tv_goods_name.setText(String.format("[%s]%s", ProductController.getInstance().getNormalCode(cmmdtyInfo.cmmdtyCode), cmmdtyInfo.cmmdtyName));

            if (TextUtils.equals(mType, "赞过")) {
                holder.ivOpen.setVisibility(View.GONE);
                holder.tvOpen.setVisibility(View.GONE);
                holder.ivMore.setVisibility(View.GONE);
            } else {
                holder.ivOpen.setVisibility(View.VISIBLE);
                holder.tvOpen.setVisibility(View.VISIBLE);
                holder.ivMore.setVisibility(View.VISIBLE);
                // auditStatus true shows "公开可见" with the open lock icon; false shows "仅自己可见" with
                // the closed lock.
                if (bean.auditStatus) {
                    holder.tvOpen.setText("公开可见");
                    holder.ivOpen.setImageResource(R.drawable.pos_lock_open);
                } else {
                    holder.tvOpen.setText("仅自己可见");
                    holder.ivOpen.setImageResource(R.drawable.pos_lock_close);
                }
                // Reassigned on every bind so a recycled row's more button acts on the current
                // bean and position rather than on those of an earlier bind.
                holder.ivMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cmmdtyCommunityEditDialog = new CmmdtyCommunityEditDialog(context, bean, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int id = v.getId();
                                // Dismissal comes before the id check, so any button in the dialog
                                // closes it, while only tvOpen goes on to call toShow.
                                cmmdtyCommunityEditDialog.dismiss();
                                if (id == R.id.tvOpen) {
                                    // 公开
                                    mCmmdtyCommunityAdapterListener.toShow(position);
                                }
                            }
                        });
                        cmmdtyCommunityEditDialog.show();
                    }
                });
            }
        } else {
            // The header is hidden rather than cleared, so its children keep values from an
            // earlier bind; they are set again whenever a header mode shows it.
            holder.rlTopMy.setVisibility(View.GONE);
        }

        // 发布者信息
        CmmdtyCommunityResult.Publisher publisher = bean.publisher;
        // With no publisher, name and store show "--" and the avatar load still runs, with a null
        // source.
        if (publisher == null) {
            GlideUtil.load(context, null, holder.ivPhoto);
            holder.tvName.setText("--");
            holder.tvStore.setText("--");
        } else {
            GlideUtil.load(context, publisher.icon, holder.ivPhoto);
            holder.tvName.setText(publisher.name);
            holder.tvStore.setText(publisher.storeName);
        }

        // A fresh list is built on each bind; null or empty tags give an empty list, which is
        // still passed to labelView.
        List<String> listLabel = new ArrayList<>();
        //标签
        String tags = bean.tags;
        if (!TextUtils.isEmpty(tags)) {
            // Comma-separated tags become one label each: "a,b" gives two labels, "a" gives one.
            // String.split drops trailing empty pieces, so "a,b," gives two labels, while ",a"
            // gives an empty first label.
            if (tags.indexOf(",") != -1) {
                String[] strings = tags.split(",");
                for (String s : strings) {
                    listLabel.add(s);
                }
            } else {
                listLabel.add(tags);
            }
        }
        holder.labelView.setContent(listLabel);


        //标题
        holder.tvContent.setText(bean.title);

        //点赞图标根据是否已赞显示
        CommonUtil.setDrawableLeft(holder.tvLike, bean.like ? context.getDrawable(R.drawable.pos_like_icon_gray)
                : context.getDrawable(R.drawable.pos_unlike_icon_gray));
        // A positive count is shown as a number, such as "12"; zero or a negative count shows the
        // word "点赞" instead.
        if (bean.likeCnt > 0) {
            holder.tvLike.setText("" + bean.likeCnt);
        } else {
            holder.tvLike.setText("点赞");
        }

        //分享
        if (bean.shareCnt > 0) {
            // Same rule as likes: a positive shareCnt shows its number, otherwise the word "转发".
            holder.tvShare.setText("" + bean.shareCnt);
        } else {
            holder.tvShare.setText("转发");
        }

        // A tap on the picture grid goes to toDetail, the same as a tap on the row itself.
        holder.picView.setContent(bean, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCmmdtyCommunityAdapterListener.toDetail(position);
            }
        });

        // The listeners capture this bind's position, so they are registered again on every bind
        // to keep recycled rows pointing at the right item.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCmmdtyCommunityAdapterListener.toDetail(position);
            }
        });

        holder.rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCmmdtyCommunityAdapterListener.toShare(position);
            }
        });
        holder.rlLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCmmdtyCommunityAdapterListener.toLike(position);
            }
        });
        return convertView;
    }

    /**
     * Replaces the list and redraws; passing null empties the list view.
     */
    public void setData(List<CmmdtyCommunityResult.CmmdtyCommunityBean> orderList) {
        this.orderList = orderList;
        notifyDataSetChanged();
    }

    /**
     * Does not trigger a redraw, so a new mode shows only on the next bind, for example after the
     * refresh that setData triggers.
     */
    public void setType(String mType) {
        this.mType = mType;
    }

    class ViewHolder {
        private RelativeLayout rlTopMy;
        private ImageView ivOpen;
        private TextView tvOpen;
        private ImageView ivMore;
        private ImageView iv_goods_img;
        private TextView tv_goods_name;

        private RoundRectImageView ivPhoto;
        private TextView tvName;
        private TextView tvStore;
        private CmmdtyCommunityLabelView labelView;
        private TextView tvContent;
        private CmmdtyCommunityListPicView picView;

        private RelativeLayout rlShare;
        private RelativeLayout rlLike;

        private TextView tvShare;
        private TextView tvLike;

    }
}
