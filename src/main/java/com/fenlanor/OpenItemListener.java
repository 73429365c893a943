/*
 * Loads an item file into the editor's ItemFile and refreshes the table, whatever openFile
 * returns.
 */
package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OpenItemListener implements ActionListener {
	private ItemEditor owner;

	OpenItemListener(ItemEditor itemEditor) {
		owner = itemEditor;
	}

	public final void actionPerformed(ActionEvent arg0) {
		owner.itemFile.openFile();
		owner.refreshTable(owner.itemFile);
	}
}
