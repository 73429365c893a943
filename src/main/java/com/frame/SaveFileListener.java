/*
 * Writes saveData back over the opened file after refreshing its checksum. The CRC from
 * MainFrame.computeCrc is stored in two places, and the buffer goes to the same file offset that
 * loadSave read it from.
 */
package com.frame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

import javax.swing.JOptionPane;

final class SaveFileListener implements ActionListener {
   private MainFrame frame;

   SaveFileListener(MainFrame frame) {
      this.frame = frame;
   }

   public final void actionPerformed(ActionEvent e) {
      File f = new File(frame.filePath);
      // When filePath names no existing file, nothing happens, not even a checksum update.
      if (f.exists()) {
         frame.saveData[0x1A] = 0;
         frame.saveData[0x1B] = 0;
         frame.saveData[0x64F4] = 0;
         frame.saveData[0x64F5] = 0;
         frame.saveData[0x64F6] = 0;
         frame.saveData[0x64F7] = 0;
         int crc = MainFrame.computeCrc(frame.saveData, 0x000064B8, 0x00000040);
         // The CRC is stored low byte first: 0x1A and 0x64F4 get the low byte, 0x1B and 0x64F5 the
         // high byte, and 0x64F6 and 0x64F7 stay zero. A CRC of 0x1234 stores 0x34 and then 0x12.
         frame.saveData[0x001A] = (byte) crc;
         frame.saveData[0x64F4] = (byte) crc;
         frame.saveData[0x001B] = (byte) (crc >> 8);
         frame.saveData[0x64F5] = (byte) (crc >> 8);

         // Mode "rw" overwrites bytes in place and keeps the rest of the file, including the
         // leading 0x9400 bytes of a .psu file.
         try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) {
            // With neither platform value, the checksum bytes change in memory but nothing is
            // written.
            if (frame.platform.equals("PS3")) {
               raf.write(frame.saveData);
            } else if (frame.platform.equals("PS2")) {
               raf.seek(0x9400);
               raf.write(frame.saveData);
            }
         } catch (FileNotFoundException notFound) {
            notFound.printStackTrace();
            JOptionPane.showMessageDialog(null, notFound.toString());
         } catch (IOException ioError) {
            ioError.printStackTrace();
            JOptionPane.showMessageDialog(null, ioError.toString());
         }
      }

   }
}
