package com.fenlanor;

import com.frame.MainFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

/**
 * Modal dialog for the 112 item slots and the 52 item flags held in saveData.
 */
public final class ItemEditor extends JDialog {

   MainFrame frame;
   // 1 while the English texts are shown, 0 while the Chinese ones are
   private int language = 1;
   public String[] itemNames;
   private String[] flagNames;
   // Fixed positions: 0 title, 1 to 3 borders, 4 to 10 buttons, 11 to 13 column headers.
   private String[] labelTexts = {"Item", "Slot", "Flag", "Edit", "Load", "Export", "Save", "Set All", "Clear All", "Reset Slots", "Fill Counts", "No.", "Name", "Count"};
   private JPanel slotPanel = new JPanel();
   private JPanel flagPanel = new JPanel();
   private JPanel buttonPanel = new JPanel();
   private JButton[] buttons = new JButton[7];
   private JCheckBox[] flagChecks = new JCheckBox[52];
   private TypedTable slotTable;
   private DefaultTableModel tableModel;
   public ItemFile itemFile;

   public ItemEditor(MainFrame frame) {
      this.frame = frame;
      // The first commit holds no item or flag names, so these are numbered placeholders.
      this.itemNames = new String[112];
      for(int index = 0; index < 112; ++index) {
         this.itemNames[index] = "Item " + index;
      }
      this.flagNames = new String[52];
      for(int index = 0; index < 52; ++index) {
         this.flagNames[index] = "Flag " + index;
      }
      this.itemFile = new ItemFile(this);
      this.setModalityType(DEFAULT_MODALITY_TYPE);
      this.setTitle(this.labelTexts[0]);
      this.setLayout(new BorderLayout());
      this.slotTable = new TypedTable(this);
      this.tableModel = (DefaultTableModel)this.slotTable.getModel();
      for(int index = 0; index < 3; ++index) {
         this.tableModel.addColumn(this.labelTexts[index + 11]);
      }
      JComboBox nameBox = new JComboBox(this.itemNames);
      nameBox.addItem("-");
      nameBox.setRenderer(new CenteredItemRenderer(this));
      this.slotTable.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(nameBox));
      this.tableModel.addTableModelListener(new TableChangeListener(this));
      this.slotPanel.setLayout(new BorderLayout());
      this.slotPanel.setBorder(BorderFactory.createTitledBorder(this.labelTexts[1]));
      this.slotPanel.add(new JScrollPane(this.slotTable), "Center");
      this.add(this.slotPanel, "Center");
      for(int index = 0; index < 7; ++index) {
         this.buttons[index] = new JButton(this.labelTexts[index + 4]);
      }
      JPanel slotButtonPanel = new JPanel(new GridLayout(0, 2));
      slotButtonPanel.add(this.buttons[5]);
      slotButtonPanel.add(this.buttons[6]);
      this.slotPanel.add(slotButtonPanel, "South");
      JPanel flagListPanel = new JPanel(new GridLayout(0, 1));
      for(int index = 0; index < 52; ++index) {
         this.flagChecks[index] = new JCheckBox(this.flagNames[index]);
         flagListPanel.add(this.flagChecks[index]);
      }
      JScrollPane flagScroll = new JScrollPane(flagListPanel);
      flagScroll.setPreferredSize(new Dimension(140, 300));
      this.flagPanel.setLayout(new BorderLayout());
      this.flagPanel.setBorder(BorderFactory.createTitledBorder(this.labelTexts[2]));
      this.flagPanel.add(this.buttons[3], "North");
      this.flagPanel.add(flagScroll, "Center");
      this.flagPanel.add(this.buttons[4], "South");
      this.add(this.flagPanel, "East");
      this.buttonPanel.setLayout(new GridLayout(0, 3));
      this.buttonPanel.setBorder(BorderFactory.createTitledBorder(this.labelTexts[3]));
      for(int index = 0; index < 3; ++index) {
         this.buttonPanel.add(this.buttons[index]);
      }
      this.add(this.buttonPanel, "South");
      this.buttons[0].addActionListener(new OpenItemListener(this));
      this.buttons[1].addActionListener(new SaveItemListener(this));
      this.buttons[2].addActionListener(new ExportItemListener(this));
      this.buttons[3].addActionListener(new SetFlagsListener(this));
      this.buttons[4].addActionListener(new ClearFlagsListener(this));
      this.buttons[5].addActionListener(new ResetSlotsListener(this));
      this.buttons[6].addActionListener(new ClearSlotsListener(this));
      this.setVisible(false);
      this.pack();
   }

   /**
    * Copies the item bytes from the frame's save bytes at the offsets ExportItemListener writes back
    * to, decodes them and shows the result.
    */
   public final void load() {
      ItemFile data = this.itemFile;
      byte[] bytes = this.frame.saveData;
      System.arraycopy(bytes, data.flagBytesOffset, data.flagBytes, 0, 7);
      System.arraycopy(bytes, data.countBytesOffset, data.countBytes, 0, 4);
      data.statusByte[0] = bytes[data.statusOffset];
      data.optionsByte[0] = bytes[data.optionsOffset];
      data.sideFlagsByte[0] = bytes[data.sideFlagsOffset];
      data.crossFlagByte[0] = bytes[data.crossFlagOffset];
      data.firstFlagByte[0] = bytes[data.firstFlagOffset];
      data.secondFlagByte[0] = bytes[data.secondFlagOffset];
      for(int index = 0; index < 112; ++index) {
         data.slots[index].indexBytes[0] = bytes[data.slotIndexOffset + (index << 1)];
         data.slots[index].indexBytes[1] = bytes[data.slotIndexOffset + (index << 1) + 1];
         data.slots[index].countBytes[0] = bytes[data.slotCountOffset + index];
      }
      data.decode();
      this.refreshTable(data);
   }

   /**
    * Fills one row per slot, "-" for an empty one, and one check box per flag.
    */
   public final void refreshTable(ItemFile data) {
      this.tableModel.setRowCount(0);
      for(int index = 0; index < 112; ++index) {
         this.tableModel.addRow(new Object[]{Integer.toString(index), data.slots[index].name, Integer.toString(data.slots[index].count)});
      }
      for(int index = 0; index < 52; ++index) {
         this.flagChecks[index].setSelected(data.flags[index]);
      }
   }

   /**
    * Reads the rows and check boxes back into data. A count that is not a number throws
    * NumberFormatException.
    */
   public final void applyItemEdits(ItemFile data) {
      for(int index = 0; index < this.tableModel.getRowCount(); ++index) {
         data.slots[index].name = (String)this.tableModel.getValueAt(index, 1);
         data.slots[index].count = Integer.parseInt(this.tableModel.getValueAt(index, 2).toString());
      }
      for(int index = 0; index < 52; ++index) {
         data.flags[index] = this.flagChecks[index].isSelected();
      }
   }

   public final void toggleLanguage() {
      if(this.language == 1) {
         this.labelTexts = new String[]{"道具", "道具栏", "标记", "编辑", "导入", "导出", "保存", "全部选中", "全部清除", "重置道具", "数量全满", "编号", "名称", "数量"};
         this.language = 0;
      } else {
         this.labelTexts = new String[]{"Item", "Slot", "Flag", "Edit", "Load", "Export", "Save", "Set All", "Clear All", "Reset Slots", "Fill Counts", "No.", "Name", "Count"};
         this.language = 1;
      }
      this.setTitle(this.labelTexts[0]);
      this.slotPanel.setBorder(BorderFactory.createTitledBorder(this.labelTexts[1]));
      this.flagPanel.setBorder(BorderFactory.createTitledBorder(this.labelTexts[2]));
      this.buttonPanel.setBorder(BorderFactory.createTitledBorder(this.labelTexts[3]));
      for(int index = 0; index < 7; ++index) {
         this.buttons[index].setText(this.labelTexts[index + 4]);
      }
      for(int index = 0; index < 3; ++index) {
         this.slotTable.getColumnModel().getColumn(index).setHeaderValue(this.labelTexts[index + 11]);
      }
      this.slotTable.getTableHeader().repaint();
   }
}
