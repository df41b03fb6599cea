/*
 * Supplies ViewPager2 pages, one per string; each page is inflated from the item layout and shows
 * its string in a text view.
 */
package com.dravator.app.ui.activity.market_praise;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.app.R;

import java.util.List;

public class MyViewPagerAdapter extends RecyclerView.Adapter {

    private Context context;

    /**
     * The list object passed in is kept as is, not copied, so changes made to it later appear when
     * pages are bound again.
     */
    private List<String> datas;

    public MyViewPagerAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_vp, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this class's ViewHolder.
        ViewHolder h = (ViewHolder) holder;
        String data = datas.get(position);
        h._TextViewContent.setText(data);
    }

    @Override
    public int getItemCount() {
        // The page count equals the list size; an empty list gives no pages.
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView _TextViewContent;

        public ViewHolder(View view) {
            super(view);
            _TextViewContent = view.findViewById(R.id._TextViewContent);
        }
    }
}
