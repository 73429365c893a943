package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveMiscListener implements ActionListener
{
	private EditablePanel owner;
	
	SaveMiscListener(EditablePanel owner)
	{
		this.owner=owner;
	}
	
	public final void actionPerformed(ActionEvent ev)
	{
		// Read the edited fields into the data first, so the saved file holds them.
		owner.readFields(owner.data);
		owner.data.save();		
	}
}
