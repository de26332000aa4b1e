/*
 * Shows a list of image URLs as pages in a RecyclerView, one item_pager view per URL.
 * onCreateViewHolder inflates the page, and its holder keeps the ImageView found by R.id.iv.
 * onBindViewHolder passes the URL at that position to ImgLoader.display along with the stored
 * Context.
 */
package com.raldetix.xingpanapp.azxs.stargazers.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewPagerViewHolder> {

    private Context mContext;
    /**
     * The list is kept as given, not copied, so later edits to the caller's list reach the pages
     * only once the adapter is notified.
     */
    private List<String> list;

    static class ViewPagerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewPagerViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.iv);
        }
    }

    public BannerAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;


    }

    @Override
    public BannerAdapter.ViewPagerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewPagerViewHolder viewHolder = new ViewPagerViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pager, parent,  false));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BannerAdapter.ViewPagerViewHolder holder, final int position) {
        ImgLoader.display(mContext,list.get(position),holder.imageView);

    }

    @Override
    public int getItemCount() {
        // The page count is the list size, so an empty list shows no pages.
        return list.size();
    }
}
