/*
 * RecyclerView form of the floor list. Each floor's model code picks a view type.
 * onCreateViewHolder asks the floor manager for a view of that type, and onBindViewHolder binds
 * the floor model through the same manager lookup. convert is left empty because all binding
 * happens in the onBindViewHolder override.
 */
package com.mivaro.mobile.market.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;
import com.mivaro.mobile.market.manager.FloorViewManager;
import com.mivaro.mobile.market.model.PSCFloorModelNew;
import com.mivaro.mobile.market.ui.pscfloorview.NewFloorView;

import java.util.List;

public class PSCRecyHomeAdapter extends BaseQuickAdapter<PSCFloorModelNew.DataBean,BaseViewHolder> {
    private  SuningLsyBaseActivity activity;

    private FloorViewManager floorViewManager;
    public PSCRecyHomeAdapter(@Nullable List<PSCFloorModelNew.DataBean> data) {
        super(data);

    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, PSCFloorModelNew.DataBean item) {

    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same code-to-type map as the list adapter. Unknown codes give -1, and so does a
        // null code, through the caught NullPointerException.
        String code = mData.get(position).getModelFullCode();
        int viewType = -1;
        try {
            switch (code){
                case "dysypp": viewType = 1;break;

                case "dysydztj": viewType = 2;break;//商品推荐

                case "dysyggw": viewType = 3;break;//广告位
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return viewType;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The NewFloorView is looked up again by the holder's type and bound with the model. The
        // View that bindData returns is not used here, so the holder keeps the view that
        // onCreateViewHolder produced.
        NewFloorView view = floorViewManager.getItem(holder.getItemViewType());
        if (null != view) {
            PSCFloorModelNew.DataBean floorModel = mData.get(position);
            view.bindData(activity, floorModel);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View floor;
        NewFloorView view = floorViewManager.getItem(viewType);
        if (null != view) {
            // Called with a null model to get a view that holds no data yet; types without a floor
            // view get an empty View.
            floor = view.bindData(activity, null);

            return new BaseViewHolder(floor);
        } else {
            floor = new View(activity);
        }
        return new BaseViewHolder(floor);
    }
}
