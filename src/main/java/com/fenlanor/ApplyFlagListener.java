/*
 * Sets character flags on grid cells chosen by the filter selection, then refreshes the table.
 * Character combo entry 0 sets all seven flags of each chosen cell, and entry n sets only flag
 * n-1. The selected filter text picks the cells: filterCodes[1] and filterCodes[2] match cells
 * whose notes equal that text, filterCodes[0] takes every cell whose notes are none of typeCodes
 * 0, 1 or 128, and any other text matches a cell's description. Each changed cell has encode()
 * called right after its flags are set.
 */
package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ApplyFlagListener
    implements ActionListener
{
    /**
     * Dialog whose combos supply the selection and whose state grid is edited in place.
     */
    private SphereGridDialog owner;

    ApplyFlagListener(SphereGridDialog sphereGridDialog)
    {
        owner = sphereGridDialog;
    }

    public final void actionPerformed(ActionEvent arg0)
    {
        // Entry 0 is the all-characters choice; higher entries name single characters.
        int j = owner.characterCombo.getSelectedIndex();
        if (j == 0)
        {
            SphereGrid sphereGrid = owner.state;
            String s = (String)owner.filterCombo.getSelectedItem();

            // The filterCodes entries are tested in this order, and a text that matches none falls
            // through to the description match in the last branch.
            if (s.equals(sphereGrid.owner.filterCodes[1]))
                for (int i2 = 0; i2 < 860; i2++)
                {
                    // A cell is chosen when its notes equal the filter text itself.
                    if (sphereGrid.cells[i2].notes.equals(s))
                    {
                        for (int i4 = 0; i4 < 7; i4++)
                            sphereGrid.cells[i2].flags[i4] = true;

                        // Called once per matched cell, after all seven flags are set.
                        sphereGrid.cells[i2].encode();
                    }
                }
            else if (s.equals(sphereGrid.owner.filterCodes[0]))
                for (int i2 = 0; i2 < 860; i2++)
                {
                    // Chosen cells are those whose notes differ from all three excluded type
                    // codes; a cell matching any one of them is skipped.
                    if (!sphereGrid.cells[i2].notes.equals(sphereGrid.owner.typeCodes[0]) &&
                            !sphereGrid.cells[i2].notes.equals(sphereGrid.owner.typeCodes[1]) &&
                            !sphereGrid.cells[i2].notes.equals(sphereGrid.owner.typeCodes[128]))
                    {
                        for (int i4 = 0; i4 < 7; i4++)
                            sphereGrid.cells[i2].flags[i4] = true;

                        sphereGrid.cells[i2].encode();
                    }
                }
            else if (s.equals(sphereGrid.owner.filterCodes[2]))
                for (int i2 = 0; i2 < 860; i2++)
                {
                    if (sphereGrid.cells[i2].notes.equals(s))
                    {
                        for (int i4 = 0; i4 < 7; i4++)
                            sphereGrid.cells[i2].flags[i4] = true;

                        sphereGrid.cells[i2].encode();
                    }
                }
            else
                for (int i2 = 0; i2 < 860; i2++)
                {
                    // Free-text entries are compared with the description, not the notes, so a
                    // cell whose notes equal the text is not chosen here.
                    if (sphereGrid.cells[i2].description.equals(s))
                    {
                        for (int i4 = 0; i4 < 7; i4++)
                            sphereGrid.cells[i2].flags[i4] = true;

                        sphereGrid.cells[i2].encode();
                    }
                }

        }
        else
        {
            SphereGrid sphereGrid = owner.state;
            String s1 = (String)owner.filterCombo.getSelectedItem();
            // Shift from combo entry to flag index: entry 1 becomes flag 0, entry 7 becomes flag
            // 6.
            j--;
            String thisString = s1;
            SphereGrid innerGrid = sphereGrid;


            // An out-of-range index, such as -2 when the combo has no selection (-1 minus one),
            // changes no cell, but the table is still refreshed below.
            if (j >= 0 && j < 7)
            {
                if (thisString.equals(innerGrid.owner.filterCodes[1]))
                {
                    for (int index1 = 0; index1 < 860; index1++)
                    {
                        if (innerGrid.cells[index1].notes.equals(thisString))
                        {
                            innerGrid.cells[index1].flags[j] = true;
                            innerGrid.cells[index1].encode();
                        }
                    }
                }
                else
                {
                    if (thisString.equals(innerGrid.owner.filterCodes[0]))
                    {
                        for (int index2 = 0; index2 < 860; index2++)
                        {
                            if (!innerGrid.cells[index2].notes.equals(innerGrid.owner.typeCodes[0]) &&
                                    !innerGrid.cells[index2].notes.equals(innerGrid.owner.typeCodes[1]) &&
                                    !innerGrid.cells[index2].notes.equals(innerGrid.owner.typeCodes[128]))
                            {
                                innerGrid.cells[index2].flags[j] = true;
                                innerGrid.cells[index2].encode();
                            }
                        }
                    }
                    else
                    {
                        if (thisString.equals(innerGrid.owner.filterCodes[2]))
                        {
                            for (int index3 = 0; index3 < 860; index3++)
                            {
                                if (innerGrid.cells[index3].notes.equals(thisString))
                                {
                                    innerGrid.cells[index3].flags[j] = true;
                                    innerGrid.cells[index3].encode();
                                }
                            }
                        }
                        else
                        {
                            for (int index4 = 0; index4 < 860; index4++)
                            {
                                if (innerGrid.cells[index4].description.equals(thisString))
                                {
                                    innerGrid.cells[index4].flags[j] = true;
                                    innerGrid.cells[index4].encode();
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs on every path, including when no cell matched.
        owner.refreshTable(owner.state);
    }
}
