/*
 * Raises every cell count of 0 or less to 1 and leaves higher counts as they are. It then
 * re-encodes the counts and refreshes the panel.
 */
package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MinCountListener implements ActionListener
{
	private EditablePanel owner;
	
	MinCountListener(EditablePanel owner)
	{
		this.owner=owner;
	}
	
	public final void actionPerformed(ActionEvent ev)
	{
		SaveData this_one=owner.data;
		
		for(int i=0;i<104;i++)
		{
			// Example: counts 0, 3 and 10 become 1, 3 and 10.
			if(this_one.cells[i]<=0)
			{
				this_one.cells[i]=1;
			}
		}
		
		this_one.encodeFields();
		owner.updateView(owner.data);
	}
}
