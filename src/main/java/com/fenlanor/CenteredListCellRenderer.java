package com.fenlanor;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingConstants;

final class CenteredListCellRenderer
    extends DefaultListCellRenderer
{
    CenteredListCellRenderer(SphereGridDialog sphereGridDialog)
    {
        super();
    }

    /**
     * Centres each entry. The cast holds because
     * DefaultListCellRenderer is itself a JLabel.
     */
    public final Component getListCellRendererComponent(JList paramJList, Object paramObject, int paramInt, boolean paramBoolean1, boolean paramBoolean2)
    {
        Component localComponent = super.getListCellRendererComponent(paramJList, paramObject, paramInt, paramBoolean1, paramBoolean2);
        ((JLabel)localComponent).setHorizontalAlignment(SwingConstants.CENTER);
        return localComponent;
    }
}
