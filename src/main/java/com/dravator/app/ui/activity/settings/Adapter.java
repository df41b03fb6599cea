/*
 * Renders settings rows into a RecyclerView, each showing an Item's drawable icon and title. A tap
 * on the row, its icon or its title calls ActivityManager with that title. The row titled "个性化推荐"
 * shows a switch tied to the recommendation flag in CommonData; every other row shows the enter
 * arrow. The list is kept by reference, so the caller edits it and then notifies the adapter.
 */
package com.dravator.app.ui.activity.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.app.R;
import com.dravator.app.ui.activity.ActivityManager;
import com.dravator.common.data.CommonData;

import java.util.List;

public class Adapter extends RecyclerView.Adapter {

    private Context context;
    private List<Item> datas;

    public Adapter(Context context, List<Item> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_settings_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // position stays below getItemCount, which reads this same list.
        Item item = datas.get(position);
        //图标
        viewHolder._ImageViewIcon.setImageDrawable(context.getResources().getDrawable(item.icon));

        //标题
        viewHolder._TextViewName.setText(item.name);

        //事件
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityManager.start(context, item.name);
            }
        };
        // One listener on the row and both child views gives every tap in the row the same result.
        viewHolder.itemView.setOnClickListener(onClickListener);
        viewHolder._TextViewName.setOnClickListener(onClickListener);
        viewHolder._ImageViewIcon.setOnClickListener(onClickListener);

        //特殊设置推荐
        if ("个性化推荐".equals(item.name)) {
            viewHolder._Switch.setVisibility(View.VISIBLE);
            viewHolder._ImageViewEnter.setVisibility(View.GONE);

            // The flag is read from CommonData on each bind, and each toggle writes it straight
            // back.
            boolean recommend = CommonData.get().getRecommend();
            viewHolder._Switch.setChecked(recommend);
            viewHolder._Switch.setOnCheckedChangeListener((v, state) -> {
                CommonData.get().setRecommend(state);
            });
        } else {
            // Holders are reused across positions, so both visibilities are set in each branch;
            // otherwise a recycled row could keep the switch.
            viewHolder._Switch.setVisibility(View.GONE);
            viewHolder._ImageViewEnter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView _ImageViewIcon;
        private ImageView _ImageViewEnter;
        private TextView _TextViewName;
        private Switch _Switch;

        /**
         * The four child views are looked up once per inflated row, not on every bind.
         */
        public ViewHolder(View view) {
            super(view);

            _ImageViewIcon = view.findViewById(R.id._ImageViewIcon);
            _ImageViewEnter = view.findViewById(R.id._ImageViewEnter);
            _TextViewName = view.findViewById(R.id._TextViewName);
            _Switch = view.findViewById(R.id._Switch);
        }
    }

    /**
     * icon is a drawable resource id, resolved on each bind.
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
