/*
 * Builds and binds the views of a shop page's native components in a RecyclerView. The template
 * style singleton maps each model's component type to an integer view type, and onCreateViewHolder
 * turns that back into a style view configured with the shop info stored by initShopInfo.
 * onBindViewHolder then fills the view from the model and the shared common data. Views whose
 * component type is listed in the singleton's scroll module map are kept by position in
 * mCheckScrollMap through weak references. Models can be removed by position, or by the views
 * themselves through changeListener.
 */
package com.mivaro.mobile.psc.cshop.cshop.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.psc.cshop.cshop.Util.CShopDataConvert;
import com.mivaro.mobile.psc.cshop.cshop.Util.CShopTempleteStyleSingleton;
import com.mivaro.mobile.psc.cshop.cshop.adapter.holder.CShopViewHolder;
import com.mivaro.mobile.psc.cshop.cshop.model.base.CShopBaseModel;
import com.mivaro.mobile.psc.cshop.cshop.ui.fragment.GoodsPromotionFragment;
import com.mivaro.mobile.psc.cshop.cshop.ui.view.CShopBaseView;
import com.mivaro.mobile.psc.cshop.cshop.ui.view.CShopInterfaceBaseView;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

public class CShopNativeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private CShopBaseActivity activity;

    private List<CShopBaseModel> models = new ArrayList();
    private boolean showingStatus = false;
    private String shopId;
    private String shopType;
    private String shopLogo;
    private String shopStatus;
    private String shopExtra = "";
    private String shopKey;
    private String shopParamL;
    private String shopParamM;
    private String shopParamN;
    private String shopParamO;
    private String shopName;

    protected GoodsPromotionFragment mFragment;
    public String mThisContextKey;
    /**
     * Holds position-keyed views whose component type needs scroll checks. Weak references let
     * dropped views be collected, and an entry is overwritten when another tracked view binds at
     * the same position.
     */
    public HashMap<Integer, WeakReference<CShopInterfaceBaseView>> mCheckScrollMap;

    public CShopNativeAdapter(CShopBaseActivity activity) {
        this.activity = activity;
        mCheckScrollMap = new HashMap<Integer, WeakReference<CShopInterfaceBaseView>>();
        // A tag unique to this adapter instance, built from its creation time and copied into
        // every style view it creates.
        mThisContextKey = "mThisContextKey" + System.currentTimeMillis();
    }

    public List<CShopBaseModel> getData() {
        return models;
    }


    @RequiresApi(api = 17)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CShopViewHolder holder = null;
        try {
            // A missing or destroyed activity, or any exception while building the style view,
            // makes this return an empty placeholder holder.
            if (null == activity || activity.isDestroyed()) {
                return emptyHolder(parent);
            }
            // viewType comes from getItemViewType. The singleton maps it back to a native type,
            // then to a config enum that builds the matching style view for this activity.
            CShopBaseView nativeStyleView = CShopDataConvert.getNativeConfigEnum(CShopTempleteStyleSingleton.getInstance().getNativeType(viewType)).getStyleView(CShopNativeAdapter.this.activity);
            nativeStyleView.setOnShowingStatus(showingStatus);
            nativeStyleView.setOnChangeListener(changeListener);
            // Shop info is copied when the view is created, so initShopInfo must run before views
            // are created. Views already built keep the values they were given.
            nativeStyleView.setShopInfo(shopId, shopName, shopType, shopLogo, shopStatus, shopExtra, shopKey, shopParamL, shopParamM, shopParamN, shopParamO);
            nativeStyleView.createView();
            // This is set after createView, so createView itself runs before the key is present.
            nativeStyleView.mThisContextKey = mThisContextKey;
            holder = new CShopViewHolder(nativeStyleView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (holder == null) {
            return emptyHolder(parent);
        }
        return holder;
    }

    private RecyclerView.ViewHolder emptyHolder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @RequiresApi(api = 17)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (null == activity || activity.isDestroyed()) {
                return;
            }
            if (!(holder instanceof CShopViewHolder)) return;
            if (models == null) return;
            CShopBaseModel model = models.get(position);
            if (model == null) return;
            // Each bind pushes the adapter's current common data onto the model before fillData
            // reads it.
            model.setCommontData(commonData);
            CShopBaseView view = (CShopBaseView) ((CShopViewHolder) holder).itemView;
            view.setmContext(activity);
            model.setShowInView(true);
            view.fillData(model);
            view.setBotttomMargin(model.getBotMargin());
            String templeteType = model.getComponentType();

            // Only component types listed in the singleton's map are tracked. The cast expects
            // such views to implement CShopInterfaceBaseView, and a failed cast ends in the catch
            // below.
            if (CShopTempleteStyleSingleton.getInstance().mCheckScrollModuleMap.containsKey(templeteType)) {
                mCheckScrollMap.put(position, new WeakReference<CShopInterfaceBaseView>((CShopInterfaceBaseView) view));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initShopInfo(String shopId, String shopName, String shopType, String shopLogo, String contentType, String extra, String key, String shopParamL, String shopParamM, String shopParamN, String shopParamO, GoodsPromotionFragment mFragment) {
        this.shopId = shopId;
        this.shopName = shopName;
        this.shopType = shopType;
        this.shopLogo = shopLogo;
        this.shopStatus = contentType;
        this.mFragment = mFragment;
        // A null extra leaves the previous value in place rather than storing null; that value
        // starts as an empty string.
        if (null != extra)
            this.shopExtra = extra;
        this.shopKey = key;
        this.shopParamL = shopParamL;
        this.shopParamM = shopParamM;
        this.shopParamN = shopParamN;
        this.shopParamO = shopParamO;
    }

    @Override
    public int getItemViewType(int position) {
        // Looks up the model's component type so that views of the same style share recycled
        // holders.
        CShopBaseModel model = models.get(position);
        return CShopTempleteStyleSingleton.getInstance().getTempleteStyleType(model.getComponentType());
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public void setShow(boolean isShowingStatus) {
        this.showingStatus = isShowingStatus;
    }

    private Hashtable<String, String> commonData;

    public void setCommontData(Hashtable commonData) {
        this.commonData = commonData;
    }

    public void setData(List<CShopBaseModel> data) {
        // This keeps the caller's list object itself, so later removals through this adapter
        // change that list too.
        this.models = data;
        notifyDataSetChanged();
    }

    public void removeData(int position) {
        // Positions outside 0 to size-1 are ignored. A valid removal animates only that row.
        if (position >= 0 && position < models.size()) {
            this.models.remove(position);
            this.notifyItemRemoved(position);
        }
    }

    CShopBaseView.OnChangeListener changeListener = new CShopBaseView.OnChangeListener() {
        @Override
        public void onDataRemove(Object item) {
            // Removes the first model equal to item. If nothing matches, nothing is refreshed;
            // otherwise the whole list is rebound.
            boolean removeFlag = models.remove(item);
            if (removeFlag) {
                notifyDataSetChanged();
            }
        }
    };
}
