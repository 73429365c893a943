/*
 * Builds and drives a modal Swing form for editing one character record at a time inside a save
 * file, plus per-file overdrive flags and an 18-entry party list. loadFromFrame copies raw byte
 * regions from the frame's saveData into the shared CharacterData, unpacks them and calls
 * showCharacter to fill the widgets. applyToCharacter later writes the widget state back into the
 * same object. selectedIndex picks which of the 18 records in data.slots the per-character widgets
 * read and write. toggleLanguage swaps every visible text between two parallel string sets and
 * rebuilds the lists that hold them.
 */
package com.fenlanor;

import com.frame.MainFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public final class CharacterEditor extends JDialog {

   /**
    * Supplies the saveData byte array that loadFromFrame reads; set once in the constructor.
    */
   MainFrame frame;
   // 1 while the English texts are shown, 0 while the Chinese ones are
   private int language = 1;
   /**
    * Eighteen names; a name's position is the character index used by characterBox, the party
    * boxes and data.slots.
    */
   private String[] characterNames;
   /**
    * Twenty-three entries: the first twenty each get a check box and count field, and all
    * twenty-three fill roleBox.
    */
   private String[] roleNames;
   /**
    * Ninety-six entries, matching the ability loop count of 96 in showCharacter and
    * applyToCharacter; toggleLanguage replaces the array.
    */
   public String[] abilityNames;
   private String[] switchStates;
   private String[] overdriveNames;
   /**
    * Thirty-seven texts read by index in toggleLanguage: 0 is the title, 11 to 28 feed statLabels,
    * and 29 to 36 cover the overdrive, party and button areas.
    */
   private String[] labelTexts;
   private JPanel statusPanel;
   private JPanel abilityPanel;
   private JPanel modePanel;
   private JPanel characterPanel;
   private JPanel overdrivePanel;
   private JPanel partyPanel;
   /**
    * Character selector whose item events go to a ComboSelectionListener built with this dialog.
    */
   JComboBox characterBox;
   private JComboBox switchBox;
   private JLabel activeLabel; 
   private JButton abilityGetAllButton;
   private JButton abilityRemoveAllButton;
   private JCheckBox[] abilityChecks;
   private JPanel abilityListPanel;
   private JButton roleGetAllButton;
   private JButton roleRemoveAllButton;
   private JComboBox roleBox;
   private JCheckBox[] roleChecks;
   /**
    * Same length as roleNames, but only indices 0 to 19 ever hold a field; each shows
    * data.slots[selectedIndex].levels at the same index.
    */
   private JTextField[] roleCountFields; 
   private JLabel modeLabel; 
   private JPanel roleListPanel; 
   /**
    * Eighteen labels: 0 to 3 head current HP, current MP, the sphere pair and the gauge pair; 4 to
    * 13 head the base stat fields; 14 to 17 head the last four fields.
    */
   private JLabel[] statLabels;
   private JTextField hpCurrentField;
   private JTextField mpCurrentField;
   /**
    * Ten fields mapped one-to-one onto data.slots[selectedIndex].words[0..9].
    */
   private JTextField[] baseStatFields;
   private JTextField overdriveGaugeField;
   private JTextField overdriveGaugeMaxField;
   private JTextField sphereLevelField;
   private JTextField sphereNextField;
   private JTextField poisonHpField;
   private JTextField abilityPointField;
   private JTextField enemyDefeatedField;
   private JTextField affectionField;
   private JButton overdriveGetAllButton;
   private JButton overdriveRemoveAllButton;
   private JCheckBox[] overdriveChecks;
   private JPanel overdriveListPanel;
   /**
    * Eighteen boxes, each listing all character names plus a final "-" entry, so a selected index
    * of 18 means an empty slot.
    */
   private JComboBox[] partyBoxes;
   private JPanel partyListPanel;
   private JPanel buttonPanel;
   private JButton loadButton;
   private JButton exportButton;
   private JButton saveButton;
   /**
    * Shared with every listener through this dialog; loadFromFrame fills it and the show and apply
    * methods read and write it.
    */
   public CharacterData characterData;
   /**
    * Index into data.slots for the character being edited; a negative value makes showCharacter
    * and applyToCharacter stop after the overdrive and party parts, and values below 7 enable the
    * affection field.
    */
   int selectedIndex;

   /**
    * Creates every component, lays out the five titled panels and the button row, and attaches the
    * listeners. The dialog is packed but left hidden, so the caller must show it.
    */
   public CharacterEditor(MainFrame frame) {
      this.characterNames = new String[]{"Tidus", "Yuna", "Auron", "Kimahri", "Wakka", "Lulu", "Rikku", "Seymour", "Valefor", "Ifrit", "Ixion", "Shiva", "Bahamut", "Anima", "Yojimbo", "Cindy", "Sandy", "Mindy"};
      this.roleNames = new String[]{"Warrior", "Comrade", "Stoic", "Healer", "Tactician", "Victim", "Dancer", "Avenger", "Slayer", "Hero", "Rook", "Victor", "Coward", "Ally", "Sufferer", "Daredevil", "Loner", "-", "-", "Aeons Only", "Boss", "[1]", ":"};
      this.abilityNames = new String[]{"Attack", "Item", "Switch", "Escape", "Weapon", "Armor", "Delay Attack", "Delay Buster", "Sleep Attack", "Silence Attack", "Dark Attack", "Zombie Attack", "Sleep Buster", "Silence Buster", "Dark Buster", "Triple Foul", "Power Break", "Magic Break", "Armor Break", "Mental Break", "Mug", "Quick Hit", "Steal", "Use", "Flee", "Pray", "Cheer", "Aim", "Focus", "Reflex", "Luck", "Jinx", "Lancet", "Defend", "Guard", "Sentinel", "Spare Change", "Threaten", "Provoke", "Entrust", "Copycat", "Doublecast", "Bribe", "Cure", "Cura", "Curaga", "NulFrost", "NulBlaze", "NulShock", "NulTide", "Scan", "Esuna", "Life", "Full-Life", "Haste", "Hastega", "Slow", "Slowga", "Shell", "Protect", "Reflect", "Dispel", "Regen", "Holy", "Auto-Life", "Blizzard", "Fire", "Thunder", "Water", "Fira", "Blizzara", "Thundara", "Watera", "Firaga", "Blizzaga", "Thundaga", "Waterga", "Bio", "Demi", "Death", "Drain", "Osmose", "Flare", "Ultima", "Shield", "Boost", "Dismiss", "Dismiss(Yojimbo)", "Pilfer Gil", "Full Break", "Extract Power", "Extract Mana", "Extract Speed", "Extract Ability", "Nab Gil", "Quick Pockets"};
      this.switchStates = new String[]{"Inactivated", "Disable", "Enable"};
      this.overdriveNames = new String[]{"Spiral Cut", "Slice & Dice", "Energy Rain", "Blitz Ace", "Shooting Star", "Dragon Fang", "Banishing Blade", "Tornado", "Jump", "Fire Breath", "Seed Cannon", "Self-Destruct", "Thrust Kick", "Stone Breath", "Aqua Breath", "Doom", "White Wind", "Bad Breath", "Mighty Guard", "Nova", "Element Reels", "Attack Reels", "Status Reels", "Aurochs Reels", "Blizzard Fury", "Fire Fury", "Thunder Fury", "Water Fury", "Fira Fury", "Blizzara Fury", "Thundara Fury", "Watera Fury", "Firaga Fury", "Blizzaga Fury", "Thundaga Fury", "Waterga Fury", "Bio Fury", "Demi Fury", "Death Fury", "Drain Fury", "Osmose Fury", "Flare Fury", "Ultima Fury"};
      this.labelTexts = new String[]{"Character", "Character", "Active", "Ability", "Get All", "Remove All", "Overdrive Mode", "Current Mode:", "Get All", "Remove All", "Status", "Current HP:", "Current MP:", "Sphere Level:", "Overdrive Gauge:", "Base HP:", "Base MP:", "Base Strength:", "Base Defense", "Base Magic", "Base M.Defense", "Base Agility:", "Base Luck:", "Base Evasion:", "Base Accuracy:", "Posion HP%:", "Ability Point:", "Enemy Defeated:", "Affection:", "Overdrive", "Get All", "Remove All", "Party", "Edit", "Load", "Export", "Save"};
      this.statusPanel = new JPanel();
      this.abilityPanel = new JPanel();
      this.modePanel = new JPanel();
      this.characterPanel = new JPanel();
      this.overdrivePanel = new JPanel();
      this.partyPanel = new JPanel();
      this.characterBox = new JComboBox();
      this.switchBox = new JComboBox();
      this.activeLabel = new JLabel("Active: ", SwingConstants.RIGHT);
      this.abilityGetAllButton = new JButton("Get All");
      this.abilityRemoveAllButton = new JButton("Remove All");
      this.abilityListPanel = new JPanel();
      this.roleGetAllButton = new JButton("Get All");
      this.roleRemoveAllButton = new JButton("Remove All");
      this.roleBox = new JComboBox();
      this.modeLabel = new JLabel("Current Mode: ", SwingConstants.RIGHT);
      this.roleListPanel = new JPanel();
      this.statLabels = new JLabel[18];
      this.hpCurrentField = new JTextField(5);
      this.mpCurrentField = new JTextField(5);
      this.baseStatFields = new JTextField[10];
      this.overdriveGaugeField = new JTextField(2);
      this.overdriveGaugeMaxField = new JTextField(2);
      this.sphereLevelField = new JTextField(2);
      this.sphereNextField = new JTextField(2);
      this.poisonHpField = new JTextField(5);
      this.abilityPointField = new JTextField(5);
      this.enemyDefeatedField = new JTextField(5);
      this.affectionField = new JTextField(5);
      this.overdriveGetAllButton = new JButton("Get All");
      this.overdriveRemoveAllButton = new JButton("Remove All");
      this.overdriveListPanel = new JPanel();
      this.partyListPanel = new JPanel();
      this.buttonPanel = new JPanel();
      this.loadButton = new JButton("Load");
      this.exportButton = new JButton("Export");
      this.saveButton = new JButton("Save");
      // characterData must exist before the role rows are built, because the count fields read
      // their starting text from its first record.
      this.characterData = new CharacterData(this);
      // The role loop below indexes data.slots with this value, so it must be set before that loop
      // runs.
      this.selectedIndex = 0;
      this.frame = frame;
      // Dialog.DEFAULT_MODALITY_TYPE is application-modal, so making the dialog visible blocks
      // other windows of the application until it closes.
      this.setModalityType(DEFAULT_MODALITY_TYPE);
      this.setTitle("Character");
      this.setLayout(new BorderLayout());
      JPanel mainPanel = new JPanel();
      mainPanel.setLayout(new BorderLayout());
      JSplitPane centerSplit = new JSplitPane();
      centerSplit.setDividerLocation(0.3);
      this.abilityPanel.setBorder(BorderFactory.createTitledBorder("Ability"));
      // The string constraints "left" and "right" equal JSplitPane.LEFT and RIGHT; in this
      // horizontal split they place abilities on the left and overdrive modes on the right.
      centerSplit.add(this.abilityPanel, "left");
      this.modePanel.setBorder(BorderFactory.createTitledBorder("Overdrive Mode"));
      centerSplit.add(this.modePanel, "right");
      // "Center", "North" and "South" are the BorderLayout constraint names, so the character row
      // sits on top, the two lists in the middle and the status grid below.
      mainPanel.add(centerSplit, "Center");
      this.characterPanel.setBorder(BorderFactory.createTitledBorder("Character"));
      mainPanel.add(this.characterPanel, "North");
      this.statusPanel.setBorder(BorderFactory.createTitledBorder("Status"));
      mainPanel.add(this.statusPanel, "South");
      mainPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
      this.add(mainPanel, "Center");
      JSplitPane sideSplit = new JSplitPane();
      sideSplit.setDividerLocation(0.6);
      // In a vertical split the "left" component goes on top and the "right" one below.
      sideSplit.setOrientation(JSplitPane.VERTICAL_SPLIT);
      this.overdrivePanel.setBorder(BorderFactory.createTitledBorder("Overdrive"));
      sideSplit.add(this.overdrivePanel, "left");
      this.partyPanel.setBorder(BorderFactory.createTitledBorder("Party"));
      sideSplit.add(this.partyPanel, "right");
      sideSplit.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
      this.add(sideSplit, "East");
      // The box placed in the panel and given the listener is this one, built from characterNames.
      this.characterBox = new JComboBox(this.characterNames);
      // Zero rows means any number of rows; with three columns the selector, the "Active" label
      // and the switch box share one row.
      this.characterPanel.setLayout(new GridLayout(0, 3));
      this.characterPanel.add(this.characterBox);
      this.characterPanel.add(this.activeLabel);
      this.switchBox = new JComboBox(this.switchStates);
      this.characterBox.addItemListener(new ComboSelectionListener(this));
      this.characterPanel.add(this.switchBox);
      this.abilityListPanel.setLayout(new GridLayout(0, 1));
      JScrollPane abilityScroll;
      (abilityScroll = new JScrollPane(this.abilityListPanel)).setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      abilityScroll.setPreferredSize(new Dimension(130, 200));
      this.abilityPanel.setLayout(new BorderLayout());
      this.abilityPanel.add(abilityScroll, "Center");
      this.abilityPanel.add(this.abilityGetAllButton, "North");
      this.abilityPanel.add(this.abilityRemoveAllButton, "South");
      // One check box per ability name; an ability's position in abilityNames is also its index
      // into enabledFlags.
      this.abilityChecks = new JCheckBox[this.abilityNames.length];

      int index;
      for(index = 0; index < this.abilityNames.length; ++index) {
         this.abilityChecks[index] = new JCheckBox(this.abilityNames[index]);
         this.abilityListPanel.add(this.abilityChecks[index]);
      }

      JScrollPane roleScroll;
      (roleScroll = new JScrollPane(this.roleListPanel)).setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      roleScroll.setPreferredSize(new Dimension(260, 200));
      this.modePanel.setLayout(new BorderLayout());
      this.modePanel.add(roleScroll, "Center");
      this.roleChecks = new JCheckBox[this.roleNames.length];
      this.roleCountFields = new JTextField[this.roleNames.length];
      // Two columns pair each role check box with its count panel on the same row.
      this.roleListPanel.setLayout(new GridLayout(0, 2));

      int row;
      // the last three role names have no check box of their own
      for(index = 0; index < this.roleNames.length - 3; ++index) {
         this.roleChecks[index] = new JCheckBox(this.roleNames[index]);
         this.roleListPanel.add(this.roleChecks[index]);
         JPanel countPanel;
         (countPanel = new JPanel()).setLayout(new GridLayout(0, 2));
         // Starts each count at the value in slot 0 of the freshly built characterData, before any
         // file is loaded.
         this.roleCountFields[index] = new JTextField(Integer.toString(this.characterData.slots[this.selectedIndex].levels[index]), 5);
         this.roleCountFields[index].setHorizontalAlignment(SwingConstants.CENTER);
         countPanel.add(new JLabel("Count: ", SwingConstants.RIGHT));
         countPanel.add(this.roleCountFields[index]);
         this.roleListPanel.add(countPanel);
      }

      JPanel modeRowPanel;
      (modeRowPanel = new JPanel()).setLayout(new GridLayout(0, 2));
      // Unlike the check boxes, this box lists all twenty-three role names; its selected index is
      // stored as the slot's overdriveMode.
      this.roleBox = new JComboBox(this.roleNames);
      modeRowPanel.add(this.modeLabel);
      modeRowPanel.add(this.roleBox);
      this.modePanel.add(modeRowPanel, "North");
      JPanel roleButtonPanel;
      (roleButtonPanel = new JPanel()).setLayout(new GridLayout(0, 2));
      roleButtonPanel.add(this.roleGetAllButton);
      roleButtonPanel.add(this.roleRemoveAllButton);
      this.modePanel.add(roleButtonPanel, "South");
      // Four columns hold two label-and-field pairs per row, so the eighteen labels and their
      // fields fill nine rows.
      this.statusPanel.setLayout(new GridLayout(0, 4));

      JPanel pairPanel;
      // Label texts start at labelTexts index 11; for example row 4 takes index 15, the first base
      // stat label.
      for(row = 0; row < 18; ++row) {
         this.statLabels[row] = new JLabel();
         this.statLabels[row].setText(this.labelTexts[row + 11]);
      }

      this.statusPanel.add(this.statLabels[0]);
      this.statusPanel.add(this.hpCurrentField);
      this.hpCurrentField.setHorizontalAlignment(SwingConstants.CENTER);
      this.statusPanel.add(this.statLabels[1]);
      this.statusPanel.add(this.mpCurrentField);
      this.mpCurrentField.setHorizontalAlignment(SwingConstants.CENTER);
      this.statusPanel.add(this.statLabels[2]);
      (pairPanel = new JPanel()).setLayout(new GridLayout(0, 3));
      this.statusPanel.add(pairPanel);
      pairPanel.add(this.sphereLevelField);
      this.sphereLevelField.setHorizontalAlignment(SwingConstants.CENTER);
      pairPanel.add(new JLabel("/"));
      pairPanel.add(this.sphereNextField);
      this.sphereNextField.setHorizontalAlignment(SwingConstants.CENTER);
      this.statusPanel.add(this.statLabels[3]);
      (pairPanel = new JPanel()).setLayout(new GridLayout(0, 3));
      this.statusPanel.add(pairPanel);
      pairPanel.add(this.overdriveGaugeField);
      this.overdriveGaugeField.setHorizontalAlignment(SwingConstants.CENTER);
      pairPanel.add(new JLabel("/"));
      pairPanel.add(this.overdriveGaugeMaxField);
      this.overdriveGaugeMaxField.setHorizontalAlignment(SwingConstants.CENTER);

      // Base stat labels are statLabels 4 to 13, so row 0 pairs statLabels[4] with
      // baseStatFields[0].
      for(row = 0; row < 10; ++row) {
         this.statusPanel.add(this.statLabels[row + 4]);
         this.baseStatFields[row] = new JTextField(5);
         this.baseStatFields[row].setHorizontalAlignment(SwingConstants.CENTER);
         this.statusPanel.add(this.baseStatFields[row]);
      }

      this.statusPanel.add(this.statLabels[14]);
      this.statusPanel.add(this.poisonHpField);
      this.poisonHpField.setHorizontalAlignment(SwingConstants.CENTER);
      this.statusPanel.add(this.statLabels[15]);
      this.statusPanel.add(this.abilityPointField);
      this.abilityPointField.setHorizontalAlignment(SwingConstants.CENTER);
      this.statusPanel.add(this.statLabels[16]);
      this.statusPanel.add(this.enemyDefeatedField);
      this.enemyDefeatedField.setHorizontalAlignment(SwingConstants.CENTER);
      this.statusPanel.add(this.statLabels[17]);
      this.statusPanel.add(this.affectionField);
      this.affectionField.setHorizontalAlignment(SwingConstants.CENTER);
      this.overdriveListPanel.setLayout(new GridLayout(0, 1));
      JScrollPane overdriveScroll;
      (overdriveScroll = new JScrollPane(this.overdriveListPanel)).setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      overdriveScroll.setPreferredSize(new Dimension(140, 250));
      this.overdrivePanel.setLayout(new BorderLayout());
      this.overdrivePanel.add(overdriveScroll, "Center");
      this.overdrivePanel.add(this.overdriveGetAllButton, "North");
      this.overdrivePanel.add(this.overdriveRemoveAllButton, "South");
      // Sized from overdriveNames, which holds 43 names, matching the fixed 43 used by the show
      // and apply loops.
      this.overdriveChecks = new JCheckBox[this.overdriveNames.length];

      for(row = 0; row < this.overdriveNames.length; ++row) {
         this.overdriveChecks[row] = new JCheckBox(this.overdriveNames[row]);
         this.overdriveListPanel.add(this.overdriveChecks[row]);
      }

      this.partyListPanel.setLayout(new GridLayout(0, 1));
      JScrollPane partyScroll;
      (partyScroll = new JScrollPane(this.partyListPanel)).setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      partyScroll.setPreferredSize(new Dimension(140, 180));
      this.partyPanel.setLayout(new BorderLayout());
      this.partyPanel.add(partyScroll, "Center");
      // One box per party slot; the count matches the 18 entries of data.values.
      this.partyBoxes = new JComboBox[18];

      // the trailing "-" entry stands for an empty party slot
      for(row = 0; row < 18; ++row) {
         this.partyBoxes[row] = new JComboBox(this.characterNames);
         this.partyBoxes[row].addItem("-");
         this.partyListPanel.add(this.partyBoxes[row]);
      }

      this.buttonPanel.setLayout(new GridLayout(0, 3));
      this.buttonPanel.add(this.loadButton);
      this.buttonPanel.add(this.exportButton);
      this.buttonPanel.add(this.saveButton);
      this.add(this.buttonPanel, "South");
      // Each listener receives this dialog so it can reach characterData, frame and the show and
      // apply methods.
      this.loadButton.addActionListener(new OpenCharacterListener(this));
      this.exportButton.addActionListener(new SaveCharacterListener(this));
      this.saveButton.addActionListener(new ApplyDataListener(this));
      this.abilityGetAllButton.addActionListener(new EnableAllListener(this));
      this.abilityRemoveAllButton.addActionListener(new DisableAllListener(this));
      // Role buttons use ZeroLevelsListener and OneLevelsListener as wired here, with the "Get
      // All" button on the first.
      this.roleGetAllButton.addActionListener(new ZeroLevelsListener(this));
      this.roleRemoveAllButton.addActionListener(new OneLevelsListener(this));
      this.overdriveGetAllButton.addActionListener(new FillAllFlagsListener(this));
      this.overdriveRemoveAllButton.addActionListener(new ClearAllFlagsListener(this));
      // Packing after hiding still computes the preferred size from the layout, so the dialog
      // opens at the right size when the caller shows it.
      this.setVisible(false);
      this.pack();
   }

   /**
    * Swaps between the two text sets: if the English set is active it loads the other set and
    * flips the flag, otherwise it loads English. Every labelled component is then updated from the
    * new arrays. The switch, role and character boxes are emptied and refilled, and the party
    * boxes are recreated, so their selections change until the next showCharacter.
    */
   public final void toggleLanguage() {
      if(this.language == 1) {
         this.characterNames = new String[]{"\u63d0\u8fbe", "\u5c24\u5a1c", "\u5965\u9686", "\u57fa\u9a6c\u5229", "\u74e6\u5361", "\u9732\u9732", "\u7409\u514b", "\u897f\u6469\u4e9a", "\u74e6\u5c14\u6cd5\u96f7", "\u4f0a\u5f17\u5229\u7279", "\u4f0a\u514b\u897f\u7fc1", "\u6e7f\u5a46", "\u5df4\u54c8\u59c6\u7279", "\u7075\u9b42", "\u4fdd\u9556", "\u739b\u683c", "\u591a\u683c", "\u62c9\u683c"};
         this.roleNames = new String[]{"\u6597\u5fd7", "\u6124\u6012", "\u4fee\u884c", "\u6148\u7231", "\u7b56\u7565", "\u7a77\u5730", "\u534e\u4e3d", "\u60b2\u54c0", "\u51ef\u6b4c", "\u82f1\u96c4", "\u78d0\u77f3", "\u80dc\u5229", "\u803b\u8fb1", "\u5bf9\u5cd9", "\u82e6\u6597", "\u5371\u673a", "\u5b64\u9ad8", "\u65e0", "\u65e0", "\u53ec\u5524\u7528", "BOSS", "[1]", ":"};
         this.abilityNames = new String[]{"\u653b\u51fb", "\u9053\u5177", "\u4ea4\u6362", "\u9003\u8dd1", "\u6b66\u5668", "\u9632\u5177", "\u8fdf\u7f13\u653b\u51fb", "\u8fdf\u7f13\u51b2\u51fb", "\u7761\u7720\u653b\u51fb", "\u6c89\u9ed8\u653b\u51fb", "\u76f2\u76ee\u653b\u51fb", "\u50f5\u5c38\u653b\u51fb", "\u7761\u7720\u51b2\u51fb", "\u6c89\u9ed8\u51b2\u51fb", "\u76f2\u76ee\u51b2\u51fb", "\u60e9\u7f5a3", "\u529b\u6e83", "\u9b54\u6e83", "\u76d4\u6e83", "\u5fc3\u6e83", "\u63b3\u83b7", "\u5feb\u6377\u8fdb\u51fb", "\u76d7\u53d6", "\u4f7f\u7528", "\u9041\u9003", "\u7948\u7977", "\u6fc0\u52b1", "\u72d9\u51fb", "\u96c6\u4e2d", "\u770b\u7a7f", "\u5e78\u8fd0", "\u4e0d\u5e78", "\u9f99\u5251", "\u9632\u5fa1", "\u8892\u62a4", "\u94c1\u58c1", "\u4e22\u94b1", "\u5a01\u80c1", "\u6311\u8845", "\u6258\u4ed8", "\u6a21\u4eff", "\u8fde\u7eed\u9b54\u6cd5", "\u884c\u8d3f", "\u7597\u4f24", "\u4e2d\u7597\u4f24", "\u8d85\u7597\u4f24", "\u9632\u51b0\u7f69", "\u9632\u706b\u7f69", "\u9632\u96f7\u7f69", "\u9632\u6c34\u7f69", "\u7aa5\u4f3a\u63a2\u6d4b", "\u590d\u539f", "\u590d\u6d3b", "\u5927\u590d\u6d3b", "\u6025\u901f", "\u5e7f\u6025\u901f", "\u7f13\u6162", "\u5e7f\u7f13\u6162", "\u9b54\u9632\u58f3", "\u7269\u9632\u62a4", "\u53cd\u5c04", "\u9a71\u9b54", "\u6cbb\u7597", "\u795e\u5723", "\u590d\u751f", "\u66b4\u96ea", "\u706b\u7130", "\u96f7\u7535", "\u6c34\u82b1", "\u4e2d\u706b\u7130", "\u4e2d\u66b4\u96ea", "\u4e2d\u96f7\u7535", "\u4e2d\u6c34\u82b1", "\u5927\u706b\u7130", "\u5927\u66b4\u96ea", "\u5927\u96f7\u7535", "\u5927\u6c34\u82b1", "\u6bd2\u5316", "\u91cd\u529b", "\u81f4\u6b7b\u4e00\u51fb", "\u5438\u8840", "\u5438\u9b54", "\u6838\u7206", "\u6700\u7ec8\u7a76\u6781", "\u5b88\u62a4", "\u51dd\u6c14", "\u6536\u56de", "\u6536\u56de(\u4fdd\u9556)", "\u63a0\u593a", "\u5168\u6e83", "\u8d4b\u529b\u653b\u51fb", "\u8d4b\u9b54\u653b\u51fb", "\u8d4b\u901f\u653b\u51fb", "\u8d4b\u6280\u653b\u51fb", "\u5377\u6b3e", "\u795e\u901f"};
         this.switchStates = new String[]{"\u672a\u6fc0\u6d3b", "\u4e0d\u53ef\u7528", "\u53ef\u7528"};
         this.overdriveNames = new String[]{"\u87ba\u65cb\u65a9", "\u51b2\u523a\uff06\u7a81\u51fb", "\u80fd\u91cf\u96e8", "\u6c34\u6597\u7403\u738b\u724c", "\u6d41\u661f", "\u7259\u9f99", "\u5f81\u4f10", "\u9635\u98ce", "\u8df3\u8dc3", "\u70c8\u7130", "\u79cd\u5b50\u5927\u70ae", "\u81ea\u7206", "\u56de\u65cb\u8e22", "\u77f3\u5316\u5410\u606f", "\u7eaf\u6c34\u5410\u606f", "\u6b7b\u4ea1\u5ba3\u544a", "\u7eaf\u767d\u5fae\u98ce", "\u81ed\u6c14", "\u975e\u51e1\u9632\u5fa1", "\u9633\u5149", "\u5143\u7d20\u8f6c\u8f74", "\u653b\u51fb\u8f6c\u8f74", "\u72b6\u6001\u8f6c\u8f74", "\u91ce\u725b\u8f6c\u8f74", "T\u00b7\u66b4\u96ea", "T\u00b7\u706b\u7130", "T\u00b7\u96f7\u7535", "T\u00b7\u6c34\u82b1", "T\u00b7\u4e2d\u706b\u7130", "T\u00b7\u4e2d\u66b4\u96ea", "T\u00b7\u4e2d\u96f7\u7535", "T\u00b7\u4e2d\u6c34\u82b1", "T\u00b7\u5927\u706b\u7130", "T\u00b7\u5927\u66b4\u96ea", "T\u00b7\u5927\u96f7\u7535", "T\u00b7\u5927\u6c34\u82b1", "T\u00b7\u6bd2\u5316", "T\u00b7\u91cd\u529b", "T\u00b7\u81f4\u6b7b\u4e00\u51fb", "T\u00b7\u5438\u8840", "T\u00b7\u5438\u9b54", "T\u00b7\u6838\u7206", "T\u00b7\u6700\u7ec8\u7a76\u6781"};
         this.labelTexts = new String[]{"\u4eba\u7269", "\u4eba\u7269", "\u6fc0\u6d3b", "\u80fd\u529b", "\u83b7\u5f97\u5168\u90e8", "\u79fb\u9664\u5168\u90e8", "\u589e\u9a71\u7c7b\u578b", "\u5f53\u524d\u589e\u9a71\u7c7b\u578b\uff1a", "\u83b7\u5f97\u5168\u90e8", "\u79fb\u9664\u5168\u90e8", "\u72b6\u6001", "\u5f53\u524dHP\uff1a", "\u5f53\u524dMP\uff1a", "\u5e7b\u5149\u76d8\u7b49\u7ea7\uff1a", "\u589e\u9a71\u8ba1\u91cf\u6761\uff1a", "\u521d\u59cbHP\uff1a", "\u521d\u59cbMP\uff1a", "\u521d\u59cb\u653b\u51fb\u529b\uff1a", "\u521d\u59cb\u7269\u7406\u9632\u5fa1\uff1a", "\u521d\u59cb\u9b54\u529b\uff1a", "\u521d\u59cb\u9b54\u6cd5\u9632\u5fa1\uff1a", "\u521d\u59cb\u654f\u6377\uff1a", "\u521d\u59cb\u8fd0\u6c14\uff1a", "\u521d\u59cb\u95ea\u907f\uff1a", "\u521d\u59cb\u547d\u4e2d\uff1a", "\u6bd2\u4f24\u6bd4\u7387\uff1a", "\u6280\u80fd\u70b9\uff1a", "\u6740\u654c\u6570\uff1a", "\u597d\u611f\u5ea6\uff1a", "\u589e\u9a71", "\u83b7\u5f97\u5168\u90e8", "\u79fb\u9664\u5168\u90e8", "\u961f\u4f0d", "\u7f16\u8f91", "\u5bfc\u5165", "\u5bfc\u51fa", "\u4fdd\u5b58"};
         // Flips the flag so the next call takes the else branch and restores English.
         this.language = 0;
      } else {
         this.characterNames = new String[]{"Tidus", "Yuna", "Auron", "Kimahri", "Wakka", "Lulu", "Rikku", "Seymour", "Valefor", "Ifrit", "Ixion", "Shiva", "Bahamut", "Anima", "Yojimbo", "Cindy", "Sandy", "Mindy"};
         this.roleNames = new String[]{"Warrior", "Comrade", "Stoic", "Healer", "Tactician", "Victim", "Dancer", "Avenger", "Slayer", "Hero", "Rook", "Victor", "Coward", "Ally", "Sufferer", "Daredevil", "Loner", "-", "-", "Aeons Only", "Boss", "[1]", ":"};
         this.abilityNames = new String[]{"Attack", "Item", "Switch", "Escape", "Weapon", "Armor", "Delay Attack", "Delay Buster", "Sleep Attack", "Silence Attack", "Dark Attack", "Zombie Attack", "Sleep Buster", "Silence Buster", "Dark Buster", "Triple Foul", "Power Break", "Magic Break", "Armor Break", "Mental Break", "Mug", "Quick Hit", "Steal", "Use", "Flee", "Pray", "Cheer", "Aim", "Focus", "Reflex", "Luck", "Jinx", "Lancet", "Defend", "Guard", "Sentinel", "Spare Change", "Threaten", "Provoke", "Entrust", "Copycat", "Doublecast", "Bribe", "Cure", "Cura", "Curaga", "NulFrost", "NulBlaze", "NulShock", "NulTide", "Scan", "Esuna", "Life", "Full-Life", "Haste", "Hastega", "Slow", "Slowga", "Shell", "Protect", "Reflect", "Dispel", "Regen", "Holy", "Auto-Life", "Blizzard", "Fire", "Thunder", "Water", "Fira", "Blizzara", "Thundara", "Watera", "Firaga", "Blizzaga", "Thundaga", "Waterga", "Bio", "Demi", "Death", "Drain", "Osmose", "Flare", "Ultima", "Shield", "Boost", "Dismiss", "Dismiss(Yojimbo)", "Pilfer Gil", "Full Break", "Extract Power", "Extract Mana", "Extract Speed", "Extract Ability", "Nab Gil", "Quick Pockets"};
         this.switchStates = new String[]{"Inactivated", "Disable", "Enable"};
         this.overdriveNames = new String[]{"Spiral Cut", "Slice & Dice", "Energy Rain", "Blitz Ace", "Shooting Star", "Dragon Fang", "Banishing Blade", "Tornado", "Jump", "Fire Breath", "Seed Cannon", "Self-Destruct", "Thrust Kick", "Stone Breath", "Aqua Breath", "Doom", "White Wind", "Bad Breath", "Mighty Guard", "Nova", "Element Reels", "Attack Reels", "Status Reels", "Aurochs Reels", "Blizzard Fury", "Fire Fury", "Thunder Fury", "Water Fury", "Fira Fury", "Blizzara Fury", "Thundara Fury", "Watera Fury", "Firaga Fury", "Blizzaga Fury", "Thundaga Fury", "Waterga Fury", "Bio Fury", "Demi Fury", "Death Fury", "Drain Fury", "Osmose Fury", "Flare Fury", "Ultima Fury"};
         this.labelTexts = new String[]{"Character", "Character", "Active", "Ability", "Get All", "Remove All", "Overdrive Mode", "Current Mode:", "Get All", "Remove All", "Status", "Current HP:", "Current MP:", "Sphere Level:", "Overdrive Gauge:", "Base HP:", "Base MP:", "Base Strength:", "Base Defense", "Base Magic", "Base M.Defense", "Base Agility:", "Base Luck:", "Base Evasion:", "Base Accuracy:", "Posion HP%:", "Ability Point:", "Enemy Defeated:", "Affection:", "Overdrive", "Get All", "Remove All", "Party", "Edit", "Load", "Export", "Save"};
         this.language = 1;
      }

      // Removing and re-adding items drops the current selection; once items are added again the
      // box selects the first state until showCharacter sets the slot's mode.
      this.switchBox.removeAllItems();

      int index;
      for(index = 0; index < this.switchStates.length; ++index) {
         this.switchBox.addItem(this.switchStates[index]);
      }

      // Check boxes keep their selected state; only their captions change, so abilityNames must
      // keep its length of 96.
      for(index = 0; index < this.abilityNames.length; ++index) {
         this.abilityChecks[index].setText(this.abilityNames[index]);
      }

      // removeAllItems runs once in the loop's initialiser, before any item is added; afterwards
      // roleBox shows the first role until showCharacter sets overdriveMode again.
      for(this.roleBox.removeAllItems(), index = 0; index < this.roleNames.length; ++index) {
         this.roleBox.addItem(this.roleNames[index]);
      }

      // Only the twenty role check boxes built in the constructor exist, so this loop must stop at
      // length minus 3.
      for(index = 0; index < this.roleNames.length - 3; ++index) {
         this.roleChecks[index].setText(this.roleNames[index]);
      }

      for(index = 0; index < this.overdriveNames.length; ++index) {
         this.overdriveChecks[index].setText(this.overdriveNames[index]);
      }

      // New boxes replace the old ones, so every party slot shows the first character until
      // showCharacter runs again; applyToCharacter reads this new array.
      this.partyBoxes = new JComboBox[18];
      this.partyListPanel.removeAll();

      for(index = 0; index < 18; ++index) {
         this.partyBoxes[index] = new JComboBox(this.characterNames);
         this.partyBoxes[index].addItem("-");
         this.partyListPanel.add(this.partyBoxes[index]);
      }

      // Saved first because removeAllItems clears the selection; the listener on characterBox
      // receives item events while the list is rebuilt.
      int selected = this.characterBox.getSelectedIndex();
      this.characterBox.removeAllItems();

      for(int nameIndex = 0; nameIndex < this.characterNames.length; ++nameIndex) {
         this.characterBox.addItem(this.characterNames[nameIndex]);
      }

      // Indices 0 to 10 of labelTexts map in order to the title, borders, labels and buttons of
      // the top and centre areas.
      this.setTitle(this.labelTexts[0]);
      this.characterPanel.setBorder(BorderFactory.createTitledBorder(this.labelTexts[1]));
      this.activeLabel.setText(this.labelTexts[2]);
      this.abilityPanel.setBorder(BorderFactory.createTitledBorder(this.labelTexts[3]));
      this.abilityGetAllButton.setText(this.labelTexts[4]);
      this.abilityRemoveAllButton.setText(this.labelTexts[5]);
      this.modePanel.setBorder(BorderFactory.createTitledBorder(this.labelTexts[6]));
      this.modeLabel.setText(this.labelTexts[7]);
      this.roleGetAllButton.setText(this.labelTexts[8]);
      this.roleRemoveAllButton.setText(this.labelTexts[9]);
      this.statusPanel.setBorder(BorderFactory.createTitledBorder(this.labelTexts[10]));

      // Same offset of 11 as in the constructor, so statLabels[17] takes labelTexts[28].
      for(index = 0; index < 18; ++index) {
         this.statLabels[index].setText(this.labelTexts[index + 11]);
      }

      this.overdrivePanel.setBorder(BorderFactory.createTitledBorder(this.labelTexts[29]));
      this.overdriveGetAllButton.setText(this.labelTexts[30]);
      this.overdriveRemoveAllButton.setText(this.labelTexts[31]);
      this.partyPanel.setBorder(BorderFactory.createTitledBorder(this.labelTexts[32]));
      // The button row gets a titled border only here, so it has one only after the first language
      // switch.
      this.buttonPanel.setBorder(BorderFactory.createTitledBorder(this.labelTexts[33]));
      this.loadButton.setText(this.labelTexts[34]);
      this.exportButton.setText(this.labelTexts[35]);
      this.saveButton.setText(this.labelTexts[36]);
      // Restores the saved position, which is valid because the new list has the same eighteen
      // entries in the same order.
      this.characterBox.setSelectedIndex(selected);
   }

   /**
    * Fills the widgets from data. The overdrive flags and party list are shown for any selection;
    * the per-character fields are shown only when selectedIndex is not negative, and are read from
    * data.slots[selectedIndex]. Ends with pack so the dialog resizes to the new content.
    */
   public final void showCharacter(CharacterData data) {
      int index;
      // Fixed at 43, the number of overdrive check boxes.
      for(index = 0; index < 43; ++index) {
         this.overdriveChecks[index].setSelected(data.flags[index]);
      }

      // 255 marks an empty party slot, shown as the trailing "-" entry
      for(index = 0; index < 18; ++index) {
         if(data.values[index] == 255) {
            this.partyBoxes[index].setSelectedIndex(this.partyBoxes[index].getItemCount() - 1);
         } else {
            // Any other stored value is used directly as a list index, so it must lie between 0
            // and 17 or setSelectedIndex throws IllegalArgumentException.
            this.partyBoxes[index].setSelectedIndex(data.values[index]);
         }
      }

      if(this.selectedIndex < 0) {
         return;
      }

      // only the first seven characters have an affection value
      if(this.selectedIndex < 7) {
         this.affectionField.setEditable(true);
         // Affection comes from data.stats indexed by the character number, not from the slot
         // record.
         this.affectionField.setText(Integer.toString(data.stats[this.selectedIndex]));
      } else {
         this.affectionField.setEditable(false);
      }

      // The stored mode is the index into the three switch states, so it must be 0, 1 or 2.
      this.switchBox.setSelectedIndex(data.slots[this.selectedIndex].mode);

      for(index = 0; index < 96; ++index) {
         this.abilityChecks[index].setSelected(data.slots[this.selectedIndex].enabledFlags[index]);
      }

      this.roleBox.setSelectedIndex(data.slots[this.selectedIndex].overdriveMode);

      // Twenty rows, matching the role check boxes and count fields built in the constructor.
      for(index = 0; index < 20; ++index) {
         this.roleChecks[index].setSelected(data.slots[this.selectedIndex].unlocked[index]);
         this.roleCountFields[index].setText(Integer.toString(data.slots[this.selectedIndex].levels[index]));
      }

      this.hpCurrentField.setText(Integer.toString(data.slots[this.selectedIndex].currentHp));
      this.mpCurrentField.setText(Integer.toString(data.slots[this.selectedIndex].currentMp));
      this.overdriveGaugeField.setText(Integer.toString(data.slots[this.selectedIndex].overdriveGauge));
      this.overdriveGaugeMaxField.setText(Integer.toString(data.slots[this.selectedIndex].overdriveGaugeMax));
      this.sphereLevelField.setText(Integer.toString(data.slots[this.selectedIndex].sphereLevel));
      this.sphereNextField.setText(Integer.toString(data.slots[this.selectedIndex].sphereNext));

      for(index = 0; index < 10; ++index) {
         // For example words[0] appears in the field labelled by statLabels[4], the first base
         // stat label.
         this.baseStatFields[index].setText(Integer.toString(data.slots[this.selectedIndex].words[index]));
      }

      this.poisonHpField.setText(Integer.toString(data.slots[this.selectedIndex].poisonPercent));
      this.abilityPointField.setText(Integer.toString(data.slots[this.selectedIndex].abilityPoints));
      this.enemyDefeatedField.setText(Integer.toString(data.slots[this.selectedIndex].counter));
      this.pack();
   }

   /**
    * Reverses showCharacter: it copies widget state back into data, always for overdrive flags and
    * party slots and, when selectedIndex is not negative, into data.slots[selectedIndex]. Text
    * fields go through Integer.parseInt, so empty or non-numeric text throws
    * NumberFormatException; fields are written in order, so earlier ones are already stored when
    * that happens.
    */
   public final void applyToCharacter(CharacterData data) {
      int index;
      for(index = 0; index < 43; ++index) {
         data.flags[index] = this.overdriveChecks[index].isSelected();
      }

      for(index = 0; index < 18; ++index) {
         int selected;
         // The last list entry is the "-" added after the names; for example selecting index 18 of
         // 19 items stores 255.
         if((selected = this.partyBoxes[index].getSelectedIndex()) == this.partyBoxes[index].getItemCount() - 1) {
            data.values[index] = 255;
         } else {
            data.values[index] = selected;
         }
      }

      if(this.selectedIndex < 0) {
         return;
      }

      // Skipped for characters 7 and above, matching the read-only affection field in
      // showCharacter.
      if(this.selectedIndex < 7) {
         data.stats[this.selectedIndex] = Integer.parseInt(this.affectionField.getText());
      }

      // Box positions are stored directly as numbers, so the order of switchStates and roleNames
      // fixes the stored values.
      data.slots[this.selectedIndex].mode = this.switchBox.getSelectedIndex();

      for(index = 0; index < 96; ++index) {
         data.slots[this.selectedIndex].enabledFlags[index] = this.abilityChecks[index].isSelected();
      }

      data.slots[this.selectedIndex].overdriveMode = this.roleBox.getSelectedIndex();

      for(index = 0; index < 20; ++index) {
         data.slots[this.selectedIndex].unlocked[index] = this.roleChecks[index].isSelected();
         // Each count is parsed as a plain int; its range is not checked here.
         data.slots[this.selectedIndex].levels[index] = Integer.parseInt(this.roleCountFields[index].getText());
      }

      data.slots[this.selectedIndex].currentHp = Integer.parseInt(this.hpCurrentField.getText());
      data.slots[this.selectedIndex].currentMp = Integer.parseInt(this.mpCurrentField.getText());
      data.slots[this.selectedIndex].overdriveGauge = Integer.parseInt(this.overdriveGaugeField.getText());
      data.slots[this.selectedIndex].overdriveGaugeMax = Integer.parseInt(this.overdriveGaugeMaxField.getText());
      data.slots[this.selectedIndex].sphereLevel = Integer.parseInt(this.sphereLevelField.getText());
      data.slots[this.selectedIndex].sphereNext = Integer.parseInt(this.sphereNextField.getText());

      for(index = 0; index < 10; ++index) {
         // Stored in the same order showCharacter reads them, keeping field i paired with
         // words[i].
         data.slots[this.selectedIndex].words[index] = Integer.parseInt(this.baseStatFields[index].getText());
      }

      data.slots[this.selectedIndex].poisonPercent = Integer.parseInt(this.poisonHpField.getText());
      data.slots[this.selectedIndex].abilityPoints = Integer.parseInt(this.abilityPointField.getText());
      // The last write, so a parse error in any earlier field leaves this value unchanged.
      data.slots[this.selectedIndex].counter = Integer.parseInt(this.enemyDefeatedField.getText());
   }

   /**
    * Copies the raw regions of the frame's save bytes into characterData, decodes them and shows
    * the result. data is the same object as characterData. An offset past the end of the byte
    * array throws ArrayIndexOutOfBoundsException.
    */
   public final void loadFromFrame() {
      // A local alias only; writes through data land in characterData.
      CharacterData data = this.characterData;
      byte[] bytes = this.frame.saveData;

      int index;
      // Six flag bytes starting at data.flagOffset are copied as they stand.
      for(index = 0; index < 6; ++index) {
         data.flagBytes[index] = bytes[data.flagOffset + index];
      }

      // each character record is 148 bytes long
      for(index = 0; index < 18; ++index) {
         for(int offset = 0; offset < 148; ++offset) {
            // Record index times 148 gives the record start; for example record 2 begins at
            // slotOffset plus 296 and ends at slotOffset plus 443.
            data.slots[index].data[offset] = bytes[data.slotOffset + index * 148 + offset];
         }
      }

      for(index = 0; index < 18; ++index) {
         // One byte per party slot starting at data.valueOffset.
         data.valueBytes[index] = bytes[data.valueOffset + index];
      }

      // Twenty-eight bytes from data.statOffset, copied unchanged before decoding.
      for(index = 0; index < 28; ++index) {
         data.statBytes[index] = bytes[data.statOffset + index];
      }

      // unpack runs only after every raw region is copied, and the form is filled from
      // characterData after it.
      data.unpack();
      this.showCharacter(this.characterData);
   }
}
