/*
 * A JTable that decides editability itself, by column alone, whatever the row or model.
 */
package com.fenlanor;

import javax.swing.JTable;

final class EditableTable extends JTable {

	EditableTable(EditablePanel editablePanel) {

	}

	//只有第5列可编辑
	public final boolean isCellEditable(int row, int col) {
		if(col == 4) return true;
		else return false;
	}
}
