package flc.ast.activity;

import flc.ast.dialog.IconEnterDialog;

/**
 * The entry dialog's listener for SetIconActivity: the dialog reads the activity's context from it
 * to store the "no hint" choice.
 */
public class SetIconHintListener implements IconEnterDialog.OnHintChoiceListener {

    /**
     * Keeps a strong reference to the activity for as long as this listener is held.
     */
    public final SetIconActivity activity;

    public SetIconHintListener(SetIconActivity activity) {
        this.activity = activity;
    }
}
