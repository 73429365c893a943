/*
 * Tracks whether the grid-type popup is open in the dialog's popupOpen flag. A warning is shown
 * each time the popup opens, and the flag is cleared when it closes or is cancelled.
 */
package com.fenlanor;

import javax.swing.JOptionPane;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

final class PopupWarningListener
    implements PopupMenuListener
{
    private SphereGridDialog owner;

    PopupWarningListener(SphereGridDialog sphereGridDialog)
    {
        owner = sphereGridDialog;
    }

    public final void popupMenuCanceled(PopupMenuEvent e)
    {
        owner.popupOpen = false;
    }

    public final void popupMenuWillBecomeInvisible(PopupMenuEvent e)
    {
        owner.popupOpen = false;
    }

    public final void popupMenuWillBecomeVisible(PopupMenuEvent e)
    {
        // The dialog blocks until dismissed, so popupOpen becomes true only after the user
        // acknowledges the warning.
        JOptionPane.showMessageDialog(null, owner.labelTexts[35], owner.labelTexts[36], JOptionPane.WARNING_MESSAGE);
        owner.popupOpen = true;
    }
}
