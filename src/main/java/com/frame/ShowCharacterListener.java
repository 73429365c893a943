/*
 * Rereads the character data from the frame's save buffer and then shows the character editor, so
 * it opens with the current bytes.
 */
package com.frame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ShowCharacterListener implements ActionListener {
   private MainFrame frame;

   ShowCharacterListener(MainFrame frame) {
      this.frame = frame;
   }

   public final void actionPerformed(ActionEvent e) {
      frame.characterEditor.loadFromFrame();
      frame.characterEditor.setVisible(true);
   }
}
