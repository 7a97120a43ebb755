/** Stand-in for the maker's jigsaw module class PuzzleUtils (written from its callers in flc.ast). */
package com.stark.jigsaw.puzzle;

import java.util.Arrays;

public class PuzzleUtils {

    /**
     * Straight layout for pieceCount photos: type 0 = rows stacked, type 1 = columns side by side.
     * Theme 0 splits evenly; theme t gives the first piece a share of 1 + t/2 against 1 for the others.
     */
    public static PuzzleLayout getPuzzleLayout(int type, int pieceCount, int theme) {
        float[] weights = new float[Math.max(1, pieceCount)];
        Arrays.fill(weights, 1f);
        weights[0] += theme / 2f;
        return new PuzzleLayout(type == 0, weights);
    }
}
