/*
 * Shows a RecyclerView of promotion banners. Each bean's picture path is appended to
 * UrlApi.url_base and loaded through Glide, with an empty-banner image as placeholder and on
 * error. Tapping a banner sends a user with no login token to login. Otherwise it opens
 * WebActivity on the banner's link, with the item's ids, the cached user id and the access token
 * appended as query values, and passes the banner title along. The user and token models are read
 * from AppCacheUtil at construction and read again on each tap.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.model.AssessTokenAndRefreshTokenModel;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.AppHelp;
import com.belmedor.charge.model.PromotionsBean;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.utils.StringUtils;

import java.util.List;

public class PromotionsAdapter extends RecyclerView.Adapter<PromotionsAdapter.ViewHolder> {
    private Context mContent;
    private List<PromotionsBean> mList;
    UserModel userModel;
    AssessTokenAndRefreshTokenModel tokenModel;
    public PromotionsAdapter(Context mContent, List<PromotionsBean> mList) {
        this.mContent = mContent;
        this.mList = mList;
        userModel = AppCacheUtil.getUserModel();
        Gson gson = new Gson();
        // Gson returns null for a null or empty string, so with no login tokenModel can be null
        // here. The click handler checks the raw token string before it uses the model.
        tokenModel = gson.fromJson(AppCacheUtil.getLoginTokan(), AssessTokenAndRefreshTokenModel.class);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One click listener is attached per created holder rather than per bind. The position is
        // therefore looked up from the holder at click time instead of being captured.
        View view = View.inflate(parent.getContext(), R.layout.item_promotions, null);
        final ViewHolder holder = new ViewHolder(view);
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                    AppHelp.ToLogin(0);
                    return;
                }
                // Re-reading the cache here picks up a login that happened after the adapter was
                // built.
                userModel = AppCacheUtil.getUserModel();
                tokenModel = new Gson().fromJson(AppCacheUtil.getLoginTokan(), AssessTokenAndRefreshTokenModel.class);
                int position = holder.getLayoutPosition();
                PromotionsBean bean = mList.get(position);
                // A banner missing either its picture path or its link does nothing on tap.
                if (StringUtils.isEmpty(bean.getPicturePath()) || StringUtils.isEmpty(bean.getLink())) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("url", bean.getLink() + "?ticketConfigId=" + bean.getId() +
                        "&activityId=" + bean.getActivityId() + "&accId=" + userModel.getId() + "&token=" + tokenModel.getAccessToken());
                intent.putExtra("title", bean.getTitle());
                intent.setClass(mContent, WebActivity.class);
                mContent.startActivity(intent);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PromotionsBean bean = mList.get(position);
        Glide.with(mContent).load(UrlApi.url_base + bean.getPicturePath())
                .fitCenter()
                .error(com.belmedor.base.R.mipmap.image_banner_empty)
                .placeholder(com.belmedor.base.R.mipmap.image_banner_empty)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.img);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            img = (ImageView) itemView.findViewById(R.id.image);
        }
    }
}
