package com.fenlanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.frame.MainFrame;
import com.frame.Ui;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JCheckBox;
import javax.swing.JTextField;
import javax.swing.table.TableModel;

import org.junit.Test;

public class EditablePanelTest {

   static byte[] save() {
      byte[] data = Ui.sample();
      data[0x3D88] = 0x40;
      data[0x3D89] = 0x01;
      data[0x10] = 9;
      data[0xFC] = 8;
      data[0x3DE4] = 3;
      data[0xC9C] = 0x05;
      data[0x02F8] = (byte)0x81;
      data[0x424C] = 4;
      data[0x424C + 1] = 30;
      return data;
   }

   static EditablePanel editor(MainFrame frame) throws Exception {
      return Ui.get(frame, "miscEditor");
   }

   static TableModel table(EditablePanel editor) throws Exception {
      return ((EditableTable)Ui.get(editor, "countTable")).getModel();
   }

   @Test
   public void showsValuesFlagsAndCountsFromTheSave() throws Exception {
      EditablePanel editor = editor(Ui.open(save()));
      JTextField[] fields = Ui.get(editor, "valueFields");
      assertEquals("320", fields[0].getText());
      assertEquals("9", fields[1].getText());
      assertEquals("3", fields[7].getText());
      JCheckBox[] flags = Ui.get(editor, "flagChecks");
      assertTrue(flags[0].isSelected() && !flags[1].isSelected() && flags[2].isSelected());
      TableModel table = table(editor);
      assertEquals(104, table.getRowCount());
      assertEquals("0x424D", table.getValueAt(1, 1));
      assertEquals("30", table.getValueAt(1, 2));
      assertEquals("10", table.getValueAt(1, 4));
      assertEquals("4", table.getValueAt(0, 4));
   }

   @Test
   public void saveWritesValuesAtTheirOffsetsOnly() throws Exception {
      byte[] data = save();
      MainFrame frame = Ui.open(data);
      EditablePanel editor = editor(frame);
      JTextField[] fields = Ui.get(editor, "valueFields");
      fields[1].setText("258");
      fields[6].setText("7");
      ((JCheckBox[])Ui.get(editor, "flagChecks"))[1].setSelected(true);
      table(editor).setValueAt("6", 2, 4);
      Ui.click(editor, "Save");
      Ui.click(frame, "Save");

      data[0x10] = data[0xFC] = 2;
      data[0x11] = data[0xFD] = 1;
      data[0x3D54] = 7;
      data[0xC9C] = 0x07;
      data[0x02F8] = (byte)0xA1;
      data[0x4BF] = 1;
      // counts above the cap of 10 are written back capped
      data[0x424C + 1] = 10;
      data[0x424C + 2] = 6;
      Ui.assertSaved(data, frame);
   }

   @Test
   public void maxAndMinCounts() throws Exception {
      EditablePanel editor = editor(Ui.open(save()));
      Ui.click(editor, "Min");
      assertEquals("1", table(editor).getValueAt(5, 4));
      assertEquals("4", table(editor).getValueAt(0, 4));
      Ui.click(editor, "Max");
      assertEquals("10", table(editor).getValueAt(0, 4));
      assertEquals(10, editor.data.cellData[103]);
   }

   @Test
   public void exportThenLoadRestoresValues() throws Exception {
      EditablePanel editor = editor(Ui.open(save()));
      File file = new File(Files.createTempDirectory("export").toFile(), "misc");
      // a failed write is shown, not passed over
      CompletableFuture<String> error = Ui.message();
      Ui.choose(new File(file.getParentFile(), "missing/misc"));
      Ui.click(editor, "Export");
      assertTrue(error.get(20, TimeUnit.SECONDS).contains("misc.misc"));
      Ui.choose(file);
      Ui.click(editor, "Export");
      File exported = new File(file.getPath() + ".misc");
      assertEquals(135, exported.length());

      Ui.click(editor, "Max");
      ((JTextField[])Ui.get(editor, "valueFields"))[0].setText("1");
      Ui.choose(exported);
      Ui.click(editor, "Load");
      assertEquals("320", ((JTextField[])Ui.get(editor, "valueFields"))[0].getText());
      assertEquals("4", table(editor).getValueAt(0, 4));
   }
}
