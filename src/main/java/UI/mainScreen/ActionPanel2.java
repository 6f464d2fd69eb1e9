package UI.mainScreen;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseListener;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;

import javax.swing.JPanel;

/**
 * One fixed-size row that draws its caption and switches between selected and unselected when
 * clicked.
 */
class ActionPanel2 extends JPanel {

	private static final long serialVersionUID = -2380796787376321578L;

	private String text;
	private Font font, buttonFont, toolTipFont;
	private boolean selected;
	private char[] plusChar={'+'};
	private char[] minusChar={'-'};
	private int width;

	// used for indenting the label text and the tooltip from the left hand edge of the panel
	private static final int TEXT_OFFSET = 0;
	/**
	 * Tooltip column starts 150 px to the right of the caption; with TEXT_OFFSET at 0 that is x =
	 * 150.
	 */
	private static final int TOOLTIP_OFFSET = TEXT_OFFSET + 150;

	public ActionPanel2(String text, MouseListener clickListener, int width) {

		this.text = text;
		this.width = width;

		// Clicks go to the caller's listener; this panel does not change its own selection on a
		// click.
		this.addMouseListener(clickListener);

		// labels will be in a bold sans-serif font of font-size 11
		font = new Font("sans-serif", Font.BOLD, 11);
		// Slightly larger than the 11 pt caption font.
		buttonFont = new Font("sans-serif", Font.BOLD, 13);

		// the panel starts off selected
		selected = true;

		// set the size of the panel
		setFixedSize(this,new Dimension(190,20));
		// Fixed at 190x20 whatever width is passed in.
		setRequestFocusEnabled(true);

	}

	// toggles the panel between selected and unselected
	public void toggleSelection() {
		selected=!selected;
		// A repaint is needed because the selection state only shows up in paintComponent.
		repaint();
	}

	// used to draw the panel on screen (invoked both on first draw and on repaint)
	@Override
	protected void paintComponent(Graphics g) {

		// Clears the background first so text from an earlier paint is not left behind.
		super.paintComponent(g);

		Graphics2D g2 = (Graphics2D) g;
		// enable anti-aliasing
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);

		int height = this.getHeight();

		// draw the caption label, vertically centred
		g2.setFont(font);
		FontRenderContext frc = g2.getFontRenderContext();
		LineMetrics lm = font.getLineMetrics(text, frc);

		float textHeight = lm.getAscent() + lm.getDescent();

		float x = ActionPanel2.TEXT_OFFSET;
		// Baseline that centres ascent plus descent in the panel. For height 20, ascent 9 and
		// descent 3: textHeight 12, y = (20 + 12) / 2 - 3 = 13.
		float y = (height + textHeight) / 2.0f - lm.getDescent();

		g2.drawString(text, x, y);	// draw the text to the graphics context

	}

	// sets fixed sizes on a Swing component
	private void setFixedSize(Component c, Dimension d) {
		// All four sizes are set because different layout managers read different ones; setting
		// them all pins the component.
		c.setSize(d);
		c.setMaximumSize(d);
		c.setMinimumSize(d);
		c.setPreferredSize(d);
	}

}
