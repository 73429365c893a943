/*
 * Keeps a grid in memory as 860 cells, seven location values and a type byte, and moves it to and
 * from a .spheregrid file picked in a file dialog. openFile reads each cell's raw bytes, the
 * locations and the type, then has every cell decode. saveFile has every cell encode first and
 * then writes the same layout. All cells share the owning dialog's lookup tables.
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

/**
 * In-memory form of a .spheregrid file: 860 two-byte cells, seven 16-bit locations and one grid
 * type byte, 1735 bytes in all.
 */
public final class SphereGrid {
	int gridType;
	int[] locations;
	int locationsOffset, gridTypeOffset, cellsOffset;
	public GridCell[] cells;
	final SphereGridDialog owner;

	SphereGrid(SphereGridDialog sphereGridDialog) {
		super();
		owner = sphereGridDialog;
		locations = new int[7];
		locationsOffset = 0x312C;
		gridTypeOffset = 0x3D4D;
		cells = new GridCell[860];
		cellsOffset = 0x222C;
		// Every cell is tied to the same dialog, whose tables decode and encode consult.
		for(int i=0; i<860; i++) {
			cells[i] = new GridCell(sphereGridDialog);
		}
	}

	public final void decodeAll() {
		for(int i=0; i<860; i++) {
			cells[i].decode();
		}
	}

	public final void encodeAll() {
		for(int i=0; i<860; i++) {
			cells[i].encode();
		}
	}

	/**
	 * Writes nothing if the dialog is cancelled, and returns true. An I/O error is shown and returns
	 * false.
	 */
	public final boolean saveFile() {
		final JFileChooser chooser = new JFileChooser();
		chooser.setFileFilter(new SphereGridSaveFilter(this));
		final int returnValue = chooser.showSaveDialog(owner.getParent());
		if(returnValue == JFileChooser.APPROVE_OPTION) {
			String str1 = chooser.getSelectedFile().getPath();
			if(!str1.endsWith(".spheregrid")) {
				str1 += ".spheregrid";
			}
			System.out.println("You chose to open this file: " + chooser.getSelectedFile().getName());
			File file = new File(str1);
			try (FileOutputStream fout = new FileOutputStream(file);
				DataOutputStream dout = new DataOutputStream(fout)) {
				byte[] bytes;
				// Encoding first makes the written raw bytes follow the cells' current names and
				// flags.
				encodeAll();
				for(int i=0; i<860; i++) {
					dout.write(cells[i].rawData);
				}
				bytes = new byte[14];
				for(int i=0; i<7; i++) {
					// Low byte first: 0x1234 is written as 0x34, 0x12, and bits above 0xFFFF are
					// dropped.
					bytes[i*2] = (byte)locations[i];
					bytes[i*2+1] = (byte)(locations[i]>>8);
				}
				dout.write(bytes);
				bytes = new byte[1];
				bytes[0] = (byte)gridType;
				dout.write(bytes);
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
		// A cancelled dialog also returns true.
		return true;
	}

	/**
	 * Reads the same layout that saveFile writes. A nonexistent file returns false and leaves the
	 * state unchanged; an I/O error or a short file is shown, skips the decode and returns false.
	 */
	public final boolean openFile() {
		final JFileChooser chooser = new JFileChooser();
		chooser.setFileFilter(new SphereGridOpenFilter(this));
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
				for(int i=0; i<860; i++) {
					// A file shorter than 1735 bytes throws EOFException, an IOException, once
					// data runs out, after earlier cells are overwritten; trailing bytes are
					// ignored.
					din.readFully(cells[i].rawData);
				}
				final byte[] bytes = new byte[14];
				din.readFully(bytes);
				for(int i=0; i<7; i++) {
					// Bytes 0x34, 0x12 give 0x34 + (0x12 << 8) = 0x1234, so each location is 0 to
					// 65535.
					locations[i] = Byte.toUnsignedInt(bytes[i*2]) + (Byte.toUnsignedInt(bytes[i*2+1]) << 8);
				}
				final byte[] newByte = new byte[1];
				din.readFully(newByte);
				// Decoding and the gridType update follow the last read, so a short file skips
				// both.
				decodeAll();
				gridType = Byte.toUnsignedInt(newByte[0]);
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
}
