/*
 * Lists recommended carpool lines between a chosen start and end, all given in the intent as the
 * extras start, end and list. Tapping a line opens CarPoolJoinActivity with that line's id. The
 * bottom button instead opens CarPoolActivity with the same start and end and closes this screen.
 * Nothing is loaded here; the list is shown as received, with pull-to-refresh turned off.
 */
package com.belmedor.netcar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.netcar.R;
import com.belmedor.netcar.adapter.RecommendedLineListAdapter;
import com.belmedor.netcar.databinding.ActivityRecommendedLineListLayoutBinding;
import com.belmedor.netcar.model.RecommendedLineNewModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @dw 推荐加入以下路线列表页面
 */
public class RecommendedLineListActivity extends BaseViewBindingActivity<ActivityRecommendedLineListLayoutBinding> implements View.OnClickListener {
    private TextView title_view;
    private TextView top_start_station_info;
    private TextView top_end_station_info;

    private PullToRefreshListView pull_refresh_listView;//listView
    private RecommendedLineListAdapter adapter = null;

    /**
     * Replaced in initView by the list object taken from the intent.
     */
    private List<RecommendedLineNewModel> recommendedLineModels = new ArrayList<>();

    private LinearLayout bottom_layout;//按钮

    /**
     * Both must be present in the intent; initView reads their names directly, and onClick passes
     * them on unchanged.
     */
    private SearchResultModel startPoi = null;//出发地
    private SearchResultModel endPoi = null;//目的地

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView(){
        startPoi = (SearchResultModel) getIntent().getSerializableExtra("start");
        endPoi = (SearchResultModel) getIntent().getSerializableExtra("end");

        title_view = mViewBind.mainTitleLayout.titleView;
        title_view.setText("推荐加入以下线路");

        top_start_station_info = (TextView) findViewById(R.id.top_start_station_info);
        top_end_station_info = (TextView) findViewById(R.id.top_end_station_info);

        top_start_station_info.setText(startPoi.getName());
        top_end_station_info.setText(endPoi.getName());

        pull_refresh_listView = (PullToRefreshListView) findViewById(R.id.pull_refresh_listView);
        adapter = new RecommendedLineListAdapter(this);
        // clear acts on the initial empty list; the next line swaps in the intent's list, which
        // the adapter then shows.
        recommendedLineModels.clear();
        recommendedLineModels = (List<RecommendedLineNewModel>) getIntent().getSerializableExtra("list");
        adapter.setList(recommendedLineModels);
        pull_refresh_listView.setAdapter(adapter);

        pull_refresh_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Reading through the AdapterView keeps the position matched to the right row if
                // the pull-to-refresh list places header rows ahead of the adapter's items.
                RecommendedLineNewModel model = (RecommendedLineNewModel) adapterView.getItemAtPosition(i);

                Intent intent = new Intent();
                intent.putExtra("lineId", model.getId());
                intent.setClass(RecommendedLineListActivity.this, CarPoolJoinActivity.class);
                startActivity(intent);
            }
        });

        // DISABLED turns off both pull directions, since the list is fixed.
        pull_refresh_listView.setMode(PullToRefreshBase.Mode.DISABLED);

        bottom_layout = (LinearLayout) findViewById(R.id.bottom_layout);
        bottom_layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bottom_layout) {
            Intent intent = new Intent();
            intent.setClass(this, CarPoolActivity.class);
            intent.putExtra("start", startPoi);
            intent.putExtra("end", endPoi);
            startActivity(intent);

            // Finishing here removes this screen, so going back from CarPoolActivity skips the
            // recommendation list.
            finish();
        }
    }
}
