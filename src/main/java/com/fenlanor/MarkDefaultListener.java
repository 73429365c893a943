package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MarkDefaultListener
    implements ActionListener
{
    private SphereGridDialog owner;

    MarkDefaultListener(SphereGridDialog paramSphereGridDialog)
    {
        this.owner = paramSphereGridDialog;
    }

    /**
     * Sets the first raw byte to 1 on every cell whose notes equal typeCodes[0], then re-derives
     * names and refreshes.
     */
    public final void actionPerformed(ActionEvent paramActionEvent)
    {
        SphereGrid localSphereGrid = this.owner.state;
        for (int i = 0; i < 860; i++)
            if (localSphereGrid.cells[i].notes.equals(localSphereGrid.owner.typeCodes[0]))
                localSphereGrid.cells[i].rawData[0] = 1;
        localSphereGrid.decodeAll();
        this.owner.refreshTable(this.owner.state);
    }
}
