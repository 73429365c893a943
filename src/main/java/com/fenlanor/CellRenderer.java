/*
 * Colors, emboldens and aligns each cell of the equipment table from the matching record in the
 * window's data: rows 12 to 33 are gray, other rows show equipped state.
 */
package com.fenlanor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

final class CellRenderer extends DefaultTableCellRenderer
{
	private EquipmentEditor window;
	
	CellRenderer(EquipmentEditor window)
	{
		super();
		this.window = window;
	}
	
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean ss, boolean focus, int row, int column)
	{
		Component cell = super.getTableCellRendererComponent(table, value, ss, focus, row, column);
		// Rows 12 to 33 turn gray even when selected; selected rows elsewhere keep the selection
		// color the superclass set.
		if (row >= 12 && row < 34)
		{
			cell.setBackground(Color.GRAY);
		}
		else if (!ss)
		{
			// The view row is used directly as the records index, so records needs an entry for
			// every table row.
			if (window.data.records[row].equipped)
			{
				cell.setBackground(Color.WHITE);
			}
			else
			{
				cell.setBackground(Color.LIGHT_GRAY);
			}
		}
		if (!window.data.records[row].partnerName.equals("-"))
		{
			cell.setFont(new Font("dialog", Font.BOLD, 12));
		}
		
		// The one label is reused for every cell, so alignment must be set on each call.
		if (column == 2 ||
			(column == 3) ||
			(column == 5) ||
			(column == 6) ||
			(column == 7) ||
			(column == 8) ||
			(column == 12) ||
			(column == 13) ||
			(column == 14) ||
			(column == 15))
		{
			((JLabel) cell).setHorizontalAlignment(SwingConstants.LEFT);
		}
		else
		{
			((JLabel) cell).setHorizontalAlignment(SwingConstants.CENTER);
		}
		
		return cell;
	}
}
