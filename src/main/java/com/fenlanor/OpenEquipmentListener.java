package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// open equipment file
final class OpenEquipmentListener implements ActionListener
{
	private EquipmentEditor window;
	
	OpenEquipmentListener(EquipmentEditor window)
	{
		super();
		this.window = window;
	}
	
	@Override
	public void actionPerformed(ActionEvent event)
	{
		// The table reloads even when the dialog was cancelled or the read failed.
		window.data.openFile();
		window.loadTable(window.data);
	}
}
