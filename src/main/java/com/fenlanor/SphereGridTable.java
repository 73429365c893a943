package com.fenlanor;

import javax.swing.JComboBox;
import javax.swing.JTable;

final class SphereGridTable extends JTable
{
  /**
   * Column 2 uses a combo editor, and columns 3–9 render as checkboxes.
   */
  private Class[] columnClasses = { Object.class, Object.class, JComboBox.class, Boolean.class, Boolean.class, Boolean.class, Boolean.class, Boolean.class, Boolean.class, Boolean.class };

  SphereGridTable(SphereGridDialog paramSphereGridDialog)
  {
  }

  public final Class getColumnClass(int paramInt)
  {
    return this.columnClasses[paramInt];
  }

  /**
   * Columns 0 and 1 are never editable. A row whose column-2 value is "-" is locked in every
   * column.
   */
  public final boolean isCellEditable(int paramInt1, int paramInt2)
  {
    if ((paramInt2 == 0) || (paramInt2 == 1))
      return false;
    String str = (String)getModel().getValueAt(paramInt1, 2);
    if (str.equals("-"))
      return false;
    return true;
  }
}
