/*
 * Action listener that ignores every event; the window argument is not kept.
 */
package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NoOpListener implements ActionListener
{
	NoOpListener(EquipmentEditor window)
	{
		super();
	}
	
	@Override
	public void actionPerformed(ActionEvent event)
	{
		
	}
}
