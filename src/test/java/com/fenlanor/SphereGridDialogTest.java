/*
 * Exercises the sphere grid dialog of a main window opened on a sample save. Each node holds two
 * bytes at 0x222C, a type byte and a byte of per-character activation bits; locations are kept at
 * 0x312C, alongside the grid type. Tests edit the table model, combos and fields directly and
 * press buttons by their text. They then check the dialog's state, its table, the exported files,
 * or the bytes that the main Save writes. Ui.message and Ui.choose are set up before the click
 * that opens a warning or chooser, so the modal box is answered from a background thread.
 */
package com.fenlanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.frame.MainFrame;
import com.frame.Ui;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JTextField;

import org.junit.Test;

public class SphereGridDialogTest {

   static final int CURE = 78;

   static byte[] save() {
      byte[] data = Ui.sample();
      // Ui.sample gives nodes 0 to 19 type byte 1, shown as Empty, and the rest type 2, shown as
      // Strength +1. Here node 20 gets activation bit 0, node 30 gets type 0, and node 31 becomes
      // Cure with bit 1.
      data[0x222C + 20 * 2 + 1] = 0x01;
      data[0x222C + 30 * 2] = 0;
      data[0x222C + 31 * 2] = (byte)CURE;
      data[0x222C + 31 * 2 + 1] = 0x02;
      // Locations are little-endian 16-bit values, so bytes 2 and 1 make 2 + 1 * 256 = 258 for the
      // first location.
      data[0x312C] = 2;
      data[0x312C + 1] = 1;
      data[0x3D4D] = 0x41;
      data[0x5610 + 8] = 15;
      return data;
   }

   static SphereGridDialog dialog(MainFrame frame) throws Exception {
      return Ui.get(frame, "sphereGridEditor");
   }

   static String summary(SphereGridDialog dialog, int row, int column) throws Exception {
      return ((JTextField[][])Ui.get(dialog, "summaryFields"))[row][column].getText();
   }

   @Test
   public void showsNodesLocationsTypeAndSummaryFromTheSave() throws Exception {
      SphereGridDialog dialog = dialog(Ui.open(save()));
      assertEquals("Cure", dialog.sphereNames[CURE]);
      assertEquals(860, dialog.tableModel.getRowCount());
      assertEquals(1, dialog.gridTypeCombo.getSelectedIndex());
      assertEquals("Empty", dialog.tableModel.getValueAt(0, 2));
      assertEquals("Strength +1", dialog.tableModel.getValueAt(20, 2));
      assertEquals("STR", dialog.tableModel.getValueAt(20, 1));
      // Columns 3 onward show one activation bit each. Node 20's bit 0 appears in column 3, and
      // node 31's bit 1 appears in column 4.
      assertEquals(true, dialog.tableModel.getValueAt(20, 3));
      assertEquals(false, dialog.tableModel.getValueAt(20, 4));
      assertEquals(true, dialog.tableModel.getValueAt(31, 4));
      assertEquals("258", ((JTextField[])Ui.get(dialog, "locationFields"))[0].getText());
      // 838 nodes of Strength +1 in all, one of them activated by the first character
      assertEquals("838", summary(dialog, 0, 0));
      assertEquals("16", summary(dialog, 1, 0));
   }

   @Test
   public void renamingANodeUpdatesItsTypeAndTheSummary() throws Exception {
      SphereGridDialog dialog = dialog(Ui.open(save()));
      dialog.tableModel.setValueAt("Magic +2", 25, 2);
      assertEquals("MAG", dialog.tableModel.getValueAt(25, 1));
      assertEquals("2", summary(dialog, 0, 2));
      // Node 25 leaves the Strength +1 count, so 838 - 1 = 837.
      assertEquals("837", summary(dialog, 0, 0));
   }

   @Test
   public void addAndDeleteSpheres() throws Exception {
      SphereGridDialog dialog = dialog(Ui.open(save()));
      dialog.sphereTypeCombo.setSelectedItem("HP");
      dialog.amountField.setText("5");
      Ui.click(dialog, "Add Sphere");
      // Five HP spheres are expected to reach node 4 but not node 5, the fifth and sixth of the
      // Empty nodes 0 to 19.
      assertEquals("HP +300", dialog.tableModel.getValueAt(4, 2));
      assertEquals("Empty", dialog.tableModel.getValueAt(5, 2));

      dialog.sphereTypeCombo.setSelectedItem("STR");
      dialog.amountField.setText("3");
      Ui.click(dialog, "Delete Sphere");
      // Three STR deletions are expected to empty node 22, the third Strength +1 node, and to
      // leave node 23, the fourth.
      assertEquals("Empty", dialog.tableModel.getValueAt(22, 2));
      assertEquals("Strength +1", dialog.tableModel.getValueAt(23, 2));
   }

   @Test
   public void activeAndDeactiveForAFilterAndACharacter() throws Exception {
      SphereGridDialog dialog = dialog(Ui.open(save()));
      dialog.filterCombo.setSelectedItem("ALL");
      dialog.characterCombo.setSelectedIndex(0);
      Ui.click(dialog, "Active Sphere");
      // With character index 0, node 25 gets 0x7F, so bits 0 to 6 are all set. The Empty node 0
      // and the type-0 node 30 stay unactivated even under the ALL filter.
      assertTrue(dialog.state.cells[25].flags[6]);
      assertFalse(dialog.state.cells[0].flags[0]);
      assertFalse(dialog.state.cells[30].flags[0]);
      assertEquals(0x7F, dialog.state.cells[25].rawData[1]);

      dialog.filterCombo.setSelectedItem("STR");
      dialog.characterCombo.setSelectedIndex(2);
      // Index 2 acts on bit 1, so node 25 loses only that bit and keeps bit 0. The Cure node 31,
      // outside the STR filter, keeps its bit 1.
      Ui.click(dialog, "Deactive Sphere");
      assertFalse(dialog.state.cells[25].flags[1]);
      assertTrue(dialog.state.cells[25].flags[0]);
      assertTrue(dialog.state.cells[31].flags[1]);
      assertEquals(false, dialog.tableModel.getValueAt(25, 4));
   }

   @Test
   public void maxSphereAndUnlockAll() throws Exception {
      SphereGridDialog dialog = dialog(Ui.open(save()));
      Ui.click(dialog, "Max Sphere");
      // Max Sphere raises Strength +1 to +4 and leaves Empty nodes alone. Node 30, of type 0,
      // shows as Lv. 3 Lock until Unlock All empties it.
      assertEquals("Strength +4", dialog.tableModel.getValueAt(20, 2));
      assertEquals("Empty", dialog.tableModel.getValueAt(0, 2));
      assertEquals("Lv. 3 Lock", dialog.tableModel.getValueAt(30, 2));
      Ui.click(dialog, "Unlock All");
      assertEquals("Empty", dialog.tableModel.getValueAt(30, 2));
   }

   @Test
   public void gridTypeChangesOnlyAfterTheWarning() throws Exception {
      SphereGridDialog dialog = dialog(Ui.open(save()));
      // Without the popup's warning, a new selection is ignored and the grid type stays 1.
      dialog.gridTypeCombo.setSelectedIndex(0);
      assertEquals(1, dialog.state.gridType);

      CompletableFuture<String> warning = Ui.message();
      // After the warning is closed, choosing type 2 shrinks the table to 828 rows. Each of the
      // 860 nodes takes its type byte from nodeTypeBytes, and the first location becomes the first
      // character id.
      dialog.gridTypeCombo.firePopupMenuWillBecomeVisible();
      assertEquals(dialog.labelTexts[35], warning.get(20, TimeUnit.SECONDS));
      dialog.gridTypeCombo.setSelectedIndex(2);
      assertEquals(2, dialog.state.gridType);
      assertEquals(828, dialog.tableModel.getRowCount());
      for(int k = 0; k < 860; k++) {
         assertEquals(dialog.nodeTypeBytes[k], dialog.state.cells[k].rawData[0]);
      }
      assertEquals(dialog.characterIds[0], dialog.state.locations[0]);
   }

   @Test
   public void exportThenLoadRestoresTheGrid() throws Exception {
      SphereGridDialog dialog = dialog(Ui.open(save()));
      File file = new File(Files.createTempDirectory("export").toFile(), "grid");
      Ui.choose(file);
      Ui.click(dialog, "Export Grid");
      File exported = new File(file.getPath() + ".spheregrid");
      // Two bytes for each of 860 nodes make 1720 of the 1735 bytes. The file takes the chosen
      // name plus .spheregrid.
      assertEquals(1735, exported.length());

      Ui.click(dialog, "Max Sphere");
      Ui.choose(exported);
      Ui.click(dialog, "Load Grid");
      assertEquals("Strength +1", dialog.tableModel.getValueAt(20, 2));
      assertEquals(258, dialog.state.locations[0]);
      assertEquals(1, dialog.state.gridType);
   }

   @Test
   public void saveGridWritesNodesAndEnablesActivatedAbilities() throws Exception {
      byte[] data = save();
      MainFrame frame = Ui.open(data);
      SphereGridDialog dialog = dialog(frame);
      dialog.tableModel.setValueAt("Defense +1", 40, 2);
      dialog.tableModel.setValueAt(true, 40, 9);
      ((JTextField[])Ui.get(dialog, "locationFields"))[6].setText("300");
      Ui.click(dialog, "Save Grid");
      Ui.click(frame, "Save");

      // Defense +1 encodes as type 6. Column 9 is bit 6, 0x40, since column 3 is bit 0.
      data[0x222C + 40 * 2] = 6;
      data[0x222C + 40 * 2 + 1] = 0x40;
      // 300 = 1 * 256 + 44, stored at the seventh location.
      data[0x312C + 12] = 44;
      data[0x312C + 13] = 1;
      // the second character activated Cure, so that ability is enabled in its record
      int cure = Arrays.asList(frame.characterEditor.abilityNames).indexOf("Cure");
      // Character records are 148 bytes apart from 0x5610, and ability bits start 58 bytes into a
      // record, eight per byte, with the lowest index in the lowest bit.
      data[0x5610 + 148 + 58 + cure / 8] |= 1 << (cure % 8);
      Ui.assertSaved(data, frame);
   }

   @Test
   public void inChineseSaveGridAndTheSkillFilterFindTheirNodes() throws Exception {
      byte[] data = save();
      // a Silence Attack node activated by the second character, and a SKILL node of code 120
      data[0x222C + 50 * 2] = 45;
      data[0x222C + 50 * 2 + 1] = 0x02;
      data[0x222C + 51 * 2] = 120;
      MainFrame frame = Ui.open(data);
      SphereGridDialog dialog = dialog(frame);
      Ui.click(frame, "Next Language");
      // Buttons are found by their shown text, so after the language switch they are clicked by
      // their translated labels. Node 50, activated by the second character, is expected to enable
      // that character's ability 9.
      Ui.click(dialog, dialog.labelTexts[4]);
      assertTrue(frame.characterEditor.characterData.slots[1].enabledFlags[9]);

      dialog.filterCombo.setSelectedItem(dialog.filterCodes[3]);
      dialog.characterCombo.setSelectedIndex(0);
      Ui.click(dialog, dialog.labelTexts[15]);
      assertTrue(dialog.state.cells[51].flags[6]);
   }
}
