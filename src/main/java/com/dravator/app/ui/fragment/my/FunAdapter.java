/*
 * Adapter for the My tab's grid of menu entries. It binds an icon and a title for each Item and
 * starts the entry's page on tap. The list it reads belongs to MyFragment, which refills it and
 * then calls notifyDataSetChanged.
 */
package com.dravator.app.ui.fragment.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.app.R;
import com.dravator.app.ui.activity.ActivityManager;

import java.util.List;

/**
 * The My tab's menu; each Item's name is both the shown title and the value passed to
 * ActivityManager.start.
 */
public class FunAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The list is used by reference, not copied, so the caller must change it in place and notify.
     */
    private List<Item> datas;

    public FunAdapter(Context context, List<Item> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_my_fun, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        Item item = datas.get(position);
        h._ImageViewIcon.setImageResource(item.icon);
        h._TextViewName.setText(item.name);
        // The lambda captures this item, so a recycled row gets a new listener with the right
        // name, for example 设置.
        h.itemView.setOnClickListener(v -> ActivityManager.start(context, item.name));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView _ImageViewIcon;
        private TextView _TextViewName;

        public ViewHolder(View view) {
            super(view);
            _ImageViewIcon = view.findViewById(R.id._ImageViewIcon);
            _TextViewName = view.findViewById(R.id._TextViewName);
        }
    }

    /**
     * icon is a drawable resource id, passed to setImageResource.
     */
    public static class Item {
        String name;
        int icon;

        public Item(String name, int icon) {
            this.name = name;
            this.icon = icon;
        }
    }
}
