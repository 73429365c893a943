/*
 * Holds 200 equipment records and moves them between memory and .equipment files. Each record is
 * stored as its first 22 encoded bytes, back to back, so a file is 4400 bytes. Saving calls
 * encode() on every record before writing. Opening reads all 200 blocks and only then decodes
 * them. Decoding turns raw bytes into display strings through the lookup tables each entry
 * carries, and uses "-" for any out-of-range value.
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

public final class EquipmentFile
{
  /**
   * Fixed-size array; every slot is filled in the constructor, so no element is null.
   */
  EquipmentEntry[] records;
  int recordsOffset;
  /**
   * 18 rows of two ints, all zero after construction.
   */
  int[][] equippedRecords;
  int equippedOffset;
  final EquipmentEditor frame;

  EquipmentFile(EquipmentEditor paramEquipmentEditor)
  {
    this.frame = paramEquipmentEditor;
    // Record count fixes the file size: 200 records of 22 bytes each.
    this.records = new EquipmentEntry[200];
    this.recordsOffset = 17628;
    this.equippedRecords = new int[18][2];
    this.equippedOffset = 22073;
    for (int i = 0; i < 200; i++)
      this.records[i] = new EquipmentEntry(paramEquipmentEditor);
  }

  /**
   * Returns true, also when the dialog is cancelled; a failed write is shown and returns false.
   */
  public final boolean saveFile()
  {
    JFileChooser localJFileChooser = new JFileChooser();
    localJFileChooser.setFileFilter(new EquipmentSaveFilter(this));
    if (localJFileChooser.showSaveDialog(this.frame.getParent()) == JFileChooser.APPROVE_OPTION)
    {
      String str = localJFileChooser.getSelectedFile().getPath();
      // The extension is added only when it is missing, so "gear" becomes "gear.equipment" and
      // "gear.equipment" stays as it is.
      if (!str.endsWith(".equipment"))
        str = str + ".equipment";
      System.out.println("You chose to open this file: " + localJFileChooser.getSelectedFile().getName());
      File localFile = new File(str);
      try (FileOutputStream localFileOutputStream = new FileOutputStream(localFile);
        DataOutputStream localDataOutputStream = new DataOutputStream(localFileOutputStream))
      {
        // Every record is encoded before any byte is written, so the whole file comes from one
        // encode pass.
        encodeRecords();
        // Only the first 22 bytes of each entry's encoded array are written, in record order.
        for (int i = 0; i < this.records.length; i++)
          localDataOutputStream.write(this.records[i].encoded, 0, 22);
      }
      catch (FileNotFoundException localFileNotFoundException)
      {
        localFileNotFoundException.printStackTrace();
        JOptionPane.showMessageDialog(null, localFileNotFoundException.toString());
        return false;
      }
      catch (IOException localIOException)
      {
        localIOException.printStackTrace();
        JOptionPane.showMessageDialog(null, localIOException.toString());
        return false;
      }
    }
    return true;
  }

  /**
   * Returns false when the chosen file does not exist, or after showing a read error or a short
   * file; cancel returns true.
   */
  public final boolean openFile()
  {
    JFileChooser localJFileChooser = new JFileChooser();
    localJFileChooser.setFileFilter(new EquipmentOpenFilter(this));
    if (localJFileChooser.showOpenDialog(this.frame.getParent()) == JFileChooser.APPROVE_OPTION)
    {
      String str = localJFileChooser.getSelectedFile().getPath();
      System.out.println("You chose to open this file: " + localJFileChooser.getSelectedFile().getName());
      File localFile = new File(str);
      // A missing file returns false with no message, unlike the read errors below.
      if (!localFile.exists())
        return false;
      try (FileInputStream localFileInputStream = new FileInputStream(localFile);
        DataInputStream localDataInputStream = new DataInputStream(localFileInputStream))
      {
        // readFully throws EOFException, which the IOException handler catches, when the file is
        // shorter than 4400 bytes. Records already read keep the new bytes, later ones keep their
        // old bytes, and decoding is skipped. Bytes past 4400 are ignored.
        for (int i = 0; i < this.records.length; i++)
          localDataInputStream.readFully(this.records[i].encoded, 0, 22);
        // Runs only after all 200 blocks are read in full.
        decodeRecords();
      }
      catch (FileNotFoundException localFileNotFoundException)
      {
        localFileNotFoundException.printStackTrace();
        JOptionPane.showMessageDialog(null, localFileNotFoundException.toString());
        return false;
      }
      catch (IOException localIOException)
      {
        localIOException.printStackTrace();
        JOptionPane.showMessageDialog(null, localIOException.toString());
        return false;
      }
    }
    return true;
  }

  public final void decodeRecords()
  {
    for (int i = 0; i < this.records.length; i++)
    {
      EquipmentEntry localEquipmentEntry = this.records[i];
      // Byte 4 must index characterNames and byte 1 must equal 80, or else the name is "-". If
      // both hold but byte 0 is past the end of that character's item table, abilityName keeps
      // whatever value it already had.
      if ((Byte.toUnsignedInt(localEquipmentEntry.encoded[4]) >= localEquipmentEntry.tables.characterNames.length) || (localEquipmentEntry.encoded[1] != 80))
      {
        localEquipmentEntry.abilityName = "-";
      }
      else if (Byte.toUnsignedInt(localEquipmentEntry.encoded[0]) < localEquipmentEntry.tables.itemNameTables[Byte.toUnsignedInt(localEquipmentEntry.encoded[4])].length)
      {
        localEquipmentEntry.abilityName = localEquipmentEntry.tables.itemNameTables[Byte.toUnsignedInt(localEquipmentEntry.encoded[4])][Byte.toUnsignedInt(localEquipmentEntry.encoded[0])];
      }
      // Any nonzero byte counts as equipped.
      if (localEquipmentEntry.encoded[2] == 0)
        localEquipmentEntry.equipped = false;
      else
        localEquipmentEntry.equipped = true;
      // Copied as a signed byte, so raw values from 128 to 255 become negative.
      localEquipmentEntry.slot = localEquipmentEntry.encoded[3];
      if (Byte.toUnsignedInt(localEquipmentEntry.encoded[4]) < localEquipmentEntry.tables.characterNames.length)
        localEquipmentEntry.characterName = localEquipmentEntry.tables.characterNames[Byte.toUnsignedInt(localEquipmentEntry.encoded[4])];
      else
        localEquipmentEntry.characterName = "-";
      // Bytes 5 and 6 are compared as signed values, so raw values from 128 upward are negative
      // and give "-".
      if ((localEquipmentEntry.encoded[5] >= 0) && (localEquipmentEntry.encoded[5] < localEquipmentEntry.tables.equipTypes.length))
        localEquipmentEntry.itemName = localEquipmentEntry.tables.equipTypes[localEquipmentEntry.encoded[5]];
      else
        localEquipmentEntry.itemName = "-";
      if ((localEquipmentEntry.encoded[6] >= 0) && (localEquipmentEntry.encoded[6] < localEquipmentEntry.tables.characterNames.length))
        localEquipmentEntry.partnerName = localEquipmentEntry.tables.characterNames[localEquipmentEntry.encoded[6]];
      else
        localEquipmentEntry.partnerName = "-";
      if (Byte.toUnsignedInt(localEquipmentEntry.encoded[8]) < localEquipmentEntry.tables.damageFormulaNames.length)
        localEquipmentEntry.sphereName = localEquipmentEntry.tables.damageFormulaNames[Byte.toUnsignedInt(localEquipmentEntry.encoded[8])];
      else
        localEquipmentEntry.sphereName = "-";
      // Level and strength bonus are read unsigned, from 0 to 255.
      localEquipmentEntry.level = Byte.toUnsignedInt(localEquipmentEntry.encoded[9]);
      localEquipmentEntry.strengthBonus = Byte.toUnsignedInt(localEquipmentEntry.encoded[10]);
      // Only 1 to 4 are kept. For example, 5 or a negative byte gives 0.
      if ((localEquipmentEntry.encoded[11] > 0) && (localEquipmentEntry.encoded[11] <= 4))
        localEquipmentEntry.magicBonus = localEquipmentEntry.encoded[11];
      else
        localEquipmentEntry.magicBonus = 0;
      // Byte 12 is a one-based index when byte 13 is 64, so 1 gives weaponNames[0]. The pair 23
      // and 48 gives the single yojimboDog string. The first test is checked first, so 23 with 64
      // uses the weapon table.
      if ((Byte.toUnsignedInt(localEquipmentEntry.encoded[12]) > 0) && (Byte.toUnsignedInt(localEquipmentEntry.encoded[12]) <= localEquipmentEntry.tables.weaponNames.length) && (localEquipmentEntry.encoded[13] == 64))
        localEquipmentEntry.setName = localEquipmentEntry.tables.weaponNames[(Byte.toUnsignedInt(localEquipmentEntry.encoded[12]) - 1)];
      else if ((localEquipmentEntry.encoded[12] == 23) && (localEquipmentEntry.encoded[13] == 48))
        localEquipmentEntry.setName = localEquipmentEntry.tables.yojimboDog;
      else
        localEquipmentEntry.setName = "-";
      // Four two-byte slots at bytes 14 to 21: an index byte followed by a marker byte that must
      // be 128. For example, slot 2 reads bytes 18 and 19.
      for (int j = 0; j < 4; j++)
        if ((Byte.toUnsignedInt(localEquipmentEntry.encoded[(14 + (j << 1))]) >= localEquipmentEntry.tables.abilityNames.length) || (Byte.toUnsignedInt(localEquipmentEntry.encoded[(15 + (j << 1))]) != 128))
          localEquipmentEntry.abilityNames[j] = "-";
        else
          localEquipmentEntry.abilityNames[j] = localEquipmentEntry.tables.abilityNames[Byte.toUnsignedInt(localEquipmentEntry.encoded[(14 + (j << 1))])];
    }
  }

  /**
   * Calls each record's encode() in order and writes nothing to disk.
   */
  public final void encodeRecords()
  {
    for (int i = 0; i < this.records.length; i++)
      this.records[i].encode();
  }
}
