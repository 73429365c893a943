package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ApplyDataListener implements ActionListener
{
	private CharacterEditor owner;
	
	ApplyDataListener(CharacterEditor owner)
	{
		this.owner=owner;
	}
	
	public final void actionPerformed(ActionEvent ev)
	{
		owner.applyToCharacter(owner.saveData);
		// Apply the form first so the buffer receives the current edits.
		owner.saveData.writeToBuffer(owner.frame.saveData);
	}
}
