/*
 * Builds the main window and owns the shared state: the 0x6800-byte saveData buffer, the chosen
 * filePath and platform, and one instance of each editor. Opening a file by button or drop sets
 * filePath and platform and calls loadSave, which fills saveData and has each editor reread it.
 * Saving recomputes the checksum with computeCrc and writes the buffer back at the same offset.
 * Every listener and editor holds this frame and reaches the buffer and components through its
 * fields.
 */
package com.frame;

import com.fenlanor.AboutDialog;
import com.fenlanor.CharacterEditor;
import com.fenlanor.EditablePanel;
import com.fenlanor.EquipmentEditor;
import com.fenlanor.ItemEditor;
import com.fenlanor.SphereGridDialog;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class MainFrame extends JFrame {
   /**
    * Set to 1 while the English labels are shown and 0 for the other set; LanguageToggleListener
    * flips it.
    */
   int languageIndex = 1;
   /**
    * LanguageToggleListener replaces the whole array and relies on this index order.
    */
   public String[] labels = new String[]{"FFX Editor", "File", "Open", "Read", "Save", "Edit", "Sphere Grid", "Item", "Equipment", "Character", "Misc", "CRC", "Language", "Next Language", "About"};
   /**
    * Created during field initialization, with this frame passed as both its MainFrame and its
    * owner window.
    */
   JTextField fileField = new FileDropField(this, 20, this);
   JButton openButton = new JButton("Open");
   JButton saveButton = new JButton("Save");
   /**
    * loadSave and the save listener act only when this names an existing file.
    */
   String filePath = "";
   /**
    * Becomes "PS3" or "PS2" once a file is recognized, and decides the file offset of saveData on
    * both load and save.
    */
   String platform = "";
   JButton sphereGridButton = new JButton("Sphere Grid");
   JButton itemButton = new JButton("Item");
   JButton equipmentButton = new JButton("Equipment");
   JButton characterButton = new JButton("Character");
   JButton miscButton = new JButton("Misc");
   JButton crcButton = new JButton("CRC");
   JButton aboutButton = new JButton("About");
   SphereGridDialog sphereGridEditor;
   ItemEditor itemEditor;
   EquipmentEditor equipmentEditor;
   public CharacterEditor characterEditor;
   EditablePanel miscEditor;
   AboutDialog aboutDialog;
   JButton languageButton = new JButton("Next Language");
   JPanel filePanel = new JPanel();
   JPanel editPanel = new JPanel();
   JPanel languagePanel = new JPanel();
   /**
    * One buffer shared by every editor and listener; its length fixes how many bytes are read and
    * written.
    */
   public byte[] saveData = new byte[0x6800]; //26kb

   public MainFrame() {
      // Each editor receives this frame while it is still being constructed; field initializers
      // such as saveData have already run by this point.
      sphereGridEditor = new SphereGridDialog(this);
      itemEditor = new ItemEditor(this);
      equipmentEditor = new EquipmentEditor(this);
      characterEditor = new CharacterEditor(this);
      miscEditor = new EditablePanel(this);
      aboutDialog = new AboutDialog();
      setDefaultCloseOperation(EXIT_ON_CLOSE);
      this.setTitle("FFX Editor");
      this.setLayout(new BorderLayout());
      filePanel.setBorder(BorderFactory.createTitledBorder("File"));
      add(filePanel, "North");
      OpenFileListener openFile = new OpenFileListener(this);
      SaveFileListener saveFile = new SaveFileListener(this);
      filePanel.setLayout(new GridLayout(0, 1));
      JPanel temp = new JPanel();
      temp.setLayout(new GridLayout(0, 2));
      temp.add(openButton);
      temp.add(saveButton);
      filePanel.add(temp);
      filePanel.add(fileField);
      openButton.addActionListener(openFile);
      saveButton.addActionListener(saveFile);
      editPanel.setBorder(BorderFactory.createTitledBorder("Edit"));
      add(editPanel, "Center");
      editPanel.setLayout(new GridLayout(0, 2));
      editPanel.add(sphereGridButton);
      editPanel.add(itemButton);
      editPanel.add(equipmentButton);
      editPanel.add(characterButton);
      editPanel.add(miscButton);
      editPanel.add(crcButton);
      editPanel.add(aboutButton);
      languagePanel.setBorder(BorderFactory.createTitledBorder("Language"));
      add(languagePanel, "South");
      languagePanel.setLayout(new GridLayout(0, 1));
      languagePanel.add(languageButton);
      crcButton.addActionListener(new CrcCheckListener(this));
      aboutButton.addActionListener(new ShowAboutListener(this));
      languageButton.addActionListener(new LanguageToggleListener(this));
      sphereGridButton.addActionListener(new ShowSphereGridListener(this));
      itemButton.addActionListener(new ShowItemListener(this));
      equipmentButton.addActionListener(new ShowEquipmentListener(this));
      characterButton.addActionListener(new ShowCharacterListener(this));
      miscButton.addActionListener(new ShowMiscListener(this));
      setVisible(true);
      pack();
   }

   /**
    * Fills saveData from filePath, then has every editor reread it. A missing file returns before
    * any reload, and an I/O error is shown and also skips the reload. With a platform other than the two known
    * values nothing is read, but the editors still reload the current buffer.
    */
   public final void loadSave () {
      File saveFile = new File(filePath);
      if (!saveFile.exists()) {
         return;
      }
      try (FileInputStream fis = new FileInputStream(saveFile);
           DataInputStream dis = new DataInputStream(fis)) {
         // Directory-style saves hold the buffer at offset 0, while .psu files hold it after
         // 0x9400 bytes. SaveFileListener writes back to these same offsets.
         if (platform.equals("PS3")) {
            dis.read(saveData, 0x00, 0x6800);
         } else if (platform.equals("PS2")) {
            dis.skipBytes(0x9400);
            dis.read(saveData, 0x00, 0x6800);
         }
         // Every editor reloads after each read, so all views match the new buffer.
         equipmentEditor.loadSaveBytes();
         itemEditor.load();
         characterEditor.loadFromFrame();
         miscEditor.load();
         sphereGridEditor.readGridData();
      } catch (FileNotFoundException e) {
         e.printStackTrace();
         JOptionPane.showMessageDialog(null, e.toString());
      } catch (IOException e) {
         e.printStackTrace();
         JOptionPane.showMessageDialog(null, e.toString());
      }
   }

   public static void main(String[] args) {
      new MainFrame();
   }

   // CRC-16 (polynomial 0x1021) over len bytes of the save data starting at offset
   public static int computeCrc (byte[] dataBytes, int len, int offset) {
      int crc = 0xFFFF;

      // The callers cover bytes 64 through 0x64F7 (64 + 0x64B8 = 0x64F8, exclusive). That range
      // includes the stored checksum at 0x64F4–0x64F7, so callers must zero those bytes first.
      for (int index = 0; index < len; index++) {
         // Shift binds tighter than ^, so the byte lands in the high half. With crc 0xFFFF and
         // byte 0x80 (-128) the result is 0xFFFF ^ 0xFFFF8000 = 0xFFFF7FFF, which the mask below
         // cuts to 0x7FFF.
         int register = crc ^ dataBytes[offset + index] << 8;
         // A negative byte sign-extends above bit 15; only the 16-bit register is kept.
         if ((register & 0xFFFF0000) != 0) {
            register = register  & 0xFFFF;
         }
         for (int bit=0; bit < 8; bit++) {
            // Only bit 15 decides whether the polynomial is applied; bits shifted above it are
            // dropped when crc is masked.
            if ((register & 0x8000) > 0) {
               register = (register << 1)^0x1021;
            } else {
               register = register << 1;
            }
         }
         crc = register & 0xFFFF;
      }
      // The final inversion is part of the value callers store and display.
      crc = crc ^ 0xFFFF;
      return crc;
   }
}
