/*
 * Gives slot i index bytes i, 0x20 (the pair encode writes for a found name) and count 'c' (99),
 * then decodes and refreshes.
 */
package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetSlotsListener implements ActionListener {
	private ItemEditor owner;

	ResetSlotsListener(ItemEditor itemEditor) {
		owner = itemEditor;
	}

	public final void actionPerformed(ActionEvent arg0) {
		final ItemFile tempFile = owner.itemFile;
		for(int i=0; i<112; i++) {
			tempFile.slots[i].indexBytes[0] = (byte)i;
			tempFile.slots[i].indexBytes[1] = 0x20;
			tempFile.slots[i].countBytes[0] = 'c';
		}
		tempFile.decode();
		owner.refreshTable(owner.itemFile);
	}
}
