package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveCharacterListener implements ActionListener
{
	private CharacterEditor owner;
	
	SaveCharacterListener(CharacterEditor owner)
	{
		this.owner=owner;
	}
	
	public final void actionPerformed(ActionEvent ev)
	{
		// Apply the form to the data before saving, so the file holds current edits.
		owner.applyToCharacter(owner.characterData);
		owner.characterData.saveFile();
	}
}
