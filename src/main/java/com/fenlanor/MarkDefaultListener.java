/*
 * Sets first raw byte 1 on every cell whose notes equal typeCodes[0]. It then decodes all cells in
 * one pass and refreshes the table.
 */
package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MarkDefaultListener
    implements ActionListener
{
    private SphereGridDialog owner;

    MarkDefaultListener(SphereGridDialog sphereGridDialog)
    {
        this.owner = sphereGridDialog;
    }

    public final void actionPerformed(ActionEvent e)
    {
        SphereGrid grid = this.owner.state;
        for (int i = 0; i < 860; i++)
            if (grid.cells[i].notes.equals(grid.owner.typeCodes[0]))
                grid.cells[i].rawData[0] = 1;
        grid.decodeAll();
        this.owner.refreshTable(this.owner.state);
    }
}
