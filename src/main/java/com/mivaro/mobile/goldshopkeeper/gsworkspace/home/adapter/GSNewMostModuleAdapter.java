/*
 * Shows the most-used function modules as a single-layout list. A tap on a row reports its current
 * adapter position to the Callback as a delete request, and a long press vibrates briefly. The
 * adapter keeps no edit mode, and it leaves changing the list and the refresh that follows to the
 * callback's owner.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.adapter;

import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.authority.FunModule;

import java.util.List;

public class GSNewMostModuleAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<FunModule> moduleList;
    private Callback callback;

    public GSNewMostModuleAdapter(List<FunModule> modules, Context con) {
        moduleList = modules;
        context = con;
    }

    @Override
    public int getItemCount() {
        return moduleList == null ? 0 : moduleList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // There is only one row type, so the view-type argument is ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_module_item, viewGroup, false);
        return new MostModuleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hold, int position) {
        final MostModuleViewHolder holder = (MostModuleViewHolder) hold;
        FunModule module = moduleList.get(position);
        holder.name.setText(module.getModuleName());
        holder.icon.setImageResource(module.getModuleIconRes());

        // 长按震动
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The system may provide no vibrator, so a null result just skips the 150 ms buzz.
                Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                if (vib != null) {
                    vib.vibrate(150);
                }
                // Returning false leaves the long press unconsumed, so other handlers of the same
                // gesture still receive it.
                return false;
            }
        });

        // 点击删除
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time and skipped while it is NO_POSITION, which
                // happens when the row is no longer bound to a position.
                int index = holder.getAdapterPosition();
                if (callback != null && index != RecyclerView.NO_POSITION) {
                    callback.onDeleteIconClick(index);
                }
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        /**
         * Receives only the adapter position, which the implementer maps back to its own list.
         */
        void onDeleteIconClick(int position);
    }

    private static class MostModuleViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView name;

        public MostModuleViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_module_icon);
            ImageView deleteIcon = itemView.findViewById(R.id.iv_module_delete_icon);
            name = itemView.findViewById(R.id.tv_module_name);
        }
    }
}
