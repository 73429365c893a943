package com.fenlanor;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingConstants;

final class CenteredItemRenderer extends DefaultListCellRenderer {

	CenteredItemRenderer(ItemEditor itemEditor) {
	}

	//覆写ListCellRenderer的方法
	public final Component getListCellRendererComponent(final JList list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
		// The default renderer supplies the text and selection colours. The cast holds because
		// DefaultListCellRenderer is a JLabel and returns itself.
		final Component c = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		((JLabel)c).setHorizontalAlignment(SwingConstants.CENTER);
		return c;
	}
}
