/*
 * Builds and drives a modal dialog for editing a grid of 860 nodes held in the save bytes of the
 * owning frame. It shows one table row per node, with its description, its name and seven
 * per-character activation checkboxes, plus a summary of stat totals and one location field per
 * character. readGridData copies base stats, raw node bytes, locations and the grid-type flag into
 * the shared SphereGrid state, has it decode, then calls refreshTable, which rebuilds the rows and
 * finishes with updateSummary. applyGridEdits goes the other way: it writes table and field values
 * back into a grid, encodes it, enables matching abilities in the character data and writes that
 * data into the save buffer. toggleLocale swaps every text table between two locales, relabels the
 * widgets, then re-decodes and redraws the state.
 */
package com.fenlanor;

import com.frame.MainFrame;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public final class SphereGridDialog extends JDialog {
  /**
   * Value 1 means the English tables are loaded and 0 means the alternate set is loaded.
   * toggleLocale reads it to decide which set to load next and then flips it, so two calls in a
   * row return every table and label to where they started.
   */
  private int localeMode = 1;
  /**
   * Index 0 is the all-characters entry and is only offered by characterCombo. Indices 1..7 name
   * the seven characters, so code that labels a character column, a location row or a summary row
   * reads characterNames[i + 1] for a zero-based character index i.
   */
  private String[] characterNames = {"All Characters", "Tidus", "Yuna", "Auron", "Kimahri", "Wakka", "Lulu", "Rikku"};
  /**
   * Holds 130 entries, and each position is fixed. Position 128 is the entry that refreshTable
   * shows as "-" and that the name editor leaves out. The order matches the codes tested in
   * updateSummary: codes 2..5 fall on the four Strength entries, 34 and 35 on the two HP entries,
   * and 36..38 on the three MP entries.
   */
  public String[] sphereNames = {"Lv. 3 Lock", "Empty", "Strength +1", "Strength +2", "Strength +3", "Strength +4",
    "Defense +1", "Defense +2", "Defense +3", "Defense +4", "Magic +1", "Magic +2", "Magic +3", "Magic +4",
    "Magic Defense +1", "Magic Defense +2", "Magic Defense +3", "Magic Defense +4", "Agility +1", "Agility +2",
    "Agility +3", "Agility +4", "Luck +1", "Luck +2", "Luck +3", "Luck +4", "Evasion +1", "Evasion +2",
    "Evasion +3", "Evasion +4", "Accuracy +1", "Accuracy +2", "Accuracy +3", "Accuracy +4", "HP +200",
    "HP +300", "MP +40", "MP +20", "MP +10", "Lv. 1 Lock", "Lv. 2 Lock", "Lv. 4 Lock", "Delay Attack",
    "Delay Buster", "Sleep Attack", "Silence Attack", "Dark Attack", "Zombie Attack", "Sleep Buster",
    "Silence Buster", "Dark Buster", "Triple Foul", "Power Break", "Magic Break", "Armor Break", "Mental Break",
    "Mug", "Quick Hit", "Steal", "Use", "Flee", "Pray", "Cheer", "Focus", "Reflex", "Aim", "Luck", "Jinx",
    "Lancet", "Guard", "Sentinel", "Spare Change", "Threaten", "Provoke", "Entrust", "Copycat", "Doublecast",
    "Bribe", "Cure", "Cura", "Curaga", "NulFrost", "NulBlaze", "NulShock", "NulTide", "Scan", "Esuna", "Life",
    "Full-Life", "Haste", "Hastega", "Slow", "Slowga", "Shell", "Protect", "Reflect", "Dispel", "Regen", "Holy",
    "Auto-Life", "Blizzard", "Fire", "Thunder", "Water", "Fira", "Blizzara", "Thundara", "Watera", "Firaga",
    "Blizzaga", "Thundaga", "Waterga", "Bio", "Demi", "Death", "Drain", "Osmose", "Flare", "Ultima",
    "Pilfer Gil", "Full Break", "Extract Power", "Extract Mana", "Extract Speed", "Extract Ability", "Nab Gil",
    "Quick Pockets", "Lv. 3 Lock*", "Null", "Lv. 3 Lock**"};
  /**
   * Runs parallel to sphereNames, one entry per position, so categoryCodes[i] is the category of
   * sphereNames[i]. Its values reuse the category and stat words that appear in filterCodes, such
   * as STR, SKILL, SPECIAL, WHITE and BLACK. Both locale versions must keep the same length and
   * order.
   */
  public String[] categoryCodes = {"LOCK", "NONE", "STR", "STR", "STR", "STR", "DEF", "DEF", "DEF", "DEF", "MAG", "MAG", "MAG",
    "MAG", "MAGDEF", "MAGDEF", "MAGDEF", "MAGDEF", "AGL", "AGL", "AGL", "AGL", "LUCK", "LUCK", "LUCK", "LUCK",
    "EVA", "EVA", "EVA", "EVA", "ACC", "ACC", "ACC", "ACC", "HP", "HP", "MP", "MP", "MP", "LOCK", "LOCK",
    "LOCK", "SKILL", "SKILL", "SKILL", "SKILL", "SKILL", "SKILL", "SKILL", "SKILL", "SKILL", "SKILL", "SKILL",
    "SKILL", "SKILL", "SKILL", "SPECIAL", "SKILL", "SPECIAL", "SPECIAL", "SPECIAL", "SPECIAL", "SPECIAL",
    "SPECIAL", "SPECIAL", "SPECIAL", "SPECIAL", "SPECIAL", "SPECIAL", "SPECIAL", "SPECIAL", "SPECIAL",
    "SPECIAL", "SPECIAL", "SPECIAL", "SPECIAL", "SPECIAL", "SPECIAL", "WHITE", "WHITE", "WHITE", "WHITE",
    "WHITE", "WHITE", "WHITE", "WHITE", "WHITE", "WHITE", "WHITE", "WHITE", "WHITE", "WHITE", "WHITE", "WHITE",
    "WHITE", "WHITE", "WHITE", "WHITE", "WHITE", "WHITE", "BLACK", "BLACK", "BLACK", "BLACK", "BLACK", "BLACK",
    "BLACK", "BLACK", "BLACK", "BLACK", "BLACK", "BLACK", "BLACK", "BLACK", "BLACK", "BLACK", "BLACK", "BLACK",
    "BLACK", "SPECIAL", "SKILL", "SKILL", "SKILL", "SKILL", "SKILL", "SKILL", "SPECIAL", "LOCK", "Null", "LOCK"};
  /**
   * Runs parallel to sphereNames, with a type word per position: LOCK, NONE, STATUS for the stat
   * nodes, then ABILITY from position 42 through 126. Position 126 is the last ABILITY entry, and
   * applyGridEdits compares cell notes against that position, so its text must stay the ability
   * word in both locales.
   */
  public String[] typeCodes = {"LOCK", "NONE", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS",
    "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS",
    "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS",
    "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "LOCK", "LOCK",
    "LOCK", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY",
    "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY",
    "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY",
    "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY",
    "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY",
    "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY",
    "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY",
    "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY",
    "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY",
    "ABILITY", "ABILITY", "ABILITY", "ABILITY", "LOCK", "Null", "LOCK"};
  /**
   * Holds the ten stat labels that toggleLocale loads into sphereTypeCombo, in the order HP, MP,
   * STR, DEF, MAG, MAGDEF, ACC, AGL, EVA, LUCK. A combo index therefore refers to a position in
   * this order, which is not the column order used by the summary fields.
   */
  public String[] statCodes = {"HP", "MP", "STR", "DEF", "MAG", "MAGDEF", "ACC", "AGL", "EVA", "LUCK"};
  /**
   * Holds the 17 choices of filterCombo: ALL first, then the two types ABILITY and STATUS, then
   * four categories, then the ten stat words. The alternate-locale list keeps the same positions,
   * so a selected index means the same filter in either locale.
   */
  public String[] filterCodes = {"ALL", "ABILITY", "STATUS", "SKILL", "SPECIAL", "WHITE", "BLACK", "HP", "MP", "STR", "DEF",
    "MAG", "MAGDEF", "ACC", "AGL", "EVA", "LUCK"};
  /**
   * Widget texts are looked up by fixed position, never by key. Index 0 is the title, 1..17 are
   * panel borders, buttons and labels, 18, 34 and 19 are the first three table headers, 20 and 22
   * are panel borders, 21 labels the total row, 23..32 head the summary columns and 33 labels the
   * grid-type combo. Both locale lists must keep every position aligned.
   */
  public String[] labelTexts = {"Shpere Grid", "Edit", "Load Grid", "Export Grid", "Save Grid", "Max Sphere", "Unlock All",
    "Sphere", "Sphere Type: ", "Amout: ", "Add Sphere", "Delete Sphere", "Active", "Sphere Type: ",
    "Character: ", "Active Sphere", "Deactive Sphere", "Sphere Grid", "Node", "Name", "Summary", "Total",
    "Location", "STR", "DEF", "MAG", "M.DEF", "AGL", "LUCK", "EVA", "ACC", "HP", "MP", "Sphere Grid Type: ",
    "Type", "Modify sphere grid type will update activation and reset location.", "Sphere Grid Type"};
  /**
   * The three positions match the gridType values 0, 1 and 2. gridTypeCombo is filled from this
   * array, so its selected index can be read and written directly as a grid type.
   */
  private String[] versionNames = {"Old Version", "International: Original", "International: Expert"};
  /**
   * This is the owning frame. applyGridEdits and readGridData reach the shared save bytes and the
   * character editor through it, so both need it to be set by the constructor before they are
   * called.
   */
  MainFrame mainFrame;
  private JSplitPane splitPane;
  private JPanel topPanel;
  private JPanel editPanel;
  private JPanel spherePanel;
  private JLabel sphereTypeLabel;
  private JLabel amountLabel;
  private JPanel activePanel;
  private JLabel activeTypeLabel;
  private JLabel characterLabel;
  private JPanel gridPanel;
  private JLabel gridTypeLabel;
  /**
   * Its selected index is the grid type: refreshTable sets it from grid.gridType and
   * applyGridEdits reads it back into the grid. The constructor replaces the first instance with
   * one built from versionNames and attaches its two listeners to that second instance.
   */
  JComboBox gridTypeCombo;
  /**
   * A single combo serves as the editor of the name column. toggleLocale refills the same object
   * and wraps it in a new DefaultCellEditor, so the renderer set in the constructor stays on it
   * across locale switches.
   */
  private JComboBox nodeNameCombo;
  boolean popupOpen = false;
  private JPanel summaryPanel;
  /**
   * Holds the ten column headers of the summary grid, in the order STR, DEF, MAG, M.DEF, AGL,
   * LUCK, EVA, ACC, HP, MP. This matches the column index used for summaryFields in updateSummary.
   */
  private JLabel[] summaryHeaderLabels;
  /**
   * Holds eight row labels. Row 0 is the total row and rows 1..7 are the characters.
   */
  private JLabel[] rowLabels;
  /**
   * The array is indexed [row][stat]. The row follows rowLabels (0 for the total, 1..7 for the
   * characters) and the stat follows summaryHeaderLabels (0 STR through 9 MP).
   */
  private JTextField[][] summaryFields;
  private JPanel locationPanel;
  private JLabel[] locationLabels;
  /**
   * Holds one text field per character, indexed 0..6. refreshTable writes grid.locations into them
   * and applyGridEdits parses them back as decimal integers.
   */
  private JTextField[] locationFields;
  /**
   * The table's columns are 0 for the node index, 1 for the description or type, 2 for the node
   * name (edited through nodeNameCombo) and 3..9 for one Boolean activation flag per character.
   */
  public JTable sphereTable;
  /**
   * This is the same model object that sphereTable returns, cast once in the constructor. Rows are
   * rebuilt only by refreshTable and read back by applyGridEdits.
   */
  public DefaultTableModel tableModel;
  /**
   * The grid that the dialog shows. readGridData fills it from the save bytes, toggleLocale
   * re-decodes it, and refreshTable displays it.
   */
  SphereGrid state;
  private JButton loadButton;
  private JButton exportButton;
  private JButton saveButton;
  JComboBox sphereTypeCombo;
  JTextField amountField;
  private JButton addButton;
  private JButton deleteButton;
  JComboBox filterCombo;
  JComboBox characterCombo;
  private JButton activateButton;
  private JButton deactivateButton;
  private JButton unlockAllButton;
  private JButton maxSphereButton;
  /**
   * Each base-stat array has eight slots. Slot 0 stays 0 so that the total row in updateSummary
   * shows only the node bonuses, and slots 1..7 hold one character each. The constructor seeds
   * slots 1..7 and readGridData overwrites them from the character slot words.
   */
  private int[] baseHp;
  private int[] baseMp;
  private int[] baseStrength;
  private int[] baseMagic;
  private int[] baseAgility;
  private int[] baseEvasion;
  private int[] baseDefense;
  private int[] baseMagicDefense;
  private int[] baseLuck;
  private int[] baseAccuracy;

  /**
   * Each of these tables holds 860 entries, one per node index. Any index the constructor does not
   * assign keeps Java's default value of 0.
   */
  byte[] nodeTypeBytes;
  byte[] nodeCodeBytes;
  byte[] nodeDataBytes;
  /**
   * Holds seven entries, and index 0 is never assigned, so it stays 0. The constructor fills
   * characterOffsetsCopy with the same six values.
   */
  int[] characterOffsets;
  int[] characterOffsetsCopy;

  int[] characterIds;

  /**
   * Switches between the English and alternate text tables and pushes the new text into every
   * labelled widget, header and combo. It ends by re-decoding the grid and rebuilding the table
   * from it. It relies on all widgets having been created by the constructor.
   */
  public final void toggleLocale() {
    // An edit still in progress is committed first, so the editor's value reaches the table model
    // before the names it came from are replaced and the rows are rebuilt. The selection check
    // matters because a row or column of -1 has no cell editor to ask for.
    if ((sphereTable.getSelectedRow() >= 0) && (sphereTable.getSelectedColumn() >= 0)) {
      sphereTable.getCellEditor(sphereTable.getSelectedRow(), sphereTable.getSelectedColumn()).stopCellEditing();
    }

    // Mode 1 means the English set is active, so this branch loads the alternate set and ends by
    // setting the mode to 0.
    if (localeMode == 1) {
      // Each replacement array must match its English counterpart entry for entry, because other
      // code reads fixed positions such as sphereNames[128], typeCodes[126] and labelTexts[33].
      characterNames = new String[] {"\u5168\u90e8\u4eba\u7269", "\u63d0\u8fbe", "\u5c24\u5a1c", "\u5965\u9686",
        "\u57fa\u9a6c\u5229", "\u74e6\u5361", "\u9732\u9732", "\u7409\u514b"};

      sphereNames = new String[] {"Lv. 3 \u5e7b\u5149\u76d8\u9501\u5b9a", "\u7a7a\u65e0\u4e00\u7269",
        "\u653b\u51fb\u529b +1", "\u653b\u51fb\u529b +2", "\u653b\u51fb\u529b +3", "\u653b\u51fb\u529b +4",
        "\u7269\u7406\u9632\u5fa1 +1", "\u7269\u7406\u9632\u5fa1 +2", "\u7269\u7406\u9632\u5fa1 +3",
        "\u7269\u7406\u9632\u5fa1 +4", "\u9b54\u529b +1", "\u9b54\u529b +2", "\u9b54\u529b +3",
        "\u9b54\u529b +4", "\u9b54\u6cd5\u9632\u5fa1 +1", "\u9b54\u6cd5\u9632\u5fa1 +2",
        "\u9b54\u6cd5\u9632\u5fa1 +3", "\u9b54\u6cd5\u9632\u5fa1 +4", "\u654f\u6377 +1", "\u654f\u6377 +2",
        "\u654f\u6377 +3", "\u654f\u6377 +4", "\u8fd0\u6c14 +1", "\u8fd0\u6c14 +2", "\u8fd0\u6c14 +3",
        "\u8fd0\u6c14 +4", "\u95ea\u907f +1", "\u95ea\u907f +2", "\u95ea\u907f +3", "\u95ea\u907f +4",
        "\u547d\u4e2d +1", "\u547d\u4e2d +2", "\u547d\u4e2d +3", "\u547d\u4e2d +4", "HP +200", "HP +300",
        "MP +40", "MP +20", "MP +10", "Lv. 1 \u5e7b\u5149\u76d8\u9501\u5b9a",
        "Lv. 2 \u5e7b\u5149\u76d8\u9501\u5b9a", "Lv. 4 \u5e7b\u5149\u76d8\u9501\u5b9a",
        "\u8fdf\u7f13\u653b\u51fb", "\u8fdf\u7f13\u51b2\u51fb", "\u7761\u7720\u653b\u51fb",
        "\u6c89\u9ed8\u653b\u51fb", "\u76f2\u76ee\u653b\u51fb", "\u50f5\u5c38\u653b\u51fb",
        "\u7761\u7720\u51b2\u51fb", "\u6c89\u9ed8\u51b2\u51fb", "\u76f2\u76ee\u51b2\u51fb", "\u60e9\u7f5a3",
        "\u529b\u6e83", "\u9b54\u6e83", "\u76d4\u6e83", "\u5fc3\u6e83", "\u63b3\u83b7",
        "\u5feb\u6377\u8fdb\u51fb", "\u76d7\u53d6", "\u4f7f\u7528", "\u9041\u9003", "\u7948\u7977",
        "\u6fc0\u52b1", "\u96c6\u4e2d", "\u770b\u7a7f", "\u72d9\u51fb", "\u5e78\u8fd0", "\u4e0d\u5e78",
        "\u9f99\u5251", "\u8892\u62a4", "\u94c1\u58c1", "\u4e22\u94b1", "\u5a01\u80c1", "\u6311\u8845",
        "\u6258\u4ed8", "\u6a21\u4eff", "\u8fde\u7eed\u9b54\u6cd5", "\u884c\u8d3f", "\u7597\u4f24",
        "\u4e2d\u7597\u4f24", "\u8d85\u7597\u4f24", "\u9632\u51b0\u7f69", "\u9632\u706b\u7f69",
        "\u9632\u96f7\u7f69", "\u9632\u6c34\u7f69", "\u7aa5\u4f3a\u63a2\u6d4b", "\u590d\u539f",
        "\u590d\u6d3b", "\u5927\u590d\u6d3b", "\u6025\u901f", "\u5e7f\u6025\u901f", "\u7f13\u6162",
        "\u5e7f\u7f13\u6162", "\u9b54\u9632\u58f3", "\u7269\u9632\u62a4", "\u53cd\u5c04", "\u9a71\u9b54",
        "\u6cbb\u7597", "\u795e\u5723", "\u590d\u751f", "\u66b4\u96ea", "\u706b\u7130", "\u96f7\u7535",
        "\u6c34\u82b1", "\u4e2d\u706b\u7130", "\u4e2d\u66b4\u96ea", "\u4e2d\u96f7\u7535",
        "\u4e2d\u6c34\u82b1", "\u5927\u706b\u7130", "\u5927\u66b4\u96ea", "\u5927\u96f7\u7535",
        "\u5927\u6c34\u82b1", "\u6bd2\u5316", "\u91cd\u529b", "\u81f4\u6b7b\u4e00\u51fb", "\u5438\u8840",
        "\u5438\u9b54", "\u6838\u7206", "\u6700\u7ec8\u7a76\u6781", "\u63a0\u593a", "\u5168\u6e83",
        "\u8d4b\u529b\u653b\u51fb", "\u8d4b\u9b54\u653b\u51fb", "\u8d4b\u901f\u653b\u51fb",
        "\u8d4b\u6280\u653b\u51fb", "\u5377\u6b3e", "\u795e\u901f", "Lv. 3 \u5e7b\u5149\u76d8\u9501\u5b9a*",
        "\u65e0\u6548", "Lv. 3 \u5e7b\u5149\u76d8\u9501\u5b9a**"};

      categoryCodes = new String[] {"\u9501\u5b9a", "\u7a7a", "\u653b\u51fb\u529b", "\u653b\u51fb\u529b", "\u653b\u51fb\u529b",
        "\u653b\u51fb\u529b", "\u7269\u7406\u9632\u5fa1", "\u7269\u7406\u9632\u5fa1",
        "\u7269\u7406\u9632\u5fa1", "\u7269\u7406\u9632\u5fa1", "\u9b54\u529b", "\u9b54\u529b",
        "\u9b54\u529b", "\u9b54\u529b", "\u9b54\u6cd5\u9632\u5fa1", "\u9b54\u6cd5\u9632\u5fa1",
        "\u9b54\u6cd5\u9632\u5fa1", "\u9b54\u6cd5\u9632\u5fa1", "\u654f\u6377", "\u654f\u6377",
        "\u654f\u6377", "\u654f\u6377", "\u8fd0\u6c14", "\u8fd0\u6c14", "\u8fd0\u6c14", "\u8fd0\u6c14",
        "\u95ea\u907f", "\u95ea\u907f", "\u95ea\u907f", "\u95ea\u907f", "\u547d\u4e2d", "\u547d\u4e2d",
        "\u547d\u4e2d", "\u547d\u4e2d", "HP", "HP", "MP", "MP", "MP", "\u9501\u5b9a", "\u9501\u5b9a",
        "\u9501\u5b9a", "\u6280", "\u6280", "\u6280", "\u6280", "\u6280", "\u6280", "\u6280", "\u6280",
        "\u6280", "\u6280", "\u6280", "\u6280", "\u6280", "\u6280", "\u7279\u6b8a", "\u6280",
        "\u7279\u6b8a", "\u7279\u6b8a", "\u7279\u6b8a", "\u7279\u6b8a", "\u7279\u6b8a", "\u7279\u6b8a",
        "\u7279\u6b8a", "\u7279\u6b8a", "\u7279\u6b8a", "\u7279\u6b8a", "\u7279\u6b8a", "\u7279\u6b8a",
        "\u7279\u6b8a", "\u7279\u6b8a", "\u7279\u6b8a", "\u7279\u6b8a", "\u7279\u6b8a", "\u7279\u6b8a",
        "\u7279\u6b8a", "\u7279\u6b8a", "\u767d\u9b54\u6cd5", "\u767d\u9b54\u6cd5", "\u767d\u9b54\u6cd5",
        "\u767d\u9b54\u6cd5", "\u767d\u9b54\u6cd5", "\u767d\u9b54\u6cd5", "\u767d\u9b54\u6cd5",
        "\u767d\u9b54\u6cd5", "\u767d\u9b54\u6cd5", "\u767d\u9b54\u6cd5", "\u767d\u9b54\u6cd5",
        "\u767d\u9b54\u6cd5", "\u767d\u9b54\u6cd5", "\u767d\u9b54\u6cd5", "\u767d\u9b54\u6cd5",
        "\u767d\u9b54\u6cd5", "\u767d\u9b54\u6cd5", "\u767d\u9b54\u6cd5", "\u767d\u9b54\u6cd5",
        "\u767d\u9b54\u6cd5", "\u767d\u9b54\u6cd5", "\u767d\u9b54\u6cd5", "\u9ed1\u9b54\u6cd5",
        "\u9ed1\u9b54\u6cd5", "\u9ed1\u9b54\u6cd5", "\u9ed1\u9b54\u6cd5", "\u9ed1\u9b54\u6cd5",
        "\u9ed1\u9b54\u6cd5", "\u9ed1\u9b54\u6cd5", "\u9ed1\u9b54\u6cd5", "\u9ed1\u9b54\u6cd5",
        "\u9ed1\u9b54\u6cd5", "\u9ed1\u9b54\u6cd5", "\u9ed1\u9b54\u6cd5", "\u9ed1\u9b54\u6cd5",
        "\u9ed1\u9b54\u6cd5", "\u9ed1\u9b54\u6cd5", "\u9ed1\u9b54\u6cd5", "\u9ed1\u9b54\u6cd5",
        "\u9ed1\u9b54\u6cd5", "\u9ed1\u9b54\u6cd5", "\u7279\u6b8a", "\u6280", "\u6280",
        "\u6280", "\u6280", "\u6280", "\u6280", "\u7279\u6b8a", "\u9501\u5b9a",
        "\u65e0\u6548", "\u9501\u5b9a"};

      typeCodes = new String[] {"\u9501\u5b9a", "\u7a7a", "\u72b6\u6001", "\u72b6\u6001", "\u72b6\u6001", "\u72b6\u6001",
        "\u72b6\u6001", "\u72b6\u6001", "\u72b6\u6001", "\u72b6\u6001", "\u72b6\u6001", "\u72b6\u6001",
        "\u72b6\u6001", "\u72b6\u6001", "\u72b6\u6001", "\u72b6\u6001", "\u72b6\u6001", "\u72b6\u6001",
        "\u72b6\u6001", "\u72b6\u6001", "\u72b6\u6001", "\u72b6\u6001", "\u72b6\u6001", "\u72b6\u6001",
        "\u72b6\u6001", "\u72b6\u6001", "\u72b6\u6001", "\u72b6\u6001", "\u72b6\u6001", "\u72b6\u6001",
        "\u72b6\u6001", "\u72b6\u6001", "\u72b6\u6001", "\u72b6\u6001", "\u72b6\u6001", "\u72b6\u6001",
        "\u72b6\u6001", "\u72b6\u6001", "\u72b6\u6001", "\u9501\u5b9a", "\u9501\u5b9a", "\u9501\u5b9a",
        "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd",
        "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd",
        "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd",
        "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd",
        "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd",
        "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd",
        "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd",
        "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd",
        "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd",
        "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd",
        "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd",
        "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd",
        "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd",
        "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd", "\u6280\u80fd",
        "\u6280\u80fd", "\u9501\u5b9a", "\u65e0\u6548", "\u9501\u5b9a"};

      statCodes = new String[] {"HP", "MP", "\u653b\u51fb\u529b", "\u7269\u7406\u9632\u5fa1", "\u9b54\u529b",
        "\u9b54\u6cd5\u9632\u5fa1", "\u547d\u4e2d", "\u654f\u6377", "\u95ea\u907f", "\u8fd0\u6c14"};

      filterCodes = new String[] {"\u5168\u90e8", "\u6280\u80fd", "\u72b6\u6001", "\u6280", "\u7279\u6b8a",
        "\u767d\u9b54\u6cd5", "\u9ed1\u9b54\u6cd5", "HP", "MP", "\u653b\u51fb\u529b",
        "\u7269\u7406\u9632\u5fa1", "\u9b54\u529b", "\u9b54\u6cd5\u9632\u5fa1", "\u547d\u4e2d",
        "\u654f\u6377", "\u95ea\u907f", "\u8fd0\u6c14"};

      labelTexts = new String[] {"\u5e7b\u5149\u76d8", "\u7f16\u8f91", "\u5bfc\u5165", "\u5bfc\u51fa", "\u4fdd\u5b58",
        "\u5e7b\u5149\u7403\u6700\u5927\u5316", "\u89e3\u5f00\u5168\u90e8\u9501\u5b9a",
        "\u5e7b\u5149\u7403", "\u5e7b\u5149\u7403\u7c7b\u578b\uff1a ", "\u6570\u91cf\uff1a ",
        "\u6dfb\u52a0\u52a0\u5e7b\u5149\u7403", "\u5220\u9664\u5e7b\u5149\u7403", "\u6fc0\u6d3b",
        "\u5e7b\u5149\u7403\u7c7b\u578b\uff1a ", "\u4eba\u7269\uff1a ", "\u6fc0\u6d3b",
        "\u53d6\u6d88\u6fc0\u6d3b", "\u5e7b\u5149\u76d8", "\u8282\u70b9", "\u540d\u79f0", "\u7edf\u8ba1",
        "\u603b\u8ba1", "\u5750\u6807", "\u653b\u51fb", "\u7269\u9632", "\u9b54\u529b", "\u9b54\u9632",
        "\u654f\u6377", "\u8fd0\u6c14", "\u95ea\u907f", "\u547d\u4e2d", "HP", "MP",
        "\u5e7b\u5149\u76d8\u7c7b\u578b\uff1a ", "\u79cd\u7c7b",
        "\u66f4\u6362\u5e7b\u5149\u76d8\uff0c\u4eba\u7269\u4f4d\u7f6e\u5c06\u91cd\u7f6e\uff0c\u6fc0\u6d3b\u72b6\u6001\u5c06\u66f4\u65b0\u3002",
        "\u5e7b\u5149\u76d8\u7c7b\u578b"};

      versionNames = new String[] {"\u65e7\u7248", "\u56fd\u9645\u7248\uff1a\u4e00\u822c",
        "\u56fd\u9645\u7248\uff1a\u8fdb\u9636"};
      // Flipping the mode here means the next call takes the other branch and restores the English
      // tables.
      localeMode = 0;
    } else {
      // This branch rebuilds the English tables with the same contents as the field initializers,
      // then sets the mode back to 1.
      characterNames = new String[] {"All Characters", "Tidus", "Yuna", "Auron", "Kimahri", "Wakka", "Lulu", "Rikku"};

      sphereNames = new String[] {"Lv. 3 Lock", "Empty", "Strength +1", "Strength +2", "Strength +3", "Strength +4",
        "Defense +1", "Defense +2", "Defense +3", "Defense +4", "Magic +1", "Magic +2", "Magic +3",
        "Magic +4", "Magic Defense +1", "Magic Defense +2", "Magic Defense +3", "Magic Defense +4",
        "Agility +1", "Agility +2", "Agility +3", "Agility +4", "Luck +1", "Luck +2", "Luck +3", "Luck +4",
        "Evasion +1", "Evasion +2", "Evasion +3", "Evasion +4", "Accuracy +1", "Accuracy +2", "Accuracy +3",
        "Accuracy +4", "HP +200", "HP +300", "MP +40", "MP +20", "MP +10", "Lv. 1 Lock", "Lv. 2 Lock",
        "Lv. 4 Lock", "Delay Attack", "Delay Buster", "Sleep Attack", "Silence Attack", "Dark Attack",
        "Zombie Attack", "Sleep Buster", "Silence Buster", "Dark Buster", "Triple Foul", "Power Break",
        "Magic Break", "Armor Break", "Mental Break", "Mug", "Quick Hit", "Steal", "Use", "Flee", "Pray",
        "Cheer", "Focus", "Reflex", "Aim", "Luck", "Jinx", "Lancet", "Guard", "Sentinel", "Spare Change",
        "Threaten", "Provoke", "Entrust", "Copycat", "Doublecast", "Bribe", "Cure", "Cura", "Curaga",
        "NulFrost", "NulBlaze", "NulShock", "NulTide", "Scan", "Esuna", "Life", "Full-Life", "Haste",
        "Hastega", "Slow", "Slowga", "Shell", "Protect", "Reflect", "Dispel", "Regen", "Holy", "Auto-Life",
        "Blizzard", "Fire", "Thunder", "Water", "Fira", "Blizzara", "Thundara", "Watera", "Firaga",
        "Blizzaga", "Thundaga", "Waterga", "Bio", "Demi", "Death", "Drain", "Osmose", "Flare", "Ultima",
        "Pilfer Gil", "Full Break", "Extract Power", "Extract Mana", "Extract Speed", "Extract Ability",
        "Nab Gil", "Quick Pockets", "Lv. 3 Lock*", "Null", "Lv. 3 Lock**"};

      categoryCodes = new String[] {"LOCK", "NONE", "STR", "STR", "STR", "STR", "DEF", "DEF", "DEF", "DEF", "MAG", "MAG",
        "MAG", "MAG", "MAGDEF", "MAGDEF", "MAGDEF", "MAGDEF", "AGL", "AGL", "AGL", "AGL", "LUCK", "LUCK",
        "LUCK", "LUCK", "EVA", "EVA", "EVA", "EVA", "ACC", "ACC", "ACC", "ACC", "HP", "HP", "MP", "MP",
        "MP", "LOCK", "LOCK", "LOCK", "SKILL", "SKILL", "SKILL", "SKILL", "SKILL", "SKILL", "SKILL",
        "SKILL", "SKILL", "SKILL", "SKILL", "SKILL", "SKILL", "SKILL", "SPECIAL", "SKILL", "SPECIAL",
        "SPECIAL", "SPECIAL", "SPECIAL", "SPECIAL", "SPECIAL", "SPECIAL", "SPECIAL", "SPECIAL", "SPECIAL",
        "SPECIAL", "SPECIAL", "SPECIAL", "SPECIAL", "SPECIAL", "SPECIAL", "SPECIAL", "SPECIAL", "SPECIAL",
        "SPECIAL", "WHITE", "WHITE", "WHITE", "WHITE", "WHITE", "WHITE", "WHITE", "WHITE", "WHITE", "WHITE",
        "WHITE", "WHITE", "WHITE", "WHITE", "WHITE", "WHITE", "WHITE", "WHITE", "WHITE", "WHITE", "WHITE",
        "WHITE", "BLACK", "BLACK", "BLACK", "BLACK", "BLACK", "BLACK", "BLACK", "BLACK", "BLACK", "BLACK",
        "BLACK", "BLACK", "BLACK", "BLACK", "BLACK", "BLACK", "BLACK", "BLACK", "BLACK", "SPECIAL", "SKILL",
        "SKILL", "SKILL", "SKILL", "SKILL", "SKILL", "SPECIAL", "LOCK", "Null", "LOCK"};

      typeCodes = new String[] {"LOCK", "NONE", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS",
        "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS",
        "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS",
        "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS", "STATUS",
        "LOCK", "LOCK", "LOCK", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY",
        "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY",
        "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY",
        "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY",
        "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY",
        "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY",
        "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY",
        "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY",
        "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY",
        "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "ABILITY", "LOCK", "Null", "LOCK"};

      statCodes = new String[] {"HP", "MP", "STR", "DEF", "MAG", "MAGDEF", "ACC", "AGL", "EVA", "LUCK"};

      filterCodes = new String[] {"ALL", "ABILITY", "STATUS", "SKILL", "SPECIAL", "WHITE", "BLACK", "HP", "MP", "STR", "DEF",
        "MAG", "MAGDEF", "ACC", "AGL", "EVA", "LUCK"};

      labelTexts = new String[] {"Shpere Grid", "Edit", "Load Grid", "Export Grid", "Save Grid", "Max Sphere", "Unlock All",
        "Sphere", "Sphere Type: ", "Amout: ", "Add Sphere", "Delete Sphere", "Active", "Sphere Type: ",
        "Character: ", "Active Sphere", "Deactive Sphere", "Sphere Grid", "Node", "Name", "Summary",
        "Total", "Location", "STR", "DEF", "MAG", "M.DEF", "AGL", "LUCK", "EVA", "ACC", "HP", "MP",
        "Sphere Grid Type: ", "Type", "Modify sphere grid type will update activation and reset location.",
        "Sphere Grid Type"};

      versionNames = new String[] {"Old Version", "International: Original", "International: Expert"};
      localeMode = 1;
    }

    // From here on, widgets take their text from labelTexts using the same positions the
    // constructor uses. That keeps both locales in step as long as the position rules on
    // labelTexts hold.
    setTitle(labelTexts[0]);
    editPanel.setBorder(BorderFactory.createTitledBorder(labelTexts[1]));
    loadButton.setText(labelTexts[2]);
    exportButton.setText(labelTexts[3]);
    saveButton.setText(labelTexts[4]);
    maxSphereButton.setText(labelTexts[5]);
    unlockAllButton.setText(labelTexts[6]);
    spherePanel.setBorder(BorderFactory.createTitledBorder(labelTexts[7]));
    sphereTypeLabel.setText(labelTexts[8]);
    amountLabel.setText(labelTexts[9]);
    addButton.setText(labelTexts[10]);
    deleteButton.setText(labelTexts[11]);
    activePanel.setBorder(BorderFactory.createTitledBorder(labelTexts[12]));
    activeTypeLabel.setText(labelTexts[13]);
    characterLabel.setText(labelTexts[14]);
    activateButton.setText(labelTexts[15]);
    deactivateButton.setText(labelTexts[16]);
    gridPanel.setBorder(BorderFactory.createTitledBorder(labelTexts[17]));
    gridTypeLabel.setText(labelTexts[33]);
    // Refilling empties the grid-type combo and adds the three names again. The selection is set
    // back to the grid's type later, in refreshTable.
    fillCombo(gridTypeCombo, versionNames);
    summaryPanel.setBorder(BorderFactory.createTitledBorder(labelTexts[20]));
    locationPanel.setBorder(BorderFactory.createTitledBorder(labelTexts[22]));

    int i;
    // Location label i belongs to character i + 1, because position 0 of characterNames is the
    // all-characters entry.
    for (i = 0; i < 7; i++) {
      locationLabels[i].setText(characterNames[(i + 1)]);
    }

    // The three filter and stat combos are cleared and refilled from the tables just loaded, so
    // their item positions stay the same while their text changes.
    fillCombo(sphereTypeCombo, statCodes);
    fillCombo(filterCombo, filterCodes);
    fillCombo(characterCombo, characterNames);

    // Only header values change here. The columns, their widths and their data stay as they are.
    TableColumn column = sphereTable.getColumnModel().getColumn(0);
    column.setHeaderValue(labelTexts[18]);

    column = sphereTable.getColumnModel().getColumn(1);
    column.setHeaderValue(labelTexts[34]);

    column = sphereTable.getColumnModel().getColumn(2);
    column.setHeaderValue(labelTexts[19]);

    // The shared name combo is emptied so that it can be refilled from the new sphereNames.
    nodeNameCombo.removeAllItems();

    // entry 128 stands for nodes shown as "-" and is not offered in the editor
    for (i = 0; i < sphereNames.length; i++) {
      // Skipping position 128 shifts every later name down by one place in the combo; for example,
      // sphereNames[129] ends up at combo position 128. That is why the editor is matched by name
      // text and not by index.
      if (i == 128) {
        continue;
      }
      nodeNameCombo.addItem(sphereNames[i]);
    }

    // the previous editor lets go of the combo, so editors don't pile up with each switch
    for (ActionListener listener : nodeNameCombo.getActionListeners()) {
      nodeNameCombo.removeActionListener(listener);
    }
    // At this point column still holds column 2, set just above for the name header, so the new
    // editor is attached to the name column.
    column.setCellEditor(new DefaultCellEditor(nodeNameCombo));

    // Character column i + 3 takes characterNames[i + 1], giving seven flag columns at indices
    // 3..9.
    for (i = 0; i < 7; i++) {
      column = sphereTable.getColumnModel().getColumn(i + 3);
      column.setHeaderValue(characterNames[(i + 1)]);
    }

    // Summary header i takes labelTexts[i + 23]; for example, i = 8 gives labelTexts[31], the HP
    // header.
    for (i = 0; i < 10; i++) {
      summaryHeaderLabels[i].setText(labelTexts[(i + 23)]);
    }

    // Row 0 of the summary is the total, labelled from labelTexts[21]. Rows 1..7 take the
    // character names.
    for (i = 0; i < 8; i++) {
      if (i == 0) {
        rowLabels[i].setText(labelTexts[21]);
      } else {
        rowLabels[i].setText(characterNames[i]);
      }
    }

    // The grid is decoded again with the new tables before the table is rebuilt, so the rows show
    // names and descriptions in the new locale. refreshTable also restores the grid-type selection
    // and recomputes the summary.
    state.decodeAll();
    refreshTable(state);
  }

  /**
   * Copies the grid type, the node names, the per-character flags and the locations from the
   * widgets into grid, then encodes it. It then enables abilities for characters on the ability
   * nodes they have activated, and writes the character data back into the save bytes. Any table
   * edit still in progress is not committed here.
   */
  public final void applyGridEdits(SphereGrid grid) {
    // Position 0, 1 or 2 in the combo is stored as the grid type directly, matching the order of
    // versionNames.
    grid.gridType = gridTypeCombo.getSelectedIndex();

    // Only rows that are present in the model are copied back. refreshTable shows 828 rows unless
    // the type is 1, so cells from 828 to 859 keep their earlier values in that case.
    for (int i = 0; i < tableModel.getRowCount(); i++) {
      String value = (String) tableModel.getValueAt(i, 2);
      // The "-" placeholder shown by refreshTable is turned back into sphereNames[128]. That round
      // trip keeps such nodes unchanged when edits are applied.
      if (value.equals("-")) {
        grid.cells[i].name = sphereNames[128];
      } else {
        grid.cells[i].name = value;
      }

      // Table columns 3..9 map to flag indices 0..6, which are the same character order as the
      // slots used further down.
      for (int j = 0; j < 7; j++) {
        // The cast holds because refreshTable always fills these columns with Boolean values.
        boolean check = ((Boolean) tableModel.getValueAt(i, j + 3)).booleanValue();

        grid.cells[i].flags[j] = check;
      }
    }

    // A location field holding anything other than a decimal int, such as an empty field or "12a",
    // makes parseInt throw. That stops the method before encodeAll, after names and flags have
    // already been copied.
    for (int i = 0; i < 7; i++) {
      grid.locations[i] = Integer.parseInt(locationFields[i].getText());
    }

    // The grid is encoded after all widget values are in place and before the ability scan below.
    grid.encodeAll();

    // activated ability nodes also unlock the ability for each character that reached them
    for (int i = 0; i < 860; i++) {
      // typeCodes[126] holds the ability type word in whichever locale is active. A cell matches
      // only if its notes hold that same text.
      if (grid.cells[i].notes.equals(typeCodes[126])) {
        // The node name is matched against the first 96 ability names of the character editor. The
        // break stops at the first match, so a name listed twice only ever enables its first
        // position.
        for (int j = 0; j < 96; j++) {
          if (grid.cells[i].name.equals(mainFrame.characterEditor.abilityNames[j])) {
            // Character index k is the same 0..6 index used for the cell flags and the table
            // columns.
            for (int k = 0; k < 7; k++) {
              Slot slot = mainFrame.characterEditor.characterData.slots[k];
              if (grid.cells[i].flags[k]) {
                // Flags are only ever set here, never cleared. Clearing a node's checkbox leaves
                // an ability that was already enabled turned on.
                slot.enabledFlags[j] = true;
              }
            }

            break;
          }
        }
      }
    }

    // The character data is packed, written into mainFrame.saveData and then shown again in the
    // character editor, in that order, so the editor shows what was just written.
    mainFrame.characterEditor.characterData.pack();
    mainFrame.characterEditor.characterData.writeToBuffer(mainFrame.saveData);
    mainFrame.characterEditor.showCharacter(mainFrame.characterEditor.characterData);
  }

  /**
   * Adds up the stat bonuses of every node for the total row and the bonuses of the activated
   * nodes for each character. It adds the base stats and writes each result to its summary field,
   * marking values at or above the cap.
   */
  public final void updateSummary(SphereGrid grid) {
    // Each bonus array has eight slots: slot 0 sums the bonus of every node whether or not it is
    // activated, and slot j + 1 sums only the nodes whose flag j is set.
    int[] strengthBonus = new int[8];
    int[] defenseBonus = new int[8];
    int[] magicBonus = new int[8];
    int[] magicDefenseBonus = new int[8];
    int[] agilityBonus = new int[8];
    int[] luckBonus = new int[8];
    int[] evasionBonus = new int[8];
    int[] accuracyBonus = new int[8];
    int[] hpBonus = new int[8];
    int[] mpBonus = new int[8];

    // index 0 holds the total over all nodes, 1..7 the activated nodes per character
    for (int i = 0; i < 860; i++) {
      GridCell cell = grid.cells[i];

      // Only the first raw byte picks the bonus. toUnsignedInt reads it as 0..255, so a high byte
      // such as 0x90 becomes 144 instead of a negative value, and it matches no branch.
      int code = Byte.toUnsignedInt(grid.cells[i].rawData[0]);

      // Codes 2..5 give Strength +1..+4 by subtracting 1. For example, code 4 adds 3 to the total
      // and 3 to each character whose flag is set.
      if ((code >= 2) && (code <= 5)) {
        strengthBonus[0] += code - 1;

        for (int j = 0; j < 7; j++) {
          if (cell.flags[j]) {
            strengthBonus[(j + 1)] += code - 1;
          }
        }

      } else if ((code >= 6) && (code <= 9)) {
        // Codes 6..9 give Defense +1..+4 by subtracting 5; for example, code 9 adds 4.
        defenseBonus[0] += code - 5;

        for (int j = 0; j < 7; j++) {
          if (cell.flags[j]) {
            defenseBonus[(j + 1)] += code - 5;
          }
        }

      } else if ((code >= 10) && (code <= 13)) {
        // Codes 10..13 give Magic +1..+4 by subtracting 9; for example, code 11 adds 2.
        magicBonus[0] += code - 9;

        for (int j = 0; j < 7; j++) {
          if (cell.flags[j]) {
            magicBonus[(j + 1)] += code - 9;
          }
        }

      } else if ((code >= 14) && (code <= 17)) {
        // Codes 14..17 give Magic Defense +1..+4 by subtracting 13; for example, code 17 adds 4.
        magicDefenseBonus[0] += code - 13;

        for (int j = 0; j < 7; j++) {
          if (cell.flags[j]) {
            magicDefenseBonus[(j + 1)] += code - 13;
          }
        }

      } else if ((code >= 18) && (code <= 21)) {
        // Codes 18..21 give Agility +1..+4 by subtracting 17; for example, code 18 adds 1.
        agilityBonus[0] += code - 17;

        for (int j = 0; j < 7; j++) {
          if (cell.flags[j]) {
            agilityBonus[(j + 1)] += code - 17;
          }
        }

      } else if ((code >= 22) && (code <= 25)) {
        // Codes 22..25 give Luck +1..+4 by subtracting 21; for example, code 24 adds 3.
        luckBonus[0] += code - 21;

        for (int j = 0; j < 7; j++) {
          if (cell.flags[j]) {
            luckBonus[(j + 1)] += code - 21;
          }
        }

      } else if ((code >= 26) && (code <= 29)) {
        // Codes 26..29 give Evasion +1..+4 by subtracting 25; for example, code 27 adds 2.
        evasionBonus[0] += code - 25;

        for (int j = 0; j < 7; j++) {
          if (cell.flags[j]) {
            evasionBonus[(j + 1)] += code - 25;
          }
        }

      } else if ((code >= 30) && (code <= 33)) {
        // Codes 30..33 give Accuracy +1..+4 by subtracting 29; for example, code 33 adds 4.
        accuracyBonus[0] += code - 29;

        for (int j = 0; j < 7; j++) {
          if (cell.flags[j]) {
            accuracyBonus[(j + 1)] += code - 29;
          }
        }

      } else if (code == 34) {
        // Codes 34 and 35 add a fixed 200 or 300 HP instead of a derived step.
        hpBonus[0] += 200;

        for (int j = 0; j < 7; j++) {
          if (cell.flags[j]) {
            hpBonus[(j + 1)] += 200;
          }
        }

      } else if (code == 35) {
        hpBonus[0] += 300;

        for (int j = 0; j < 7; j++) {
          if (cell.flags[j]) {
            hpBonus[(j + 1)] += 300;
          }
        }

      } else if (code == 36) {
        // Codes 36, 37 and 38 add 40, 20 and 10 MP. Codes 0, 1 and everything from 39 upward fall
        // through every branch and add nothing.
        mpBonus[0] += 40;

        for (int j = 0; j < 7; j++) {
          if (cell.flags[j]) {
            mpBonus[(j + 1)] += 40;
          }
        }

      } else if (code == 37) {
        mpBonus[0] += 20;

        for (int j = 0; j < 7; j++) {
          if (cell.flags[j]) {
            mpBonus[(j + 1)] += 20;
          }
        }

      } else if (code == 38) {
        mpBonus[0] += 10;

        for (int j = 0; j < 7; j++) {
          if (cell.flags[j]) {
            mpBonus[(j + 1)] += 10;
          }
        }
      }
    }

    // values at or above the stat cap are highlighted
    for (int i = 0; i < 8; i++) {
      // The total row adds base slot 0, which is always 0, so it shows the raw bonus sum. For a
      // character with base strength 15 and activated +3 and +4 nodes, the result is 15 + 7 = 22.
      int strength = strengthBonus[i] + baseStrength[i];
      summaryFields[i][0].setText(String.format("%d", Integer.valueOf(strength)));
      // 255 is the cap for the eight ordinary stats. Setting white in the else branch clears the
      // highlight on a later refresh once a value drops back under the cap.
      if (strength >= 255) {
        summaryFields[i][0].setBackground(Color.YELLOW);
      } else {
        summaryFields[i][0].setBackground(Color.WHITE);
      }

      // Column 1 is defense; it follows the same cap and colouring rule as strength.
      int defense = defenseBonus[i] + baseDefense[i];
      summaryFields[i][1].setText(String.format("%d", Integer.valueOf(defense)));
      if (defense >= 255) {
        summaryFields[i][1].setBackground(Color.YELLOW);
      } else {
        summaryFields[i][1].setBackground(Color.WHITE);
      }

      // Column 2 is magic, and column 3 below is magic defense.
      int magic = magicBonus[i] + baseMagic[i];
      summaryFields[i][2].setText(String.format("%d", Integer.valueOf(magic)));
      if (magic >= 255) {
        summaryFields[i][2].setBackground(Color.YELLOW);
      } else {
        summaryFields[i][2].setBackground(Color.WHITE);
      }

      int magicDefense = magicDefenseBonus[i] + baseMagicDefense[i];
      summaryFields[i][3].setText(String.format("%d", Integer.valueOf(magicDefense)));
      if (magicDefense >= 255) {
        summaryFields[i][3].setBackground(Color.YELLOW);
      } else {
        summaryFields[i][3].setBackground(Color.WHITE);
      }

      // Columns 4..7 hold agility, luck, evasion and accuracy, in the order of summaryHeaderLabels
      // and not the order of statCodes.
      int agility = agilityBonus[i] + baseAgility[i];
      summaryFields[i][4].setText(String.format("%d", Integer.valueOf(agility)));
      if (agility >= 255) {
        summaryFields[i][4].setBackground(Color.YELLOW);
      } else {
        summaryFields[i][4].setBackground(Color.WHITE);
      }

      int luck = luckBonus[i] + baseLuck[i];
      summaryFields[i][5].setText(String.format("%d", Integer.valueOf(luck)));
      if (luck >= 255) {
        summaryFields[i][5].setBackground(Color.YELLOW);
      } else {
        summaryFields[i][5].setBackground(Color.WHITE);
      }

      int evasion = evasionBonus[i] + baseEvasion[i];
      summaryFields[i][6].setText(String.format("%d", Integer.valueOf(evasion)));
      if (evasion >= 255) {
        summaryFields[i][6].setBackground(Color.YELLOW);
      } else {
        summaryFields[i][6].setBackground(Color.WHITE);
      }

      int accuracy = accuracyBonus[i] + baseAccuracy[i];
      summaryFields[i][7].setText(String.format("%d", Integer.valueOf(accuracy)));
      if (accuracy >= 255) {
        summaryFields[i][7].setBackground(Color.YELLOW);
      } else {
        summaryFields[i][7].setBackground(Color.WHITE);
      }

      int hp = hpBonus[i] + baseHp[i];
      summaryFields[i][8].setText(String.format("%d", Integer.valueOf(hp)));
      // HP is capped at 99999 instead of 255. For example, a total of 99999 or more turns yellow.
      if (hp >= 99999) {
        summaryFields[i][8].setBackground(Color.YELLOW);
      } else {
        summaryFields[i][8].setBackground(Color.WHITE);
      }

      int mp = mpBonus[i] + baseMp[i];
      summaryFields[i][9].setText(String.format("%d", Integer.valueOf(mp)));
      // MP is capped at 9999, which is a different cap again.
      if (mp >= 9999) {
        summaryFields[i][9].setBackground(Color.YELLOW);
      } else {
        summaryFields[i][9].setBackground(Color.WHITE);
      }
    }

    // Packing the dialog again lets the window adjust to any change in the width of the summary
    // text.
    pack();
  }

  /**
   * Loads the grid type, the locations and one row per visible node from grid into the widgets,
   * then recomputes the summary. It rebuilds the table from scratch on each call.
   */
  public final void refreshTable(SphereGrid grid) {
    // Setting the index also drives whatever item listener is attached to the combo.
    gridTypeCombo.setSelectedIndex(grid.gridType);

    for (int i = 0; i < 7; i++) {
      // Each location is shown as a plain decimal number, ready for applyGridEdits to parse back.
      locationFields[i].setText(String.format("%d", new Object[] { Integer.valueOf(grid.locations[i]) }));
    }

    // Clearing all rows first means that repeated calls replace the table instead of adding to it.
    tableModel.setRowCount(0);

    // Type 1 shows all 860 nodes, while types 0 and 2 show the first 828. For example, with type
    // 2, rows 0..827 are built and nodes 828..859 stay hidden.
    int maxCount = 828;

    if (grid.gridType == 1) {
      maxCount = 860;
    }

    for (int i = 0; i < maxCount; i++) {
      // Nodes named sphereNames[128] show "-" in both the description and name columns.
      // applyGridEdits maps that "-" back.
      if (grid.cells[i].name.equals(sphereNames[128])) {
        tableModel.addRow(new Object[] { String.format("%d", new Object[] { Integer.valueOf(i) }), "-", "-", Boolean.valueOf(grid.cells[i].flags[0]), Boolean.valueOf(grid.cells[i].flags[1]), Boolean.valueOf(grid.cells[i].flags[2]), Boolean.valueOf(grid.cells[i].flags[3]), Boolean.valueOf(grid.cells[i].flags[4]), Boolean.valueOf(grid.cells[i].flags[5]), Boolean.valueOf(grid.cells[i].flags[6]) });
      } else {
        // Column 0 holds the node index as text, column 1 the decoded description, column 2 the
        // name, and columns 3..9 the seven flags boxed as Boolean.
        tableModel.addRow(new Object[] { String.format("%d", new Object[] { Integer.valueOf(i) }), grid.cells[i].description, grid.cells[i].name, Boolean.valueOf(grid.cells[i].flags[0]), Boolean.valueOf(grid.cells[i].flags[1]), Boolean.valueOf(grid.cells[i].flags[2]), Boolean.valueOf(grid.cells[i].flags[3]), Boolean.valueOf(grid.cells[i].flags[4]), Boolean.valueOf(grid.cells[i].flags[5]), Boolean.valueOf(grid.cells[i].flags[6]) });
      }
    }

    // After the rows change, the layout is invalidated and the dialog packed, then the summary is
    // computed from the same grid so both views agree.
    sphereTable.invalidate();
    pack();
    updateSummary(grid);
  }

  /**
   * Creates every widget and the fixed tables, lays out the panels, wires the listeners and builds
   * the table columns. Several steps depend on what came before: the model needs its columns
   * before widths are set, and state must exist before the location fields read from it.
   */
  public SphereGridDialog(final MainFrame mainFrame) {
    splitPane = new JSplitPane();
    topPanel = new JPanel();
    editPanel = new JPanel();
    spherePanel = new JPanel();
    sphereTypeLabel = new JLabel("Sphere Type: ", SwingConstants.RIGHT);
    amountLabel = new JLabel("Amount: ", SwingConstants.RIGHT);
    activePanel = new JPanel();
    activeTypeLabel = new JLabel("Sphere Type: ", SwingConstants.RIGHT);
    characterLabel = new JLabel("Character: ", SwingConstants.RIGHT);

    gridPanel = new JPanel();

    gridTypeLabel = new JLabel("Sphere Grid Type: ", SwingConstants.RIGHT);

    gridTypeCombo = new JComboBox();

    nodeNameCombo = new JComboBox();

    popupOpen = false;

    summaryPanel = new JPanel();
    // The sizes match the summary layout: ten stat columns and eight rows, a total row plus seven
    // characters.
    summaryHeaderLabels = new JLabel[10];
    rowLabels = new JLabel[8];
    summaryFields = new JTextField[8][10];

    locationPanel = new JPanel();
    locationLabels = new JLabel[7];
    locationFields = new JTextField[7];

    // The custom table receives this dialog. Its model is cast to DefaultTableModel, which assumes
    // the table was built with a model of that type.
    sphereTable = new SphereGridTable(this);

    tableModel = ((DefaultTableModel) sphereTable.getModel());

    // state is created here so that the location fields built near the end of the constructor can
    // read state.locations.
    state = new SphereGrid(this);

    loadButton = new JButton("Load Grid");

    exportButton = new JButton("Export Grid");

    saveButton = new JButton("Save Grid");

    sphereTypeCombo = new JComboBox();

    // The amount field starts with "0" and is five columns wide.
    amountField = new JTextField("0", 5);

    addButton = new JButton("Add Sphere");

    deleteButton = new JButton("Delete Sphere");

    filterCombo = new JComboBox();

    characterCombo = new JComboBox();

    activateButton = new JButton("Active Sphere");

    deactivateButton = new JButton("Deactive Sphere");

    unlockAllButton = new JButton("Unlock All");

    maxSphereButton = new JButton("Max Sphere");


    // These are fixed starting values for characters 1..7, used until readGridData copies the real
    // ones from the character slots. Slot 0 stays 0 for the total row.
    baseHp = new int[8];
    baseHp[1] = 520;
    baseHp[2] = 475;
    baseHp[3] = 1030;
    baseHp[4] = 644;
    baseHp[5] = 618;
    baseHp[6] = 380;
    baseHp[7] = 360;

    baseMp = new int[8];
    baseMp[1] = 12;
    baseMp[2] = 84;
    baseMp[3] = 33;
    baseMp[4] = 78;
    baseMp[5] = 10;
    baseMp[6] = 92;
    baseMp[7] = 85;

    baseStrength = new int[8];
    baseStrength[1] = 15;
    baseStrength[2] = 20;
    baseStrength[3] = 5;
    baseStrength[4] = 16;
    baseStrength[5] = 14;
    baseStrength[6] = 5;
    baseStrength[7] = 10;

    baseMagic = new int[8];
    baseMagic[1] = 5;
    baseMagic[2] = 20;
    baseMagic[3] = 5;
    baseMagic[4] = 17;
    baseMagic[5] = 10;
    baseMagic[6] = 20;
    baseMagic[7] = 10;

    baseAgility = new int[8];
    baseAgility[1] = 10;
    baseAgility[2] = 10;
    baseAgility[3] = 5;
    baseAgility[4] = 6;
    baseAgility[5] = 7;
    baseAgility[6] = 5;
    baseAgility[7] = 16;

    baseEvasion = new int[8];
    baseEvasion[1] = 10;
    baseEvasion[2] = 30;
    baseEvasion[3] = 5;
    baseEvasion[4] = 5;
    baseEvasion[5] = 5;
    baseEvasion[6] = 40;
    baseEvasion[7] = 5;

    baseDefense = new int[8];
    baseDefense[1] = 10;
    baseDefense[2] = 5;
    baseDefense[3] = 15;
    baseDefense[4] = 15;
    baseDefense[5] = 10;
    baseDefense[6] = 8;
    baseDefense[7] = 8;

    baseMagicDefense = new int[8];
    baseMagicDefense[1] = 5;
    baseMagicDefense[2] = 20;
    baseMagicDefense[3] = 5;
    baseMagicDefense[4] = 5;
    baseMagicDefense[5] = 5;
    baseMagicDefense[6] = 30;
    baseMagicDefense[7] = 8;

    baseLuck = new int[8];
    baseLuck[1] = 18;
    baseLuck[2] = 17;
    baseLuck[3] = 17;
    baseLuck[4] = 18;
    baseLuck[5] = 19;
    baseLuck[6] = 17;
    baseLuck[7] = 18;

    baseAccuracy = new int[8];
    baseAccuracy[1] = 10;
    baseAccuracy[2] = 3;
    baseAccuracy[3] = 3;
    baseAccuracy[4] = 5;
    baseAccuracy[5] = 25;
    baseAccuracy[6] = 3;
    baseAccuracy[7] = 5;

    // Table of 860 node entries; any index that is not assigned below stays 0.
    nodeTypeBytes = new byte[860];
    nodeTypeBytes[0] = 86;
    nodeTypeBytes[1] = 1;
    nodeTypeBytes[2] = 81;
    nodeTypeBytes[3] = 82;
    nodeTypeBytes[4] = 83;
    nodeTypeBytes[5] = 84;
    nodeTypeBytes[6] = 1;
    nodeTypeBytes[7] = 1;
    nodeTypeBytes[8] = 78;
    nodeTypeBytes[9] = 1;
    nodeTypeBytes[10] = 1;
    nodeTypeBytes[11] = 1;
    nodeTypeBytes[12] = 39;
    nodeTypeBytes[13] = 68;
    nodeTypeBytes[14] = 100;
    nodeTypeBytes[15] = 101;
    nodeTypeBytes[16] = 102;
    nodeTypeBytes[17] = 103;
    nodeTypeBytes[18] = 1;
    nodeTypeBytes[19] = 1;
    nodeTypeBytes[20] = 16;
    nodeTypeBytes[21] = 34;
    nodeTypeBytes[22] = 1;
    nodeTypeBytes[23] = 1;
    nodeTypeBytes[24] = 1;
    nodeTypeBytes[25] = 1;
    nodeTypeBytes[26] = 31;
    nodeTypeBytes[27] = 19;
    nodeTypeBytes[28] = 11;
    nodeTypeBytes[29] = 1;
    nodeTypeBytes[30] = 45;
    nodeTypeBytes[31] = 46;
    nodeTypeBytes[32] = 1;
    nodeTypeBytes[33] = 1;
    nodeTypeBytes[34] = 124;
    nodeTypeBytes[35] = 11;
    nodeTypeBytes[36] = 1;
    nodeTypeBytes[37] = 67;
    nodeTypeBytes[38] = 1;
    nodeTypeBytes[39] = 52;
    nodeTypeBytes[40] = 59;
    nodeTypeBytes[41] = 58;
    nodeTypeBytes[42] = 1;
    nodeTypeBytes[43] = 1;
    nodeTypeBytes[44] = 62;
    nodeTypeBytes[45] = 6;
    nodeTypeBytes[46] = 18;
    nodeTypeBytes[47] = 2;
    nodeTypeBytes[48] = 1;
    nodeTypeBytes[49] = 34;
    nodeTypeBytes[50] = 1;
    nodeTypeBytes[51] = 1;
    nodeTypeBytes[52] = 7;
    nodeTypeBytes[53] = 34;
    nodeTypeBytes[54] = 3;
    nodeTypeBytes[55] = 1;
    nodeTypeBytes[56] = 85;
    nodeTypeBytes[57] = 1;
    nodeTypeBytes[58] = 122;
    nodeTypeBytes[59] = 60;
    nodeTypeBytes[60] = 30;
    nodeTypeBytes[61] = 1;
    nodeTypeBytes[62] = 1;
    nodeTypeBytes[63] = 3;
    nodeTypeBytes[64] = 3;
    nodeTypeBytes[65] = 120;
    nodeTypeBytes[66] = 2;
    nodeTypeBytes[67] = 27;
    nodeTypeBytes[68] = 89;
    nodeTypeBytes[69] = 2;
    nodeTypeBytes[70] = 37;
    nodeTypeBytes[71] = 34;
    nodeTypeBytes[72] = 1;
    nodeTypeBytes[73] = 34;
    nodeTypeBytes[74] = 69;
    nodeTypeBytes[75] = 39;
    nodeTypeBytes[76] = 19;
    nodeTypeBytes[77] = 34;
    nodeTypeBytes[78] = 37;
    nodeTypeBytes[79] = 73;
    nodeTypeBytes[80] = 1;
    nodeTypeBytes[81] = 66;
    nodeTypeBytes[82] = 29;
    nodeTypeBytes[83] = 1;
    nodeTypeBytes[84] = 34;
    nodeTypeBytes[85] = 1;
    nodeTypeBytes[86] = 1;
    nodeTypeBytes[87] = 1;
    nodeTypeBytes[88] = 121;
    nodeTypeBytes[89] = 1;
    nodeTypeBytes[90] = 1;
    nodeTypeBytes[91] = 1;
    nodeTypeBytes[92] = 1;
    nodeTypeBytes[93] = 1;
    nodeTypeBytes[94] = 1;
    nodeTypeBytes[95] = 1;
    nodeTypeBytes[96] = 123;
    nodeTypeBytes[97] = 16;
    nodeTypeBytes[98] = 12;
    nodeTypeBytes[99] = 34;
    nodeTypeBytes[100] = 1;
    nodeTypeBytes[101] = 14;
    nodeTypeBytes[102] = 1;
    nodeTypeBytes[103] = 34;
    nodeTypeBytes[104] = 1;
    nodeTypeBytes[105] = 1;
    nodeTypeBytes[106] = 13;
    nodeTypeBytes[107] = 1;
    nodeTypeBytes[108] = 1;
    nodeTypeBytes[109] = 53;
    nodeTypeBytes[110] = 34;
    nodeTypeBytes[111] = 8;
    nodeTypeBytes[112] = 5;
    nodeTypeBytes[113] = 1;
    nodeTypeBytes[114] = 19;
    nodeTypeBytes[115] = 26;
    nodeTypeBytes[116] = 1;
    nodeTypeBytes[117] = 37;
    nodeTypeBytes[118] = 34;
    nodeTypeBytes[119] = 23;
    nodeTypeBytes[120] = 2;
    nodeTypeBytes[121] = 2;
    nodeTypeBytes[122] = 34;
    nodeTypeBytes[123] = 65;
    nodeTypeBytes[124] = 37;
    nodeTypeBytes[125] = 7;
    nodeTypeBytes[126] = 2;
    nodeTypeBytes[127] = 20;
    nodeTypeBytes[128] = 7;
    nodeTypeBytes[129] = 42;
    nodeTypeBytes[130] = 37;
    nodeTypeBytes[131] = 13;
    nodeTypeBytes[132] = 1;
    nodeTypeBytes[133] = 1;
    nodeTypeBytes[134] = 37;
    nodeTypeBytes[135] = 12;
    nodeTypeBytes[136] = 1;
    nodeTypeBytes[137] = 1;
    nodeTypeBytes[138] = 1;
    nodeTypeBytes[139] = 39;
    nodeTypeBytes[140] = 1;
    nodeTypeBytes[141] = 17;
    nodeTypeBytes[142] = 11;
    nodeTypeBytes[143] = 29;
    nodeTypeBytes[144] = 63;
    nodeTypeBytes[145] = 34;
    nodeTypeBytes[146] = 29;
    nodeTypeBytes[147] = 7;
    nodeTypeBytes[148] = 1;
    nodeTypeBytes[149] = 37;
    nodeTypeBytes[150] = 14;
    nodeTypeBytes[151] = 17;
    nodeTypeBytes[152] = 1;
    nodeTypeBytes[153] = 20;
    nodeTypeBytes[154] = 104;
    nodeTypeBytes[155] = 105;
    nodeTypeBytes[156] = 106;
    nodeTypeBytes[157] = 107;
    nodeTypeBytes[158] = 39;
    nodeTypeBytes[159] = 87;
    nodeTypeBytes[160] = 16;
    nodeTypeBytes[161] = 12;
    nodeTypeBytes[162] = 37;
    nodeTypeBytes[163] = 4;
    nodeTypeBytes[164] = 61;
    nodeTypeBytes[165] = 1;
    nodeTypeBytes[166] = 37;
    nodeTypeBytes[167] = 19;
    nodeTypeBytes[168] = 26;
    nodeTypeBytes[169] = 34;
    nodeTypeBytes[170] = 1;
    nodeTypeBytes[171] = 1;
    nodeTypeBytes[172] = 12;
    nodeTypeBytes[173] = 44;
    nodeTypeBytes[174] = 37;
    nodeTypeBytes[175] = 34;
    nodeTypeBytes[176] = 1;
    nodeTypeBytes[177] = 7;
    nodeTypeBytes[178] = 37;
    nodeTypeBytes[179] = 37;
    nodeTypeBytes[180] = 20;
    nodeTypeBytes[181] = 20;
    nodeTypeBytes[182] = 1;
    nodeTypeBytes[183] = 34;
    nodeTypeBytes[184] = 17;
    nodeTypeBytes[185] = 79;
    nodeTypeBytes[186] = 7;
    nodeTypeBytes[187] = 13;
    nodeTypeBytes[188] = 37;
    nodeTypeBytes[189] = 1;
    nodeTypeBytes[190] = 37;
    nodeTypeBytes[191] = 37;
    nodeTypeBytes[192] = 29;
    nodeTypeBytes[193] = 16;
    nodeTypeBytes[194] = 20;
    nodeTypeBytes[195] = 12;
    nodeTypeBytes[196] = 1;
    nodeTypeBytes[197] = 1;
    nodeTypeBytes[198] = 1;
    nodeTypeBytes[199] = 4;
    nodeTypeBytes[200] = 17;
    nodeTypeBytes[201] = 34;
    nodeTypeBytes[202] = 37;
    nodeTypeBytes[203] = 7;
    nodeTypeBytes[204] = 17;
    nodeTypeBytes[205] = 32;
    nodeTypeBytes[206] = 20;
    nodeTypeBytes[207] = 64;
    nodeTypeBytes[208] = 29;
    nodeTypeBytes[209] = 1;
    nodeTypeBytes[210] = 37;
    nodeTypeBytes[211] = 1;
    nodeTypeBytes[212] = 37;
    nodeTypeBytes[213] = 1;
    nodeTypeBytes[214] = 1;
    nodeTypeBytes[215] = 32;
    nodeTypeBytes[216] = 8;
    nodeTypeBytes[217] = 1;
    nodeTypeBytes[218] = 12;
    nodeTypeBytes[219] = 27;
    nodeTypeBytes[220] = 34;
    nodeTypeBytes[221] = 50;
    nodeTypeBytes[222] = 3;
    nodeTypeBytes[223] = 32;
    nodeTypeBytes[224] = 115;
    nodeTypeBytes[225] = 17;
    nodeTypeBytes[226] = 8;
    nodeTypeBytes[227] = 12;
    nodeTypeBytes[228] = 34;
    nodeTypeBytes[229] = 37;
    nodeTypeBytes[230] = 3;
    nodeTypeBytes[231] = 12;
    nodeTypeBytes[232] = 37;
    nodeTypeBytes[233] = 34;
    nodeTypeBytes[234] = 34;
    nodeTypeBytes[235] = 8;
    nodeTypeBytes[236] = 49;
    nodeTypeBytes[237] = 34;
    nodeTypeBytes[238] = 8;
    nodeTypeBytes[239] = 34;
    nodeTypeBytes[240] = 55;
    nodeTypeBytes[241] = 28;
    nodeTypeBytes[242] = 31;
    nodeTypeBytes[243] = 1;
    nodeTypeBytes[244] = 37;
    nodeTypeBytes[245] = 1;
    nodeTypeBytes[246] = 1;
    nodeTypeBytes[247] = 1;
    nodeTypeBytes[248] = 3;
    nodeTypeBytes[249] = 21;
    nodeTypeBytes[250] = 34;
    nodeTypeBytes[251] = 1;
    nodeTypeBytes[252] = 37;
    nodeTypeBytes[253] = 1;
    nodeTypeBytes[254] = 31;
    nodeTypeBytes[255] = 14;
    nodeTypeBytes[256] = 91;
    nodeTypeBytes[257] = 1;
    nodeTypeBytes[258] = 27;
    nodeTypeBytes[259] = 72;
    nodeTypeBytes[260] = 1;
    nodeTypeBytes[261] = 5;
    nodeTypeBytes[262] = 1;
    nodeTypeBytes[263] = 19;
    nodeTypeBytes[264] = 34;
    nodeTypeBytes[265] = 31;
    nodeTypeBytes[266] = 31;
    nodeTypeBytes[267] = 1;
    nodeTypeBytes[268] = 34;
    nodeTypeBytes[269] = 21;
    nodeTypeBytes[270] = 1;
    nodeTypeBytes[271] = 8;
    nodeTypeBytes[272] = 5;
    nodeTypeBytes[273] = 1;
    nodeTypeBytes[274] = 92;
    nodeTypeBytes[275] = 3;
    nodeTypeBytes[276] = 113;
    nodeTypeBytes[277] = 8;
    nodeTypeBytes[278] = 21;
    nodeTypeBytes[279] = 34;
    nodeTypeBytes[280] = 21;
    nodeTypeBytes[281] = 37;
    nodeTypeBytes[282] = 1;
    nodeTypeBytes[283] = 1;
    nodeTypeBytes[284] = 1;
    nodeTypeBytes[285] = 5;
    nodeTypeBytes[286] = 12;
    nodeTypeBytes[287] = 5;
    nodeTypeBytes[288] = 29;
    nodeTypeBytes[289] = 34;
    nodeTypeBytes[290] = 1;
    nodeTypeBytes[291] = 13;
    nodeTypeBytes[292] = 19;
    nodeTypeBytes[293] = 5;
    nodeTypeBytes[294] = 1;
    nodeTypeBytes[295] = 28;
    nodeTypeBytes[296] = 34;
    nodeTypeBytes[297] = 48;
    nodeTypeBytes[298] = 19;
    nodeTypeBytes[299] = 27;
    nodeTypeBytes[300] = 34;
    nodeTypeBytes[301] = 33;
    nodeTypeBytes[302] = 9;
    nodeTypeBytes[303] = 19;
    nodeTypeBytes[304] = 34;
    nodeTypeBytes[305] = 34;
    nodeTypeBytes[306] = 33;
    nodeTypeBytes[307] = 16;
    nodeTypeBytes[308] = 21;
    nodeTypeBytes[309] = 93;
    nodeTypeBytes[310] = 13;
    nodeTypeBytes[311] = 94;
    nodeTypeBytes[312] = 34;
    nodeTypeBytes[313] = 9;
    nodeTypeBytes[314] = 1;
    nodeTypeBytes[315] = 13;
    nodeTypeBytes[316] = 1;
    nodeTypeBytes[317] = 16;
    nodeTypeBytes[318] = 1;
    nodeTypeBytes[319] = 1;
    nodeTypeBytes[320] = 37;
    nodeTypeBytes[321] = 1;
    nodeTypeBytes[322] = 30;
    nodeTypeBytes[323] = 1;
    nodeTypeBytes[324] = 34;
    nodeTypeBytes[325] = 34;
    nodeTypeBytes[326] = 1;
    nodeTypeBytes[327] = 3;
    nodeTypeBytes[328] = 34;
    nodeTypeBytes[329] = 1;
    nodeTypeBytes[330] = 77;
    nodeTypeBytes[331] = 8;
    nodeTypeBytes[332] = 28;
    nodeTypeBytes[333] = 21;
    nodeTypeBytes[334] = 37;
    nodeTypeBytes[335] = 7;
    nodeTypeBytes[336] = 1;
    nodeTypeBytes[337] = 1;
    nodeTypeBytes[338] = 29;
    nodeTypeBytes[339] = 1;
    nodeTypeBytes[340] = 7;
    nodeTypeBytes[341] = 13;
    nodeTypeBytes[342] = 1;
    nodeTypeBytes[343] = 1;
    nodeTypeBytes[344] = 21;
    nodeTypeBytes[345] = 95;
    nodeTypeBytes[346] = 1;
    nodeTypeBytes[347] = 34;
    nodeTypeBytes[348] = 20;
    nodeTypeBytes[349] = 3;
    nodeTypeBytes[350] = 12;
    nodeTypeBytes[351] = 37;
    nodeTypeBytes[352] = 7;
    nodeTypeBytes[353] = 31;
    nodeTypeBytes[354] = 34;
    nodeTypeBytes[355] = 15;
    nodeTypeBytes[356] = 37;
    nodeTypeBytes[357] = 1;
    nodeTypeBytes[358] = 71;
    nodeTypeBytes[359] = 34;
    nodeTypeBytes[360] = 37;
    nodeTypeBytes[361] = 34;
    nodeTypeBytes[362] = 3;
    nodeTypeBytes[363] = 13;
    nodeTypeBytes[364] = 7;
    nodeTypeBytes[365] = 15;
    nodeTypeBytes[366] = 37;
    nodeTypeBytes[367] = 34;
    nodeTypeBytes[368] = 32;
    nodeTypeBytes[369] = 34;
    nodeTypeBytes[370] = 119;
    nodeTypeBytes[371] = 96;
    nodeTypeBytes[372] = 1;
    nodeTypeBytes[373] = 20;
    nodeTypeBytes[374] = 1;
    nodeTypeBytes[375] = 20;
    nodeTypeBytes[376] = 3;
    nodeTypeBytes[377] = 1;
    nodeTypeBytes[378] = 1;
    nodeTypeBytes[379] = 56;
    nodeTypeBytes[380] = 31;
    nodeTypeBytes[381] = 1;
    nodeTypeBytes[382] = 5;
    nodeTypeBytes[383] = 40;
    nodeTypeBytes[384] = 13;
    nodeTypeBytes[385] = 37;
    nodeTypeBytes[386] = 34;
    nodeTypeBytes[387] = 1;
    nodeTypeBytes[388] = -1;
    nodeTypeBytes[390] = 1;
    nodeTypeBytes[391] = 1;
    nodeTypeBytes[392] = 1;
    nodeTypeBytes[393] = 114;
    nodeTypeBytes[394] = 80;
    nodeTypeBytes[395] = 97;
    nodeTypeBytes[396] = 1;
    nodeTypeBytes[397] = 34;
    nodeTypeBytes[398] = 21;
    nodeTypeBytes[399] = 9;
    nodeTypeBytes[400] = 29;
    nodeTypeBytes[401] = 21;
    nodeTypeBytes[402] = 37;
    nodeTypeBytes[403] = 1;
    nodeTypeBytes[404] = 13;
    nodeTypeBytes[405] = 37;
    nodeTypeBytes[406] = 34;
    nodeTypeBytes[407] = 1;
    nodeTypeBytes[408] = 1;
    nodeTypeBytes[409] = 1;
    nodeTypeBytes[410] = 1;
    nodeTypeBytes[411] = 20;
    nodeTypeBytes[412] = 1;
    nodeTypeBytes[413] = 1;
    nodeTypeBytes[414] = 1;
    nodeTypeBytes[415] = 20;
    nodeTypeBytes[416] = 4;
    nodeTypeBytes[417] = 7;
    nodeTypeBytes[418] = 20;
    nodeTypeBytes[419] = 34;
    nodeTypeBytes[420] = 13;
    nodeTypeBytes[422] = 29;
    nodeTypeBytes[423] = 1;
    nodeTypeBytes[424] = 1;
    nodeTypeBytes[425] = 1;
    nodeTypeBytes[426] = 1;
    nodeTypeBytes[427] = 29;
    nodeTypeBytes[428] = 34;
    nodeTypeBytes[429] = 21;
    nodeTypeBytes[430] = 1;
    nodeTypeBytes[431] = 15;
    nodeTypeBytes[432] = 1;
    nodeTypeBytes[433] = 7;
    nodeTypeBytes[434] = 1;
    nodeTypeBytes[435] = 15;
    nodeTypeBytes[436] = 34;
    nodeTypeBytes[437] = 21;
    nodeTypeBytes[438] = 1;
    nodeTypeBytes[439] = 4;
    nodeTypeBytes[440] = 1;
    nodeTypeBytes[441] = 32;
    nodeTypeBytes[442] = 1;
    nodeTypeBytes[443] = 34;
    nodeTypeBytes[444] = 1;
    nodeTypeBytes[445] = 21;
    nodeTypeBytes[446] = 17;
    nodeTypeBytes[447] = 34;
    nodeTypeBytes[448] = 112;
    nodeTypeBytes[449] = 5;
    nodeTypeBytes[450] = 32;
    nodeTypeBytes[451] = 1;
    nodeTypeBytes[452] = 40;
    nodeTypeBytes[453] = 19;
    nodeTypeBytes[454] = 17;
    nodeTypeBytes[455] = 4;
    nodeTypeBytes[456] = 108;
    nodeTypeBytes[457] = 109;
    nodeTypeBytes[458] = 110;
    nodeTypeBytes[459] = 111;
    nodeTypeBytes[460] = 13;
    nodeTypeBytes[461] = 17;
    nodeTypeBytes[462] = 19;
    nodeTypeBytes[463] = 29;
    nodeTypeBytes[464] = 8;
    nodeTypeBytes[465] = 37;
    nodeTypeBytes[466] = 1;
    nodeTypeBytes[467] = 34;
    nodeTypeBytes[468] = 29;
    nodeTypeBytes[469] = 8;
    nodeTypeBytes[470] = 37;
    nodeTypeBytes[471] = 16;
    nodeTypeBytes[472] = 1;
    nodeTypeBytes[473] = 1;
    nodeTypeBytes[474] = 34;
    nodeTypeBytes[475] = 1;
    nodeTypeBytes[476] = 17;
    nodeTypeBytes[477] = 17;
    nodeTypeBytes[478] = 37;
    nodeTypeBytes[479] = 19;
    nodeTypeBytes[480] = 8;
    nodeTypeBytes[482] = 22;
    nodeTypeBytes[483] = 76;
    nodeTypeBytes[484] = 17;
    nodeTypeBytes[485] = 29;
    nodeTypeBytes[486] = 21;
    nodeTypeBytes[487] = 36;
    nodeTypeBytes[488] = 1;
    nodeTypeBytes[489] = 34;
    nodeTypeBytes[490] = 1;
    nodeTypeBytes[491] = 13;
    nodeTypeBytes[492] = 34;
    nodeTypeBytes[493] = 13;
    nodeTypeBytes[494] = 36;
    nodeTypeBytes[495] = 13;
    nodeTypeBytes[496] = 19;
    nodeTypeBytes[497] = 1;
    nodeTypeBytes[498] = 8;
    nodeTypeBytes[499] = 1;
    nodeTypeBytes[500] = 29;
    nodeTypeBytes[501] = 17;
    nodeTypeBytes[502] = 13;
    nodeTypeBytes[503] = 36;
    nodeTypeBytes[504] = 41;
    nodeTypeBytes[505] = 1;
    nodeTypeBytes[506] = 29;
    nodeTypeBytes[507] = 1;
    nodeTypeBytes[508] = 4;
    nodeTypeBytes[509] = 1;
    nodeTypeBytes[510] = 1;
    nodeTypeBytes[511] = 12;
    nodeTypeBytes[512] = 34;
    nodeTypeBytes[513] = 5;
    nodeTypeBytes[514] = 1;
    nodeTypeBytes[515] = 1;
    nodeTypeBytes[516] = 1;
    nodeTypeBytes[517] = 1;
    nodeTypeBytes[518] = 1;
    nodeTypeBytes[519] = 1;
    nodeTypeBytes[520] = 43;
    nodeTypeBytes[521] = 90;
    nodeTypeBytes[522] = 32;
    nodeTypeBytes[523] = 1;
    nodeTypeBytes[524] = 29;
    nodeTypeBytes[525] = 21;
    nodeTypeBytes[526] = 1;
    nodeTypeBytes[527] = 39;
    nodeTypeBytes[528] = 34;
    nodeTypeBytes[529] = 7;
    nodeTypeBytes[530] = 1;
    nodeTypeBytes[531] = 31;
    nodeTypeBytes[532] = 1;
    nodeTypeBytes[533] = 37;
    nodeTypeBytes[534] = 54;
    nodeTypeBytes[535] = 27;
    nodeTypeBytes[536] = 14;
    nodeTypeBytes[537] = 34;
    nodeTypeBytes[538] = 1;
    nodeTypeBytes[539] = 38;
    nodeTypeBytes[540] = 1;
    nodeTypeBytes[541] = 5;
    nodeTypeBytes[542] = 21;
    nodeTypeBytes[543] = 8;
    nodeTypeBytes[544] = 1;
    nodeTypeBytes[545] = 1;
    nodeTypeBytes[546] = 34;
    nodeTypeBytes[547] = 1;
    nodeTypeBytes[548] = 38;
    nodeTypeBytes[549] = 5;
    nodeTypeBytes[550] = 34;
    nodeTypeBytes[551] = 5;
    nodeTypeBytes[552] = 14;
    nodeTypeBytes[553] = 5;
    nodeTypeBytes[554] = 1;
    nodeTypeBytes[555] = 1;
    nodeTypeBytes[556] = 34;
    nodeTypeBytes[557] = 1;
    nodeTypeBytes[558] = 8;
    nodeTypeBytes[559] = 5;
    nodeTypeBytes[560] = 1;
    nodeTypeBytes[561] = 21;
    nodeTypeBytes[562] = 1;
    nodeTypeBytes[563] = 57;
    nodeTypeBytes[564] = 34;
    nodeTypeBytes[565] = 1;
    nodeTypeBytes[566] = 5;
    nodeTypeBytes[567] = 1;
    nodeTypeBytes[568] = 8;
    nodeTypeBytes[569] = 33;
    nodeTypeBytes[570] = 29;
    nodeTypeBytes[571] = 1;
    nodeTypeBytes[572] = 21;
    nodeTypeBytes[573] = 1;
    nodeTypeBytes[574] = 34;
    nodeTypeBytes[575] = 1;
    nodeTypeBytes[576] = 38;
    nodeTypeBytes[577] = 1;
    nodeTypeBytes[578] = 8;
    nodeTypeBytes[579] = 1;
    nodeTypeBytes[580] = 34;
    nodeTypeBytes[581] = 8;
    nodeTypeBytes[582] = 1;
    nodeTypeBytes[583] = 27;
    nodeTypeBytes[584] = 5;
    nodeTypeBytes[585] = 29;
    nodeTypeBytes[586] = 1;
    nodeTypeBytes[587] = 1;
    nodeTypeBytes[588] = 1;
    nodeTypeBytes[589] = 14;
    nodeTypeBytes[590] = 5;
    nodeTypeBytes[591] = 34;
    nodeTypeBytes[592] = 1;
    nodeTypeBytes[593] = 15;
    nodeTypeBytes[594] = 34;
    nodeTypeBytes[595] = 1;
    nodeTypeBytes[596] = 34;
    nodeTypeBytes[597] = 70;
    nodeTypeBytes[599] = 19;
    nodeTypeBytes[600] = 9;
    nodeTypeBytes[601] = -1;
    nodeTypeBytes[602] = -1;
    nodeTypeBytes[603] = -1;
    nodeTypeBytes[604] = 5;
    nodeTypeBytes[605] = -1;
    nodeTypeBytes[606] = 34;
    nodeTypeBytes[607] = 12;
    nodeTypeBytes[608] = 5;
    nodeTypeBytes[609] = 34;
    nodeTypeBytes[610] = 116;
    nodeTypeBytes[611] = 32;
    nodeTypeBytes[612] = 37;
    nodeTypeBytes[613] = -1;
    nodeTypeBytes[614] = 20;
    nodeTypeBytes[615] = 34;
    nodeTypeBytes[616] = 1;
    nodeTypeBytes[617] = 1;
    nodeTypeBytes[618] = 1;
    nodeTypeBytes[619] = 34;
    nodeTypeBytes[620] = 27;
    nodeTypeBytes[621] = 32;
    nodeTypeBytes[622] = 9;
    nodeTypeBytes[623] = 34;
    nodeTypeBytes[624] = 1;
    nodeTypeBytes[625] = 1;
    nodeTypeBytes[626] = 1;
    nodeTypeBytes[627] = 29;
    nodeTypeBytes[628] = 5;
    nodeTypeBytes[629] = 13;
    nodeTypeBytes[630] = 1;
    nodeTypeBytes[631] = 34;
    nodeTypeBytes[632] = 1;
    nodeTypeBytes[633] = 1;
    nodeTypeBytes[634] = 1;
    nodeTypeBytes[635] = 9;
    nodeTypeBytes[636] = 88;
    nodeTypeBytes[637] = 1;
    nodeTypeBytes[638] = 37;
    nodeTypeBytes[639] = 1;
    nodeTypeBytes[640] = 33;
    nodeTypeBytes[641] = 51;
    nodeTypeBytes[642] = 20;
    nodeTypeBytes[643] = -1;
    nodeTypeBytes[644] = 4;
    nodeTypeBytes[645] = 1;
    nodeTypeBytes[646] = 34;
    nodeTypeBytes[647] = 28;
    nodeTypeBytes[648] = 1;
    nodeTypeBytes[649] = 34;
    nodeTypeBytes[650] = 1;
    nodeTypeBytes[651] = 9;
    nodeTypeBytes[652] = 1;
    nodeTypeBytes[653] = 5;
    nodeTypeBytes[654] = 1;
    nodeTypeBytes[655] = 13;
    nodeTypeBytes[656] = -1;
    nodeTypeBytes[657] = -1;
    nodeTypeBytes[658] = 5;
    nodeTypeBytes[659] = 26;
    nodeTypeBytes[660] = 118;
    nodeTypeBytes[661] = 41;
    nodeTypeBytes[662] = 41;
    nodeTypeBytes[663] = 41;
    nodeTypeBytes[664] = 41;
    nodeTypeBytes[665] = 125;
    nodeTypeBytes[666] = 126;
    nodeTypeBytes[667] = 74;
    nodeTypeBytes[668] = 40;
    nodeTypeBytes[669] = 41;
    nodeTypeBytes[670] = 41;
    nodeTypeBytes[671] = 17;
    nodeTypeBytes[672] = 17;
    nodeTypeBytes[673] = 1;
    nodeTypeBytes[674] = 31;
    nodeTypeBytes[675] = 13;
    nodeTypeBytes[676] = 1;
    nodeTypeBytes[678] = 98;
    nodeTypeBytes[679] = 40;
    nodeTypeBytes[680] = 7;
    nodeTypeBytes[681] = 1;
    nodeTypeBytes[683] = 2;
    nodeTypeBytes[684] = 2;
    nodeTypeBytes[685] = 6;
    nodeTypeBytes[686] = 2;
    nodeTypeBytes[687] = 1;
    nodeTypeBytes[688] = 117;
    nodeTypeBytes[689] = 75;
    nodeTypeBytes[690] = 41;
    nodeTypeBytes[691] = 14;
    nodeTypeBytes[692] = 1;
    nodeTypeBytes[694] = 1;
    nodeTypeBytes[695] = 24;
    nodeTypeBytes[696] = 34;
    nodeTypeBytes[697] = 1;
    nodeTypeBytes[698] = 3;
    nodeTypeBytes[699] = -127;
    nodeTypeBytes[700] = 40;
    nodeTypeBytes[701] = 1;
    nodeTypeBytes[702] = 1;
    nodeTypeBytes[703] = 1;
    nodeTypeBytes[704] = 18;
    nodeTypeBytes[705] = 39;
    nodeTypeBytes[706] = 36;
    nodeTypeBytes[707] = 10;
    nodeTypeBytes[708] = 10;
    nodeTypeBytes[709] = 39;
    nodeTypeBytes[710] = 39;
    nodeTypeBytes[711] = 9;
    nodeTypeBytes[712] = 2;
    nodeTypeBytes[713] = 6;
    nodeTypeBytes[714] = 10;
    nodeTypeBytes[715] = 14;
    nodeTypeBytes[716] = 18;
    nodeTypeBytes[717] = 26;
    nodeTypeBytes[718] = 30;
    nodeTypeBytes[719] = 34;
    nodeTypeBytes[720] = 27;
    nodeTypeBytes[721] = 19;
    nodeTypeBytes[722] = 15;
    nodeTypeBytes[723] = 11;
    nodeTypeBytes[724] = 7;
    nodeTypeBytes[725] = 3;
    nodeTypeBytes[726] = 31;
    nodeTypeBytes[727] = 40;
    nodeTypeBytes[728] = 23;
    nodeTypeBytes[730] = 22;
    nodeTypeBytes[731] = 1;
    nodeTypeBytes[734] = 1;
    nodeTypeBytes[735] = 4;
    nodeTypeBytes[736] = 11;
    nodeTypeBytes[737] = 15;
    nodeTypeBytes[738] = 40;
    nodeTypeBytes[739] = 39;
    nodeTypeBytes[740] = 34;
    nodeTypeBytes[742] = 9;
    nodeTypeBytes[743] = 99;
    nodeTypeBytes[744] = 41;
    nodeTypeBytes[745] = 1;
    nodeTypeBytes[746] = 41;
    nodeTypeBytes[747] = 41;
    nodeTypeBytes[748] = 1;
    nodeTypeBytes[749] = 34;
    nodeTypeBytes[750] = 36;
    nodeTypeBytes[751] = 25;
    nodeTypeBytes[752] = 1;
    nodeTypeBytes[753] = 127;
    nodeTypeBytes[754] = 3;
    nodeTypeBytes[755] = 7;
    nodeTypeBytes[756] = 1;
    nodeTypeBytes[757] = 41;
    nodeTypeBytes[758] = 1;
    nodeTypeBytes[759] = 1;
    nodeTypeBytes[760] = 11;
    nodeTypeBytes[761] = 15;
    nodeTypeBytes[762] = 1;
    nodeTypeBytes[765] = 1;
    nodeTypeBytes[766] = 1;
    nodeTypeBytes[767] = 1;
    nodeTypeBytes[768] = 40;
    nodeTypeBytes[769] = 34;
    nodeTypeBytes[770] = 36;
    nodeTypeBytes[771] = 40;
    nodeTypeBytes[772] = 34;
    nodeTypeBytes[773] = 27;
    nodeTypeBytes[774] = 34;
    nodeTypeBytes[775] = 1;
    nodeTypeBytes[778] = 1;
    nodeTypeBytes[779] = 39;
    nodeTypeBytes[780] = 37;
    nodeTypeBytes[781] = 11;
    nodeTypeBytes[782] = 30;
    nodeTypeBytes[783] = 40;
    nodeTypeBytes[784] = 40;
    nodeTypeBytes[785] = 22;
    nodeTypeBytes[786] = 1;
    nodeTypeBytes[787] = 18;
    nodeTypeBytes[788] = 1;
    nodeTypeBytes[789] = 10;
    nodeTypeBytes[790] = 6;
    nodeTypeBytes[791] = 2;
    nodeTypeBytes[792] = 27;
    nodeTypeBytes[793] = 1;
    nodeTypeBytes[794] = 13;
    nodeTypeBytes[795] = 13;
    nodeTypeBytes[796] = 4;
    nodeTypeBytes[797] = 9;
    nodeTypeBytes[798] = 17;
    nodeTypeBytes[800] = 17;
    nodeTypeBytes[801] = 7;
    nodeTypeBytes[802] = 1;
    nodeTypeBytes[803] = 47;
    nodeTypeBytes[804] = 1;
    nodeTypeBytes[805] = 1;
    nodeTypeBytes[806] = 3;
    nodeTypeBytes[807] = 11;
    nodeTypeBytes[808] = 40;
    nodeTypeBytes[809] = 15;
    nodeTypeBytes[810] = 15;
    nodeTypeBytes[811] = 1;
    nodeTypeBytes[812] = 21;
    nodeTypeBytes[813] = 1;
    nodeTypeBytes[814] = -1;
    nodeTypeBytes[815] = -1;
    nodeTypeBytes[816] = -1;
    nodeTypeBytes[817] = -1;
    nodeTypeBytes[818] = -1;
    nodeTypeBytes[819] = -1;
    nodeTypeBytes[820] = -1;
    nodeTypeBytes[821] = -1;
    nodeTypeBytes[822] = -1;
    nodeTypeBytes[823] = -1;
    nodeTypeBytes[824] = -1;
    nodeTypeBytes[825] = -1;
    nodeTypeBytes[826] = -1;
    nodeTypeBytes[827] = -1;

    // A second 860-entry table, filled the same way; unassigned indices stay 0.
    nodeCodeBytes = new byte[860];
    nodeCodeBytes[0] = 1;
    nodeCodeBytes[1] = 39;
    nodeCodeBytes[2] = 1;
    nodeCodeBytes[3] = 62;
    nodeCodeBytes[4] = 6;
    nodeCodeBytes[5] = 2;
    nodeCodeBytes[6] = 60;
    nodeCodeBytes[7] = 18;
    nodeCodeBytes[8] = 30;
    nodeCodeBytes[9] = 1;
    nodeCodeBytes[10] = 69;
    nodeCodeBytes[11] = 37;
    nodeCodeBytes[12] = 2;
    nodeCodeBytes[13] = 89;
    nodeCodeBytes[14] = 30;
    nodeCodeBytes[15] = 34;
    nodeCodeBytes[16] = 2;
    nodeCodeBytes[17] = 19;
    nodeCodeBytes[18] = 7;
    nodeCodeBytes[19] = 27;
    nodeCodeBytes[20] = 2;
    nodeCodeBytes[21] = 73;
    nodeCodeBytes[22] = 34;
    nodeCodeBytes[23] = 31;
    nodeCodeBytes[24] = 20;
    nodeCodeBytes[25] = 7;
    nodeCodeBytes[26] = 42;
    nodeCodeBytes[27] = 37;
    nodeCodeBytes[28] = 28;
    nodeCodeBytes[29] = 1;
    nodeCodeBytes[30] = 3;
    nodeCodeBytes[31] = 1;
    nodeCodeBytes[32] = 1;
    nodeCodeBytes[33] = 1;
    nodeCodeBytes[34] = 1;
    nodeCodeBytes[35] = 11;
    nodeCodeBytes[36] = 11;
    nodeCodeBytes[37] = 11;
    nodeCodeBytes[38] = 34;
    nodeCodeBytes[39] = 39;
    nodeCodeBytes[40] = 34;
    nodeCodeBytes[41] = 1;
    nodeCodeBytes[42] = 7;
    nodeCodeBytes[43] = 1;
    nodeCodeBytes[44] = 37;
    nodeCodeBytes[45] = 34;
    nodeCodeBytes[46] = 91;
    nodeCodeBytes[47] = 3;
    nodeCodeBytes[48] = 1;
    nodeCodeBytes[49] = 28;
    nodeCodeBytes[50] = 21;
    nodeCodeBytes[51] = 37;
    nodeCodeBytes[52] = 7;
    nodeCodeBytes[53] = 31;
    nodeCodeBytes[54] = 1;
    nodeCodeBytes[55] = 34;
    nodeCodeBytes[56] = 1;
    nodeCodeBytes[57] = 46;
    nodeCodeBytes[58] = 39;
    nodeCodeBytes[59] = 19;
    nodeCodeBytes[60] = 1;
    nodeCodeBytes[61] = 34;
    nodeCodeBytes[62] = 37;
    nodeCodeBytes[63] = 11;
    nodeCodeBytes[64] = 1;
    nodeCodeBytes[65] = 45;
    nodeCodeBytes[66] = 3;
    nodeCodeBytes[67] = 31;
    nodeCodeBytes[68] = 1;
    nodeCodeBytes[69] = 1;
    nodeCodeBytes[70] = 34;
    nodeCodeBytes[71] = 1;
    nodeCodeBytes[72] = 37;
    nodeCodeBytes[73] = 11;
    nodeCodeBytes[74] = 65;
    nodeCodeBytes[75] = 19;
    nodeCodeBytes[76] = 34;
    nodeCodeBytes[77] = 1;
    nodeCodeBytes[78] = 8;
    nodeCodeBytes[79] = 26;
    nodeCodeBytes[80] = 1;
    nodeCodeBytes[81] = 44;
    nodeCodeBytes[82] = 37;
    nodeCodeBytes[83] = 1;
    nodeCodeBytes[84] = 34;
    nodeCodeBytes[85] = 32;
    nodeCodeBytes[86] = 8;
    nodeCodeBytes[87] = 1;
    nodeCodeBytes[88] = 12;
    nodeCodeBytes[89] = 34;
    nodeCodeBytes[90] = 26;
    nodeCodeBytes[91] = 2;
    nodeCodeBytes[92] = 1;
    nodeCodeBytes[93] = 21;
    nodeCodeBytes[94] = 1;
    nodeCodeBytes[95] = 4;
    nodeCodeBytes[96] = 92;
    nodeCodeBytes[97] = 34;
    nodeCodeBytes[98] = 7;
    nodeCodeBytes[99] = 1;
    nodeCodeBytes[100] = 31;
    nodeCodeBytes[101] = 28;
    nodeCodeBytes[102] = 34;
    nodeCodeBytes[103] = 19;
    nodeCodeBytes[104] = 5;
    nodeCodeBytes[105] = 3;
    nodeCodeBytes[106] = 37;
    nodeCodeBytes[107] = 19;
    nodeCodeBytes[108] = 34;
    nodeCodeBytes[109] = 3;
    nodeCodeBytes[110] = 1;
    nodeCodeBytes[111] = 43;
    nodeCodeBytes[112] = 1;
    nodeCodeBytes[113] = 21;
    nodeCodeBytes[114] = 8;
    nodeCodeBytes[115] = 1;
    nodeCodeBytes[116] = 1;
    nodeCodeBytes[117] = 32;
    nodeCodeBytes[118] = 29;
    nodeCodeBytes[119] = 34;
    nodeCodeBytes[120] = 1;
    nodeCodeBytes[121] = 90;
    nodeCodeBytes[122] = 37;
    nodeCodeBytes[123] = 3;
    nodeCodeBytes[124] = 1;
    nodeCodeBytes[125] = 3;
    nodeCodeBytes[126] = 21;
    nodeCodeBytes[127] = 34;
    nodeCodeBytes[128] = 1;
    nodeCodeBytes[129] = 1;
    nodeCodeBytes[130] = 8;
    nodeCodeBytes[131] = 1;
    nodeCodeBytes[132] = 33;
    nodeCodeBytes[133] = 29;
    nodeCodeBytes[134] = 1;
    nodeCodeBytes[135] = 21;
    nodeCodeBytes[136] = 1;
    nodeCodeBytes[137] = 34;
    nodeCodeBytes[138] = 1;
    nodeCodeBytes[139] = 37;
    nodeCodeBytes[140] = 8;
    nodeCodeBytes[141] = 1;
    nodeCodeBytes[142] = 5;
    nodeCodeBytes[143] = 1;
    nodeCodeBytes[144] = 1;
    nodeCodeBytes[145] = 1;
    nodeCodeBytes[146] = 79;
    nodeCodeBytes[147] = 27;
    nodeCodeBytes[148] = 37;
    nodeCodeBytes[149] = 34;
    nodeCodeBytes[150] = 39;
    nodeCodeBytes[151] = 2;
    nodeCodeBytes[152] = 50;
    nodeCodeBytes[153] = 3;
    nodeCodeBytes[154] = 32;
    nodeCodeBytes[155] = 115;
    nodeCodeBytes[157] = 34;
    nodeCodeBytes[158] = 8;
    nodeCodeBytes[159] = 1;
    nodeCodeBytes[160] = 1;
    nodeCodeBytes[161] = 20;
    nodeCodeBytes[162] = 37;
    nodeCodeBytes[163] = 3;
    nodeCodeBytes[164] = 34;
    nodeCodeBytes[165] = 12;
    nodeCodeBytes[166] = 34;
    nodeCodeBytes[167] = 3;
    nodeCodeBytes[168] = 49;
    nodeCodeBytes[169] = 34;
    nodeCodeBytes[170] = 32;
    nodeCodeBytes[171] = 37;
    nodeCodeBytes[172] = 20;
    nodeCodeBytes[173] = 8;
    nodeCodeBytes[174] = 5;
    nodeCodeBytes[175] = 34;
    nodeCodeBytes[176] = 27;
    nodeCodeBytes[177] = 12;
    nodeCodeBytes[178] = 34;
    nodeCodeBytes[179] = 5;
    nodeCodeBytes[180] = 48;
    nodeCodeBytes[181] = 12;
    nodeCodeBytes[182] = 5;
    nodeCodeBytes[183] = 34;
    nodeCodeBytes[184] = 32;
    nodeCodeBytes[185] = 37;
    nodeCodeBytes[186] = 20;
    nodeCodeBytes[187] = 34;
    nodeCodeBytes[188] = 116;
    nodeCodeBytes[189] = 1;
    nodeCodeBytes[190] = 34;
    nodeCodeBytes[191] = 1;
    nodeCodeBytes[192] = 5;
    nodeCodeBytes[193] = 32;
    nodeCodeBytes[194] = 13;
    nodeCodeBytes[195] = 34;
    nodeCodeBytes[196] = 1;
    nodeCodeBytes[197] = 9;
    nodeCodeBytes[198] = 1;
    nodeCodeBytes[199] = 37;
    nodeCodeBytes[200] = 1;
    nodeCodeBytes[201] = 33;
    nodeCodeBytes[202] = 1;
    nodeCodeBytes[203] = 33;
    nodeCodeBytes[204] = 20;
    nodeCodeBytes[205] = 1;
    nodeCodeBytes[206] = 1;
    nodeCodeBytes[207] = 34;
    nodeCodeBytes[208] = 1;
    nodeCodeBytes[209] = 28;
    nodeCodeBytes[210] = 1;
    nodeCodeBytes[211] = 34;
    nodeCodeBytes[212] = 51;
    nodeCodeBytes[213] = 1;
    nodeCodeBytes[214] = 5;
    nodeCodeBytes[215] = 1;
    nodeCodeBytes[216] = 27;
    nodeCodeBytes[217] = 1;
    nodeCodeBytes[218] = 9;
    nodeCodeBytes[219] = 1;
    nodeCodeBytes[220] = 101;
    nodeCodeBytes[221] = 102;
    nodeCodeBytes[222] = 100;
    nodeCodeBytes[223] = 103;
    nodeCodeBytes[224] = 1;
    nodeCodeBytes[225] = 1;
    nodeCodeBytes[226] = 37;
    nodeCodeBytes[227] = 1;
    nodeCodeBytes[228] = 27;
    nodeCodeBytes[229] = 11;
    nodeCodeBytes[230] = 15;
    nodeCodeBytes[231] = 27;
    nodeCodeBytes[232] = 11;
    nodeCodeBytes[233] = 15;
    nodeCodeBytes[234] = 34;
    nodeCodeBytes[235] = 37;
    nodeCodeBytes[236] = 63;
    nodeCodeBytes[237] = 1;
    nodeCodeBytes[238] = 34;
    nodeCodeBytes[239] = 7;
    nodeCodeBytes[240] = 27;
    nodeCodeBytes[241] = 7;
    nodeCodeBytes[242] = 27;
    nodeCodeBytes[243] = 37;
    nodeCodeBytes[244] = 37;
    nodeCodeBytes[245] = 17;
    nodeCodeBytes[246] = 106;
    nodeCodeBytes[247] = 11;
    nodeCodeBytes[248] = 11;
    nodeCodeBytes[249] = 19;
    nodeCodeBytes[250] = 34;
    nodeCodeBytes[251] = 104;
    nodeCodeBytes[252] = 105;
    nodeCodeBytes[253] = 29;
    nodeCodeBytes[254] = 34;
    nodeCodeBytes[255] = 17;
    nodeCodeBytes[256] = 37;
    nodeCodeBytes[257] = 7;
    nodeCodeBytes[258] = 15;
    nodeCodeBytes[259] = 34;
    nodeCodeBytes[260] = 1;
    nodeCodeBytes[261] = 64;
    nodeCodeBytes[262] = 15;
    nodeCodeBytes[263] = 7;
    nodeCodeBytes[264] = 37;
    nodeCodeBytes[265] = 27;
    nodeCodeBytes[266] = 1;
    nodeCodeBytes[267] = 17;
    nodeCodeBytes[268] = 13;
    nodeCodeBytes[269] = 19;
    nodeCodeBytes[270] = 27;
    nodeCodeBytes[271] = 15;
    nodeCodeBytes[272] = 34;
    nodeCodeBytes[273] = 61;
    nodeCodeBytes[274] = 15;
    nodeCodeBytes[275] = 7;
    nodeCodeBytes[276] = 34;
    nodeCodeBytes[277] = 29;
    nodeCodeBytes[278] = 1;
    nodeCodeBytes[279] = 112;
    nodeCodeBytes[280] = 34;
    nodeCodeBytes[281] = 17;
    nodeCodeBytes[282] = 1;
    nodeCodeBytes[283] = 17;
    nodeCodeBytes[284] = 29;
    nodeCodeBytes[285] = 37;
    nodeCodeBytes[286] = 29;
    nodeCodeBytes[287] = 113;
    nodeCodeBytes[288] = 1;
    nodeCodeBytes[289] = 1;
    nodeCodeBytes[290] = 1;
    nodeCodeBytes[291] = 19;
    nodeCodeBytes[292] = 7;
    nodeCodeBytes[293] = 2;
    nodeCodeBytes[294] = 1;
    nodeCodeBytes[295] = 8;
    nodeCodeBytes[296] = 34;
    nodeCodeBytes[297] = 31;
    nodeCodeBytes[298] = 40;
    nodeCodeBytes[299] = 3;
    nodeCodeBytes[300] = 2;
    nodeCodeBytes[301] = 11;
    nodeCodeBytes[302] = 110;
    nodeCodeBytes[303] = 17;
    nodeCodeBytes[304] = 1;
    nodeCodeBytes[305] = 108;
    nodeCodeBytes[306] = 109;
    nodeCodeBytes[307] = 111;
    nodeCodeBytes[308] = 34;
    nodeCodeBytes[309] = 1;
    nodeCodeBytes[310] = 17;
    nodeCodeBytes[311] = 29;
    nodeCodeBytes[312] = 13;
    nodeCodeBytes[313] = 37;
    nodeCodeBytes[314] = 1;
    nodeCodeBytes[315] = 8;
    nodeCodeBytes[316] = 19;
    nodeCodeBytes[317] = 13;
    nodeCodeBytes[318] = 17;
    nodeCodeBytes[319] = 34;
    nodeCodeBytes[320] = 29;
    nodeCodeBytes[321] = 34;
    nodeCodeBytes[322] = 13;
    nodeCodeBytes[323] = 36;
    nodeCodeBytes[324] = 13;
    nodeCodeBytes[325] = 19;
    nodeCodeBytes[326] = 1;
    nodeCodeBytes[327] = 19;
    nodeCodeBytes[328] = 8;
    nodeCodeBytes[329] = 29;
    nodeCodeBytes[330] = 17;
    nodeCodeBytes[331] = 13;
    nodeCodeBytes[332] = 36;
    nodeCodeBytes[333] = 117;
    nodeCodeBytes[335] = 78;
    nodeCodeBytes[336] = 86;
    nodeCodeBytes[337] = 82;
    nodeCodeBytes[338] = 83;
    nodeCodeBytes[339] = 81;
    nodeCodeBytes[340] = 84;
    nodeCodeBytes[341] = 1;
    nodeCodeBytes[342] = 1;
    nodeCodeBytes[343] = 1;
    nodeCodeBytes[344] = 37;
    nodeCodeBytes[345] = 16;
    nodeCodeBytes[346] = 12;
    nodeCodeBytes[347] = 27;
    nodeCodeBytes[348] = 20;
    nodeCodeBytes[349] = 12;
    nodeCodeBytes[350] = 87;
    nodeCodeBytes[351] = 7;
    nodeCodeBytes[352] = 34;
    nodeCodeBytes[353] = 1;
    nodeCodeBytes[354] = 16;
    nodeCodeBytes[355] = 1;
    nodeCodeBytes[356] = 37;
    nodeCodeBytes[357] = 16;
    nodeCodeBytes[358] = 34;
    nodeCodeBytes[359] = 1;
    nodeCodeBytes[360] = 12;
    nodeCodeBytes[361] = 39;
    nodeCodeBytes[362] = 34;
    nodeCodeBytes[363] = 19;
    nodeCodeBytes[364] = 37;
    nodeCodeBytes[365] = 29;
    nodeCodeBytes[366] = 16;
    nodeCodeBytes[367] = 1;
    nodeCodeBytes[368] = 20;
    nodeCodeBytes[369] = 1;
    nodeCodeBytes[370] = 15;
    nodeCodeBytes[371] = 36;
    nodeCodeBytes[372] = 15;
    nodeCodeBytes[373] = 41;
    nodeCodeBytes[374] = 34;
    nodeCodeBytes[375] = 21;
    nodeCodeBytes[376] = 33;
    nodeCodeBytes[377] = 57;
    nodeCodeBytes[378] = 1;
    nodeCodeBytes[379] = 37;
    nodeCodeBytes[380] = 1;
    nodeCodeBytes[381] = 13;
    nodeCodeBytes[383] = 21;
    nodeCodeBytes[384] = 93;
    nodeCodeBytes[385] = 29;
    nodeCodeBytes[386] = 34;
    nodeCodeBytes[387] = 37;
    nodeCodeBytes[388] = 13;
    nodeCodeBytes[389] = 94;
    nodeCodeBytes[390] = 21;
    nodeCodeBytes[391] = 34;
    nodeCodeBytes[392] = 17;
    nodeCodeBytes[393] = 9;
    nodeCodeBytes[394] = 1;
    nodeCodeBytes[395] = 13;
    nodeCodeBytes[396] = 29;
    nodeCodeBytes[397] = 37;
    nodeCodeBytes[398] = 1;
    nodeCodeBytes[399] = 21;
    nodeCodeBytes[400] = 95;
    nodeCodeBytes[401] = 17;
    nodeCodeBytes[402] = 1;
    nodeCodeBytes[403] = 17;
    nodeCodeBytes[404] = 1;
    nodeCodeBytes[405] = 96;
    nodeCodeBytes[406] = 13;
    nodeCodeBytes[407] = 40;
    nodeCodeBytes[408] = 37;
    nodeCodeBytes[409] = 34;
    nodeCodeBytes[410] = 1;
    nodeCodeBytes[411] = 21;
    nodeCodeBytes[412] = 29;
    nodeCodeBytes[413] = 1;
    nodeCodeBytes[414] = 34;
    nodeCodeBytes[415] = 1;
    nodeCodeBytes[416] = 17;
    nodeCodeBytes[417] = 13;
    nodeCodeBytes[418] = 37;
    nodeCodeBytes[419] = 1;
    nodeCodeBytes[420] = 80;
    nodeCodeBytes[421] = 21;
    nodeCodeBytes[422] = 1;
    nodeCodeBytes[423] = 29;
    nodeCodeBytes[424] = 1;
    nodeCodeBytes[425] = 9;
    nodeCodeBytes[426] = 13;
    nodeCodeBytes[427] = 97;
    nodeCodeBytes[428] = 1;
    nodeCodeBytes[429] = 37;
    nodeCodeBytes[430] = 34;
    nodeCodeBytes[431] = 1;
    nodeCodeBytes[432] = 1;
    nodeCodeBytes[433] = 29;
    nodeCodeBytes[434] = 17;
    nodeCodeBytes[435] = 21;
    nodeCodeBytes[436] = 36;
    nodeCodeBytes[437] = 13;
    nodeCodeBytes[438] = 1;
    nodeCodeBytes[439] = 34;
    nodeCodeBytes[440] = 1;
    nodeCodeBytes[441] = 29;
    nodeCodeBytes[442] = 1;
    nodeCodeBytes[443] = 29;
    nodeCodeBytes[444] = 98;
    nodeCodeBytes[447] = 1;
    nodeCodeBytes[448] = 1;
    nodeCodeBytes[449] = 58;
    nodeCodeBytes[450] = 59;
    nodeCodeBytes[451] = 34;
    nodeCodeBytes[452] = 20;
    nodeCodeBytes[453] = 3;
    nodeCodeBytes[454] = 34;
    nodeCodeBytes[455] = 12;
    nodeCodeBytes[456] = 37;
    nodeCodeBytes[457] = 7;
    nodeCodeBytes[458] = 31;
    nodeCodeBytes[459] = 34;
    nodeCodeBytes[460] = 66;
    nodeCodeBytes[461] = 21;
    nodeCodeBytes[462] = 15;
    nodeCodeBytes[463] = 37;
    nodeCodeBytes[464] = 3;
    nodeCodeBytes[465] = 1;
    nodeCodeBytes[466] = 71;
    nodeCodeBytes[467] = 34;
    nodeCodeBytes[468] = 37;
    nodeCodeBytes[469] = 31;
    nodeCodeBytes[470] = 21;
    nodeCodeBytes[471] = 1;
    nodeCodeBytes[472] = 3;
    nodeCodeBytes[473] = 13;
    nodeCodeBytes[474] = 1;
    nodeCodeBytes[475] = 1;
    nodeCodeBytes[476] = 34;
    nodeCodeBytes[477] = 2;
    nodeCodeBytes[478] = 2;
    nodeCodeBytes[479] = 2;
    nodeCodeBytes[480] = 34;
    nodeCodeBytes[481] = 7;
    nodeCodeBytes[482] = 15;
    nodeCodeBytes[483] = 37;
    nodeCodeBytes[484] = 34;
    nodeCodeBytes[485] = 32;
    nodeCodeBytes[486] = 19;
    nodeCodeBytes[487] = 1;
    nodeCodeBytes[488] = 11;
    nodeCodeBytes[489] = 56;
    nodeCodeBytes[490] = 19;
    nodeCodeBytes[491] = 3;
    nodeCodeBytes[492] = 37;
    nodeCodeBytes[493] = 11;
    nodeCodeBytes[494] = 34;
    nodeCodeBytes[495] = 1;
    nodeCodeBytes[496] = 40;
    nodeCodeBytes[497] = 21;
    nodeCodeBytes[498] = 1;
    nodeCodeBytes[499] = 7;
    nodeCodeBytes[500] = 21;
    nodeCodeBytes[501] = 1;
    nodeCodeBytes[502] = 34;
    nodeCodeBytes[503] = 15;
    nodeCodeBytes[504] = 4;
    nodeCodeBytes[505] = 1;
    nodeCodeBytes[506] = 20;
    nodeCodeBytes[507] = 1;
    nodeCodeBytes[508] = 34;
    nodeCodeBytes[509] = 13;
    nodeCodeBytes[510] = 20;
    nodeCodeBytes[511] = 1;
    nodeCodeBytes[512] = 37;
    nodeCodeBytes[513] = 7;
    nodeCodeBytes[514] = 20;
    nodeCodeBytes[515] = 20;
    nodeCodeBytes[516] = 1;
    nodeCodeBytes[517] = 32;
    nodeCodeBytes[518] = 15;
    nodeCodeBytes[519] = 34;
    nodeCodeBytes[520] = 1;
    nodeCodeBytes[521] = 21;
    nodeCodeBytes[522] = 4;
    nodeCodeBytes[523] = 21;
    nodeCodeBytes[524] = 1;
    nodeCodeBytes[525] = 1;
    nodeCodeBytes[526] = 34;
    nodeCodeBytes[527] = 77;
    nodeCodeBytes[529] = 1;
    nodeCodeBytes[530] = 1;
    nodeCodeBytes[531] = 37;
    nodeCodeBytes[532] = 8;
    nodeCodeBytes[533] = 18;
    nodeCodeBytes[534] = 22;
    nodeCodeBytes[535] = 7;
    nodeCodeBytes[536] = 1;
    nodeCodeBytes[537] = 40;
    nodeCodeBytes[539] = 34;
    nodeCodeBytes[540] = 1;
    nodeCodeBytes[541] = 52;
    nodeCodeBytes[542] = 1;
    nodeCodeBytes[543] = 1;
    nodeCodeBytes[544] = 1;
    nodeCodeBytes[545] = 34;
    nodeCodeBytes[546] = 1;
    nodeCodeBytes[547] = 121;
    nodeCodeBytes[548] = 37;
    nodeCodeBytes[549] = 34;
    nodeCodeBytes[550] = 1;
    nodeCodeBytes[551] = 5;
    nodeCodeBytes[552] = 8;
    nodeCodeBytes[553] = 14;
    nodeCodeBytes[554] = 1;
    nodeCodeBytes[555] = 34;
    nodeCodeBytes[556] = 19;
    nodeCodeBytes[557] = 53;
    nodeCodeBytes[558] = 1;
    nodeCodeBytes[559] = 27;
    nodeCodeBytes[560] = 37;
    nodeCodeBytes[561] = 1;
    nodeCodeBytes[562] = 14;
    nodeCodeBytes[563] = 1;
    nodeCodeBytes[564] = 1;
    nodeCodeBytes[565] = 1;
    nodeCodeBytes[566] = 1;
    nodeCodeBytes[567] = 10;
    nodeCodeBytes[568] = 10;
    nodeCodeBytes[569] = 30;
    nodeCodeBytes[570] = 1;
    nodeCodeBytes[571] = 19;
    nodeCodeBytes[572] = 34;
    nodeCodeBytes[573] = 1;
    nodeCodeBytes[574] = 14;
    nodeCodeBytes[575] = 27;
    nodeCodeBytes[576] = 72;
    nodeCodeBytes[577] = 1;
    nodeCodeBytes[578] = 34;
    nodeCodeBytes[579] = 8;
    nodeCodeBytes[580] = 5;
    nodeCodeBytes[581] = 34;
    nodeCodeBytes[582] = 54;
    nodeCodeBytes[583] = 34;
    nodeCodeBytes[584] = 37;
    nodeCodeBytes[585] = 1;
    nodeCodeBytes[586] = 14;
    nodeCodeBytes[587] = 34;
    nodeCodeBytes[588] = 5;
    nodeCodeBytes[589] = 1;
    nodeCodeBytes[590] = 8;
    nodeCodeBytes[591] = 1;
    nodeCodeBytes[592] = 34;
    nodeCodeBytes[593] = 5;
    nodeCodeBytes[594] = 1;
    nodeCodeBytes[595] = 55;
    nodeCodeBytes[596] = 1;
    nodeCodeBytes[597] = 34;
    nodeCodeBytes[598] = 8;
    nodeCodeBytes[599] = 27;
    nodeCodeBytes[600] = 14;
    nodeCodeBytes[601] = 40;
    nodeCodeBytes[602] = 19;
    nodeCodeBytes[603] = 27;
    nodeCodeBytes[604] = 1;
    nodeCodeBytes[605] = 34;
    nodeCodeBytes[606] = 40;
    nodeCodeBytes[607] = 34;
    nodeCodeBytes[608] = 5;
    nodeCodeBytes[609] = 1;
    nodeCodeBytes[610] = 8;
    nodeCodeBytes[611] = 5;
    nodeCodeBytes[612] = 34;
    nodeCodeBytes[613] = 19;
    nodeCodeBytes[614] = 34;
    nodeCodeBytes[615] = 1;
    nodeCodeBytes[616] = 8;
    nodeCodeBytes[617] = 1;
    nodeCodeBytes[618] = 27;
    nodeCodeBytes[619] = 5;
    nodeCodeBytes[620] = 1;
    nodeCodeBytes[621] = 14;
    nodeCodeBytes[622] = 34;
    nodeCodeBytes[623] = 1;
    nodeCodeBytes[624] = 5;
    nodeCodeBytes[625] = 1;
    nodeCodeBytes[626] = 19;
    nodeCodeBytes[627] = 1;
    nodeCodeBytes[628] = 5;
    nodeCodeBytes[629] = 9;
    nodeCodeBytes[630] = 1;
    nodeCodeBytes[631] = 15;
    nodeCodeBytes[632] = 27;
    nodeCodeBytes[633] = 34;
    nodeCodeBytes[634] = 70;
    nodeCodeBytes[636] = 68;
    nodeCodeBytes[637] = 1;
    nodeCodeBytes[638] = 1;
    nodeCodeBytes[639] = 34;
    nodeCodeBytes[640] = 7;
    nodeCodeBytes[641] = 118;
    nodeCodeBytes[642] = 41;
    nodeCodeBytes[643] = 41;
    nodeCodeBytes[644] = 41;
    nodeCodeBytes[645] = 41;
    nodeCodeBytes[646] = 3;
    nodeCodeBytes[647] = 31;
    nodeCodeBytes[648] = 85;
    nodeCodeBytes[649] = 1;
    nodeCodeBytes[650] = 20;
    nodeCodeBytes[651] = 34;
    nodeCodeBytes[652] = 122;
    nodeCodeBytes[653] = 67;
    nodeCodeBytes[654] = 12;
    nodeCodeBytes[655] = 39;
    nodeCodeBytes[656] = 37;
    nodeCodeBytes[657] = 31;
    nodeCodeBytes[658] = 34;
    nodeCodeBytes[659] = 3;
    nodeCodeBytes[660] = 7;
    nodeCodeBytes[661] = 15;
    nodeCodeBytes[662] = 37;
    nodeCodeBytes[663] = 18;
    nodeCodeBytes[664] = 1;
    nodeCodeBytes[665] = 39;
    nodeCodeBytes[666] = 39;
    nodeCodeBytes[667] = 12;
    nodeCodeBytes[668] = 37;
    nodeCodeBytes[669] = 20;
    nodeCodeBytes[670] = 1;
    nodeCodeBytes[671] = 1;
    nodeCodeBytes[672] = 1;
    nodeCodeBytes[673] = 1;
    nodeCodeBytes[674] = 75;
    nodeCodeBytes[675] = 41;
    nodeCodeBytes[676] = 41;
    nodeCodeBytes[677] = 34;
    nodeCodeBytes[678] = 1;
    nodeCodeBytes[679] = 3;
    nodeCodeBytes[680] = 31;
    nodeCodeBytes[681] = 37;
    nodeCodeBytes[682] = 34;
    nodeCodeBytes[683] = 7;
    nodeCodeBytes[684] = 1;
    nodeCodeBytes[685] = 1;
    nodeCodeBytes[686] = 4;
    nodeCodeBytes[687] = 34;
    nodeCodeBytes[688] = 37;
    nodeCodeBytes[689] = 1;
    nodeCodeBytes[690] = 8;
    nodeCodeBytes[691] = 34;
    nodeCodeBytes[692] = 1;
    nodeCodeBytes[693] = 3;
    nodeCodeBytes[694] = 1;
    nodeCodeBytes[695] = 30;
    nodeCodeBytes[696] = 40;
    nodeCodeBytes[697] = 25;
    nodeCodeBytes[698] = 41;
    nodeCodeBytes[699] = 41;
    nodeCodeBytes[700] = 23;
    nodeCodeBytes[701] = 23;
    nodeCodeBytes[703] = 5;
    nodeCodeBytes[704] = 40;
    nodeCodeBytes[705] = 99;
    nodeCodeBytes[706] = 41;
    nodeCodeBytes[707] = 3;
    nodeCodeBytes[708] = 3;
    nodeCodeBytes[709] = 3;
    nodeCodeBytes[710] = 1;
    nodeCodeBytes[711] = 1;
    nodeCodeBytes[712] = 1;
    nodeCodeBytes[713] = 1;
    nodeCodeBytes[714] = 1;
    nodeCodeBytes[715] = 1;
    nodeCodeBytes[716] = 1;
    nodeCodeBytes[717] = 1;
    nodeCodeBytes[718] = 41;
    nodeCodeBytes[719] = 41;
    nodeCodeBytes[720] = 41;
    nodeCodeBytes[721] = 88;
    nodeCodeBytes[722] = 41;
    nodeCodeBytes[723] = 41;
    nodeCodeBytes[724] = 41;
    nodeCodeBytes[725] = 22;
    nodeCodeBytes[726] = 7;
    nodeCodeBytes[727] = 31;
    nodeCodeBytes[729] = 34;
    nodeCodeBytes[730] = 8;
    nodeCodeBytes[731] = 12;
    nodeCodeBytes[732] = 15;
    nodeCodeBytes[733] = 23;
    nodeCodeBytes[734] = 1;
    nodeCodeBytes[735] = 1;
    nodeCodeBytes[736] = 1;
    nodeCodeBytes[737] = 1;
    nodeCodeBytes[738] = 1;
    nodeCodeBytes[739] = 1;
    nodeCodeBytes[740] = 39;
    nodeCodeBytes[741] = 4;
    nodeCodeBytes[742] = 21;
    nodeCodeBytes[743] = 3;
    nodeCodeBytes[744] = 39;
    nodeCodeBytes[745] = 114;
    nodeCodeBytes[746] = 5;
    nodeCodeBytes[747] = 40;
    nodeCodeBytes[748] = 107;
    nodeCodeBytes[749] = 9;
    nodeCodeBytes[750] = 9;
    nodeCodeBytes[752] = 5;
    nodeCodeBytes[753] = 5;
    nodeCodeBytes[755] = 12;
    nodeCodeBytes[756] = 34;
    nodeCodeBytes[758] = 34;
    nodeCodeBytes[759] = 1;
    nodeCodeBytes[760] = 1;
    nodeCodeBytes[761] = 9;
    nodeCodeBytes[762] = 47;
    nodeCodeBytes[763] = 41;
    nodeCodeBytes[764] = 41;
    nodeCodeBytes[765] = 36;
    nodeCodeBytes[766] = 13;
    nodeCodeBytes[767] = 17;
    nodeCodeBytes[768] = 1;
    nodeCodeBytes[769] = 16;
    nodeCodeBytes[770] = 16;
    nodeCodeBytes[771] = 41;
    nodeCodeBytes[772] = 37;
    nodeCodeBytes[773] = 34;
    nodeCodeBytes[774] = 74;
    nodeCodeBytes[775] = 41;
    nodeCodeBytes[776] = 22;
    nodeCodeBytes[777] = 19;
    nodeCodeBytes[780] = 1;
    nodeCodeBytes[782] = 9;
    nodeCodeBytes[783] = 22;
    nodeCodeBytes[784] = 34;
    nodeCodeBytes[785] = 1;
    nodeCodeBytes[786] = 76;
    nodeCodeBytes[787] = 17;
    nodeCodeBytes[788] = 21;
    nodeCodeBytes[789] = 29;
    nodeCodeBytes[790] = 9;
    nodeCodeBytes[791] = 40;
    nodeCodeBytes[792] = 40;
    nodeCodeBytes[793] = 41;
    nodeCodeBytes[794] = 41;
    nodeCodeBytes[795] = 36;
    nodeCodeBytes[796] = 9;
    nodeCodeBytes[797] = 1;
    nodeCodeBytes[798] = 36;
    nodeCodeBytes[799] = 5;
    nodeCodeBytes[800] = 9;
    nodeCodeBytes[802] = 41;
    nodeCodeBytes[803] = 39;
    nodeCodeBytes[804] = 34;
    nodeCodeBytes[805] = 12;
    nodeCodeBytes[806] = 20;
    nodeCodeBytes[807] = 1;
    nodeCodeBytes[808] = 3;
    nodeCodeBytes[809] = 18;
    nodeCodeBytes[810] = 1;
    nodeCodeBytes[811] = 5;
    nodeCodeBytes[812] = 31;
    nodeCodeBytes[813] = 15;
    nodeCodeBytes[814] = 31;
    nodeCodeBytes[815] = 5;
    nodeCodeBytes[816] = 1;
    nodeCodeBytes[817] = 12;
    nodeCodeBytes[818] = 41;
    nodeCodeBytes[819] = 1;
    nodeCodeBytes[820] = 37;
    nodeCodeBytes[821] = 21;
    nodeCodeBytes[822] = 1;
    nodeCodeBytes[823] = 25;
    nodeCodeBytes[824] = 34;
    nodeCodeBytes[825] = 29;
    nodeCodeBytes[826] = 3;
    nodeCodeBytes[827] = 34;
    nodeCodeBytes[828] = 1;
    nodeCodeBytes[829] = 123;
    nodeCodeBytes[830] = 3;
    nodeCodeBytes[831] = 1;
    nodeCodeBytes[832] = 124;
    nodeCodeBytes[833] = 34;
    nodeCodeBytes[834] = 1;
    nodeCodeBytes[835] = 120;
    nodeCodeBytes[836] = 41;
    nodeCodeBytes[837] = 41;
    nodeCodeBytes[838] = 41;
    nodeCodeBytes[839] = 13;
    nodeCodeBytes[840] = 40;
    nodeCodeBytes[841] = 39;
    nodeCodeBytes[842] = 18;
    nodeCodeBytes[843] = 15;
    nodeCodeBytes[844] = 119;
    nodeCodeBytes[845] = 41;
    nodeCodeBytes[846] = 41;
    nodeCodeBytes[847] = 41;
    nodeCodeBytes[848] = 41;
    nodeCodeBytes[849] = 41;
    nodeCodeBytes[850] = 126;
    nodeCodeBytes[851] = 125;
    nodeCodeBytes[852] = 7;
    nodeCodeBytes[853] = 3;
    nodeCodeBytes[854] = 11;
    nodeCodeBytes[855] = 15;
    nodeCodeBytes[856] = 41;

    // A third 860-entry table; unassigned indices stay 0.
    nodeDataBytes = new byte[860];
    nodeDataBytes[0] = 1;
    nodeDataBytes[1] = 39;
    nodeDataBytes[2] = 1;
    nodeDataBytes[3] = 62;
    nodeDataBytes[4] = 6;
    nodeDataBytes[5] = 2;
    nodeDataBytes[6] = 60;
    nodeDataBytes[7] = 18;
    nodeDataBytes[8] = 30;
    nodeDataBytes[9] = 1;
    nodeDataBytes[10] = 34;
    nodeDataBytes[11] = 37;
    nodeDataBytes[12] = 2;
    nodeDataBytes[13] = 89;
    nodeDataBytes[14] = 30;
    nodeDataBytes[15] = 34;
    nodeDataBytes[16] = 2;
    nodeDataBytes[17] = 19;
    nodeDataBytes[18] = 7;
    nodeDataBytes[19] = 27;
    nodeDataBytes[20] = 2;
    nodeDataBytes[21] = 73;
    nodeDataBytes[22] = 34;
    nodeDataBytes[23] = 31;
    nodeDataBytes[24] = 20;
    nodeDataBytes[25] = 7;
    nodeDataBytes[26] = 42;
    nodeDataBytes[27] = 37;
    nodeDataBytes[28] = 28;
    nodeDataBytes[29] = 1;
    nodeDataBytes[30] = 3;
    nodeDataBytes[31] = 1;
    nodeDataBytes[32] = 1;
    nodeDataBytes[33] = 1;
    nodeDataBytes[34] = 1;
    nodeDataBytes[35] = 11;
    nodeDataBytes[36] = 11;
    nodeDataBytes[37] = 11;
    nodeDataBytes[38] = 34;
    nodeDataBytes[39] = 39;
    nodeDataBytes[40] = 34;
    nodeDataBytes[41] = 1;
    nodeDataBytes[42] = 7;
    nodeDataBytes[43] = 1;
    nodeDataBytes[44] = 37;
    nodeDataBytes[45] = 34;
    nodeDataBytes[46] = 91;
    nodeDataBytes[47] = 3;
    nodeDataBytes[48] = 1;
    nodeDataBytes[49] = 28;
    nodeDataBytes[50] = 21;
    nodeDataBytes[51] = 37;
    nodeDataBytes[52] = 7;
    nodeDataBytes[53] = 31;
    nodeDataBytes[54] = 1;
    nodeDataBytes[55] = 34;
    nodeDataBytes[56] = 1;
    nodeDataBytes[57] = 46;
    nodeDataBytes[58] = 39;
    nodeDataBytes[59] = 19;
    nodeDataBytes[60] = 1;
    nodeDataBytes[61] = 34;
    nodeDataBytes[62] = 37;
    nodeDataBytes[63] = 11;
    nodeDataBytes[64] = 1;
    nodeDataBytes[65] = 45;
    nodeDataBytes[66] = 3;
    nodeDataBytes[67] = 31;
    nodeDataBytes[68] = 1;
    nodeDataBytes[69] = 34;
    nodeDataBytes[70] = 3;
    nodeDataBytes[71] = 1;
    nodeDataBytes[72] = 37;
    nodeDataBytes[73] = 11;
    nodeDataBytes[74] = 65;
    nodeDataBytes[75] = 19;
    nodeDataBytes[76] = 34;
    nodeDataBytes[77] = 1;
    nodeDataBytes[78] = 8;
    nodeDataBytes[79] = 26;
    nodeDataBytes[80] = 1;
    nodeDataBytes[81] = 44;
    nodeDataBytes[82] = 37;
    nodeDataBytes[83] = 1;
    nodeDataBytes[84] = 34;
    nodeDataBytes[85] = 32;
    nodeDataBytes[86] = 8;
    nodeDataBytes[87] = 1;
    nodeDataBytes[88] = 12;
    nodeDataBytes[89] = 34;
    nodeDataBytes[90] = 26;
    nodeDataBytes[91] = 2;
    nodeDataBytes[92] = 1;
    nodeDataBytes[93] = 21;
    nodeDataBytes[94] = 1;
    nodeDataBytes[95] = 4;
    nodeDataBytes[96] = 92;
    nodeDataBytes[97] = 34;
    nodeDataBytes[98] = 7;
    nodeDataBytes[99] = 1;
    nodeDataBytes[100] = 31;
    nodeDataBytes[101] = 28;
    nodeDataBytes[102] = 34;
    nodeDataBytes[103] = 19;
    nodeDataBytes[104] = 5;
    nodeDataBytes[105] = 3;
    nodeDataBytes[106] = 37;
    nodeDataBytes[107] = 19;
    nodeDataBytes[108] = 34;
    nodeDataBytes[109] = 3;
    nodeDataBytes[110] = 1;
    nodeDataBytes[111] = 43;
    nodeDataBytes[112] = 1;
    nodeDataBytes[113] = 21;
    nodeDataBytes[114] = 8;
    nodeDataBytes[115] = 1;
    nodeDataBytes[116] = 1;
    nodeDataBytes[117] = 32;
    nodeDataBytes[118] = 29;
    nodeDataBytes[119] = 34;
    nodeDataBytes[120] = 1;
    nodeDataBytes[121] = 90;
    nodeDataBytes[122] = 37;
    nodeDataBytes[123] = 3;
    nodeDataBytes[124] = 1;
    nodeDataBytes[125] = 3;
    nodeDataBytes[126] = 21;
    nodeDataBytes[127] = 34;
    nodeDataBytes[128] = 1;
    nodeDataBytes[129] = 1;
    nodeDataBytes[130] = 8;
    nodeDataBytes[131] = 1;
    nodeDataBytes[132] = 33;
    nodeDataBytes[133] = 29;
    nodeDataBytes[134] = 1;
    nodeDataBytes[135] = 21;
    nodeDataBytes[136] = 1;
    nodeDataBytes[137] = 34;
    nodeDataBytes[138] = 1;
    nodeDataBytes[139] = 38;
    nodeDataBytes[140] = 8;
    nodeDataBytes[141] = 1;
    nodeDataBytes[142] = 5;
    nodeDataBytes[143] = 1;
    nodeDataBytes[144] = 1;
    nodeDataBytes[145] = 1;
    nodeDataBytes[146] = 79;
    nodeDataBytes[147] = 27;
    nodeDataBytes[148] = 37;
    nodeDataBytes[149] = 34;
    nodeDataBytes[150] = 39;
    nodeDataBytes[151] = 2;
    nodeDataBytes[152] = 50;
    nodeDataBytes[153] = 3;
    nodeDataBytes[154] = 32;
    nodeDataBytes[155] = 115;
    nodeDataBytes[157] = 34;
    nodeDataBytes[158] = 8;
    nodeDataBytes[159] = 1;
    nodeDataBytes[160] = 1;
    nodeDataBytes[161] = 20;
    nodeDataBytes[162] = 37;
    nodeDataBytes[163] = 3;
    nodeDataBytes[164] = 34;
    nodeDataBytes[165] = 12;
    nodeDataBytes[166] = 34;
    nodeDataBytes[167] = 3;
    nodeDataBytes[168] = 49;
    nodeDataBytes[169] = 34;
    nodeDataBytes[170] = 32;
    nodeDataBytes[171] = 37;
    nodeDataBytes[172] = 20;
    nodeDataBytes[173] = 8;
    nodeDataBytes[174] = 5;
    nodeDataBytes[175] = 34;
    nodeDataBytes[176] = 27;
    nodeDataBytes[177] = 12;
    nodeDataBytes[178] = 34;
    nodeDataBytes[179] = 5;
    nodeDataBytes[180] = 48;
    nodeDataBytes[181] = 12;
    nodeDataBytes[182] = 5;
    nodeDataBytes[183] = 34;
    nodeDataBytes[184] = 32;
    nodeDataBytes[185] = 37;
    nodeDataBytes[186] = 20;
    nodeDataBytes[187] = 34;
    nodeDataBytes[188] = 116;
    nodeDataBytes[189] = 1;
    nodeDataBytes[190] = 34;
    nodeDataBytes[191] = 1;
    nodeDataBytes[192] = 5;
    nodeDataBytes[193] = 32;
    nodeDataBytes[194] = 13;
    nodeDataBytes[195] = 34;
    nodeDataBytes[196] = 1;
    nodeDataBytes[197] = 9;
    nodeDataBytes[198] = 1;
    nodeDataBytes[199] = 37;
    nodeDataBytes[200] = 1;
    nodeDataBytes[201] = 33;
    nodeDataBytes[202] = 1;
    nodeDataBytes[203] = 33;
    nodeDataBytes[204] = 20;
    nodeDataBytes[205] = 1;
    nodeDataBytes[206] = 1;
    nodeDataBytes[207] = 34;
    nodeDataBytes[208] = 1;
    nodeDataBytes[209] = 28;
    nodeDataBytes[210] = 1;
    nodeDataBytes[211] = 34;
    nodeDataBytes[212] = 51;
    nodeDataBytes[213] = 1;
    nodeDataBytes[214] = 5;
    nodeDataBytes[215] = 1;
    nodeDataBytes[216] = 27;
    nodeDataBytes[217] = 1;
    nodeDataBytes[218] = 9;
    nodeDataBytes[219] = 1;
    nodeDataBytes[220] = 101;
    nodeDataBytes[221] = 102;
    nodeDataBytes[222] = 100;
    nodeDataBytes[223] = 103;
    nodeDataBytes[224] = 1;
    nodeDataBytes[225] = 1;
    nodeDataBytes[226] = 37;
    nodeDataBytes[227] = 1;
    nodeDataBytes[228] = 27;
    nodeDataBytes[229] = 11;
    nodeDataBytes[230] = 15;
    nodeDataBytes[231] = 27;
    nodeDataBytes[232] = 11;
    nodeDataBytes[233] = 15;
    nodeDataBytes[234] = 34;
    nodeDataBytes[235] = 37;
    nodeDataBytes[236] = 63;
    nodeDataBytes[237] = 1;
    nodeDataBytes[238] = 34;
    nodeDataBytes[239] = 7;
    nodeDataBytes[240] = 27;
    nodeDataBytes[241] = 7;
    nodeDataBytes[242] = 27;
    nodeDataBytes[243] = 37;
    nodeDataBytes[244] = 37;
    nodeDataBytes[245] = 17;
    nodeDataBytes[246] = 106;
    nodeDataBytes[247] = 11;
    nodeDataBytes[248] = 11;
    nodeDataBytes[249] = 19;
    nodeDataBytes[250] = 34;
    nodeDataBytes[251] = 104;
    nodeDataBytes[252] = 105;
    nodeDataBytes[253] = 29;
    nodeDataBytes[254] = 34;
    nodeDataBytes[255] = 17;
    nodeDataBytes[256] = 37;
    nodeDataBytes[257] = 7;
    nodeDataBytes[258] = 15;
    nodeDataBytes[259] = 34;
    nodeDataBytes[260] = 1;
    nodeDataBytes[261] = 64;
    nodeDataBytes[262] = 15;
    nodeDataBytes[263] = 7;
    nodeDataBytes[264] = 37;
    nodeDataBytes[265] = 27;
    nodeDataBytes[266] = 1;
    nodeDataBytes[267] = 17;
    nodeDataBytes[268] = 13;
    nodeDataBytes[269] = 19;
    nodeDataBytes[270] = 27;
    nodeDataBytes[271] = 15;
    nodeDataBytes[272] = 34;
    nodeDataBytes[273] = 61;
    nodeDataBytes[274] = 15;
    nodeDataBytes[275] = 7;
    nodeDataBytes[276] = 34;
    nodeDataBytes[277] = 29;
    nodeDataBytes[278] = 1;
    nodeDataBytes[279] = 112;
    nodeDataBytes[280] = 34;
    nodeDataBytes[281] = 17;
    nodeDataBytes[282] = 1;
    nodeDataBytes[283] = 17;
    nodeDataBytes[284] = 29;
    nodeDataBytes[285] = 37;
    nodeDataBytes[286] = 29;
    nodeDataBytes[287] = 113;
    nodeDataBytes[288] = 1;
    nodeDataBytes[289] = 1;
    nodeDataBytes[290] = 1;
    nodeDataBytes[291] = 19;
    nodeDataBytes[292] = 7;
    nodeDataBytes[293] = 2;
    nodeDataBytes[294] = 1;
    nodeDataBytes[295] = 8;
    nodeDataBytes[296] = 34;
    nodeDataBytes[297] = 31;
    nodeDataBytes[298] = 40;
    nodeDataBytes[299] = 3;
    nodeDataBytes[300] = 2;
    nodeDataBytes[301] = 11;
    nodeDataBytes[302] = 110;
    nodeDataBytes[303] = 17;
    nodeDataBytes[304] = 1;
    nodeDataBytes[305] = 108;
    nodeDataBytes[306] = 109;
    nodeDataBytes[307] = 111;
    nodeDataBytes[308] = 34;
    nodeDataBytes[309] = 1;
    nodeDataBytes[310] = 17;
    nodeDataBytes[311] = 29;
    nodeDataBytes[312] = 13;
    nodeDataBytes[313] = 37;
    nodeDataBytes[314] = 1;
    nodeDataBytes[315] = 8;
    nodeDataBytes[316] = 19;
    nodeDataBytes[317] = 13;
    nodeDataBytes[318] = 17;
    nodeDataBytes[319] = 34;
    nodeDataBytes[320] = 29;
    nodeDataBytes[321] = 34;
    nodeDataBytes[322] = 13;
    nodeDataBytes[323] = 36;
    nodeDataBytes[324] = 13;
    nodeDataBytes[325] = 19;
    nodeDataBytes[326] = 1;
    nodeDataBytes[327] = 19;
    nodeDataBytes[328] = 8;
    nodeDataBytes[329] = 29;
    nodeDataBytes[330] = 17;
    nodeDataBytes[331] = 13;
    nodeDataBytes[332] = 36;
    nodeDataBytes[333] = 117;
    nodeDataBytes[335] = 78;
    nodeDataBytes[336] = 86;
    nodeDataBytes[337] = 82;
    nodeDataBytes[338] = 83;
    nodeDataBytes[339] = 81;
    nodeDataBytes[340] = 84;
    nodeDataBytes[341] = 1;
    nodeDataBytes[342] = 1;
    nodeDataBytes[343] = 1;
    nodeDataBytes[344] = 37;
    nodeDataBytes[345] = 16;
    nodeDataBytes[346] = 12;
    nodeDataBytes[347] = 27;
    nodeDataBytes[348] = 20;
    nodeDataBytes[349] = 12;
    nodeDataBytes[350] = 87;
    nodeDataBytes[351] = 7;
    nodeDataBytes[352] = 34;
    nodeDataBytes[353] = 1;
    nodeDataBytes[354] = 16;
    nodeDataBytes[355] = 1;
    nodeDataBytes[356] = 37;
    nodeDataBytes[357] = 16;
    nodeDataBytes[358] = 34;
    nodeDataBytes[359] = 1;
    nodeDataBytes[360] = 12;
    nodeDataBytes[361] = 39;
    nodeDataBytes[362] = 34;
    nodeDataBytes[363] = 19;
    nodeDataBytes[364] = 37;
    nodeDataBytes[365] = 29;
    nodeDataBytes[366] = 16;
    nodeDataBytes[367] = 1;
    nodeDataBytes[368] = 20;
    nodeDataBytes[369] = 1;
    nodeDataBytes[370] = 15;
    nodeDataBytes[371] = 36;
    nodeDataBytes[372] = 15;
    nodeDataBytes[373] = 41;
    nodeDataBytes[374] = 34;
    nodeDataBytes[375] = 21;
    nodeDataBytes[376] = 33;
    nodeDataBytes[377] = 57;
    nodeDataBytes[378] = 1;
    nodeDataBytes[379] = 37;
    nodeDataBytes[380] = 1;
    nodeDataBytes[381] = 13;
    nodeDataBytes[383] = 21;
    nodeDataBytes[384] = 93;
    nodeDataBytes[385] = 29;
    nodeDataBytes[386] = 34;
    nodeDataBytes[387] = 37;
    nodeDataBytes[388] = 13;
    nodeDataBytes[389] = 94;
    nodeDataBytes[390] = 21;
    nodeDataBytes[391] = 34;
    nodeDataBytes[392] = 17;
    nodeDataBytes[393] = 9;
    nodeDataBytes[394] = 1;
    nodeDataBytes[395] = 13;
    nodeDataBytes[396] = 29;
    nodeDataBytes[397] = 37;
    nodeDataBytes[398] = 1;
    nodeDataBytes[399] = 21;
    nodeDataBytes[400] = 95;
    nodeDataBytes[401] = 17;
    nodeDataBytes[402] = 1;
    nodeDataBytes[403] = 17;
    nodeDataBytes[404] = 1;
    nodeDataBytes[405] = 96;
    nodeDataBytes[406] = 13;
    nodeDataBytes[407] = 40;
    nodeDataBytes[408] = 37;
    nodeDataBytes[409] = 34;
    nodeDataBytes[410] = 1;
    nodeDataBytes[411] = 21;
    nodeDataBytes[412] = 29;
    nodeDataBytes[413] = 1;
    nodeDataBytes[414] = 34;
    nodeDataBytes[415] = 1;
    nodeDataBytes[416] = 17;
    nodeDataBytes[417] = 13;
    nodeDataBytes[418] = 37;
    nodeDataBytes[419] = 1;
    nodeDataBytes[420] = 80;
    nodeDataBytes[421] = 21;
    nodeDataBytes[422] = 1;
    nodeDataBytes[423] = 29;
    nodeDataBytes[424] = 1;
    nodeDataBytes[425] = 9;
    nodeDataBytes[426] = 13;
    nodeDataBytes[427] = 97;
    nodeDataBytes[428] = 1;
    nodeDataBytes[429] = 37;
    nodeDataBytes[430] = 34;
    nodeDataBytes[431] = 1;
    nodeDataBytes[432] = 1;
    nodeDataBytes[433] = 29;
    nodeDataBytes[434] = 17;
    nodeDataBytes[435] = 21;
    nodeDataBytes[436] = 36;
    nodeDataBytes[437] = 13;
    nodeDataBytes[438] = 1;
    nodeDataBytes[439] = 34;
    nodeDataBytes[440] = 1;
    nodeDataBytes[441] = 29;
    nodeDataBytes[442] = 1;
    nodeDataBytes[443] = 29;
    nodeDataBytes[444] = 98;
    nodeDataBytes[447] = 1;
    nodeDataBytes[448] = 1;
    nodeDataBytes[449] = 58;
    nodeDataBytes[450] = 59;
    nodeDataBytes[451] = 34;
    nodeDataBytes[452] = 20;
    nodeDataBytes[453] = 3;
    nodeDataBytes[454] = 34;
    nodeDataBytes[455] = 12;
    nodeDataBytes[456] = 37;
    nodeDataBytes[457] = 7;
    nodeDataBytes[458] = 31;
    nodeDataBytes[459] = 34;
    nodeDataBytes[460] = 66;
    nodeDataBytes[461] = 21;
    nodeDataBytes[462] = 15;
    nodeDataBytes[463] = 37;
    nodeDataBytes[464] = 3;
    nodeDataBytes[465] = 1;
    nodeDataBytes[466] = 71;
    nodeDataBytes[467] = 34;
    nodeDataBytes[468] = 37;
    nodeDataBytes[469] = 31;
    nodeDataBytes[470] = 21;
    nodeDataBytes[471] = 1;
    nodeDataBytes[472] = 3;
    nodeDataBytes[473] = 13;
    nodeDataBytes[474] = 1;
    nodeDataBytes[475] = 1;
    nodeDataBytes[476] = 34;
    nodeDataBytes[477] = 2;
    nodeDataBytes[478] = 2;
    nodeDataBytes[479] = 2;
    nodeDataBytes[480] = 34;
    nodeDataBytes[481] = 7;
    nodeDataBytes[482] = 15;
    nodeDataBytes[483] = 37;
    nodeDataBytes[484] = 34;
    nodeDataBytes[485] = 32;
    nodeDataBytes[486] = 19;
    nodeDataBytes[487] = 1;
    nodeDataBytes[488] = 11;
    nodeDataBytes[489] = 56;
    nodeDataBytes[490] = 19;
    nodeDataBytes[491] = 3;
    nodeDataBytes[492] = 37;
    nodeDataBytes[493] = 11;
    nodeDataBytes[494] = 34;
    nodeDataBytes[495] = 1;
    nodeDataBytes[496] = 40;
    nodeDataBytes[497] = 21;
    nodeDataBytes[498] = 1;
    nodeDataBytes[499] = 7;
    nodeDataBytes[500] = 21;
    nodeDataBytes[501] = 1;
    nodeDataBytes[502] = 34;
    nodeDataBytes[503] = 15;
    nodeDataBytes[504] = 4;
    nodeDataBytes[505] = 1;
    nodeDataBytes[506] = 20;
    nodeDataBytes[507] = 1;
    nodeDataBytes[508] = 34;
    nodeDataBytes[509] = 13;
    nodeDataBytes[510] = 20;
    nodeDataBytes[511] = 1;
    nodeDataBytes[512] = 37;
    nodeDataBytes[513] = 7;
    nodeDataBytes[514] = 20;
    nodeDataBytes[515] = 20;
    nodeDataBytes[516] = 1;
    nodeDataBytes[517] = 32;
    nodeDataBytes[518] = 15;
    nodeDataBytes[519] = 34;
    nodeDataBytes[520] = 1;
    nodeDataBytes[521] = 21;
    nodeDataBytes[522] = 4;
    nodeDataBytes[523] = 21;
    nodeDataBytes[524] = 1;
    nodeDataBytes[525] = 1;
    nodeDataBytes[526] = 34;
    nodeDataBytes[527] = 77;
    nodeDataBytes[529] = 1;
    nodeDataBytes[530] = 1;
    nodeDataBytes[531] = 37;
    nodeDataBytes[532] = 8;
    nodeDataBytes[533] = 18;
    nodeDataBytes[534] = 22;
    nodeDataBytes[535] = 7;
    nodeDataBytes[536] = 1;
    nodeDataBytes[537] = 40;
    nodeDataBytes[539] = 1;
    nodeDataBytes[540] = 1;
    nodeDataBytes[541] = 52;
    nodeDataBytes[542] = 1;
    nodeDataBytes[543] = 34;
    nodeDataBytes[544] = 1;
    nodeDataBytes[545] = 34;
    nodeDataBytes[546] = 1;
    nodeDataBytes[547] = 69;
    nodeDataBytes[548] = 37;
    nodeDataBytes[549] = 34;
    nodeDataBytes[550] = 1;
    nodeDataBytes[551] = 5;
    nodeDataBytes[552] = 8;
    nodeDataBytes[553] = 14;
    nodeDataBytes[554] = 1;
    nodeDataBytes[555] = 34;
    nodeDataBytes[556] = 19;
    nodeDataBytes[557] = 53;
    nodeDataBytes[558] = 1;
    nodeDataBytes[559] = 27;
    nodeDataBytes[560] = 37;
    nodeDataBytes[561] = 1;
    nodeDataBytes[562] = 14;
    nodeDataBytes[563] = 1;
    nodeDataBytes[564] = 1;
    nodeDataBytes[565] = 1;
    nodeDataBytes[566] = 1;
    nodeDataBytes[567] = 10;
    nodeDataBytes[568] = 10;
    nodeDataBytes[569] = 30;
    nodeDataBytes[570] = 1;
    nodeDataBytes[571] = 19;
    nodeDataBytes[572] = 34;
    nodeDataBytes[573] = 1;
    nodeDataBytes[574] = 14;
    nodeDataBytes[575] = 27;
    nodeDataBytes[576] = 72;
    nodeDataBytes[577] = 1;
    nodeDataBytes[578] = 34;
    nodeDataBytes[579] = 8;
    nodeDataBytes[580] = 5;
    nodeDataBytes[581] = 34;
    nodeDataBytes[582] = 54;
    nodeDataBytes[583] = 34;
    nodeDataBytes[584] = 37;
    nodeDataBytes[585] = 1;
    nodeDataBytes[586] = 14;
    nodeDataBytes[587] = 34;
    nodeDataBytes[588] = 5;
    nodeDataBytes[589] = 1;
    nodeDataBytes[590] = 8;
    nodeDataBytes[591] = 1;
    nodeDataBytes[592] = 34;
    nodeDataBytes[593] = 5;
    nodeDataBytes[594] = 1;
    nodeDataBytes[595] = 55;
    nodeDataBytes[596] = 1;
    nodeDataBytes[597] = 34;
    nodeDataBytes[598] = 8;
    nodeDataBytes[599] = 27;
    nodeDataBytes[600] = 14;
    nodeDataBytes[601] = 40;
    nodeDataBytes[602] = 19;
    nodeDataBytes[603] = 27;
    nodeDataBytes[604] = 1;
    nodeDataBytes[605] = 34;
    nodeDataBytes[606] = 40;
    nodeDataBytes[607] = 34;
    nodeDataBytes[608] = 5;
    nodeDataBytes[609] = 1;
    nodeDataBytes[610] = 8;
    nodeDataBytes[611] = 5;
    nodeDataBytes[612] = 34;
    nodeDataBytes[613] = 19;
    nodeDataBytes[614] = 34;
    nodeDataBytes[615] = 1;
    nodeDataBytes[616] = 8;
    nodeDataBytes[617] = 1;
    nodeDataBytes[618] = 27;
    nodeDataBytes[619] = 5;
    nodeDataBytes[620] = 1;
    nodeDataBytes[621] = 14;
    nodeDataBytes[622] = 34;
    nodeDataBytes[623] = 1;
    nodeDataBytes[624] = 5;
    nodeDataBytes[625] = 1;
    nodeDataBytes[626] = 19;
    nodeDataBytes[627] = 1;
    nodeDataBytes[628] = 5;
    nodeDataBytes[629] = 9;
    nodeDataBytes[630] = 1;
    nodeDataBytes[631] = 15;
    nodeDataBytes[632] = 27;
    nodeDataBytes[633] = 34;
    nodeDataBytes[634] = 70;
    nodeDataBytes[636] = 68;
    nodeDataBytes[637] = 1;
    nodeDataBytes[638] = 1;
    nodeDataBytes[639] = 34;
    nodeDataBytes[640] = 7;
    nodeDataBytes[641] = 118;
    nodeDataBytes[642] = 41;
    nodeDataBytes[643] = 41;
    nodeDataBytes[644] = 41;
    nodeDataBytes[645] = 41;
    nodeDataBytes[646] = 3;
    nodeDataBytes[647] = 31;
    nodeDataBytes[648] = 85;
    nodeDataBytes[649] = 1;
    nodeDataBytes[650] = 20;
    nodeDataBytes[651] = 34;
    nodeDataBytes[652] = 1;
    nodeDataBytes[653] = 67;
    nodeDataBytes[654] = 12;
    nodeDataBytes[655] = 39;
    nodeDataBytes[656] = 37;
    nodeDataBytes[657] = 31;
    nodeDataBytes[658] = 34;
    nodeDataBytes[659] = 3;
    nodeDataBytes[660] = 7;
    nodeDataBytes[661] = 15;
    nodeDataBytes[662] = 37;
    nodeDataBytes[663] = 18;
    nodeDataBytes[664] = 1;
    nodeDataBytes[665] = 39;
    nodeDataBytes[666] = 39;
    nodeDataBytes[667] = 12;
    nodeDataBytes[668] = 37;
    nodeDataBytes[669] = 20;
    nodeDataBytes[670] = 1;
    nodeDataBytes[671] = 1;
    nodeDataBytes[672] = 1;
    nodeDataBytes[673] = 1;
    nodeDataBytes[674] = 75;
    nodeDataBytes[675] = 41;
    nodeDataBytes[676] = 41;
    nodeDataBytes[677] = 34;
    nodeDataBytes[678] = 1;
    nodeDataBytes[679] = 3;
    nodeDataBytes[680] = 31;
    nodeDataBytes[681] = 37;
    nodeDataBytes[682] = 34;
    nodeDataBytes[683] = 7;
    nodeDataBytes[684] = 1;
    nodeDataBytes[685] = 1;
    nodeDataBytes[686] = 4;
    nodeDataBytes[687] = 34;
    nodeDataBytes[688] = 37;
    nodeDataBytes[689] = 1;
    nodeDataBytes[690] = 8;
    nodeDataBytes[691] = 34;
    nodeDataBytes[692] = 1;
    nodeDataBytes[693] = 3;
    nodeDataBytes[694] = 1;
    nodeDataBytes[695] = 30;
    nodeDataBytes[696] = 40;
    nodeDataBytes[697] = 25;
    nodeDataBytes[698] = 41;
    nodeDataBytes[699] = 41;
    nodeDataBytes[700] = 22;
    nodeDataBytes[701] = 22;
    nodeDataBytes[703] = 5;
    nodeDataBytes[704] = 40;
    nodeDataBytes[705] = 99;
    nodeDataBytes[706] = 41;
    nodeDataBytes[707] = 3;
    nodeDataBytes[708] = 3;
    nodeDataBytes[709] = 3;
    nodeDataBytes[710] = 1;
    nodeDataBytes[711] = 1;
    nodeDataBytes[712] = 1;
    nodeDataBytes[713] = 1;
    nodeDataBytes[714] = 1;
    nodeDataBytes[715] = 1;
    nodeDataBytes[716] = 1;
    nodeDataBytes[717] = 1;
    nodeDataBytes[718] = 41;
    nodeDataBytes[719] = 41;
    nodeDataBytes[720] = 41;
    nodeDataBytes[721] = 88;
    nodeDataBytes[722] = 41;
    nodeDataBytes[723] = 41;
    nodeDataBytes[724] = 41;
    nodeDataBytes[725] = 22;
    nodeDataBytes[726] = 7;
    nodeDataBytes[727] = 31;
    nodeDataBytes[729] = 34;
    nodeDataBytes[730] = 8;
    nodeDataBytes[731] = 12;
    nodeDataBytes[732] = 15;
    nodeDataBytes[733] = 23;
    nodeDataBytes[734] = 1;
    nodeDataBytes[735] = 1;
    nodeDataBytes[736] = 1;
    nodeDataBytes[737] = 1;
    nodeDataBytes[738] = 1;
    nodeDataBytes[739] = 1;
    nodeDataBytes[740] = 39;
    nodeDataBytes[741] = 4;
    nodeDataBytes[742] = 21;
    nodeDataBytes[743] = 3;
    nodeDataBytes[744] = 39;
    nodeDataBytes[745] = 114;
    nodeDataBytes[746] = 5;
    nodeDataBytes[747] = 40;
    nodeDataBytes[748] = 107;
    nodeDataBytes[749] = 9;
    nodeDataBytes[750] = 9;
    nodeDataBytes[752] = 5;
    nodeDataBytes[753] = 5;
    nodeDataBytes[755] = 12;
    nodeDataBytes[756] = 34;
    nodeDataBytes[758] = 34;
    nodeDataBytes[759] = 1;
    nodeDataBytes[760] = 1;
    nodeDataBytes[761] = 9;
    nodeDataBytes[762] = 47;
    nodeDataBytes[763] = 41;
    nodeDataBytes[764] = 41;
    nodeDataBytes[765] = 36;
    nodeDataBytes[766] = 13;
    nodeDataBytes[767] = 17;
    nodeDataBytes[768] = 1;
    nodeDataBytes[769] = 16;
    nodeDataBytes[770] = 16;
    nodeDataBytes[771] = 41;
    nodeDataBytes[772] = 37;
    nodeDataBytes[773] = 34;
    nodeDataBytes[774] = 74;
    nodeDataBytes[775] = 41;
    nodeDataBytes[776] = 22;
    nodeDataBytes[777] = 19;
    nodeDataBytes[780] = 1;
    nodeDataBytes[782] = 9;
    nodeDataBytes[783] = 22;
    nodeDataBytes[784] = 34;
    nodeDataBytes[785] = 1;
    nodeDataBytes[786] = 76;
    nodeDataBytes[787] = 17;
    nodeDataBytes[788] = 21;
    nodeDataBytes[789] = 29;
    nodeDataBytes[790] = 9;
    nodeDataBytes[791] = 40;
    nodeDataBytes[792] = 40;
    nodeDataBytes[793] = 41;
    nodeDataBytes[794] = 41;
    nodeDataBytes[795] = 36;
    nodeDataBytes[796] = 9;
    nodeDataBytes[797] = 1;
    nodeDataBytes[798] = 36;
    nodeDataBytes[799] = 5;
    nodeDataBytes[800] = 9;
    nodeDataBytes[802] = 41;
    nodeDataBytes[803] = 39;
    nodeDataBytes[804] = 34;
    nodeDataBytes[805] = 12;
    nodeDataBytes[806] = 20;
    nodeDataBytes[807] = 1;
    nodeDataBytes[808] = 3;
    nodeDataBytes[809] = 18;
    nodeDataBytes[810] = 1;
    nodeDataBytes[811] = 5;
    nodeDataBytes[812] = 31;
    nodeDataBytes[813] = 15;
    nodeDataBytes[814] = 31;
    nodeDataBytes[815] = 5;
    nodeDataBytes[816] = 1;
    nodeDataBytes[817] = 12;
    nodeDataBytes[818] = 41;
    nodeDataBytes[819] = 1;
    nodeDataBytes[820] = 37;
    nodeDataBytes[821] = 21;
    nodeDataBytes[822] = 1;
    nodeDataBytes[823] = 25;
    nodeDataBytes[824] = 34;
    nodeDataBytes[825] = 29;
    nodeDataBytes[826] = 3;
    nodeDataBytes[827] = 34;

    // Six offsets are assigned to indices 1..6, and index 0 keeps 0.
    characterOffsets = new int[7];
    characterOffsets[1] = 341;
    characterOffsets[2] = 540;
    characterOffsets[3] = 637;
    characterOffsets[4] = 56;
    characterOffsets[5] = 224;
    characterOffsets[6] = 448;

    // Starts out with the same six values as characterOffsets, in a separate array object.
    characterOffsetsCopy = new int[7];
    characterOffsetsCopy[1] = 341;
    characterOffsetsCopy[2] = 540;
    characterOffsetsCopy[3] = 637;
    characterOffsetsCopy[4] = 56;
    characterOffsetsCopy[5] = 224;
    characterOffsetsCopy[6] = 448;

    // Seven fixed values, one for each character position 0..6.
    characterIds = new int[] {43, 9, 38, 13, 24, 19, 80};

    // DEFAULT_MODALITY_TYPE is application-modal, so while the dialog is shown it blocks input to
    // the other windows of the application.
    setModalityType(JDialog.DEFAULT_MODALITY_TYPE);

    this.mainFrame = mainFrame;

    setLayout(new BorderLayout());

    setTitle("Shpere Grid");

    // Asks for the divider at 70 percent, with the summary panel on the left and the location
    // panel on the right.
    splitPane.setDividerLocation(0.7D);

    summaryPanel.setBorder(BorderFactory.createTitledBorder("Summary"));

    // The strings "left" and "right" are the values of JSplitPane.LEFT and JSplitPane.RIGHT.
    splitPane.add(summaryPanel, "left");

    locationPanel.setBorder(BorderFactory.createTitledBorder("Location"));

    splitPane.add(locationPanel, "right");

    // The split pane sits at the bottom of the dialog, the buttons at the top, and the grid table
    // in the centre.
    add(splitPane, "South");

    // A single column stacks the edit, sphere and active panels as three equal rows.
    topPanel.setLayout(new GridLayout(0, 1));

    // Three columns hold the load, export and save buttons on a single row.
    editPanel.setLayout(new GridLayout(0, 3));
    editPanel.setBorder(BorderFactory.createTitledBorder("Edit"));

    topPanel.add(editPanel);

    editPanel.add(loadButton);

    editPanel.add(exportButton);

    editPanel.add(saveButton);

    topPanel.add(spherePanel);

    // Six columns hold the add and delete buttons, then the type label and combo, then the amount
    // label and field, all on one row.
    spherePanel.setLayout(new GridLayout(0, 6));
    spherePanel.setBorder(BorderFactory.createTitledBorder("Sphere"));

    spherePanel.add(addButton);

    spherePanel.add(deleteButton);

    spherePanel.add(sphereTypeLabel);

    // The combo is built again from statCodes, replacing the empty one created earlier, before it
    // is added and given the renderer.
    sphereTypeCombo = new JComboBox(statCodes);
    spherePanel.add(sphereTypeCombo);

    // One renderer instance is shared by the sphere-type, filter, character and node-name combos.
    CenteredListCellRenderer listCellRenderer = new CenteredListCellRenderer(this);
    sphereTypeCombo.setRenderer(listCellRenderer);

    spherePanel.add(amountLabel);
    spherePanel.add(amountField);
    amountField.setHorizontalAlignment(SwingConstants.CENTER);

    topPanel.add(activePanel);

    // Six columns hold the two buttons and two label-and-combo pairs on one row.
    activePanel.setLayout(new GridLayout(0, 6));
    activePanel.setBorder(BorderFactory.createTitledBorder("Active"));

    activePanel.add(activateButton);

    activePanel.add(deactivateButton);

    activePanel.add(activeTypeLabel);

    // The filter combo is built again from filterCodes, and the character combo below from
    // characterNames, including the all-characters entry at index 0.
    filterCombo = new JComboBox(filterCodes);
    activePanel.add(filterCombo);

    filterCombo.setRenderer(listCellRenderer);

    activePanel.add(characterLabel);

    characterCombo = new JComboBox(characterNames);
    activePanel.add(characterCombo);

    characterCombo.setRenderer(listCellRenderer);

    add(topPanel, "North");

    // Each button gets its own listener object, and every one of them is given this dialog.
    unlockAllButton.addActionListener(new MarkDefaultListener(this));

    activateButton.addActionListener(new ApplyFlagListener(this));

    deactivateButton.addActionListener(new ClearFlagListener(this));

    deleteButton.addActionListener(new MarkByNameListener(this));

    addButton.addActionListener(new SphereTypeListener(this));

    loadButton.addActionListener(new OpenGridListener(this));

    exportButton.addActionListener(new SaveGridListener(this));

    maxSphereButton.addActionListener(new RoundCodesListener(this));

    saveButton.addActionListener(new SaveActionListener(this));

    // The model gets ten columns: three headers from labelTexts and seven character names. These
    // must exist before the widths are set below, which look up columns 0, 1 and 2.
    tableModel.addColumn(labelTexts[18]);

    tableModel.addColumn(labelTexts[34]);

    tableModel.addColumn(labelTexts[19]);

    for (int i = 0; i < 7; i++) {
      tableModel.addColumn(characterNames[(i + 1)]);
    }

    // The grid panel holds a control row at the top and the scrolling table in the centre.
    add(gridPanel, "Center");

    gridPanel.setLayout(new BorderLayout());

    gridPanel.setBorder(BorderFactory.createTitledBorder("Sphere Grid"));

    JPanel panel = new JPanel();
    // The empty border adds five pixels above and below the control row.
    panel.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
    gridPanel.add(panel, "North");

    // Four columns hold the max and unlock buttons, the grid-type label and the combo.
    panel.setLayout(new GridLayout(0, 4));

    panel.add(maxSphereButton);

    panel.add(unlockAllButton);

    panel.add(gridTypeLabel);

    // The grid-type combo is built again from versionNames, so the popup and item listeners below
    // are attached to this instance.
    gridTypeCombo = new JComboBox(versionNames);
    panel.add(gridTypeCombo);

    gridTypeCombo.addPopupMenuListener(new PopupWarningListener(this));

    gridTypeCombo.addItemListener(new ChangeCodeListener(this));

    // The table uses rows 20 pixels high and asks for a 600 by 300 viewport inside its scroll
    // pane.
    sphereTable.setRowHeight(20);

    sphereTable.setPreferredScrollableViewportSize(new Dimension(600, 300));

    JScrollPane sp = new JScrollPane(sphereTable);
    gridPanel.add(sp, "Center");

    // Setting the preferred, maximum and minimum width to the same value fixes the width. Here the
    // index column is 40 pixels, the description column 60 and the name column 160.
    TableColumn column = sphereTable.getColumnModel().getColumn(0);
    column.setPreferredWidth(40);
    column.setMaxWidth(40);
    column.setMinWidth(40);

    column = sphereTable.getColumnModel().getColumn(1);
    column.setPreferredWidth(60);
    column.setMaxWidth(60);
    column.setMinWidth(60);

    column = sphereTable.getColumnModel().getColumn(2);
    // The name combo is built here the same way toggleLocale rebuilds it, leaving out position
    // 128.
    nodeNameCombo = new JComboBox();

    for (int i = 0; i < sphereNames.length; i++) {
      if (i == 128) {
        continue;
      }
      nodeNameCombo.addItem(sphereNames[i]);
    }

    nodeNameCombo.setRenderer(listCellRenderer);

    column.setCellEditor(new DefaultCellEditor(nodeNameCombo));

    column.setPreferredWidth(160);
    column.setMaxWidth(160);
    column.setMinWidth(160);

    // The edit listener is added only after all columns exist, so adding the columns does not
    // notify it.
    tableModel.addTableModelListener(new TableEditListener(this));

    // The default renderer for Object is this centred custom renderer.
    StatusCellRenderer cellRenderer = new StatusCellRenderer(this);
    cellRenderer.setHorizontalAlignment(SwingConstants.CENTER);
    sphereTable.setDefaultRenderer(Object.class, cellRenderer);

    // Eleven columns give a blank corner cell plus ten headers on the first row. Each later row is
    // one label plus ten fields, so the grid holds 11 + 8 × 11 = 99 components.
    summaryPanel.setLayout(new GridLayout(0, 11));
    summaryPanel.add(new JLabel(""));

    for (int i = 0; i < 10; i++) {
      summaryHeaderLabels[i] = new JLabel(labelTexts[(i + 23)]);
      summaryPanel.add(summaryHeaderLabels[i]);
    }

    // Components are added row by row, a label followed by ten fields, which is the order
    // GridLayout fills its cells.
    for (int i = 0; i < 8; i++) {
      if (i == 0) {
        rowLabels[i] = new JLabel(labelTexts[21], SwingConstants.CENTER);
      } else {
        rowLabels[i] = new JLabel(characterNames[i], SwingConstants.CENTER);
      }
      summaryPanel.add(rowLabels[i]);

      for (int j = 0; j < 10; j++) {
        summaryFields[i][j] = new JTextField();
        summaryPanel.add(summaryFields[i][j]);
      }
    }

    // Two columns pair each character's label with its location field, giving seven rows.
    locationPanel.setLayout(new GridLayout(0, 2));

    for (int i = 0; i < 7; i++) {
      locationLabels[i] = new JLabel(characterNames[(i + 1)]);
      locationPanel.add(locationLabels[i]);

      // Each location field starts with whatever state.locations holds right after the grid object
      // is created.
      locationFields[i] = new JTextField(String.format("%d", new Object[] { Integer.valueOf(state.locations[i]) }));
      locationPanel.add(locationFields[i]);
    }

    // The dialog is built hidden and sized once with pack; the caller shows it later.
    setVisible(false);
    pack();
  }

  /**
   * Empties box and appends every entry of source in order. An empty array leaves the combo empty.
   */
  private static void fillCombo(JComboBox box, String[] source) {
    box.removeAllItems();

    for (int i = 0; i < source.length; i++) {
      box.addItem(source[i]);
    }
  }

  /**
   * Loads the dialog from the save bytes. It copies base stats from the character slots, the two
   * raw bytes of each node, the seven locations and the grid-type flag into state. It then decodes
   * the grid and refreshes the table and summary.
   */
  public final void readGridData() {
    // Takes the first ten words of each of the seven character slots into a plain int table.
    int[][] source = new int[7][10];

    for (int i = 0; i < 7; i++) {
      for (int j = 0; j < 10; j++) {
        source[i][j] = mainFrame.characterEditor.characterData.slots[i].words[j];
      }
    }

    // Word order in a slot is 0 HP, 1 MP, 2 STR, 3 DEF, 4 MAG, 5 MAGDEF, 6 AGL, 7 LUCK, 8 EVA, 9
    // ACC. Character i goes into base slot i + 1.
    for (int i = 0; i < 7; i++) {
      baseHp[(i + 1)] = source[i][0];
      baseMp[(i + 1)] = source[i][1];
      baseStrength[(i + 1)] = source[i][2];
      baseDefense[(i + 1)] = source[i][3];
      baseMagic[(i + 1)] = source[i][4];
      baseMagicDefense[(i + 1)] = source[i][5];
      baseAgility[(i + 1)] = source[i][6];
      baseLuck[(i + 1)] = source[i][7];
      baseEvasion[(i + 1)] = source[i][8];
      baseAccuracy[(i + 1)] = source[i][9];
    }

    SphereGrid grid = state;
    byte[] saveData = mainFrame.saveData;

    // each node takes two bytes in the save data
    for (int i = 0; i < 860; i++) {
      // Node i starts at cellsOffset + 2i. For example, node 5 reads the bytes at cellsOffset + 10
      // and cellsOffset + 11.
      grid.cells[i].rawData[0] = saveData[(grid.cellsOffset + (i << 1))];
      grid.cells[i].rawData[1] = saveData[(grid.cellsOffset + (i << 1) + 1)];
    }

    // character locations are little-endian 16-bit values
    for (int i = 0; i < 7; i++) {
      // The low byte comes first and the high byte is shifted left by 8. For example, bytes 0x2C
      // and 0x01 give 44 + 256 = 300.
      grid.locations[i] =
        (Byte.toUnsignedInt(saveData[(grid.locationsOffset + (i << 1))]) +
        (Byte.toUnsignedInt(saveData[(grid.locationsOffset + (i << 1) + 1)]) << 8));
    }

    // 0x80 selects the expert grid, 0x40 the original grid, neither the old version
    if ((saveData[grid.gridTypeOffset] & 0x80) > 0) {
      // The 0x80 bit is tested first, so a flag byte of 0xC0 selects type 2. Masking after the int
      // promotion gives 128 even when the signed byte is negative.
      grid.gridType = 2;
    } else if ((saveData[grid.gridTypeOffset] & 0x40) > 0) {
      grid.gridType = 1;
    } else {
      grid.gridType = 0;
    }

    // The raw bytes are decoded before the table is refreshed, so that names and descriptions
    // exist when rows are built.
    grid.decodeAll();

    // refreshTable ends by calling updateSummary, so the base stats loaded above show up in the
    // summary right away.
    refreshTable(state);
  }
}
