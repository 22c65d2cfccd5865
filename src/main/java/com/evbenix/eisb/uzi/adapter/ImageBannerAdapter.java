/*
 * Feeds a list of image URL strings to a banner carousel. Each page is a bare ImageView built in
 * code rather than inflated. onBindView loads the page's URL into that view with Glide, cropping
 * it to fill and rounding its corners.
 */
package com.evbenix.eisb.uzi.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import pocket.wallpaper.theme.R;

public class ImageBannerAdapter extends BannerAdapter<String, ImageBannerAdapter.BannerViewHolder> {

    public ImageBannerAdapter(List<String> datas) {
        super(datas);
    }


    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT in both directions makes each page fill the banner's page area.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    /**
     * The holder's item view is the ImageView itself, so the constructor casts it; any other view
     * type would throw ClassCastException.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // CenterCrop runs before RoundedCorners, so the corners are cut from the already cropped
        // image; 25 is the corner radius in pixels.
        Glide.with(holder.itemView).load(data).placeholder(R.mipmap.ic_empty).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(25))).into(holder.imageView);
    }
}
