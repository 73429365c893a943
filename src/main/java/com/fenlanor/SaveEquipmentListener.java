package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// sync table and save file
final class SaveEquipmentListener implements ActionListener
{
	private EquipmentEditor window;
	
	SaveEquipmentListener(EquipmentEditor window)
	{
		super();
		this.window = window;
	}
	
	@Override
	public void actionPerformed(ActionEvent event)
	{
	    // Sync first so the saved file holds the table's latest edits.
	    window.syncTable(window.data);
		window.data.saveFile();
	}
}
