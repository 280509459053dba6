/*
 * Gives a camera-recording screen typed access to its camera preview, event container, five
 * images, a timer row and five texts, as final fields set once by a subclass constructor. It also
 * declares one click-listener variable. The subclass stores that listener in mOnClickListener and
 * attaches it to several clickable views during its binding pass, so callers set a single listener
 * for all of them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;
import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityShootingVideosBinding extends ViewDataBinding {
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final ImageView ivReversal;
    @NonNull
    public final ImageView ivShotBack;
    @NonNull
    public final ImageView ivShotConfirm;
    @NonNull
    public final ImageView ivShotFlashLamp;
    @NonNull
    public final ImageView ivTime;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final TextView tv10s;
    @NonNull
    public final TextView tv3s;
    @NonNull
    public final TextView tv5s;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * Holds the last value given to setOnClickListener. It may be null, and a null value clears
     * the listeners on the bound views at the next binding pass.
     */
    @Nullable
    protected View.OnClickListener mOnClickListener;

    /**
     * The thirteen views must come in field order. ImageView and TextView each appear five times,
     * so swapping two arguments of the same type compiles but binds the wrong view to a name.
     */
    protected ActivityShootingVideosBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CameraView cameraView
        , StkEvent1Container event1Container
        , ImageView ivReversal
        , ImageView ivShotBack
        , ImageView ivShotConfirm
        , ImageView ivShotFlashLamp
        , ImageView ivTime
        , LinearLayout llTime
        , TextView tv10s
        , TextView tv3s
        , TextView tv5s
        , TextView tvTime
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraView = cameraView;
        this.event1Container = event1Container;
        this.ivReversal = ivReversal;
        this.ivShotBack = ivShotBack;
        this.ivShotConfirm = ivShotConfirm;
        this.ivShotFlashLamp = ivShotFlashLamp;
        this.ivTime = ivTime;
        this.llTime = llTime;
        this.tv10s = tv10s;
        this.tv3s = tv3s;
        this.tv5s = tv5s;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /** Sets the listener of the screen's clickable views. */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
