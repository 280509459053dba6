// Stand-in for the maker's jigsaw module: the layouts on offer for a number of pictures (slanted
// ones for two or three, straight ones for any number) and a layout by type (0 slant, 1 straight).
package com.stark.jigsaw.puzzle;

import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

public class PuzzleUtils {

    public static List<PuzzleLayout> getPuzzleLayouts(int count) {
        List<PuzzleLayout> layouts = new ArrayList<>();
        if (count == 2 || count == 3) {
            for (int theme = 0; theme < NumberSlantLayout.THEME_COUNT; theme++) {
                layouts.add(new NumberSlantLayout(count, theme));
            }
        }
        for (int theme = 0; theme < NumberStraightLayout.getThemeCount(count); theme++) {
            layouts.add(new NumberStraightLayout(count, theme));
        }
        return layouts;
    }

    public static PuzzleLayout getPuzzleLayout(int type, int count, int theme) {
        return type == 0 ? new NumberSlantLayout(count, theme) : new NumberStraightLayout(count, theme);
    }
}
