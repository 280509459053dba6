/*
 * Holds final references to the five views of the puzzle screen, each set once by the generated
 * subclass's constructor. The layout ids myPuzzleView and rvPuzzleList are exposed as puzzleView
 * and puzzleList, so the link between ids and fields depends on argument position.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPicturePuzzleBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView ivPuzzleBack;

  @NonNull
  public final ImageView ivPuzzleSave;

  @NonNull
  public final PuzzleView puzzleView;

  @NonNull
  public final StkRecycleView puzzleList;

  /**
   * Passes _localFieldCount straight to ViewDataBinding; the subclass gives 0 because nothing in
   * the layout is observed.
   */
  public ActivityPicturePuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView ivPuzzleBack, ImageView ivPuzzleSave,
      PuzzleView myPuzzleView, StkRecycleView rvPuzzleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivPuzzleBack = ivPuzzleBack;
    this.ivPuzzleSave = ivPuzzleSave;
    this.puzzleView = myPuzzleView;
    this.puzzleList = rvPuzzleList;
  }
}
