/*
 * Clears character flags on grid cells chosen by the filter selection, then refreshes the table.
 * Character combo entry 0 clears all seven flags of each chosen cell, and entry n clears only flag
 * n-1. filterCodes[1] and filterCodes[2] pick cells whose notes equal the selected text,
 * filterCodes[0] picks every one of the 860 cells, and any other text matches a cell's
 * description. Each changed cell has encode() called after its flags are cleared.
 */
package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearFlagListener
    implements ActionListener
{
    private SphereGridDialog owner;

    ClearFlagListener(SphereGridDialog sphereGridDialog)
    {
        owner = sphereGridDialog;
    }

    public final void actionPerformed(ActionEvent e)
    {
        // Entry 0 means all characters; other entries are turned into flag indexes below.
        int i = owner.characterCombo.getSelectedIndex();
        if (i == 0)
        {
            SphereGrid sphereGrid = owner.state;
            String str = (String)owner.filterCombo.getSelectedItem();
            // The filter text is tested against filterCodes 1, 0 and 2 in that order. Text
            // matching none of them is compared with cell descriptions.
            if (str.equals(sphereGrid.owner.filterCodes[1]))
            {
                for (int j = 0; j < 860; j++)
                {
                    if (sphereGrid.cells[j].notes.equals(str))
                    {
                        for (int k = 0; k < 7; k++)
                            sphereGrid.cells[j].flags[k] = false;
                        sphereGrid.cells[j].encode();
                    }
                }
            } else
            if (str.equals(sphereGrid.owner.filterCodes[0]))
            {
                // This branch applies no notes test, so all 860 cells are cleared and re-encoded.
                for (int j = 0; j < 860; j++)
                {
                    for (int k = 0; k < 7; k++)
                        sphereGrid.cells[j].flags[k] = false;
                    sphereGrid.cells[j].encode();
                }
            } else
            if (str.equals(sphereGrid.owner.filterCodes[2]))
            {
                for (int j = 0; j < 860; j++)
                {
                    if (sphereGrid.cells[j].notes.equals(str))
                    {
                        for (int k = 0; k < 7; k++)
                            sphereGrid.cells[j].flags[k] = false;
                        sphereGrid.cells[j].encode();
                    }
                }
            } else
            {
                // Free text is compared with description, not notes.
                for (int j = 0; j < 860; j++)
                    if (sphereGrid.cells[j].description.equals(str))
                    {
                        for (int k = 0; k < 7; k++)
                            sphereGrid.cells[j].flags[k] = false;
                        sphereGrid.cells[j].encode();
                    }
            }
        }
        else
        {
            SphereGrid sphereGrid = owner.state;
            String str = (String)owner.filterCombo.getSelectedItem();
            // Shift from combo entry to flag index, so entry 3 clears flag 2.
            i--;
            // No selection gives -1, which becomes -2 and changes nothing. An entry past 7 is
            // skipped the same way. The table is still refreshed.
            if ((i >= 0) && (i < 7))
            {
                if (str.equals(sphereGrid.owner.filterCodes[1]))
                {
                    for (int j = 0; j < 860; j++)
                    {
                        if (sphereGrid.cells[j].notes.equals(str))
                        {
                            sphereGrid.cells[j].flags[i] = false;
                            sphereGrid.cells[j].encode();
                        }
                    }
                } else
                if (str.equals(sphereGrid.owner.filterCodes[0]))
                {
                    for (int j = 0; j < 860; j++)
                    {
                        sphereGrid.cells[j].flags[i] = false;
                        sphereGrid.cells[j].encode();
                    }
                } else
                if (str.equals(sphereGrid.owner.filterCodes[2]))
                {
                    for (int j = 0; j < 860; j++)
                    {
                        if (sphereGrid.cells[j].notes.equals(str))
                        {
                            sphereGrid.cells[j].flags[i] = false;
                            sphereGrid.cells[j].encode();
                        }
                    }
                } else
                {
                    for (int j = 0; j < 860; j++)
                        if (sphereGrid.cells[j].description.equals(str))
                        {
                            sphereGrid.cells[j].flags[i] = false;
                            sphereGrid.cells[j].encode();
                        }
                }
            }
        }
        // Runs on every path, so the view always reflects the grid after the click.
        owner.refreshTable(owner.state);
    }
}
