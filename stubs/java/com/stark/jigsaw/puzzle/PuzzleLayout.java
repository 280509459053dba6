// Stand-in for the maker's jigsaw module: a puzzle layout, its cells as polygons in unit
// coordinates (0..1 of the puzzle's width and height), one cell per picture.
package com.stark.jigsaw.puzzle;

import android.graphics.PointF;

import java.util.List;

public abstract class PuzzleLayout {
    protected final int mCount;
    protected final int mTheme;

    protected PuzzleLayout(int count, int theme) {
        mCount = count;
        mTheme = theme;
    }

    public int getTheme() {
        return mTheme;
    }

    public abstract List<PointF[]> getCells();

    protected static PointF[] quad(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
        return new PointF[]{new PointF(x1, y1), new PointF(x2, y2), new PointF(x3, y3), new PointF(x4, y4)};
    }
}
