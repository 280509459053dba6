// Stand-in for the maker's jigsaw module: the list of layouts to choose from, each item the given
// item layout with a PuzzleView in it showing the layout's cells.
package com.stark.jigsaw.puzzle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleView;

import java.util.ArrayList;
import java.util.List;

public class PuzzleLayoutAdapter extends RecyclerView.Adapter<PuzzleLayoutAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(PuzzleLayout puzzleLayout);
    }

    private final int mItemLayoutId;
    private final List<PuzzleLayout> mLayouts = new ArrayList<>();
    private OnItemClickListener mListener;

    public PuzzleLayoutAdapter(int itemLayoutId) {
        mItemLayoutId = itemLayoutId;
    }

    public void setListDatas(List<PuzzleLayout> layouts) {
        mLayouts.clear();
        mLayouts.addAll(layouts);
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(mItemLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PuzzleLayout layout = mLayouts.get(position);
        if (holder.preview != null) {
            holder.preview.setPuzzleLayout(layout);
        }
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) mListener.onItemClick(layout);
        });
    }

    @Override
    public int getItemCount() {
        return mLayouts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final PuzzleView preview;

        ViewHolder(View itemView) {
            super(itemView);
            preview = findPuzzleView(itemView);
        }

        private static PuzzleView findPuzzleView(View view) {
            if (view instanceof PuzzleView) return (PuzzleView) view;
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    PuzzleView found = findPuzzleView(((ViewGroup) view).getChildAt(i));
                    if (found != null) return found;
                }
            }
            return null;
        }
    }
}
