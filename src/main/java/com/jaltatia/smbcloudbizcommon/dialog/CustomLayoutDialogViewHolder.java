package com.jaltatia.smbcloudbizcommon.dialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;

/** View lookup of a custom-layout dialog's content, with a few setters. */
public class CustomLayoutDialogViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    private CustomLayoutDialogViewHolder(View view) {
        this.convertView = view;
    }

    public static CustomLayoutDialogViewHolder create(View view) {
        return new CustomLayoutDialogViewHolder(view);
    }

    public View getConvertView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public CustomLayoutDialogViewHolder setText(@IdRes int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        if (textView != null) {
            textView.setText(text);
        }
        return this;
    }

    public CustomLayoutDialogViewHolder setImageResource(@IdRes int viewId, int resId) {
        ImageView imageView = getView(viewId);
        if (imageView != null) {
            imageView.setImageResource(resId);
        }
        return this;
    }

    public CustomLayoutDialogViewHolder setVisibility(@IdRes int viewId, int visibility) {
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(visibility);
        }
        return this;
    }

    public CustomLayoutDialogViewHolder setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }
}
