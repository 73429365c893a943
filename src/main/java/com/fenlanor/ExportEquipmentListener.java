package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// sync table, encode and write into the byte array
final class ExportEquipmentListener implements ActionListener
{
	private EquipmentEditor window;
	
	ExportEquipmentListener(EquipmentEditor window)
	{
		super();
		this.window = window;
	}
	
	@Override
	public void actionPerformed(ActionEvent event)
	{
		window.syncTable(window.data);
		EquipmentFile file = window.data;
		byte[] buffer = window.frame.saveData;
		// Encode before copying so each record's 22 bytes are current.
		file.encodeRecords();
	    for (int i = 0; i < file.records.length; i ++)
		{
			for (int j = 0; j < 22; j ++)
			{
				// Record i starts at recordsOffset + i*22; for example, record 3 starts 66 bytes in.
				buffer[file.recordsOffset + (i * 22) + j] = file.records[i].encoded[j];
			}
		}
		for (int i = 0; i < window.characterNames.length; i ++)
		{
			// Each character block is 148 bytes, and only its first two bytes are overwritten.
			buffer[file.equippedOffset + (i * 148)]     = (byte)file.equippedRecords[i][0];
			buffer[file.equippedOffset + (i * 148) + 1] = (byte)file.equippedRecords[i][1];
		}
	}
}
