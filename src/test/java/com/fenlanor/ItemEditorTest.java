/*
 * Drives the item editor of a main window opened on a sample save with two bytes patched. It
 * checks the slot table, the flag checkboxes and their buttons, export and load, and the byte
 * encoding. Each test reads the editor's private fields by name through Ui.get and presses buttons
 * by their text. The save test expects each changed byte at its offset and every other byte
 * unchanged.
 */
package com.fenlanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.frame.MainFrame;
import com.frame.Ui;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JCheckBox;
import javax.swing.table.TableModel;

import org.junit.Test;

public class ItemEditorTest {

   static byte[] save() {
      byte[] data = Ui.sample();
      // 0x05 sets bits 0 and 2, which the first test expects as flags 0 and 2 checked and flag 1
      // clear.
      data[0x44CC] = 0x05;
      data[0x0CC7] = (byte)0x81;
      return data;
   }

   static ItemEditor editor(MainFrame frame) throws Exception {
      return Ui.get(frame, "itemEditor");
   }

   static TableModel table(ItemEditor editor) throws Exception {
      return ((TypedTable)Ui.get(editor, "slotTable")).getModel();
   }

   @Test
   public void showsSlotsAndFlagsFromTheSave() throws Exception {
      ItemEditor editor = editor(Ui.open(save()));
      TableModel table = table(editor);
      // Ui.sample fills slots 0 to 9 with item i and count 5, and marks slots 10 to 111 empty with
      // index byte 255, so row 10 shows the dash.
      assertEquals(112, table.getRowCount());
      assertEquals(editor.itemNames[3], table.getValueAt(3, 1));
      assertEquals("5", table.getValueAt(3, 2));
      assertEquals("-", table.getValueAt(10, 1));
      JCheckBox[] flags = Ui.get(editor, "flagChecks");
      assertEquals(52, flags.length);
      assertTrue(flags[0].isSelected() && !flags[1].isSelected() && flags[2].isSelected());
   }

   @Test
   public void saveWritesSlotsAndFlagsAtTheirOffsetsOnly() throws Exception {
      byte[] data = save();
      MainFrame frame = Ui.open(data);
      ItemEditor editor = editor(frame);
      ((JCheckBox[])Ui.get(editor, "flagChecks"))[5].setSelected(true);
      TableModel table = table(editor);
      table.setValueAt(editor.itemNames[111], 10, 1);
      table.setValueAt("42", 10, 2);
      table.setValueAt("-", 0, 1);
      Ui.click(editor, "Save");
      Ui.click(frame, "Save");

      // Checking flag 5 adds bit 0x20 to the 0x05 byte, giving 0x25. Slot 10 now holds item 111
      // with count 42, and slot 0, cleared to the dash, writes index bytes 255 and 0.
      data[0x44CC] = 0x25;
      data[0x3F0C + 20] = 111;
      data[0x3F0C + 21] = 0x20;
      data[0x410C + 10] = 42;
      data[0x3F0C] = (byte)255;
      data[0x3F0C + 1] = 0;
      // bytes that follow the flags: flag 5 counted at 0x3D50, bit 1 of flag 2 at 0x0CC7, flag 0
      data[0x3D50] = 1;
      data[0x3D50 + 1] = 0;
      data[0x0CC7] = (byte)0x83;
      data[0x03AC] = 1;
      Ui.assertSaved(data, frame);
   }

   @Test
   public void flagAndSlotButtons() throws Exception {
      ItemEditor editor = editor(Ui.open(save()));
      JCheckBox[] flags = Ui.get(editor, "flagChecks");
      Ui.click(editor, "Set All");
      assertTrue(flags[0].isSelected() && flags[51].isSelected());
      // Set All is expected to leave flags 2 and 34 unchecked, so it clears flag 2, which the save
      // had checked.
      assertFalse(flags[2].isSelected() || flags[34].isSelected());
      Ui.click(editor, "Clear All");
      assertFalse(flags[0].isSelected() || editor.itemFile.flags[51]);

      TableModel table = table(editor);
      Ui.click(editor, "Fill Counts");
      // Fill Counts is expected to give 99 to slot 9, which holds an item, while empty slot 10
      // keeps 0.
      assertEquals("99", table.getValueAt(9, 2));
      assertEquals("0", table.getValueAt(10, 2));
      Ui.click(editor, "Reset Slots");
      assertEquals(editor.itemNames[111], table.getValueAt(111, 1));
      assertEquals("99", table.getValueAt(111, 2));
   }

   @Test
   public void exportThenLoadRestoresSlots() throws Exception {
      ItemEditor editor = editor(Ui.open(save()));
      File file = new File(Files.createTempDirectory("export").toFile(), "bag");
      Ui.choose(file);
      Ui.click(editor, "Export");
      File exported = new File(file.getPath() + ".item");
      // The exported file takes the chosen name plus .item. 224 of its bytes match two index bytes
      // for each of 112 slots, and 112 more match one count byte each.
      assertEquals(7 + 224 + 112, exported.length());

      Ui.click(editor, "Reset Slots");
      Ui.choose(exported);
      Ui.click(editor, "Load");
      // Loading undoes Reset Slots, so slot 10 is empty again, slot 0 is back at count 5 and flag
      // 2 is restored.
      assertEquals("-", table(editor).getValueAt(10, 1));
      assertEquals("5", table(editor).getValueAt(0, 2));
      assertTrue(editor.itemFile.flags[2]);
   }

   @Test
   public void encodeCountsFlagsAndEmptiesUnknownNames() throws Exception {
      ItemFile file = editor(Ui.open(save())).itemFile;
      file.sideFlagsByte[0] = (byte)0x82;
      file.flags[2] = false;
      file.flags[4] = file.flags[5] = file.flags[16] = true;
      file.flags[33] = true;
      file.slots[0].name = "no such item";
      file.slots[0].count = 300;
      file.encode();
      assertEquals(3, file.countBytes[0]);
      assertEquals(0x10, file.countBytes[1]);
      // Clearing flag 2 drops bit 0x02 from 0x82, leaving 0x80.
      assertEquals((byte)0x80, file.sideFlagsByte[0]);
      assertEquals(0x08, file.optionsByte[0] & 0x08);
      assertEquals((byte)255, file.slots[0].indexBytes[0]);
      assertEquals(0, file.slots[0].indexBytes[1]);
      // A name not in the item list encodes as the empty index 255, 0, and count 300 keeps only
      // its low byte: 300 - 256 = 44.
      assertEquals(44, file.slots[0].countBytes[0]);
   }
}
