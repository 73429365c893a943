package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OpenMiscListener implements ActionListener {
	private EditablePanel owner;

	OpenMiscListener(EditablePanel editablePanel) {
		owner = editablePanel;
	}

	public final void actionPerformed(final ActionEvent arg0) {
		// Reloading runs first so that the redraw works from the reloaded data.
		owner.data.load();
		owner.updateView(owner.data);
	}
}
