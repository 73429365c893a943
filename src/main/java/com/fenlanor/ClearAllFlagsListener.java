package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearAllFlagsListener implements ActionListener
{
	private CharacterEditor owner;
	
	ClearAllFlagsListener(CharacterEditor owner)
	{
		this.owner=owner;
	}
	
	public final void actionPerformed(ActionEvent ev)
	{
		CharacterData data=owner.characterData;
		// Clear all 43 flags, then pack so the raw data matches before redisplay.
		for(int i=0;i<43;i++) data.flags[i]=false;
		data.pack();
		owner.showCharacter(owner.characterData);
	}
}
