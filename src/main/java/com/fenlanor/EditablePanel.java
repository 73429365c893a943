package com.fenlanor;

import com.frame.MainFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

/**
 * Modal dialog for the miscellaneous values, flag bits and 104 cell counts held in saveData.
 */
public final class EditablePanel extends JDialog {

   MainFrame frame;
   // 1 while the English texts are shown, 0 while the Chinese ones are
   private int language = 1;
   // The first commit holds no names for these values, so each is labelled after its field.
   private String[] fieldNames = {"seed", "s1", "word1", "word2", "shortValue", "total", "timer", "limit1", "limit2"};
   // Fixed positions: 0 title, 1 to 4 borders, 5 to 9 buttons, 10 to 14 column headers.
   private String[] labelTexts = {"Misc", "Value", "Flag", "Count", "Edit", "Load", "Export", "Save", "Max", "Min", "No.", "Offset", "Raw", "Cap", "Count"};
   private JPanel[] panels = new JPanel[4];
   private JButton[] buttons = new JButton[5];
   private JTextField[] valueFields = new JTextField[9];
   private JCheckBox[] flagChecks = new JCheckBox[7];
   private EditableTable countTable;
   private DefaultTableModel tableModel;
   public SaveData data;

   public EditablePanel(MainFrame frame) {
      this.frame = frame;
      this.data = new SaveData(this);
      this.setModalityType(DEFAULT_MODALITY_TYPE);
      this.setTitle(this.labelTexts[0]);
      this.setLayout(new BorderLayout());
      for(int index = 0; index < 4; ++index) {
         this.panels[index] = new JPanel();
         this.panels[index].setBorder(BorderFactory.createTitledBorder(this.labelTexts[index + 1]));
      }
      this.panels[0].setLayout(new GridLayout(0, 2));
      for(int index = 0; index < 9; ++index) {
         this.valueFields[index] = new JTextField(8);
         this.valueFields[index].setHorizontalAlignment(SwingConstants.CENTER);
         this.panels[0].add(new JLabel(this.fieldNames[index], SwingConstants.RIGHT));
         this.panels[0].add(this.valueFields[index]);
      }
      this.panels[1].setLayout(new GridLayout(0, 1));
      for(int index = 0; index < 7; ++index) {
         this.flagChecks[index] = new JCheckBox("flagBits " + index);
         this.panels[1].add(this.flagChecks[index]);
      }
      JPanel westPanel = new JPanel(new BorderLayout());
      westPanel.add(this.panels[0], "North");
      westPanel.add(this.panels[1], "Center");
      this.add(westPanel, "West");
      this.countTable = new EditableTable(this);
      this.tableModel = (DefaultTableModel)this.countTable.getModel();
      for(int index = 0; index < 5; ++index) {
         this.tableModel.addColumn(this.labelTexts[index + 10]);
      }
      this.tableModel.addTableModelListener(new EmptyTableListener(this));
      JScrollPane countScroll = new JScrollPane(this.countTable);
      countScroll.setPreferredSize(new Dimension(400, 300));
      this.panels[2].setLayout(new BorderLayout());
      this.panels[2].add(countScroll, "Center");
      this.add(this.panels[2], "Center");
      this.panels[3].setLayout(new GridLayout(0, 5));
      for(int index = 0; index < 5; ++index) {
         this.buttons[index] = new JButton(this.labelTexts[index + 5]);
         this.panels[3].add(this.buttons[index]);
      }
      this.add(this.panels[3], "South");
      this.buttons[0].addActionListener(new OpenMiscListener(this));
      this.buttons[1].addActionListener(new SaveMiscListener(this));
      this.buttons[2].addActionListener(new ExportMiscListener(this));
      this.buttons[3].addActionListener(new MaxCountListener(this));
      this.buttons[4].addActionListener(new MinCountListener(this));
      this.setVisible(false);
      this.pack();
   }

   /**
    * Copies the values from the frame's save bytes at the offsets ExportMiscListener writes back to,
    * flag1, flag2 and flag3 included, decodes them and shows the result.
    */
   public final void load() {
      SaveData user = this.data;
      byte[] bytes = this.frame.saveData;
      System.arraycopy(bytes, user.cellsOffset, user.cellData, 0, 104);
      System.arraycopy(bytes, user.seedOffset, user.seedBytes, 0, 4);
      System.arraycopy(bytes, user.s1Offset, user.s1Bytes, 0, 4);
      System.arraycopy(bytes, user.wordOffset, user.wordBytes, 0, 4);
      System.arraycopy(bytes, user.shortOffset, user.shortBytes, 0, 2);
      System.arraycopy(bytes, user.totalOffset, user.totalBytes, 0, 4);
      System.arraycopy(bytes, user.timerOffset, user.timerBytes, 0, 4);
      System.arraycopy(bytes, user.limitOffset, user.limitBytes, 0, 8);
      user.flagsBytes[0] = bytes[user.flagsOffset];
      user.flag1Byte[0] = bytes[user.flag1Offset];
      user.flag2Byte[0] = bytes[user.flag2Offset];
      user.flag3Byte[0] = bytes[user.flag3Offset];
      user.decodeFields();
      this.updateView(user);
   }

   /**
    * Shows the values, the flag bits and one row per cell: its number, offset, raw byte, the cap
    * of 10 and its count.
    */
   public final void updateView(SaveData user) {
      int[] values = {user.seed, user.s1, user.word1, user.word2, user.shortValue, user.total, user.timer, user.limit1, user.limit2};
      for(int index = 0; index < 9; ++index) {
         this.valueFields[index].setText(Integer.toString(values[index]));
      }
      for(int index = 0; index < 7; ++index) {
         this.flagChecks[index].setSelected(user.flagBits[index]);
      }
      this.tableModel.setRowCount(0);
      for(int index = 0; index < 104; ++index) {
         this.tableModel.addRow(new Object[]{Integer.toString(index), String.format("0x%04X", user.cellsOffset + index), Integer.toString(Byte.toUnsignedInt(user.cellData[index])), "10", Integer.toString(user.cells[index])});
      }
   }

   /**
    * Reads the fields, boxes and counts back into user. Text that is not a number throws
    * NumberFormatException.
    */
   public final void readFields(SaveData user) {
      user.seed = Integer.parseInt(this.valueFields[0].getText());
      user.s1 = Integer.parseInt(this.valueFields[1].getText());
      user.word1 = Integer.parseInt(this.valueFields[2].getText());
      user.word2 = Integer.parseInt(this.valueFields[3].getText());
      user.shortValue = Integer.parseInt(this.valueFields[4].getText());
      user.total = Integer.parseInt(this.valueFields[5].getText());
      user.timer = Integer.parseInt(this.valueFields[6].getText());
      user.limit1 = Integer.parseInt(this.valueFields[7].getText());
      user.limit2 = Integer.parseInt(this.valueFields[8].getText());
      for(int index = 0; index < 7; ++index) {
         user.flagBits[index] = this.flagChecks[index].isSelected();
      }
      for(int index = 0; index < 104; ++index) {
         user.cells[index] = Integer.parseInt(this.tableModel.getValueAt(index, 4).toString());
      }
   }

   public final void toggleLanguage() {
      if(this.language == 1) {
         this.labelTexts = new String[]{"其它", "数值", "标记", "数量", "编辑", "导入", "导出", "保存", "最大", "最小", "编号", "偏移", "原始值", "上限", "数量"};
         this.language = 0;
      } else {
         this.labelTexts = new String[]{"Misc", "Value", "Flag", "Count", "Edit", "Load", "Export", "Save", "Max", "Min", "No.", "Offset", "Raw", "Cap", "Count"};
         this.language = 1;
      }
      this.setTitle(this.labelTexts[0]);
      for(int index = 0; index < 4; ++index) {
         this.panels[index].setBorder(BorderFactory.createTitledBorder(this.labelTexts[index + 1]));
      }
      for(int index = 0; index < 5; ++index) {
         this.buttons[index].setText(this.labelTexts[index + 5]);
         this.countTable.getColumnModel().getColumn(index).setHeaderValue(this.labelTexts[index + 10]);
      }
      this.countTable.getTableHeader().repaint();
   }
}
