package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveActionListener
    implements ActionListener
{
    private SphereGridDialog owner;

    SaveActionListener(SphereGridDialog paramSphereGridDialog)
    {
        this.owner = paramSphereGridDialog;
    }

    /**
     * Writes the grid into the shared save buffer at the offsets magicD, magicF and magicB.
     */
    public final void actionPerformed(ActionEvent paramActionEvent)
    {
        // Pending table edits go into the grid first, so they are included in what is written.
        this.owner.applyGridEdits(this.owner.state);
        SphereGrid localSphereGrid1 = this.owner.state;
        byte[] arrayOfByte = this.owner.mainFrame.saveData;
        SphereGrid localSphereGrid2 = localSphereGrid1;
        localSphereGrid1.encodeAll();
        // Clear the top two bits, then set bit 7 for extra 2 or bit 6 for extra 1. With extra 0,
        // both stay clear.
        arrayOfByte[localSphereGrid2.magicD] = (byte)(arrayOfByte[localSphereGrid2.magicD] & 0x3F);
        if (localSphereGrid2.extra == 2)
            arrayOfByte[localSphereGrid2.magicD] = (byte)(arrayOfByte[localSphereGrid2.magicD] | 0x80);
        else if (localSphereGrid2.extra == 1)
            arrayOfByte[localSphereGrid2.magicD] = (byte)(arrayOfByte[localSphereGrid2.magicD] | 0x40);
        for (int i = 0; i < 860; i++)
        {
            // Two bytes per cell, so cell 3 lands at magicF+6 and magicF+7.
            arrayOfByte[(localSphereGrid2.magicF + (i << 1))] = localSphereGrid2.cells[i].rawData[0];
            arrayOfByte[(localSphereGrid2.magicF + (i << 1) + 1)] = localSphereGrid2.cells[i].rawData[1];
        }
        for (int i = 0; i < 7; i++)
        {
            // Seven shorts written low byte first: 0x1234 is stored as 0x34 then 0x12.
            arrayOfByte[(localSphereGrid2.magicB + (i << 1))] = (byte)localSphereGrid2.shortValues[i];
            arrayOfByte[(localSphereGrid2.magicB + (i << 1) + 1)] = (byte)(localSphereGrid2.shortValues[i] >> 8);
        }
    }
}
