package com.fenlanor;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

final class StatusCellRenderer extends DefaultTableCellRenderer
{
  private SphereGridDialog owner;

  StatusCellRenderer(SphereGridDialog paramSphereGridDialog)
  {
    this.owner = paramSphereGridDialog;
  }

  /**
   * Rows whose column 2 reads "-" are greyed, matching the rows SphereGridTable locks. Both
   * branches set colours because one component is reused for every cell.
   */
  public final Component getTableCellRendererComponent(JTable paramJTable, Object paramObject, boolean paramBoolean1, boolean paramBoolean2, int paramInt1, int paramInt2)
  {
    Component localComponent = super.getTableCellRendererComponent(paramJTable, paramObject, paramBoolean1, paramBoolean2, paramInt1, paramInt2);
    String str = (String)this.owner.tableModel.getValueAt(paramInt1, 2);
    if (str.equals("-"))
    {
      localComponent.setBackground(Color.LIGHT_GRAY);
      localComponent.setForeground(Color.BLACK);
    }
    else
    {
      localComponent.setBackground(Color.WHITE);
      localComponent.setForeground(Color.BLACK);
    }
    return localComponent;
  }
}
