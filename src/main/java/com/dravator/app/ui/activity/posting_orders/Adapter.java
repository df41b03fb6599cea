/*
 * Binds posting-order entries into list rows that show an avatar, a nickname, the content, a
 * formatted date and a nested three-column image grid. Each ViewHolder owns a string list and an
 * ImageAdapter built over it. Binding refills that list from the item's images, then attaches the
 * nested adapter and a fresh grid layout manager.
 */
package com.dravator.app.ui.activity.posting_orders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.dravator.app.R;
import com.dravator.app.graphql.gen.types.GCGameSKinPostingOrders;
import com.dravator.app.utils.DateUtils;
import com.dravator.app.utils.GlideUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Adapter extends BaseQuickAdapter<GCGameSKinPostingOrders, Adapter.ViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull Adapter.ViewHolder holder, int position, GCGameSKinPostingOrders item) {
        ViewHolder h = (ViewHolder) holder;
        // The holder's list is cleared and refilled in place because the ImageAdapter was handed
        // this list object when the holder was built; a recycled holder therefore drops the
        // previous item's images first.
        h.datas.clear();
        h.datas.addAll(item.getImages());
        h._RecyclerViewImages.setAdapter(h.adapter);
        // Setting the adapter and a new layout manager on every bind makes the nested grid rebind
        // from the refilled list.
        h._RecyclerViewImages.setLayoutManager(new GridLayoutManager(getContext(), 3));
        GlideUtils.load(h._ImageViewAvatar, item.getAvatar());
        h._TextViewNickname.setText(item.getNickanem());
        h._TextViewContent.setText(item.getContent());
        // getDateTime is parsed as a decimal string of epoch milliseconds; a value that is not a
        // number makes Long.valueOf throw NumberFormatException.
        h._TextViewDate.setText(DateUtils.yyyy_MM_dd_HH_mm_ss.format(new Date(Long.valueOf(item.getDateTime()))));
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_posting_orders_item, viewGroup, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView _ImageViewAvatar;
        private TextView _TextViewNickname;
        private ImageView _ImageViewLevel;
        private TextView _TextViewLevel;
        private TextView _TextViewDate;
        private TextView _TextViewContent;
        private RecyclerView _RecyclerViewImages;
        /**
         * Built once per holder over datas and reused for every item that holder binds.
         */
        ImageAdapter adapter;
        private List<String> datas = new ArrayList<>();

        public ViewHolder(View view) {
            super(view);
            _ImageViewAvatar = view.findViewById(R.id._ImageViewAvatar);
            _TextViewNickname = view.findViewById(R.id._TextViewNickname);
            _ImageViewLevel = view.findViewById(R.id._ImageViewLevel);
            _TextViewLevel = view.findViewById(R.id._TextViewLevel);
            _TextViewDate = view.findViewById(R.id._TextViewDate);
            _TextViewContent = view.findViewById(R.id._TextViewContent);
            _RecyclerViewImages = view.findViewById(R.id._RecyclerViewImages);
            adapter = new ImageAdapter(view.getContext(), datas);
        }
    }
}
