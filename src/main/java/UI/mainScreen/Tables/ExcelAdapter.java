package UI.mainScreen.Tables;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;

/**
 * Gives a JTable Ctrl+C and Ctrl+V of blocks of cells as tab-separated text through the system
 * clipboard, the format spreadsheets use. Paste starts at the first selected cell and skips cells
 * past the table's edge; each value goes through the table's setValueAt.
 */
public class ExcelAdapter implements ActionListener {

	private JTable table;

	public ExcelAdapter(JTable table) {
		this.table = table;
		// In the focused window, since the heliostat dialog keeps its table unfocusable.
		table.registerKeyboardAction(this, "Copy", KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_DOWN_MASK), JComponent.WHEN_IN_FOCUSED_WINDOW);
		// Registered with the same scope as Copy; the command string picks the branch in
		// actionPerformed.
		table.registerKeyboardAction(this, "Paste", KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK), JComponent.WHEN_IN_FOCUSED_WINDOW);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Any command other than "Copy" is taken as a paste.
		if (e.getActionCommand().equals("Copy")) {
			StringBuilder sb = new StringBuilder();
			for (int row : table.getSelectedRows()) {
				// The same columns are used for every selected row, so the copy is a rectangle; a
				// null cell is written as "null".
				int[] cols = table.getSelectedColumns();
				for (int i = 0; i < cols.length; i++) {
					sb.append(i > 0 ? "\t" : "").append(table.getValueAt(row, cols[i]));
				}
				// Every row, the last one included, ends with a newline.
				sb.append("\n");
			}
			StringSelection selection = new StringSelection(sb.toString());
			// The selection is also the clipboard owner; its lostOwnership does nothing.
			Toolkit.getDefaultToolkit().getSystemClipboard().setContents(selection, selection);
		} else {
			// With no selection the getters return -1, so the paste starts at the top-left cell.
			int startRow = Math.max(table.getSelectedRow(), 0);
			int startCol = Math.max(table.getSelectedColumn(), 0);
			try {
				String text = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
				// Accepts both \r\n and \n line ends. split drops trailing empty strings, so a
				// final newline adds no empty row.
				String[] rows = text.split("\r?\n");
				for (int i = 0; i < rows.length && startRow + i < table.getRowCount(); i++) {
					// Trailing empty cells are dropped by split, so a row ending in tabs leaves
					// the cells past its last value unchanged.
					String[] cells = rows[i].split("\t");
					for (int j = 0; j < cells.length && startCol + j < table.getColumnCount(); j++) {
						table.setValueAt(cells[j].trim(), startRow + i, startCol + j);
					}
				}
			} catch (Exception ex) {
				// Nothing usable on the clipboard: paste nothing.
			}
		}
	}
}
