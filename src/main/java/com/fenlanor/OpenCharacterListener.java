package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OpenCharacterListener implements ActionListener
{
	private CharacterEditor owner;
	
	OpenCharacterListener(CharacterEditor owner)
	{
		this.owner=owner;
	}
	
	public final void actionPerformed(ActionEvent ev)
	{
		// Re-read the file, then redraw the editor from the reloaded data.
		owner.characterData.openFile();
		owner.showCharacter(owner.characterData);
	}
}
