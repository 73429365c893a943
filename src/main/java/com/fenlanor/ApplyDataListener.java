/*
 * On click, copies the editor's current inputs into the character data, then writes that data into
 * the frame's save buffer.
 */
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
		owner.applyToCharacter(owner.characterData);
		owner.characterData.writeToBuffer(owner.frame.saveData);
	}
}
