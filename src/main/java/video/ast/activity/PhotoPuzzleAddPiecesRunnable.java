/*
 * Runnable that hands the host activity's mBmpList to the puzzle view's addPieces, so the list
 * must be filled before run is called.
 */
package video.ast.activity;

import flc.ast.databinding.ActivityPicPuzzleBinding;

public class PhotoPuzzleAddPiecesRunnable implements Runnable {
    public final PhotoPuzzleActivity.PhotoPuzzleHost owner;

    public PhotoPuzzleAddPiecesRunnable(PhotoPuzzleActivity.PhotoPuzzleHost owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ((ActivityPicPuzzleBinding) owner.activity.mDataBinding).puzzleView.addPieces(owner.activity.mBmpList);
    }
}
