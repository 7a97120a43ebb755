/** Stand-in for the maker's imgedit module class PhotoProcessing: colour filters 1..11 (written from its callers in flc.ast). */
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {

    /**
     * Changes the pixels of the mutable bitmap in place: 1 grey, 2 sepia, 3 invert, 4 warm, 5 cool,
     * 6 brighten, 7 darken, 8 high contrast, 9 posterize, 10 vintage, 11 green tint; others leave it.
     */
    public static void filterPhoto(Bitmap bitmap, int filter) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int a = c >>> 24, r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
            int nr = r, ng = g, nb = b;
            int grey = (r * 77 + g * 150 + b * 29) >> 8;
            switch (filter) {
                case 1:
                    nr = ng = nb = grey;
                    break;
                case 2:
                    nr = (int) (r * .393 + g * .769 + b * .189);
                    ng = (int) (r * .349 + g * .686 + b * .168);
                    nb = (int) (r * .272 + g * .534 + b * .131);
                    break;
                case 3:
                    nr = 255 - r;
                    ng = 255 - g;
                    nb = 255 - b;
                    break;
                case 4:
                    nr = r + 30;
                    nb = b - 30;
                    break;
                case 5:
                    nr = r - 30;
                    nb = b + 30;
                    break;
                case 6:
                    nr = r + 40;
                    ng = g + 40;
                    nb = b + 40;
                    break;
                case 7:
                    nr = r * 3 / 5;
                    ng = g * 3 / 5;
                    nb = b * 3 / 5;
                    break;
                case 8:
                    nr = (r - 128) * 8 / 5 + 128;
                    ng = (g - 128) * 8 / 5 + 128;
                    nb = (b - 128) * 8 / 5 + 128;
                    break;
                case 9:
                    nr = (r >> 6) * 85;
                    ng = (g >> 6) * 85;
                    nb = (b >> 6) * 85;
                    break;
                case 10:
                    nr = (r + grey) / 2 + 25;
                    ng = (g + grey) / 2 + 10;
                    nb = (b + grey) / 2 - 20;
                    break;
                case 11:
                    ng = g + 40;
                    break;
                default:
                    break;
            }
            px[i] = (a << 24) | (clamp(nr) << 16) | (clamp(ng) << 8) | clamp(nb);
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : Math.min(v, 255);
    }
}
