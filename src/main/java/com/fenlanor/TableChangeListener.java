package com.fenlanor;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

final class TableChangeListener implements TableModelListener {
	private ItemEditor owner;

	TableChangeListener(ItemEditor itemEditor) {
		owner = itemEditor;
	}

	public final void tableChanged(TableModelEvent arg0) {
		// Type 0 is TableModelEvent.UPDATE, so only cell edits are pushed back; inserts and
		// deletes are not.
		if(arg0.getType() == 0) {
			owner.applyItemEdits(owner.itemFile);
		}
	}
}
