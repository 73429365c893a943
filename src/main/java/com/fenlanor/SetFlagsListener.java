/*
 * Sets every flag except 2 and 34, then encodes and refreshes; because flag 3 is set, encode still
 * sets bit 1 of the side flags byte.
 */
package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SetFlagsListener implements ActionListener {
	private ItemEditor owner;

	SetFlagsListener(ItemEditor itemEditor) {
		owner = itemEditor;
	}

	public final void actionPerformed(ActionEvent arg0) {
		final ItemFile file = owner.itemFile;
		for(int i=0; i<52; i++) {
			file.flags[i] = true;
		}
		file.flags[2] = false;
		file.flags[34] = false;
		file.encode();
		owner.refreshTable(owner.itemFile);
	}
}
