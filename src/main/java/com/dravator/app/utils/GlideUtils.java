/*
 * Thin wrappers that start a Glide load of a URL into an ImageView, tied to that view's lifecycle.
 */
package com.dravator.app.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads network images into ImageViews.
 */
public class GlideUtils {
    public static void load(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * Centre-cropped with rounded corners of 8dp.
     */
    public static void loadRound(ImageView imageView, String url) {
        // The radius is 8dp converted to pixels and rounded: at density 2.75 that is 8 × 2.75 +
        // 0.5 = 22.5, cut to 22. The crop runs first so the corners fit the final bounds.
        Glide.with(imageView).load(url)
                .transform(new CenterCrop(), new RoundedCorners((int) (8 * imageView.getResources().getDisplayMetrics().density + 0.5f)))
                .into(imageView);
    }
}
