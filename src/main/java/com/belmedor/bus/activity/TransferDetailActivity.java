/*
 * Shows one transfer plan in detail and lets the user swipe between all plans of the search.
 * onCreate reads the plans and the start and end places from the Intent and sets up the map. It
 * then puts a ViewPager with one page and one dot per plan into the ListView header, and selects
 * the plan at position. Every page change goes through showSolution, which colours the dots, hands
 * the plan's legs to the list adapter and redraws them on the map. The pages, fragmentsList and
 * the dot views all follow the order of getSolutions. The MapView has the activity's lifecycle
 * calls forwarded to it.
 */
package com.belmedor.bus.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.bus.R;
import com.belmedor.bus.adapter.TransferDetailListAdapter;
import com.belmedor.bus.databinding.ActivityTransferDetailNewBinding;
import com.belmedor.bus.databinding.ViewTransferDetailListviewHeaderBinding;
import com.belmedor.bus.frament.FragmentTransferDetail;
import com.belmedor.bus.model.TransferDetailModel;
import com.belmedor.bus.model.TransferModel;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 换乘方案详情
 * The "bean" extra holds every plan of the search and "position" the plan tapped. The header pages
 * through the plans (FragmentTransferDetail); the list below shows the legs of the plan shown and
 * the map draws them.
 */
public class TransferDetailActivity extends BaseViewBindingActivity<ActivityTransferDetailNewBinding> {

    /**
     * The start and end places of the search, used only for the map markers. Either may be null
     * when its extra is missing.
     */
    private SearchResultModel startStationModel;
    private SearchResultModel endStationModel;
    private TransferModel transferModel;
    /**
     * The index of the plan shown. onCreate clamps it, and each showSolution call updates it.
     */
    private int position;

    private MapView mapView;
    private AMap aMap;
    private ViewPager viewPager;
    private LinearLayout lineLayoutDot;
    private TransferDetailListAdapter adapter;
    /**
     * Holds one page per plan in the same order as getSolutions, so a fragment's index here is
     * also its plan's index. The pager adapter and the lifecycle callback both rely on this.
     */
    private final List<Fragment> fragmentsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startStationModel = (SearchResultModel) getIntent().getSerializableExtra("startStationModel");
        endStationModel = (SearchResultModel) getIntent().getSerializableExtra("endStationModel");
        transferModel = (TransferModel) getIntent().getSerializableExtra("bean");
        position = getIntent().getIntExtra("position", 0);

        mapView = mViewBind.map;
        // MapView needs onCreate with the saved state before getMap is used. The lifecycle
        // overrides below keep forwarding to it after that.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        mViewBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Inflated against the ListView to get its layout params, but not attached, because
        // addHeaderView adds it.
        ViewTransferDetailListviewHeaderBinding header = ViewTransferDetailListviewHeaderBinding.inflate(getLayoutInflater(), mViewBind.transferListview, false);
        viewPager = header.transferDetailViewpager;
        lineLayoutDot = header.lineLayoutDot;
        // The header is added before setAdapter, which older ListView versions require.
        mViewBind.transferListview.addHeaderView(header.getRoot());
        adapter = new TransferDetailListAdapter(this);
        mViewBind.transferListview.setAdapter(adapter);

        List<TransferModel.SolutionItemsBean> solutions = getSolutions();
        // With no plans, the screen keeps an empty header and list, and no route is drawn on the
        // map.
        if (solutions.isEmpty()) {
            return;
        }
        // An out-of-range index falls back to the first plan, for example 5 when there are three
        // plans.
        if (position < 0 || position >= solutions.size()) {
            position = 0;
        }
        // Dots are 8 dp square. At density 3 that is 24 px, with a 12 px margin on each side.
        int dotSize = (int) (8 * getResources().getDisplayMetrics().density);
        for (TransferModel.SolutionItemsBean solution : solutions) {
            fragmentsList.add(FragmentTransferDetail.getIntent(solution));
            // Dots get their colour only in showSolution. The n-th dot view stands for the n-th
            // plan.
            View dot = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            params.setMargins(dotSize / 2, 0, dotSize / 2, 0);
            lineLayoutDot.addView(dot, params);
        }
        // A plan's summary is filled in as soon as its page has its views.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
                // Fragments not in fragmentsList give -1 and are skipped. Plans without a guide
                // are skipped as well.
                int index = fragmentsList.indexOf(f);
                if (index >= 0 && getSolutions().get(index).getGuide() != null) {
                    ((FragmentTransferDetail) f).setData(getSolutions().get(index).getGuide());
                }
            }
        }, false);
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                showSolution(page);
            }
        });
        // showSolution is also called directly, because setCurrentItem reports no page change when
        // the item is already current, as with 0. For other positions it may run twice, which only
        // redraws the same plan.
        viewPager.setCurrentItem(position);
        showSolution(position);
    }

    private List<TransferModel.SolutionItemsBean> getSolutions() {
        if (transferModel == null || transferModel.getSolutionItems() == null) {
            // Never returns null. A missing model or item list becomes a fresh empty list, so
            // callers can index into it after a size check.
            return new ArrayList<>();
        }
        return transferModel.getSolutionItems();
    }

    /**
     * Shows plan page: marks its dot, lists its legs and draws them on the map.
     */
    private void showSolution(int page) {
        position = page;
        // The selected dot takes the title bar colour, and every other dot takes the grey one.
        for (int i = 0; i < lineLayoutDot.getChildCount(); i++) {
            lineLayoutDot.getChildAt(i).setBackgroundColor(getResources().getColor(i == page
                    ? com.belmedor.base.R.color.title_bar_color : com.belmedor.base.R.color.color_BBBBBB));
        }
        TransferDetailModel guide = getSolutions().get(page).getGuide();
        // A plan with no guide or no items shows an empty list and a map with only the markers.
        List<TransferDetailModel.ItemsBean> items = guide == null || guide.getItems() == null
                ? new ArrayList<TransferDetailModel.ItemsBean>() : guide.getItems();
        adapter.setList(items);
        drawRoute(items);
    }

    /**
     * 起点、终点标记, walking legs dotted in grey and rides in the title colour; the camera fits
     * them all.
     */
    private void drawRoute(List<TransferDetailModel.ItemsBean> items) {
        // clear removes the previous plan's lines and markers, so the markers are added again
        // below on every call.
        aMap.clear();
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        boolean hasPoint = false;
        for (TransferDetailModel.ItemsBean item : items) {
            // Legs missing either end are skipped and add nothing to the bounds.
            if (item.getStartPosition() == null || item.getEndPosition() == null) {
                continue;
            }
            // LatLng takes latitude first, so y is the latitude and x the longitude.
            LatLng start = new LatLng(item.getStartPosition().getY(), item.getStartPosition().getX());
            LatLng end = new LatLng(item.getEndPosition().getY(), item.getEndPosition().getX());
            PolylineOptions options = new PolylineOptions();
            options.color(getResources().getColor(item.isIsWalking()
                    ? com.belmedor.base.R.color.color_999999 : com.belmedor.base.R.color.title_bar_color)).width(16);
            options.setDottedLine(item.isIsWalking());
            options.add(start);
            // Each leg is drawn as one straight segment from its start point to its end point.
            options.add(end);
            aMap.addPolyline(options);
            bounds.include(start);
            bounds.include(end);
            hasPoint = true;
        }
        if (startStationModel != null && startStationModel.getCenter() != null) {
            LatLng start = new LatLng(startStationModel.getCenter().getLat(), startStationModel.getCenter().getLng());
            aMap.addMarker(new MarkerOptions().position(start)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.image_transfer_location_start)));
            bounds.include(start);
            hasPoint = true;
        }
        if (endStationModel != null && endStationModel.getCenter() != null) {
            LatLng end = new LatLng(endStationModel.getCenter().getLat(), endStationModel.getCenter().getLng());
            aMap.addMarker(new MarkerOptions().position(end)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.image_transfer_location_end)));
            bounds.include(end);
            hasPoint = true;
        }
        // The camera moves only when at least one point went into the bounds. The 100 px padding
        // keeps the outermost points away from the edge.
        if (hasPoint) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume, pause, state saving and destroy are each passed to the MapView after the
        // activity's own call, as the map library requires.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * Serves the prebuilt fragments by position, and its count follows fragmentsList.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragmentsList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same instance each time rather than a new one, so a page stays the
            // object that the lifecycle callback looks up.
            return fragmentsList.get(position);
        }
    }
}
