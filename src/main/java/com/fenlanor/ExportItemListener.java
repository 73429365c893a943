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
			bytes[tempFile.flagBytesOffset+i] = tempFile.flagBytes[i];
		}
		for(int i=0; i<4; i++) {
			bytes[tempFile.countBytesOffset+i] = tempFile.countBytes[i];
		}
		bytes[tempFile.statusOffset] = tempFile.statusByte[0];
		bytes[tempFile.optionsOffset] = tempFile.optionsByte[0];
		bytes[tempFile.sideFlagsOffset] = tempFile.sideFlagsByte[0];
		bytes[tempFile.crossFlagOffset] = tempFile.crossFlagByte[0];
		bytes[tempFile.firstFlagOffset] = tempFile.firstFlagByte[0];
		bytes[tempFile.secondFlagOffset] = tempFile.secondFlagByte[0];
		// Indexes take two bytes per slot and counts take one, so slot 3 sits at slotIndexOffset+6 and
		// slotCountOffset+3.
		for(int i=0; i<112; i++) {
			bytes[tempFile.slotIndexOffset+(i<<1)] = tempFile.slots[i].indexBytes[0];
			bytes[tempFile.slotIndexOffset+(i<<1)+1] = tempFile.slots[i].indexBytes[1];
			bytes[tempFile.slotCountOffset+i] = tempFile.slots[i].countBytes[0];
		}
	}
}
