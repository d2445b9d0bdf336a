/*
 * Shows product code strings in a RecyclerView, one row per code, each with edit and delete icons
 * that report the row's current position through ActionCallback. The adapter never edits the list
 * itself. The owner changes its own list and then calls add, update, delete or refresh. Each of
 * these stores the list reference where it takes one, then fires the matching notify call so only
 * the affected rows are redrawn.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.pscassistant.order.R;

import java.util.ArrayList;
import java.util.List;

public class EditProductCodeAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference and never copied. Only the list-taking constructor turns null into an
     * empty list; the no-argument constructor leaves it unset.
     */
    private List<String> productCodes;
    private ActionCallback callback;

    public interface ActionCallback {
        void onEdit(int position);
        void onDelete(int position);
    }

    public EditProductCodeAdapter() {

    }

    public EditProductCodeAdapter(List<String> productCodes) {
        this.productCodes = productCodes != null ? productCodes : new ArrayList<>();
    }

    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pos_order_product_code_item, parent, false);
        return new ProductCodeHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Looked up by the bind-time position, which is valid at the moment of binding.
        String s = productCodes.get(position);
        if (holder instanceof ProductCodeHolder) {
            ProductCodeHolder productCodeHolder = (ProductCodeHolder)holder;
            productCodeHolder.codeText.setText(s);
            // Listeners are replaced on every bind, so a recycled row never reports clicks for the
            // code it showed before.
            productCodeHolder.editIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        // The position is read at click time, not taken from the captured bind
                        // position. Inserts or removals can shift rows without rebinding them, and
                        // the old value would then point at the wrong code.
                        callback.onEdit(holder.getAdapterPosition());
                    }
                }
            });
            productCodeHolder.deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        // Same click-time lookup as edit, so deleting after an earlier removal
                        // still targets the row the user tapped.
                        callback.onDelete(holder.getAdapterPosition());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return productCodes.size();
    }

    /**
     * 添加商品编码
     */
    public void add() {
        // The caller must already have appended the new code to the list held here, since the last
        // index is announced as the inserted row. Example: after appending a third code, size is 3
        // and row 2 is reported.
        notifyItemInserted(productCodes.size() - 1);
    }

    public void update(int position, List<String> productCodes) {
        this.productCodes = productCodes;
        notifyItemChanged(position);
    }

    public void delete(int position, List<String> productCodes) {
        // The list passed in must already lack the removed item, so its size is one less than
        // before, as notifyItemRemoved expects.
        this.productCodes = productCodes;
        notifyItemRemoved(position);
    }

    public void refresh(List<String> productCodes) {
        this.productCodes = productCodes;
        notifyDataSetChanged();
    }

    private static class ProductCodeHolder extends RecyclerView.ViewHolder {
        TextView codeText;
        ImageView editIcon;
        ImageView deleteIcon;

        ProductCodeHolder(View itemView) {
            super(itemView);
            codeText = (TextView) itemView.findViewById(R.id.tv_product_code);
            editIcon = (ImageView) itemView.findViewById(R.id.product_code_edit);
            deleteIcon = (ImageView) itemView.findViewById(R.id.product_code_delete);
        }
    }

}
