package com.fenlanor;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

final class TableChangeListener implements TableModelListener {
	private ItemEditor owner;

	TableChangeListener(ItemEditor itemEditor) {
		owner = itemEditor;
	}

	public final void tableChanged(TableModelEvent arg0) {
		// Only cell edits are pushed back; inserts and deletes are not.
		if(arg0.getType() == TableModelEvent.UPDATE) {
			owner.applyItemEdits(owner.itemFile);
		}
	}
}
