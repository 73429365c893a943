/*
 * Reacts to table edits. An edit in the name column stores the new name, finds it among the first
 * 130 sphereNames, copies the matching description and notes into the cell, and shows the
 * description in column 1. Any update then pushes edits into the grid, repaints, and refreshes the
 * summary.
 */
package com.fenlanor;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

final class TableEditListener implements TableModelListener
{
  private SphereGridDialog owner;

  TableEditListener(SphereGridDialog sphereGridDialog)
  {
    this.owner = sphereGridDialog;
  }

  public final void tableChanged(TableModelEvent e)
  {
    // Only UPDATE events are handled; inserts and deletes are ignored.
    if (e.getType() == TableModelEvent.UPDATE)
    {
      int i = e.getColumn();
      int j = e.getFirstRow();
      if (i == 2)
      {
        owner.state.cells[j].name = owner.tableModel.getValueAt(j, 2).toString();
        GridCell cell = owner.state.cells[j];
        // A name not found leaves description and notes as they were; the first match wins.
        for (int k = 0; k < 130; k++)
          if (cell.name.equals(cell.owner.sphereNames[k]))
          {
            cell.description = cell.owner.categoryCodes[k];
            cell.notes = cell.owner.typeCodes[k];
            break;
          }
        owner.tableModel.setValueAt(owner.state.cells[j].description, j, 1);
      }
      owner.applyGridEdits(owner.state);
      owner.sphereTable.repaint();
      owner.updateSummary(owner.state);
    }
  }
}
