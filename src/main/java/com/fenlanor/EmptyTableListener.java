/*
 * A table model listener whose handler does nothing, so registering it gives change events no
 * effect.
 */
package com.fenlanor;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

final class EmptyTableListener implements TableModelListener {
	EmptyTableListener(EditablePanel editablePanel) {

	}

	public final void tableChanged(TableModelEvent tablemodelevent) {}
}
