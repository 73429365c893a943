/*
 * Rereads the grid data from the frame's save buffer and then shows the sphere grid dialog, so it
 * opens with the current bytes.
 */
package com.frame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ShowSphereGridListener implements ActionListener {
   private MainFrame frame;

   ShowSphereGridListener(MainFrame frame) {
      this.frame = frame;
   }

   public final void actionPerformed(ActionEvent e) {
      frame.sphereGridEditor.readGridData();
      frame.sphereGridEditor.setVisible(true);
   }
}
