/*
 * Gives JTable a fixed class per column, JComboBox for column 1, which guides its default renderer
 * and editor choice.
 */
package com.fenlanor;

import javax.swing.JComboBox;
import javax.swing.JTable;

final class TypedTable extends JTable {
	private Class[] columnClasses = {Object.class, JComboBox.class, Object.class};

	TypedTable(ItemEditor itemEditor) {

	}

	public final Class getColumnClass(int i) {
		return columnClasses[i];
	}
}
