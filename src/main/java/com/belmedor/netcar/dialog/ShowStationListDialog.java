/*
 * Shows a bottom-anchored dialog that lists stations and returns the one the user picks. builder()
 * creates the views, the adapter and the Dialog, so it must run before setTitle, setData,
 * getSelestStation or show. Tapping a row stores that StationIdBean in selectLineBus and moves the
 * adapter's highlight to it. The confirm area passes selectLineBus to the caller's callback and
 * then closes the dialog.
 */
package com.belmedor.netcar.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.netcar.R;
import com.belmedor.netcar.model.StationIdBean;

import java.util.List;

public class ShowStationListDialog {

    private Dialog dialog;
    private Context mContext;

    TextView tvTitle;
    LinearLayout sureBtnLayout;
    ImageView imageClose;
    /**
     * The current choice: setData sets it to the entry whose id matches, and a row tap replaces
     * it; it stays null if nothing matched and nothing was tapped.
     */
    StationIdBean selectLineBus;
    ListView station_listview;
    CheckStationsListAdapter adapter;

    /**
     * Only stored here; the confirm handler uses the callback parameter directly.
     */
    ReturnSelectBean returnPayType;


    public interface ReturnSelectBean{
        void getSelectBean(StationIdBean selectBean);
    }
    public ShowStationListDialog(Context context) {
        this.mContext=context;
    }

    public ShowStationListDialog builder() {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.dialog_show_station_list, null);
        layout.setMinimumWidth(ScreenUtils.getScreenWidth(mContext));

        initViews(layout);

        dialog = new Dialog(mContext, com.belmedor.base.R.style.alertDialogStyle);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        dialog.setContentView(layout);
        return this;
    }

    private void initViews(View view) {
        tvTitle=view.findViewById(R.id.tv_title);
        imageClose=view.findViewById(R.id.iv_close);
        station_listview=view.findViewById(R.id.station_listview);
        // Until getSelestStation replaces it, this listener only dismisses and returns nothing.
        sureBtnLayout=view.findViewById(R.id.save_layout);
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        sureBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        adapter=new CheckStationsListAdapter(mContext);
        station_listview.setAdapter(adapter);
        station_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Records the tapped entry first, then passes its id to the adapter so the
                        // highlight follows the tap.
                        selectLineBus=adapter.getItem(i);
                adapter.setmPosition(selectLineBus.getStationId());

            }
        });

    }

    public ShowStationListDialog setTitle(String title) {
        // An empty title falls back to a fixed default title text.
        tvTitle.setText(StringUtils.isEmpty(title)?"选择到达站点":title);
        return this;
    }

    public ShowStationListDialog setData(List<StationIdBean> stationList, String stationId) {
        // The loop does not stop at the first match, so with duplicate ids the last matching entry
        // becomes the selection.
        for(StationIdBean bean:stationList){
            if(bean.getStationId().equals(stationId)){
                selectLineBus=bean;
            }
        }
        adapter.setList(stationList);
        // Highlights the preselected station; an id that matches no entry leaves every row
        // unhighlighted.
        adapter.setmPosition(stationId);
        return this;
    }

    public ShowStationListDialog getSelestStation(ReturnSelectBean returnSelectBean) {
        this.returnPayType=returnSelectBean;
        // Replaces the dismiss-only listener set in initViews; the callback can receive null when
        // no station was preselected or tapped.
        sureBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                returnSelectBean.getSelectBean(selectLineBus);
                dialog.dismiss();
            }
        });

        return this;
    }



    public void show() {

        // Unlike CheckCarTypeDialog, nothing is refreshed here; data must already be set through
        // setData.
        dialog.show();
    }


}
