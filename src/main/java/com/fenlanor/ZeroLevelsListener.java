/*
 * Marks all 20 entries of the selected slot unlocked with level 0, then repacks the slot and
 * redraws the character.
 */
package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ZeroLevelsListener implements ActionListener
{
	private CharacterEditor owner;
	
	ZeroLevelsListener(CharacterEditor owner)
	{
		this.owner=owner;
	}
	
	public final void actionPerformed(ActionEvent ev)
	{
		Slot slot=owner.characterData.slots[owner.selectedIndex];
		for(int i=0;i<20;i++)
		{
			slot.unlocked[i]=true;
			slot.levels[i]=0;
		}
		// pack turns this into 0xFF in bytes 132 and 133 and 0x0F in byte 134.
		slot.pack();
		owner.showCharacter(owner.characterData);
	}
}
