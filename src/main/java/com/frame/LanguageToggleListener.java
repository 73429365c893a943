/*
 * Switches the interface between two label sets. It replaces frame.labels, flips languageIndex,
 * puts each label onto the matching frame component, and then has every editor and the about
 * dialog switch its own text.
 */
package com.frame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

final class LanguageToggleListener implements ActionListener {
   private MainFrame frame;

   LanguageToggleListener(MainFrame frame) {
      this.frame = frame;
   }

   public final void actionPerformed(ActionEvent e) {
      // languageIndex 1 means the English labels are showing, so the Chinese set is installed and
      // the index becomes 0. Any other value installs English and sets it to 1.
      if (frame.languageIndex == 1) {
         frame.labels = new String[]{"FFX修改器", "文件", "打开", "读取", "保存", "编辑", "幻光盘", "道具", "装备", "人物", "其它", "冗余码", "语言", "切换语言", "关于"};
         frame.languageIndex = 0;
      } else {
         frame.labels = new String[]{"FFX Editor", "File", "Open", "Read", "Save", "Edit", "Sphere Grid", "Item", "Equipment", "Character", "Misc", "CRC", "Language", "Next Language", "About"};
         frame.languageIndex = 1;
      }

      // Both arrays keep the same order: index 0 is the title, 2 and 4 are the open and save
      // buttons, and 12 to 14 are the language panel, language button and about button.
      frame.setTitle(frame.labels[0]);
      frame.filePanel.setBorder(BorderFactory.createTitledBorder(frame.labels[1]));
      frame.openButton.setText(frame.labels[2]);
      frame.saveButton.setText(frame.labels[4]);
      frame.editPanel.setBorder(BorderFactory.createTitledBorder(frame.labels[5]));
      frame.sphereGridButton.setText(frame.labels[6]);
      frame.itemButton.setText(frame.labels[7]);
      frame.equipmentButton.setText(frame.labels[8]);
      frame.characterButton.setText(frame.labels[9]);
      frame.miscButton.setText(frame.labels[10]);
      frame.crcButton.setText(frame.labels[11]);
      frame.languagePanel.setBorder(BorderFactory.createTitledBorder(frame.labels[12]));
      frame.languageButton.setText(frame.labels[13]);
      frame.aboutButton.setText(frame.labels[14]);
      // Each editor holds its own text, so each must be told to switch separately.
      frame.equipmentEditor.applyLanguage();
      frame.itemEditor.toggleLanguage();
      frame.sphereGridEditor.toggleLocale();
      frame.characterEditor.toggleLanguage();
      frame.miscEditor.toggleLanguage();
      frame.aboutDialog.toggleLanguage();
   }
}
