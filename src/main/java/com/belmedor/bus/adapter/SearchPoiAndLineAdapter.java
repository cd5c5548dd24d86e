/*
 * Lists search results or history entries of three kinds, choosing an icon by the item's type and
 * showing its name. One showClear flag controls the clear icon on every row. A tap on that icon is
 * passed, with the row's position, to the registered BtnOnClisk.
 */
package com.belmedor.bus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.bus.R;
import com.belmedor.bus.model.PoisBean;
import com.belmedor.library.util.adapter.AdapterBase;

/**
 * 综合搜索查询 查询历史
 */
public class SearchPoiAndLineAdapter extends AdapterBase<PoisBean> {

    /**
     * Shared by all rows. setShowClear does not refresh the list, so the caller must trigger a
     * redraw before the change appears.
     */
    boolean showClear = false;
    BtnOnClisk btnOnClisk;

    public SearchPoiAndLineAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_search_line_poi, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final PoisBean model = getItem(position);
        // Types 1, 2 and 3 pick the line, stop and place icons. For any other type the icon is not
        // set, so a recycled row keeps its previous image.
        switch (model.getType()) {
            case 1:
                // Under the one hard-coded package name, lines of line type 1 get a distinct icon;
                // in every other case, all lines share the same line icon.
                if (getContext().getPackageName().equals("com.belmedor.tmbus.changchunxing")) {
                    if (model.getLineType()==1){
                        holder.iv_search_image.setImageResource(R.mipmap.icon_bus_changchun1);
                    }else {
                        holder.iv_search_image.setImageResource(R.mipmap.image_bus_line);
                    }
                }else {
                    holder.iv_search_image.setImageResource(R.mipmap.image_bus_line);
                }
                break;
            case 2:
                holder.iv_search_image.setImageResource(R.mipmap.image_bus_site);
                break;
            case 3:
                holder.iv_search_image.setImageResource(R.mipmap.image_bus_poi);
                break;
        }
        holder.peripheraLineNo.setText(model.getName());

        if (showClear){
            holder.iv_clear_image.setVisibility(View.VISIBLE);
        }else{
            holder.iv_clear_image.setVisibility(View.GONE);
        }
        // position is captured at bind time and the listener is replaced on each bind, so it
        // matches the current row. setBtnOnClisk must have been called before any tap, because the
        // callback field is used without a null check.
        holder.iv_clear_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnOnClisk.ClearHistory(position);
            }
        });

        return convertView;
    }

    public void setShowClear(boolean showClear) {
        this.showClear = showClear;
    }

    public void setBtnOnClisk(BtnOnClisk btnOnClisk) {
        this.btnOnClisk = btnOnClisk;
    }

    class ViewHolder {
        ImageView iv_search_image;
        ImageView iv_clear_image;
        TextView peripheraLineNo;


        ViewHolder(View view) {
            iv_search_image = (ImageView) view.findViewById(R.id.iv_search_image);
            iv_clear_image = (ImageView) view.findViewById(R.id.iv_clear_image);
            peripheraLineNo = (TextView) view.findViewById(R.id.periphera_line_no);
        }
    }

    public interface BtnOnClisk {
        public void ClearHistory(int position);
    }

}
