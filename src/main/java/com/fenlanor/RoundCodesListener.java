package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RoundCodesListener
implements ActionListener
{
    private SphereGridDialog owner;

    RoundCodesListener(SphereGridDialog paramSphereGridDialog)
    {
        this.owner = paramSphereGridDialog;
    }

    /**
     * Raises each cell's first raw byte to the top of its band of four: 2–5 becomes 5, 6–9 becomes
     * 9, and so on up to 30–33 becoming 33. 34 becomes 35, and 37 and 38 become 36. Values below 2
     * or above 38, including negative bytes, stay as they are.
     */
    public final void actionPerformed(ActionEvent paramActionEvent)
    {
        SphereGrid localSphereGrid = this.owner.state;
        for (int i = 0; i < 860; i++)
            if ((localSphereGrid.cells[i].rawData[0] >= 2) && (localSphereGrid.cells[i].rawData[0] <= 5))
                localSphereGrid.cells[i].rawData[0] = 5;
            else if ((localSphereGrid.cells[i].rawData[0] >= 6) && (localSphereGrid.cells[i].rawData[0] <= 9))
                localSphereGrid.cells[i].rawData[0] = 9;
            else if ((localSphereGrid.cells[i].rawData[0] >= 10) && (localSphereGrid.cells[i].rawData[0] <= 13))
                localSphereGrid.cells[i].rawData[0] = 13;
            else if ((localSphereGrid.cells[i].rawData[0] >= 14) && (localSphereGrid.cells[i].rawData[0] <= 17))
                localSphereGrid.cells[i].rawData[0] = 17;
            else if ((localSphereGrid.cells[i].rawData[0] >= 18) && (localSphereGrid.cells[i].rawData[0] <= 21))
                localSphereGrid.cells[i].rawData[0] = 21;
            else if ((localSphereGrid.cells[i].rawData[0] >= 22) && (localSphereGrid.cells[i].rawData[0] <= 25))
                localSphereGrid.cells[i].rawData[0] = 25;
            else if ((localSphereGrid.cells[i].rawData[0] >= 26) && (localSphereGrid.cells[i].rawData[0] <= 29))
                localSphereGrid.cells[i].rawData[0] = 29;
            else if ((localSphereGrid.cells[i].rawData[0] >= 30) && (localSphereGrid.cells[i].rawData[0] <= 33))
                localSphereGrid.cells[i].rawData[0] = 33;
            else if (localSphereGrid.cells[i].rawData[0] == 34)
                localSphereGrid.cells[i].rawData[0] = 35;
            else if (localSphereGrid.cells[i].rawData[0] == 35)
                localSphereGrid.cells[i].rawData[0] = 35;
            else if (localSphereGrid.cells[i].rawData[0] == 36)
                localSphereGrid.cells[i].rawData[0] = 36;
            else if (localSphereGrid.cells[i].rawData[0] == 37)
                localSphereGrid.cells[i].rawData[0] = 36;
            else if (localSphereGrid.cells[i].rawData[0] == 38)
                localSphereGrid.cells[i].rawData[0] = 36;
        // Names are re-derived from the changed bytes before the refresh; otherwise the table
        // would show stale text.
        localSphereGrid.decodeAll();
        this.owner.refreshTable(this.owner.state);
    }
}
