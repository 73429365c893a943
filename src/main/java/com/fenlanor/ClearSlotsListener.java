/*
 * For every slot whose index byte is below 112, sets the count byte to 'c' (99), then decodes so
 * those slot counts read 99, and refreshes the table.
 */
package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearSlotsListener implements ActionListener {
	private ItemEditor owner;

	ClearSlotsListener(ItemEditor itemEditor) {
		owner = itemEditor;
	}

	public final void actionPerformed(ActionEvent arg0) {
		final ItemFile tempFile = owner.itemFile;
		for(int i=0; i<112; i++) {
			if(Byte.toUnsignedInt(tempFile.slots[i].indexBytes[0]) < 112) tempFile.slots[i].countBytes[0] = 'c';
		}
		tempFile.decode();
		owner.refreshTable(owner.itemFile);
	}
}
