/*
 * Table that fixes each column's class by index and locks certain cells against editing.
 */
package com.fenlanor;

import javax.swing.JComboBox;
import javax.swing.JTable;

final class RosterTable extends JTable
{
	/**
	 * Sixteen entries, one per column; column 1 reports Boolean so JTable shows it as a check box,
	 * and an index past 15 throws.
	 */
	private Class[] columnClasses = { Object.class, Boolean.class, Object.class, JComboBox.class, Object.class, JComboBox.class, JComboBox.class, JComboBox.class, JComboBox.class, Object.class, Object.class, JComboBox.class, JComboBox.class, JComboBox.class, JComboBox.class, JComboBox.class };
	
	RosterTable(EquipmentEditor window)
	{
		super();
	}
	
	@Override
	public Class getColumnClass(int column)
	{
		return columnClasses[column];
	}
	
	@Override
	public boolean isCellEditable(int row, int column)
	{
		if (column == 2)
		{
			return false;
		}
		else if (row >= 12 && row < 34 && (column == 1 || column == 2 || column == 4 || column == 5 || column == 6))
		{
			return false;
		}
		else
		{
			return true;
		}
	}
}
