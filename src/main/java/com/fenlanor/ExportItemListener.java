package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ExportItemListener implements ActionListener {
	private ItemEditor owner;

	ExportItemListener(ItemEditor itemEditor) {
		owner = itemEditor;
	}

	/**
	 * Copies the edited data into the loaded save's byte array at fixed offsets. Nothing is
	 * written to disk here.
	 */
	public final void actionPerformed(ActionEvent arg0) {
		ItemFile tempFile;
		byte[] bytes;
		owner.applyItemEdits(owner.itemFile);
		tempFile = owner.itemFile;
		bytes = owner.frame.saveData;
		// Encoding must come before the copy, or stale flag and slot bytes would be exported.
		tempFile.encode();
		for(int i=0; i<7; i++) {
			bytes[tempFile.offsetA+i] = tempFile.flagBytes[i];
		}
		for(int i=0; i<4; i++) {
			bytes[tempFile.offsetD+i] = tempFile.countBytes[i];
		}
		bytes[tempFile.offsetF] = tempFile.statusByte[0];
		bytes[tempFile.offsetH] = tempFile.optionsByte[0];
		bytes[tempFile.offsetJ] = tempFile.sideFlagsByte[0];
		bytes[tempFile.offsetL] = tempFile.crossFlagByte[0];
		bytes[tempFile.offsetN] = tempFile.firstFlagByte[0];
		bytes[tempFile.offsetP] = tempFile.secondFlagByte[0];
		// Indexes take two bytes per slot and counts take one, so slot 3 sits at offsetR+6 and
		// offsetT+3.
		for(int i=0; i<112; i++) {
			bytes[tempFile.offsetR+(i<<1)] = tempFile.slots[i].indexBytes[0];
			bytes[tempFile.offsetR+(i<<1)+1] = tempFile.slots[i].indexBytes[1];
			bytes[tempFile.offsetT+i] = tempFile.slots[i].countBytes[0];
		}
	}
}
