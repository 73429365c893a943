/*
 * Runs applyItemEdits before saveFile, so whatever it changes in the ItemFile is encoded and
 * written.
 */
package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveItemListener implements ActionListener {
	private ItemEditor owner;

	SaveItemListener(ItemEditor itemEditor) {
		owner = itemEditor;
	}

	public final void actionPerformed(ActionEvent arg0) {
		owner.applyItemEdits(owner.itemFile);
		owner.itemFile.saveFile();
	}
}
