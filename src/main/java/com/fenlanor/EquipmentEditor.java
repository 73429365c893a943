package com.fenlanor;

import com.frame.MainFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

/**
 * Modal dialog for the 200 equipment records held in saveData, one table row per record.
 */
public final class EquipmentEditor extends JDialog {

   MainFrame frame;
   // 1 while the English texts are shown, 0 while the Chinese ones are
   private int language = 1;
   // Fixed positions: 0 title, 1 button panel, 2 to 4 buttons, 5 to 20 column headers.
   private String[] labelTexts = {"Equipment", "Edit", "Load", "Export", "Save", "No.", "Equipped", "Name", "Set", "Slot", "Character", "Type", "Partner", "Formula", "Level", "Strength", "Slot Count", "Ability 1", "Ability 2", "Ability 3", "Ability 4"};
   public String[] characterNames = {"Tidus", "Yuna", "Auron", "Kimahri", "Wakka", "Lulu", "Rikku", "Seymour", "Valefor", "Ifrit", "Ixion", "Shiva", "Bahamut", "Anima", "Yojimbo", "Cindy", "Sandy", "Mindy"};
   public String[] equipTypes = {"Weapon", "Armor"};
   public String[] abilityNames;
   public String[] equipmentTypes;
   public String[] damageFormulaNames;
   public String[] weaponNames;
   public String yojimboDog;
   public String[][] itemNameTables;
   public String[][] baseAbilities;
   public SlotValues[] baseRequirements;
   public String[][] itemAbilities;
   public SlotValues[] itemRequirements;
   private JPanel buttonPanel = new JPanel();
   private JButton[] buttons = new JButton[3];
   public EquipmentFile data;
   public DefaultTableModel tableModel;
   public RosterTable equipmentTable;

   public EquipmentEditor(MainFrame frame) {
      this.frame = frame;
      this.buildNameTables();
      this.data = new EquipmentFile(this);
      this.setModalityType(DEFAULT_MODALITY_TYPE);
      this.setTitle(this.labelTexts[0]);
      this.setLayout(new BorderLayout());
      this.equipmentTable = new RosterTable(this);
      this.tableModel = (DefaultTableModel)this.equipmentTable.getModel();
      for(int index = 0; index < 16; ++index) {
         this.tableModel.addColumn(this.labelTexts[index + 5]);
      }
      String[] bonusNames = {"0", "1", "2", "3", "4"};
      String[][] choices = {null, null, null, this.withDash(this.weaponNames, this.yojimboDog), null, this.characterNames, this.equipTypes, this.withDash(this.characterNames), this.withDash(this.damageFormulaNames), null, null, bonusNames, this.withDash(this.abilityNames), this.withDash(this.abilityNames), this.withDash(this.abilityNames), this.withDash(this.abilityNames)};
      // Each JComboBox column of RosterTable edits through a box of its names.
      for(int index = 0; index < 16; ++index) {
         if(choices[index] != null) {
            JComboBox box = new JComboBox(choices[index]);
            box.setRenderer(new ListRenderer(this));
            this.equipmentTable.getColumnModel().getColumn(index).setCellEditor(new DefaultCellEditor(box));
         }
      }
      this.equipmentTable.setDefaultRenderer(Object.class, new CellRenderer(this));
      this.tableModel.addTableModelListener(new EquipmentEditListener(this));
      this.equipmentTable.setPreferredScrollableViewportSize(new Dimension(1100, 400));
      this.add(new JScrollPane(this.equipmentTable), "Center");
      this.buttonPanel.setLayout(new GridLayout(0, 3));
      this.buttonPanel.setBorder(BorderFactory.createTitledBorder(this.labelTexts[1]));
      for(int index = 0; index < 3; ++index) {
         this.buttons[index] = new JButton(this.labelTexts[index + 2]);
         this.buttonPanel.add(this.buttons[index]);
      }
      this.add(this.buttonPanel, "South");
      this.buttons[0].addActionListener(new OpenEquipmentListener(this));
      this.buttons[1].addActionListener(new SaveEquipmentListener(this));
      this.buttons[2].addActionListener(new ExportEquipmentListener(this));
      this.setVisible(false);
      this.pack();
   }

   /**
    * The first commit holds none of these names or naming rules, so they are numbered
    * placeholders: every character shares the same tables, and requirement j needs ability j.
    */
   private void buildNameTables() {
      this.abilityNames = this.numbered("Ability ", 0, 128);
      this.equipmentTypes = new String[128];
      for(int index = 0; index < 128; ++index) {
         this.equipmentTypes[index] = this.equipTypes[index % 2];
      }
      this.damageFormulaNames = this.numbered("Formula ", 0, 16);
      this.weaponNames = this.numbered("Set ", 1, 16);
      this.yojimboDog = "Yojimbo Dog";
      String[] base = this.numbered("Weapon ", 0, 69);
      String[] item = this.numbered("Armor ", 0, 84);
      String[] both = new String[base.length + item.length];
      System.arraycopy(base, 0, both, 0, base.length);
      System.arraycopy(item, 0, both, base.length, item.length);
      this.baseAbilities = new String[18][];
      this.itemAbilities = new String[18][];
      this.itemNameTables = new String[18][];
      for(int index = 0; index < 18; ++index) {
         this.baseAbilities[index] = base;
         this.itemAbilities[index] = item;
         this.itemNameTables[index] = both;
      }
      this.baseRequirements = new SlotValues[71];
      for(int index = 0; index < 71; ++index) {
         this.baseRequirements[index] = new SlotValues(this, new int[]{index}, 1);
      }
      this.itemRequirements = new SlotValues[86];
      for(int index = 0; index < 86; ++index) {
         this.itemRequirements[index] = new SlotValues(this, new int[]{index}, 1);
      }
   }

   private String[] numbered(String prefix, int first, int count) {
      String[] names = new String[count];
      for(int index = 0; index < count; ++index) {
         names[index] = prefix + (first + index);
      }
      return names;
   }

   // "-" first, then names, then the extra names given.
   private String[] withDash(String[] names, String... extra) {
      String[] result = new String[names.length + extra.length + 1];
      result[0] = "-";
      System.arraycopy(names, 0, result, 1, names.length);
      System.arraycopy(extra, 0, result, names.length + 1, extra.length);
      return result;
   }

   /**
    * Copies each record's 22 bytes and each character's two equipped bytes from the frame's save
    * bytes at the offsets ExportEquipmentListener writes back to, decodes them and shows the result.
    */
   public final void loadSaveBytes() {
      byte[] bytes = this.frame.saveData;
      for(int index = 0; index < this.data.records.length; ++index) {
         System.arraycopy(bytes, this.data.recordsOffset + index * 22, this.data.records[index].encoded, 0, 22);
      }
      for(int index = 0; index < this.characterNames.length; ++index) {
         this.data.equippedRecords[index][0] = Byte.toUnsignedInt(bytes[this.data.equippedOffset + index * 148]);
         this.data.equippedRecords[index][1] = Byte.toUnsignedInt(bytes[this.data.equippedOffset + index * 148 + 1]);
      }
      this.data.decodeRecords();
      this.loadTable(this.data);
   }

   public final void loadTable(EquipmentFile file) {
      this.tableModel.setRowCount(0);
      for(int index = 0; index < file.records.length; ++index) {
         EquipmentEntry record = file.records[index];
         this.tableModel.addRow(new Object[]{Integer.toString(index), Boolean.valueOf(record.equipped), record.abilityName, record.setName, Integer.toString(record.slot), record.characterName, record.itemName, record.partnerName, record.sphereName, Integer.toString(record.level), Integer.toString(record.strengthBonus), Integer.toString(record.magicBonus), record.abilityNames[0], record.abilityNames[1], record.abilityNames[2], record.abilityNames[3]});
      }
   }

   /**
    * Reads the rows back into the records, and points each character's two equipped bytes at the
    * rows that name it as partner: [0] for the first type, [1] for the second. A number column
    * that is not a number throws NumberFormatException.
    */
   public final void syncTable(EquipmentFile file) {
      for(int index = 0; index < this.tableModel.getRowCount(); ++index) {
         EquipmentEntry record = file.records[index];
         record.equipped = ((Boolean)this.tableModel.getValueAt(index, 1)).booleanValue();
         record.abilityName = (String)this.tableModel.getValueAt(index, 2);
         record.setName = (String)this.tableModel.getValueAt(index, 3);
         record.slot = Integer.parseInt(this.tableModel.getValueAt(index, 4).toString());
         record.characterName = (String)this.tableModel.getValueAt(index, 5);
         record.itemName = (String)this.tableModel.getValueAt(index, 6);
         record.partnerName = (String)this.tableModel.getValueAt(index, 7);
         record.sphereName = (String)this.tableModel.getValueAt(index, 8);
         record.level = Integer.parseInt(this.tableModel.getValueAt(index, 9).toString());
         record.strengthBonus = Integer.parseInt(this.tableModel.getValueAt(index, 10).toString());
         record.magicBonus = Integer.parseInt(this.tableModel.getValueAt(index, 11).toString());
         for(int slot = 0; slot < 4; ++slot) {
            record.abilityNames[slot] = (String)this.tableModel.getValueAt(index, slot + 12);
         }
         for(int character = 0; character < this.characterNames.length; ++character) {
            if(this.characterNames[character].equals(record.partnerName)) {
               for(int type = 0; type < 2; ++type) {
                  if(this.equipTypes[type].equals(record.itemName)) {
                     file.equippedRecords[character][type] = index;
                  }
               }
            }
         }
      }
   }

   public final void applyLanguage() {
      if(this.language == 1) {
         this.labelTexts = new String[]{"装备", "编辑", "导入", "导出", "保存", "编号", "装备中", "名称", "套装", "位置", "人物", "类型", "装备者", "公式", "等级", "力量", "槽数", "能力1", "能力2", "能力3", "能力4"};
         this.language = 0;
      } else {
         this.labelTexts = new String[]{"Equipment", "Edit", "Load", "Export", "Save", "No.", "Equipped", "Name", "Set", "Slot", "Character", "Type", "Partner", "Formula", "Level", "Strength", "Slot Count", "Ability 1", "Ability 2", "Ability 3", "Ability 4"};
         this.language = 1;
      }
      this.setTitle(this.labelTexts[0]);
      this.buttonPanel.setBorder(BorderFactory.createTitledBorder(this.labelTexts[1]));
      for(int index = 0; index < 3; ++index) {
         this.buttons[index].setText(this.labelTexts[index + 2]);
      }
      for(int index = 0; index < 16; ++index) {
         this.equipmentTable.getColumnModel().getColumn(index).setHeaderValue(this.labelTexts[index + 5]);
      }
      this.equipmentTable.getTableHeader().repaint();
   }
}
