package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ExportMiscListener implements ActionListener
{
	private EditablePanel owner;
	
	ExportMiscListener(EditablePanel owner)
	{
		this.owner=owner;
	}
	
	/**
	 * Copies the encoded fields into the file buffer at fixed offsets; bytes outside these ranges
	 * stay as they were.
	 */
	public final void actionPerformed(ActionEvent ev)
	{
		owner.readFields(owner.data);

		SaveData user=owner.data;
		byte[] dest=owner.frame.saveData;
		
		// Encode after readFields so the byte arrays hold the edits just read.
		user.encodeFields();
		
		for(int i=0;i<104;i++)
		{
			dest[user.cellsOffset+i]=user.cellData[i];
		}
		
		for(int i=0;i<4;i++)
		{
			dest[user.seedOffset+i]=user.seedBytes[i];
		}
		
		for(int i=0;i<4;i++)
		{
			dest[user.s1Offset+i]=user.s1Bytes[i];
			// The same s1 bytes go to both offsets.
			dest[user.s2Offset+i]=user.s1Bytes[i];
		}
		
		for(int i=0;i<4;i++)
		{
			dest[user.wordOffset+i]=user.wordBytes[i];
		}
		
		for(int i=0;i<2;i++)
		{
			dest[user.shortOffset+i]=user.shortBytes[i];
		}
		
		for(int i=0;i<4;i++)
		{
			dest[user.totalOffset+i]=user.totalBytes[i];
		}
		
		for(int i=0;i<4;i++)
		{
			dest[user.timerOffset+i]=user.timerBytes[i];
		}
		
		for(int i=0;i<8;i++)
		{
			dest[user.limitOffset+i]=user.limitBytes[i];
		}
		
		dest[user.flagsOffset]=user.flagsBytes[0];
		dest[user.flag3Offset]=user.flag3Byte[0];
		dest[user.flag1Offset]=user.flag1Byte[0];
		dest[user.flag2Offset]=user.flag2Byte[0];
	}
}
