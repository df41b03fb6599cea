/*
 * Turns each URL string in the list into a full-size, center-cropped ImageView loaded through
 * GlideUtils.loadRound. HomeFragment refills the list it passed in and then calls
 * notifyDataSetChanged.
 */
package com.dravator.app.ui.fragment.home;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.app.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MyBannerAdapter extends BannerAdapter<String, MyBannerAdapter.BannerViewHolder> {

    public     MyBannerAdapter(  List<String> datas){
        super(datas);
    }

    @Override
    public  BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Each page is a plain ImageView built in code; it fills the banner and center-crops the
        // image.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data,int position,int size) {
        GlideUtils.loadRound(holder.imageView,data);
    }

    /**
     * Keeps the ImageView so that onBindView can load into it without a view lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
