package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveActionListener
    implements ActionListener
{
    private SphereGridDialog owner;

    SaveActionListener(SphereGridDialog sphereGridDialog)
    {
        this.owner = sphereGridDialog;
    }

    /**
     * Writes the grid into the shared save buffer at the offsets gridTypeOffset, cellsOffset and locationsOffset.
     */
    public final void actionPerformed(ActionEvent e)
    {
        // Pending table edits go into the grid first, so they are included in what is written.
        this.owner.applyGridEdits(this.owner.state);
        SphereGrid grid = this.owner.state;
        byte[] buffer = this.owner.mainFrame.saveData;
        grid.encodeAll();
        // Clear the top two bits, then set bit 7 for grid type 2 or bit 6 for grid type 1. With type 0,
        // both stay clear.
        buffer[grid.gridTypeOffset] = (byte)(buffer[grid.gridTypeOffset] & 0x3F);
        if (grid.gridType == 2)
            buffer[grid.gridTypeOffset] = (byte)(buffer[grid.gridTypeOffset] | 0x80);
        else if (grid.gridType == 1)
            buffer[grid.gridTypeOffset] = (byte)(buffer[grid.gridTypeOffset] | 0x40);
        for (int i = 0; i < 860; i++)
        {
            // Two bytes per cell, so cell 3 lands at cellsOffset+6 and cellsOffset+7.
            buffer[(grid.cellsOffset + (i << 1))] = grid.cells[i].rawData[0];
            buffer[(grid.cellsOffset + (i << 1) + 1)] = grid.cells[i].rawData[1];
        }
        for (int i = 0; i < 7; i++)
        {
            // Seven shorts written low byte first: 0x1234 is stored as 0x34 then 0x12.
            buffer[(grid.locationsOffset + (i << 1))] = (byte)grid.locations[i];
            buffer[(grid.locationsOffset + (i << 1) + 1)] = (byte)(grid.locations[i] >> 8);
        }
    }
}
