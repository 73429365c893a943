/*
 * A text field that also takes a dropped file or folder. It derives filePath and platform from the
 * drop the same way OpenFileListener does, then reloads the save through MainFrame.loadSave. Only
 * the first dropped item is examined, and the four drag callbacks do nothing.
 */
package com.frame;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTextField;

public final class FileDropField extends JTextField implements DropTargetListener {
   private JFrame owner;
   private MainFrame frame;

   public FileDropField(MainFrame frame, int columns, JFrame window) {
      super();
      this.frame = frame;
      // Constructing the DropTarget attaches it to this field with the field as its own listener,
      // so no reference needs to be kept.
      new DropTarget(this, DnDConstants.ACTION_COPY_OR_MOVE, this);
      this.setColumns(20);
      this.owner = window;
   }

   public final void dragEnter(DropTargetDragEvent e) {
   }

   public final void dragOver(DropTargetDragEvent dtde) {
   }

   public final void dropActionChanged(DropTargetDragEvent dtde) {
   }

   public final void dragExit(DropTargetEvent dte) {
   }

   public final void drop(DropTargetDropEvent e) {
      try {
         if (e.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
            e.acceptDrop(DnDConstants.ACTION_COPY_OR_MOVE);
            Iterator<?> itor = ((List<?>) e.getTransferable().getTransferData(DataFlavor.javaFileListFlavor)).iterator();
            if (itor.hasNext()) {
               File file = (File)itor.next();
               // A folder is taken to contain a file named SAVES, and the field shows only the
               // folder name.
               if (file.isDirectory()) {
                  frame.filePath = file.getPath() + "\\SAVES";
                  frame.platform = "PS3";
                  System.out.println("You chose to open this file: " + file.getName());
                  this.frame.fileField.setText(file.getName());
               } else if (file.getName().equals("SAVES")) {
                  frame.filePath = file.getPath();
                  frame.platform = "PS3";
                  System.out.println("You chose to open this file: " + file.getName());
                  // Shows the last two path parts: for a path ending \saves\SLOT\SAVES, the second
                  // search stops at the separator before SLOT, so the field shows SLOT\SAVES.
                  int index = frame.filePath.lastIndexOf("\\");
                  index = frame.filePath.lastIndexOf("\\", index - 1);
                  this.frame.fileField.setText(frame.filePath.substring(index + 1));
               } else if (file.getName().toLowerCase().endsWith("psu")) {
                  frame.filePath = file.getPath();
                  frame.platform = "PS2";
                  System.out.println("You chose to open this file: " + file.getName());
                  this.frame.fileField.setText(file.getName());
               }

               ((MainFrame)this.owner).loadSave();
            }

            // The drop is reported as complete even when no branch recognized the file.
            e.dropComplete(true);
         } else {
            // Drops that carry no file list, such as plain text, are refused.
            e.rejectDrop();
         }
      } catch (IOException ioError) {
         ioError.printStackTrace();
      } catch (UnsupportedFlavorException flavorError) {
         flavorError.printStackTrace();
      }

   }
}
