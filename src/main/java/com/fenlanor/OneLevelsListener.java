/*
 * Resets the selected slot's 20 levels to 1 and marks each entry as not unlocked, then repacks the
 * slot and redraws the character.
 */
package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OneLevelsListener implements ActionListener
{
	private CharacterEditor owner;
	
	OneLevelsListener(CharacterEditor owner)
	{
		this.owner=owner;
	}
	
	public final void actionPerformed(ActionEvent ev)
	{
		Slot slot=owner.characterData.slots[owner.selectedIndex];
		for(int i=0;i<20;i++)
		{
			slot.unlocked[i]=false;
			slot.levels[i]=1;
		}
		slot.pack();
		owner.showCharacter(owner.characterData);
	}
}
