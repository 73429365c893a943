/*
 * Follows the character combo box. Each newly selected entry becomes the editor's selected index,
 * and the character view is redrawn.
 */
package com.fenlanor;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class ComboSelectionListener implements ItemListener
{
	private CharacterEditor owner;
	
	ComboSelectionListener(CharacterEditor owner)
	{
		this.owner=owner;
	}
	
	public final void itemStateChanged(ItemEvent ev)
	{
		// Deselect events are ignored, so one change of selection is handled once.
		if(ev.getStateChange()==ItemEvent.SELECTED)
		{
			owner.selectedIndex=owner.characterBox.getSelectedIndex();
			// A negative index, meaning nothing is selected, skips the redraw.
			if(owner.selectedIndex>=0) owner.showCharacter(owner.characterData);
		}
	}
}
