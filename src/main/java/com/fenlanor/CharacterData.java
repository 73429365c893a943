/*
 * Holds one character's save data twice: as raw byte blocks and as decoded fields the editor works
 * with. unpack turns the blocks into flags, status values, stats and slot fields, and pack
 * reverses it, so pack must run before bytes are written out and unpack after they are read in.
 * openFile and saveFile move the blocks through a standalone file in a fixed order, while
 * writeToBuffer copies them into a larger buffer at fixed offsets.
 */
package com.fenlanor;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

public final class CharacterData
{
	private CharacterEditor window;
	
	public boolean[] flags;
	/**
	 * The offsets are used only by writeToBuffer; the file methods store the blocks back to back.
	 */
	public int flagOffset;
	public byte[] flagBytes;
	public int valueOffset;
	public byte[] valueBytes;
	public int[] values;
	public int statOffset;
	public byte[] statBytes;
	public int[] stats;
	public int slotOffset;
	public Slot[] slots;
	
	public CharacterData(CharacterEditor window)
	{
		this.window = window;
		// 43 flags pack into 6 bytes: five full bytes hold 40 and the sixth holds the last 3.
		flags = new boolean[43];
		flagOffset = 0x3dac;
		flagBytes = new byte[6];
		
		// declare for statuses
		valueOffset = 0x3d98;
		valueBytes = new byte[18];
		values = new int[18];
		
		// declare for stats
		statOffset = 0x6c;
		// Seven stats of four bytes each make the 28-byte block.
		statBytes = new byte[28];
		stats = new int[7];
		
		slotOffset = 0x5610;
		slots = new Slot[18];
		// Slots are built here so openFile can read straight into each one's data array.
		for (int i = 0; i < 18; i ++)
		{
			slots[i] = new Slot(window);
		}
	}
	
	/**
	 * Reads the blocks in the same order saveFile writes them. It returns false for a missing file
	 * and, after showing it, for an I/O error or a short file; a cancelled dialog returns true.
	 */
	public final boolean openFile()
	{
		JFileChooser fileChooser = new JFileChooser();
		fileChooser.setFileFilter(new CharacterOpenFilter(this));
		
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
			// With 148-byte slot blocks, as writeToBuffer copies them, the file holds 6 + 18 + 28
			// + 18 × 148 = 2716 bytes; a shorter file makes readFully throw EOFException.
			try (FileInputStream fileInputStream = new FileInputStream(file);
				DataInputStream dataInput = new DataInputStream(fileInputStream))
			{
				dataInput.readFully(flagBytes);
				dataInput.readFully(valueBytes);
				dataInput.readFully(statBytes);
				for (int i = 0; i < 18; i ++)
				{
					dataInput.readFully(slots[i].data);
				}
				// Decoding runs only after every read succeeds; on failure the raw arrays may
				// already hold part of the new file while the decoded fields keep their old
				// values.
				unpack();
				return true;
			}
			catch (FileNotFoundException exception)
			{
				// FileNotFoundException has to be caught before IOException, its superclass, or
				// the code does not compile.
				exception.printStackTrace();
				JOptionPane.showMessageDialog(null, exception.toString());
				return false;
			}
			catch (IOException exception)
			{
				exception.printStackTrace();
				JOptionPane.showMessageDialog(null, exception.toString());
				return false;
			}
		}
		return true;
	}
	
	public final boolean saveFile()
	{
		JFileChooser fileChooser = new JFileChooser();
		fileChooser.setFileFilter(new CharacterSaveFilter(this));
		
		int returnVal = fileChooser.showSaveDialog(window.getParent());
		if (returnVal == JFileChooser.APPROVE_OPTION)
		{
			String name = fileChooser.getSelectedFile().getPath();
			// The extension is added only when missing, so choosing "a.character" does not become
			// "a.character.character".
			if (!name.endsWith(".character"))
			{
				name += ".character";
			}
			System.out.println("You chose to open this file: " + fileChooser.getSelectedFile().getName());
			File file = new File(name);
			try (FileOutputStream fileOutputStream = new FileOutputStream(file);
				DataOutputStream dataOutput = new DataOutputStream(fileOutputStream))
			{
				// Packing first makes the written bytes reflect the current field values.
				pack();
				dataOutput.write(flagBytes);
				dataOutput.write(valueBytes);
				dataOutput.write(statBytes);
				for (int i = 0; i < 18; i ++)
				{
					dataOutput.write(slots[i].data);
				}
				return true;
			}
			catch (FileNotFoundException exception)
			{
				exception.printStackTrace();
				JOptionPane.showMessageDialog(null, exception.toString());
				return false;
			}
			catch (IOException exception)
			{
				exception.printStackTrace();
				JOptionPane.showMessageDialog(null, exception.toString());
				return false;
			}
		}
		return true;
	}
	
	public final boolean writeToBuffer(byte[] buffer)
	{
		// Packing first makes the buffer receive the edited values rather than bytes from the last
		// read.
		pack();
		for (int i = 0; i < 6; i ++)
		{
			buffer[flagOffset	   + i] = flagBytes[i];
		}
		for (int i = 0; i < 18; i++)
		{
			buffer[valueOffset	   + i] = valueBytes[i];
		}
		for (int i = 0; i < 28; i++)
		{
			buffer[statOffset	   + i] = statBytes[i];
		}
		for (int i = 0; i < 18; i++)
		{
			for (int j = 0; j < 148; j++)
			{
				// The last slot ends at 0x5610 + 18 × 148 = 24696, so buffer must hold at least
				// that many bytes or this throws ArrayIndexOutOfBoundsException.
				buffer[slotOffset + i * 148 + j] = slots[i].data[j];
			}
		}
		return true;
	}
	
	public final void unpack()
	{
		// data for event flags
		for (int i = 0; i < 6; i++)
		{
			// The bound stops at flag 42, so only the low 3 bits of the sixth byte are read.
			// Testing with > 0 still works for bit 7, because the masked int is 128 even when the
			// byte is negative.
			for (int j = 0; j < 8 && (i << 3) + j < 43; j++)
			{
				if ((flagBytes[i] & (1 << j)) > 0)
				{
					flags[(i << 3) + j] = true;
				}
				else
				{
					flags[(i << 3) + j] = false;
				}
			}
		}
		
		// data for status effects
		for (int i = 0; i < 18; i ++)
		{
			// Each status is one unsigned byte, 0 to 255.
			values[i] = Byte.toUnsignedInt(valueBytes[i]);
		}
		
		// data for stats
		for (int i = 0; i < 7; i ++)
		{
			// Each stat is a little-endian 32-bit value: bytes 10 27 00 00 give 0x2710 = 10000. A
			// top byte of 0x80 or more yields a negative int, which pack restores bit for bit with
			// >>>.
			stats[i] = Byte.toUnsignedInt(statBytes[i << 2])
					+(Byte.toUnsignedInt(statBytes[(i << 2) +
							1]) << 8)
					+(Byte.toUnsignedInt(statBytes[(i << 2) +
							2]) << 16)
					+(Byte.toUnsignedInt(statBytes[(i << 2) +
							3]) << 24);
		}
		
		// data for slots
		for (int i = 0; i < 18; i ++)
		{
			Slot s = slots[i];
			// The first two words are little-endian 32-bit; words 2 to 9 take one unsigned byte
			// each from data[8..15].
			s.words[0] = Byte.toUnsignedInt(s.data[0])
					+(Byte.toUnsignedInt(s.data[1]) << 8)
					+(Byte.toUnsignedInt(s.data[2]) << 16)
					+(Byte.toUnsignedInt(s.data[3]) << 24);
			s.words[1] = Byte.toUnsignedInt(s.data[4])
					+(Byte.toUnsignedInt(s.data[5]) << 8)
					+(Byte.toUnsignedInt(s.data[6]) << 16)
					+(Byte.toUnsignedInt(s.data[7]) << 24);
			
			for (int j = 0; j < 8; j ++)
			{
				s.words[2 + j] = Byte.toUnsignedInt(s.data[8 + j]);
			}
			
			s.abilityPoints = Byte.toUnsignedInt(s.data[20])
					+(Byte.toUnsignedInt(s.data[21]) << 8)
					+(Byte.toUnsignedInt(s.data[22]) << 16)
					+(Byte.toUnsignedInt(s.data[23]) << 24);
			s.currentHp = Byte.toUnsignedInt(s.data[24])
					+(Byte.toUnsignedInt(s.data[25]) << 8)
					+(Byte.toUnsignedInt(s.data[26]) << 16)
					+(Byte.toUnsignedInt(s.data[27]) << 24);
			s.currentMp = Byte.toUnsignedInt(s.data[28])
					+(Byte.toUnsignedInt(s.data[29]) << 8)
					+(Byte.toUnsignedInt(s.data[30]) << 16)
					+(Byte.toUnsignedInt(s.data[31]) << 24);
			
			// Only 0x00, 0x10 and 0x11 map to modes 0, 1 and 2; any other byte leaves mode as it
			// was.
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
				s.byteAt41 = Byte.toUnsignedInt(s.data[41]);
				s.byteAt42 = Byte.toUnsignedInt(s.data[42]);
				s.poisonPercent = Byte.toUnsignedInt(s.data[51]);
				s.overdriveMode = Byte.toUnsignedInt(s.data[52]);
				s.overdriveGauge = Byte.toUnsignedInt(s.data[53]);
				s.overdriveGaugeMax = Byte.toUnsignedInt(s.data[54]);
				s.sphereLevel = Byte.toUnsignedInt(s.data[55]);
				s.sphereNext = Byte.toUnsignedInt(s.data[56]);
				
				// Twelve bytes at data[58..69] expand to 96 flags, bit 0 of each byte first.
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
				// counter is a little-endian 16-bit value from data[80..81].
				s.counter = Byte.toUnsignedInt(s.data[80])
						+(Byte.toUnsignedInt(s.data[81]) << 8);
				
				for (int row = 0; row < 20; row ++)
				{
					// Twenty little-endian 16-bit levels occupy data[92..131]; row 19 reads bytes
					// 130 and 131.
					s.levels[row] = Byte.toUnsignedInt(s.data[92 + (row << 1)])
							+(Byte.toUnsignedInt(s.data[93 + (row << 1)]) << 8);
				}
				
				for (int row = 0; row < 3; row++)
				{
					// Three bytes at data[132..134] give 20 flags, so only the low 4 bits of the
					// third byte are used.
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
			// Bits at or past flag 43 stay zero, and total never exceeds 255, so the byte cast
			// keeps every bit.
			for (int j = 0; j < 8 && (i << 3) + j < 43; j ++)
			{
				boolean value = flags[(i << 3) + j];
				if (value)
				{
					total += (1 << j);
				}
			}
			flagBytes[i] = (byte)(total);
		}
		
		// compress the statuses
		for (int i = 0; i < 18; i ++)
		{
			// The cast keeps only the low 8 bits, so a value of 300 is stored as 44.
			valueBytes[i] = (byte)(values[i]);
		}
		
		// compress the stats
		for (int i = 0; i < 7; i ++)
		{
			// 00 00 00 00
			statBytes[i << 2] = (byte)(stats[i]);
			// The unsigned shifts and byte casts split the int into the same little-endian order
			// unpack reads.
			statBytes[(i << 2) + 1] = (byte)(stats[i] >>> 8);
			statBytes[(i << 2) + 2] = (byte)(stats[i] >>> 16);
			statBytes[(i << 2) + 3] = (byte)(stats[i] >>> 24);
		}
		
		// compress the slots
		for (int i = 0; i < 18; i ++)
		{
			// Slot encoding is left to Slot.pack, run here before any slot data array is copied
			// out.
			slots[i].pack();
		}
	}
}
