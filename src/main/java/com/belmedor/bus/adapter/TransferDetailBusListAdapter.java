/*
 * RecyclerView adapter that shows a list of strings as a chain of items, with an arrow after every
 * item except the last. The adapter itself is the click listener of each item view.
 * onBindViewHolder stores the bound position in the view's tag, and onClick reads it back to
 * report the tap to an optional OnItemClickListener.
 */
package com.belmedor.bus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmedor.bus.R;

import java.util.List;

public class TransferDetailBusListAdapter extends RecyclerView.Adapter<TransferDetailBusListAdapter.ViewHolder> implements View.OnClickListener{

	private OnItemClickListener mOnItemClickListener = null;
	private List<String> datas;

	private Context mContext;
	public TransferDetailBusListAdapter(Context context) {
		mContext=context;
	}

	/**
	 * Replaces the list reference and rebinds every item, which also refreshes the positions
	 * stored in the tags.
	 */
	public void setData(List<String> datas) {
		this.datas = datas;
		notifyDataSetChanged();
	}

	public String getItem(int position) {
		return this.datas.get(position);
	}

	@Override
	public TransferDetailBusListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_transfer_detail_bus_list, parent, false);
		ViewHolder vh = new ViewHolder(v);
		//将创建的View注册点击事件
		v.setOnClickListener(this);
		return vh;
	}

	@Override
	public void onBindViewHolder(TransferDetailBusListAdapter.ViewHolder holder, int position) {
		String data = datas.get(position);
		holder.goodsName.setText(data);
		// Hides the arrow only at the final index: with three items, positions 0 and 1 show it and
		// position 2 hides it.
		if(position==datas.size()-1){
			holder.ivJiantou.setVisibility(View.GONE);
		}else{
			holder.ivJiantou.setVisibility(View.VISIBLE);
		}

		holder.itemView.setTag(position);
	}

	@Override
	public void onClick(View v) {
		// Taps are ignored until a listener is set.
		if (mOnItemClickListener != null) {
			//注意这里使用getTag方法获取数据
			mOnItemClickListener.onItemClick(v, (int) v.getTag());
		}
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.mOnItemClickListener = listener;
	}


	@Override
	public int getItemCount() {
		// A null list counts as empty, so no bind runs before setData is called.
		return datas == null ? 0 : datas.size();
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {

		TextView goodsName;
		ImageView ivJiantou;


		public ViewHolder(View itemView) {
			super(itemView);
			goodsName = itemView.findViewById(R.id.goods_name);
			ivJiantou = itemView.findViewById(R.id.iv_jiantou);
		}
	}

	public interface OnItemClickListener {
		void onItemClick(View view, int position);
	}

}
