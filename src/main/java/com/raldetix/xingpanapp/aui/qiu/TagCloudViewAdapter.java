/*
 * Feeds StarModel items to the tag cloud view, building one view per tag with a picture and a
 * title. setNewData swaps the list and notifies the cloud to redraw.
 */
package com.raldetix.xingpanapp.aui.qiu;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldetix.xingpanapp.R;
import com.moxun.tagcloudlib.view.TagsAdapter;

import java.util.List;

public class TagCloudViewAdapter extends TagsAdapter {

    private Context mContext;
    private List<StarModel> mList;

    /**
     * Keeps the given list reference rather than copying it. getCount and getView read it
     * directly, so it must not be null.
     */
    public void setNewData(List<StarModel> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public List<StarModel> getData() {
        return mList;
    }

    private LayoutInflater inflater;

    public TagCloudViewAdapter(Context mContext, List<StarModel> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public View getView(Context context, int position, ViewGroup parent) {
        StarModel starModel = mList.get(position);

        ViewHolder viewHolder = new ViewHolder();
        // Inflates a fresh view on every call; the ViewHolder stored as its tag is never read back
        // here.
        View convertView = inflater.inflate(R.layout.layout_3d_item, null);
        viewHolder.iv_star_icon = convertView.findViewById(R.id.iv_star_icon);
        viewHolder.tv_star_name = convertView.findViewById(R.id.tv_star_name);
        convertView.setTag(viewHolder);

        // An empty picurl shows the app logo directly. Otherwise Glide loads the URL, with the
        // logo as both placeholder and error image.
        if (!TextUtils.isEmpty(starModel.picurl)) {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.app_logo)
                    .error(R.mipmap.app_logo);
            Glide.with(mContext).load(starModel.picurl).apply(requestOptions).into(viewHolder.iv_star_icon);
        } else {
            viewHolder.iv_star_icon.setImageResource(R.mipmap.app_logo);
        }
        viewHolder.tv_star_name.setText(starModel.title);
        return convertView;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public void onThemeColorChanged(View view, int themeColor) {
    }

    @Override
    public int getPopularity(int position) {
        // Every tag returns the same popularity, so all tags carry equal weight.
        return 7;
    }

    class ViewHolder {
        private ImageView iv_star_icon;
        private TextView tv_star_name;
    }
}
