// Stand-in for the maker's jigsaw module: layouts for two or three pictures split by slanted
// lines; theme 0 side by side, theme 1 one above the other.
package com.stark.jigsaw.puzzle.template.slant;

import android.graphics.PointF;

import com.stark.jigsaw.puzzle.PuzzleLayout;

import java.util.ArrayList;
import java.util.List;

public class NumberSlantLayout extends PuzzleLayout {
    public static final int THEME_COUNT = 2;
    private static final float SLANT = 0.1f;

    public NumberSlantLayout(int count, int theme) {
        super(count, theme);
    }

    @Override
    public List<PointF[]> getCells() {
        List<PointF[]> cells = new ArrayList<>();
        for (int i = 0; i < mCount; i++) {
            float start = i == 0 ? 0 : (float) i / mCount;
            float end = i == mCount - 1 ? 1 : (float) (i + 1) / mCount;
            float startSlant = i == 0 ? 0 : SLANT / mCount;
            float endSlant = i == mCount - 1 ? 0 : SLANT / mCount;
            if (mTheme == 0) {
                cells.add(quad(start + startSlant, 0, end + endSlant, 0, end - endSlant, 1, start - startSlant, 1));
            } else {
                cells.add(quad(0, start - startSlant, 1, start + startSlant, 1, end + endSlant, 0, end - endSlant));
            }
        }
        return cells;
    }
}
