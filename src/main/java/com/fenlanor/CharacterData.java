package com.fenlanor;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JFileChooser;

/**
 * One character's data, kept both as raw byte blocks and as unpacked fields. openFile, saveFile
 * and writeToBuffer all use the order flags, statuses, stats, then 18 slots.
 */
public final class CharacterData
{
	private CharacterEditor window;
	
	public boolean[] f;
	public int fOffset;
	public byte[] fData;
	public int oOffset;
	public byte[] oData;
	public int[] o;
	public int sOffset;
	public byte[] sData;
	public int[] s;
	public int ssOffset;
	public Slot[] ss;
	
	// constructor
	public CharacterData(CharacterEditor window)
	{
		this.window = window;
		// 43 flags fit in 6 bytes (48 bits). pack writes the top 5 bits of the last byte as zero,
		// and unpack ignores them.
		f = new boolean[43];
		fOffset = 0x3dac;
		fData = new byte[6];
		
		// declare for statuses
		oOffset = 0x3d98;
		oData = new byte[18];
		o = new int[18];
		
		// declare for stats
		sOffset = 0x6c;
		sData = new byte[28];
		// Each stat takes 4 little-endian bytes, so 7 stats fill the 28-byte block.
		s = new int[7];
		
		// The slots are 18 blocks of 148 bytes, so writeToBuffer fills 2664 bytes starting at this
		// offset.
		ssOffset = 0x5610;
		ss = new Slot[18];
		for (int i = 0; i < 18; i ++)
		{
			ss[i] = new Slot(window);
		}
	}
	
	/**
	 * Reads the blocks in the same order saveFile writes them. It returns false only for a missing
	 * file; a cancelled dialog or an I/O error still returns true.
	 */
	public final boolean openFile()
	{
		JFileChooser fileChooser = new JFileChooser();
		fileChooser.setFileFilter(new OpenFileFilter4(this));
		
		int returnVal = fileChooser.showOpenDialog(window.getParent());
		if (returnVal == JFileChooser.APPROVE_OPTION)
		{
			String name = fileChooser.getSelectedFile().getPath();
			System.out.println("You chose to open this file: " + fileChooser.getSelectedFile().getName());
			File file = new File(name);
			if (!file.exists())
			{
				return false;
			}
			try
			{
				FileInputStream fileInputStream = new FileInputStream(file);
				DataInputStream dataInput = new DataInputStream(fileInputStream);
				dataInput.read(fData);
				dataInput.read(oData);
				dataInput.read(sData);
				for (int i = 0; i < 18; i ++)
				{
					dataInput.read(ss[i].data);
				}
				dataInput.close();
				fileInputStream.close();
				// Only a completed read refreshes the fields from the new bytes.
				unpack();
				return true;
			}
			catch (FileNotFoundException exception)
			{
				exception.printStackTrace();
			}
			catch (IOException exception)
			{
				exception.printStackTrace();
			}
		}
		return true;
	}
	
	public final boolean saveFile()
	{
		JFileChooser fileChooser = new JFileChooser();
		fileChooser.setFileFilter(new SaveFileFilter4(this));
		
		int returnVal = fileChooser.showSaveDialog(window.getParent());
		if (returnVal == JFileChooser.APPROVE_OPTION)
		{
			String name = fileChooser.getSelectedFile().getPath();
			// Adding the extension keeps saved files visible to the open dialog's filter.
			if (!name.endsWith(".character"))
			{
				name += ".character";
			}
			System.out.println("You chose to open this file: " + fileChooser.getSelectedFile().getName());
			File file = new File(name);
			try
			{
				FileOutputStream fileOutputStream = new FileOutputStream(file);
				DataOutputStream dataOutput = new DataOutputStream(fileOutputStream);
				// Pack before writing so the byte blocks reflect the current field values.
				pack();
				dataOutput.write(fData);
				dataOutput.write(oData);
				dataOutput.write(sData);
				for (int i = 0; i < 18; i ++)
				{
					dataOutput.write(ss[i].data);
				}
				dataOutput.close();
				fileOutputStream.close();
				return true;
			}
			catch (FileNotFoundException exception)
			{
				exception.printStackTrace();
			}
			catch (IOException exception)
			{
				exception.printStackTrace();
			}
		}
		return true;
	}
	
	/**
	 * The buffer must reach the end of the slots: 0x5610 + 18 * 148 = 24696 bytes.
	 */
	public final boolean writeToBuffer(byte[] buffer)
	{
		pack();
		for (int i = 0; i < 6; i ++)
		{
			buffer[fOffset	   + i] = fData[i];
		}
		for (int i = 0; i < 18; i++)
		{
			buffer[oOffset	   + i] = oData[i];
		}
		for (int i = 0; i < 28; i++)
		{
			buffer[sOffset	   + i] = sData[i];
		}
		for (int i = 0; i < 18; i++)
		{
			for (int j = 0; j < 148; j++)
			{
				buffer[ssOffset + i * 148 + j] = ss[i].data[j];
			}
		}
		return true;
	}
	
	public final void unpack()
	{
		// data for event flags
		for (int i = 0; i < 6; i++)
		{
			// Bit j of byte i is flag i*8+j; for example, flag 10 is bit 2 of byte 1. The bound
			// stops at flag 42.
			for (int j = 0; j < 8 && (i << 3) + j < 43; j++)
			{
				if ((fData[i] & (1 << j)) > 0)
				{
					f[(i << 3) + j] = true;
				}
				else
				{
					f[(i << 3) + j] = false;
				}
			}
		}
		
		// data for status effects
		for (int i = 0; i < 18; i ++)
		{
			o[i] = Byte.toUnsignedInt(oData[i]);
		}
		
		// data for stats
		for (int i = 0; i < 7; i ++)
		{
			// Little-endian: bytes 01 02 00 00 give 513. A top byte of 0x80 or more yields a
			// negative int.
			s[i] = Byte.toUnsignedInt(sData[i << 2])
					+(Byte.toUnsignedInt(sData[(i << 2) +
							1]) << 8)
					+(Byte.toUnsignedInt(sData[(i << 2) +
							2]) << 16)
					+(Byte.toUnsignedInt(sData[(i << 2) +
							3]) << 24);
		}
		
		// data for slots
		for (int i = 0; i < 18; i ++)
		{
			Slot s = ss[i];
			s.words[0] = Byte.toUnsignedInt(s.data[0])
					+(Byte.toUnsignedInt(s.data[1]) << 8)
					+(Byte.toUnsignedInt(s.data[2]) << 16)
					+(Byte.toUnsignedInt(s.data[3]) << 24);
			s.words[1] = Byte.toUnsignedInt(s.data[4])
					+(Byte.toUnsignedInt(s.data[5]) << 8)
					+(Byte.toUnsignedInt(s.data[6]) << 16)
					+(Byte.toUnsignedInt(s.data[7]) << 24);
			
			// Bytes 8 to 15 each become one word, in words[2] through words[9].
			for (int j = 0; j < 8; j ++)
			{
				s.words[2 + j] = Byte.toUnsignedInt(s.data[8 + j]);
			}
			
			s.valueC = Byte.toUnsignedInt(s.data[20])
					+(Byte.toUnsignedInt(s.data[21]) << 8)
					+(Byte.toUnsignedInt(s.data[22]) << 16)
					+(Byte.toUnsignedInt(s.data[23]) << 24);
			s.valueD = Byte.toUnsignedInt(s.data[24])
					+(Byte.toUnsignedInt(s.data[25]) << 8)
					+(Byte.toUnsignedInt(s.data[26]) << 16)
					+(Byte.toUnsignedInt(s.data[27]) << 24);
			s.valueE = Byte.toUnsignedInt(s.data[28])
					+(Byte.toUnsignedInt(s.data[29]) << 8)
					+(Byte.toUnsignedInt(s.data[30]) << 16)
					+(Byte.toUnsignedInt(s.data[31]) << 24);
			
			// Any other byte value leaves mode as it was.
			if (Byte.toUnsignedInt(s.data[40]) == 0)
				{
					s.mode = 0;
				}
				else if (Byte.toUnsignedInt(s.data[40]) == 0x10)
				{
					s.mode = 1;
				}
				else if (Byte.toUnsignedInt(s.data[40]) == 0x11)
				{
					s.mode = 2;
				}
				s.groupG = Byte.toUnsignedInt(s.data[41]);
				s.groupH = Byte.toUnsignedInt(s.data[42]);
				s.stateI = Byte.toUnsignedInt(s.data[51]);
				s.slotJ = Byte.toUnsignedInt(s.data[52]);
				s.slotK = Byte.toUnsignedInt(s.data[53]);
				s.slotL = Byte.toUnsignedInt(s.data[54]);
				s.slotM = Byte.toUnsignedInt(s.data[55]);
				s.slotN = Byte.toUnsignedInt(s.data[56]);
				
				// The 12 bytes at offsets 58 to 69 give 96 flags.
				for (int row = 0; row < 12; row ++)
				{
					for (int column = 0; column < 8; column ++)
					{
						if ((s.data[row + 58] & (1 << column)) > 0)
						{
							s.enabledFlags[(row << 3) + column] = true;
						}
						else
						{
							s.enabledFlags[(row << 3) + column] = false;
						}
					}
				}
				s.counter = Byte.toUnsignedInt(s.data[80])
						+(Byte.toUnsignedInt(s.data[81]) << 8);
				
				for (int row = 0; row < 20; row ++)
				{
					// 20 little-endian 16-bit values sit at offsets 92 to 131.
					s.levels[row] = Byte.toUnsignedInt(s.data[92 + (row << 1)])
							+(Byte.toUnsignedInt(s.data[93 + (row << 1)]) << 8);
				}
				
				for (int row = 0; row < 3; row++)
				{
					// The 3 bytes at offsets 132 to 134 give 20 flags, so the top 4 bits of byte
					// 134 are skipped.
					for (int column = 0; column < 8 && (row << 3) + column < 20; column++)
					{
						if ((s.data[row + 132] & (1 << column)) > 0)
						{
							s.unlocked[(row << 3) + column] = true;
						}
						else
						{
							s.unlocked[(row << 3) + column] = false;
						}
					}
				}
		}
	}
	
	public final void pack()
	{
		// compress the event flags into bytes
		for (int i = 0; i < 6; i ++)
		{
			int total = 0;
			for (int j = 0; j < 8 && (i << 3) + j < 43; j ++)
			{
				boolean value = f[(i << 3) + j];
				if (value)
				{
					total += (1 << j);
				}
			}
			fData[i] = (byte)(total);
		}
		
		// compress the statuses
		for (int i = 0; i < 18; i ++)
		{
			// Only the low 8 bits are kept; for example, 256 is stored as 0.
			oData[i] = (byte)(o[i]);
		}
		
		// compress the stats
		for (int i = 0; i < 7; i ++)
		{
			// 00 00 00 00
			sData[i << 2] = (byte)(s[i]);
			// The unsigned shift is the exact reverse of the little-endian read in unpack.
			sData[(i << 2) + 1] = (byte)(s[i] >>> 8);
			sData[(i << 2) + 2] = (byte)(s[i] >>> 16);
			sData[(i << 2) + 3] = (byte)(s[i] >>> 24);
		}
		
		// compress the slots
		for (int i = 0; i < 18; i ++)
		{
			ss[i].pack();
		}
	}
}
