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
      MainFrame mainFrame = this.frame;
      // Flips between the two label sets. Both arrays must keep the same 15 entries in the same
      // order as MainFrame.labels.
      if (mainFrame.languageIndex == 1) {
         mainFrame.labels = new String[]{"FFX修改器", "文件", "打开", "读取", "保存", "编辑", "幻光盘", "道具", "装备", "人物", "其它", "冗余码", "语言", "切换语言", "关于"};
         mainFrame.languageIndex = 0;
      } else {
         mainFrame.labels = new String[]{"FFX Editor", "File", "Open", "Read", "Save", "Edit", "Sphere Grid", "Item", "Equipment", "Character", "Misc", "CRC", "Language", "Next Language", "About"};
         mainFrame.languageIndex = 1;
      }

      // Index 3 is not applied to any control here.
      mainFrame.setTitle(mainFrame.labels[0]);
      mainFrame.filePanel.setBorder(BorderFactory.createTitledBorder(mainFrame.labels[1]));
      mainFrame.openButton.setText(mainFrame.labels[2]);
      mainFrame.saveButton.setText(mainFrame.labels[4]);
      mainFrame.editPanel.setBorder(BorderFactory.createTitledBorder(mainFrame.labels[5]));
      mainFrame.sphereGridButton.setText(mainFrame.labels[6]);
      mainFrame.itemButton.setText(mainFrame.labels[7]);
      mainFrame.equipmentButton.setText(mainFrame.labels[8]);
      mainFrame.characterButton.setText(mainFrame.labels[9]);
      mainFrame.miscButton.setText(mainFrame.labels[10]);
      mainFrame.crcButton.setText(mainFrame.labels[11]);
      mainFrame.languagePanel.setBorder(BorderFactory.createTitledBorder(mainFrame.labels[12]));
      mainFrame.languageButton.setText(mainFrame.labels[13]);
      mainFrame.aboutButton.setText(mainFrame.labels[14]);
      // Each editor is told to switch as well. One left out would keep showing the other language.
      mainFrame.equipmentEditor.applyLanguage();
      mainFrame.itemEditor.toggleLanguage();
      mainFrame.sphereGridEditor.toggleLocale();
      mainFrame.characterEditor.toggleLanguage();
      mainFrame.miscEditor.toggleLanguage();
      mainFrame.aboutDialog.toggleLanguage();
   }
}
