/*
 * Shows a banner carousel and a grid of convenience-service entries, where the first two entries
 * open their own activities and the rest show a toast. initView sizes the banner, clears
 * bannerList and builds the grid from imageArray paired by index with a string-array resource. The
 * carousel itself is configured and started only when mHandler receives a message whose what is
 * 1001, and it reads whatever bannerList holds at that moment.
 */
package com.belmedor.tmbus.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.util.widget.MyGridView;
import com.belmedor.netcar.model.BannerModel;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.activity.CivilizedServiceActivity;
import com.belmedor.tmbus.activity.WashCarServiceActivity;
import com.belmedor.tmbus.databinding.FragmentConvenienceServicesLayoutBinding;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentConvenienceServices extends BaseViewBindingFragment<FragmentConvenienceServicesLayoutBinding> implements View.OnClickListener {

    Banner bannerView;
    MyGridView trafficGridView;

    List<BannerModel> bannerList =  new ArrayList<>();

    /**
     * Created with the no-argument constructor, so the handler runs messages on the Looper of the
     * thread that constructs the fragment, and it touches bannerView from that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001: {
                    // Titles are collected in the same order as bannerList, so title i labels
                    // image i.
                    List<String> titleList = new ArrayList<>();
                    for(BannerModel model : bannerList) {
                        titleList.add(model.getTitle());
                    }
                    bannerView.setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            // The loader receives each element passed to setImages, which is a
                            // BannerModel from bannerList, hence the cast. Its image path is
                            // appended to UrlApi.url_base to form the full address.
                            BannerModel bannerModel = (BannerModel) path;
                            Glide.with(FragmentConvenienceServices.this.getActivity()).load(UrlApi.url_base + bannerModel.getImgUrl()).fitCenter()
                                    .error(R.mipmap.image_banner_empty)
                                    .placeholder(R.mipmap.image_banner_empty)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(imageView);
                        }
                    }).setBannerStyle(0)
                            .setDelayTime(3000)
                            .setImages(bannerList)
                            .setBannerTitles(titleList)
                            .setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {

                                }
                            }).start();
                }
                break;
            }
        }
    };

    /**
     * The order here must match both the convenience_service string array and the positions
     * handled in the grid's click switch.
     */
    private int[] imageArray = new int[]{
            R.mipmap.image_civilization,
            R.mipmap.image_wash_car,
            R.mipmap.image_parking_car,
            R.mipmap.image_passenger_transport,
            R.mipmap.image_convenien_more
    };

    @Override
    protected void initView(View localView, Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        bannerView = mViewBind.banner;
        trafficGridView = mViewBind.trafficGridView;
        // Cleared so a recreated view does not show entries left over from before.
        bannerList.clear();
        ViewUtil.setWidthHeightWithRatio(bannerView, ScreenUtils.getScreenWidth(getContext()), 15, 7);
        // This array needs at least imageArray.length entries, or mTitleArray[i] throws
        // ArrayIndexOutOfBoundsException.
        String[] mTitleArray = getResources().getStringArray(R.array.convenience_service);

        List<Map<String, Object>> listItem = new ArrayList<>();
        for (int i=0;i<imageArray.length;i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("ItemImage", imageArray[i]);	// 添加图像资源的ID
            map.put("ItemText", mTitleArray[i]);//按序号做ItemText
            listItem.add(map);
        }

        // SimpleAdapter copies each map value into the view with the matching id. The integer
        // under ItemImage is set as an image resource, and ItemText is set as text.
        SimpleAdapter simpleAdapter = new SimpleAdapter(getActivity(),listItem, R.layout.item_custom_gridview_item, new String[]{"ItemImage", "ItemText"}, new int[]{R.id.ItemImage,R.id.ItemText});
        trafficGridView.setAdapter(simpleAdapter);
        trafficGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 opens the civilized-service screen and position 1 opens car wash.
                // Positions 2 to 4 only show a toast.
                switch (position) {
                    case 0:
                        Intent civilizedIntent = new Intent(getActivity(), CivilizedServiceActivity.class);
                        startActivity(civilizedIntent);
                        break;
                    case 1:
                        Intent carWashIntent = new Intent(getActivity(), WashCarServiceActivity.class);
                        startActivity(carWashIntent);
                        break;
                    default:
                        ToastUtils.showCSToast("功能开发中...");
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
