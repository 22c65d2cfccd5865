/*
 * Shows a list of image URLs as zoomable PhotoView pages in a sliding view whose base class
 * reports taps by position. A tap records that page's URL as the selection and then passes it to
 * an optional listener. setImages replaces the whole list and redraws every page. Glide loads each
 * page and caches it on disk.
 */
package com.evbenix.eisb.uzi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.evbenix.eisb.uzi.view.wallpaper.BaseSlidingAdapter;

import java.util.ArrayList;
import java.util.List;

import pocket.wallpaper.theme.R;

public class ImageDetailsAdapter extends BaseSlidingAdapter<ImageDetailsAdapter.ViewHolder> {

    @NonNull
    private final Context context;
    private final List<String> images;
    /**
     * Holds the last URL tapped; it is null until the first tap and is not cleared when setImages
     * replaces the list.
     */
    private String selectedUrl;
    private ImageClickListener clickListener;

    public ImageDetailsAdapter(@NonNull Context context) {
        this.context = context;
        this.images = new ArrayList<>();
    }

    @Override
    public void onItemClick(int position, View view) {
        // The position must lie within the current list or get throws IndexOutOfBoundsException;
        // the selection is stored before the listener runs, so the listener can already read
        // getSelectedUrl.
        String clickedUrl = images.get(position);
        selectedUrl = clickedUrl;
        if (clickListener != null) {
            clickListener.onImageClick(clickedUrl);
        }
    }

    public String getSelectedUrl() {
        return selectedUrl;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // DiskCacheStrategy.ALL keeps both the downloaded source and the decoded result on disk,
        // so a page shown again can be served from the cache.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(images.get(position)).apply(options).into(holder.photoView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public PhotoView photoView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.photo_view);
        }
    }

    /**
     * Copies the given URLs into the adapter's own list, so later changes to urls do not affect
     * it; notifyDataSetChanged then rebinds every page.
     */
    public void setImages(@NonNull List<String> urls) {
        images.clear();
        this.images.addAll(urls);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public void setImageClickListener(ImageClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Receives the URL of a tapped page, after it has become the selected URL.
     */
    public interface ImageClickListener {
        void onImageClick(String url);
    }
}
