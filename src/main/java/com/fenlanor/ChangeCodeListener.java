/*
 * Rebuilds the grid for a new grid type when the type combo changes while its popup is open. Each
 * cell's first raw byte comes from one of three owner tables picked by the new type, its second
 * byte is carried over from old cells with the same first byte, and then every cell is decoded and
 * the table refreshed.
 */
package com.fenlanor;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class ChangeCodeListener
    implements ItemListener
{
    private SphereGridDialog owner;

    ChangeCodeListener(SphereGridDialog sphereGridDialog)
    {
        owner = sphereGridDialog;
    }

    public final void itemStateChanged(ItemEvent e)
    {
        // popupOpen is set by the popup listener, so selection changes made while the popup is
        // closed are ignored.
        if ((e.getStateChange() == ItemEvent.SELECTED) && (owner.popupOpen))
        {
            int gridType = owner.gridTypeCombo.getSelectedIndex();
            if (gridType < 0)
                return;
            SphereGrid grid = owner.state;
            if ((grid.gridType != gridType) && (gridType <= 2) && (gridType >= 0))
            {
                // Two bytes per cell, interleaved: even index for the first byte, odd index for
                // the second. All second bytes start at zero.
                byte layout[] = new byte[860 << 1];
                if (gridType == 0)
                {
                    for (int k = 0; k < 7; k++)
                        grid.locations[k] = grid.owner.characterOffsets[k];
                    for (int k = 0; k < 860; k++)
                        layout[k << 1] = grid.owner.nodeDataBytes[k];
                } else
                if (gridType == 1)
                {
                    for (int k = 0; k < 7; k++)
                        grid.locations[k] = grid.owner.characterOffsetsCopy[k];
                    for (int k = 0; k < 860; k++)
                        layout[k << 1] = grid.owner.nodeCodeBytes[k];
                } else
                if (gridType == 2)
                {
                    for (int k = 0; k < 7; k++)
                        grid.locations[k] = grid.owner.characterIds[k];
                    for (int k = 0; k < 860; k++)
                        layout[k << 1] = grid.owner.nodeTypeBytes[k];
                }
                // For each old cell with a nonzero second byte and a non-negative first byte, the
                // first new slot with the same first byte and an empty second byte takes it. For
                // example, two old cells with first byte 5 fill the first two new slots with first
                // byte 5, in order. An old value with no free matching slot is dropped.
                for (int k = 0; k < 860; k++)
                    if ((grid.cells[k].rawData[1] != 0) && (grid.cells[k].rawData[0] >= 0))
                    {
                        for (int m = 0; m < 860; m++)
                            if ((layout[(1 + (m << 1))] == 0) && (grid.cells[k].rawData[0] == layout[(m << 1)]))
                            {
                                layout[(1 + (m << 1))] = grid.cells[k].rawData[1];
                                break;
                            }
                    }
                // Written back only after the whole layout is built, so the carry-over above reads
                // only the old bytes.
                for (int k = 0; k < 860; k++)
                {
                    grid.cells[k].rawData[0] = layout[(k << 1)];
                    grid.cells[k].rawData[1] = layout[(1 + (k << 1))];
                }
                // Set before decodeAll so the decode runs with the new type.
                grid.gridType = gridType;
                grid.decodeAll();
            }
            owner.refreshTable(owner.state);
        }
    }
}
