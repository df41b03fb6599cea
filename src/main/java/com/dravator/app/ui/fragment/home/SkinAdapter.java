/*
 * Binds skin items into grid cells, each showing an image, a name, a price, a collect toggle and a
 * left or right background chosen by position. Taps on the cell or on most of its children open
 * SkinDHDialog with the item and the game name. HomeFragment stores that name through setGame
 * after each skin result. The collect toggle stores its state in AppData, adds the skin to or
 * removes it from AppData's collect map and then refreshes that data. When Track is enabled, it
 * also sends a collect or cancel event carrying the skin id.
 */
package com.dravator.app.ui.fragment.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.graphql.gen.types.GCGameSkinOfSkinV1;
import com.dravator.app.sdk.Track;
import com.dravator.app.ui.dialog.SkinDHDialog;
import com.dravator.app.utils.APPToast;
import com.dravator.app.utils.GlideUtils;

import java.util.HashMap;
import java.util.Map;

public class SkinAdapter extends BaseQuickAdapter {
    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position, @Nullable Object data) {
        ViewHolder holder = (ViewHolder) viewHolder;
        GCGameSkinOfSkinV1 item = (GCGameSkinOfSkinV1) data;
        GlideUtils.loadRound(holder._ImageViewSkin, item.getImage());
        holder._TextViewName.setText(item.getName());
        // The price is the coin amount followed by a fixed currency label.
        holder._TextViewPrice.setText(item.getCoinAmount() + "游戏币");
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // game is read when the tap happens, so the dialog gets the name from the latest
                // setGame call rather than the one in force at bind time.
                SkinDHDialog.show(getContext(), item, game);
            }
        };
        holder.itemView.setOnClickListener(clickListener);
        holder._ImageViewSkin.setOnClickListener(clickListener);
        holder._TextViewFreeExchange.setOnClickListener(clickListener);
        holder._TextViewName.setOnClickListener(clickListener);
        holder._TextViewPrice.setOnClickListener(clickListener);
        // The collect state is read from AppData on every bind, because a recycled holder still
        // carries the previous item's selection.
        holder._ImageViewCollect.setSelected(AppData.get().getCollect(item.getId()));
        holder._ImageViewCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle flips first, and its new selected state then decides both the stored
                // value and which branch runs.
                holder._ImageViewCollect.setSelected(!holder._ImageViewCollect.isSelected());
                AppData.get().setCollect(item.getId(), holder._ImageViewCollect.isSelected());
                if (holder._ImageViewCollect.isSelected()) {
                    APPToast.show("收藏成功");
                    // The item is put into the map under its id, so collecting the same skin twice
                    // keeps a single entry.
                    AppData.get().getSkinCollectData().put(item.getId(), item);
                    AppData.get().refreshSkinCollectData();
                    if (Track.get().isEnabled()) {
                        Map<String, Object> data = new HashMap<>();
                        data.put("category", "game_skin_collect");
                        data.put("skin_id", item.getId());
                        Track.get().track(data);
                    }
                } else {
                    APPToast.show("取消收藏");
                    AppData.get().getSkinCollectData().remove(item.getId());
                    AppData.get().refreshSkinCollectData();
                    if (Track.get().isEnabled()) {
                        Map<String, Object> data = new HashMap<>();
                        data.put("category", "game_skin_collect_cancel");
                        data.put("skin_id", item.getId());
                        Track.get().track(data);
                    }
                }
            }
        });
        // This matches the two-column grid HomeFragment uses: positions 0, 2, 4… get the left
        // background and 1, 3, 5… the right.
        if (position % 2 == 0) {
            holder._ImageViewDZ.setImageResource(R.mipmap.bg_item_dz_left);
        } else {
            holder._ImageViewDZ.setImageResource(R.mipmap.bg_item_dz_right);
        }
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_skin, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView _ImageViewDZ;
        private ImageView _ImageViewSkin;
        private ImageView _ImageViewCollect;
        private TextView _TextViewName;
        private TextView _TextViewPrice;
        private TextView _TextViewFreeExchange;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            _ImageViewDZ = itemView.findViewById(R.id._ImageViewDZ);
            _ImageViewSkin = itemView.findViewById(R.id._ImageViewSkin);
            _ImageViewCollect = itemView.findViewById(R.id._ImageViewCollect);
            _TextViewName = itemView.findViewById(R.id._TextViewName);
            _TextViewPrice = itemView.findViewById(R.id._TextViewPrice);
            _TextViewFreeExchange = itemView.findViewById(R.id._TextViewFreeExchange);
        }
    }

    /**
     * Game name handed to SkinDHDialog; it is null until HomeFragment calls setGame after a skin
     * result.
     */
    private String game;

    public void setGame(String game) {
        this.game = game;
    }
}
