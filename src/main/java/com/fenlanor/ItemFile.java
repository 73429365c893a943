/*
 * Holds an item save in memory as 52 flags packed into seven bytes plus 112 slots of index and
 * count, and moves it to and from a .item file picked in a file dialog. openFile reads raw bytes
 * into flagBytes and each slot's arrays, then decode turns them into flags, slot names and counts.
 * saveFile calls encode to rebuild the bytes from those values, then writes them in the same
 * order. encode also derives countBytes and several one-byte values from the flags, though
 * saveFile writes only the flag and slot bytes.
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

public final class ItemFile {
	int flagBytesOffset, countBytesOffset, optionsOffset, sideFlagsOffset, crossFlagOffset, firstFlagOffset, secondFlagOffset, statusOffset, slotIndexOffset, slotCountOffset;
	/**
	 * encode fills countBytes and the one-byte arrays from the flags; openFile does not read them.
	 */
	byte[] flagBytes, countBytes, statusByte, optionsByte, sideFlagsByte, crossFlagByte, firstFlagByte, secondFlagByte;
	boolean[] flags;
	ItemSlot[] slots;
	private ItemEditor owner;

	public ItemFile(ItemEditor itemEditor) {
		owner = itemEditor;
		flagBytesOffset = 0x44CC;
		flagBytes = new byte[7];
		flags = new boolean[52];
		countBytesOffset = 0x3D50;
		countBytes = new byte[4];
		statusOffset = 0xC8C;
		statusByte = new byte[1];
		optionsOffset = 0x2BA;
		optionsByte = new byte[1];
		sideFlagsOffset = 0xCC7;
		sideFlagsByte = new byte[1];
		crossFlagOffset = 0xC78;
		crossFlagByte = new byte[1];
		firstFlagOffset = 0x3AC;
		firstFlagByte = new byte[1];
		secondFlagOffset = 0x3AD;
		secondFlagByte = new byte[1];
		slotIndexOffset = 0x3F0C;
		slots = new ItemSlot[112];
		slotCountOffset = 0x410C;
		for(int i=0; i<112; i++) {
			slots[i] = new ItemSlot(owner);
		}
	}

	/**
	 * Encoding before the write makes the bytes reflect the current flags and slots. A cancelled
	 * dialog writes nothing, and an I/O error is shown and returns false.
	 */
	public final boolean saveFile() {
		final JFileChooser chooser = new JFileChooser();
		chooser.setFileFilter(new ItemSaveFilter(this));
		final int returnValue = chooser.showSaveDialog(owner.getParent());
		if(returnValue == JFileChooser.APPROVE_OPTION) {
			String str1 = chooser.getSelectedFile().getPath();
			if(!str1.endsWith(".item")) {
				str1 += ".item";
			}
			System.out.println("You chose to open this file: " + chooser.getSelectedFile().getName());
			File file = new File(str1);
			try (FileOutputStream fout = new FileOutputStream(file);
				DataOutputStream dout = new DataOutputStream(fout)) {
				//把各个编辑得到结果写到select file
				encode();
				// The file is 7 flag bytes, then 112 two-byte slot indexes, then 112 one-byte
				// counts: 343 bytes, the order openFile reads.
				dout.write(flagBytes);
				for(int i=0; i<112; i++) {
					dout.write(slots[i].indexBytes);
				}
				for(int i=0; i<112; i++) {
					dout.write(slots[i].countBytes);
				}
			} catch(final FileNotFoundException e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(null, e.toString());
				return false;
			} catch(final IOException e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(null, e.toString());
				return false;
			}
		}
		// A cancelled dialog also returns true, so true does not mean a file was written.
		return true;
	}

	/**
	 * Reads in the same order saveFile writes. A nonexistent file returns false, and so does an
	 * I/O error or a short file, after it is shown.
	 */
	public final boolean openFile() {
		final JFileChooser chooser = new JFileChooser();
		chooser.setFileFilter(new ItemOpenFilter(this));
		final int returnValue = chooser.showOpenDialog(owner.getParent());
		if(returnValue == JFileChooser.APPROVE_OPTION) {
			final String str1 = chooser.getSelectedFile().getPath();
			System.out.println("You chose to open this file: " + chooser.getSelectedFile().getName());
			final File file = new File(str1);
			if(!file.exists()) {
				return false;
			}
			try (FileInputStream fin = new FileInputStream(file);
				DataInputStream din = new DataInputStream(fin)) {
				// A file shorter than 343 bytes throws EOFException, an IOException, partway
				// through, after earlier arrays are already overwritten; bytes past 343 are
				// ignored.
				din.readFully(flagBytes);
				for(int i=0; i<112; i++) {
					din.readFully(slots[i].indexBytes);
				}
				for(int i=0; i<112; i++) {
					din.readFully(slots[i].countBytes);
				}
				// decode runs only once every array is filled, so a failed read leaves the earlier
				// flags, names and counts.
				decode();
			} catch(final FileNotFoundException e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(null, e.toString());
				return false;
			} catch(final IOException e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(null, e.toString());
				return false;
			}
		}
		return true;
	}

	//解译各种数据
	public final void decode() {
		for(int i=0; i<7; i++) {
			for(int j=0; j<8; j++) {
				// Seven bytes give 56 bits but only the first 52 map to flags. Example: flag 10 is
				// bit 2 of flagBytes[1].
				if((i<<3)+j < 52) {
					if((flagBytes[i] & (1<<j)) > 0) flags[(i<<3)+j] = true;
					else flags[(i<<3)+j] = false;
				}
			}
		}
		for(int i=0; i<112; i++) {
			final ItemSlot tempSlot = slots[i];
			// Read unsigned so 255 compares as 255, not -1; indexes of 112 and up show as "-".
			if(Byte.toUnsignedInt(tempSlot.indexBytes[0]) < 112) tempSlot.name = tempSlot.owner.itemNames[Byte.toUnsignedInt(tempSlot.indexBytes[0])];
			else tempSlot.name = "-";
			tempSlot.count = Byte.toUnsignedInt(tempSlot.countBytes[0]);
		}
	}

	//把各种数据编码
	public final void encode() {
		int total;
		//统计flag，依照bit顺序写进bytes
		for(int i=0; i<7; i++) {
			total = 0;
			for(int j=0; j<8; j++) {
				if((i<<3)+j < 52) {
					if(flags[(i<<3)+j]) total += (1<<j);
				}
			}
			flagBytes[i] = (byte)total;
		}
		// Flags 4 to 29 are packed into four bytes while total counts the set ones, and byte 0 is
		// then replaced by that count. Example: with flags 4 and 12 set, countBytes[1] = 1 and
		// countBytes[0] = 2.
		total = 0;
		for(int i=0; i < 4; i++) {
			int tempTotal = 0;
			for(int j=0; j<8; j++) {
				//只处理flag 4-29
				if((i<<3)+j < 26) {
					if(flags[(i<<3)+j+4]) {
						tempTotal += (1<<j);
						total++;
					}
				}
			}
			countBytes[i] = (byte)tempTotal;
		}
		countBytes[0] = (byte)total;

		if(flags[0]) firstFlagByte[0] = 0x01;
		else firstFlagByte[0] = 0x00;
		if(flags[1]) secondFlagByte[0] = 0x01;
		else secondFlagByte[0] = 0x00;
		// Only bit 1 of sideFlagsByte and bit 3 of optionsByte change; the 0xfd and 0xf7 masks
		// keep their other bits.
		if(flags[2] || flags[3]) sideFlagsByte[0] |= (1<<1);
		else sideFlagsByte[0] &= 0xfd;
		if(flags[3]) crossFlagByte[0] = 0x01;
		else crossFlagByte[0] = 0x00;
		if(flags[33]) optionsByte[0] |= (1<<3);
		else optionsByte[0] &= 0xf7;

		for(int i=0; i<112; i++) {
			final ItemSlot tempSlot = slots[i];
			// The cast keeps the low eight bits, so a count of 300 is stored as 44.
			tempSlot.countBytes[0] = (byte)tempSlot.count;
			int itemIndex = 0;
			while(true) {
				// A name first found at itemNames[k] becomes bytes k, 0x20; a name not among the
				// 112 entries becomes 255, 0, the ItemSlot default.
				if(itemIndex >= 112) {
					tempSlot.indexBytes[0] = (byte)255;
					tempSlot.indexBytes[1] = 0;
					break;
				}
				if(tempSlot.owner.itemNames[itemIndex].equals(tempSlot.name)) {
					tempSlot.indexBytes[0] = (byte)itemIndex;
					tempSlot.indexBytes[1] = 0x20;
					break;
				}
				itemIndex++;
			}
		}

	}

}
