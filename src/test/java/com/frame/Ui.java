package com.frame;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helpers: a small save, the main window opened on it, buttons found by their text, and the
 * modal choosers and messages answered from a background thread, as a user would.
 */
public final class Ui {

   /** A 0x6800-byte save whose party, item and grid bytes hold values the editors accept. */
   public static byte[] sample() {
      // 18 character records of 148 bytes start at 0x5610, with byte 24 = 100 + i. The table at
      // 0x3d98 holds 0-6, then 255.
      byte[] b = new byte[0x6800];
      for(int i = 0; i < 18; i++) {
         b[0x3d98 + i] = (byte)(i < 7 ? i : 255);
         b[0x5610 + i * 148 + 24] = (byte)(100 + i);
      }
      // 112 item slots: the first 10 get index i, second byte 0x20 and count 5. The rest are empty
      // (255, 0, 0).
      for(int i = 0; i < 112; i++) {
         b[0x3F0C + 2 * i] = (byte)(i < 10 ? i : 255);
         b[0x3F0C + 2 * i + 1] = (byte)(i < 10 ? 0x20 : 0);
         b[0x410C + i] = (byte)(i < 10 ? 5 : 0);
      }
      // The first 20 of the 860 grid nodes get type 1, the rest type 2.
      for(int i = 0; i < 860; i++) {
         b[0x222C + 2 * i] = (byte)(i < 20 ? 1 : 2);
      }
      for(int i = 0; i < 200; i++) {
         // 200 records of 22 bytes end at 0x44DC + 4400 = 0x560C, just before the character
         // records.
         int o = 0x44DC + i * 22;
         b[o + 4] = (byte)(i % 7);
         b[o + 5] = (byte)(i % 2);
         b[o + 6] = (byte)255;
         b[o + 8] = 1;
         for(int j = 0; j < 4; j++) {
            b[o + 14 + 2 * j] = (byte)255;
         }
      }
      return b;
   }

   public static File write(String name, byte[] data) throws Exception {
      File file = new File(Files.createTempDirectory("save").toFile(), name);
      Files.write(file.toPath(), data);
      return file;
   }

   /** The main window that main builds, with data opened from a file named SAVES. */
   public static MainFrame open(byte[] data) throws Exception {
      MainFrame frame = new MainFrame();
      frame.filePath = write("SAVES", data).getPath();
      frame.platform = "PS3";
      frame.loadSave();
      return frame;
   }

   public static File file(MainFrame frame) {
      return new File(frame.filePath);
   }

   /** Asserts that the main window's Save wrote expected, apart from the checksum bytes. */
   public static void assertSaved(byte[] expected, MainFrame frame) throws Exception {
      byte[] written = Files.readAllBytes(file(frame).toPath());
      // The checksum bytes depend on the whole save, so they are taken from the file. Note that
      // expected is changed in place.
      for(int offset : new int[]{0x1A, 0x1B, 0x64F4, 0x64F5}) {
         expected[offset] = written[offset];
      }
      org.junit.Assert.assertArrayEquals(expected, written);
   }

   public static AbstractButton button(Container root, String text) {
      // The search is depth first; if two buttons share one text, the first found wins.
      AbstractButton found = find(root, AbstractButton.class, b -> text.equals(b.getText()));
      if(found == null) {
         throw new AssertionError("no button " + text);
      }
      return found;
   }

   public static void click(Container root, String text) {
      button(root, text).doClick();
   }

   static <T> T find(Component c, Class<T> kind, Function<T, Boolean> test) {
      if(kind.isInstance(c) && test.apply(kind.cast(c))) {
         return kind.cast(c);
      }
      if(c instanceof Container) {
         for(Component child : ((Container)c).getComponents()) {
            T found = find(child, kind, test);
            if(found != null) {
               return found;
            }
         }
      }
      return null;
   }

   @SuppressWarnings("unchecked")
   public static <T> T get(Object owner, String name) throws Exception {
      // getDeclaredField sees only fields declared on the owner's own class, not inherited ones.
      // The cast is unchecked, so a wrong T fails at the caller.
      Field field = owner.getClass().getDeclaredField(name);
      field.setAccessible(true);
      return (T)field.get(owner);
   }

   /** Waits for the next window that holds a kind, then runs action on the event thread. */
   static <T, R> CompletableFuture<R> answer(Class<T> kind, Function<T, R> action) {
      CompletableFuture<R> result = new CompletableFuture<>();
      Thread thread = new Thread(() -> {
         // The watcher gives up after 20 seconds, the same wait the tests put on the returned
         // futures.
         long end = System.currentTimeMillis() + 20000;
         while(System.currentTimeMillis() < end && !result.isDone()) {
            for(Window window : Window.getWindows()) {
               // Only showing windows count, and the first component of the given kind in one of
               // them is taken.
               T found = window.isShowing() ? find(window, kind, x -> true) : null;
               if(found != null) {
                  // Swing components are touched only on the event thread. Returning here means at
                  // most one window is answered.
                  SwingUtilities.invokeLater(() -> result.complete(action.apply(found)));
                  return;
               }
            }
            try {
               Thread.sleep(50);
            } catch(InterruptedException e) {
               return;
            }
         }
      });
      // The thread is a daemon, so a window that never appears doesn't keep the JVM running.
      thread.setDaemon(true);
      thread.start();
      return result;
   }

   /** Picks file in the next file chooser that opens. */
   public static CompletableFuture<File> choose(File file) {
      // Call this before the click that opens the chooser, so the watcher is already running when
      // the chooser shows.
      return answer(JFileChooser.class, chooser -> {
         chooser.setSelectedFile(file);
         chooser.approveSelection();
         return file;
      });
   }

   /** Closes the next message box with OK and gives its text. */
   public static CompletableFuture<String> message() {
      return answer(JOptionPane.class, pane -> {
         pane.setValue(JOptionPane.OK_OPTION);
         // getMessage returns an Object, so valueOf turns it into text.
         return String.valueOf(pane.getMessage());
      });
   }
}
