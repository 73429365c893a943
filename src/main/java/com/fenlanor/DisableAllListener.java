/*
 * Clears all 96 enabled flags of the selected slot, repacks its bytes and redraws the character.
 */
package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DisableAllListener implements ActionListener
{
	private CharacterEditor owner;
	
	DisableAllListener(CharacterEditor owner)
	{
		this.owner=owner;
	}
	
	public final void actionPerformed(ActionEvent ev)
	{
		// Needs a selected index of 0 or more, which the combo listener sets.
		Slot slot=owner.characterData.slots[owner.selectedIndex];
		for(int i=0;i<96;i++) slot.enabledFlags[i]=false;
		slot.pack();
		owner.showCharacter(owner.characterData);
	}
}
