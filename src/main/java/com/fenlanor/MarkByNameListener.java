/*
 * Marks grid cells whose description equals the selected sphere type. It scans from cell 0 and
 * stops after the amount typed in the field. Each marked cell gets first raw byte 1 and is decoded
 * at once. An amount of 0 or less marks nothing, but the table is still refreshed.
 */
package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MarkByNameListener
    implements ActionListener
{
    private SphereGridDialog owner;

    MarkByNameListener(SphereGridDialog sphereGridDialog)
    {
        owner = sphereGridDialog;
    }

    public final void actionPerformed(ActionEvent e)
    {
        SphereGrid grid = owner.state;
        String sphereType = (String)owner.sphereTypeCombo.getSelectedItem();
        int amount = Integer.parseInt(owner.amountField.getText());
        if (amount > 0)
        {
            int count = 0;
            for (int i = 0; i < 860; i++)
            {
                if (!grid.cells[i].description.equals(sphereType))
                    continue;
                grid.cells[i].rawData[0] = 1;
                grid.cells[i].decode();
                count++;
                // Stops once the count is reached. If fewer cells match, all of them are marked.
                if (count >= amount)
                    break;
            }
        }
        owner.refreshTable(owner.state);
    }
}
