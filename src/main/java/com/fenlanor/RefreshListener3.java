package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// open item roster file
final class RefreshListener3 implements ActionListener
{
	private EquipmentEditor window;
	
	RefreshListener3(EquipmentEditor window)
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
