package com.fenlanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.frame.MainFrame;
import com.frame.Ui;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.Test;

public class CharacterEditorTest {

   static byte[] save() {
      byte[] data = Ui.sample();
      int slot = 0x5610 + 148;
      data[slot + 20] = 9;
      data[slot + 28] = 33;
      data[slot + 40] = 0x11;
      data[slot + 41] = 77;
      data[slot + 51] = 25;
      data[slot + 52] = 3;
      data[slot + 53] = 40;
      data[slot + 54] = 100;
      data[slot + 55] = 2;
      data[slot + 56] = 7;
      data[slot + 58] = 0x05;
      data[slot + 92 + 2] = 12;
      data[slot + 132] = 0x02;
      data[0x3dac] = 0x03;
      data[0x6c + 4] = 55; // stats[1]
      return data;
   }

   static String text(CharacterEditor editor, String field) throws Exception {
      return ((JTextField)Ui.get(editor, field)).getText();
   }

   static CharacterEditor editor(MainFrame frame) {
      CharacterEditor editor = frame.characterEditor;
      editor.characterBox.setSelectedIndex(1);
      return editor;
   }

   @Test
   public void showsTheSavesBytesForThePickedCharacter() throws Exception {
      CharacterEditor editor = editor(Ui.open(save()));
      assertEquals("9", text(editor, "abilityPointField"));
      assertEquals("101", text(editor, "hpCurrentField"));
      assertEquals("33", text(editor, "mpCurrentField"));
      assertEquals("25", text(editor, "poisonHpField"));
      assertEquals("40", text(editor, "overdriveGaugeField"));
      assertEquals("100", text(editor, "overdriveGaugeMaxField"));
      assertEquals("2", text(editor, "sphereLevelField"));
      assertEquals("7", text(editor, "sphereNextField"));
      assertEquals("55", text(editor, "affectionField"));
      assertEquals(3, ((JComboBox)Ui.get(editor, "roleBox")).getSelectedIndex());
      assertEquals(2, ((JComboBox)Ui.get(editor, "switchBox")).getSelectedIndex());
      JCheckBox[] abilities = Ui.get(editor, "abilityChecks");
      assertTrue(abilities[0].isSelected() && !abilities[1].isSelected() && abilities[2].isSelected());
      JCheckBox[] roles = Ui.get(editor, "roleChecks");
      assertTrue(roles[1].isSelected() && !roles[0].isSelected());
      assertEquals("12", ((JTextField[])Ui.get(editor, "roleCountFields"))[1].getText());
      JCheckBox[] overdrives = Ui.get(editor, "overdriveChecks");
      assertTrue(overdrives[0].isSelected() && overdrives[1].isSelected() && !overdrives[2].isSelected());
      JComboBox[] party = Ui.get(editor, "partyBoxes");
      assertEquals(6, party[6].getSelectedIndex());
      assertEquals("-", party[7].getSelectedItem());
   }

   @Test
   public void saveWritesEditsAtTheirOffsetsOnly() throws Exception {
      byte[] data = save();
      MainFrame frame = Ui.open(data);
      CharacterEditor editor = editor(frame);
      ((JTextField)Ui.get(editor, "hpCurrentField")).setText("999");
      ((JTextField)Ui.get(editor, "sphereNextField")).setText("8");
      ((JTextField)Ui.get(editor, "affectionField")).setText("60");
      ((JCheckBox[])Ui.get(editor, "abilityChecks"))[1].setSelected(true);
      ((JComboBox)Ui.get(editor, "roleBox")).setSelectedIndex(4);
      ((JComboBox[])Ui.get(editor, "partyBoxes"))[7].setSelectedIndex(0);
      Ui.click(editor, "Save");
      Ui.click(frame, "Save");

      int slot = 0x5610 + 148;
      data[slot + 24] = (byte)0xE7;
      data[slot + 25] = 3;
      data[slot + 56] = 8;
      data[0x6c + 4] = 60;
      data[slot + 58] = 0x07;
      data[slot + 52] = 4;
      data[0x3d98 + 7] = 0;
      Ui.assertSaved(data, frame);
      // byte 41 is the equipped weapon record, kept as it was
      assertEquals(77, editor.characterData.slots[1].byteAt41);
   }

   @Test
   public void getAllAndRemoveAll() throws Exception {
      CharacterEditor editor = editor(Ui.open(save()));
      Slot slot = editor.characterData.slots[1];
      ((JButton)Ui.get(editor, "abilityGetAllButton")).doClick();
      assertTrue(((JCheckBox[])Ui.get(editor, "abilityChecks"))[95].isSelected());
      assertEquals(-1, slot.data[69]);
      ((JButton)Ui.get(editor, "abilityRemoveAllButton")).doClick();
      assertFalse(((JCheckBox[])Ui.get(editor, "abilityChecks"))[0].isSelected());
      assertEquals(0, slot.data[58]);

      ((JButton)Ui.get(editor, "roleGetAllButton")).doClick();
      assertTrue(slot.unlocked[19] && slot.levels[1] == 0);
      assertEquals(0x0F, slot.data[134]);
      ((JButton)Ui.get(editor, "roleRemoveAllButton")).doClick();
      assertTrue(!slot.unlocked[0] && slot.levels[19] == 1);
      assertEquals("1", ((JTextField[])Ui.get(editor, "roleCountFields"))[0].getText());

      ((JButton)Ui.get(editor, "overdriveGetAllButton")).doClick();
      assertTrue(((JCheckBox[])Ui.get(editor, "overdriveChecks"))[42].isSelected());
      assertEquals(0x07, editor.characterData.flagBytes[5]);
      ((JButton)Ui.get(editor, "overdriveRemoveAllButton")).doClick();
      assertFalse(editor.characterData.flags[0]);
   }

   @Test
   public void exportThenLoadRestoresTheEditor() throws Exception {
      CharacterEditor editor = editor(Ui.open(save()));
      File file = new File(Files.createTempDirectory("export").toFile(), "party");
      // a failed write is shown, not passed over
      CompletableFuture<String> error = Ui.message();
      Ui.choose(new File(file.getParentFile(), "missing/party"));
      Ui.click(editor, "Export");
      assertTrue(error.get(20, TimeUnit.SECONDS).contains("party.character"));
      Ui.choose(file);
      Ui.click(editor, "Export");
      File exported = new File(file.getPath() + ".character");
      assertEquals(6 + 18 + 28 + 18 * 148, exported.length());

      ((JTextField)Ui.get(editor, "hpCurrentField")).setText("1");
      Ui.click(editor, "Save");
      assertEquals(1, editor.characterData.slots[1].currentHp);
      Ui.choose(exported);
      Ui.click(editor, "Load");
      assertEquals(101, editor.characterData.slots[1].currentHp);
      assertEquals("101", text(editor, "hpCurrentField"));
      assertEquals(55, editor.characterData.stats[1]);
   }
}
