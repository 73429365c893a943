/*
 * One two-byte grid cell: byte 0 selects an entry in the owner's name, category and type tables,
 * and the low seven bits of byte 1 are flags; decode and encode convert between the two forms.
 */
package com.fenlanor;

public final class GridCell {
	final SphereGridDialog owner;
	public byte[] rawData;
	public String name, description, notes;
	public boolean[] flags;

	public GridCell(SphereGridDialog sphereGridDialog) {
		super();
		owner = sphereGridDialog;
		rawData = new byte[2];
		flags = new boolean[7];
		rawData[0] = -1;
		rawData[1] = (byte)0x0;
	}

	public final void decode() {
		// Read unsigned, so values 130 to 255, including the default 255, use entry 128.
		int temp1 = Byte.toUnsignedInt(rawData[0]);
		if(temp1 < 130) {
			name = owner.sphereNames[temp1];
			description = owner.categoryCodes[temp1];
			notes = owner.typeCodes[temp1];
		} else {
			name = owner.sphereNames[128];
			description = owner.categoryCodes[128];
			notes = owner.typeCodes[128];
		}
		for(int i=0; i<7; i++) {
			if((rawData[1] & (byte)(1<<i)) > 0) flags[i] = true;
			else flags[i] = false;
		}
	}
	
	public final void encode() {
		rawData[1] = 0;
		for(int i=0; i<7; i++) {
			if(flags[i]) rawData[1] += (byte)(1<<i);
		}
		rawData[0] = -1;
		// Entry 128's name, or a name not found, encodes as 255.
		if(name.equals(owner.sphereNames[128])) return;
		for(int i=0; i<130; i++) {
			if(owner.sphereNames[i].equals(name)) {
				rawData[0] = (byte)i;
				break;
			}
		}
	}

}
