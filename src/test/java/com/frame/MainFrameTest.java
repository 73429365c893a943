/*
 * Checks the main window's file handling. Open picks PS3 for a file named SAVES, and PS2 for a
 * .psu file whose save starts at 0x9400. Save writes the buffer back at that offset with its
 * checksum, and the checksum function is also tested on its own. Further tests press the CRC,
 * language and About buttons and answer the dialogs they open.
 */
package com.frame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class MainFrameTest {

   @Test
   public void openTakesSavesFileAndPsuAtItsOffset() throws Exception {
      byte[] data = Ui.sample();
      MainFrame frame = new MainFrame();
      File saves = Ui.write("SAVES", data);
      Ui.choose(saves);
      Ui.click(frame, "Open");
      // A SAVES file is read whole as the save, from offset 0.
      assertEquals("PS3", frame.platform);
      assertArrayEquals(data, frame.saveData);
      // the editors reread the buffer
      assertEquals(100, frame.characterEditor.characterData.slots[0].currentHp);

      // The .psu file holds 0x9400 header bytes, then the 0x6800-byte save, then 16 trailing
      // bytes.
      byte[] psu = new byte[0x9400 + 0x6800 + 16];
      data[0x5610 + 24] = 42;
      System.arraycopy(data, 0, psu, 0x9400, 0x6800);
      Ui.choose(Ui.write("slot.psu", psu));
      Ui.click(frame, "Open");
      assertEquals("PS2", frame.platform);
      assertEquals("slot.psu", frame.fileField.getText());
      assertArrayEquals(data, frame.saveData);
      // 42 replaces the sample's 100 and is read from the copy at 0x9400.
      assertEquals(42, frame.characterEditor.characterData.slots[0].currentHp);

      // a cancelled Open keeps the buffer's unsaved edits
      frame.saveData[0x100] = 7;
      Ui.answer(javax.swing.JFileChooser.class, chooser -> {
         chooser.cancelSelection();
         return null;
      });
      Ui.click(frame, "Open");
      assertEquals(7, frame.saveData[0x100]);
      frame.dispose();
   }

   @Test
   public void saveStoresChecksumAndWritesAtPlatformOffset() throws Exception {
      byte[] psu = new byte[0x9400 + 0x6800 + 16];
      Arrays.fill(psu, (byte)0x5A);
      System.arraycopy(Ui.sample(), 0, psu, 0x9400, 0x6800);
      File file = Ui.write("slot.psu", psu);
      MainFrame frame = new MainFrame();
      frame.filePath = file.getPath();
      frame.platform = "PS2";
      frame.loadSave();
      frame.saveData[0x100] = 7;
      Ui.click(frame, "Save");

      byte[] written = Files.readAllBytes(file.toPath());
      byte[] expected = frame.saveData.clone();
      // Both checksum copies are zeroed before computing, so the expected value does not depend on
      // any checksum stored earlier.
      Arrays.fill(expected, 0x64F4, 0x64F8, (byte)0);
      expected[0x1A] = expected[0x1B] = 0;
      int crc = MainFrame.computeCrc(expected, 0x64B8, 0x40);
      // The 16-bit result is stored low byte first at 0x1A and again at 0x64F4, each shifted by
      // the 0x9400 header.
      assertEquals((byte)crc, written[0x9400 + 0x1A]);
      assertEquals((byte)(crc >> 8), written[0x9400 + 0x1B]);
      assertEquals((byte)crc, written[0x9400 + 0x64F4]);
      assertEquals((byte)(crc >> 8), written[0x9400 + 0x64F5]);
      assertEquals(7, written[0x9400 + 0x100]);
      assertEquals(psu.length, written.length);
      // Only the save region is rewritten: the header, the file length and the trailing 0x5A bytes
      // are kept.
      assertArrayEquals(Arrays.copyOf(psu, 0x9400), Arrays.copyOf(written, 0x9400));
      assertEquals(0x5A, written[written.length - 1]);
      frame.dispose();
   }

   @Test
   public void checksumChangesWithTheDataAndIgnoresTheStoredChecksum() {
      byte[] data = new byte[0x6800];
      int empty = MainFrame.computeCrc(data, 0x64B8, 0x40);
      // CRC-16 with polynomial 0x1021, start 0xFFFF and a final inversion
      assertEquals(0xDCAB, empty);
      data[0x10] = 1;
      data[0x64FF] = 1;
      // A change at 0x10 or 0x64FF must leave the result alone, while a change at 0x40 must alter
      // it. This fits a span of 0x64B8 bytes that starts at 0x40 and ends before 0x40 + 0x64B8 =
      // 0x64F8.
      assertEquals(empty, MainFrame.computeCrc(data, 0x64B8, 0x40));
      data[0x40] = (byte)0x80;
      int high = MainFrame.computeCrc(data, 0x64B8, 0x40);
      assertEquals(0x2AB8, high);
      data[0x40] = 1;
      assertTrue(high != empty && high != MainFrame.computeCrc(data, 0x64B8, 0x40));
      assertTrue(high >= 0 && high <= 0xFFFF);
   }

   @Test
   public void crcButtonOnEditPanelShowsChecksum() throws Exception {
      MainFrame frame = Ui.open(Ui.sample());
      CompletableFuture<String> shown = Ui.message();
      Ui.click(frame.editPanel, "CRC");
      // The message box shows the checksum as four upper-case hex digits, as %04X formats it.
      assertEquals(String.format("%04X", MainFrame.computeCrc(frame.saveData, 0x64B8, 0x40)), shown.get(20, TimeUnit.SECONDS));
      frame.dispose();
   }

   @Test
   public void nextLanguageSwitchesEveryWindowAndBack() throws Exception {
      MainFrame frame = Ui.open(Ui.sample());
      Ui.click(frame, "Next Language");
      assertEquals("FFX修改器", frame.getTitle());
      assertEquals("冗余码", frame.crcButton.getText());
      assertEquals("道具", frame.itemEditor.getTitle());
      assertEquals("装备", frame.equipmentEditor.getTitle());
      assertEquals("其它", frame.miscEditor.getTitle());
      assertEquals("人物", frame.characterEditor.getTitle());
      assertEquals("版本 1.01", ((javax.swing.JLabel)Ui.get(frame.aboutDialog, "versionLabel")).getText());
      assertEquals("编号", ((javax.swing.JTable)frame.equipmentEditor.equipmentTable).getColumnModel().getColumn(0).getHeaderValue());
      // The language button's text is translated now, so it is found by its new label to switch
      // back.
      Ui.click(frame, "切换语言");
      assertEquals("FFX Editor", frame.getTitle());
      assertEquals("Item", frame.itemEditor.getTitle());
      assertEquals("Misc", frame.miscEditor.getTitle());
      assertEquals("No.", ((javax.swing.JTable)frame.equipmentEditor.equipmentTable).getColumnModel().getColumn(0).getHeaderValue());
      frame.dispose();
   }

   @Test
   public void aboutOpensTheAboutBox() throws Exception {
      MainFrame frame = new MainFrame();
      // Runs once a showing window holds a JLabel, records whether the about box is showing, then
      // hides it.
      CompletableFuture<Boolean> shown = Ui.answer(javax.swing.JLabel.class, label -> {
         boolean visible = frame.aboutDialog.isShowing();
         frame.aboutDialog.setVisible(false);
         return visible;
      });
      Ui.click(frame, "About");
      assertTrue(shown.get(20, TimeUnit.SECONDS));
      frame.dispose();
   }
}
