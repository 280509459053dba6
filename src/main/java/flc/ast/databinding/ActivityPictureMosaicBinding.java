/*
 * Holds final references to the eight views of the mosaic editing screen, so callers reach them as
 * fields instead of looking them up. The generated subclass supplies each view once through this
 * constructor, and the fields do not change afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.MosaicPaintView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPictureMosaicBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageViewTouch ivPictureMosaicImg;

  @NonNull
  public final ImageView ivPictureMosaicBack;

  @NonNull
  public final ImageView ivPictureMosaicClear;

  @NonNull
  public final ImageView ivPictureMosaicSave;

  @NonNull
  public final MosaicPaintView mosaicView;

  @NonNull
  public final StkRecycleView rvMosaicList;

  @NonNull
  public final SeekBar sbMosaicSize;

  /**
   * Parameter names follow the layout's view ids, but some fields use other names: imageViewTouch
   * becomes ivPictureMosaicImg, mosaicPaintView becomes mosaicView and sbMosaic becomes
   * sbMosaicSize. Ids and fields are therefore matched only by argument position.
   */
  public ActivityPictureMosaicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageViewTouch imageViewTouch, ImageView ivPictureMosaicBack,
      ImageView ivPictureMosaicClear, ImageView ivPictureMosaicSave,
      MosaicPaintView mosaicPaintView, StkRecycleView rvMosaicList, SeekBar sbMosaic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivPictureMosaicImg = imageViewTouch;
    this.ivPictureMosaicBack = ivPictureMosaicBack;
    this.ivPictureMosaicClear = ivPictureMosaicClear;
    this.ivPictureMosaicSave = ivPictureMosaicSave;
    this.mosaicView = mosaicPaintView;
    this.rvMosaicList = rvMosaicList;
    this.sbMosaicSize = sbMosaic;
  }
}
