/*
 * Shows a filtered list of tag beans as one auto-cycling image banner inside a vlayout
 * DelegateAdapter. notifyDataSet drops beans whose trick-point roles don't match the logged-in
 * user's roles, copies the rest into tagBeans and refreshes. onBindViewHolder then rebuilds every
 * slider from tagBeans. Tapping a slide logs a click event and, depending on the bean's color
 * field, opens the link through the page router or launches a mini program, while the whole list
 * occupies a single adapter item.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.club.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemFloorClubBannerShowBinding;
import com.mivaro.mobile.lsy.base.authority.utils.AuthorityUtils;
import com.mivaro.mobile.lsy.base.bean.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.holder.ViewHolder;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.base.util.CommonUtils;
import com.mivaro.mobile.lsy.base.widget.bannerview.SliderLayout;
import com.mivaro.mobile.lsy.base.widget.bannerview.animations.DescriptionAnimation;
import com.mivaro.mobile.lsy.base.widget.bannerview.slidertypes.BaseSliderView;
import com.mivaro.mobile.lsy.base.widget.bannerview.slidertypes.TextSliderView;
import com.mivaro.mobile.lsy.base.widget.vlayout.DelegateAdapter;
import com.mivaro.mobile.components.vlayout.LayoutHelper;
import com.mivaro.mobile.lsy.base.widget.vlayout.layout.LinearLayoutHelper;
import com.mivaro.mobile.pscassistant.order.utils.StsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * 带标签的banner展示区adapter。
 */
public class ClubBannerShowFloorAdapter extends DelegateAdapter.Adapter<ViewHolder<ItemFloorClubBannerShowBinding>> {

    /**
     * Backing list for the slides, only cleared and refilled in place by notifyDataSet.
     */
    private List<PSCFloorModelNew.DataBean.TagBean> tagBeans = new ArrayList<>();

    private Context context = null;

    private int limit = 10;
    public ClubBannerShowFloorAdapter(Context context) {
        this.context = context;
    }

    /**
     * Logs the click first, so every tap is reported even when nothing opens. An empty link stops
     * there, and an empty color opens nothing either. A color of exactly "#0" routes the link
     * through PageRouterParse. Any other non-empty color launches a mini program with the link's
     * query part as the path.
     */
    private void onBannerClick(PSCFloorModelNew.DataBean.TagBean tagBean, BaseSliderView baseSliderView) {
        StsUtils.stsClickEvent(new String[]{"pageid:bTyS9CaAAA", "modid:" + "%1$s", "eleid:" + "%2$s", "lsyshopid:",
                "companyid:", "roleid:", "lsysitetp:" + "dy", "text:" + tagBean.getElementName(),
                }, "1u0urva", "1");
        if (TextUtils.isEmpty(tagBean.getLinkUrl())) {
            return;
        }
        if (!TextUtils.isEmpty(tagBean.getColor())) {
            if (TextUtils.equals("#0", tagBean.getColor())) {
                PageRouterParse.getInstance().gotoDestPage(context, tagBean.getLinkUrl());
                return;
            }
            String linkUrl = tagBean.getLinkUrl();
            String wxPath = "";
            if (!TextUtils.isEmpty(linkUrl)) {
                // Takes everything after the first '?': "pages/home?id=7" gives "id=7", while a
                // link with no '?' or ending in '?' leaves wxPath empty.
                int commaIndex = linkUrl.indexOf("?");
                if (commaIndex > -1 && linkUrl.length() > commaIndex + 1) {
                    wxPath = linkUrl.substring(commaIndex + 1);
                }
            }
            CommonUtils.launchMiniProgram("YOUR_MINI_PROGRAM_ID", wxPath);
        }
    }

    /**
     * Because getItemCount is at most 1, only position 0 returns a bean, and that is the first one
     * in the list.
     */
    public PSCFloorModelNew.DataBean.TagBean getItem(int position) {
        if (tagBeans == null || position < 0 || position >= getItemCount()) {
            return null;
        }
        return tagBeans.get(position);
    }

    @Override
    public int getItemCount() {
        // One item for the whole list: all slides live in the single banner row, and an empty list
        // hides the floor.
        if (tagBeans != null && !tagBeans.isEmpty()) {
            return 1;
        }
        return 0;
    }

    /**
     * Filters the passed list in place with iterator.remove, so the caller's list loses the
     * removed beans too. Beans that are null, or that have an empty color or an empty trickPoint,
     * are kept without checking.
     */
    public void notifyDataSet(List<PSCFloorModelNew.DataBean.TagBean> tagBeans) {

        this.tagBeans.clear();
        String roleCode = BaseLoginManager.getRoleCode();
        String[] sourceStrArray;
        // A null role code yields no roles, so every checked bean fails the role match below
        // unless the "null" maxRole exemption applies.
        if (roleCode == null) {
            sourceStrArray = new String[0];
        } else {
            sourceStrArray = roleCode.split(",");
        }
        String maxRole = AuthorityUtils.getMaxRole();
        if (tagBeans != null && !tagBeans.isEmpty()) {
            Iterator<PSCFloorModelNew.DataBean.TagBean> iterator = tagBeans.iterator();
            while (iterator.hasNext()) {
                PSCFloorModelNew.DataBean.TagBean tagBean = iterator.next();
                if (tagBean != null && !TextUtils.isEmpty(tagBean.getColor())) {
                    TextUtils.equals("#0", tagBean.getColor());
                    String trickPoint = tagBean.getTrickPoint();
                    if (!TextUtils.isEmpty(trickPoint)) {
                        String[] split = trickPoint.split(",");
                        // A bean is removed only when none of its comma-separated trick points
                        // matches a role code, the role list doesn't contain "null", and maxRole
                        // isn't "null". Example: roles "2,3" with trickPoint "1,4" is removed,
                        // while trickPoint "3,4" is kept.
                        if (!CollectionUtils.containsAny(Arrays.asList(sourceStrArray), Arrays.asList(split))
                                && !Arrays.asList(sourceStrArray).contains("null") && !TextUtils.equals("null", maxRole)) {
                            iterator.remove();
                        }
                    }
                }
            }
        }

        if (tagBeans != null && !tagBeans.isEmpty()) {
            this.tagBeans.addAll(tagBeans);
        }
        // Called even when the new list is empty, so refreshing to an empty list makes
        // getItemCount 0 and removes the banner.
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Plain linear layout with no margins or divider.
        LinearLayoutHelper helper = new LinearLayoutHelper();
        return helper;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemFloorClubBannerShowBinding> holder, int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        if (tagBeans == null || tagBeans.isEmpty()) {
            return;
        }

        // A max role of "null" or "1" gets the quick-access background. Any other role clears it,
        // which also resets a recycled holder.
        if(TextUtils.equals("null", AuthorityUtils.getMaxRole()) || TextUtils.equals("1", AuthorityUtils.getMaxRole())){
            holder.binding.itemV.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_main_club_quick_access_banner));
        }else {
            holder.binding.itemV.setBackground(null);
        }

        holder.binding.itemClubMiddleBanner.setPresetTransformer(SliderLayout.Transformer.Default);
        holder.binding.itemClubMiddleBanner.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        holder.binding.itemClubMiddleBanner.setCustomAnimation(new DescriptionAnimation());
        holder.binding.itemClubMiddleBanner.setCustomIndicator(holder.binding.itemClubMiddleBannerIndicator);
        holder.binding.itemClubMiddleBanner.setDuration(4000);
        // Clears the old slides before adding new ones, so rebinding the same holder doesn't stack
        // duplicates.
        holder.binding.itemClubMiddleBanner.removeAllSliders();
        int size = tagBeans.size();

        // Circle repeat is on only when the list holds two or more entries.
        if (tagBeans.size() == 1) {
            holder.binding.itemClubMiddleBanner.setCircleRepeat(false);
        } else {
            holder.binding.itemClubMiddleBanner.setCircleRepeat(true);
        }

        for (PSCFloorModelNew.DataBean.TagBean item : tagBeans) {
            if (item == null) {
                continue;
            }
            // The image address joins domain and picUrl with no separator. The link goes into the
            // description, and the image address goes into the bundle under "extra".
            String imgUinrl = item.getDomain() + item.getPicUrl();
            TextSliderView textSliderView = new TextSliderView(context);
            textSliderView.setImageType(0);
            textSliderView.description(item.getLinkUrl());
            textSliderView.image(imgUinrl);
            textSliderView.setScaleType(BaseSliderView.ScaleType.CenterInside);
            // The lambda captures this bean, so each slide passes its own bean to onBannerClick.
            textSliderView.setOnSliderClickListener(v -> {
                onBannerClick(item, v);
            });
            //add your extra information
            Bundle bundle = new Bundle();
            bundle.putString("extra", imgUinrl);
            textSliderView.bundle(bundle);
            holder.binding.itemClubMiddleBanner.addSlider(textSliderView);
        }

        // A single slide stops auto-cycling and hides the pager indicator. Otherwise the banner
        // resets to the first slide before cycling starts.
        if (tagBeans.size() == 1) {
            holder.binding.itemClubMiddleBanner.stopAutoCycle();
            holder.binding.itemClubMiddleBanner.getPagerIndicator().setVisibility(View.GONE);
        } else {
            holder.binding.itemClubMiddleBanner.setCurrentPosition(0);
            holder.binding.itemClubMiddleBanner.startAutoCycle();
        }
        holder.binding.itemClubMiddleBannerIndicator.redraw();

        if (holder.itemView.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < tagBeans.size(); i++) {


            }
        }
    }

    @NonNull
    @Override
    public ViewHolder<ItemFloorClubBannerShowBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context and attachToParent false, because RecyclerView attaches
        // the view itself.
        return new ViewHolder<>(ItemFloorClubBannerShowBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull ViewHolder<ItemFloorClubBannerShowBinding> holder) {
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder<ItemFloorClubBannerShowBinding> holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder<ItemFloorClubBannerShowBinding> holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder<ItemFloorClubBannerShowBinding> holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 102, distinct from the 105 used by the empty-member
        // floor.
        return 102;
    }
}
