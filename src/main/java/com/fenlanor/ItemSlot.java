/*
 * One item slot: two index bytes and one count byte as stored in the file, plus decoded name and
 * count, starting at index 255, 0.
 */
package com.fenlanor;

public final class ItemSlot {
	final ItemEditor owner;
	public byte[] indexBytes, countBytes;
	public String name;
	public int count;

	public ItemSlot(ItemEditor itemEditor) {
		owner = itemEditor;
		indexBytes = new byte[2];
		countBytes = new byte[1];
		indexBytes[0] = (byte)255;
		indexBytes[1] = 0;
		name = "";
		count = 0;
	}
}
