/*
 * Backs a RecyclerView image-picker grid. Positions 0 to size-1 show the selected LocalMedia, and
 * while fewer than selectMax (default 9) are chosen, one extra cell at index size acts as the add
 * button. Tapping that cell calls onAddPicClick. Every other cell loads its image with Glide and
 * has a delete icon that removes the item from the list in place. setList keeps the caller's own
 * list, so deletions show up there, and setList itself does not notify the adapter.
 */
package com.belmedor.base.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belmedor.base.R;
import com.belmedor.base.databinding.GvFilterImageBinding;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 选图宫格：已选图片各占一格（右上角删除），未选满时末尾一格为“添加图片”，点它回调onAddPicClick。
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private final LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private final onAddPicClickListener mOnAddPicClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter(Activity context, onAddPicClickListener mOnAddPicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getList() {
        return list;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, 4 images give 5 cells, and 9 images give 9 cells with no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position size is the add cell; when the list is full, getItemCount never reaches that
        // position, so every cell is a picture.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(GvFilterImageBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Holders are recycled across both types, so each branch resets the visibility and click
        // listeners it relies on.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.binding.fiv.setImageResource(R.mipmap.ic_add_image);
            holder.binding.fiv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            holder.binding.ivDel.setVisibility(View.INVISIBLE);
            holder.binding.tvDuration.setVisibility(View.GONE);
            return;
        }
        holder.binding.ivDel.setVisibility(View.VISIBLE);
        holder.binding.tvDuration.setVisibility(View.GONE);
        // Clears the add-button listener that a recycled holder may still carry.
        holder.binding.fiv.setOnClickListener(null);
        holder.binding.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind time, because
                // earlier deletions shift items. NO_POSITION or an index past the end is ignored.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // Refreshes the cells from the removed index onward so their positions are
                    // rebound after the shift.
                    notifyItemRangeChanged(index, list.size());
                }
            }
        });
        LocalMedia media = list.get(position);
        // 裁剪、压缩后的路径优先于原图
        String path;
        // A cut but uncompressed item uses the crop path, a compressed item uses the compress path
        // whether or not it was cut, and anything else uses the original path.
        if (media.isCut() && !media.isCompressed()) {
            path = media.getCutPath();
        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
            path = media.getCompressPath();
        } else {
            path = media.getPath();
        }
        // An empty chosen path falls back to the original path.
        if (TextUtils.isEmpty(path)) {
            path = media.getPath();
        }
        Glide.with(holder.itemView.getContext()).load(path)
                .placeholder(R.drawable.picture_image_placeholder)
                .into(holder.binding.fiv);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the inflated cell binding so onBindViewHolder reaches its views without lookups.
         */
        final GvFilterImageBinding binding;

        public ViewHolder(GvFilterImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
