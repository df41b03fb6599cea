/*
 * Binds a list of hero JSON objects to grid cells that show a rounded icon and a name, and routes
 * a tap on any part of a cell through GroupSelectDialog to WZLevleDetailsActivity. The list is
 * shared by reference with WZLevelFragment, which refills it and calls notifyDataSetChanged, so
 * getItemCount and onBindViewHolder read its current contents.
 */
package com.dravator.app.ui.fragment.wz_level;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.app.R;
import com.dravator.app.ui.activity.wz_levle_details.WZLevleDetailsActivity;
import com.dravator.app.utils.GlideUtils;

import java.util.List;

import org.json.JSONObject;

public class Adapter extends RecyclerView.Adapter {
    private Context context;
    private List<JSONObject> datas;

    public Adapter(Context context, List<JSONObject> datas) {
        this.context = context;
        // Kept by reference, not copied; the caller must change it only on the main thread and
        // then notify this adapter.
        this.datas = datas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the inflated root its layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_wz_level_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        JSONObject jo = datas.get(position);
        // getString throws JSONException when a key is missing, so a bad entry skips the rest of
        // the binding and a recycled holder keeps the previous row's icon, name and listeners.
        try {
            jo.getString("title");
            String cname = jo.getString("cname");
            String iconUrl = jo.getString("iconUrl");
            GlideUtils.loadRound(holder._ImageViewIcon, iconUrl);
            holder._TextViewName.setText(cname);
            // One listener serves the name, the icon and the whole row, so a tap anywhere opens
            // the group dialog, and the chosen code becomes the type extra with cname as the hero
            // extra.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GroupSelectDialog.show(context, new GroupSelectDialog.Listener() {
                        @Override
                        public void onSelect(String type) {
                            Intent intent = new Intent(context, WZLevleDetailsActivity.class);
                            intent.putExtra("hero", cname);
                            intent.putExtra("type", type);
                            context.startActivity(intent);
                        }
                    });
                }
            };
            holder._TextViewName.setOnClickListener(listener);
            holder._ImageViewIcon.setOnClickListener(listener);
            holder.itemView.setOnClickListener(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView _ImageViewIcon;
        TextView _TextViewName;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            _ImageViewIcon = itemView.findViewById(R.id._ImageViewIcon);
            _TextViewName = itemView.findViewById(R.id._TextViewName);
        }
    }
}
