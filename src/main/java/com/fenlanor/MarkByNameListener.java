package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Referenced classes of package com.fenlanor:
//            SphereGrid, GridCell, SphereGridDialog

final class MarkByNameListener
    implements ActionListener
{
    private SphereGridDialog owner;

    MarkByNameListener(SphereGridDialog paramSphereGridDialog)
    {
        owner = paramSphereGridDialog;
    }

    /**
     * Sets the first raw byte to 1 on at most the requested number of cells whose description
     * equals the chosen sphere type, taken in index order.
     */
    public final void actionPerformed(ActionEvent paramActionEvent)
    {
        SphereGrid localSphereGrid1 = owner.state;
        String str1 = (String)owner.sphereTypeCombo.getSelectedItem();
        // Non-numeric text throws NumberFormatException. A count of zero or less changes nothing.
        int i = Integer.parseInt(owner.amountField.getText());
        String str2 = str1;
        SphereGrid localSphereGrid2 = localSphereGrid1;
        if (i > 0)
        {
            int j = 0;
            for (int k = 0; k < 860; k++)
            {
                if (!localSphereGrid2.cells[k].description.equals(str2))
                    continue;
                localSphereGrid2.cells[k].rawData[0] = 1;
                // Only the changed cell is re-decoded, not the whole grid.
                localSphereGrid2.cells[k].decode();
                j++;
                if (j >= i)
                    break;
            }
        }
        owner.refreshTable(owner.state);
    }
}
