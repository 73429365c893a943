package com.fenlanor;

import javax.swing.JComboBox;
import javax.swing.JTable;

final class SphereGridTable extends JTable
{
  /**
   * Column 2 uses a combo editor, and columns 3–9 render as checkboxes.
   */
  private Class[] columnClasses = { Object.class, Object.class, JComboBox.class, Boolean.class, Boolean.class, Boolean.class, Boolean.class, Boolean.class, Boolean.class, Boolean.class };

  SphereGridTable(SphereGridDialog sphereGridDialog)
  {
  }

  public final Class getColumnClass(int column)
  {
    return this.columnClasses[column];
  }

  /**
   * Columns 0 and 1 are never editable. A row whose column-2 value is "-" is locked in every
   * column.
   */
  public final boolean isCellEditable(int row, int column)
  {
    if ((column == 0) || (column == 1))
      return false;
    String str = (String)getModel().getValueAt(row, 2);
    if (str.equals("-"))
      return false;
    return true;
  }
}
