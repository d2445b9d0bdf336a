/*
 * Lists four fixed rows, each a label with a check box, where labels and values are parallel
 * arrays indexed by position. Checking a box appends that row's value to one shared list and
 * unchecking removes it, and after each change the same list instance is handed to the
 * SelectionListener. The list keeps check order, so checking the second row and then the first
 * gives ["20", "10"].
 */
package com.mivaro.mobile.ebuy.member.myebuy.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.setting.listener.SelectionListener;

import java.util.ArrayList;

public class UserInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String[] labels = {"头像", "昵称", "性别","生日"};
    /**
     * Must stay as long as labels, since getItemCount counts labels while the check handler
     * indexes values by the same position.
     */
    private String[] values = {"10", "20", "40","30"};
    private Context context;
    private ArrayList<String> selectedValues = new ArrayList<>();
    private SelectionListener listener;

    public UserInfoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return labels.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates DeleteUserHodler.
        DeleteUserHodler hodler = (DeleteUserHodler) holder;
        hodler.titleView.setText(labels[position]);
        // Each bind sets a fresh listener, replacing the one from an earlier binding of this
        // holder.
        hodler.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectedValues.add(values[position]);
            } else {
                // Removing by object drops the first equal entry and keeps the order of the rest.
                selectedValues.remove(values[position]);
            }
            if (listener != null) {
                listener.onSelectionChanged(selectedValues);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.myebuy_adapter_delete_info_item, parent, false);
        return new DeleteUserHodler(view);
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public class DeleteUserHodler extends RecyclerView.ViewHolder {

        private TextView titleView;
        private CheckBox checkBox;

        public DeleteUserHodler(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.delete_title);
            checkBox = itemView.findViewById(R.id.check_delete);
        }
    }
}
