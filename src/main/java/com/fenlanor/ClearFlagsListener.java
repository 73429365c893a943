/*
 * Clears all 52 flags of the open item file, rebuilds its bytes with encode, and refreshes the
 * owner's table from the file.
 */
package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearFlagsListener implements ActionListener {
	private ItemEditor owner;

	ClearFlagsListener(ItemEditor itemEditor) {
		owner = itemEditor;
	}

	public final void actionPerformed(ActionEvent arg0) {
		final ItemFile file = owner.itemFile;
		for(int i=0; i<52; i++) {
			file.flags[i] = false;
		}
		file.encode();
		owner.refreshTable(owner.itemFile);
	}
}
