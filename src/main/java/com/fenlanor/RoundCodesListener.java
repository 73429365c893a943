/*
 * Rounds each cell's first raw byte up to the top of its band, then decodes all cells and
 * refreshes the table. Values from 2 to 33 fall into bands of four, each raised to its highest
 * value. Values 34 to 38 are mapped one by one.
 */
package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RoundCodesListener
implements ActionListener
{
    private SphereGridDialog owner;

    RoundCodesListener(SphereGridDialog sphereGridDialog)
    {
        this.owner = sphereGridDialog;
    }

    public final void actionPerformed(ActionEvent e)
    {
        SphereGrid grid = this.owner.state;
        // Bands: 2-5 becomes 5, 6-9 becomes 9, and so on up to 30-33, which becomes 33. So 7
        // becomes 9 and 30 becomes 33. 34 becomes 35, 37 and 38 become 36, and 35 and 36 stay as
        // they are. Values below 2 or above 38, including negative bytes, are left untouched.
        for (int i = 0; i < 860; i++)
            if ((grid.cells[i].rawData[0] >= 2) && (grid.cells[i].rawData[0] <= 5))
                grid.cells[i].rawData[0] = 5;
            else if ((grid.cells[i].rawData[0] >= 6) && (grid.cells[i].rawData[0] <= 9))
                grid.cells[i].rawData[0] = 9;
            else if ((grid.cells[i].rawData[0] >= 10) && (grid.cells[i].rawData[0] <= 13))
                grid.cells[i].rawData[0] = 13;
            else if ((grid.cells[i].rawData[0] >= 14) && (grid.cells[i].rawData[0] <= 17))
                grid.cells[i].rawData[0] = 17;
            else if ((grid.cells[i].rawData[0] >= 18) && (grid.cells[i].rawData[0] <= 21))
                grid.cells[i].rawData[0] = 21;
            else if ((grid.cells[i].rawData[0] >= 22) && (grid.cells[i].rawData[0] <= 25))
                grid.cells[i].rawData[0] = 25;
            else if ((grid.cells[i].rawData[0] >= 26) && (grid.cells[i].rawData[0] <= 29))
                grid.cells[i].rawData[0] = 29;
            else if ((grid.cells[i].rawData[0] >= 30) && (grid.cells[i].rawData[0] <= 33))
                grid.cells[i].rawData[0] = 33;
            else if (grid.cells[i].rawData[0] == 34)
                grid.cells[i].rawData[0] = 35;
            else if (grid.cells[i].rawData[0] == 35)
                grid.cells[i].rawData[0] = 35;
            else if (grid.cells[i].rawData[0] == 36)
                grid.cells[i].rawData[0] = 36;
            else if (grid.cells[i].rawData[0] == 37)
                grid.cells[i].rawData[0] = 36;
            else if (grid.cells[i].rawData[0] == 38)
                grid.cells[i].rawData[0] = 36;
        // One decode pass after all bytes are changed.
        grid.decodeAll();
        this.owner.refreshTable(this.owner.state);
    }
}
