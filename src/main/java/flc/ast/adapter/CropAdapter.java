package flc.ast.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.model.RatioItem;

import video.ast.activity.PhotoClipsActivity;
import flc.ast.databinding.ActivityPhotoClipsBinding;

import media.editor.app.R;

import java.util.List;

/**
 * Plain RecyclerView adapter for crop ratio choices with one selected index, starting at the
 * first.
 */
public class CropAdapter extends RecyclerView.Adapter {

    public List<RatioItem> ratioItems;
    public CropClickListener clickListener;
    public int selectedIndex = 0;

    /**
     * Marker interface; a click casts it to PhotoClipsActivity.PhotoClipsRatioListener, so any
     * other implementation throws ClassCastException.
     */
    public interface CropClickListener {
    }

    public CropAdapter(List<RatioItem> filters) {
        this.ratioItems = filters;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of failing.
        return ratioItems != null ? ratioItems.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder filterHolder = (ViewHolder) holder;
        RatioItem ratioItem = ratioItems.get(position);

        // Position and item are cached on the holder so the click handler can read them without a
        // lookup.
        filterHolder.position = position;
        filterHolder.ratioItem = ratioItem;
        filterHolder.nameView.setText(ratioItem.getText());
        filterHolder.icon.setBackgroundResource(ratioItem.getIcon());
        // Both branches reset selection and colour, as recycled holders keep the previous row's
        // state.
        if (selectedIndex == position) {
            filterHolder.background.setSelected(true);
            filterHolder.nameView.setTextColor(filterHolder.nameView.getContext().getResources().getColor(R.color.txt_color_red));
        } else {
            filterHolder.background.setSelected(false);
            filterHolder.nameView.setTextColor(filterHolder.nameView.getContext().getResources().getColor(R.color.txt_color));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.crop_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public int position;
        public ImageView icon;
        public TextView nameView;
        public LinearLayout background;
        public RatioItem ratioItem;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.filter_icon);
            nameView = itemView.findViewById(R.id.filter_name);
            background = itemView.findViewById(R.id.filter_bg);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Tapping the row that is already selected does nothing, so the crop box is not reset.
            if (selectedIndex == position) return;

            selectedIndex = position;
            // The whole list is redrawn so both the old and the new selection repaint.
            notifyDataSetChanged();

            if (clickListener != null) {
                // The crop view is reshaped to the chosen ratio within the image's current bitmap
                // bounds.
                float ratio = ratioItem.getRatio();
                ((PhotoClipsActivity.PhotoClipsRatioListener) clickListener).activity.mCropView.b(((ActivityPhotoClipsBinding) ((PhotoClipsActivity.PhotoClipsRatioListener) clickListener).activity.mDataBinding).imageView.getBitmapRect(), ratio);
            }
        }
    }
}
