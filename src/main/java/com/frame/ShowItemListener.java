/*
 * Reloads the item editor from the shared save buffer before showing it, so it reflects the
 * current bytes.
 */
package com.frame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ShowItemListener implements ActionListener {
   private MainFrame frame;

   ShowItemListener(MainFrame frame) {
      this.frame = frame;
   }

   public final void actionPerformed(ActionEvent e) {
      frame.itemEditor.load();
      frame.itemEditor.setVisible(true);
   }
}
