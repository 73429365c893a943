/*
 * Holds one slot's editable fields and packs them little-endian into a 148-byte array at fixed
 * positions. Callers change fields and then call pack so the array matches. Bytes that pack does
 * not write, such as 16 to 19 and 32 to 39, keep whatever they held.
 */
package com.fenlanor;

public final class Slot
{
	public byte[] data=new byte[148];
	public int[] words=new int[10];

	public int abilityPoints;
	public int currentHp;
	public int currentMp;
	public int mode;
	public int byteAt41;
	public int byteAt42;
	public int poisonPercent;
	public int overdriveMode;
	public int overdriveGauge;
	public int overdriveGaugeMax;
	public int sphereLevel;
	public int sphereNext;
	
	public boolean[] enabledFlags=new boolean[96];	

	public int counter;
	
	public int[] levels=new int[20];
	public boolean[] unlocked=new boolean[20];
	
	public Slot(CharacterEditor owner){}
	
	public final void pack()
	{
		data[0]=(byte)(words[0]);
		data[1]=(byte)(words[0]>>>8);
		data[2]=(byte)(words[0]>>>16);
		data[3]=(byte)(words[0]>>>24);
		
		data[4]=(byte)(words[1]);
		data[5]=(byte)(words[1]>>>8);
		data[6]=(byte)(words[1]>>>16);
		data[7]=(byte)(words[1]>>>24);
		
		// words[2] to words[9] keep only their low byte, stored at positions 8 to 15.
		for(int i=0;i<8;i++)
		{
			data[8+i]=(byte)(words[2+i]);
		}
		
		data[20]=(byte)(abilityPoints);
		data[21]=(byte)(abilityPoints>>>8);
		data[22]=(byte)(abilityPoints>>>16);
		data[23]=(byte)(abilityPoints>>>24);
		
		data[24]=(byte)(currentHp);
		data[25]=(byte)(currentHp>>>8);
		data[26]=(byte)(currentHp>>>16);
		data[27]=(byte)(currentHp>>>24);
		
		data[28]=(byte)(currentMp);
		data[29]=(byte)(currentMp>>>8);
		data[30]=(byte)(currentMp>>>16);
		data[31]=(byte)(currentMp>>>24);
		
		// Modes 0, 1 and 2 map to 0x00, 0x10 and 0x11; any other mode leaves byte 40 unchanged.
		if(mode==0) data[40]=0;
		else if(mode==1) data[40]=0x10;
		else if(mode==2) data[40]=0x11;
		
		data[41]=(byte)(byteAt41);
		data[42]=(byte)(byteAt42);
		data[51]=(byte)(poisonPercent);
		data[52]=(byte)(overdriveMode);
		data[53]=(byte)(overdriveGauge);
		data[54]=(byte)(overdriveGaugeMax);
		data[55]=(byte)(sphereLevel);
		data[56]=(byte)(sphereNext);
		
		// Flag n goes to bit n%8 of byte 58+n/8, so flag 10 sets bit 2 of byte 59.
		for(int i=0;i<12;i++)
		{
			int value=0;
			
			for(int k=0;k<8;k++)
			{
				if(enabledFlags[(i<<3)+k]) value+=(1<<k);
			}
			
			data[58+i]=(byte)value;
		}
		
		data[80]=(byte)(counter);
		data[81]=(byte)(counter>>>8);
		
		// Level i takes bytes 92+2i and 93+2i, low byte first, ending at byte 131.
		for(int i=0;i<20;i++)
		{
			data[92+(i<<1)]=(byte)(levels[i]);
			data[93+(i<<1)]=(byte)((levels[i])>>>8);
		}
		
		for(int i=0;i<3;i++)
		{
			int value=0;
			
			for(int k=0;k<8;k++)
			{
				// Entries 20 to 23 do not exist, so bits 4 to 7 of byte 134 are always written as
				// 0.
				if(((i<<3)+k)<20)
				{
					if(unlocked[(i<<3)+k]) value+=(1<<k);
				}
			}
			
			data[132+i]=(byte)value;
		}
	}
}
