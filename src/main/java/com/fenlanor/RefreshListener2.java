package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RefreshListener2 implements ActionListener
{
	private CharacterEditor owner;
	
	RefreshListener2(CharacterEditor owner)
	{
		this.owner=owner;
	}
	
	public final void actionPerformed(ActionEvent ev)
	{
		// Re-read the file, then redraw the editor from the reloaded data.
		owner.saveData.openFile();
		owner.showCharacter(owner.saveData);
	}
}
