/** Stand-in for the maker's jigsaw module class PuzzleLayout: the cells of a collage (written from its callers in flc.ast). */
package com.stark.jigsaw.puzzle;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class PuzzleLayout {

    /** One cell per piece, in fractions (0..1) of the view's width and height. */
    final List<RectF> cells = new ArrayList<>();

    /** Columns side by side when vertical is false, rows stacked when true; weights set each share. */
    PuzzleLayout(boolean vertical, float[] weights) {
        float sum = 0;
        for (float w : weights) sum += w;
        float pos = 0;
        for (float w : weights) {
            float end = pos + w / sum;
            cells.add(vertical ? new RectF(0, pos, 1, end) : new RectF(pos, 0, end, 1));
            pos = end;
        }
    }
}
