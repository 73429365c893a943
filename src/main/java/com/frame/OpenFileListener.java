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
      MainFrame mainFrame = this.frame;
      JFileChooser chooser = new JFileChooser();
      // 2 is FILES_AND_DIRECTORIES, so a folder can be chosen.
      chooser.setFileSelectionMode(2);
      int returnVal;
      // 0 is APPROVE_OPTION.
      if ((returnVal = chooser.showOpenDialog(mainFrame.getParent())) == 0) {
         // Checked first, so a directory named SAVES still gets "\SAVES" appended.
         if (chooser.getSelectedFile().isDirectory()) {
            mainFrame.filePath = String.valueOf(chooser.getSelectedFile().getPath()) + "\\SAVES";
            mainFrame.platform = "PS3";
            System.out.println("You chose to open this file: " + chooser.getSelectedFile().getName());
            mainFrame.fileField.setText(chooser.getSelectedFile().getName());
         } else if (chooser.getSelectedFile().getName().equals("SAVES")) {
            mainFrame.filePath = chooser.getSelectedFile().getPath();
            mainFrame.platform = "PS3";
            System.out.println("You chose to open this file: " + chooser.getSelectedFile().getName());
            // Shows the last two path parts, e.g. "C:\a\b\SAVES" becomes "b\SAVES". Paths are
            // split on backslashes only.
            int index = mainFrame.filePath.lastIndexOf("\\");
            index = mainFrame.filePath.lastIndexOf("\\", index - 1);
            mainFrame.fileField.setText(mainFrame.filePath.substring(index + 1));
         } else if (chooser.getSelectedFile().getName().toLowerCase().endsWith("psu")) {
            mainFrame.filePath = chooser.getSelectedFile().getPath();
            mainFrame.platform = "PS2";
            System.out.println("You chose to open this file: " + chooser.getSelectedFile().getName());
            mainFrame.fileField.setText(chooser.getSelectedFile().getName());
         }

         // A cancel keeps the buffer; an unmatched file rereads the previous filePath.
         frame.loadSave();
      }
   }

}
