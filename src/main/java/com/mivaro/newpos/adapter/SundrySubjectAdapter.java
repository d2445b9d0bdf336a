/*
 * Lists sundry subjects in a RecyclerView. Each row shows the subject's second name with its code
 * in full-width parentheses. Subjects that either can't print an invoice or can't be returned also
 * get a not-supported note. Taps are reported to the listener with the subject and its current
 * adapter position. The context used for the note text is captured in onCreateViewHolder, which
 * RecyclerView runs before binding any holder it creates.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.SundrySubject;

import java.util.List;

public class SundrySubjectAdapter extends RecyclerView.Adapter<SundrySubjectAdapter.ViewHolder> {

    private List<SundrySubject> subjects;

    /**
     * Set from the parent whenever a holder is created, and later used by binding to build the
     * note text.
     */
    private Context context;

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClick(SundrySubject subject, int position);
    }

    public SundrySubjectAdapter(List<SundrySubject> subjects, OnItemClickListener onItemClickListener) {
        this.subjects = subjects;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return subjects == null ? 0 : subjects.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SundrySubject subject = subjects.get(position);
        // Example: name X with code 01 renders as X（01）.
        holder.tvName.setText(String.format("%s（%s）", subject.getSecondName(), subject.getSecondCode()));
        // The note shows when either flag is false; only subjects that allow both invoice printing
        // and returns hide it.
        if (!subject.isPrintInvoice() || !subject.isAllowReturn()) {
            holder.tvNoSupport.setVisibility(View.VISIBLE);
            holder.tvNoSupport.setText(subject.showNotSupportText(context));
        } else {
            // INVISIBLE rather than GONE keeps the note's space in the row's layout.
            holder.tvNoSupport.setVisibility(View.INVISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onItemClickListener) {
                    // Reads the position at tap time rather than capturing the bound one, so a row
                    // that moved since binding still reports the subject it shows now.
                    int position = holder.getAdapterPosition();
                    onItemClickListener.onClick(subjects.get(position), position);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_sundry_subject, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;

        TextView tvNoSupport;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvNoSupport = itemView.findViewById(R.id.tv_no_support);
        }
    }
}
