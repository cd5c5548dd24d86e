/*
 * Renders each ChargeStationNewModel as a saved-station row with a picture, name, rating, address,
 * operating type, free-parking tag, payment icons, a navigation button and a favourite icon.
 * getView recycles rows through a ViewHolder stored in the view tag and binds every field from the
 * model. It then attaches fresh click listeners that capture the current model and position.
 * Navigation opens AMap driving directions from the location held by LocationUtil to the station.
 * The favourite icon reports the row position to the onclickFavorte callback, which setFavorte
 * must supply before any favourite icon is tapped.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.widget.ratingbar.BaseRatingBar;
import com.belmedor.charge.model.ChargeStationNewModel;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;

/**
 * 文件描述：我的收藏电站列表
 */
public class MyFavoritelShationListNewAdapter extends AdapterBase<ChargeStationNewModel> {
    /**
     * Receives favourite-icon taps; it stays null until setFavorte is called.
     */
    onclickFavorte favorte;

    public MyFavoritelShationListNewAdapter(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolder h;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_my_favoritel_shation_list_new,
                    parent, false);
            h = new ViewHolder(convertView);
            convertView.setTag(h);
        } else
            h = (ViewHolder) convertView.getTag();

        ChargeStationNewModel model = getItem(position);

        // An empty picture URL loads the default station image directly, so a recycled row does
        // not keep the previous station's photo. A failed remote load also falls back to the
        // default image.
        if (!StringUtils.isEmpty(model.getPictures())){
            Glide.with(getContext())
                    .load(model.getPictures())
                    .centerCrop()
                    .error(R.mipmap.image_shation_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(h.shationImage);
        } else {
            Glide.with(getContext())
                    .load(R.mipmap.image_shation_default)
                    .into(h.shationImage);
        }

        h.tvShationName.setText(model.getStationName());
        // The icon is set to the selected image on every row, whatever the model holds.
        h.shationFavorte.setImageResource(R.mipmap.image_favorite_select);
        h.shationSimpleRatingBar.setRating(model.getCommentLevel());
        h.tvCompanyName.setText(model.getAddress());
        // Codes 1, 2 and 3 map to the three labels. Any other code leaves the label untouched, so
        // it keeps what the reused view last showed.
        switch (model.getStationOperateType()) {
            case 1: {
                h.tvTerminalType.setText("自营");
            }
            break;
            case 2: {
                h.tvTerminalType.setText("合营");
            }
            break;
            case 3: {
                h.tvTerminalType.setText("代理");
            }
            break;
            default:
                break;

        }
        // Visibility is set in both branches so recycled rows are reset.
        if (model.getParkFree() == 1) {
            h.tvParkfree.setVisibility(View.VISIBLE);
        } else {
            h.tvParkfree.setVisibility(View.GONE);

        }
        // Payment code 1 shows only the Alipay icon, 2 only the WeChat Pay icon, 3 both, and any
        // other value neither. Every branch sets both icons.
        if (model.getPayMent() == 1) {
            h.ivAlipay.setVisibility(View.VISIBLE);
            h.ivWechatpay.setVisibility(View.GONE);
        } else if (model.getPayMent() == 2) {
            h.ivAlipay.setVisibility(View.GONE);
            h.ivWechatpay.setVisibility(View.VISIBLE);
        } else if (model.getPayMent() == 3) {
            h.ivAlipay.setVisibility(View.VISIBLE);
            h.ivWechatpay.setVisibility(View.VISIBLE);
        } else {
            h.ivAlipay.setVisibility(View.GONE);
            h.ivWechatpay.setVisibility(View.GONE);
        }

        // A new listener is attached on each bind so it captures this row's model. A tap does
        // nothing unless the latitude and longitude are both non-zero and the station has a name.
        h.tvShationNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((model.getLat() != 0 && model.getLon() != 0) && !StringUtils.isEmpty(model.getStationName())) {
                    // The origin is the shared LocationUtil model's coordinates and place name;
                    // the destination is the station's coordinates and name.
                    AMapUtil.jumpToAMapTransferPageByCar(getContext(),
                            LocationUtil.getLocationModel().getLat(),
                            LocationUtil.getLocationModel().getLng(),
                            LocationUtil.getLocationModel().getPoiName(),
                            model.getLat(),
                            model.getLon(),
                            model.getStationName());
                }
            }
        });
        h.shationFavorte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position this row was bound with, not the model itself.
                favorte.favorte(position);
            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView shationImage;
        TextView tvShationName;
        ImageView shationFavorte;
        BaseRatingBar shationSimpleRatingBar;
        TextView tvShationNavigation;
        TextView tvCompanyName;
        TextView tvTerminalType;
        TextView tvParkfree;
        ImageView ivAlipay;
        ImageView ivWechatpay;

        ViewHolder(View itemView) {
            __bindViews(itemView);
        }

        private void __bindViews(View itemView) {
            shationImage = (ImageView) itemView.findViewById(R.id.shation_image);
            tvShationName = (TextView) itemView.findViewById(R.id.tv_shation_name);
            shationFavorte = (ImageView) itemView.findViewById(R.id.shation_favorte);
            shationSimpleRatingBar = (BaseRatingBar) itemView.findViewById(R.id.shation_simpleRatingBar);
            tvShationNavigation = (TextView) itemView.findViewById(R.id.tv_shation_navigation);
            tvCompanyName = (TextView) itemView.findViewById(R.id.tv_company_name);
            tvTerminalType = (TextView) itemView.findViewById(R.id.tv_terminal_type);
            tvParkfree = (TextView) itemView.findViewById(R.id.tv_parkfree);
            ivAlipay = (ImageView) itemView.findViewById(R.id.iv_alipay);
            ivWechatpay = (ImageView) itemView.findViewById(R.id.iv_wechatpay);
        }
    }

    /**
     * Stores the one callback used by every row's favourite icon; a later call replaces it for all
     * rows.
     */
    public void setFavorte(onclickFavorte favorte) {
        this.favorte = favorte;
    }

    /**
     * Callback taking the list position of the tapped favourite icon.
     */
    public interface onclickFavorte {
        void favorte(int position);
    }
}
