/*
 * Binds each SkinOrder in the list that MyFragment fills, showing the skin's image, name and price
 * together with the order's game, id and time. The list is read by reference, so changes made by
 * MyFragment appear after its notifyDataSetChanged.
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
import com.dravator.app.common.types.SkinOrder;
import com.dravator.app.graphql.gen.types.GCGameSkinOfSkinV1;
import com.dravator.app.utils.DateUtils;
import com.dravator.app.utils.GlideUtils;

import java.util.Date;
import java.util.List;

/**
 * The skins exchanged on this device: image, name, game, order id, time and the coins paid.
 */
public class SkinOrderAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Owned by MyFragment, which refills it in place on each refresh.
     */
    private List<SkinOrder> datas;

    public SkinOrderAdapter(Context context, List<SkinOrder> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_skin_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        // Each order must carry a skin; getSkin is used without a null check.
        SkinOrder order = datas.get(position);
        GCGameSkinOfSkinV1 skin = order.getSkin();
        // The image loads asynchronously through GlideUtils from the skin's image URL.
        GlideUtils.load(h._ImageViewSkin, skin.getImage());
        h._TextViewName.setText(skin.getName());
        // Exchanges made from search or the collection carry no game.
        h._TextViewGame.setText(order.getGame() == null ? "" : order.getGame());
        h._TextViewOrderId.setText("订单号:" + order.getOrderId());
        // createTime is taken as epoch milliseconds by new Date(long) and formatted with the
        // shared DateUtils formatter after the 兑换时间: prefix.
        h._TextViewCreateDateTime.setText("兑换时间:" + DateUtils.yyyy_MM_dd_HH_mm_ss.format(new Date(order.getCreateTime())));
        // A coin amount of 300 is shown as 300游戏币.
        h._TextViewPrice.setText(skin.getCoinAmount() + "游戏币");
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks up the six views once per row so that binding does no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView _ImageViewSkin;
        private TextView _TextViewName;
        private TextView _TextViewGame;
        private TextView _TextViewOrderId;
        private TextView _TextViewCreateDateTime;
        private TextView _TextViewPrice;

        public ViewHolder(View view) {
            super(view);
            _ImageViewSkin = view.findViewById(R.id._ImageViewSkin);
            _TextViewName = view.findViewById(R.id._TextViewName);
            _TextViewGame = view.findViewById(R.id._TextViewGame);
            _TextViewOrderId = view.findViewById(R.id._TextViewOrderId);
            _TextViewCreateDateTime = view.findViewById(R.id._TextViewCreateDateTime);
            _TextViewPrice = view.findViewById(R.id._TextViewPrice);
        }
    }
}
