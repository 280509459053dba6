// Stand-in for the maker's jigsaw module: layouts split by straight lines; theme 0 side by side,
// theme 1 one above the other, theme 2 (four pictures or more) a grid of rows.
package com.stark.jigsaw.puzzle.template.straight;

import android.graphics.PointF;

import com.stark.jigsaw.puzzle.PuzzleLayout;

import java.util.ArrayList;
import java.util.List;

public class NumberStraightLayout extends PuzzleLayout {

    public NumberStraightLayout(int count, int theme) {
        super(count, theme);
    }

    public static int getThemeCount(int count) {
        return count <= 1 ? 1 : count < 4 ? 2 : 3;
    }

    @Override
    public List<PointF[]> getCells() {
        int columns = mTheme == 0 ? mCount : mTheme == 1 ? 1 : (int) Math.ceil(Math.sqrt(mCount));
        int rows = (mCount + columns - 1) / Math.max(columns, 1);
        List<PointF[]> cells = new ArrayList<>();
        for (int i = 0; i < mCount; i++) {
            int row = i / columns;
            int inRow = row == rows - 1 ? mCount - row * columns : columns;
            float left = (float) (i % columns) / inRow;
            float right = (float) (i % columns + 1) / inRow;
            float top = (float) row / rows;
            float bottom = (float) (row + 1) / rows;
            cells.add(quad(left, top, right, top, right, bottom, left, bottom));
        }
        return cells;
    }
}
