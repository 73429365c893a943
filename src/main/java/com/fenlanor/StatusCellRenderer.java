package com.fenlanor;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

final class StatusCellRenderer extends DefaultTableCellRenderer
{
  private SphereGridDialog owner;

  StatusCellRenderer(SphereGridDialog sphereGridDialog)
  {
    this.owner = sphereGridDialog;
  }

  /**
   * Rows whose column 2 reads "-" are greyed, matching the rows SphereGridTable locks. Both
   * branches set colours because one component is reused for every cell.
   */
  public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
  {
    Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    String str = (String)this.owner.tableModel.getValueAt(row, 2);
    if (str.equals("-"))
    {
      component.setBackground(Color.LIGHT_GRAY);
      component.setForeground(Color.BLACK);
    }
    else
    {
      component.setBackground(Color.WHITE);
      component.setForeground(Color.BLACK);
    }
    return component;
  }
}
