package com.fenlanor;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class ChangeCodeListener
    implements ItemListener
{
    private SphereGridDialog owner;

    ChangeCodeListener(SphereGridDialog paramSphereGridDialog)
    {
        owner = paramSphereGridDialog;
    }

    public final void itemStateChanged(ItemEvent paramItemEvent)
    {
        // Acts only on a selection, not a deselection, and only while the popup is armed.
        if ((paramItemEvent.getStateChange() == 1) && (owner.popupOpen))
        {
            int i = owner.gridTypeCombo.getSelectedIndex();
            if (i < 0)
                return;
            SphereGrid localSphereGrid1 = owner.state;
            int j = i;
            SphereGrid localSphereGrid2 = localSphereGrid1;
            // Choosing the current type, or an index outside 0–2, leaves the grid alone; the table
            // is still refreshed.
            if ((localSphereGrid1.gridType != j) && (j <= 2) && (j >= 0))
            {
                // New layout: even bytes come from the chosen template, and odd bytes start at
                // zero.
                byte abyte0[] = new byte[860 << 1];
                if (j == 0)
                {
                    for (int k = 0; k < 7; k++)
                        localSphereGrid2.locations[k] = localSphereGrid2.owner.characterOffsets[k];
                    for (int k = 0; k < 860; k++)
                        abyte0[k << 1] = localSphereGrid2.owner.nodeDataBytes[k];
                } else
                if (j == 1)
                {
                    for (int k = 0; k < 7; k++)
                        localSphereGrid2.locations[k] = localSphereGrid2.owner.characterOffsetsCopy[k];
                    for (int k = 0; k < 860; k++)
                        abyte0[k << 1] = localSphereGrid2.owner.nodeCodeBytes[k];
                } else
                if (j == 2)
                {
                    for (int k = 0; k < 7; k++)
                        localSphereGrid2.locations[k] = localSphereGrid2.owner.characterIds[k];
                    for (int k = 0; k < 860; k++)
                        abyte0[k << 1] = localSphereGrid2.owner.nodeTypeBytes[k];
                }
                // Carries second bytes across. A cell with a nonzero second byte and a
                // non-negative first byte hands it to the first template slot that has the same
                // first byte and a still-empty second byte. Cells with no such slot lose their
                // second byte.
                for (int k = 0; k < 860; k++)
                    if ((localSphereGrid2.cells[k].rawData[1] != 0) && (localSphereGrid2.cells[k].rawData[0] >= 0))
                    {
                        for (int m = 0; m < 860; m++)
                            if ((abyte0[(1 + (m << 1))] == 0) && (localSphereGrid2.cells[k].rawData[0] == abyte0[(m << 1)]))
                            {
                                abyte0[(1 + (m << 1))] = localSphereGrid2.cells[k].rawData[1];
                                break;
                            }
                    }
                // The new layout replaces every cell, and then names are re-derived.
                for (int k = 0; k < 860; k++)
                {
                    localSphereGrid2.cells[k].rawData[0] = abyte0[(k << 1)];
                    localSphereGrid2.cells[k].rawData[1] = abyte0[(1 + (k << 1))];
                }
                localSphereGrid2.gridType = j;
                localSphereGrid2.decodeAll();
            }
            owner.refreshTable(owner.state);
        }
    }
}
