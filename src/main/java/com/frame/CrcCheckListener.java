/*
 * Computes the checksum a save would store and shows it as four hex digits, without writing
 * anything to the file.
 */
package com.frame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class CrcCheckListener implements ActionListener {
   private MainFrame frame;

   CrcCheckListener(MainFrame frame) {
      this.frame = frame;
   }

   public final void actionPerformed(ActionEvent e) {
      // Bytes 0x64F4–0x64F7 lie inside the summed range, so they are cleared first. All six
      // cleared bytes stay zero in the buffer until a save writes the new value.
      frame.saveData[0x1A] = 0;
      frame.saveData[0x1B] = 0;
      frame.saveData[0x64F4] = 0;
      frame.saveData[0x64F5] = 0;
      frame.saveData[0x64F6] = 0;
      frame.saveData[0x64F7] = 0;
      int crc = MainFrame.computeCrc(frame.saveData, 0x000064B8, 0x00000040);
      JOptionPane.showMessageDialog(null, String.format("%04X", crc));
   }
}
