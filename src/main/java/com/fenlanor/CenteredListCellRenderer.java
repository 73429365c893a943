/*
 * List renderer that shows each entry centred, built on the default renderer's look.
 */
package com.fenlanor;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingConstants;

final class CenteredListCellRenderer
    extends DefaultListCellRenderer
{
    /**
     * No reference to the dialog is kept; the renderer has no state of its own.
     */
    CenteredListCellRenderer(SphereGridDialog sphereGridDialog)
    {
        super();
    }

    /**
     * Centres each entry. The cast holds because
     * DefaultListCellRenderer is itself a JLabel.
     */
    public final Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
    {
        // The superclass sets text and selection colours first; only the alignment is changed
        // afterwards.
        Component component = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        ((JLabel)component).setHorizontalAlignment(SwingConstants.CENTER);
        return component;
    }
}
