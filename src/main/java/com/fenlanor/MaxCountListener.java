/*
 * Sets all 104 cell counts to 10, the same cap decodeFields applies. It then re-encodes them into
 * the byte array and refreshes the panel.
 */
package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MaxCountListener implements ActionListener
{
	private EditablePanel owner;
	
	MaxCountListener(EditablePanel owner)
	{
		this.owner=owner;
	}
	
	public final void actionPerformed(ActionEvent ev)
	{
		SaveData this_one=owner.data;
		
		for(int i=0;i<104;i++)
		{
			this_one.cells[i]=10;
		}
		
		this_one.encodeFields();
		owner.updateView(owner.data);
	}
}
