package com.mivaro.mobile.foldingscreen;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.R;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;

import java.util.List;

/**
 * Grid items of FSRecommendNewView: image, name and price of each product, and a cart button that
 * hands the product to the AddCartListener.
 */
public class FSRecommendNewAdapter extends RecyclerView.Adapter<FSRecommendNewAdapter.Holder> {

    private final Context context;
    private final List<FSCartRecommendModel> models;
    private final int pageType;
    private final FSRecommendNewView.AddResultListener addResultListener;
    private final FSRecommendNewView.AddCartListener addCartListener;
    private String fromActivity;

    public FSRecommendNewAdapter(Context context, List<FSCartRecommendModel> models, int pageType,
                                 FSRecommendNewView.AddResultListener addResultListener,
                                 FSRecommendNewView.AddCartListener addCartListener) {
        this.context = context;
        this.models = models;
        this.pageType = pageType;
        this.addResultListener = addResultListener;
        this.addCartListener = addCartListener;
    }

    /** Page that shows the recommendations; passed on with each add to cart. */
    public void setFromActivity(String fromActivity) {
        this.fromActivity = fromActivity;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.fs_recommend_new_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final FSCartRecommendModel model = models.get(position);
        String image = TextUtils.isEmpty(model.imageUrl)
                ? FSTSCommonUtil.getUrl(model.productCode, model.vendorCode) : FSTSCommonUtil.getUrl(model.imageUrl);
        Meteor.with(context).loadImage(image, holder.image);
        holder.name.setText(model.productName);
        holder.price.setText(FSTSTextViewUtil.setPriceView(context, "¥" + FSTSTextViewUtil.subZeroAndDot(model.price), 12, 16));
        holder.addCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addCartListener != null) {
                    addCartListener.onResult(v, model, fromActivity);
                }
                if (addResultListener != null) {
                    addResultListener.onResult(String.valueOf(pageType));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView price;
        final View addCart;

        Holder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.fs_recommend_image);
            name = (TextView) itemView.findViewById(R.id.fs_recommend_name);
            price = (TextView) itemView.findViewById(R.id.fs_recommend_price);
            addCart = itemView.findViewById(R.id.fs_recommend_add_cart);
        }
    }
}
