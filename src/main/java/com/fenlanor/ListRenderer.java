/*
 * Renders list entries exactly as the default list renderer does; the window passed to the
 * constructor is ignored.
 */
package com.fenlanor;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

final class ListRenderer extends DefaultListCellRenderer
{
	ListRenderer(EquipmentEditor window)
	{
		super();
	}

	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean ss, boolean focus)
	{
		Component component = super.getListCellRendererComponent(list, value, index, ss, focus);
		
		return component;
	}
}
