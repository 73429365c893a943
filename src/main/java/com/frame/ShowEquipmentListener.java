/*
 * Rereads the equipment data from the frame's save buffer and then shows the equipment editor, so
 * it opens with the current bytes.
 */
package com.frame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ShowEquipmentListener implements ActionListener {
   private MainFrame frame;

   ShowEquipmentListener(MainFrame frame) {
      this.frame = frame;
   }

   public final void actionPerformed(ActionEvent e) {
      frame.equipmentEditor.loadSaveBytes();
      frame.equipmentEditor.setVisible(true);
   }
}
