/*
 * RecyclerView adapter with one view type: each position inflates adapter_image and loads that
 * position's string into its ImageView through GlideUtils.
 */
package com.dravator.app.ui.activity.posting_orders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.app.R;
import com.dravator.app.utils.GlideUtils;

import java.util.List;

/**
 * The images of one posting order. The list is held by reference; Adapter refills it in place.
 */
public class ImageAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The count and the bound strings are read from this list on every call, so after the list
     * changes the adapter must be notified before RecyclerView shows the change.
     */
    private List<String> datas;

    public ImageAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this ViewHolder.
        ViewHolder h = (ViewHolder) holder;
        GlideUtils.load(h._ImageView, datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView _ImageView;

        public ViewHolder(View view) {
            super(view);
            // The view is looked up once per holder and reused for each position it is bound to.
            _ImageView = view.findViewById(R.id._ImageView);
        }
    }
}
