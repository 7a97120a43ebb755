package flc.ast.activity;

import flc.ast.dialog.TextInputDialog;

/**
 * The input dialog's listener for TextWallpaperActivity: the dialog puts the confirmed text on the
 * activity's text sticker view through it.
 */
public class TextWallpaperInputListener implements TextInputDialog.OnInputConfirmListener {

    /**
     * Keeps a strong reference to the activity for as long as the dialog holds this listener.
     */
    public final TextWallpaperActivity activity;

    public TextWallpaperInputListener(TextWallpaperActivity activity) {
        this.activity = activity;
    }
}
