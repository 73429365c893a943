/*
 * Reloads the misc editor from the shared save buffer before showing it, so it reflects the
 * current bytes.
 */
package com.frame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ShowMiscListener implements ActionListener {
   private MainFrame frame;

   ShowMiscListener(MainFrame frame) {
      this.frame = frame;
   }

   public final void actionPerformed(ActionEvent e) {
      frame.miscEditor.load();
      frame.miscEditor.setVisible(true);
   }
}
