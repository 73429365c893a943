/*
 * Holds a fixed set of numeric fields, each mirrored by a little-endian byte array, and moves them
 * between those arrays and a .misc file the user picks. decodeFields turns the arrays into ints,
 * booleans and capped counts, and encodeFields does the reverse. encodeFields must run before the
 * arrays are written, and save calls it itself. load reads the arrays in the same order save
 * writes them, so the two orders must change together. Listeners and the owning panel edit the
 * decoded fields directly, then call encodeFields and refresh the view.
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

public final class SaveData
{
	int cellsOffset;
	byte[] cellData;
	/**
	 * Decoded counts, one per byte of cellData, capped at 10 when decoded.
	 */
	int cells[];
	
	int seedOffset;
	byte[] seedBytes;
	int seed;
	
	int timerOffset;
	byte[] timerBytes;
	int timer;
	
	int totalOffset;
	byte[] totalBytes;
	int total;
	
	int limitOffset;
	byte[] limitBytes;
	/**
	 * limit1 is capped at 0xFF and limit2 at 2 on decode, and each is stored as four bytes in
	 * limitBytes.
	 */
	int limit1;
	int limit2;
	
	int s1Offset,s2Offset;
	byte[] s1Bytes;
	int s1;
	
	int wordOffset;
	byte[] wordBytes;
	/**
	 * Two 16-bit values packed into wordBytes, with word1 in the first two bytes.
	 */
	int word1,word2;
	
	int shortOffset;
	byte[] shortBytes;
	int shortValue;

	int flagsOffset;
	byte[] flagsBytes;
	/**
	 * Bits 0 to 6 of the single flags byte; bit 7 is dropped on decode and written as 0 on encode.
	 */
	boolean[] flagBits;
	
	// single bytes in the target buffer mirroring flag bits 3, 1 and 2
	byte[] flag3Byte,flag1Byte,flag2Byte;
	int flag1Offset,flag2Offset,flag3Offset;
	
	/**
	 * Its parent component is the parent of both file dialogs.
	 */
	private EditablePanel owner;
	
	/**
	 * Sets fixed offsets and sizes each byte array to its field's width: four bytes for ints, two
	 * for the short value, eight for the two limits.
	 */
	public SaveData(EditablePanel owner)
	{
		this.owner=owner;
		
		cellsOffset=0x424C;
		cellData=new byte[104];
		cells=new int[104];
		
		seedOffset=0x3D88;
		seedBytes=new byte[4];
		timerOffset=0x3D54;
		timerBytes=new byte[4];
		totalOffset=0x3DEC;
		totalBytes=new byte[4];
		limitOffset=0x3DE4;
		limitBytes=new byte[8];
		
		s1Offset=0x10;
		s2Offset=0xFC;
		s1Bytes=new byte[4];
		
		wordOffset=0x00F8;
		wordBytes=new byte[4];
		
		shortOffset=0x0C2C;
		shortBytes=new byte[2];
		
		flagsOffset=0xC9C;
		flagsBytes=new byte[1];
		flagBits=new boolean[7];
		
		flag3Byte=new byte[1];
		flag1Byte=new byte[1];
		flag2Byte=new byte[1];
		
		flag1Offset=0x02F8;
		flag2Offset=0x4BF;
		flag3Offset=0x4C0;
		
	}

	/**
	 * Writes 135 bytes (104+4+4+4+2+4+4+8+1) without offsets, in the order load reads them back.
	 * Returns true on cancel; an I/O error is shown and returns false.
	 */
	public final boolean save()
	{
		JFileChooser fileChoose=new JFileChooser();
		MiscSaveFilter filter=new MiscSaveFilter(this);
		fileChoose.setFileFilter(filter);
		int result=fileChoose.showSaveDialog(owner.getParent());
		
		if(result==JFileChooser.APPROVE_OPTION)
		{
			String path=fileChoose.getSelectedFile().getPath();
			// A name without the extension gets it, so "party" is saved as "party.misc".
			if(!path.endsWith(".misc"))
			{
				path+=".misc";
			}
			System.out.println("You chose to open this file: " +fileChoose.getSelectedFile().getName());			
			
			File selectedFile=new File(path);
			
			// try-with-resources closes both streams even when a write fails.
			try (FileOutputStream fileStream=new FileOutputStream(selectedFile);
				DataOutputStream dataStream=new DataOutputStream(fileStream))
			{
				
				// Encoding first puts edits to the int fields into the arrays; without it, stale
				// bytes would be written.
				encodeFields();
				dataStream.write(cellData);
				dataStream.write(seedBytes);
				dataStream.write(s1Bytes);
				dataStream.write(wordBytes);
				dataStream.write(shortBytes);
				dataStream.write(totalBytes);
				dataStream.write(timerBytes);
				dataStream.write(limitBytes);
				dataStream.write(flagsBytes);
				
			}
			catch(FileNotFoundException ex)
			{
				ex.printStackTrace();
				JOptionPane.showMessageDialog(null, ex.toString());
				return false;
			}
			catch(IOException ex)
			{
				ex.printStackTrace();
				JOptionPane.showMessageDialog(null, ex.toString());
				return false;
			}
			
		}
		
		// Reached both after a successful write and when the dialog is cancelled.
		return true;
	}
	
	/**
	 * Reads the fields in the same order save writes them, then decodes them. Returns false when
	 * the chosen file does not exist, or after showing an I/O error or a short file.
	 */
	public final boolean load()
	{
		JFileChooser fileChoose=new JFileChooser();
		MiscOpenFilter filter=new MiscOpenFilter(this);
		fileChoose.setFileFilter(filter);
		int result=fileChoose.showOpenDialog(owner.getParent());
		
		if(result==JFileChooser.APPROVE_OPTION)
		{
			String path=fileChoose.getSelectedFile().getPath();
			
			System.out.println("You chose to open this file: " +fileChoose.getSelectedFile().getName());			
			
			File selectedFile=new File(path);
			
			// A missing file returns false without a message.
			if(!selectedFile.exists())
			{
				return false;
			}
			
			try (FileInputStream fileStream=new FileInputStream(selectedFile);
				DataInputStream dataStream=new DataInputStream(fileStream))
			{
				
				// readFully throws EOFException, an IOException, when the file ends early. The
				// arrays already filled keep the new bytes, while the decoded fields stay as they
				// were.
				dataStream.readFully(cellData);
				dataStream.readFully(seedBytes);
				dataStream.readFully(s1Bytes);
				dataStream.readFully(wordBytes);
				dataStream.readFully(shortBytes);
				dataStream.readFully(totalBytes);
				dataStream.readFully(timerBytes);
				dataStream.readFully(limitBytes);
				dataStream.readFully(flagsBytes);
				
				decodeFields();
				
			}
			catch(FileNotFoundException ex)
			{
				ex.printStackTrace();
				JOptionPane.showMessageDialog(null, ex.toString());
				return false;
			}
			catch(IOException ex)
			{
				ex.printStackTrace();
				JOptionPane.showMessageDialog(null, ex.toString());
				return false;
			}
			
		}
		
		// A cancelled dialog also returns true, as in save.
		return true;
	}

	/**
	 * Assembles each field low byte first. Example: seedBytes 0x01, 0x02, 0x00, 0x00 give 0x0201 =
	 * 513. A four-byte value whose top byte is 0x80 or more comes out negative, because the shift
	 * reaches the sign bit.
	 */
	public final void decodeFields()
	{
		seed	=(Byte.toUnsignedInt(seedBytes[0]))+
			(Byte.toUnsignedInt(seedBytes[1])<<8)+
			(Byte.toUnsignedInt(seedBytes[2])<<16)+
			(Byte.toUnsignedInt(seedBytes[3])<<24);
		
		s1	=(Byte.toUnsignedInt(s1Bytes[0]))+
			(Byte.toUnsignedInt(s1Bytes[1])<<8)+
			(Byte.toUnsignedInt(s1Bytes[2])<<16)+
			(Byte.toUnsignedInt(s1Bytes[3])<<24);
		
		word1=(Byte.toUnsignedInt(wordBytes[0]))+
			(Byte.toUnsignedInt(wordBytes[1])<<8);			
	
		word2=(Byte.toUnsignedInt(wordBytes[2]))+
			(Byte.toUnsignedInt(wordBytes[3])<<8);
	
		shortValue	=(Byte.toUnsignedInt(shortBytes[0]))+
			(Byte.toUnsignedInt(shortBytes[1])<<8);			
		
		// Counts above 10 are capped: a byte of 0xFF reads as 255 and becomes 10.
		for(int i=0;i<104;i++)
		{
			cells[i]=Byte.toUnsignedInt(cellData[i]);
			if(cells[i]>10) cells[i]=10;
		}
		
		total=(Byte.toUnsignedInt(totalBytes[0]))+
			(Byte.toUnsignedInt(totalBytes[1])<<8)+
			(Byte.toUnsignedInt(totalBytes[2])<<16)+
			(Byte.toUnsignedInt(totalBytes[3])<<24);
		
		timer=	(Byte.toUnsignedInt(timerBytes[0]))+
			(Byte.toUnsignedInt(timerBytes[1])<<8)+
			(Byte.toUnsignedInt(timerBytes[2])<<16)+
			(Byte.toUnsignedInt(timerBytes[3])<<24);
		
		limit1=	(Byte.toUnsignedInt(limitBytes[0]))+
			(Byte.toUnsignedInt(limitBytes[1])<<8)+
			(Byte.toUnsignedInt(limitBytes[2])<<16)+
			(Byte.toUnsignedInt(limitBytes[3])<<24);
		
		// Example: 300 becomes 255.
		if(limit1>0xFF) limit1=0xFF;
		
		limit2=	(Byte.toUnsignedInt(limitBytes[4]))+
			(Byte.toUnsignedInt(limitBytes[5])<<8)+
			(Byte.toUnsignedInt(limitBytes[6])<<16)+
			(Byte.toUnsignedInt(limitBytes[7])<<24);
				
		// Example: 5 becomes 2.
		if(limit2>2) limit2=2;
		
		int bit;
		
		// A flags byte of 0x05 sets flagBits[0] and flagBits[2] and clears the rest; bit 7 is
		// never read.
		for(int i=0;i<7;i++)
		{
			bit=flagsBytes[0]&(1<<i);			
			if(bit>0) flagBits[i]=true; else flagBits[i]=false;			
		}
	}
	
	/**
	 * Writes each field back low byte first, and the byte casts keep only the low bits. A value
	 * too wide for its field loses its high bits: a shortValue of 0x12345 is stored as 0x45, 0x23.
	 */
	public final void encodeFields()
	{
		seedBytes[0]=(byte)seed;
		seedBytes[1]=(byte)(seed>>>8);
		seedBytes[2]=(byte)(seed>>>16);
		seedBytes[3]=(byte)(seed>>>24);
		
		s1Bytes[0]=(byte)s1;
		s1Bytes[1]=(byte)(s1>>>8);
		s1Bytes[2]=(byte)(s1>>>16);
		s1Bytes[3]=(byte)(s1>>>24);
		
		wordBytes[0]=(byte)word1;
		wordBytes[1]=(byte)(word1>>>8);
		wordBytes[2]=(byte)word2;
		wordBytes[3]=(byte)(word2>>>8);
		
		shortBytes[0]=(byte)shortValue;
		shortBytes[1]=(byte)(shortValue>>>8);
		for(int i=0;i<104;i++)
		{
			 // Counts 0 to 10 fit in a byte unchanged.
			 cellData[i]=(byte)cells[i];
		}
		
		totalBytes[0]=(byte)total;
		totalBytes[1]=(byte)(total>>>8);
		totalBytes[2]=(byte)(total>>>16);
		totalBytes[3]=(byte)(total>>>24);
		
		timerBytes[0]=(byte)timer;
		timerBytes[1]=(byte)(timer>>>8);
		timerBytes[2]=(byte)(timer>>>16);
		timerBytes[3]=(byte)(timer>>>24);
		
		limitBytes[0]=(byte)limit1;
		limitBytes[1]=(byte)(limit1>>>8);
		limitBytes[2]=(byte)(limit1>>>16);
		limitBytes[3]=(byte)(limit1>>>24);
		
		limitBytes[4]=(byte)limit2;
		limitBytes[5]=(byte)(limit2>>>8);
		limitBytes[6]=(byte)(limit2>>>16);
		limitBytes[7]=(byte)(limit2>>>24);
		
		// Rebuilds the flags byte from bits 0 to 6, so flagBits 0 and 2 give 0x05.
		int value=0;
		
		for(int i=0;i<7;i++)
		{
			if(flagBits[i]) value+=(1<<i);
		}
		flagsBytes[0]=(byte)value;
		
		// Only bit 0x20 of flag1Byte follows flagBits[1], and its other bits are kept. flag2Byte
		// and flag3Byte are overwritten whole with 1 or 0.
		if(flagBits[1]) flag1Byte[0]|=0x20; else flag1Byte[0]&=0b1101_1111;
		if(flagBits[2]) flag2Byte[0]=0b0000_0001; else flag2Byte[0]=0;
		if(flagBits[3]) flag3Byte[0]=0b0000_0001; else flag3Byte[0]=0;
	}
}
