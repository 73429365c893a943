/*
 * Shows a modal about box whose title and three labels switch between Chinese and English text
 * sets. The constructor builds the texts and labels, then lays out an icon on the left, an empty
 * spacer in the middle and the labels stacked on the right, and finally packs and centres the
 * window. toggleLanguage replaces the text array and rewrites the title and the labels the
 * constructor made.
 */
package com.fenlanor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class AboutDialog extends JDialog{
	private JLabel versionLabel, copyrightLabel, emailLabel, iconLabel;
	/**
	 * 1 while English is shown, 0 for Chinese; toggleLanguage flips it.
	 */
	private int language;
	private String[] texts;

	public final void toggleLanguage() {
		if(language == 1) {
			texts = new String[] {"关于“FFX修改器”", "版本 1.01", "版权所有© 2015 Sam Rowe", "sam.rowe@mail.example"};
			language = 0;
		} else {
			texts = new String[] {"About\"FFX Editor\"", "Version 1.01", "Copyright © 2015 Sam Rowe", "sam.rowe@mail.example"};
			language = 1;
		}
		setTitle(texts[0]);
		versionLabel.setText(texts[1]);
		copyrightLabel.setText(texts[2]);
		emailLabel.setText(texts[3]);
	}

	public AboutDialog() {
		language = 1;
		texts = new String[] {"About\"FFX Editor\"", "Version 1.01", "Copyright © 2015 Sam Rowe", "sam.rowe@mail.example"};
		versionLabel = new JLabel(texts[1]);
		copyrightLabel = new JLabel(texts[2]);
		emailLabel = new JLabel(texts[3]);
		// The default modality type blocks input to the application's other windows while the
		// dialog is visible.
		setModalityType(JDialog.DEFAULT_MODALITY_TYPE);
		setTitle(texts[0]);
		setBackground(Color.cyan);
		final JPanel jpanel2 = new JPanel();
		jpanel2.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
		jpanel2.setLayout(new BorderLayout());
		try {
			final ImageIcon myicon = new ImageIcon(this.getClass().getResource("59.gif"));
			iconLabel = new JLabel(myicon);
		} catch(final Exception ex) {
			// A missing image resource falls back to an empty label instead of failing the
			// constructor.
			iconLabel = new JLabel();
		}
		jpanel2.add(iconLabel, BorderLayout.WEST);
		final JPanel infoPanel = new JPanel(new GridLayout(3,1,5,5));
		infoPanel.add(versionLabel);
		infoPanel.add(copyrightLabel);
		infoPanel.add(emailLabel);
		jpanel2.add(new JPanel(), BorderLayout.CENTER);
		jpanel2.add(infoPanel, BorderLayout.EAST);
		add(jpanel2);
		pack();
		//居中
		final Dimension scrnDm = Toolkit.getDefaultToolkit().getScreenSize();
		final Dimension myDm = getSize();
		if(myDm.height > scrnDm.height) myDm.height = scrnDm.height;
		if(myDm.width > scrnDm.width) myDm.width = scrnDm.width;
		// Example: a 300×120 window on a 1920×1080 screen is placed at (810, 480).
		setLocation((scrnDm.width-myDm.width)/2, (scrnDm.height-myDm.height)/2);
	}
}
