/*
 * Shows the about dialog; it rereads nothing from the save buffer.
 */
package com.frame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ShowAboutListener implements ActionListener {
   private MainFrame frame;

   ShowAboutListener(MainFrame frame) {
      this.frame = frame;
   }

   public final void actionPerformed(ActionEvent e) {
      frame.aboutDialog.setVisible(true);
   }
}
