/*
 * Handles the Open button. It lets the user pick a file or folder, derives filePath and platform
 * from the choice, and reloads the save through MainFrame.loadSave. A folder or a file named SAVES
 * selects "PS3", and a name ending in psu selects "PS2".
 */
package com.frame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;

final class OpenFileListener implements ActionListener {
   private MainFrame frame; 

   OpenFileListener(MainFrame frame) {
      this.frame = frame;
   }

   public final void actionPerformed(ActionEvent e) {
      JFileChooser chooser = new JFileChooser();
      // Folders must be selectable because a folder is opened through the SAVES file inside it.
      chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
      if (chooser.showOpenDialog(frame.getParent()) == JFileChooser.APPROVE_OPTION) {
         if (chooser.getSelectedFile().isDirectory()) {
            // The folder gets \SAVES appended to its path, and the field shows only the folder
            // name.
            frame.filePath = chooser.getSelectedFile().getPath() + "\\SAVES";
            frame.platform = "PS3";
            System.out.println("You chose to open this file: " + chooser.getSelectedFile().getName());
            frame.fileField.setText(chooser.getSelectedFile().getName());
         } else if (chooser.getSelectedFile().getName().equals("SAVES")) {
            frame.filePath = chooser.getSelectedFile().getPath();
            frame.platform = "PS3";
            System.out.println("You chose to open this file: " + chooser.getSelectedFile().getName());
            // Shows the parent folder plus SAVES: for a path ending \SLOT\SAVES, the second search
            // finds the separator before SLOT, which gives SLOT\SAVES.
            int index = frame.filePath.lastIndexOf("\\");
            index = frame.filePath.lastIndexOf("\\", index - 1);
            frame.fileField.setText(frame.filePath.substring(index + 1));
         } else if (chooser.getSelectedFile().getName().toLowerCase().endsWith("psu")) {
            frame.filePath = chooser.getSelectedFile().getPath();
            frame.platform = "PS2";
            System.out.println("You chose to open this file: " + chooser.getSelectedFile().getName());
            frame.fileField.setText(chooser.getSelectedFile().getName());
         }

         // A cancel keeps the buffer; an unmatched file rereads the previous filePath.
         frame.loadSave();
      }
   }

}
