package com.fenlanor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.frame.MainFrame;
import com.frame.Ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.io.File;
import java.nio.file.Files;

import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class EquipmentEditorTest {

   static byte[] save() {
      byte[] data = Ui.sample();
      int record = 0x44DC + 3 * 22;
      data[record] = 2;
      data[record + 1] = 80;
      data[record + 2] = 1;
      data[record + 6] = 4;
      data[record + 9] = 30;
      data[record + 11] = 3;
      data[record + 12] = 2;
      data[record + 13] = 64;
      data[record + 14] = 7;
      data[record + 15] = (byte)128;
      data[0x44DC + 6 * 22 + 4] = 8;
      return data;
   }

   static EquipmentEditor editor(MainFrame frame) throws Exception {
      return Ui.get(frame, "equipmentEditor");
   }

   static Object name(EquipmentEditor editor, int row, Object... edits) {
      for(int i = 0; i < edits.length; i += 2) {
         editor.tableModel.setValueAt(edits[i + 1], row, (Integer)edits[i]);
      }
      return editor.tableModel.getValueAt(row, 2);
   }

   @Test
   public void showsTheRecordsDecodedFromTheSave() throws Exception {
      EquipmentEditor editor = editor(Ui.open(save()));
      DefaultTableModel table = editor.tableModel;
      assertEquals(200, table.getRowCount());
      Object[] row = new Object[16];
      for(int i = 0; i < 16; i++) {
         row[i] = table.getValueAt(3, i);
      }
      assertArrayEquals(new Object[]{"3", true, editor.itemNameTables[3][2], editor.weaponNames[1], "0", "Kimahri", "Armor", "Wakka", editor.damageFormulaNames[1], "30", "0", "3", "Ability 7", "-", "-", "-"}, row);
      assertFalse(editor.equipmentTable.isCellEditable(12, 5));
      assertTrue(editor.equipmentTable.isCellEditable(11, 5));
      Component locked = editor.equipmentTable.prepareRenderer(editor.equipmentTable.getCellRenderer(20, 0), 20, 0);
      assertEquals(Color.GRAY, locked.getBackground());
      Component partner = editor.equipmentTable.prepareRenderer(editor.equipmentTable.getCellRenderer(3, 0), 3, 0);
      assertEquals(Font.BOLD, partner.getFont().getStyle());
   }

   @Test
   public void editsRenameTheRecordAndKeepOnePartnerPerType() throws Exception {
      EquipmentEditor editor = editor(Ui.open(save()));
      assertEquals("Weapon 5", name(editor, 0, 12, "Ability 5"));
      assertEquals("-", name(editor, 0, 4, "3"));
      // the rules read the row's new character: the 9th has no slot 4 weapon, the 1st has
      assertEquals("Weapon 0", name(editor, 6, 4, "4", 5, "Tidus"));
      assertEquals("Armor 7", name(editor, 1, 13, "Ability 7"));

      name(editor, 2, 7, "Tidus");
      name(editor, 4, 7, "Tidus");
      name(editor, 1, 7, "Tidus");
      assertEquals("-", editor.tableModel.getValueAt(2, 7));
      assertEquals("Tidus", editor.tableModel.getValueAt(4, 7));
      assertEquals("Tidus", editor.tableModel.getValueAt(1, 7));
      assertArrayEquals(new int[]{4, 1}, editor.data.equippedRecords[0]);
   }

   @Test
   public void weaponNamingRules() throws Exception {
      EquipmentEditor editor = editor(Ui.open(save()));
      assertEquals("Weapon 0", name(editor, 0, 4, "4"));
      assertEquals("-", name(editor, 6, 4, "4"));
      assertEquals("Weapon 1", name(editor, 0, 4, "8"));
      assertEquals("-", name(editor, 0, 4, "7"));
      // with no requirement met the scan ends on entry 67
      assertEquals("Weapon 67", name(editor, 0, 4, "0", 12, "Ability 18"));
      assertEquals("Weapon 68", name(editor, 0, 13, "Ability 68"));
      assertEquals("Weapon 59", name(editor, 0, 12, "-", 13, "Ability 101", 11, "2"));
      // an ability of the record's own type makes it incompatible
      assertEquals("Weapon 67", name(editor, 0, 13, "Ability 100"));
      assertEquals("Weapon 57", name(editor, 0, 11, "4"));
   }

   @Test
   public void armorNamingRules() throws Exception {
      EquipmentEditor editor = editor(Ui.open(save()));
      assertEquals("Armor 83", name(editor, 1, 12, "Ability 41"));
      assertEquals("Armor 41", name(editor, 1, 13, "Ability 44"));
      assertEquals("Armor 83", name(editor, 1, 12, "Ability 66", 13, "-"));
      assertEquals("Armor 66", name(editor, 1, 13, "Ability 84"));
      assertEquals("Armor 67", name(editor, 1, 12, "-", 13, "-", 11, "4"));
      assertEquals("Armor 82", name(editor, 1, 11, "2", 14, "Ability 98"));
      assertEquals("Armor 83", name(editor, 1, 14, "Ability 99"));
   }

   @Test
   public void saveWritesRecordsAndEquippedBytes() throws Exception {
      byte[] data = save();
      MainFrame frame = Ui.open(data);
      EquipmentEditor editor = editor(frame);
      name(editor, 0, 12, "Ability 5");
      name(editor, 4, 7, "Tidus");
      Ui.click(editor, "Save");
      Ui.click(frame, "Save");

      data[0x44DC] = 5;
      data[0x44DC + 1] = 80;
      data[0x44DC + 14] = 5;
      data[0x44DC + 15] = (byte)128;
      data[0x44DC + 4 * 22 + 6] = 0;
      data[0x5639] = 4;
      // record 3 already names Wakka as partner for the armor
      data[0x5639 + 4 * 148 + 1] = 3;
      Ui.assertSaved(data, frame);
   }

   @Test
   public void exportThenLoadRestoresRecords() throws Exception {
      EquipmentEditor editor = editor(Ui.open(save()));
      File file = new File(Files.createTempDirectory("export").toFile(), "gear");
      Ui.choose(file);
      Ui.click(editor, "Export");
      File exported = new File(file.getPath() + ".equipment");
      assertEquals(200 * 22, exported.length());

      name(editor, 3, 12, "Ability 9");
      Ui.choose(exported);
      Ui.click(editor, "Load");
      assertEquals("Ability 7", editor.tableModel.getValueAt(3, 12));
      assertEquals(editor.itemNameTables[3][2], editor.tableModel.getValueAt(3, 2));
   }
}
